package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Builds per-player opponent tallies from the bracket slot strings and checks the tallies against
 * each player's wanted entry count.
 */
public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * One bracket: its slot strings in Bracket, with MaxSlots giving how many of them are read.
     */
    public static class _tbracket {
        public List Bracket;
        /**
         * The error code is stored first. State 76 then ends the slot loop and state 80 ends the
         * bracket loop. The code is returned only if it is greater than _define_aok.
         */
        public int ID;
        public boolean IsInitialized;
        public int MaxSlots;
        public int SlotsAvailable;

        public void Initialize() {
            IsInitialized = true;
            ID = 0;
            MaxSlots = 0;
            SlotsAvailable = 0;
            Bracket = new List();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * One player's tally. PlayingVS holds one _tplayingvs for each distinct opponent, and Entries
     * is compared to the summed Times.
     */
    public static class _tplayervs {
        public int Entries;
        public boolean IsBye;
        public boolean IsInitialized;
        public long PlayerID;
        public List PlayingVS;
        public boolean TryChange;

        public void Initialize() {
            IsInitialized = true;
            PlayerID = 0;
            Entries = 0;
            PlayingVS = new List();
            IsBye = false;
            TryChange = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * One opponent of a player. Times counts how often they were seated against each other.
     */
    public static class _tplayingvs {
        public List BracketsInfo;
        public boolean IsBye;
        public boolean IsInitialized;
        public long PlayingID;
        public int Times;
        public boolean TryChange;

        public void Initialize() {
            IsInitialized = true;
            PlayingID = 0;
            Times = 0;
            BracketsInfo = new List();
            IsBye = false;
            TryChange = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    // Resumable state machine for xBuildPlayerVSPlayer
    public static class ResumableSub_xBuildPlayerVSPlayer extends BA.ResumableSub {
        /**
         * Each step/limit pair holds the bounds of one for loop, so the loop can continue across
         * states.
         */
        int step10;
        int limit10;
        int step12;
        int limit12;
        int step23;
        int limit23;
        int step145;
        int limit145;
        int step148;
        int limit148;
        int step161;
        int limit161;

        public ResumableSub_xBuildPlayerVSPlayer(cbrackets parent, _tbrackets _brackets,
                List _playervsplayer, boolean _dupcheck, boolean _threeplayer,
                boolean _countcheck) {
            this.parent = parent;
            this._brackets = _brackets;
            this._playervsplayer = _playervsplayer;
            this._dupcheck = _dupcheck;
            this._threeplayer = _threeplayer;
            this._countcheck = _countcheck;
        }

        cbrackets parent;
        _tbracket _bracket;
        _tplayervs _playervs;
        String _slotid;
        int _error;
        String _playingid;
        boolean _perfectseating;
        int _maxslots;
        cplayerrecord _playerrecord;
        int _bracketloop;
        int _slotloop;
        _tbrackets _brackets;
        String[] _ids;
        int _i;
        int _maxdups;
        int _matchups;
        _tplayingvs _playingvs;
        int _playervsrc;
        int _totalentries;
        List _playervsplayer;
        boolean _dupcheck;
        boolean _threeplayer;
        BA.IterableList group95;
        int index95;
        int groupLen95;
        BA.IterableList group97;
        int index97;
        int groupLen97;
        boolean _countcheck;
        int _j;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            // Every branch either assigns state or returns, so this loop only ends at a
            // ReturnFromResumableSub.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        this._bracket = new _tbracket();
                        this._playervs = new _tplayervs();
                        this._slotid = "";
                        this._error = 0;
                        this._playingid = "";
                        this._perfectseating = Common.True;
                        // One less than the slot count for the configured slot limit. The
                        // duplicate limit below divides by this, so it must stay positive whenever
                        // a player's Entries exceeds it.
                        this._maxslots = (int) (parent.settings.slotsFor(parent.settings.getSlotLimit())) - 1;
                        this._playerrecord = parent.bbsGlobals.playerRecord;
                        // Clears the caller's list first, so results never carry over from an
                        // earlier call.
                        this._playervsplayer.Initialize();
                        if (true) break;

                    case 1:
                        state = 80;

                        this.step10 = 1;
                        // Brackets are indexed from 0 to MaxBrackets-1. If MaxBrackets is 0, the
                        // loop is skipped and the result list stays empty.
                        this.limit10 = (int) (_brackets.MaxBrackets - 1);
                        this._bracketloop = (int) (0);
                        state = 166;
                        if (true) break;
                    case 166:
                        state = 80;
                        if ((step10 > 0 && _bracketloop <= limit10) || (step10 < 0 && _bracketloop >= limit10)) {
                            state = 3;
                        }
                        if (true) break;
                    case 167:
                        state = 166;
                        _bracketloop = _bracketloop + step10;
                        if (true) break;
                    case 170:
                        state = 21;
                        if ((step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23)) {
                            state = 20;
                        }
                        if (true) break;
                    case 171:
                        state = 170;
                        this._i = (int) ((_i + step23));
                        if (true) break;
                    case 172:
                        state = 108;
                        if (this.index95 < this.groupLen95) {
                            state = 86;
                            this._playervs = (_tplayervs) (group95.Get(index95));
                        }
                        if (true) break;

                    case 111:
                        state = 128;
                        // The banner and log block appear only when perfect seating holds and the
                        // count check is off.
                        if (_countcheck == Common.False && _perfectseating == Common.True) {
                            state = 113;
                        }
                        if (true) break;

                    case 168:
                        state = 76;
                        if ((step12 > 0 && _slotloop <= limit12) || (step12 < 0 && _slotloop >= limit12)) {
                            state = 6;
                        }
                        if (true) break;
                    case 169:
                        state = 168;
                        _slotloop = (int) ((_slotloop + step12));
                        if (true) break;
                    case 174:
                        state = 94;
                        if (this.index97 < this.groupLen97) {
                            state = 89;
                            this._playingvs = (_tplayingvs) (group97.Get(index97));
                        }
                        if (true) break;

                    case 46:
                        state = 49;
                        if (_playingid.contains("~")) {
                            state = 48;
                        }
                        if (true) break;

                    case 48:
                        state = 49;
                        this._playingid = (String) (_playingid.substring((int) (1)));
                        if (true) break;
                    case 49:
                        state = 50;
                        parent._xplayervs_findoradd_playing(_playingid, (int) (_bracketloop), _playervs);
                        // Slot 0 of a group reads slot+2 as its second opponent.
                        this._playingid = (String) (BA.ObjectToString(_bracket.Bracket.Get((int) (_slotloop + 2))));
                        if (true) break;

                    case 50:
                        state = 53;
                        if (_playingid.contains("~")) {
                            state = 52;
                        }
                        if (true) break;

                    case 52:
                        state = 53;
                        this._playingid = (String) (_playingid.substring((int) (1)));
                        if (true) break;
                    case 53:
                        state = 74;
                        parent._xplayervs_findoradd_playing(_playingid, (int) (_bracketloop), _playervs);
                        if (true) break;

                    case 55:
                        state = 56;
                        this._playingid = (String) (BA.ObjectToString(_bracket.Bracket.Get((int) (_slotloop - 1))));
                        if (true) break;
                    case 56:
                        state = 59;
                        if (_playingid.contains("~")) {
                            state = 58;
                        }
                        if (true) break;

                    case 58:
                        state = 59;
                        this._playingid = (String) (_playingid.substring((int) (1)));
                        if (true) break;
                    case 59:
                        state = 60;
                        parent._xplayervs_findoradd_playing(_playingid, (int) (_bracketloop), _playervs);
                        this._playingid = (String) (BA.ObjectToString(_bracket.Bracket.Get((int) (_slotloop + 1))));
                        if (true) break;

                    case 60:
                        state = 63;
                        if (_playingid.contains("~")) {
                            state = 62;
                        }
                        if (true) break;

                    case 62:
                        state = 63;
                        this._playingid = (String) (_playingid.substring((int) (1)));
                        if (true) break;
                    case 63:
                        state = 74;
                        parent._xplayervs_findoradd_playing(_playingid, (int) (_bracketloop), _playervs);
                        if (true) break;

                    case 65:
                        state = 66;
                        this._playingid = (String) (BA.ObjectToString(_bracket.Bracket.Get((int) (_slotloop - 1))));
                        if (true) break;
                    case 66:
                        state = 69;
                        if (_playingid.contains("~")) {
                            state = 68;
                        }
                        if (true) break;

                    case 68:
                        state = 69;
                        this._playingid = (String) (_playingid.substring((int) (1)));
                        if (true) break;
                    case 69:
                        state = 70;
                        parent._xplayervs_findoradd_playing(_playingid, (int) (_bracketloop), _playervs);
                        // The last slot of a group reads slot-2 as its second opponent.
                        this._playingid = (String) (BA.ObjectToString(_bracket.Bracket.Get((int) (_slotloop - 2))));
                        if (true) break;

                    case 70:
                        state = 73;
                        if (_playingid.contains("~")) {
                            state = 72;
                        }
                        if (true) break;

                    case 72:
                        state = 73;
                        this._playingid = (String) (_playingid.substring((int) (1)));
                        if (true) break;
                    case 73:
                        state = 74;
                        parent._xplayervs_findoradd_playing(_playingid, (int) (_bracketloop), _playervs);
                        if (true) break;

                    case 74:
                        state = 75;
                        if (true) break;

                    case 75:
                        state = 169;
                        if (true) break;

                    case 76:
                        state = 79;
                        if (_error > parent._define_aok) {
                            state = 78;
                        }
                        if (true) break;

                    case 78:
                        state = 79;
                        // Overrides the fall-through to 79 and jumps straight to 80. This leaves
                        // the bracket loop early instead of moving on to the next bracket.
                        state = 80;
                        if (true) break;

                    case 79:
                        state = 167;
                        if (true) break;

                    case 80:
                        state = 83;
                        if (_error > parent._define_aok) {
                            state = 82;
                        }
                        if (true) break;

                    case 82:
                        state = 83;
                        Common.ReturnFromResumableSub(this, (int) (_error));
                        return;

                    case 83:
                        state = 84;
                        this._maxdups = (int) (0);
                        this._matchups = (int) (0);
                        this._playingvs = new _tplayingvs();
                        // This starts as success and is only ever changed to
                        // _define_wantednotequal.
                        this._playervsrc = parent._define_aok;
                        if (true) break;

                    case 84:
                        state = 108;

                        this.group95 = _playervsplayer;
                        this.index95 = 0;
                        this.groupLen95 = group95.getSize();
                        state = 172;
                        if (true) break;

                    case 86:
                        state = 87;
                        this._matchups = (int) (0);
                        if (true) break;
                    case 87:
                        state = 94;

                        this.group97 = _playervs.PlayingVS;
                        this.index97 = 0;
                        this.groupLen97 = group97.getSize();
                        state = 174;
                        if (true) break;
                    case 89:
                        state = 90;
                        this._matchups = (int) (_matchups + _playingvs.Times);
                        if (true) break;
                    case 90:
                        state = 93;
                        // Perfect seating means no player meets any opponent more than once across
                        // all brackets. A single Times other than 1 clears the flag for the whole
                        // run.
                        if (_playingvs.Times != 1) {
                            state = 92;
                        }
                        if (true) break;
                    case 92:
                        state = 93;
                        this._perfectseating = Common.False;
                        if (true) break;
                    case 93:
                        state = 175;
                        if (true) break;

                    case 94:
                        state = 107;
                        if (_threeplayer) {
                            state = 96;
                        } else {
                            state = 102;
                        }
                        if (true) break;

                    case 96:
                        state = 97;
                        this._totalentries = (int) (_playerrecord.countEntries(parent.settings.getRoundLimit(), parent.settings.getSeatLimit(), _playervs.PlayerID, (int) (2)));
                        if (true) break;
                    case 97:
                        state = 100;
                        // In three-player mode every entry meets two opponents, so the summed
                        // Times must be twice Entries. For example, 3 entries need 6 matchups. The
                        // entry count held in the player record must also equal Entries.
                        if (_totalentries == _playervs.Entries && (_playervs.Entries) == (_matchups / 2.0)) {
                            state = 100;
                        } else {
                            state = 99;
                        }
                        if (true) break;

                    case 99:
                        state = 100;
                        this._playervsrc = parent._define_wantednotequal;
                        if (true) break;
                    case 100:
                        state = 107;
                        if (true) break;

                    case 102:
                        state = 103;
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615533", "Player:" + Common.SmartStringFormatter("", parent.genFuncs.formatValue(ba, _playervs.PlayerID, 4, false)) + "  Wanted:" + Common.SmartStringFormatter("", parent.genFuncs.formatValue(ba, _playervs.Entries, 3, false)) + "  to Actual:" + Common.SmartStringFormatter("", parent.genFuncs.formatValue(ba, _matchups, 3, false)), anywheresoftware.b4a.keywords.Common.Colors.Gray);
                        if (true) break;

                    case 103:
                        state = 106;
                        // In two-player mode each entry is one opponent, so the summed Times must
                        // equal Entries exactly.
                        if (_playervs.Entries != _matchups) {
                            state = 105;
                        }
                        if (true) break;

                    case 105:
                        state = 106;
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615536", "Player:" + Common.SmartStringFormatter("", _playervs.PlayerID) + "  " + Common.SmartStringFormatter("", _playerrecord.playerName(_playervs.PlayerID)) + "  Wanted:" + Common.SmartStringFormatter("", _playervs.Entries) + "  NOT EQUAL to Actual:" + Common.SmartStringFormatter("", _matchups), Colors.RGB(64, 0, 0));
                        // The mismatch is recorded here but not returned yet. The loop goes on so
                        // that every mismatched player is logged before state 108 returns.
                        this._playervsrc = parent._define_wantednotequal;
                        if (true) break;
                    case 106:
                        state = 107;
                        if (true) break;

                    case 107:
                        state = 173;
                        if (true) break;

                    case 108:
                        state = 111;
                        if (_playervsrc != parent._define_aok) {
                            state = 110;
                        }
                        if (true) break;

                    case 110:
                        state = 111;
                        Common.ReturnFromResumableSub(this, (int) (_playervsrc));
                        return;

                    case 113:
                        state = 114;
                        if (true) break;

                    case 114:
                        state = 117;
                        // The separator is skipped in test mode, both before and after the banner.
                        if (!parent.bbsGlobals.isTestMode(ba)) {
                            state = 116;
                        }
                        if (true) break;
                    case 116:
                        state = 117;
                        parent.genFuncs.logSeparator(ba);
                        if (true) break;
                    case 117:
                        state = 124;
                        // The perfect-seating notice is suppressed when the mystery doubles option
                        // is on.
                        if (parent.settings._isoption_brackets_mysterydoubles() == Common.False) {
                            state = 119;
                        }
                        if (true) break;

                    case 119:
                        state = 120;
                        // Chr(10) splits the banner into three lines.
                        parent.genFuncs.showBanner(ba, "***********************" + BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10)) + "**  Perfect Seating  **" + BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10)) + "***********************", anywheresoftware.b4a.keywords.Common.True, Gravity.TOP, anywheresoftware.b4a.keywords.Common.Colors.Red, anywheresoftware.b4a.keywords.Common.Colors.White, anywheresoftware.b4a.keywords.Common.False);
                        if (true) break;

                    case 120:
                        state = 123;
                        if (parent.bbsGlobals.isTestMode(ba)) {
                            state = 123;
                        } else {
                            state = 122;
                        }
                        if (true) break;

                    case 122:
                        state = 123;
                        parent.genFuncs.logSeparator(ba);
                        if (true) break;
                    case 123:
                        state = 124;
                        if (true) break;

                    case 124:
                        state = 127;
                        if (parent.settings._isoption_brackets_mysterydoubles() == Common.False) {
                            state = 126;
                        }
                        if (true) break;

                    case 126:
                        state = 127;
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615590", " ", 0);
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615591", "**********************************************************************************", 0);
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615592", "**********************************************************************************", 0);
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615593", "**********************************************************************************", 0);
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615594", "*********  PERFECT SEATING     PERFECT SEATING    PERFECT SEATING   **************", 0);
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615595", "**********************************************************************************", 0);
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615596", "**********************************************************************************", 0);
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615597", "**********************************************************************************", 0);
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615598", " ", 0);
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615599", " ", 0);
                        if (true) break;

                    case 127:
                        state = 128;
                        if (true) break;

                    case 128:
                        state = 129;
                        this._maxdups = (int) (0);
                        this._matchups = (int) (0);
                        if (true) break;
                    case 129:
                        state = 165;
                        // The duplicate-limit pass runs only in two-player mode. Three-player
                        // results skip it and return _define_aok here.
                        if (!_threeplayer) {
                            state = 131;
                        }
                        if (true) break;

                    case 131:
                        state = 132;
                        if (true) break;

                    case 132:
                        state = 157;

                        this.step145 = 1;
                        // An empty player list skips the duplicate pass entirely.
                        this.limit145 = (int) (_playervsplayer.getSize() - 1);
                        this._i = (int) (0);
                        state = 176;
                        if (true) break;
                    case 134:
                        state = 135;
                        this._playervs = (_tplayervs) (_playervsplayer.Get((int) (_i)));
                        this._matchups = (int) (0);
                        if (true) break;
                    case 135:
                        state = 138;

                        this.step148 = 1;
                        this.limit148 = (int) (_playervs.PlayingVS.getSize() - 1);
                        this._j = (int) (0);
                        state = 178;
                        if (true) break;
                    case 137:
                        state = 179;
                        this._playingvs = (_tplayingvs) (_playervs.PlayingVS.Get((int) (_j)));
                        this._matchups = (int) (_matchups + _playingvs.Times);
                        if (true) break;
                    case 138:
                        state = 147;
                        // The allowed repeats of one opponent depend on how many slots the
                        // player's entries span. At most maxslots entries allow 1.
                        if (_playervs.Entries <= _maxslots) {
                            state = 140;
                        } else {
                            state = 142;
                        }
                        if (true) break;

                    case 140:
                        state = 147;
                        this._maxdups = (int) (1);
                        if (true) break;

                    case 142:
                        state = 143;
                        // The cast truncates the quotient. With maxslots 7, 15 entries give 2,
                        // then the remainder adds 1 and the final step adds 1 more, for 4. With 14
                        // entries there is no remainder, so the result is 3.
                        this._maxdups = (int) ((_playervs.Entries) / (double) (_maxslots));
                        if (true) break;

                    case 143:
                        state = 146;
                        // If maxslots is 0 and Entries is positive, this integer modulo throws
                        // ArithmeticException.
                        if (_playervs.Entries % _maxslots != 0) {
                            state = 145;
                        }
                        if (true) break;

                    case 145:
                        state = 146;
                        this._maxdups = (int) (_maxdups + 1);
                        if (true) break;
                    case 146:
                        state = 147;
                        // This step runs for every player that goes through state 142, whether or
                        // not there was a remainder.
                        this._maxdups = (int) (_maxdups + 1);
                        if (true) break;
                    case 147:
                        state = 156;

                        this.step161 = 1;
                        this.limit161 = (int) (_playervs.PlayingVS.getSize() - 1);
                        this._j = (int) (0);
                        state = 180;
                        if (true) break;
                    case 149:
                        state = 150;
                        this._playingvs = (_tplayingvs) (_playervs.PlayingVS.Get((int) (_j)));
                        if (true) break;

                    case 150:
                        state = 155;
                        // Both the player and the opponent entry are flagged TryChange. Each
                        // flagged pairing adds one to _error, so the count below is per pairing,
                        // not per player.
                        if (_playingvs.Times > _maxdups && _maxdups > 0) {
                            state = 152;
                        } else {
                            state = 154;
                        }
                        if (true) break;

                    case 152:
                        state = 155;
                        this._playervs.TryChange = Common.True;
                        this._playingvs.TryChange = Common.True;
                        this._error = (int) (_error + 1);
                        if (true) break;

                    case 154:
                        state = 155;
                        if (true) break;
                    case 155:
                        state = 181;
                        if (true) break;

                    case 156:
                        state = 177;
                        if (true) break;

                    case 157:
                        state = 164;
                        // The over-limit count fails the call only when _dupcheck is false.
                        // Otherwise the flags stay set and the call still returns _define_aok.
                        if (!_dupcheck) {
                            state = 159;
                        }
                        if (true) break;

                    case 159:
                        state = 160;
                        if (true) break;

                    case 160:
                        state = 163;
                        // Execution reaches this point only if _error was not greater than
                        // _define_aok after the bracket scan. Any non-zero value here therefore
                        // also includes the increments made in state 152.
                        if (_error > 0) {
                            state = 162;
                        }
                        if (true) break;

                    case 162:
                        state = 163;
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615653", "Number of players over MaxDups:" + BA.NumberToString(_error), 0);
                        Common.ReturnFromResumableSub(this, (int) (parent._define_maxdups));
                        return;

                    case 163:
                        state = 164;
                        if (true) break;
                    case 164:
                        state = 165;
                        if (true) break;
                    case 165:
                        state = -1;
                        Common.ReturnFromResumableSub(this, (int) (parent._define_aok));
                        return;
                    case 173:
                        state = 172;
                        this.index95++;
                        if (true) break;

                    case 175:
                        state = 174;
                        this.index97++;
                        if (true) break;

                    case 176:
                        state = 157;
                        if ((step145 > 0 && _i <= limit145) || (step145 < 0 && _i >= limit145)) {
                            state = 134;
                        }
                        if (true) break;

                    case 177:
                        state = 176;
                        this._i = (int) ((_i + step145));
                        if (true) break;

                    case 178:
                        state = 138;
                        if ((step148 > 0 && _j <= limit148) || (step148 < 0 && _j >= limit148)) {
                            state = 137;
                        }
                        if (true) break;

                    case 179:
                        state = 178;
                        this._j = (int) ((_j + step148));
                        if (true) break;

                    case 180:
                        state = 156;
                        if ((step161 > 0 && _j <= limit161) || (step161 < 0 && _j >= limit161)) {
                            state = 149;
                        }
                        if (true) break;
                    case 181:
                        state = 180;
                        this._j = (int) ((_j + step161));
                        if (true) break;
                    case 3:
                        state = 4;
                        this._bracket = (_tbracket) (_brackets.Brackets.Get(_bracketloop));
                        if (true) break;

                    case 4:
                        state = 76;

                        this.step12 = 1;
                        // Every slot from 0 to MaxSlots-1 is read, including empty ones, which are
                        // treated as byes.
                        this.limit12 = (int) (_bracket.MaxSlots - 1);
                        this._slotloop = (int) (0);
                        state = 168;
                        if (true) break;

                    case 6:
                        state = 7;
                        this._slotid = BA.ObjectToString(_bracket.Bracket.Get((int) (_slotloop)));
                        if (true) break;

                    case 7:
                        // "~" prefixes a single player id, "#" separates several ids; anything else is a bye
                        state = 29;
                        if (_slotid.startsWith("~")) {
                            state = 9;
                        } else if (_slotid.startsWith("#")) {
                            state = 17;
                        } else {
                            state = 28;
                        }
                        if (true) break;

                    case 9:
                        state = 10;
                        if (true) break;

                    case 10:
                        state = 15;
                        // The text after "~" must be numeric, or the whole build stops with
                        // _define_slot_notnumeric.
                        if (anywheresoftware.b4a.keywords.Common.IsNumber(_slotid.substring((int) (1)))) {
                            state = 12;
                        } else {
                            state = 14;
                        }
                        if (true) break;

                    case 12:
                        state = 15;
                        this._playervs = parent._xplayervs_findoradd_player(_slotid.substring((int) (1)), _playervsplayer);
                        if (true) break;

                    case 14:
                        state = 15;
                        this._error = parent._define_slot_notnumeric;
                        state = 76;
                        if (true) break;
                    case 15:
                        state = 29;
                        if (true) break;

                    case 17:
                        state = 18;
                        // The slot starts with "#", so the split yields an empty first element.
                        // For "#12#5" the parts are "", "12" and "5", which is why the player id
                        // is read from index 1 and not index 0.
                        this._ids = anywheresoftware.b4a.keywords.Common.Regex.Split("#", _slotid);
                        if (true) break;
                    case 18:
                        state = 21;

                        this.step23 = 1;
                        this.limit23 = (int) (_ids.length - 1);
                        this._i = (int) (0);
                        state = 170;
                        if (true) break;
                    case 20:
                        state = 171;
                        // Trimming lets ids written with spaces around "#" still pass the numeric
                        // test.
                        _ids[(int) (_i)] = String.valueOf(_ids[(int) (_i)].trim());
                        if (true) break;
                    case 21:
                        state = 26;
                        // Needs at least two parts after the split. A slot that is just "#" leaves
                        // no index 1 to read.
                        if (anywheresoftware.b4a.keywords.Common.IsNumber(_ids[(int) (1)])) {
                            state = 23;
                        } else {
                            state = 25;
                        }
                        if (true) break;

                    case 23:
                        state = 26;
                        this._playervs = parent._xplayervs_findoradd_player(_ids[(int) (1)], _playervsplayer);
                        if (true) break;

                    case 25:
                        state = 26;
                        this._error = parent._define_slot_notnumeric2;
                        state = 76;
                        if (true) break;
                    case 26:
                        state = 29;
                        if (true) break;

                    case 28:
                        state = 29;
                        // Any slot that starts with neither "~" nor "#" is a bye. All byes share
                        // the single player id "-1", which is flagged IsBye.
                        this._playervs = parent._xplayervs_findoradd_player(BA.NumberToString(-1), _playervsplayer);
                        this._playervs.IsBye = Common.True;
                        if (true) break;
                    case 29:
                        state = 75;
                        if (_threeplayer) {
                            state = 42;
                        } else {
                            state = 31;
                        }
                        if (true) break;

                    case 31:
                        state = 32;
                        if (true) break;

                    case 32:
                        state = 37;
                        // In two-player mode, slots pair up in twos. An even slot plays the next
                        // slot and an odd slot plays the previous one, so slot 4 plays 5 and slot
                        // 5 plays 4. Each slot is visited once, so every pairing is recorded from
                        // both sides.
                        if (_slotloop % 2 == 0) {
                            state = 34;
                        } else {
                            state = 36;
                        }
                        if (true) break;

                    case 34:
                        state = 37;
                        this._playingid = (String) (BA.ObjectToString(_bracket.Bracket.Get((int) (_slotloop + 1))));
                        if (true) break;

                    case 36:
                        state = 37;
                        this._playingid = (String) (BA.ObjectToString(_bracket.Bracket.Get((int) (_slotloop - 1))));
                        if (true) break;
                    case 37:
                        state = 40;
                        // This strips only the first character. It assumes that when "~" appears,
                        // it is the leading prefix.
                        if (_playingid.contains("~")) {
                            state = 39;
                        }
                        if (true) break;

                    case 39:
                        state = 40;
                        this._playingid = (String) (_playingid.substring((int) (1)));
                        if (true) break;
                    case 40:
                        state = 75;
                        parent._xplayervs_findoradd_playing(_playingid, (int) (_bracketloop), _playervs);
                        if (true) break;

                    case 42:
                        state = 43;
                        if (true) break;
                    case 43:
                        state = 74;
                        // In three-player mode, slots form groups of three and each seat records
                        // both other seats. Take the group 6, 7, 8: slot 6 reads 7 and 8, slot 7
                        // reads 6 and 8, and slot 8 reads 7 and 6. MaxSlots and the bracket list
                        // must line up with whole groups, or the +1/+2 reads run past the end.
                        switch (BA.switchObjectToInt(_slotloop % 3, 0, 1, 2)) {
                            case 0:
                                state = 45;
                                break;
                            case 1:
                                state = 55;
                                break;
                            case 2:
                                state = 65;
                                break;
                        }
                        if (true) break;

                    case 45:
                        state = 46;
                        this._playingid = (String) (BA.ObjectToString(_bracket.Bracket.Get((int) (_slotloop + 1))));
                        if (true) break;
                }
            }
        }
    }
}
