package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.WorkbookWrapper;
import anywheresoftware.b4a.objects.collections.List;

import alsanor.pdftotext.pdftotext;

public class cimport extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public cpleasewait _pleasewait = null;

    /**
     * One spreadsheet row as parsed before it is written to the database; numeric fields stay 0
     * when their cell is absent or not a number.
     */
    public static class _cimport_player {
        public int Average;
        public String Brackets;
        public boolean IsInitialized;
        public int Lane;
        public boolean LaneIsPassed;
        public String Name;
        public int Position;
        public int ScoringID;
        public boolean SexIsMale;
        public boolean SexIsUndetermined;
        public int Team;
        public boolean Valid;

        /**
         * Starts every field empty or 0, so a row only changes the fields whose columns are
         * present and readable.
         */
        public void Initialize() {
            IsInitialized = true;
            Valid = false;
            Name = "";
            ScoringID = 0;
            Average = 0;
            Team = 0;
            Lane = 0;
            Position = 0;
            SexIsMale = false;
            SexIsUndetermined = false;
            LaneIsPassed = false;
            Brackets = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    // Imports the players of a framework from the first sheet of a spreadsheet.
    // Column names are matched against the must-have, optional and alternate field names.
    public static class ResumableSub_Excel extends BA.ResumableSub {
        BA.IterableList missingKeysLoop;
        BA.IterableList mustHaveKeysLoop;
        BA.IterableList optionalKeysLoop;
        BA.IterableList playerInKeysLoop;
        BA.IterableList playersLoop;
        String[] fwTypesLoop;
        String[] mustHaveFieldsLoop;
        String[] optionalFieldsLoop;
        int missingKeysLength;
        int mustHaveKeysLength;
        int optionalKeysLength;
        int playerInKeysLength;
        int playersLength;
        int fwTypesLength;
        int mustHaveFieldsLength;
        int optionalFieldsLength;
        int missingKeysIndex;
        int mustHaveKeysIndex;
        int optionalKeysIndex;
        int playerInKeysIndex;
        int playersIndex;
        int fwTypesIndex;
        int mustHaveFieldsIndex;
        int optionalFieldsIndex;
        int rowLimit;
        int columnLimit;
        int rowStep;
        int columnStep;
        String[] _musthavefields = null;
        String[] _optionalfields = null;
        int _musthavecount = 0;
        int _optionalcount = 0;
        b4xorderedmap _numberfield = null;
        b4xorderedmap _musthavemap = null;
        b4xorderedmap _alternatesmap = null;
        b4xorderedmap _optionalmap = null;
        b4xorderedmap _playerin = null;
        int _playersfound = 0;
        int _playersadded = 0;
        int _playersupdated = 0;
        cfwrecord _fwrecord = null;
        cfwtrecord _fwtrecord = null;
        csystemrecord _systemrecord = null;
        cplayerrecord _playerrecord = null;
        cplayerrecord _newfwplayer = null;
        cplayerrecord _foundplayer = null;
        boolean _playerindb = false;
        long _playerid = 0L;
        String _musthavefield = "";
        String _optionalfield = "";
        int _msgboxresult = 0;
        WorkbookWrapper _excelspreadsheet = null;
        WorkbookWrapper.SheetWrapper _playerssheet = null;
        int _headerrow = 0;
        List _players = null;
        Object _nothing = null;
        int _i = 0;
        String _columnname = "";
        String _fieldname = "";
        String _keyname = "";
        int _keyvalue = 0;
        String _missingfields = "";
        String _k = "";
        int _columnid = 0;
        int _row = 0;
        _cimport_player _player = null;
        String _fielddata = "";
        int _processingteam = 0;
        int _processingposn = 0;
        int _whichplayer = 0;
        String[] _fwtypes = null;
        String _fwtype = "";
        int _openp = 0;
        int _closep = 0;
        String _entries = "";
        String _fwtypeid = "";
        int _showaddedrc = 0;
        cimport parent;
        String _dir;
        String _filename;
        long _fwrecordid;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                // All four columns must be present by name or by an alternate
                                // name, otherwise the import stops after listing the missing ones.
                                _musthavefields = new String[]{"name", "avg", "team", "lane"};
                                continue;
                            case 1:
                                state = 6;
                                // The brackets column is only looked for when brackets are in use,
                                // so a sheet's brackets column is otherwise ignored.
                                if (cbbsglobals._usebrackets(ba)) {
                                    state = 3;
                                    continue;
                                }
                                state = 5;
                                continue;
                            case 3:
                                state = 6;
                                _optionalfields = new String[]{"scoringid", "posn", "gender", "brackets"};
                                continue;
                            case 5:
                                state = 6;
                                _optionalfields = new String[]{"scoringid", "posn", "gender"};
                                continue;
                            case 6:
                                state = 7;
                                _musthavecount = 0;
                                _optionalcount = 0;
                                _numberfield = new b4xorderedmap();
                                _musthavemap = new b4xorderedmap();
                                _alternatesmap = new b4xorderedmap();
                                _optionalmap = new b4xorderedmap();
                                _playerin = new b4xorderedmap();
                                _playersfound = 0;
                                _playersadded = 0;
                                _playersupdated = 0;
                                _fwrecord = cbbsglobals._fwrecord;
                                _fwtrecord = cbbsglobals._fwtrecord;
                                _systemrecord = cbbsglobals._systemrecord;
                                _playerrecord = cbbsglobals._playerrecord;
                                _newfwplayer = new cplayerrecord();
                                _foundplayer = new cplayerrecord();
                                _playerindb = false;
                                _playerid = 0L;
                                // Lane bounds start outside any real range so the first lane read
                                // replaces both; 999 and 0 later mean that no lane was seen.
                                parent._lowestlane = 999;
                                parent._highestlane = 0;
                                _numberfield._initialize(ba);
                                _musthavemap._initialize(ba);
                                _optionalmap._initialize(ba);
                                _alternatesmap._initialize(ba);
                                // Marks the numeric columns; nothing in this routine reads this
                                // map.
                                _numberfield._put("avg", true);
                                _numberfield._put("team", true);
                                _numberfield._put("lane", true);
                                _numberfield._put("posn", true);
                                _numberfield._put("scoringid", true);
                                continue;
                            case 7:
                                {
                                    state = 10;
                                    String[] ss = mustHaveFieldsLoop = _musthavefields;
                                    mustHaveFieldsIndex = 0;
                                    mustHaveFieldsLength = ss.length;
                                    state = 239;
                                    continue;
                                }
                            case 9:
                                // -1 marks a column that has not been found yet
                                state = 240;
                                _musthavemap._put(_musthavefield, -1);
                                continue;
                            case 10:
                                {
                                    state = 13;
                                    String[] ss = optionalFieldsLoop = _optionalfields;
                                    optionalFieldsIndex = 0;
                                    optionalFieldsLength = ss.length;
                                    state = 241;
                                    continue;
                                }
                            case 12:
                                state = 242;
                                _optionalmap._put(_optionalfield, -1);
                                continue;
                            case 13:
                                // "M~" maps to a must-have field, "O~" to an optional one
                                state = 14;
                                // Keys are lower case because header names are lowered before
                                // lookup.
                                _alternatesmap._put("player name", "M~name");
                                _alternatesmap._put("team number", "M~team");
                                _alternatesmap._put("average", "M~avg");
                                _alternatesmap._put("starting lane", "M~lane");
                                _alternatesmap._put("sex", "O~gender");
                                _alternatesmap._put("position", "O~posn");
                                continue;
                            case 14:
                                {
                                    state = 17;
                                    boolean found = _fwrecord._read(_fwrecordid);
                                    if (!found) {
                                        state = 16;
                                    }
                                    continue;
                                }
                            case 16:
                                state = 17;
                                // The wait's result is not checked; the import stops, returning
                                // false, after the message is dismissed.
                                Common.WaitFor("complete", ba, this,
                                        parent._msgbox._show("Unable to read Framework:"
                                        + BA.NumberToString(_fwrecordid), "Import Aborted"));
                                // The handler for this state returns false, ending the import.
                                state = 243;
                                return;
                            case 17:
                                state = 18;
                                _systemrecord._read();
                                _foundplayer._initialize(ba);
                                _newfwplayer._initialize(ba);
                                _excelspreadsheet = new WorkbookWrapper();
                                _playerssheet = new WorkbookWrapper.SheetWrapper();
                                // The first row of the sheet is taken as the header row; player
                                // data starts on the row after it.
                                _headerrow = 0;
                                _players = new List();
                                continue;
                            case 18:
                                state = 23;
                                // While the workbook is being opened, an exception sends control
                                // to state 22, which shows the error and ends the import with
                                // false.
                                catchState = 22;
                                state = 20;
                                continue;
                            case 20:
                                state = 23;
                                catchState = 22;
                                _excelspreadsheet.Initialize(_dir, _filename);
                                continue;
                            case 22:
                                state = 23;
                                catchState = 0;
                                Common.WaitFor("complete", ba, this,
                                        parent._msgbox._show("Unable to read spreadsheet: "
                                        + Common.SmartStringFormatter("", _filename), "Import Aborted"));
                                state = 244;
                                return;
                            case 23:
                                state = 24;
                                catchState = 0;
                                // Only the first sheet is read; any other sheets are ignored.
                                _playerssheet = _excelspreadsheet.GetSheet(0);
                                _players.Initialize();
                                _foundplayer._initialize(ba);
                                _newfwplayer._initialize(ba);
                                Common.WaitFor("complete", ba, this,
                                        parent._pleasewait._show("Importing...", "", ""));
                                state = 245;
                                return;
                            case 24:
                                state = 49;
                                this.columnStep = 1;
                                columnLimit = _playerssheet.getColumnsCount() - 1;
                                _i = 0;
                                state = 246;
                                continue;
                            case 26:
                                state = 27;
                                // Headers are compared in lower case, so "Name" and "NAME" both
                                // match "name"; surrounding spaces are not trimmed and would stop
                                // a match.
                                _columnname = (_columnname = _playerssheet.GetCellValue(_i, _headerrow))
                                        .toLowerCase();
                                Common.LogImpl("083492986",
                                        "Column Offset:" + Common.SmartStringFormatter("", _i) + "  Name:"
                                        + Common.SmartStringFormatter("", _columnname), 0);
                                continue;
                            case 27:
                                state = 48;
                                // A direct field name is recorded even if an alternate name
                                // already set that column; the count is then incremented twice for
                                // one field.
                                if (_musthavemap._containskey(_columnname)) {
                                    state = 29;
                                    continue;
                                }
                                if (_optionalmap._containskey(_columnname)) {
                                    state = 31;
                                    continue;
                                }
                                if (_alternatesmap._containskey(_columnname)) {
                                    state = 33;
                                }
                                continue;
                            case 29:
                                state = 48;
                                // If two columns have the same header, the later column wins and
                                // the count still rises for each, so duplicates can make the count
                                // equal the required number while another field is missing.
                                _musthavemap._put(_columnname, _i);
                                _musthavecount++;
                                continue;
                            case 31:
                                state = 48;
                                _optionalmap._put(_columnname, _i);
                                _optionalcount++;
                                continue;
                            case 33:
                                state = 34;
                                _keyname = (_fieldname = BA.ObjectToString(_alternatesmap._get(_columnname)))
                                        .substring(2);
                                _keyvalue = -1;
                                continue;
                            case 34:
                                state = 47;
                                if (_fieldname.startsWith("M~")) {
                                    state = 36;
                                    continue;
                                }
                                if (_fieldname.startsWith("O~")) {
                                    state = 42;
                                }
                                continue;
                            case 36:
                                state = 37;
                                _keyvalue = (int) BA.ObjectToNumber(_musthavemap._get(_keyname));
                                continue;
                            case 37:
                                state = 40;
                                // An alternate name only fills a field still at -1, so a direct
                                // name or an earlier alternate keeps precedence.
                                if (_keyvalue == -1) {
                                    state = 39;
                                }
                                continue;
                            case 39:
                                state = 40;
                                _musthavemap._put(_keyname, _i);
                                _musthavecount++;
                                continue;
                            case 40:
                                state = 47;
                                continue;
                            case 42:
                                state = 43;
                                _keyvalue = (int) BA.ObjectToNumber(_optionalmap._get(_keyname));
                                continue;
                            case 43:
                                state = 46;
                                if (_keyvalue == -1) {
                                    state = 45;
                                }
                                continue;
                            case 45:
                                state = 46;
                                _optionalmap._put(_keyname, _i);
                                _optionalcount++;
                                continue;
                            case 46:
                                state = 47;
                                continue;
                            case 47:
                                state = 48;
                                continue;
                            case 48:
                                state = 247;
                                continue;
                            case 49:
                                state = 64;
                                // Comparing counts rather than checking each entry for -1 means a
                                // duplicated header can hide a missing column; the missing list
                                // below is built from the -1 entries.
                                if (_musthavefields.length != _musthavecount) {
                                    state = 51;
                                }
                                continue;
                            case 51:
                                state = 52;
                                _missingfields = "The following columns are missing:";
                                continue;
                            case 52:
                                {
                                    state = 63;
                                    BA.IterableList list = missingKeysLoop = _musthavemap._getkeys();
                                    missingKeysIndex = 0;
                                    missingKeysLength = list.getSize();
                                    state = 248;
                                    continue;
                                }
                            case 54:
                                state = 55;
                                _columnid = (int) BA.ObjectToNumber(_musthavemap._get(_k));
                                continue;
                            case 55:
                                state = 62;
                                if (_columnid == -1) {
                                    state = 57;
                                }
                                continue;
                            case 57:
                                state = 58;
                                continue;
                            case 58:
                                state = 61;
                                // The heading line is never empty, so every missing name starts on
                                // a new line with a tab.
                                if (_missingfields.length() > 0) {
                                    state = 60;
                                }
                                continue;
                            case 60:
                                state = 61;
                                _missingfields = _missingfields + "\n";
                                continue;
                            case 61:
                                state = 62;
                                _missingfields = _missingfields + "\t" + _k;
                                continue;
                            case 62:
                                state = 249;
                                continue;
                            case 63:
                                state = 64;
                                Common.WaitFor("complete", ba, this,
                                        parent._msgbox._show2(_missingfields,
                                        "Must Have Columns Missing", "", "OK", "", "stop_sign.png", true));
                                // Returning false here ends the import once the missing-column
                                // message is closed; no rows are read.
                                state = 250;
                                return;
                            case 64:
                                state = 67;
                                if (_musthavecount == _musthavefields.length) {
                                    state = 66;
                                }
                                continue;
                            case 66:
                                state = 67;
                                Common.LogImpl("083493044", "Have Required Fields", 0);
                                continue;
                            case 67:
                                state = 70;
                                if (_optionalcount > 0) {
                                    state = 69;
                                }
                                continue;
                            case 69:
                                state = 70;
                                Common.LogImpl("083493048",
                                        "Have " + Common.SmartStringFormatter("", _optionalcount) + " of "
                                        + Common.SmartStringFormatter("", _optionalfields.length), 0);
                                continue;
                            case 70:
                                {
                                    state = 71;
                                    LabelWrapper label = parent._pleasewait._getlabel();
                                    label.setTextColor(Colors.Blue);
                                    Common.WaitFor("complete", ba, this,
                                            parent._pleasewait._show("Processing...", "", ""));
                                    state = 251;
                                    return;
                                }
                            case 71:
                                state = 145;
                                this.rowStep = 1;
                                rowLimit = _playerssheet.getRowsCount() - 1;
                                // Rows run from just below the header to the last row, inclusive.
                                _row = _headerrow + 1;
                                state = 252;
                                continue;
                            case 73:
                                state = 74;
                                _playerin._clear();
                                continue;
                            case 74:
                                {
                                    state = 77;
                                    BA.IterableList list = mustHaveKeysLoop = _musthavemap._getkeys();
                                    mustHaveKeysIndex = 0;
                                    mustHaveKeysLength = list.getSize();
                                    state = 254;
                                    continue;
                                }
                            case 76:
                                state = 255;
                                // Every must-have key has a column index here, because a missing
                                // one would have ended the import earlier.
                                _playerin._put(_k,
                                        _playerssheet.GetCellValue((int) BA.ObjectToNumber(_musthavemap._get(_k)),
                                        _row));
                                continue;
                            case 77:
                                {
                                    state = 84;
                                    BA.IterableList list = optionalKeysLoop = _optionalmap._getkeys();
                                    optionalKeysIndex = 0;
                                    optionalKeysLength = list.getSize();
                                    state = 256;
                                    continue;
                                }
                            case 79:
                                state = 80;
                                _columnid = (int) BA.ObjectToNumber(_optionalmap._get(_k));
                                continue;
                            case 80:
                                state = 83;
                                // Optional columns not found in the sheet are left out of
                                // _playerin, so their player fields keep the defaults from
                                // Initialize.
                                if (_columnid != -1) {
                                    state = 82;
                                }
                                continue;
                            case 82:
                                state = 83;
                                _playerin._put(_k, _playerssheet.GetCellValue(_columnid, _row));
                                continue;
                            case 83:
                                state = 257;
                                continue;
                            case 84:
                                state = 85;
                                (_player = new _cimport_player()).Initialize();
                                continue;
                            case 85:
                                {
                                    state = 141;
                                    BA.IterableList list = playerInKeysLoop = _playerin._getkeys();
                                    playerInKeysIndex = 0;
                                    playerInKeysLength = list.getSize();
                                    state = 258;
                                    continue;
                                }
                            case 87:
                                state = 88;
                                // Single and double quotes are stripped from every cell, and the
                                // value is trimmed before it is interpreted.
                                _fielddata = BA.ObjectToString(_playerin._get(_k))
                                        .replace("'", "").replace("\"", "").trim();
                                continue;
                            case 88:
                                state = 140;
                                switch (BA.switchObjectToInt(_k, "name", "avg", "team", "lane", "gender", "posn",
                                        "scoringid", "brackets")) {
                                    case 0:
                                        state = 90;
                                        continue;
                                    case 1:
                                        state = 92;
                                        continue;
                                    case 2:
                                        state = 98;
                                        continue;
                                    case 3:
                                        state = 104;
                                        continue;
                                    case 4:
                                        state = 117;
                                        continue;
                                    case 5:
                                        state = 127;
                                        continue;
                                    case 6:
                                        state = 133;
                                        continue;
                                    case 7:
                                        state = 139;
                                        continue;
                                    default:
                                        continue;
                                }
                            case 90:
                                state = 140;
                                _player.Name = _fielddata;
                                _player.Name = _player.Name.trim();
                                continue;
                            case 92:
                                state = 93;
                                continue;
                            case 93:
                                state = 96;
                                // Non-numeric text leaves the field at 0; numeric text is
                                // truncated, e.g. "187.6" gives 187.
                                if (Common.IsNumber(_fielddata)) {
                                    state = 95;
                                }
                                continue;
                            case 95:
                                state = 96;
                                _player.Average = (int) Double.parseDouble(_fielddata);
                                continue;
                            case 96:
                                state = 140;
                                continue;
                            case 98:
                                state = 99;
                                continue;
                            case 99:
                                state = 102;
                                if (Common.IsNumber(_fielddata)) {
                                    state = 101;
                                }
                                continue;
                            case 101:
                                state = 102;
                                _player.Team = (int) Double.parseDouble(_fielddata);
                                continue;
                            case 102:
                                state = 140;
                                continue;
                            case 104:
                                state = 105;
                                continue;
                            case 105:
                                state = 115;
                                if (Common.IsNumber(_fielddata)) {
                                    state = 107;
                                }
                                continue;
                            case 107:
                                state = 108;
                                _player.Lane = (int) Double.parseDouble(_fielddata);
                                continue;
                            case 108:
                                state = 111;
                                // Lane bounds are tracked only for numeric lane cells, so a blank
                                // lane does not pull the low bound to 0.
                                if (_player.Lane < parent._lowestlane) {
                                    state = 110;
                                }
                                continue;
                            case 110:
                                state = 111;
                                parent._lowestlane = _player.Lane;
                                continue;
                            case 111:
                                state = 114;
                                if (_player.Lane > parent._highestlane) {
                                    state = 113;
                                }
                                continue;
                            case 113:
                                state = 114;
                                parent._highestlane = _player.Lane;
                                continue;
                            case 114:
                                state = 115;
                                continue;
                            case 115:
                                state = 140;
                                continue;
                            case 117:
                                state = 118;
                                _fielddata = _fielddata.toLowerCase();
                                continue;
                            case 118:
                                state = 125;
                                // The value is lower-cased first, so "M" counts as male and "W" or
                                // "F" as female; anything else, including blank, is undetermined
                                // and is looked up by name later.
                                if (_fielddata.equals("m")) {
                                    state = 120;
                                    continue;
                                }
                                if (!_fielddata.equals("w") && !_fielddata.equals("f")) {
                                    state = 124;
                                    continue;
                                }
                                state = 122;
                                continue;
                            case 120:
                                state = 125;
                                _player.SexIsMale = true;
                                continue;
                            case 122:
                                state = 125;
                                _player.SexIsMale = false;
                                continue;
                            case 124:
                                state = 125;
                                _player.SexIsUndetermined = true;
                                continue;
                            case 125:
                                state = 140;
                                continue;
                            case 127:
                                state = 128;
                                continue;
                            case 128:
                                state = 131;
                                if (Common.IsNumber(_fielddata)) {
                                    state = 130;
                                }
                                continue;
                            case 130:
                                state = 131;
                                _player.Position = (int) Double.parseDouble(_fielddata);
                                continue;
                            case 131:
                                state = 140;
                                continue;
                            case 133:
                                state = 134;
                                continue;
                            case 134:
                                state = 137;
                                if (Common.IsNumber(_fielddata)) {
                                    state = 136;
                                }
                                continue;
                            case 136:
                                state = 137;
                                _player.ScoringID = (int) Double.parseDouble(_fielddata);
                                continue;
                            case 137:
                                state = 140;
                                continue;
                            case 139:
                                state = 140;
                                _player.Brackets = _fielddata;
                                continue;
                            case 140:
                                state = 259;
                                continue;
                            case 141:
                                // rows without a name are skipped
                                state = 144;
                                // The check comes after all fields are parsed, so rows with a
                                // blank name still update the lane bounds before being skipped.
                                if (_player.Name.length() == 0) {
                                    state = 143;
                                }
                                continue;
                            case 143:
                                state = 144;
                                state = 253;
                                continue;
                            case 144:
                                {
                                    state = 253;
                                    int[] columns = {2, 3};
                                    String recordLine = BA.ObjectToString(Common.Chr(9)) + "Record Number:"
                                            + BA.NumberToString(_row);
                                    String tab = BA.ObjectToString(Common.Chr(9));
                                    Common.WaitFor("complete", ba, this,
                                            parent._pleasewait._setlines(columns,
                                            new String[]{recordLine, tab + BA.ObjectToString(Common.Chr(9)) + _player.Name}));
                                    state = 260;
                                    return;
                                }
                            case 145:
                                state = 146;
                                // -1 cannot equal any team value read from the sheet, so the first
                                // player always starts a new team.
                                _processingteam = -1;
                                _processingposn = 0;
                                _whichplayer = 0;
                                // Sorting by Team groups each team's players together, which the
                                // position numbering below relies on; a team number that is absent
                                // or not numeric stays 0, so such players sort together as team 0.
                                _players.SortType("Team", true);
                                cnamesdb._open(ba);
                                continue;
                            case 146:
                                {
                                    state = 224;
                                    BA.IterableList list = playersLoop = _players;
                                    playersIndex = 0;
                                    playersLength = list.getSize();
                                    state = 261;
                                    continue;
                                }
                            case 148:
                                state = 149;
                                _whichplayer++;
                                _newfwplayer._clear();
                                _newfwplayer._setdefaults();
                                _newfwplayer._setframeworkid(_fwrecordid);
                                _newfwplayer._setbowlerid(0);
                                // Positions number players in order within a team; e.g. three
                                // players of team 2 get 1, 2, 3, and the next team's first player
                                // is reset to 1 below.
                                _newfwplayer._setposition(_processingposn + 1);
                                _processingposn++;
                                _newfwplayer._setname(_player.Name);
                                _newfwplayer._setaverage(_player.Average);
                                _newfwplayer._setteam(_player.Team);
                                continue;
                            case 149:
                                // positions restart at 1 on each new team
                                state = 152;
                                // Rows with the same team number after the sort continue from
                                // _processingposn; a change of team restarts numbering at 1.
                                if (_newfwplayer._getteam() != _processingteam) {
                                    state = 151;
                                }
                                continue;
                            case 151:
                                state = 152;
                                _processingteam = _newfwplayer._getteam();
                                _processingposn = 1;
                                _newfwplayer._setposition(1);
                                continue;
                            case 152:
                                state = 153;
                                _newfwplayer._setlane(_player.Lane);
                                continue;
                            case 153:
                                state = 174;
                                if (_player.SexIsUndetermined) {
                                    state = 155;
                                    continue;
                                }
                                if (_player.SexIsMale) {
                                    state = 171;
                                    continue;
                                }
                                state = 173;
                                continue;
                            case 155:
                                state = 156;
                                continue;
                            case 156:
                                // an undetermined sex is looked up in the names database
                                state = 169;
                                // When the name is not in the database, or the database gives
                                // neither sex, the player is stored as undetermined.
                                if (cnamesdb._lookup(ba, _newfwplayer._getname())) {
                                    state = 158;
                                    continue;
                                }
                                state = 168;
                                continue;
                            case 158:
                                state = 159;
                                continue;
                            case 159:
                                state = 166;
                                if (cnamesdb._lastwasmale(ba)) {
                                    state = 161;
                                    continue;
                                }
                                if (cnamesdb._lastwasfemale(ba)) {
                                    state = 163;
                                    continue;
                                }
                                state = 165;
                                continue;
                            case 161:
                                state = 166;
                                _newfwplayer._setsexmale(true);
                                continue;
                            case 163:
                                state = 166;
                                _newfwplayer._setsexmale(false);
                                continue;
                            case 165:
                                state = 166;
                                _newfwplayer._setsexundetermined();
                                continue;
                            case 166:
                                state = 169;
                                continue;
                            case 168:
                                state = 169;
                                _newfwplayer._setsexundetermined();
                                continue;
                            case 169:
                                state = 174;
                                continue;
                            case 171:
                                state = 174;
                                _newfwplayer._setsexmale(_player.SexIsMale);
                                continue;
                            case 173:
                                state = 174;
                                _newfwplayer._setsexmale(false);
                                continue;
                            case 174:
                                state = 177;
                                // A position given in the sheet overrides the computed one, but
                                // _processingposn keeps counting, so later players on the team
                                // still get sequence numbers.
                                if (_player.Position != 0) {
                                    state = 176;
                                }
                                continue;
                            case 176:
                                state = 177;
                                _newfwplayer._setposition(_player.Position);
                                continue;
                            case 177:
                                {
                                    state = 178;
                                    _newfwplayer._setscoringid(_player.ScoringID);
                                    _playersfound++;
                                    int[] columns = {2, 3};
                                    String actionLine = BA.ObjectToString(Common.Chr(9)) + "Add/Update";
                                    String tab = BA.ObjectToString(Common.Chr(9));
                                    Common.WaitFor("complete", ba, this,
                                            parent._pleasewait._setlines(columns,
                                            new String[]{actionLine, tab + BA.ObjectToString(Common.Chr(9)) + _player.Name}));
                                    state = 263;
                                    return;
                                }
                            case 178:
                                state = 183;
                                // A non-zero scoring id identifies an existing player together
                                // with the name; with no scoring id the match is by name alone
                                // within this framework.
                                if (_newfwplayer._getscoringid() != 0L) {
                                    state = 180;
                                    continue;
                                }
                                state = 182;
                                continue;
                            case 180:
                                state = 183;
                                _playerindb = _foundplayer._findbyscoringid(_fwrecordid,
                                        _newfwplayer._getname(),
                                        _newfwplayer._getscoringid());
                                continue;
                            case 182:
                                state = 183;
                                _playerindb = _foundplayer._findbyname(_fwrecordid,
                                        _newfwplayer._getname());
                                continue;
                            case 183:
                                state = 196;
                                // An existing player is updated in place and counted as updated;
                                // otherwise the new record is saved and counted as added. A failed
                                // save is counted in neither total.
                                if (_playerindb) {
                                    state = 185;
                                    continue;
                                }
                                state = 191;
                                continue;
                            case 185:
                                state = 186;
                                // Position is not copied to an existing player, so an update keeps
                                // that player's stored position.
                                _foundplayer._setteam(_newfwplayer._getteam());
                                _foundplayer._setname(_newfwplayer._getname());
                                _foundplayer._setaverage(_newfwplayer._getaverage());
                                _foundplayer._setlane(_newfwplayer._getlane());
                                _foundplayer._setscoringid(_newfwplayer._getscoringid());
                                _foundplayer._setsexmale(_newfwplayer._issex_male());
                                continue;
                            case 186:
                                state = 189;
                                if (_foundplayer._save()) {
                                    state = 188;
                                }
                                continue;
                            case 188:
                                state = 189;
                                _playerid = _foundplayer._getid();
                                _playersupdated++;
                                continue;
                            case 189:
                                state = 196;
                                continue;
                            case 191:
                                state = 192;
                                continue;
                            case 192:
                                state = 195;
                                if (_newfwplayer._save()) {
                                    state = 194;
                                }
                                continue;
                            case 194:
                                state = 195;
                                _playerid = _newfwplayer._getid();
                                _playersadded++;
                                continue;
                            case 195:
                                state = 196;
                                continue;
                            case 196:
                                state = 223;
                                if (cbbsglobals._usebrackets(ba)) {
                                    state = 198;
                                }
                                continue;
                            case 198:
                                state = 199;
                                continue;
                            case 199:
                                state = 222;
                                if (_player.Brackets.length() > 0) {
                                    state = 201;
                                }
                                continue;
                            case 201:
                                state = 202;
                                _fwtypes = Regex.Split(",", _player.Brackets);
                                continue;
                            case 202:
                                {
                                    state = 221;
                                    String[] ss = fwTypesLoop = _fwtypes;
                                    fwTypesIndex = 0;
                                    fwTypesLength = ss.length;
                                    state = 264;
                                    continue;
                                }
                            case 204:
                                // each bracket entry holds the number of entries and the type id in parentheses
                                state = 205;
                                _openp = (_fwtype = _fwtype.trim()).indexOf("(");
                                _closep = _fwtype.indexOf(")");
                                _entries = "";
                                _fwtypeid = "";
                                continue;
                            case 205:
                                state = 220;
                                if (_openp != -1 && _closep != -1) {
                                    state = 207;
                                }
                                continue;
                            case 207:
                                state = 208;
                                // The count is taken from the text before the space that must
                                // precede "(", e.g. "3 (12)" gives entries "3" and type id "12";
                                // when "(" is the first character, _openp - 1 is -1 and substring
                                // throws.
                                _entries = _fwtype.substring(0, _openp - 1);
                                _fwtypeid = _fwtype.substring(_openp + 1, _closep);
                                continue;
                            case 208:
                                state = 219;
                                if (Common.IsNumber(_entries)) {
                                    if (Common.IsNumber(_fwtypeid)) {
                                        state = 210;
                                    }
                                }
                                continue;
                            case 210:
                                state = 211;
                                continue;
                            case 211:
                                state = 218;
                                // Only entries whose text contains an upper-case "H" or "S" are
                                // added as bracket entries; all others are skipped without a
                                // message.
                                if (!_fwtype.contains("H") && !_fwtype.contains("S")) {
                                    continue;
                                }
                                state = 213;
                                continue;
                            case 213:
                                state = 214;
                                continue;
                            case 214:
                                state = 217;
                                // The type id is read by that record's own id, and the entry is
                                // added only if the read succeeds; the framework id comes from the
                                // type record, not from _fwrecordid.
                                if (_fwtrecord._read((long) Double.parseDouble(_fwtypeid))) {
                                    state = 216;
                                }
                                continue;
                            case 216:
                                state = 217;
                                // _playerid is the id from the last successful save; if the save
                                // for this player failed, it still holds the id of an earlier
                                // player, or 0 when none was saved yet.
                                _playerrecord._addbracketentry(_fwtrecord._getframeworkid(),
                                        _fwtrecord._getid(), _playerid, 0L, (int) Double.parseDouble(_entries), 0, false);
                                continue;
                            case 217:
                                state = 218;
                                continue;
                            case 218:
                                state = 219;
                                continue;
                            case 219:
                                state = 220;
                                continue;
                            case 220:
                                state = 265;
                                continue;
                            case 221:
                                state = 222;
                                continue;
                            case 222:
                                state = 223;
                                continue;
                            case 223:
                                state = 262;
                                // Both records are cleared so values from this player cannot carry
                                // over into the next iteration.
                                _newfwplayer._clear();
                                _foundplayer._clear();
                                continue;
                            case 224:
                                // 999 means no lane was read
                                state = 231;
                                // The framework's lane range is only ever widened, never narrowed,
                                // by the lanes in the sheet.
                                if (parent._lowestlane != 999) {
                                    state = 226;
                                }
                                continue;
                            case 226:
                                state = 227;
                                continue;
                            case 227:
                                state = 230;
                                if (_fwrecord._getlowlane() > parent._lowestlane) {
                                    state = 229;
                                }
                                continue;
                            case 229:
                                state = 230;
                                _fwrecord._setlowlane(parent._lowestlane);
                                continue;
                            case 230:
                                state = 231;
                                continue;
                            case 231:
                                state = 238;
                                if (parent._highestlane != 0) {
                                    state = 233;
                                }
                                continue;
                            case 233:
                                state = 234;
                                continue;
                            case 234:
                                state = 237;
                                if (_fwrecord._gethighlane() < parent._highestlane) {
                                    state = 236;
                                }
                                continue;
                            case 236:
                                state = 237;
                                _fwrecord._sethighlane(parent._highestlane);
                                continue;
                            case 237:
                                state = 238;
                                continue;
                            case 238:
                                state = -1;
                                // The framework record is saved once, after all players, so the
                                // lane range changes are written together.
                                cnamesdb._close(ba);
                                _fwrecord._save();
                                Common.WaitFor("complete", ba, this, parent._pleasewait._hide());
                                state = 266;
                                return;
                            case 239:
                                state = 10;
                                if (mustHaveFieldsIndex < mustHaveFieldsLength) {
                                    state = 9;
                                    _musthavefield = mustHaveFieldsLoop[mustHaveFieldsIndex];
                                }
                                continue;
                            case 240:
                                state = 239;
                                mustHaveFieldsIndex++;
                                continue;
                            case 241:
                                state = 13;
                                if (optionalFieldsIndex < optionalFieldsLength) {
                                    state = 12;
                                    _optionalfield = optionalFieldsLoop[optionalFieldsIndex];
                                }
                                continue;
                            case 242:
                                state = 241;
                                optionalFieldsIndex++;
                                continue;
                            case 243:
                                state = 17;
                                // Reached when the framework record cannot be read; the import
                                // ends with false after the message is closed.
                                _msgboxresult = (Integer) os[0];
                                Common.ReturnFromResumableSub(this, false);
                                return;
                            case 244:
                                state = 23;
                                _msgboxresult = (Integer) os[0];
                                Common.ReturnFromResumableSub(this, false);
                                return;
                            case 245:
                                state = 24;
                                _nothing = os[0];
                                continue;
                            case 246:
                                state = 49;
                                // The loop also allows a negative step, but only a step of 1 is
                                // set, so columns 0 to the last column are visited in order.
                                if (columnStep > 0 && _i <= columnLimit || columnStep < 0 && _i >= columnLimit) {
                                    state = 26;
                                }
                                continue;
                            case 247:
                                state = 246;
                                _i += this.columnStep;
                                continue;
                            case 248:
                                state = 63;
                                if (missingKeysIndex < missingKeysLength) {
                                    state = 54;
                                    _k = BA.ObjectToString(missingKeysLoop.Get(missingKeysIndex));
                                }
                                continue;
                            case 249:
                                state = 248;
                                missingKeysIndex++;
                                continue;
                            case 250:
                                state = 64;
                                _nothing = os[0];
                                Common.ReturnFromResumableSub(this, false);
                                return;
                            case 251:
                                state = 71;
                                _nothing = os[0];
                                _playerin._initialize(ba);
                                continue;
                            case 252:
                                state = 145;
                                if (rowStep > 0 && _row <= rowLimit || rowStep < 0 && _row >= rowLimit) {
                                    state = 73;
                                }
                                continue;
                            case 253:
                                state = 252;
                                _row += this.rowStep;
                                continue;
                            case 254:
                                state = 77;
                                if (mustHaveKeysIndex < mustHaveKeysLength) {
                                    state = 76;
                                    _k = BA.ObjectToString(mustHaveKeysLoop.Get(mustHaveKeysIndex));
                                }
                                continue;
                            case 255:
                                state = 254;
                                mustHaveKeysIndex++;
                                continue;
                            case 256:
                                state = 84;
                                if (optionalKeysIndex < optionalKeysLength) {
                                    state = 79;
                                    _k = BA.ObjectToString(optionalKeysLoop.Get(optionalKeysIndex));
                                }
                                continue;
                            case 257:
                                state = 256;
                                optionalKeysIndex++;
                                continue;
                            case 258:
                                state = 141;
                                if (playerInKeysIndex < playerInKeysLength) {
                                    state = 87;
                                    _k = BA.ObjectToString(playerInKeysLoop.Get(playerInKeysIndex));
                                }
                                continue;
                            case 259:
                                state = 258;
                                playerInKeysIndex++;
                                continue;
                            case 260:
                                state = 253;
                                _nothing = os[0];
                                _players.Add(_player);
                                continue;
                            case 261:
                                state = 224;
                                if (playersIndex < playersLength) {
                                    state = 148;
                                    _player = (_cimport_player) playersLoop.Get(playersIndex);
                                }
                                continue;
                            case 262:
                                state = 261;
                                playersIndex++;
                                continue;
                            case 263:
                                state = 178;
                                _nothing = os[0];
                                continue;
                            case 264:
                                state = 221;
                                if (fwTypesIndex < fwTypesLength) {
                                    state = 204;
                                    _fwtype = fwTypesLoop[fwTypesIndex];
                                }
                                continue;
                            case 265:
                                state = 264;
                                fwTypesIndex++;
                                continue;
                            case 266:
                                state = -1;
                                _nothing = os[0];
                                Common.WaitFor("complete", ba, this,
                                        parent._showimportresults(_playersadded, _playersupdated));
                                state = 267;
                                return;
                            case 267:
                                // The import returns true once the results dialog closes, whether
                                // or not any player was added.
                                state = -1;
                                _showaddedrc = (Integer) os[0];
                                Common.ReturnFromResumableSub(this, true);
                                return;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // catchState is 0 outside the spreadsheet open step, so only a failure in
                    // Initialize is turned into the "Unable to read spreadsheet" message; every
                    // other exception propagates to the caller.
                    if (catchState == 0) {
                        throw e;
                    }
                    // Jumping to catchState resumes the state machine at the error handler instead
                    // of leaving resume.
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Hides the please-wait dialog and returns what that hide call returned.
     */
    public static class ResumableSub_HidePleaseWait extends BA.ResumableSub {
        public ResumableSub_HidePleaseWait(cimport parent) {
            this.parent = parent;
        }
        cimport parent;
        Object _nothing = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (state != -1) {
                switch (state) {
                    case 0:
                        state = -1;
                        Common.WaitFor("complete", ba, this, parent._pleasewait._hide());
                        this.state = 1;
                        return;
                    case 1:
                        state = -1;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this,_nothing);
                        return;
                }
            }
            Common.ReturnFromResumableSub(this, null);
        }
    }

    /**
     * Holds the state for importing a league secretary PDF into the framework with the given id.
     */
    public static class ResumableSub_LeagueSecretaryPDF extends BA.ResumableSub {
        int loopLimit;
        int loopStep;
        List _filelist = null;
        List _picked = null;
        cfwrecord _fwrecord = null;
        csystemrecord _systemrecord = null;
        String _fullfilename = "";
        int _msgboxresult = 0;
        boolean _releasemode = false;
        boolean _alternateway = false;
        Object _nothing = null;
        pdftotext _pdf = null;
        Object _msgboxrc = null;
        cleaguesecretarypdf._tbbs_league _league = null;
        int _pass = 0;
        cimport parent;
        String _filepath;
        String _filename;
        long _fwrecordid;
        String _thistemporaryfile;

        public ResumableSub_LeagueSecretaryPDF(cimport parent,
                String _filepath, String _filename, long _fwrecordid, String _thistemporaryfile) {
            this.parent = parent;
            this._filepath = _filepath;
            this._filename = _filename;
            this._fwrecordid = _fwrecordid;
            this._thistemporaryfile = _thistemporaryfile;
        }
    }
}
