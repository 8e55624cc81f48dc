package com.TorviRo.BBS;

import android.database.Cursor;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * Holds one player's record; the copy method below builds a new instance field by field rather
 * than sharing this one.
 */
public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public long _playerid = 0L;
    public long _recordcount = 0L;
    public long _bestscore = 0L;
    public String _lastkey = "";

    // Returns a copy of this record; list fields are copied rather than shared.
    public cplayerrecord _createrecord() throws Exception {
        cplayerrecord record = new cplayerrecord();
        // The new record is initialized with this record's ba before any other call on it.
        record._initialize(ba);
        // start from an empty result set
        record._loadresults((SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                (Cursor) Common.Null));
        // These assignments come after _loadresults, so they replace whatever that call set from
        // the empty result set.
        record._playerid = _playerid;
        record._recordcount = _recordcount;
        record._bestscore = _bestscore;
        record._rowcount = _rowcount;
        record._gamesplayed = _gamesplayed;
        record._lastkey = _lastkey;
        record._playername = _playername;
        record._teamname = _teamname;
        record._clubname = _clubname;
        record._division = _division;
        record._handicap = _handicap;
        record._wins = _wins;
        record._losses = _losses;
        record._draws = _draws;
        record._pointsfor = _pointsfor;
        record._pointsagainst = _pointsagainst;
        record._score = _score;
        record._totalscore = _totalscore;
        record._ranking = _ranking;
        record._level = _level;
        record._average = _average;
        record._lastplayed = _lastplayed;
        record._notes = _notes;
        // This replaces the direct assignment made above; the same holds for _ranking and _level.
        // _sessiontime is set only through _convertlist.
        record._totalscore = _convertlist(_totalscore);
        record._ranking = _convertlist(_ranking);
        record._level = _convertlist(_level);
        record._sessiontime = _convertlist(_sessiontime);
        return record;
    }
}
