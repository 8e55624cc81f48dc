/*
 * Turns the text lines of a league report (lanes, team numbers, pins, games, averages, handicaps)
 * into a league record. A lane-assignments block gives each team number its lane, a roster block
 * fills each team with players, and a substitutes block adds floating subs. Each finder locates
 * its block by a header line and returns the index of the line after it, while _isskippableline
 * and _issectionheader decide which lines to ignore and where a block ends. _processleague runs
 * these steps in a fixed order as a resumable sub and completes with the league, whose IsValid,
 * NotSupported and ErrMsg give the outcome. _initialize must run first so that the runtime object
 * and pleaseWait are set.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;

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
import java.util.Arrays;
import java.util.HashMap;

/**
 * Per-parse state lives in the league passed between methods and in the resumable sub, not in this
 * object's fields, so one instance can parse several files in turn.
 */
public class cperfectsecretarypdf extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so the reflected method map is built once, by the first instance to initialise, and
     * then reused by every later instance.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Creates the runtime object only once per instance, then always reruns _class_globals, which
     * resets both section labels and replaces pleaseWait.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cperfectsecretarypdf");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode _class_globals is called directly by reflection; otherwise it is raised as
        // the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.TorviRo.BBS.cperfectsecretarypdf.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * The Common keywords used throughout (True/False, IsNumber, LogImpl, WaitFor, Regex) are
     * reached through this field.
     */
    public Common __c = null;
    /**
     * Matched with contains on a trimmed line, so the leading space means some text must come
     * before the phrase, e.g. "Week 6 Lane Assignments For ...".
     */
    public String _define_laneassignments = "";
    /**
     * Matched with a case-sensitive startsWith on the untrimmed line, so an indented "Substitutes"
     * header is not found.
     */
    public String _define_temporarysubstitutes = "";
    /**
     * Supplies the progress messages that _processleague waits on before each step.
     */
    public cpleasewait pleaseWait = null;
    public cfileinfo fileInfo = null;
    public ckey key = null;
    public cgridx gridX = null;
    public cdirectory directory = null;
    public csnapshot snapshot = null;
    public ccolors colors = null;
    public cradiobutton radioButton = null;
    public crelativeposition relativePosition = null;
    public cspecialcharacters specialCharacters = null;
    public dateutils dateUtils = null;
    public main main = null;
    public cbbsglobals bbsGlobals = null;
    public cagecheck ageCheck = null;
    public cbitmaploader bitmapLoader = null;
    public cdatabase database = null;
    public cdecrypt decrypt = null;
    public cdoubles doubles = null;
    public cfile file = null;
    public cgenfuncs genFuncs = null;
    public chowto howTo = null;
    public cleaguesecretarydb leagueSecretaryDb = null;
    public cmapstuff mapStuff = null;
    public cmessages messages = null;
    public cnamesdb namesDb = null;
    public cplayervsplayer playerVsPlayer = null;
    public cpropercase properCase = null;
    public cqrcode qrCode = null;
    public creplay replay = null;
    public ctournaments tournaments = null;
    public ctree tree = null;
    public cuserpreferences userPreferences = null;
    public starter starter = null;
    public b4xpages pages = null;
    public b4xcollections collections = null;
    public chttpcodes httpCodes = null;
    public httputils2service httpUtils = null;
    public com.TorviRo.BOBsCommon.xuiviewsutils xuiViewsUtils = null;

    /**
     * Called from innerInitialize, which is why _initialize must assign pleaseWait after that call
     * rather than before it.
     */
    public String _class_globals() throws Exception {
        _define_laneassignments = " Lane Assignments For";
        _define_temporarysubstitutes = "Substitutes";
        pleaseWait = new cpleasewait();
        return "";
    }

    /**
     * Returns the index of the line after the first non-skippable line that starts with
     * "Substitutes", or -1 for an uninitialised or empty list or when no such line exists.
     * Example: ["", "Substitutes", "Name Pins Gms Ave Hcp"] matches at index 1 and returns 2.
     */
    public int _findsubstitutesstart(List _filelines) throws Exception {
        if (_filelines.IsInitialized() == __c.False || _filelines.getSize() == 0) {
            return -1;
        }
        for (int _index = 0; _index <= _filelines.getSize() - 1; _index++) {
            // Blank and boilerplate lines are dropped before the header test, so they can never
            // count as the start.
            if (_isskippableline(BA.ObjectToString(_filelines.Get(_index)))) {
                continue;
            }
            if (BA.ObjectToString(_filelines.Get(_index)).startsWith(_define_temporarysubstitutes)) {
                return _index + 1;
            }
        }
        return -1;
    }

    /**
     * A trimmed line that starts with a skip prefix such as "league" or "team" is passed over even
     * if it contains the lane phrase, because the skip test runs first.
     */
    public int _findlaneassignmentsstart(List _filelines) throws Exception {
        String _data = "";
        if (_filelines.IsInitialized() == __c.False || _filelines.getSize() == 0) {
            return -1;
        }
        for (int _index = 0; _index <= _filelines.getSize() - 1; _index++) {
            _data = BA.ObjectToString(_filelines.Get(_index)).trim();
            if (_isskippableline(_data)) {
                continue;
            }
            if (_data.contains(_define_laneassignments)) {
                return _index + 1;
            }
        }
        return -1;
    }

    /**
     * Scans trimmed lines for a roster column header and returns its format (0 or 1) with StartsAt
     * set to the next line, or -1/-1 when no header is found or the list is uninitialised or
     * empty.
     */
    public _tbbs_rosterinfo _findrosterinfo(List _filelines) throws Exception {
        _tbbs_rosterinfo _rosterinfo = new _tbbs_rosterinfo();
        String _line = "";
        _rosterinfo.Initialize();
        _rosterinfo.Format = -1;
        _rosterinfo.StartsAt = -1;
        if (_filelines.IsInitialized() == __c.False || _filelines.getSize() == 0) {
            return _rosterinfo;
        }
        for (int _index = 0; _index <= _filelines.getSize() - 1; _index++) {
            _line = BA.ObjectToString(_filelines.Get(_index)).trim();
            // The header test must come before the skip test, because "name pins gms ave hcp" is
            // itself a skip prefix and would otherwise never be reached.
            _rosterinfo.Format = _detectheaderformat(_line);
            if (_rosterinfo.Format != -1) {
                // players start on the line after the header
                _rosterinfo.StartsAt = _index + 1;
                return _rosterinfo;
            }
            if (_isskippableline(_line)) {
                continue;
            }
        }
        // Format was overwritten by every line in the loop, so both values are reset to -1 to
        // report that nothing was found.
        _rosterinfo.Format = -1;
        _rosterinfo.StartsAt = -1;
        return _rosterinfo;
    }

    /**
     * Callers use this instead of the constructor; the order matters because innerInitialize
     * replaces pleaseWait through _class_globals.
     */
    public String _initialize(BA _ba, cpleasewait _pw) throws Exception {
        innerInitialize(_ba);
        pleaseWait = _pw;
        return "";
    }

    /**
     * Lower-cases, trims and collapses runs of spaces before comparing, so "Name  Pins Gms Ave
     * Hcp" becomes "name pins gms ave hcp" and returns 0. Tabs are not collapsed. An empty line or
     * any other text returns -1.
     */
    public int _detectplayerformat(String _line) throws Exception {
        cleaguesecretarypdf._tbbs_format[] _formats = new cleaguesecretarypdf._tbbs_format[1];
        cleaguesecretarypdf._tbbs_formatinfo _fields = _newformatinfo(-1, -1, -1, -1, -1, -1);
        // The table holds one format with ID 0, and every column position in its field info is -1;
        // only the ID is read by this method.
        _formats[0] = _newformat(__c.False, 0, "name pins gms ave hcp", _fields);
        _line = _line.toLowerCase();
        new cleaguesecretarypdf._tbbs_format();
        _line = _line.trim();
        while (_line.contains("  ")) {
            _line = _line.replace("  ", " ");
        }
        if (_line.length() == 0) {
            return -1;
        }
        // The upper bound 0 matches the single entry in _formats; a new format needs both the
        // array size and this bound raised.
        for (int _i = 0; _i <= 0; _i++) {
            cleaguesecretarypdf._tbbs_format _format = _formats[_i];
            if (_line.startsWith(_format.Compare)) {
                return _format.ID;
            }
        }
        return -1;
    }

    /**
     * Builds a format record marked valid, holding the prefix text that _detectplayerformat
     * compares against and the ID it returns.
     */
    public cleaguesecretarypdf._tbbs_format _newformat(boolean _askavg, int _id, String _compare, cleaguesecretarypdf._tbbs_formatinfo _fields) throws Exception {
        cleaguesecretarypdf._tbbs_format _data = new cleaguesecretarypdf._tbbs_format();
        _data.Initialize();
        _data.IsValid = __c.True;
        _data.AskAvg = _askavg;
        _data.ID = _id;
        _data.Compare = _compare;
        _data.Fields = _fields;
        return _data;
    }

    /**
     * Packs column positions into a record marked valid; -1 is the value passed here for each
     * position.
     */
    public cleaguesecretarypdf._tbbs_formatinfo _newformatinfo(int _bookavgat, int _realavgat, int _trueavgat, int _nameat, int _genderat, int _handat) throws Exception {
        cleaguesecretarypdf._tbbs_formatinfo _data = new cleaguesecretarypdf._tbbs_formatinfo();
        _data.Initialize();
        _data.IsValid = __c.True;
        _data.BookAvgAt = _bookavgat;
        _data.RealAvgAt = _realavgat;
        _data.TrueAvgAt = _trueavgat;
        _data.NameAt = _nameat;
        _data.GenderAt = _genderat;
        _data.HandAt = _handat;
        return _data;
    }

    /**
     * Team numbers are 1-based list positions: missing teams are appended as valid, empty teams on
     * lane 0 until the list is long enough. Example: with 2 teams, asking for team 5 appends 3
     * teams and returns the one at index 4. The team number must be at least 1. A lane of -1
     * leaves the current lane unchanged.
     */
    public cleaguesecretarypdf._tbbs_team _getteam(cleaguesecretarypdf._tbbs_league _league, int _teamnumber, int _lanenumber) throws Exception {
        // add teams until the requested team number exists
        while (_league.Teams.getSize() < _teamnumber) {
            cleaguesecretarypdf._tbbs_team _data = new cleaguesecretarypdf._tbbs_team();
            _data.Initialize();
            _data.IsValid = __c.True;
            _data.LaneNumber = 0;
            _data.Players.Initialize();
            _league.Teams.Add(_data);
        }
        cleaguesecretarypdf._tbbs_team _team = (cleaguesecretarypdf._tbbs_team) _league.Teams.Get(_teamnumber - 1);
        if (_lanenumber != -1) {
            _team.LaneNumber = _lanenumber;
        }
        return _team;
    }

    /**
     * Collects team and lane numbers from each row of the lane block into two parallel ",
     * "-separated strings, then applies them to the league. Returns false when the header is
     * missing, when a collected value is not numeric, or when nothing was collected.
     */
    public boolean _parselaneassignments(List _filelines, cleaguesecretarypdf._tbbs_league _league) throws Exception {
        int _index = _findlaneassignmentsstart(_filelines);
        if (_index == -1) {
            return __c.False;
        }
        String _data = "";
        String[] _raw = null;
        String _lanes = "";
        String _teams = "";
        int _lastline = _filelines.getSize() - 1;
        for (; _index <= _lastline; _index++) {
            _data = BA.ObjectToString(_filelines.Get(_index));
            // Runs of spaces are collapsed before the tab split, so tab separators survive and the
            // 7-field test still works.
            while (_data.contains("  ")) {
                _data = _data.replace("  ", " ");
            }
            _data = _data.trim();
            if (_isskippableline(_data)) {
                continue;
            }
            // An empty line has already been skipped, so the block ends at the next "year to date
            // high scores", "lane assignments for week" or "substitutes" line.
            if (_issectionheader(_data, "")) {
                break;
            }
            // A tab-separated row has 7 fields: left name, left team number, left lane, a middle
            // field that is not read, right lane, right team number and right name.
            _raw = Regex.Split("\\" + BA.ObjectToString(__c.Chr(9)), _data);
            if (_raw.length != 7) {
                // fall back to a line with the two halves joined by a dash
                _raw = Regex.Split("\\-", _data);
                // A row whose team names themselves contain a dash splits into more than two parts
                // and is dropped below.
                if (_raw.length == 2) {
                    String[] _parsed = new String[7];
                    Arrays.fill(_parsed, "");
                    for (int _j = 0; _j <= _raw.length - 1; _j++) {
                        String _part = _raw[_j].replace("\t", " ").replace("  ", " ").trim();
                        // The left half ends "name team lane", so the last token is the lane and
                        // the one before it the team. Example: "Eagles 3 5" gives name "Eagles",
                        // team "3", lane "5".
                        if (_j == 0) {
                            int _spaceat = _part.lastIndexOf(" ");
                            if (_spaceat != -1) {
                                String _lane = _part.substring(_spaceat).trim();
                                String _rest = _part.substring(0, _spaceat).trim();
                                int _nextspaceat = _rest.lastIndexOf(" ");
                                if (_nextspaceat != -1) {
                                    String _team = _rest.substring(_nextspaceat).trim();
                                    _parsed[0] = _rest.substring(0, _nextspaceat).trim().trim();
                                    _parsed[1] = _team.trim();
                                    _parsed[2] = _lane.trim();
                                }
                            }
                        } else {
                            // The right half starts "lane team name". Example: "6 4 Hawks" gives
                            // lane "6", team "4", name "Hawks", so "Eagles 3 5 - 6 4 Hawks"
                            // becomes ["Eagles","3","5","","6","4","Hawks"].
                            int _spaceat = _part.indexOf(" ");
                            if (_spaceat != -1) {
                                String _lane = _part.substring(0, _spaceat).trim();
                                _spaceat++;
                                String _rest = _part.substring(_spaceat).trim();
                                int _nextspaceat = _rest.indexOf(" ");
                                if (_nextspaceat != -1) {
                                    String _team = _rest.substring(0, _nextspaceat).trim();
                                    _parsed[6] = _rest.substring(_nextspaceat).trim().trim();
                                    _parsed[5] = _team.trim();
                                    _parsed[4] = _lane.trim();
                                }
                            }
                        }
                    }
                    // The rebuilt array always has 7 entries; halves that could not be split leave
                    // "" entries, which then fail the numeric test below.
                    _raw = _parsed;
                }
                if (_raw.length != 7) {
                    continue;
                }
            }
            // A team number of 0 means an empty side, so only positive team numbers are kept. Each
            // team is paired with its own lane (left team with field 2, right team with field 4)
            // so the two strings stay aligned. Example: the row above adds "3, 4" to teams and "5,
            // 6" to lanes.
            if (__c.IsNumber(_raw[1]) && __c.IsNumber(_raw[2]) && __c.IsNumber(_raw[4]) && __c.IsNumber(_raw[5])) {
                if (Double.parseDouble(_raw[1]) > 0.0) {
                    if (_teams.length() > 0) {
                        _teams = _teams + ", ";
                    }
                    _teams = _teams + _raw[1];
                    if (_lanes.length() > 0) {
                        _lanes = _lanes + ", ";
                    }
                    _lanes = _lanes + _raw[2];
                }
                if (Double.parseDouble(_raw[5]) > 0.0) {
                    if (_teams.length() > 0) {
                        _teams = _teams + ", ";
                    }
                    _teams = _teams + _raw[5];
                    if (_lanes.length() > 0) {
                        _lanes = _lanes + ", ";
                    }
                    _lanes = _lanes + _raw[4];
                }
            }
        }
        String[] _lvalues = Regex.Split("\\, ", _lanes);
        String[] _tvalues = Regex.Split("\\, ", _teams);
        if (_lvalues.length == _tvalues.length) {
            for (int _i = 0; _i <= _lvalues.length - 1; _i++) {
                if (__c.IsNumber(_lvalues[_i]) == __c.False || __c.IsNumber(_tvalues[_i]) == __c.False) {
                    return __c.False;
                }
            }
        }
        // Entries at the same position belong together: team 3 is created or fetched and given
        // lane 5.
        for (int _i = 0; _i <= _tvalues.length - 1; _i++) {
            if (__c.IsNumber(_tvalues[_i])) {
                _getteam(_league, (int) Double.parseDouble(_tvalues[_i]), (int) Double.parseDouble(_lvalues[_i]));
            }
        }
        // FirstLane and LastLane start at -1 (set by ProcessLeague) and become the smallest and
        // largest lane seen. Example: lanes 5, 6, 1, 2 give FirstLane 1 and LastLane 6.
        for (int _i = 0; _i <= _lvalues.length - 1; _i++) {
            if (__c.IsNumber(_lvalues[_i])) {
                if (_league.FirstLane == -1 || Double.parseDouble(_lvalues[_i]) < _league.FirstLane) {
                    _league.FirstLane = (int) Double.parseDouble(_lvalues[_i]);
                }
                if (_league.LastLane == -1 || Double.parseDouble(_lvalues[_i]) > _league.LastLane) {
                    _league.LastLane = (int) Double.parseDouble(_lvalues[_i]);
                }
            }
        }
        // From here the strings are only normalised for the final non-empty test; the teams and
        // lanes already written to the league are not changed by these steps.
        _teams = _removeendingalphas(_teams.trim());
        _teams = _teams.replace(BA.ObjectToString(__c.Chr(13)), " ");
        _teams = _teams.replace(BA.ObjectToString(__c.Chr(10)), " ");
        _teams = _teams.replace(BA.ObjectToString(__c.Chr(9)), " ");
        _teams = _teams.replace("  ", " ");
        _teams = _teams.replace(" -", "-");
        _teams = _teams.replace("- ", "-");
        _teams = _teams.replace("  ", " ");
        // cut everything after the first space that follows the last dash
        _index = _teams.lastIndexOf("-");
        // Example: "1-2 3" has its last dash at 1 and the next space at 3, so it is cut to "1-2",
        // which the replacements below turn into "1, 2".
        if (_index != -1) {
            for (_index = _index + 1; _index < _teams.length(); _index++) {
                if (_teams.charAt(_index) == BA.ObjectToChar(" ")) {
                    _teams = _teams.substring(0, _index);
                    break;
                }
            }
        }
        // A single entry or a space-separated list gets ", " separators so both strings use the
        // same form.
        if (_teams.contains(", ") == __c.False) {
            _teams = _teams.replace(" ", ", ");
        }
        _teams = _teams.replace("-", ", ");
        _lanes = _removeendingalphas(_lanes.trim());
        _lanes = _lanes.replace(BA.ObjectToString(__c.Chr(13)), " ");
        _lanes = _lanes.replace(BA.ObjectToString(__c.Chr(10)), " ");
        _lanes = _lanes.replace(BA.ObjectToString(__c.Chr(9)), " ");
        _lanes = _lanes.replace("  ", " ");
        _lanes = _lanes.replace(" -", "-");
        _lanes = _lanes.replace("- ", "-");
        _lanes = _lanes.replace("  ", " ");
        if (_lanes.contains(", ") == __c.False) {
            _lanes = _lanes.replace(" ", ", ");
        }
        _lanes = _lanes.replace("-", ", ");
        return _lanes.length() > 0 && _teams.length() > 0;
    }

    /**
     * Starts the state machine at once and hands back a wrapper that the caller waits on; the
     * league is delivered as the completion result.
     */
    public Common.ResumableSubWrapper _processleague(List _filelines) throws Exception {
        ResumableSub_ProcessLeague rsub = new ResumableSub_ProcessLeague(this, _filelines);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Each step first shows a progress message and returns until that message's "complete" event
     * resumes it, so lanes, rosters and subs are always parsed in that order. State 0 creates the
     * league, 1 parses lanes, 25 rosters, 26 floating subs, and 13 onwards decide validity.
     */
    public static class ResumableSub_ProcessLeague extends BA.ResumableSub {
        public ResumableSub_ProcessLeague(cperfectsecretarypdf parent, List _filelines) {
            this.parent = parent;
            this._filelines = _filelines;
        }

        cperfectsecretarypdf parent;
        List _filelines;
        /**
         * Starts with IsValid false and both lanes at -1; only states 18 and 22 set IsValid to
         * true.
         */
        cleaguesecretarypdf._tbbs_league _league = null;
        /**
         * Keeps the format found by the roster step so the substitutes check can tell whether any
         * format was ever known.
         */
        int _playerformat = 0;
        /**
         * Receives the wait result, which is not used.
         */
        Object _nothing = null;
        cleaguesecretarypdf._tbbs_team _team = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    // Completes the wrapper with no result.
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = 1;
                        _league = new cleaguesecretarypdf._tbbs_league();
                        _playerformat = -1;
                        _league.Initialize();
                        _league.UndeterminedPlayers.Initialize();
                        _league.IsValid = parent.__c.False;
                        _league.FirstLane = -1;
                        _league.LastLane = -1;
                        _league.PlayerFormat = -1;
                        _league.Teams.Initialize();
                        _league.FloatingSubs.Initialize();
                        parent.__c.LogImpl("0107413524", "cPerfectSecretaryPDF::ProcessLeague - Lane Assignments", 0);
                        // Waits for the please-wait message to report "complete"; execution
                        // continues at state 24.
                        parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._showmessage(2, "\tLane Assignments"));
                        this.state = 24;
                        return;
                    case 24:
                        this.state = 1;
                        _nothing = result[0];
                        break;

                    case 1:
                        this.state = 4;
                        // A false result from lane parsing ends the run at state 3 with the league
                        // marked unsupported.
                        if (parent._parselaneassignments(_filelines, _league) == parent.__c.False) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        _league.PlayerFormat = -1;
                        _league.NotSupported = parent.__c.True;
                        _league.ErrMsg = "This Perfect Secretary PDF Format is NOT supported";
                        parent.__c.ReturnFromResumableSub(this, _league);
                        return;

                    case 4:
                        this.state = 5;
                        parent.__c.LogImpl("0107413535", "cPerfectSecretaryPDF::ProcessLeague - Team Rosters", 0);
                        parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._showmessage(2, "\tTeam Rosters"));
                        this.state = 25;
                        return;
                    case 25:
                        this.state = 5;
                        _nothing = result[0];
                        parent._processteamrosters(_filelines, _league);
                        break;

                    case 5:
                        this.state = 8;
                        // Roster parsing leaves PlayerFormat at -1 when no header was found or
                        // when the header was format 1, so either case is reported as unsupported.
                        if (_league.PlayerFormat == -1) {
                            this.state = 7;
                        }
                        break;

                    case 7:
                        this.state = 8;
                        _league.NotSupported = parent.__c.True;
                        _league.ErrMsg = "This Perfect Secretary PDF Format is NOT supported";
                        parent.__c.ReturnFromResumableSub(this, _league);
                        return;

                    case 8:
                        this.state = 9;
                        _playerformat = _league.PlayerFormat;
                        parent.__c.LogImpl("0107413549", "cPerfectSecretaryPDF::ProcessLeague - Floating Subs", 0);
                        parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._showmessage(2, "\tFloating Subs"));
                        this.state = 26;
                        return;
                    case 26:
                        this.state = 9;
                        _nothing = result[0];
                        parent._processfloatingsubs(_filelines, _league);
                        break;

                    case 9:
                        this.state = 12;
                        // Returns unsupported only when neither the roster step nor the
                        // substitutes step produced a format.
                        if (_league.PlayerFormat == -1 && _playerformat == -1) {
                            this.state = 11;
                        }
                        break;

                    case 11:
                        this.state = 12;
                        _league.NotSupported = parent.__c.True;
                        _league.ErrMsg = "This Perfect Secretary PDF Format is NOT supported (Subs)";
                        parent.__c.ReturnFromResumableSub(this, _league);
                        return;

                    case 12:
                        this.state = 13;
                        parent.__c.LogImpl("0107413561", "cPerfectSecretaryPDF::ProcessLeague - League Teams:" + BA.NumberToString(_league.Teams.getSize()), 0);
                        parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._showmessage(2, "\tLeague Teams"));
                        this.state = 27;
                        return;
                    case 27:
                        this.state = 13;
                        _nothing = result[0];
                        break;

                    case 13:
                        this.state = 20;
                        // Only the first team is checked: it makes the league valid when it is
                        // initialised, valid and has at least one player.
                        if (_league.Teams.getSize() > 0) {
                            this.state = 15;
                        }
                        break;

                    case 15:
                        this.state = 16;
                        _team = (cleaguesecretarypdf._tbbs_team) _league.Teams.Get(0);
                        break;

                    case 16:
                        this.state = 19;
                        if (_team.IsInitialized && _team.IsValid && _team.Players.IsInitialized() && _team.Players.getSize() > 0) {
                            this.state = 18;
                        }
                        break;

                    case 18:
                        this.state = 19;
                        parent.__c.LogImpl("0107413569", "cPerfectSecretaryPDF::ProcessLeague - IsValid:", 0);
                        _league.IsValid = parent.__c.True;
                        parent.__c.ReturnFromResumableSub(this, _league);
                        return;

                    case 19:
                        this.state = 20;
                        break;

                    case 20:
                        this.state = 23;
                        // Without usable players on the first team, any floating sub is enough to
                        // mark the league valid.
                        if (_league.FloatingSubs.getSize() > 0) {
                            this.state = 22;
                        }
                        break;

                    case 22:
                        this.state = 23;
                        _league.IsValid = parent.__c.True;
                        parent.__c.ReturnFromResumableSub(this, _league);
                        return;

                    // Neither check passed, so the league is returned with IsValid still false but
                    // NotSupported unset.
                    case 23:
                        this.state = -1;
                        parent.__c.ReturnFromResumableSub(this, _league);
                        return;
                }
            }
        }
    }

    /**
     * Parses the substitute block into _league.FloatingSubs, reusing the roster's player format
     * when one is known.
     */
    public String _processfloatingsubs(List _filelines, cleaguesecretarypdf._tbbs_league _league) throws Exception {
        int _index = _findsubstitutesstart(_filelines);
        if (_index == -1) {
            return "";
        }
        // True once a player format is available; until then, lines are tested as possible column
        // headers.
        boolean _formatfound = __c.False;
        __c.LogImpl("0108003336", "Found FloatingSubs @ " + __c.SmartStringFormatter("", _index), 0);
        cleaguesecretarypdf._tbbs_player _parsedline = new cleaguesecretarypdf._tbbs_player();
        int _playerformat;
        if (_league.PlayerFormat != -1) {
            _playerformat = _league.PlayerFormat;
            _formatfound = __c.True;
        } else {
            _playerformat = -1;
        }
        int _lastline = _filelines.getSize() - 1;
        for (; _index <= _lastline; _index++) {
            String _line = BA.ObjectToString(_filelines.Get(_index));
            if (_isskippableline(_line)) {
                continue;
            }
            if (_issectionheader(_line, "")) {
                break;
            }
            // Headers written with single separators are already dropped by _isskippableline, so
            // this only catches variants such as doubled spaces that _detectplayerformat
            // collapses.
            if (_formatfound == __c.False) {
                int _precheck = _detectplayerformat(_line);
                if (_precheck != -1) {
                    // the header line itself is not a player
                    _playerformat = _precheck;
                    _formatfound = __c.True;
                    continue;
                }
            }
            // Repeated header lines are never parsed as players.
            if (_detectplayerformat(_line) == -1) {
                // Written on every player line, so a block with no header leaves the league's
                // format at -1.
                _league.PlayerFormat = _playerformat;
                if (_playerformat != -1) {
                    // Players here are parsed as reserves; vacant or invalid entries are not
                    // added.
                    _parsedline = _parseplayer(_playerformat, _line, __c.True);
                    if (_parsedline.IsInitialized && _parsedline.IsValid && !_parsedline.IsVacant) {
                        _league.FloatingSubs.Add(_parsedline);
                    }
                }
            }
        }
        return "";
    }

    /**
     * Splits a tab-separated player line by format and returns a player whose IsValid is true only
     * when the format matched, enough fields were present and the cleaned name starts with a
     * letter.
     */
    public cleaguesecretarypdf._tbbs_player _parseplayer(int _format, String _line, boolean _isreserve) throws Exception {
        cleaguesecretarypdf._tbbs_player _data = new cleaguesecretarypdf._tbbs_player();
        String[] _fields = null;
        _data.Initialize();
        _data.IsSub = _isreserve;
        _data.IsValid = __c.False;
        // Only spaces are collapsed, so tab separators stay intact for the split.
        while (_line.contains("  ")) {
            _line = _line.replace("  ", " ");
        }
        _line = _line.trim();
        __c.LogImpl("0108396559", "ParsePlayer:" + _line, 0);
        // Any format other than 0 or 1 matches neither case, so the player stays invalid.
        switch (BA.switchObjectToInt(_format, 0, 1)) {
            case 0: {
                _fields = Regex.Split("\\" + BA.ObjectToString(__c.Chr(9)), _line);
                if (_fields.length >= 4) {
                    _data.Name = _fields[0].trim();
                    _cleanplayername(_data);
                    // Scores may carry suffixes: "e" and "bk" are removed, so "180e" and "175bk"
                    // become 180 and 175. A non-numeric fourth field gives an average of 0.
                    for (int _j = 3; _j <= _fields.length - 1; _j++) {
                        _fields[_j] = _fields[_j].trim().toLowerCase();
                        _fields[_j] = _fields[_j].replace("e", "");
                        _fields[_j] = _fields[_j].replace("bk", "");
                        _fields[_j] = _fields[_j].trim();
                    }
                    if (__c.IsNumber(_fields[3])) {
                        _data.Average = (int) Double.parseDouble(_fields[3]);
                    } else {
                        _data.Average = 0;
                    }
                    _data.IsValid = __c.True;
                }
                break;
            }
            case 1: {
                // Format 1 only needs a second field to exist; only the name is taken and no
                // average is set.
                _fields = Regex.Split("\\" + BA.ObjectToString(__c.Chr(9)), _line);
                if (_fields.length > 1) {
                    _data.Name = _fields[0].trim();
                    _cleanplayername(_data);
                    _data.IsValid = __c.True;
                }
                break;
            }
        }
        // Example: a name cleaned to "" or starting with a digit is rejected here even though its
        // fields were parsed.
        if (_data.IsValid) {
            // a valid name starts with a letter
            _data.IsValid = _data.Name.length() > 0 && "ABCDEFGHIJKLMNOPQRSTUVWXYZ".contains(_data.Name.substring(0, 1).toUpperCase());
            if (_data.IsValid) {
                _data.Name = _data.Name.replace("-*", "");
                _data.Name = _data.Name.replace("*", "");
            }
            // Vacancy and substitute flags may already have been set by _cleanplayername,
            // independent of _isreserve.
            __c.LogImpl("0108396620", "PlayerName Check:" + _data.Name + "  IsValid:" + BA.ObjectToString(_data.IsValid) + "  IsVacant:" + BA.ObjectToString(_data.IsVacant) + "  IsSub:" + BA.ObjectToString(_data.IsSub), 0);
        }
        return _data;
    }

    /**
     * Normalises _player.Name in place and may set IsSub and IsVacant; the returned string is
     * always empty.
     */
    public String _cleanplayername(cleaguesecretarypdf._tbbs_player _player) throws Exception {
        String[] _removes = new String[]{"(JR)", "(jr)", "(SR)", "(sr)", "(SR0"};
        String[] _jrsrs = new String[]{"[S]", "[s]", "(S)", "(s)", "[Sub]", "(Sub)", "[S", "[s", "(S", "(s"};
        Regex.MatcherWrapper _m = null;
        String _extra = "";
        // The bound 4 matches the five entries in _removes.
        for (int _i = 0; _i <= 4; _i++) {
            _player.Name = _player.Name.replace(_removes[_i], "");
        }
        while (_player.Name.contains("  ")) {
            _player.Name = _player.Name.replace("  ", " ");
        }
        // drop a trailing hand marker (-r / -l)
        _extra = _player.Name.toLowerCase().trim();
        // The test uses a trimmed, lower-cased copy, but the last two characters are cut from the
        // name as it stands.
        if (_extra.endsWith("-r") || _extra.endsWith("-l")) {
            _player.Name = _player.Name.substring(0, _player.Name.length() - 2);
        }
        _player.Name = _player.Name.replace("\t", " ");
        _player.Name = _player.Name.replace("'", "");
        _player.Name = _player.Name.replace("*", "");
        _player.Name = _player.Name.replace("\"", "");
        _player.Name = _player.Name.trim();
        _player.Name = _player.Name.replace("**", "");
        _player.Name = _player.Name.replace("-*", " ");
        _player.Name = _player.Name.trim();
        if (_player.Name.startsWith("*")) {
            _player.Name = _player.Name.substring(1);
        }
        _m = new Regex.MatcherWrapper();
        // Keeps only the text before the first "(", e.g. "Last First (x)" becomes "Last First".
        _m = __c.Regex.Matcher("(.*?)\\(", _player.Name);
        if (_m.Find()) {
            _player.Name = _m.Group(1).trim();
        }
        int _found = _player.Name.indexOf("(");
        if (_found != -1) {
            __c.LogImpl("0108462154", "*** Manual Remove PhoneNumber:" + _player.Name, 0);
            _player.Name = _player.Name.substring(0, _found);
            _player.Name = _player.Name.trim();
        }
        // "Last, First" becomes "First Last"
        int _commaat = _player.Name.indexOf(", ");
        // Only the first ", " is used: "Last, First" becomes "First Last".
        if (_commaat != -1) {
            String _last = _player.Name.substring(_commaat + 2);
            String _first = _player.Name.substring(0, _commaat);
            _player.Name = _last.trim() + " " + _first.trim();
        }
        // Only the first marker found is removed. Because "[Sub]" is checked before "[S", "First
        // Last [Sub]" becomes "First Last" rather than "First Last ub]".
        for (int _i = 0; _i <= 9; _i++) {
            if (_player.Name.contains(_jrsrs[_i])) {
                _player.IsSub = __c.True;
                _player.Name = _player.Name.replace(_jrsrs[_i], "");
                _player.Name = _player.Name.trim();
                break;
            }
        }
        // Names starting with "vacant", "vacancy", "blind", "bliind" or "alind" (any case) mark
        // the slot vacant instead of a real player.
        _extra = _player.Name.toLowerCase();
        if (_extra.startsWith("vacant") || _extra.startsWith("vacancy")) {
            _player.IsVacant = __c.True;
        } else if (_extra.startsWith("blind") || _extra.startsWith("bliind")) {
            _player.IsVacant = __c.True;
        } else if (_extra.startsWith("alind")) {
            _player.IsVacant = __c.True;
        }
        return "";
    }

    /**
     * Fills each team's player list from the roster block, switching teams at lines starting "Tm
     * ". Stops at a section header or the end of the list.
     */
    public String _processteamrosters(List _filelines, cleaguesecretarypdf._tbbs_league _league) throws Exception {
        _tbbs_rosterinfo _rosterinfo = _findrosterinfo(_filelines);
        int _index = _rosterinfo.StartsAt;
        int _playerformat = _rosterinfo.Format;
        cleaguesecretarypdf._tbbs_team _team = null;
        cleaguesecretarypdf._tbbs_player _parsedline = null;
        String _number = "";
        if (_index == -1 || _playerformat == -1) {
            return "";
        }
        // This placeholder team is never initialised, so players before the first "Tm " line are
        // not added.
        _team = new cleaguesecretarypdf._tbbs_team();
        _parsedline = new cleaguesecretarypdf._tbbs_player();
        _league.PlayerFormat = _playerformat;
        int _lastline = _filelines.getSize() - 1;
        for (; _index <= _lastline; _index++) {
            String _line = BA.ObjectToString(_filelines.Get(_index));
            if (_isskippableline(_line)) {
                continue;
            }
            if (_issectionheader(_line, "")) {
                return "";
            }
            __c.LogImpl("0107872291", "TeamRosters:" + _line, 0);
            // Only format 0 rosters are parsed; with format 1, the first content line resets the
            // league's format to -1, which ProcessLeague then reports as unsupported.
            if (_playerformat != 0) {
                _league.PlayerFormat = -1;
                _playerformat = -1;
            } else if (_line.startsWith("Tm ")) {
                // The team number is the first token after "Tm ": "Tm 3 Eagles" selects team 3. A
                // line holding only "Tm 3" has no later space, so the current team does not
                // change.
                _number = _line.substring(3).trim();
                int _stopat = _number.indexOf(" ");
                if (_stopat != -1) {
                    _number = _number.substring(0, _stopat).trim();
                    if (__c.IsNumber(_number)) {
                        _team = _getteam(_league, (int) Double.parseDouble(_number), -1);
                    }
                }
            } else {
                _parsedline = _parseplayer(_playerformat, _line, __c.False);
                // Unlike floating subs, vacant players are kept on team rosters as long as they
                // are valid.
                if (_parsedline.IsInitialized && _parsedline.IsValid && _team.IsInitialized && _team.Players.IsInitialized()) {
                    _team.Players.Add(_parsedline);
                }
            }
        }
        return "";
    }

    /**
     * Cuts the string at its earliest letter of any case and trims the result. Example: "3, 4, 5
     * abc" has its first letter at index 8, giving "3, 4, 5". A string without letters is only
     * trimmed.
     */
    public String _removeendingalphas(String _line) throws Exception {
        String[] _alphas = new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
        String _alpha = "";
        int _lastat = 0;
        String _truncate = "";
        String _lowered = _line.toLowerCase();
        int _firstremaining = _lowered.length();
        for (int _i = 0; _i <= 25; _i++) {
            _alpha = _alphas[_i];
            _lastat = _lowered.lastIndexOf(_alpha);
            if (_lastat != -1) {
                // walk back to the first occurrence of this letter
                while (true) {
                    // Repeated lastIndexOf searches ending before the previous hit walk back to
                    // the letter's first occurrence. At index 0 the search from -1 returns -1, so
                    // the saved index 0 is restored.
                    int _temp = _lastat;
                    _lastat = _lastat - 1;
                    _lastat = _lowered.lastIndexOf(_alpha, _lastat);
                    if (_lastat == -1) {
                        _lastat = _temp;
                        break;
                    }
                }
            }
            if (_lastat != -1 && _lastat < _firstremaining) {
                _firstremaining = _lastat;
            }
        }
        if (_firstremaining != _line.length()) {
            _truncate = _line.substring(0, _firstremaining);
            __c.LogImpl("0107610143", "RemoveEndingAplhas starting at:" + BA.NumberToString(_firstremaining) + "  After Removing:" + _truncate + "  Before Removing:" + _line, 0);
            _line = _truncate;
        }
        return _line.trim();
    }

    /**
     * Lower-cases, trims and turns tabs into spaces, then returns true for a blank line or one
     * that starts with any listed prefix. Since "team" is a prefix, a line such as "Team 5 ..." or
     * a lane row whose first team name starts with "Team" is skipped too.
     */
    public boolean _isskippableline(String _line) throws Exception {
        String[] _skipthisline = new String[]{"***", "\"", "#", "certification no.:", "division ", "lanes", "league", "licensed to:", "name pins gms ave hcp", "name gm1 b/x gm2 b/x gm3 b/x", "pos no.", "results for week ", "scr 1 scr 2 scr 3", "team   tm# lanes tm# team", "team", "total", "won tot pins"};
        _line = _line.toLowerCase().trim().replace("\t", " ");
        if (_line.length() == 0) {
            return __c.True;
        }
        for (int _i = 0; _i <= _skipthisline.length - 1; _i++) {
            if (_line.startsWith(_skipthisline[_i])) {
                return __c.True;
            }
        }
        return __c.False;
    }

    /**
     * Returns true for a blank line or for one that contains any of the three phrases anywhere,
     * case-insensitive. A non-empty _teamname exempts lines that start with it; every caller here
     * passes "".
     */
    public boolean _issectionheader(String _line, String _teamname) throws Exception {
        String[] _headers = new String[]{"year to date high scores", "lane assignments for week", "substitutes"};
        _line = _line.toLowerCase().trim();
        if (_line.length() == 0) {
            return __c.True;
        }
        for (int _i = 0; _i <= _headers.length - 1; _i++) {
            if (_line.contains(_headers[_i])) {
                if (_teamname.length() > 0) {
                    if (_line.startsWith(_teamname)) {
                        continue;
                    }
                }
                return __c.True;
            }
        }
        return __c.False;
    }

    /**
     * The comparison is case-sensitive and untrimmed, so callers trim first. The tab-to-space form
     * lets "Name\tPins\tGms\tAve\tHcp" match format 0. Returns the index of the matching option,
     * or -1.
     */
    public int _detectheaderformat(String _line) throws Exception {
        String[] _options = new String[]{"Name Pins Gms Ave Hcp", "Name Gm1 B/X Gm2 B/X Gm3 B/X Ser Tm# Gm1 Gm2 Gm3 Ser"};
        for (int _i = 0; _i <= _options.length - 1; _i++) {
            if (_line.startsWith(_options[_i]) || _line.replace("\t", " ").startsWith(_options[_i])) {
                return _i;
            }
        }
        return -1;
    }

    @Override
    public Object callSub(String method, Object sender, Object[] args) throws Exception {
        // Stores the sender and reports SubNotFound for every method name.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(Object result) throws Exception {
    }

    /**
     * Result of _findrosterinfo: StartsAt is the first line after the roster header and Format is
     * 0 or 1, with -1 in both when no header was found.
     */
    public static class _tbbs_rosterinfo {
        public boolean IsInitialized;
        public int StartsAt;
        public int Format;

        /**
         * Sets both values to 0, which is a valid format; _findrosterinfo sets them to -1 straight
         * after calling this.
         */
        public void Initialize() {
            IsInitialized = true;
            StartsAt = 0;
            Format = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
}
