/*
 * Stores and reads the lines of a player-versus-player report in one SQLite table, where each row
 * is keyed by FWID, FWTypeID, SponsorID and PlayerID and carries a RecordType from 1 to 5.
 * _initialize must run first, because _class_globals fills in the table, column and label strings
 * that every query is built from. MakePlayerVSPlayerTableEntries clears earlier rows for the FWID
 * and type, gets the player list from cplayervsplayer, and then runs DoPlayers once for all
 * players and once for each sponsor. DoPlayers writes each line through _saverecord. Cleared rows
 * keep their RecordID with FWID 0, so _saverecord can reuse them, and the getters read the lines
 * back.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cfileinfo;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.ckey;
import com.TorviRo.BOBsCommon.cradiobutton;
import com.TorviRo.BOBsCommon.crelativeposition;
import com.TorviRo.BOBsCommon.csnapshot;
import com.TorviRo.BOBsCommon.cspecialcharacters;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance keeps its own copies of the name and label strings. The _query field is shared
 * scratch space: every method that builds SQL overwrites it, so after a call it holds only the
 * last statement built, which may come from a nested call such as _resetsequenceifempty.
 */
public class cplayervsplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table shared by every instance of the class. It is filled from reflection by the
     * first instance that initializes and then reused by later instances.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Table name used in every statement of this class. It is an empty string until _class_globals
     * has run, so any query built before _initialize names no table.
     */
    public String _define_db_playervsplayertablename = "";
    public String _query = "";
    /**
     * Column names of the table. _class_globals sets them, and they are used both in the CREATE
     * TABLE text and in every SELECT, UPDATE and DELETE below.
     */
    public String _define_db_tagplayervsplayer_recordid = "";
    public String _define_db_tagplayervsplayer_fwid = "";
    public String _define_db_tagplayervsplayer_fwtypeid = "";
    public String _define_db_tagplayervsplayer_sponsorid = "";
    public String _define_db_tagplayervsplayer_playerid = "";
    public String _define_db_tagplayervsplayer_recordtype = "";
    public String _define_db_tagplayervsplayer_recordcount = "";
    public String _define_db_tagplayervsplayer_display = "";
    /**
     * Full CREATE TABLE statement, assembled in _class_globals from the table and column names and
     * handed out by _getcreatetablesql.
     */
    public String _define_databasecreateplayervsplayertable = "";
    /**
     * Line-type codes stored in the RecordType column; _class_globals sets them to 1 through 5.
     * _saverecord accepts only RecordType values from sponsor_name to vs inclusive, so these codes
     * must stay contiguous with sponsor_name lowest and vs highest.
     */
    public int _define_playervsplayer_type_sponsor_name = 0;
    public int _define_playervsplayer_type_player_name = 0;
    public int _define_playervsplayer_type_alive_playing = 0;
    public int _define_playervsplayer_type_brackets = 0;
    public int _define_playervsplayer_type_vs = 0;
    /**
     * Text pieces that DoPlayers joins into the displayed lines. The four aliveinplaying parts
     * wrap two numbers into one summary line, and vs begins every opponent line.
     */
    public String _define_playervs_brackets = "";
    public String _define_playervs_vs = "";
    public String _define_playervs_aliveinplaying_aliveinstart = "";
    public String _define_playervs_aliveinplaying_middle = "";
    public String _define_playervs_aliveinplaying_playingstart = "";
    public String _define_playervs_aliveinplaying_end = "";
    public cfileinfo _fileinfo = null;
    public ckey _key = null;
    public cgridx _gridx = null;
    public cdirectory _directory = null;
    public csnapshot _snapshot = null;
    public ccolors _colors = null;
    public cradiobutton _radiobutton = null;
    public crelativeposition _relativeposition = null;
    public cspecialcharacters _specialcharacters = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public cbbsglobals _bbsglobals = null;
    public cagecheck _agecheck = null;
    public cbitmaploader _bitmaploader = null;
    public cdatabase _database = null;
    public cdecrypt _decrypt = null;
    public cdoubles _doubles = null;
    public cfile _file = null;
    public cgenfuncs _genfuncs = null;
    public chowto _howto = null;
    public cleaguesecretarydb _leaguesecretarydb = null;
    public cmapstuff _mapstuff = null;
    public cmessages _messages = null;
    public cnamesdb _namesdb = null;
    public cplayervsplayer _playervsplayer = null;
    public cpropercase _propercase = null;
    public cqrcode _qrcode = null;
    public creplay _replay = null;
    public ctournaments _tournaments = null;
    public ctree _tree = null;
    public cuserpreferences _userpreferences = null;
    public starter _starter = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public chttpcodes _chttpcodes = null;
    public httputils2service _httputils2service = null;
    public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;

    /**
     * Creates the BA context on first use only. It then runs _class_globals, which has to happen
     * before any query method is called because that is where the names and codes get their
     * values.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.TorviRo.BBS.cplayervsplayerrecord");
            // The sub table is loaded only while the static field is still null, so reflection
            // over the class methods runs once per process rather than once per instance.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals is invoked directly through reflection with a null
        // argument, and the event path below is skipped.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", cplayervsplayerrecord.class).invoke(this, new Object[]{null});
            return;
        }
        // Outside shell mode the class_globals sub is raised as an event on this instance's BA,
        // which runs the same setup as the reflective path above.
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Writes one report line, either into a free row or into a new row, and reports success
     * through IsValid. Every return path hands back the same object it received, so callers can
     * keep reusing one record and change only RecordID, RecordType, RecordCount and Display
     * between saves.
     */
    public _tplayervsplayer_record _saverecord(_tplayervsplayer_record _playervsplayerrecord) throws Exception {
        // IsValid is cleared first, so any early return, whether from a failed check or a caught
        // SQL error, tells the caller that the row was not written.
        _playervsplayerrecord.IsValid = false;
        // A row is written only if all of these hold: the record was initialized, FWID and
        // FWTypeID are non-zero, at least one of SponsorID and PlayerID is non-zero, and
        // RecordType is within 1..5. For example, a sponsor line with SponsorID 4, PlayerID 0 and
        // RecordType 1 passes, while a record with both IDs set to 0 falls straight through to the
        // final return.
        if (_playervsplayerrecord.IsInitialized && _playervsplayerrecord.FWID != 0L
                && _playervsplayerrecord.FWTypeID != 0L
                && (_playervsplayerrecord.SponsorID != 0L || _playervsplayerrecord.PlayerID != 0L)
                && _playervsplayerrecord.RecordType >= _define_playervsplayer_type_sponsor_name
                && _playervsplayerrecord.RecordType <= _define_playervsplayer_type_vs) {
            // RecordID 0 means the caller wants a row allocated. A non-zero RecordID skips
            // allocation and updates that row directly.
            if (_playervsplayerrecord.RecordID == 0L) {
                SQL.ResultSetWrapper _rs = new SQL.ResultSetWrapper();
                // Reuse a cleared row (FWID = 0) before inserting a new one
                _query = "select  [" + _define_db_tagplayervsplayer_recordid + "]  from ["
                        + _define_db_playervsplayertablename + "]   where [" + _define_db_tagplayervsplayer_fwid
                        + "] =  0  LIMIT 1;";
                // Looks for one row that an earlier clear left with FWID 0. Reusing such a row
                // keeps RecordIDs compact instead of growing the table on every rebuild.
                _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                        cdatabase._database.ExecQuery(_query));
                // A free row was found, so its RecordID is taken and the UPDATE below fills in all
                // its columns.
                if (_rs.NextRow()) {
                    _playervsplayerrecord.RecordID = _rs.GetLong(_define_db_tagplayervsplayer_recordid);
                    _rs.Close();
                } else {
                    _rs.Close();
                    // No free row exists, so a row of column defaults is inserted in its own
                    // committed transaction, and its id is then read back as the largest RecordID
                    // in the table.
                    cdatabase._database.BeginTransaction();
                    _query = "INSERT into " + _define_db_playervsplayertablename + " DEFAULT VALUES ";
                    try {
                        cdatabase._database.ExecNonQuery(_query);
                        cdatabase._database.TransactionSuccessful();
                        cdatabase._endtransaction(getActivityBA());
                        // ExecQuerySingleResult returns text, so the maximum is parsed as a double
                        // and then cast to long. For example, "57" becomes RecordID 57.
                        _playervsplayerrecord.RecordID = (long) Double.parseDouble(cdatabase._database.ExecQuerySingleResult(
                                "SELECT max(RecordID) FROM " + _define_db_playervsplayertablename));
                    } catch (Exception e) {
                        // If the insert or the read-back fails, the error is logged and the
                        // transaction is ended. The record goes back with IsValid still false and
                        // RecordID still 0, and no UPDATE is attempted.
                        ba.setLastException(e);
                        Common.LogImpl("0119144510", "001-" + Common.LastException(getActivityBA()).getMessage(), 0);
                        cdatabase._endtransaction(getActivityBA());
                        return _playervsplayerrecord;
                    }
                }
            }
            // Runs only when a RecordID was supplied or allocated above. It overwrites every
            // column of that row with the record's values inside one transaction.
            if (_playervsplayerrecord.RecordID != 0L) {
                cdatabase._database.BeginTransaction();
                // Display is written as a quoted SQL literal with each single quote doubled, so a
                // name such as O'Neil is stored as 'O''Neil'. The numeric columns are written as
                // plain numbers through NumberToString.
                _query = "UPDATE " + _define_db_playervsplayertablename + " SET " + _define_db_tagplayervsplayer_fwid + "="
                        + BA.NumberToString(_playervsplayerrecord.FWID) + ", "
                        + _define_db_tagplayervsplayer_fwtypeid + "="
                        + BA.NumberToString(_playervsplayerrecord.FWTypeID) + ", "
                        + _define_db_tagplayervsplayer_sponsorid + "="
                        + BA.NumberToString(_playervsplayerrecord.SponsorID) + ", "
                        + _define_db_tagplayervsplayer_playerid + "="
                        + BA.NumberToString(_playervsplayerrecord.PlayerID) + ", "
                        + _define_db_tagplayervsplayer_recordtype + "="
                        + BA.NumberToString(_playervsplayerrecord.RecordType) + ", "
                        + _define_db_tagplayervsplayer_recordcount + "="
                        + BA.NumberToString(_playervsplayerrecord.RecordCount) + ", "
                        + _define_db_tagplayervsplayer_display + "='"
                        + String.valueOf(_playervsplayerrecord.Display).replace("'", "''") + "'   WHERE "
                        + _define_db_tagplayervsplayer_recordid + "="
                        + BA.NumberToString(_playervsplayerrecord.RecordID);
                try {
                    cdatabase._database.ExecNonQuery(_query);
                    cdatabase._database.TransactionSuccessful();
                    cdatabase._endtransaction(getActivityBA());
                    // IsValid becomes true only after the UPDATE has executed and the transaction
                    // has been marked successful and ended.
                    _playervsplayerrecord.IsValid = true;
                    return _playervsplayerrecord;
                } catch (Exception e) {
                    ba.setLastException(e);
                    // An UPDATE failure is logged and the transaction is ended without success.
                    // RecordID keeps the value allocated above, but IsValid stays false.
                    Common.LogImpl("0119144554", Common.LastException(getActivityBA()).getMessage(), 0);
                    cdatabase._endtransaction(getActivityBA());
                    return _playervsplayerrecord;
                }
            }
        }
        // Reached only when the validation above fails. The record is returned unchanged apart
        // from IsValid being false.
        return _playervsplayerrecord;
    }

    /**
     * Assigns every name, code and label this class uses. It must finish before any other method
     * builds SQL or display text, and innerInitialize runs it during _initialize.
     */
    public String _class_globals() throws Exception {
        _define_db_playervsplayertablename = "PlayerVSPlayerTable";
        _query = "";
        _define_db_tagplayervsplayer_recordid = "RecordID";
        _define_db_tagplayervsplayer_fwid = "FWID";
        _define_db_tagplayervsplayer_fwtypeid = "FWTypeID";
        _define_db_tagplayervsplayer_sponsorid = "SponsorID";
        _define_db_tagplayervsplayer_playerid = "PlayerID";
        _define_db_tagplayervsplayer_recordtype = "RecordType";
        _define_db_tagplayervsplayer_recordcount = "RecordCount";
        _define_db_tagplayervsplayer_display = "Display";
        // Every column except RecordID defaults to 0 or to an empty string. A row inserted with
        // DEFAULT VALUES therefore starts with FWID 0 until _saverecord updates it.
        _define_databasecreateplayervsplayertable = "CREATE TABLE " + _define_db_playervsplayertablename + " ("
                + _define_db_tagplayervsplayer_recordid + " integer primary key autoincrement, "
                + _define_db_tagplayervsplayer_fwid + " integer\t\tDEFAULT 0,  " + _define_db_tagplayervsplayer_fwtypeid
                + " integer\t\tDEFAULT 0,  " + _define_db_tagplayervsplayer_sponsorid + " integer\t\tDEFAULT 0,  "
                + _define_db_tagplayervsplayer_playerid + " integer\t\tDEFAULT 0,  "
                + _define_db_tagplayervsplayer_recordtype + " int\t\t\tDEFAULT 0,  "
                + _define_db_tagplayervsplayer_recordcount + " int\t\t\tDEFAULT 0,  "
                + _define_db_tagplayervsplayer_display + " text\t\t\tDEFAULT '') ";
        // The five line kinds DoPlayers writes: the sponsor name row, the player name row, the
        // alive/playing summary, the bracket list, and one row per opponent.
        _define_playervsplayer_type_sponsor_name = 1;
        _define_playervsplayer_type_player_name = 2;
        _define_playervsplayer_type_alive_playing = 3;
        _define_playervsplayer_type_brackets = 4;
        _define_playervsplayer_type_vs = 5;
        _define_playervs_brackets = "Brackets: ";
        _define_playervs_vs = "VS ";
        // The summary pieces are built from Chr(171) and Chr(187) around fixed words. DoPlayers
        // joins them as aliveinstart, first number, middle, second number, end. The playingstart
        // piece is set here but is not used by the code in this class.
        _define_playervs_aliveinplaying_aliveinstart = BA.ObjectToString(Common.Chr(171)) + " Alive In ";
        _define_playervs_aliveinplaying_middle = " " + BA.ObjectToString(Common.Chr(187)) + "   "
                + BA.ObjectToString(Common.Chr(171)) + "  Playing ";
        _define_playervs_aliveinplaying_playingstart = BA.ObjectToString(Common.Chr(171)) + "  Playing ";
        _define_playervs_aliveinplaying_end = " " + BA.ObjectToString(Common.Chr(187));
        return "";
    }

    /**
     * Returns the CREATE TABLE text from _class_globals. It is empty if called before _initialize.
     */
    public String _getcreatetablesql() throws Exception {
        return _define_databasecreateplayervsplayertable;
    }

    /**
     * Frees every row of one FWID by zeroing all its columns, and deletes the free rows once no
     * row is in use at all. Returns false when FWID is 0 or when the zeroing UPDATE fails, and
     * true once that UPDATE has committed, whatever happens during the purge.
     */
    public boolean _getclearfwid(long _fwid) throws Exception {
        // FWID 0 already marks free rows, so clearing it would change nothing; the method returns
        // false without touching the database.
        if (_fwid == 0L) {
            return false;
        }
        // The transaction starts outside the try, and the outer catch ends it, so a failing UPDATE
        // still releases the transaction before false is returned.
        cdatabase._database.BeginTransaction();
        try {
            // Rows are zeroed rather than deleted. Setting FWID to 0 makes them the free rows that
            // _saverecord looks for and reuses.
            _query = "UPDATE " + _define_db_playervsplayertablename + " SET " + _define_db_tagplayervsplayer_fwid + "= 0,  "
                    + _define_db_tagplayervsplayer_fwtypeid + "= 0,  " + _define_db_tagplayervsplayer_sponsorid
                    + "= 0,  " + _define_db_tagplayervsplayer_playerid + "= 0,  "
                    + _define_db_tagplayervsplayer_recordtype + "= 0, " + _define_db_tagplayervsplayer_recordcount
                    + "= 0, " + _define_db_tagplayervsplayer_display + "= ''   WHERE "
                    + _define_db_tagplayervsplayer_fwid + "=" + BA.NumberToString(_fwid);
            cdatabase._database.ExecNonQuery(_query);
            cdatabase._database.TransactionSuccessful();
            cdatabase._endtransaction(getActivityBA());
            try {
                // Counts the rows that still belong to some FWID. Rows are physically deleted only
                // when this count is 0, so free rows stay available for reuse while any FWID is
                // stored.
                String _count = cdatabase._database.ExecQuerySingleResult("SELECT COUNT(*) FROM "
                        + _define_db_playervsplayertablename + "  WHERE " + _define_db_tagplayervsplayer_fwid + "> 0");
                // A null or non-numeric count is treated as 0, which lets the purge go ahead.
                if (_count == null) {
                    _count = BA.NumberToString(0);
                }
                if (!Common.IsNumber(_count)) {
                    _count = BA.NumberToString(0);
                }
                // Only purge the cleared rows once no row is in use any more
                if (_count.equals(BA.NumberToString(0))) {
                    try {
                        _query = "DELETE from " + _define_db_playervsplayertablename + "  where "
                                + _define_db_tagplayervsplayer_fwid + "= 0";
                        cdatabase._database.BeginTransaction();
                        cdatabase._database.ExecNonQuery(_query);
                        cdatabase._database.TransactionSuccessful();
                        cdatabase._endtransaction(getActivityBA());
                        // With the table now empty, the AUTOINCREMENT counter is reset so that the
                        // next inserted row starts again at RecordID 1.
                        _resetsequenceifempty(_define_db_playervsplayertablename);
                        return true;
                    } catch (Exception e) {
                        ba.setLastException(e);
                        Common.LogImpl("0119210055", Common.LastException(getActivityBA()).getMessage(), 0);
                        cdatabase._endtransaction(getActivityBA());
                        // The clear has already committed, so a failed purge is logged but still
                        // reported as success.
                        return true;
                    }
                }
            } catch (Exception e) {
                // An error while counting is recorded without being logged, and the method falls
                // through to return true.
                ba.setLastException(e);
            }
            return true;
        } catch (Exception e) {
            // Only failures of the zeroing UPDATE reach this handler. The transaction is ended and
            // false is returned.
            ba.setLastException(e);
            Common.LogImpl("0119210067", Common.LastException(getActivityBA()).getMessage(), 0);
            cdatabase._endtransaction(getActivityBA());
            return false;
        }
    }

    /**
     * Same clear-then-purge logic as _getclearfwid, but restricted to rows that match both FWID
     * and FWTypeID, so other types under the same FWID are left in place. Returns false when
     * either ID is 0 or when the UPDATE fails.
     */
    public boolean _getclearfwidandtype(long _fwid, long _fwtypeid) throws Exception {
        if (_fwid != 0L && _fwtypeid != 0L) {
            try {
                // The statement is built before BeginTransaction, and both are inside the try, so
                // the outer catch's end-transaction call also covers a failure raised by
                // BeginTransaction itself.
                _query = "UPDATE " + _define_db_playervsplayertablename + " SET " + _define_db_tagplayervsplayer_fwid
                        + "= 0,  " + _define_db_tagplayervsplayer_fwtypeid + "= 0,  "
                        + _define_db_tagplayervsplayer_sponsorid + "= 0,  " + _define_db_tagplayervsplayer_playerid
                        + "= 0,  " + _define_db_tagplayervsplayer_recordtype + "= 0, "
                        + _define_db_tagplayervsplayer_recordcount + "= 0, " + _define_db_tagplayervsplayer_display
                        + "= ''   WHERE " + _define_db_tagplayervsplayer_fwid + "=" + BA.NumberToString(_fwid)
                        + "  and " + _define_db_tagplayervsplayer_fwtypeid + "=" + BA.NumberToString(_fwtypeid);
                cdatabase._database.BeginTransaction();
                cdatabase._database.ExecNonQuery(_query);
                cdatabase._database.TransactionSuccessful();
                cdatabase._endtransaction(getActivityBA());
                try {
                    // The purge check counts rows with FWID greater than 0 in the whole table, not
                    // just rows of this type. Free rows are therefore deleted only when no type of
                    // any FWID is left.
                    String _count = cdatabase._database.ExecQuerySingleResult("SELECT COUNT(*) FROM "
                            + _define_db_playervsplayertablename + "  WHERE " + _define_db_tagplayervsplayer_fwid
                            + "> 0");
                    if (_count == null) {
                        _count = BA.NumberToString(0);
                    }
                    if (!Common.IsNumber(_count)) {
                        _count = BA.NumberToString(0);
                    }
                    // Only purge the cleared rows once no row is in use any more
                    if (_count.equals(BA.NumberToString(0))) {
                        try {
                            _query = "DELETE from " + _define_db_playervsplayertablename + "  where "
                                    + _define_db_tagplayervsplayer_fwid + "= 0";
                            cdatabase._database.BeginTransaction();
                            cdatabase._database.ExecNonQuery(_query);
                            cdatabase._database.TransactionSuccessful();
                            cdatabase._endtransaction(getActivityBA());
                            _resetsequenceifempty(_define_db_playervsplayertablename);
                            return true;
                        } catch (Exception e) {
                            ba.setLastException(e);
                            Common.LogImpl("0119275590", Common.LastException(getActivityBA()).getMessage(), 0);
                            cdatabase._endtransaction(getActivityBA());
                            return true;
                        }
                    }
                } catch (Exception e) {
                    ba.setLastException(e);
                }
                // Reached when rows remain in use, or after a counting error. The clear itself
                // succeeded, so the method returns true.
                return true;
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("0119275602", Common.LastException(getActivityBA()).getMessage(), 0);
                cdatabase._endtransaction(getActivityBA());
                return false;
            }
        }
        // Returned without any database access when FWID or FWTypeID is 0.
        return false;
    }

    /**
     * Starts DoPlayers and returns a wrapper the caller can wait on. The state machine runs
     * synchronously until its first WaitFor or its end; it finishes with false when the FWID or
     * type record cannot be found or the player list is empty, and with true otherwise.
     */
    public Common.ResumableSubWrapper _doplayers(cpleasewait _pleasewait, long _lngfwid, long _lngfwtypeid,
            long _lngsponsorid, List _players) throws Exception {
        ResumableSub_DoPlayers rsub = new ResumableSub_DoPlayers(this, _pleasewait, _lngfwid, _lngfwtypeid,
                _lngsponsorid, _players);
        // Resuming with a null result starts the machine at state 0. State 0 never reads the
        // result array, so the null is harmless.
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Returns every stored line for one player under one FWID, type and sponsor, except the
     * player-name row. Each line is a playerdata item carrying the RecordType as LineType and the
     * display text as Data.
     */
    public List _getrecordlines(long _lngfwid, long _lngfwtypeid, long _lngsponsorid, long _lngplayerid)
            throws Exception {
        SQL.ResultSetWrapper _rs = new SQL.ResultSetWrapper();
        List _listreturned = new List();
        _listreturned.Initialize();
        // Every filter is an equality on the passed IDs, so a player listed without a sponsor is
        // found with sponsor ID 0. The query sets no ordering, so lines come in whatever order the
        // database yields them.
        _query = "select [" + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_recordtype) + "], ["
                + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_display) + "] from ["
                + Common.SmartStringFormatter("", _define_db_playervsplayertablename) + "]  WHERE "
                + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_sponsorid) + " = "
                + Common.SmartStringFormatter("", _lngsponsorid) + " And "
                + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_playerid) + " = "
                + Common.SmartStringFormatter("", _lngplayerid) + "   and "
                + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_fwid) + " = "
                + Common.SmartStringFormatter("", _lngfwid) + " And "
                + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_fwtypeid) + " = "
                + Common.SmartStringFormatter("", _lngfwtypeid) + "   and "
                + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_recordtype) + " <> "
                + Common.SmartStringFormatter("", _define_playervsplayer_type_player_name) + " ";
        try {
            _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    cdatabase._database.ExecQuery(_query));
            // Each row gives one initialized playerdata item marked valid. On an error the list
            // built so far is returned after logging.
            while (_rs.NextRow()) {
                _tplayervsplayer_playerdata _playerdata = new _tplayervsplayer_playerdata();
                _playerdata.Initialize();
                _playerdata.IsValid = true;
                _playerdata.LineType = _rs.GetInt(_define_db_tagplayervsplayer_recordtype);
                _playerdata.Data = _rs.GetString(_define_db_tagplayervsplayer_display);
                _listreturned.Add(_playerdata);
            }
            _rs.Close();
            return _listreturned;
        } catch (Exception e) {
            // A query error leaves the list with the items added before the failure, possibly
            // none, and the error is logged.
            ba.setLastException(e);
            Common.LogImpl("0119472158", Common.LastException(getActivityBA()).getMessage(), 0);
            return _listreturned;
        }
    }

    /**
     * Lists the player-name rows (RecordType 2) for one FWID, type and sponsor, with the input IDs
     * and the generated SQL written to the log.
     */
    public List _getplayers(long _lngfwid, long _lngfwtypeid, long _lngsponsorid) throws Exception {
        SQL.ResultSetWrapper _rs = new SQL.ResultSetWrapper();
        List _listreturned = new List();
        _listreturned.Initialize();
        Common.LogImpl("0119406601",
                "cPlayerVSPlayer::GetPlayers for FWID:" + Common.SmartStringFormatter("", _lngfwid) + "  FWTypeID:"
                + Common.SmartStringFormatter("", _lngfwtypeid) + "  Sponsor:"
                + Common.SmartStringFormatter("", _lngsponsorid), 0);
        // Selects RecordID, PlayerID and Display. Display holds the name as DoPlayers padded it to
        // the longest name plus five, so callers may see trailing spaces.
        _query = "select [" + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_recordid) + "], ["
                + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_playerid) + "], ["
                + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_display) + "] from ["
                + Common.SmartStringFormatter("", _define_db_playervsplayertablename) + "]  WHERE "
                + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_sponsorid) + " = "
                + Common.SmartStringFormatter("", _lngsponsorid) + " And "
                + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_fwid) + " = "
                + Common.SmartStringFormatter("", _lngfwid) + " and "
                + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_fwtypeid) + " = "
                + Common.SmartStringFormatter("", _lngfwtypeid) + "   and "
                + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_recordtype) + " = "
                + Common.SmartStringFormatter("", _define_playervsplayer_type_player_name) + " ";
        Common.LogImpl("0119406608", "cPlayerVSPlayer::GetPlayers SQL:" + Common.SmartStringFormatter("", _query), 0);
        try {
            _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    cdatabase._database.ExecQuery(_query));
            while (_rs.NextRow()) {
                _tplayervsplayer_playersponsor _playersponsor = new _tplayervsplayer_playersponsor();
                _playersponsor.Initialize();
                _playersponsor.IsValid = true;
                _playersponsor.RecordID = _rs.GetLong(_define_db_tagplayervsplayer_recordid);
                // ID carries the PlayerID column and Name carries the stored display text.
                _playersponsor.ID = _rs.GetLong(_define_db_tagplayervsplayer_playerid);
                _playersponsor.Name = _rs.GetString(_define_db_tagplayervsplayer_display);
                _listreturned.Add(_playersponsor);
            }
            _rs.Close();
            return _listreturned;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("0119406629", Common.LastException(getActivityBA()).getMessage(), 0);
            return _listreturned;
        }
    }

    /**
     * Lists the sponsor-name rows (RecordType 1) with a non-zero SponsorID for one FWID and type,
     * logging each name it reads.
     */
    public List _getsponsors(long _lngfwid, long _lngfwtypeid) throws Exception {
        SQL.ResultSetWrapper _rs = new SQL.ResultSetWrapper();
        List _listreturned = new List();
        _listreturned.Initialize();
        // MakePlayerVSPlayerTableEntries writes exactly one sponsor-name row per sponsor it
        // processes, so each processed sponsor appears once here.
        _query = "select [" + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_recordid) + "], ["
                + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_sponsorid) + "], ["
                + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_display) + "] from ["
                + Common.SmartStringFormatter("", _define_db_playervsplayertablename) + "]  WHERE "
                + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_sponsorid) + " <> 0 And "
                + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_fwid) + " = "
                + Common.SmartStringFormatter("", _lngfwid) + " and "
                + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_fwtypeid) + " = "
                + Common.SmartStringFormatter("", _lngfwtypeid) + "   and "
                + Common.SmartStringFormatter("", _define_db_tagplayervsplayer_recordtype) + " = "
                + Common.SmartStringFormatter("", _define_playervsplayer_type_sponsor_name) + " ";
        try {
            _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                    cdatabase._database.ExecQuery(_query));
            while (_rs.NextRow()) {
                _tplayervsplayer_playersponsor _playersponsor = new _tplayervsplayer_playersponsor();
                _playersponsor.Initialize();
                _playersponsor.IsValid = true;
                _playersponsor.RecordID = _rs.GetLong(_define_db_tagplayervsplayer_recordid);
                // ID carries SponsorID for these items, whereas in _getplayers it carries
                // PlayerID.
                _playersponsor.ID = _rs.GetLong(_define_db_tagplayervsplayer_sponsorid);
                _playersponsor.Name = _rs.GetString(_define_db_tagplayervsplayer_display);
                Common.LogImpl("0119341082",
                        "GetSponsors - Sponsor Name:" + Common.SmartStringFormatter("", _playersponsor.Name), 0);
                _listreturned.Add(_playersponsor);
            }
            _rs.Close();
            return _listreturned;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("0119341089", Common.LastException(getActivityBA()).getMessage(), 0);
            return _listreturned;
        }
    }

    /**
     * Must be called before any other method, because it is what sets up the BA context and runs
     * _class_globals.
     */
    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return "";
    }

    /**
     * Starts the full rebuild of the report for one FWID and type and returns a wrapper the caller
     * can wait on. It finishes with false when the FWID or type record cannot be found, and with
     * true otherwise.
     */
    public Common.ResumableSubWrapper _makeplayervsplayertableentries(cpleasewait _pleasewait, long _lngfwid,
            long _lngfwtypeid, int _intgame) throws Exception {
        ResumableSub_MakePlayerVSPlayerTableEntries rsub = new ResumableSub_MakePlayerVSPlayerTableEntries(this,
                _pleasewait, _lngfwid, _lngfwtypeid, _intgame);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Resets the AUTOINCREMENT counter of the named table in SQLite's sqlite_sequence table, but
     * only when the table has no rows left, so existing RecordIDs are never reused while rows
     * remain.
     */
    public String _resetsequenceifempty(String _tablename) throws Exception {
        // The row count is read outside the try, so a failure here propagates to the caller
        // instead of being logged. Both clear methods call this from inside their own purge try
        // block.
        if ((long) Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT Count(*) FROM " + _tablename))
                == 0L) {
            try {
                // Setting seq to 0 makes the next AUTOINCREMENT insert receive RecordID 1.
                _query = "UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME=\"" + _tablename + "\"";
                cdatabase._database.BeginTransaction();
                cdatabase._database.ExecNonQuery(_query);
                cdatabase._database.TransactionSuccessful();
                cdatabase._endtransaction(getActivityBA());
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("0119537680", Common.LastException(getActivityBA()).getMessage(), 0);
                cdatabase._endtransaction(getActivityBA());
            }
        }
        return "";
    }
    /**
     * True when the framework has player-vs-player rows.
     */
    public boolean _haspvprecord(long _fwid) throws Exception {
        // Counts the rows of any type and sponsor that carry this FWID, passing the ID as a bound
        // parameter. An FWID of 0 therefore counts the free rows.
        SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery2("SELECT COUNT(*) AS n FROM " + _define_db_playervsplayertablename + " WHERE " + _define_db_tagplayervsplayer_fwid + " = ?", new String[] {BA.NumberToString(_fwid)}));
        // COUNT always yields one row, and the 0 fallback is used only if no row comes back.
        long _n = _rs.NextRow() ? _rs.GetLong("n") : 0L;
        _rs.Close();
        return _n > 0L;
    }

    /**
     * Stores the sender in BA.senderHolder and returns the SubNotFound marker for every sub name,
     * so nothing is dispatched through this method.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Takes a result value and does nothing with it.
     */
    public void _complete(Object result) throws Exception {}

    /**
     * One display line read back by _getrecordlines. LineType holds the stored RecordType and Data
     * holds the display text.
     */
    public static class _tplayervsplayer_playerdata {
        public boolean IsInitialized;
        public boolean IsValid;
        public int LineType;
        public String Data;

        /**
         * Sets the defaults and marks the item initialized. _getrecordlines then sets IsValid to
         * true for each row it reads.
         */
        public void Initialize() {
            IsInitialized = true;
            IsValid = false;
            LineType = 0;
            Data = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * A player or sponsor entry from _getplayers or _getsponsors. ID holds PlayerID or SponsorID
     * depending on which method filled it.
     */
    public static class _tplayervsplayer_playersponsor {
        public boolean IsInitialized;
        public boolean IsValid;
        public long RecordID;
        public long ID;
        public String Name;

        public void Initialize() {
            IsInitialized = true;
            IsValid = false;
            RecordID = 0L;
            ID = 0L;
            Name = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * In-memory copy of one table row, with IsValid doubling as the success flag that _saverecord
     * sets.
     */
    public static class _tplayervsplayer_record {
        public boolean IsInitialized;
        public boolean IsValid;
        public long RecordID;
        public long FWID;
        public long FWTypeID;
        public long SponsorID;
        public long PlayerID;
        public int RecordType;
        public int RecordCount;
        public String Display;

        /**
         * Sets IsInitialized, which _saverecord requires. It also zeroes RecordID, so the next
         * save allocates or reuses a row.
         */
        public void Initialize() {
            IsInitialized = true;
            IsValid = false;
            RecordID = 0L;
            FWID = 0L;
            FWTypeID = 0L;
            SponsorID = 0L;
            PlayerID = 0L;
            RecordType = 0;
            RecordCount = 0;
            Display = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Writes all report lines for a list of players under one FWID, type and sponsor, or sponsor 0
     * for the unsponsored pass. Each player gets a name row, a summary row, a bracket row and one
     * row per opponent, and the progress display is refreshed every fifth player.
     */
    public static class ResumableSub_DoPlayers extends BA.ResumableSub {
        /**
         * Each group/index/groupLen trio holds the list, position and size of one for-each loop,
         * so that loop can carry on after a WaitFor suspends and later resumes the machine.
         */
        BA.IterableList group39;
        BA.IterableList group56;
        BA.IterableList group64;
        BA.IterableList group65;
        BA.IterableList group66;
        int groupLen39;
        int groupLen56;
        int groupLen64;
        int groupLen65;
        int groupLen66;
        int index39;
        int index56;
        int index64;
        int index65;
        int index66;
        /**
         * Bound and step for the two counted loops over _j, the bracket join and the opponent
         * lines. Both steps are 1, so each loop runs _j from 0 to its limit.
         */
        int limit124;
        int limit138;
        int step124;
        int step138;
        /**
         * Labels for the handicap, bonus pins, times and ties parts of the opponent lines. The
         * blanks stand in for a missing times or ties part so that the later columns stay aligned.
         */
        String _define_hcp_leadin = "";
        String _define_bp_leadin = "";
        String _define_bp_addon = "";
        String _define_time_leadin = "";
        String _define_times_leadin = "";
        String _define_time_blank = "";
        String _define_tie_leadin = "";
        String _define_ties_leadin = "";
        String _define_tie_blank = "";
        /**
         * Length of the longest name found, used to pad the player and opponent names so that the
         * columns line up.
         */
        int _longestname = 0;
        String _lineout = "";
        String _bracketsout = "";
        int _handicapbonuspins = 0;
        cplayervsplayer._tplayer_vs _playervs = null;
        boolean _usinghandicap = false;
        boolean _usingbonuspins = false;
        List _displaybrackets = null;
        List _sponsoredplayers = null;
        List _playervsplayer = null;
        cfwrecord _fwrecord = null;
        cfwtrecord _fwtrecord = null;
        _tplayervsplayer_record _playervsplayerrecord = null;
        cplayervsplayer._tplayer_vsplayer _vsplayer = null;
        int _showcount = 0;
        Object _nothing = null;
        int _ties = 0;
        String _bracketnum = "";
        String _bracketnumcmp = "";
        int _j = 0;
        cplayervsplayerrecord parent;
        cpleasewait _pleasewait;
        long _fwid;
        long _fwtypeid;
        long _sponsorid;
        List _players;

        public ResumableSub_DoPlayers(cplayervsplayerrecord parent, cpleasewait _pleasewait, long _fwid,
                long _fwtypeid, long _sponsorid, List _players) {
            this.parent = parent;
            this._pleasewait = _pleasewait;
            this._fwid = _fwid;
            this._fwtypeid = _fwtypeid;
            this._sponsorid = _sponsorid;
            this._players = _players;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each case sets the next state, and continue re-enters the switch with it. A return
            // either suspends at a WaitFor, which later calls resume again with the result, or
            // ends the sub.
            while (true) {
                switch (state) {
                    // Terminal state: returns null to any waiter if the machine is resumed after
                    // it has finished.
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _define_hcp_leadin = " Hcp";
                        _define_bp_leadin = " Bp";
                        _define_bp_addon = "/Bp";
                        _define_time_leadin = " Time ";
                        _define_times_leadin = " Times";
                        _define_time_blank = "          ";
                        _define_tie_leadin = " Tie ";
                        _define_ties_leadin = " Ties";
                        _define_tie_blank = "        ";
                        _longestname = 0;
                        _lineout = "";
                        _bracketsout = "";
                        _handicapbonuspins = 0;
                        _playervs = new cplayervsplayer._tplayer_vs();
                        _usinghandicap = false;
                        _usingbonuspins = false;
                        _displaybrackets = new List();
                        _sponsoredplayers = new List();
                        _playervsplayer = new List();
                        _fwrecord = new cfwrecord();
                        _fwtrecord = new cfwtrecord();
                        _playervsplayerrecord = new _tplayervsplayer_record();
                        _fwrecord._initialize(ba);
                        _fwtrecord._initialize(ba);
                        continue;
                    case 1:
                        state = 4;
                        // Both the FWID record and the FWTypeID record must be found, otherwise
                        // the sub returns false without writing anything.
                        if (_fwrecord._existsrecord(_fwid) && _fwtrecord._loadrecord(_fwtypeid)) {
                            continue;
                        }
                        state = 3;
                        continue;
                    case 3:
                        state = 4;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 4:
                        state = 5;
                        _displaybrackets.Initialize();
                        _sponsoredplayers.Initialize();
                        _playervsplayer.Initialize();
                        _playervsplayerrecord.Initialize();
                        // Whether the type uses handicap or bonus pins decides if the summary and
                        // opponent lines get the Hcp/Bp part.
                        _usinghandicap = _fwtrecord._usehandicap();
                        _usingbonuspins = _fwtrecord._usebonuspins();
                        continue;
                    case 5:
                        state = 8;
                        // An empty player list returns false before any row is written. This also
                        // protects the Get(0) at state 24.
                        if (_players.getSize() == 0) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 8:
                        state = 9;
                        _longestname = 0;
                        continue;
                    case 9:
                        state = 24;
                        // Only the per-sponsor pass looks at opponent name lengths. With sponsor
                        // 0, only the players' own names set the padding width.
                        if (_sponsorid != 0L) {
                            state = 11;
                        }
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    case 12:
                        state = 23;
                        group39 = _players;
                        index39 = 0;
                        groupLen39 = group39.getSize();
                        state = 150;
                        continue;
                    case 14:
                        state = 15;
                        // Sorting each player's opponents by NameLength in descending order puts
                        // the longest opponent name at index 0, which is the only one compared.
                        _playervs.VSPlayers.SortType("NameLength", false);
                        continue;
                    case 15:
                        state = 22;
                        if (_playervs.VSPlayers.getSize() > 0) {
                            state = 17;
                        }
                        continue;
                    case 17:
                        state = 18;
                        _vsplayer = (cplayervsplayer._tplayer_vsplayer) _playervs.VSPlayers.Get(0);
                        continue;
                    case 18:
                        state = 21;
                        if (_vsplayer.NameLength > _longestname) {
                            state = 20;
                        }
                        continue;
                    case 20:
                        state = 21;
                        _longestname = _vsplayer.NameLength;
                        continue;
                    case 21:
                        state = 22;
                        continue;
                    case 22:
                        state = 151;
                        continue;
                    case 23:
                        state = 24;
                        continue;
                    case 24:
                        state = 25;
                        // The players are sorted by NameLength in descending order so that index 0
                        // is the longest player name. For example, with lengths 7 and 12 and no
                        // longer opponent, _longestname becomes 12.
                        _players.SortType("NameLength", false);
                        _playervs = (cplayervsplayer._tplayer_vs) _players.Get(0);
                        continue;
                    case 25:
                        state = 28;
                        if (_playervs.NameLength > _longestname) {
                            state = 27;
                        }
                        continue;
                    case 27:
                        state = 28;
                        _longestname = _playervs.NameLength;
                        continue;
                    case 28:
                        state = 29;
                        _showcount = 0;
                        // The players are then re-sorted by name in ascending order, so the rows
                        // are written in alphabetical order.
                        _players.SortType("Name", true);
                        continue;
                    case 29:
                        state = 144;
                        group56 = _players;
                        index56 = 0;
                        groupLen56 = group56.getSize();
                        state = 152;
                        continue;
                    case 31:
                        state = 32;
                        continue;
                    case 32:
                        state = 35;
                        // Update the progress display every fifth player
                        if (_showcount % 5 == 0) {
                            state = 34;
                        }
                        continue;
                    case 34:
                        state = 35;
                        // Shows the player's name as progress and suspends. Resuming goes to state
                        // 154, which stores the result and continues at state 35.
                        Common.WaitFor("complete", ba, this, _pleasewait._showmessage(3, _playervs.Name));
                        state = 154;
                        return;
                    case 35:
                        state = 36;
                        _showcount++;
                        _playervs.VSPlayers.SortType("Name", true);
                        // Per-player reset: opponents are sorted by name, and the bracket list and
                        // tie count start empty for this player.
                        _displaybrackets.Clear();
                        _ties = 0;
                        continue;
                    case 36:
                        state = 58;
                        group64 = _playervs.VSPlayers;
                        index64 = 0;
                        groupLen64 = group64.getSize();
                        state = 155;
                        continue;
                    case 38:
                        state = 39;
                        continue;
                    case 39:
                        state = 57;
                        // For each opponent, each of its brackets is checked against the brackets
                        // already gathered for this player.
                        group65 = _vsplayer.Brackets;
                        index65 = 0;
                        groupLen65 = group65.getSize();
                        state = 157;
                        continue;
                    case 41:
                        state = 42;
                        continue;
                    case 42:
                        state = 49;
                        group66 = _displaybrackets;
                        index66 = 0;
                        groupLen66 = group66.getSize();
                        state = 159;
                        continue;
                    case 44:
                        state = 45;
                        continue;
                    case 45:
                        state = 48;
                        // An exact text match means this bracket is already listed, so it is
                        // blanked and the scan breaks out early.
                        if (_bracketnumcmp.equals(_bracketnum)) {
                            state = 47;
                        }
                        continue;
                    case 47:
                        // Bracket already listed: skip it
                        state = 48;
                        _bracketnum = "";
                        state = 49;
                        continue;
                    case 48:
                        state = 160;
                        continue;
                    case 49:
                        state = 56;
                        // Only a bracket that survived the duplicate check, and so is still
                        // non-empty, is added to the list.
                        if (_bracketnum.length() > 0) {
                            state = 51;
                        }
                        continue;
                    case 51:
                        state = 52;
                        continue;
                    case 52:
                        state = 55;
                        // A bracket whose text contains a lowercase t is counted as a tie. For
                        // example, 3t adds 1 to _ties, while 3 does not.
                        if (_bracketnum.contains("t")) {
                            state = 54;
                        }
                        continue;
                    case 54:
                        state = 55;
                        _ties++;
                        continue;
                    case 55:
                        state = 56;
                        _displaybrackets.Add(_bracketnum);
                        continue;
                    case 56:
                        state = 158;
                        continue;
                    case 57:
                        state = 156;
                        continue;
                    case 58:
                        state = 59;
                        // The gathered brackets are sorted as text in ascending order before being
                        // joined, then the player-name row is prepared.
                        _displaybrackets.Sort(true);
                        _playervsplayerrecord.Initialize();
                        _playervsplayerrecord.IsValid = true;
                        _playervsplayerrecord.RecordID = 0L;
                        _playervsplayerrecord.FWID = _fwid;
                        _playervsplayerrecord.FWTypeID = _fwtypeid;
                        _playervsplayerrecord.SponsorID = _sponsorid;
                        _playervsplayerrecord.PlayerID = _playervs.PlayerID;
                        // RecordCount numbers this player's rows in the order they are written.
                        // The name row is 2 (1 is used by the sponsor row in the caller), the
                        // summary is 3, the brackets are 4, and opponents are 5 and up.
                        _playervsplayerrecord.RecordCount = 2;
                        _playervsplayerrecord.RecordType = parent._define_playervsplayer_type_player_name;
                        // The name is padded to five more than the longest name. For example, with
                        // a longest name of 12, the name is padded to 17.
                        _playervsplayerrecord.Display = cgenfuncs._padstring(parent.getActivityBA(), _playervs.Name,
                                _longestname + 5);
                        _playervsplayerrecord = parent._saverecord(_playervsplayerrecord);
                        continue;
                    case 59:
                        state = 62;
                        if (!_playervsplayerrecord.IsValid) {
                            state = 61;
                        }
                        continue;
                    case 61:
                        state = 62;
                        Common.LogImpl("0119668886",
                                "Unable to save record1: " + Common.SmartStringFormatter("", _playervsplayerrecord.RecordID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.FWID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.FWTypeID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.PlayerID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.RecordCount)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.RecordType)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.Display), 0);
                        // A failed name row is logged and the rest of this player is skipped,
                        // since state 153 advances to the next player.
                        state = 153;
                        continue;
                    case 62:
                        state = 63;
                        // The first number is the distinct brackets minus the ties, and the second
                        // is AliveIn plus the ties. For example, 6 brackets of which 2 contain t,
                        // with AliveIn 3, give 4 and 5.
                        _lineout = parent._define_playervs_aliveinplaying_aliveinstart
                                + cgenfuncs._formatnumber(parent.getActivityBA(), _displaybrackets.getSize() - _ties, 3, false)
                                + parent._define_playervs_aliveinplaying_middle
                                + cgenfuncs._formatnumber(parent.getActivityBA(), _playervs.AliveIn + _ties, 3, false)
                                + parent._define_playervs_aliveinplaying_end;
                        _handicapbonuspins = 0;
                        continue;
                    case 63:
                        state = 79;
                        // Without handicap and without bonus pins, the total part is skipped and
                        // the summary ends after the closing piece.
                        if (!_usinghandicap && !_usingbonuspins) {
                            continue;
                        }
                        state = 65;
                        continue;
                    case 65:
                        state = 66;
                        continue;
                    case 66:
                        state = 69;
                        if (_usinghandicap) {
                            state = 68;
                        }
                        continue;
                    case 68:
                        state = 69;
                        // The handicap and bonus pins are summed into one total. For example,
                        // handicap 12 and bonus pins 5 give Hcp/Bp: 17.
                        _handicapbonuspins += _playervs.Handicap;
                        _lineout = _lineout + _define_hcp_leadin;
                        continue;
                    case 69:
                        state = 78;
                        if (_usingbonuspins) {
                            state = 71;
                        }
                        continue;
                    case 71:
                        state = 72;
                        _handicapbonuspins += _playervs.BonusPins;
                        continue;
                    case 72:
                        state = 77;
                        if (_usinghandicap) {
                            state = 74;
                            continue;
                        }
                        state = 76;
                        continue;
                    case 74:
                        state = 77;
                        // With both in use, the label reads Hcp/Bp; with bonus pins alone it reads
                        // Bp.
                        _lineout = _lineout + _define_bp_addon;
                        continue;
                    case 76:
                        state = 77;
                        _lineout = _lineout + _define_bp_leadin;
                        continue;
                    case 77:
                        state = 78;
                        continue;
                    case 78:
                        state = 79;
                        _lineout = _lineout + ": "
                                + cgenfuncs._formatnumber(parent.getActivityBA(), _handicapbonuspins, 3, false);
                        continue;
                    case 79:
                        state = 80;
                        // RecordID is set back to 0 so that _saverecord allocates or reuses a
                        // separate row, instead of overwriting the name row it just wrote.
                        _playervsplayerrecord.RecordID = 0L;
                        _playervsplayerrecord.RecordCount++;
                        _playervsplayerrecord.RecordType = parent._define_playervsplayer_type_alive_playing;
                        _playervsplayerrecord.Display = _lineout;
                        _playervsplayerrecord = parent._saverecord(_playervsplayerrecord);
                        continue;
                    case 80:
                        state = 83;
                        if (!_playervsplayerrecord.IsValid) {
                            state = 82;
                        }
                        continue;
                    case 82:
                        state = 83;
                        Common.LogImpl("0119668924",
                                "Unable to save record2: " + Common.SmartStringFormatter("", _playervsplayerrecord.RecordID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.FWID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.FWTypeID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.PlayerID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.RecordCount)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.RecordType)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.Display), 0);
                        // A failed summary row is logged, and the brackets and opponents of this
                        // player are skipped.
                        state = 153;
                        continue;
                    case 83:
                        state = 84;
                        _bracketsout = "";
                        _bracketnum = "";
                        continue;
                    case 84:
                        state = 93;
                        step124 = 1;
                        // Joins the sorted brackets with a comma and a space, trimming each one.
                        // For example, 1 and 3t become 1, 3t, and an empty list gives an empty
                        // line.
                        limit124 = _displaybrackets.getSize() - 1;
                        _j = 0;
                        state = 161;
                        continue;
                    case 86:
                        state = 87;
                        continue;
                    case 87:
                        state = 92;
                        if (_bracketsout.length() > 0) {
                            state = 89;
                        }
                        continue;
                    case 89:
                        state = 92;
                        _bracketsout = _bracketsout + ", ";
                        continue;
                    case 92:
                        state = 162;
                        _bracketnum = BA.ObjectToString(_displaybrackets.Get(_j));
                        _bracketsout = _bracketsout + _bracketnum.trim();
                        continue;
                    case 93:
                        state = 94;
                        _playervsplayerrecord.RecordID = 0L;
                        _playervsplayerrecord.RecordCount++;
                        _playervsplayerrecord.RecordType = parent._define_playervsplayer_type_brackets;
                        // The bracket row is saved even when the list is empty, with an empty
                        // display.
                        _playervsplayerrecord.Display = _bracketsout;
                        _playervsplayerrecord = parent._saverecord(_playervsplayerrecord);
                        continue;
                    case 94:
                        state = 97;
                        if (!_playervsplayerrecord.IsValid) {
                            state = 96;
                        }
                        continue;
                    case 96:
                        state = 97;
                        Common.LogImpl("0119668947",
                                "Unable to save record3: " + Common.SmartStringFormatter("", _playervsplayerrecord.RecordID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.FWID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.FWTypeID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.PlayerID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.RecordCount)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.RecordType)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.Display), 0);
                        state = 153;
                        continue;
                    case 97:
                        state = 143;
                        step138 = 1;
                        // Writes one line per opponent, in name order, as sorted at state 35.
                        limit138 = _playervs.VSPlayers.getSize() - 1;
                        _j = 0;
                        state = 163;
                        continue;
                    case 99:
                        state = 100;
                        _vsplayer = (cplayervsplayer._tplayer_vsplayer) _playervs.VSPlayers.Get(_j);
                        // Opponent names are padded to the longest name itself, without the extra
                        // five the player name row gets.
                        _lineout = parent._define_playervs_vs
                                + cgenfuncs._padstring(parent.getActivityBA(), _vsplayer.Name, _longestname);
                        _handicapbonuspins = 0;
                        continue;
                    case 100:
                        state = 116;
                        if (!_usinghandicap && !_usingbonuspins) {
                            continue;
                        }
                        state = 102;
                        continue;
                    case 102:
                        state = 103;
                        continue;
                    case 103:
                        state = 106;
                        if (_usinghandicap) {
                            state = 105;
                        }
                        continue;
                    case 105:
                        state = 106;
                        // The total is assigned from the handicap rather than added, which is
                        // equivalent because it was reset to 0 at state 99.
                        _handicapbonuspins = _vsplayer.Handicap;
                        _lineout = _lineout + _define_hcp_leadin;
                        continue;
                    case 106:
                        state = 115;
                        if (_usingbonuspins) {
                            state = 108;
                        }
                        continue;
                    case 108:
                        state = 109;
                        _handicapbonuspins += _vsplayer.BonusPins;
                        continue;
                    case 109:
                        state = 114;
                        if (_usinghandicap) {
                            state = 111;
                            continue;
                        }
                        state = 113;
                        continue;
                    case 111:
                        state = 114;
                        _lineout = _lineout + _define_bp_addon;
                        continue;
                    case 113:
                        state = 114;
                        _lineout = _lineout + _define_bp_leadin;
                        continue;
                    case 114:
                        state = 115;
                        continue;
                    case 115:
                        state = 116;
                        // Opponent lines put no space after the colon, while the summary line uses
                        // a colon followed by a space.
                        _lineout = _lineout + ":"
                                + cgenfuncs._formatnumber(parent.getActivityBA(), _handicapbonuspins, 3, false);
                        continue;
                    case 116:
                        state = 127;
                        // Times is shown as a space, a number and a six-character label, Time with
                        // trailing space or Times. One Time and several Times take the same width.
                        if (_vsplayer.Times != 0) {
                            state = 118;
                            continue;
                        }
                        state = 126;
                        continue;
                    case 118:
                        state = 119;
                        _lineout = _lineout + " "
                                + cgenfuncs._formatnumber(parent.getActivityBA(), _vsplayer.Times, 3, false);
                        continue;
                    case 119:
                        state = 124;
                        if (_vsplayer.Times == 1) {
                            state = 121;
                            continue;
                        }
                        state = 123;
                        continue;
                    case 121:
                        state = 124;
                        _lineout = _lineout + _define_time_leadin;
                        continue;
                    case 123:
                        state = 124;
                        _lineout = _lineout + _define_times_leadin;
                        continue;
                    case 124:
                        state = 127;
                        continue;
                    case 126:
                        state = 127;
                        // The ten-space blank matches a space, a three-character number and the
                        // six-character label, so later columns line up when Times is 0.
                        _lineout = _lineout + _define_time_blank;
                        continue;
                    case 127:
                        state = 138;
                        // Ties follow the same pattern with a two-character number and
                        // five-character labels. The eight-space blank equals one plus two plus
                        // five.
                        if (_vsplayer.TiedTimes != 0) {
                            state = 129;
                            continue;
                        }
                        state = 137;
                        continue;
                    case 129:
                        state = 130;
                        _lineout = _lineout + " "
                                + cgenfuncs._formatnumber(parent.getActivityBA(), _vsplayer.TiedTimes, 2, false);
                        continue;
                    case 130:
                        state = 135;
                        if (_vsplayer.TiedTimes == 1) {
                            state = 132;
                            continue;
                        }
                        state = 134;
                        continue;
                    case 132:
                        state = 135;
                        _lineout = _lineout + _define_tie_leadin;
                        continue;
                    case 134:
                        state = 135;
                        _lineout = _lineout + _define_ties_leadin;
                        continue;
                    case 135:
                        state = 138;
                        continue;
                    case 137:
                        state = 138;
                        _lineout = _lineout + _define_tie_blank;
                        continue;
                    case 138:
                        state = 139;
                        // Each opponent line is a new row with the next RecordCount. For example,
                        // the third opponent gets 7.
                        _playervsplayerrecord.RecordID = 0L;
                        _playervsplayerrecord.RecordCount++;
                        _playervsplayerrecord.RecordType = parent._define_playervsplayer_type_vs;
                        _playervsplayerrecord.Display = _lineout;
                        _playervsplayerrecord = parent._saverecord(_playervsplayerrecord);
                        continue;
                    case 139:
                        state = 142;
                        if (!_playervsplayerrecord.IsValid) {
                            state = 141;
                        }
                        continue;
                    case 141:
                        state = 142;
                        Common.LogImpl("0119669008",
                                "Unable to save record4: " + Common.SmartStringFormatter("", _playervsplayerrecord.RecordID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.FWID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.FWTypeID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.PlayerID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.RecordCount)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.RecordType)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.Display), 0);
                        // A failed opponent row is logged, and the loop continues with the next
                        // opponent rather than skipping the player.
                        state = 164;
                        continue;
                    case 142:
                        state = 164;
                        continue;
                    case 143:
                        state = 153;
                        continue;
                    case 144:
                        // The final message depends on which pass this was, and the sub waits for
                        // it before returning true.
                        state = 149;
                        if (_sponsorid == 0L) {
                            state = 146;
                            continue;
                        }
                        state = 148;
                        continue;
                    case 146:
                        state = 149;
                        Common.WaitFor("complete", ba, this, _pleasewait._showmessage(3, "Players Completed"));
                        state = 165;
                        return;
                    case 148:
                        state = 149;
                        Common.WaitFor("complete", ba, this, _pleasewait._showmessage(3, "Sponsor Completed"));
                        state = 166;
                        return;
                    case 149:
                        state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    // Loop head for the sponsor-only longest-name scan; it leaves to state 23 when
                    // the list is used up.
                    case 150:
                        state = 23;
                        if (index39 < groupLen39) {
                            state = 14;
                            _playervs = (cplayervsplayer._tplayer_vs) group39.Get(index39);
                        }
                        continue;
                    case 151:
                        state = 150;
                        index39++;
                        continue;
                    case 152:
                        state = 144;
                        if (index56 < groupLen56) {
                            state = 31;
                            _playervs = (cplayervsplayer._tplayer_vs) group56.Get(index56);
                        }
                        continue;
                    case 153:
                        state = 152;
                        index56++;
                        continue;
                    case 154:
                        state = 35;
                        // The result of the awaited progress call is stored and otherwise ignored.
                        _nothing = result[0];
                        continue;
                    case 155:
                        state = 58;
                        if (index64 < groupLen64) {
                            state = 38;
                            _vsplayer = (cplayervsplayer._tplayer_vsplayer) group64.Get(index64);
                        }
                        continue;
                    case 156:
                        state = 155;
                        index64++;
                        continue;
                    case 157:
                        state = 57;
                        if (index65 < groupLen65) {
                            state = 41;
                            _bracketnum = BA.ObjectToString(group65.Get(index65));
                        }
                        continue;
                    case 158:
                        state = 157;
                        index65++;
                        continue;
                    case 159:
                        state = 49;
                        if (index66 < groupLen66) {
                            state = 44;
                            _bracketnumcmp = BA.ObjectToString(group66.Get(index66));
                        }
                        continue;
                    case 160:
                        state = 159;
                        index66++;
                        continue;
                    case 161:
                        state = 93;
                        // Generated form of a counted loop that works for either sign of step.
                        // Here the step is 1, so it runs while _j is at most the limit; with an
                        // empty list the limit is -1 and the body never runs.
                        if (step124 > 0 && _j <= limit124 || step124 < 0 && _j >= limit124) {
                            state = 86;
                        }
                        continue;
                    case 162:
                        state = 161;
                        _j += step124;
                        continue;
                    case 163:
                        state = 143;
                        if (step138 > 0 && _j <= limit138 || step138 < 0 && _j >= limit138) {
                            state = 99;
                        }
                        continue;
                    case 164:
                        state = 163;
                        _j += step138;
                        continue;
                    case 165:
                        state = 149;
                        _nothing = result[0];
                        continue;
                    case 166:
                        state = 149;
                        _nothing = result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Rebuilds the whole report for one FWID, type and game. It clears the old rows, writes every
     * player with sponsor 0, then writes each sponsor's name row followed by that sponsor's
     * players, showing a please-wait display throughout.
     */
    public static class ResumableSub_MakePlayerVSPlayerTableEntries extends BA.ResumableSub {
        int limit29;
        int limit34;
        int step29;
        int step34;
        cfwrecord _fwrecord = null;
        cfwtrecord _fwtrecord = null;
        Object _nothing = null;
        List _sponsoredplayers = null;
        List _playervsplayer = null;
        /**
         * The sponsor currently being grouped. It starts at 0, so entries whose SponsorID is 0
         * never open a group.
         */
        long _lastsponsorid = 0L;
        List _sponsorplayers = null;
        cplayervsplayer._tplayer_vs _sponsorplayervs = null;
        cplayervsplayer._tplayer_vs _playervs = null;
        csponsorsrecord._tsponsorrecord _sponsorrecord = null;
        _tplayervsplayer_record _playervsplayerrecord = null;
        int _i = 0;
        int _j = 0;
        cplayervsplayerrecord parent;
        cpleasewait _pleasewait;
        long _fwid;
        long _fwtypeid;
        int _game;

        public ResumableSub_MakePlayerVSPlayerTableEntries(cplayervsplayerrecord parent, cpleasewait _pleasewait,
                long _fwid, long _fwtypeid, int _game) {
            this.parent = parent;
            this._pleasewait = _pleasewait;
            this._fwid = _fwid;
            this._fwtypeid = _fwtypeid;
            this._game = _game;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _fwrecord = new cfwrecord();
                        _fwtrecord = new cfwtrecord();
                        _fwrecord._initialize(ba);
                        _fwtrecord._initialize(ba);
                        Common.LogImpl("0119603208",
                                "cPlayerVSPlayer::MakePlayerVSPlayerTableEntries for FWID:"
                                + Common.SmartStringFormatter("", _fwid) + "  FWTypeID:"
                                + Common.SmartStringFormatter("", _fwtypeid) + "  Game:"
                                + Common.SmartStringFormatter("", _game), 0);
                        continue;
                    case 1:
                        state = 4;
                        // As in DoPlayers, both the FWID and the FWTypeID records must load, or
                        // the sub returns false before any clearing is done.
                        if (_fwrecord._existsrecord(_fwid) && _fwtrecord._loadrecord(_fwtypeid)) {
                            continue;
                        }
                        state = 3;
                        continue;
                    case 3:
                        state = 4;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 4:
                        state = 5;
                        // Shows the please-wait display and suspends. The clearing happens in
                        // state 41 after it has been shown.
                        Common.WaitFor("complete", ba, this,
                                _pleasewait._showpleasewait("Generate PlayerVSPlayer", "Delete Previous PlayerVSPlayer", ""));
                        state = 41;
                        return;
                    case 5:
                        state = 40;
                        // The sponsor pass runs only if the list filled by cplayervsplayer at
                        // state 42 has entries.
                        if (_sponsoredplayers.getSize() > 0) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        _lastsponsorid = 0L;
                        _sponsorplayers = new List();
                        _sponsorplayervs = new cplayervsplayer._tplayer_vs();
                        _playervs = new cplayervsplayer._tplayer_vs();
                        _sponsorrecord = new csponsorsrecord._tsponsorrecord();
                        _playervsplayerrecord = new _tplayervsplayer_record();
                        _sponsorplayers.Initialize();
                        // Sorting by SponsorID ascending places each sponsor's players in one
                        // contiguous run, which the grouping below depends on.
                        _sponsoredplayers.SortType("SponsorID", true);
                        continue;
                    case 8:
                        state = 39;
                        step29 = 1;
                        limit29 = _sponsoredplayers.getSize() - 1;
                        _i = 0;
                        state = 44;
                        continue;
                    case 10:
                        state = 11;
                        _sponsorplayervs = (cplayervsplayer._tplayer_vs) _sponsoredplayers.Get(_i);
                        continue;
                    case 11:
                        state = 38;
                        // Only the first entry of each run starts a group. Later entries of the
                        // same sponsor match _lastsponsorid and are skipped. For example, sponsors
                        // 4, 4, 7 produce groups at index 0 and 2.
                        if (_sponsorplayervs.SponsorID != _lastsponsorid) {
                            state = 13;
                        }
                        continue;
                    case 13:
                        state = 14;
                        _lastsponsorid = _sponsorplayervs.SponsorID;
                        _sponsorplayers.Clear();
                        continue;
                    case 14:
                        // Collect the run of players sharing this sponsor (the list is sorted by SponsorID)
                        state = 26;
                        step34 = 1;
                        limit34 = _sponsoredplayers.getSize() - 1;
                        _j = _i;
                        state = 46;
                        continue;
                    case 16:
                        state = 17;
                        _playervs = (cplayervsplayer._tplayer_vs) _sponsoredplayers.Get(_j);
                        continue;
                    case 17:
                        state = 20;
                        // NameLength is brought in line with the actual name length before
                        // DoPlayers uses it for padding.
                        if (_playervs.NameLength != _playervs.Name.length()) {
                            state = 19;
                        }
                        continue;
                    case 19:
                        state = 20;
                        _playervs.NameLength = _playervs.Name.length();
                        continue;
                    case 20:
                        state = 25;
                        // The scan from _i stops at the first entry of a different sponsor, which
                        // the sort guarantees is the end of the run.
                        if (_playervs.SponsorID == _lastsponsorid) {
                            state = 22;
                            continue;
                        }
                        state = 24;
                        continue;
                    case 22:
                        state = 25;
                        _sponsorplayers.Add(_playervs);
                        continue;
                    case 24:
                        state = 25;
                        state = 26;
                        continue;
                    case 25:
                        state = 47;
                        continue;
                    case 26:
                        state = 37;
                        if (_sponsorplayers.getSize() > 0) {
                            state = 28;
                        }
                        continue;
                    case 28:
                        state = 29;
                        // If the sponsor cannot be found, the whole run is skipped with no sponsor
                        // row and no player rows.
                        _sponsorrecord = cbbsglobals.sponsorsRecord._getsponsor(_sponsorplayervs.SponsorID);
                        continue;
                    case 29:
                        state = 32;
                        if (!_sponsorrecord.IsValid) {
                            state = 31;
                        }
                        continue;
                    case 31:
                        state = 32;
                        state = 45;
                        continue;
                    case 32:
                        state = 33;
                        _playervsplayerrecord.Initialize();
                        _playervsplayerrecord.IsValid = true;
                        _playervsplayerrecord.RecordID = 0L;
                        _playervsplayerrecord.FWID = _fwid;
                        _playervsplayerrecord.FWTypeID = _fwtypeid;
                        _playervsplayerrecord.SponsorID = _lastsponsorid;
                        _playervsplayerrecord.PlayerID = 0L;
                        // The sponsor row has PlayerID 0 and RecordCount 1. It passes
                        // _saverecord's check because SponsorID is non-zero.
                        _playervsplayerrecord.RecordCount = 1;
                        _playervsplayerrecord.RecordType = parent._define_playervsplayer_type_sponsor_name;
                        _playervsplayerrecord.Display = _sponsorrecord.Name;
                        _playervsplayerrecord = parent._saverecord(_playervsplayerrecord);
                        continue;
                    case 33:
                        state = 36;
                        if (!_playervsplayerrecord.IsValid) {
                            state = 35;
                        }
                        continue;
                    case 35:
                        state = 36;
                        Common.LogImpl("0119603299",
                                "Unable to save record1: " + Common.SmartStringFormatter("", _playervsplayerrecord.RecordID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.FWID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.FWTypeID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.PlayerID)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.RecordCount)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.RecordType)
                                + " " + Common.SmartStringFormatter("", _playervsplayerrecord.Display), 0);
                        state = 45;
                        continue;
                    case 36:
                        state = 37;
                        // Writes this sponsor's players and waits. The result is only stored in
                        // _nothing, so a false result does not stop the walk over the remaining
                        // sponsors.
                        Common.WaitFor("complete", ba, this,
                                parent._doplayers(_pleasewait, _fwid, _fwtypeid, _lastsponsorid, _sponsorplayers));
                        state = 48;
                        return;
                    case 37:
                        state = 38;
                        continue;
                    case 38:
                        state = 45;
                        continue;
                    case 39:
                        state = 40;
                        continue;
                    case 40:
                        state = -1;
                        // Shows the completion message and waits. State 49 then hides the display,
                        // and state 50 returns true.
                        Common.WaitFor("complete", ba, this,
                                _pleasewait._showmessage(1, "Generate PlayerVSPlayer - Complete"));
                        state = 49;
                        return;
                    case 41:
                        state = 5;
                        _nothing = result[0];
                        // Earlier rows for this FWID and type are freed before any new rows are
                        // written, so the rebuild reuses them through _saverecord.
                        parent._getclearfwidandtype(_fwid, _fwtypeid);
                        Common.WaitFor("complete", ba, this,
                                _pleasewait._showpleasewait("Generate PlayerVSPlayer", "Building PlayerVSPlayer", ""));
                        state = 42;
                        return;
                    case 42:
                        state = 5;
                        _nothing = result[0];
                        _sponsoredplayers = new List();
                        _playervsplayer = new List();
                        _sponsoredplayers.Initialize();
                        _sponsoredplayers.Clear();
                        _playervsplayer.Initialize();
                        _playervsplayer.Clear();
                        // Gets the list of all players for the game and passes _sponsoredplayers
                        // as an argument; the sponsor pass from state 5 reads that list
                        // afterwards.
                        _playervsplayer = cplayervsplayer._getvsplayers(parent.getActivityBA(), _pleasewait, _fwid,
                                _fwtypeid, _game, _sponsoredplayers);
                        // The unsponsored pass writes every player with sponsor 0. The sub waits
                        // for it to finish before the sponsor pass begins.
                        Common.WaitFor("complete", ba, this,
                                parent._doplayers(_pleasewait, _fwid, _fwtypeid, 0L, _playervsplayer));
                        state = 43;
                        return;
                    case 43:
                        state = 5;
                        _nothing = result[0];
                        continue;
                    case 44:
                        state = 39;
                        // Loop head over the sorted sponsored list. When _i passes the end,
                        // control goes through state 39 to the completion message.
                        if (step29 > 0 && _i <= limit29 || step29 < 0 && _i >= limit29) {
                            state = 10;
                        }
                        continue;
                    case 45:
                        state = 44;
                        _i += step29;
                        continue;
                    case 46:
                        state = 26;
                        if (step34 > 0 && _j <= limit34 || step34 < 0 && _j >= limit34) {
                            state = 16;
                        }
                        continue;
                    case 47:
                        state = 46;
                        _j += step34;
                        continue;
                    case 48:
                        state = 37;
                        _nothing = result[0];
                        continue;
                    case 49:
                        state = -1;
                        _nothing = result[0];
                        // Hides the please-wait display and waits for that to finish before
                        // reporting true.
                        Common.WaitFor("complete", ba, this, _pleasewait._hidepleasewait());
                        state = 50;
                        return;
                    case 50:
                        state = -1;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        continue;
                }
            }
        }
    }
// the names cdatabase calls them by
public String _createplayervsplayertablesql() throws Exception{ return _getcreatetablesql(); }
/**
 * Same result as _getplayers, under the other name.
 */
public List _getplayerlist(long _lngfwid, long _lngfwtypeid, long _lngsponsorid) throws Exception {
return _getplayers(_lngfwid, _lngfwtypeid, _lngsponsorid);
}
/**
 * Same result as _getsponsors.
 */
public List _getsponsorlist(long _lngfwid, long _lngfwtypeid) throws Exception {
return _getsponsors(_lngfwid, _lngfwtypeid);
}
/**
 * Same result as _getrecordlines: every line for the player except the name row.
 */
public List _getplayerinfo(long _lngfwid, long _lngfwtypeid, long _lngsponsorid, long _lngplayerid) throws Exception {
return _getrecordlines(_lngfwid, _lngfwtypeid, _lngsponsorid, _lngplayerid);
}
/**
 * A second alias of _getrecordlines with the same arguments and result.
 */
public List _mgetvsplayers(long _lngfwid, long _lngfwtypeid, long _lngsponsorid, long _lngplayerid) throws Exception { return _getrecordlines(_lngfwid, _lngfwtypeid, _lngsponsorid, _lngplayerid); }
/**
 * Frees every row of the FWID through _getclearfwid and returns its result: false for FWID 0 or a
 * failed clear, true otherwise.
 */
public boolean deletePlayerVsPlayer(long _fwid) throws Exception {
return _getclearfwid(_fwid);
}
}
