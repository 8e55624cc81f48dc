package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * A single bracket. Bracket holds slot ids as strings, and a slot that starts with "~" carries
     * a team id that GenerateMDMatchUps parses, fills and rewrites.
     */
    public static class _tbracket {
        public List Bracket;
        public int ID;
        public boolean IsInitialized;
        public int MaxSlots;
        public int SlotsAvailable;

        /**
         * Resets every field so a reused record starts from a clean, empty bracket.
         */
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
     * The full set of brackets. GenerateMDMatchUps walks Brackets in list order, so that order
     * decides which bracket gets the first pick of players.
     */
    public static class _tbrackets {
        public List Brackets;
        public boolean IsInitialized;
        public int MaxBrackets;
        public int MaxSlots;
        public int SlotsAvailable;

        public void Initialize() {
            IsInitialized = true;
            MaxBrackets = 0;
            MaxSlots = 0;
            SlotsAvailable = 0;
            Brackets = new List();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Summary of one placed team, used to find and merge teams that hold the same two players.
     * Entries counts how many slots the team fills, and a non-zero ChangeToTeamID marks the team
     * as a duplicate of that team.
     */
    public static class _tteaminfo {
        public long ChangeToTeamID;
        public int Entries;
        public boolean IsInitialized;
        public String SortString;
        public long TeamID;
        public long TeamPlayer1;
        public long TeamPlayer2;

        /**
         * Entries starts at 0 here. GenerateMDMatchUps sets it to 1 for each slot it finds, and
         * ChangeToTeamID stays 0 unless the team is merged.
         */
        public void Initialize() {
            IsInitialized = true;
            Entries = 0;
            TeamID = 0L;
            TeamPlayer1 = 0L;
            TeamPlayer2 = 0L;
            ChangeToTeamID = 0L;
            SortString = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Builds mystery doubles teams for every team slot in every bracket. The whole pairing pass is
     * retried while any pass has to be reset. After ten tries it returns
     * _define_noteveryoneseated, otherwise it merges duplicate pairs and returns _define_aok.
     */
    public static class ResumableSub_GenerateMDMatchUps extends BA.ResumableSub {
        BA.IterableList group100;
        BA.IterableList group108;
        BA.IterableList group120;
        BA.IterableList group27;
        BA.IterableList group29;
        BA.IterableList group36;
        BA.IterableList group79;
        BA.IterableList group80;
        int groupLen100;
        int groupLen108;
        int groupLen120;
        int groupLen27;
        int groupLen29;
        int groupLen36;
        int groupLen79;
        int groupLen80;
        int index100;
        int index108;
        int index120;
        int index27;
        int index29;
        int index36;
        int index79;
        int index80;
        int limit122;
        int limit14;
        int step122;
        int step14;
        cplayerrecord._tplayerentry _playerentry = null;
        cplayerrecord _playerrecord = null;
        cmysterydoubles _mysterydoubles = null;
        List _playersinthisbracket = null;
        List _playersinsomebracket = null;
        boolean _reset = false;
        int _redotimes = 0;
        List _playersforteams = null;
        int _i = 0;
        Object _nothing = null;
        _tbracket _bracket = null;
        long _playerid = 0L;
        String _slotid = "";
        long _teamid = 0L;
        List _mdteamplayers = null;
        cplayerrecord._tplayerentry _mdteamplayer = null;
        List _teams = null;
        _tteaminfo _teaminfo = null;
        List _teamids = null;
        _tteaminfo _prevteam = null;
        cbrackets parent;
        _tbrackets _brackets;
        List _copyplayerslist;

        /**
         * Only stores the arguments; all the work happens in resume.
         */
        public ResumableSub_GenerateMDMatchUps(cbrackets parent, _tbrackets _brackets, List _copyplayerslist) {
            this.parent = parent;
            this._brackets = _brackets;
            this._copyplayerslist = _copyplayerslist;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _playerentry = new cplayerrecord._tplayerentry();
                        _playerrecord = new cplayerrecord();
                        _mysterydoubles = new cmysterydoubles();
                        _playersinthisbracket = new List();
                        _playersinsomebracket = new List();
                        _playersinthisbracket.Initialize();
                        _playersinsomebracket.Initialize();
                        _mysterydoubles._initialize(ba,
                                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Null),
                                (cpleasewait) Common.Null);
                        _playerrecord._initialize(ba);
                        // _reset starts true so the pairing pass runs at least once.
                        _reset = true;
                        _redotimes = 0;
                        continue;
                    case 1:
                        // repeat the pairing while a pass had to be reset
                        state = 70;
                        if (_reset) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _playersforteams = new List();
                        // The player list is rebuilt from _copyplayerslist on every try. Entry
                        // counts used up by a failed pass are therefore restored before the next
                        // one.
                        _playersforteams = parent.buildMDPlayerList(_copyplayerslist);
                        continue;
                    case 4:
                        state = 7;
                        this.step14 = 1;
                        // The loop bound is inclusive, so an empty list gives -1 and no
                        // iterations.
                        limit14 = _playersforteams.getSize() - 1;
                        _i = 0;
                        state = 135;
                        continue;
                    case 6:
                        // sort key: entries, player name, then a random tiebreaker
                        state = 136;
                        _playerentry = (cplayerrecord._tplayerentry) _playersforteams.Get(_i);
                        _playerentry.SortString = Common.SmartStringFormatter("",
                                cgenfuncs.padNumber(ba, _playerentry.TotalEntries, 5, true))
                                + "-" + Common.SmartStringFormatter("", _playerrecord.formatPlayerName(_playerentry.PlayerID))
                                + "-" + Common.SmartStringFormatter("",
                                cgenfuncs.padNumber(ba, creplay.randomInt(ba, 0, 1000), 4, true));
                        continue;
                    case 7:
                        state = 8;
                        // Descending sort puts the players with the most remaining entries first,
                        // so they are placed before players with fewer.
                        _playersforteams.SortType("SortString", false);
                        _playersinsomebracket.Clear();
                        _redotimes++;
                        // Cleared here. Only a failed pick later in this pass sets it again and
                        // forces another try.
                        _reset = false;
                        continue;
                    case 8:
                        state = 11;
                        // The counter is raised before this test, so the tenth failed try still
                        // runs and the eleventh stops. For example, _redotimes 10 returns
                        // _define_noteveryoneseated.
                        if (_redotimes > 9) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        state = 11;
                        Common.ReturnFromResumableSub(this, parent._define_noteveryoneseated);
                        return;
                    case 11:
                        state = 12;
                        Common.LogImpl("040042559",
                                "Doing MD Pairings: " + Common.SmartStringFormatter("", _redotimes), 0);
                        // The pass waits for the message to complete before pairing. It resumes in
                        // state 137, which ignores the returned value.
                        Common.WaitFor("complete", ba, this,
                                parent.pleaseWait.showMessage(3,
                                        Common.SmartStringFormatter("", "\t") + " "
                                        + Common.SmartStringFormatter("", _redotimes) + " Try for MD Pairings"));
                        state = 137;
                        return;
                    case 12:
                        state = 69;
                        group27 = _brackets.Brackets;
                        index27 = 0;
                        groupLen27 = group27.getSize();
                        state = 138;
                        continue;
                    case 14:
                        state = 15;
                        continue;
                    case 15:
                        state = 26;
                        // On entering a bracket, the players gathered for the previous bracket are
                        // recorded as placed somewhere. On the first bracket of a retry this list
                        // still holds what was left from the last bracket of the failed pass.
                        if (_playersinthisbracket.getSize() > 0) {
                            state = 17;
                        }
                        continue;
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = 25;
                        group29 = _playersinthisbracket;
                        index29 = 0;
                        groupLen29 = group29.getSize();
                        state = 140;
                        continue;
                    case 20:
                        state = 21;
                        continue;
                    case 21:
                        state = 24;
                        // The check keeps each id only once in the list of players placed
                        // anywhere.
                        if (_playersinsomebracket.IndexOf(Long.valueOf(_playerid)) == -1) {
                            state = 23;
                        }
                        continue;
                    case 23:
                        state = 24;
                        _playersinsomebracket.Add(_playerid);
                        continue;
                    case 24:
                        state = 141;
                        continue;
                    case 25:
                        state = 26;
                        continue;
                    case 26:
                        state = 27;
                        // Emptied so that the duplicate check in this bracket only sees players
                        // picked for this bracket.
                        _playersinthisbracket.Clear();
                        continue;
                    case 27:
                        state = 68;
                        group36 = _bracket.Bracket;
                        index36 = 0;
                        groupLen36 = group36.getSize();
                        state = 142;
                        continue;
                    case 29:
                        state = 30;
                        continue;
                    case 30:
                        // team slots are stored as "~" followed by the team id
                        state = 64;
                        if (_slotid.contains("~")) {
                            state = 32;
                        }
                        continue;
                    case 32:
                        state = 33;
                        // The id is read after the first character, so this relies on "~" being at
                        // the front. Parsing through double also accepts a value written as
                        // "12.0".
                        _teamid = (long) Double.parseDouble(_slotid.substring(1));
                        continue;
                    case 33:
                        state = 63;
                        // A slot whose team cannot be loaded is left as it is.
                        if (parent.teamRecord.loadTeam(_teamid)) {
                            state = 35;
                        }
                        continue;
                    case 35:
                        state = 36;
                        _mdteamplayers = new List();
                        (_mdteamplayers = parent.teamRecord.getTeamPlayers()).Clear();
                        continue;
                    case 36:
                        state = 62;
                        if (_mdteamplayers.getSize() != 2) {
                            state = 38;
                        }
                        continue;
                    case 38:
                        state = 39;
                        // The pick is given both the players placed anywhere and the players in
                        // this bracket, so it can avoid repeats.
                        _mdteamplayer = parent.pickMdTeamPlayer(_playersinsomebracket,
                                _playersinthisbracket, _playersforteams);
                        continue;
                    case 39:
                        state = 42;
                        // A pick with no entries left means there was no usable player, so the
                        // team cannot be completed.
                        if (_mdteamplayer.TotalEntries == 0) {
                            state = 41;
                        }
                        continue;
                    case 41:
                        // no player left to fill the team: start the pairing over
                        state = 42;
                        _reset = true;
                        // Jumping to 62 leaves this team unfinished. State 64 then ends the slot
                        // loop for this bracket, but later brackets are still walked before the
                        // retry starts.
                        state = 62;
                        continue;
                    case 42:
                        state = 61;
                        if (_mdteamplayer.TotalEntries > 0) {
                            state = 44;
                        }
                        continue;
                    case 44:
                        state = 45;
                        continue;
                    case 45:
                        state = 48;
                        if (_playersinsomebracket.IndexOf(Long.valueOf(_mdteamplayer.PlayerID)) == -1) {
                            state = 47;
                        }
                        continue;
                    case 47:
                        state = 48;
                        _playersinsomebracket.Add(_mdteamplayer.PlayerID);
                        continue;
                    case 48:
                        state = 51;
                        // A player already in this bracket is not added again, so one team never
                        // gets the same player twice. A skipped pick simply loops back to state 36
                        // and picks again.
                        if (_playersinthisbracket.IndexOf(Long.valueOf(_mdteamplayer.PlayerID)) == -1) {
                            state = 50;
                        }
                        continue;
                    case 50:
                        state = 51;
                        _playersinthisbracket.Add(_mdteamplayer.PlayerID);
                        // Using up one entry here means the next pick sees the lower remaining
                        // count.
                        _mdteamplayer.TotalEntries--;
                        _mdteamplayers.Add(_mdteamplayer.PlayerID);
                        continue;
                    case 51:
                        state = 60;
                        if (_mdteamplayers.getSize() == 2) {
                            state = 53;
                        }
                        continue;
                    case 53:
                        state = 54;
                        continue;
                    case 54:
                        // the lower player id always goes first
                        state = 59;
                        // Storing the lower id as the first player lets identical pairs produce
                        // the same sort key in state 82, which the merge step depends on.
                        if (BA.ObjectToNumber(_mdteamplayers.Get(0)) < BA.ObjectToNumber(_mdteamplayers.Get(1))) {
                            state = 56;
                            continue;
                        }
                        state = 58;
                        continue;
                    case 56:
                        state = 59;
                        parent.teamRecord.newTeam(BA.ObjectToLongNumber(_mdteamplayers.Get(0)),
                                BA.ObjectToLongNumber(_mdteamplayers.Get(1)),
                                parent.tournament.getRoundId());
                        // The team code is built from the two player codes in the same order the
                        // team was stored.
                        parent.teamRecord.setTeamCode(_mysterydoubles.getTeamCode(
                                parent.teamRecord.getPlayerCode(BA.ObjectToLongNumber(_mdteamplayers.Get(0))),
                                0L,
                                parent.teamRecord.getPlayerCode(BA.ObjectToLongNumber(_mdteamplayers.Get(1))),
                                0L));
                        continue;
                    case 58:
                        state = 59;
                        parent.teamRecord.newTeam(BA.ObjectToLongNumber(_mdteamplayers.Get(1)),
                                BA.ObjectToLongNumber(_mdteamplayers.Get(0)),
                                parent.tournament.getRoundId());
                        parent.teamRecord.setTeamCode(_mysterydoubles.getTeamCode(
                                parent.teamRecord.getPlayerCode(BA.ObjectToLongNumber(_mdteamplayers.Get(1))),
                                0L,
                                parent.teamRecord.getPlayerCode(BA.ObjectToLongNumber(_mdteamplayers.Get(0))),
                                0L));
                        continue;
                    case 59:
                        state = 60;
                        // Saved only once both players are set.
                        parent.teamRecord.save();
                        continue;
                    case 60:
                        state = 61;
                        continue;
                    case 61:
                        state = 36;
                        continue;
                    case 62:
                        state = 63;
                        continue;
                    case 63:
                        state = 64;
                        continue;
                    case 64:
                        state = 67;
                        if (_reset) {
                            state = 66;
                        }
                        continue;
                    case 66:
                        state = 67;
                        // On reset the rest of this bracket's slots are skipped.
                        state = 68;
                        continue;
                    case 67:
                        state = 143;
                        continue;
                    case 68:
                        state = 139;
                        continue;
                    case 69:
                        // Returns to state 1, which starts another try only if _reset was set
                        // during this pass.
                        state = 1;
                        continue;
                    case 70:
                        // collect every team that was placed in a bracket
                        state = 71;
                        (_teams = new List()).Initialize();
                        continue;
                    case 71:
                        state = 86;
                        group79 = _brackets.Brackets;
                        index79 = 0;
                        groupLen79 = group79.getSize();
                        state = 144;
                        continue;
                    case 73:
                        state = 74;
                        continue;
                    case 74:
                        state = 85;
                        group80 = _bracket.Bracket;
                        index80 = 0;
                        groupLen80 = group80.getSize();
                        state = 146;
                        continue;
                    case 76:
                        state = 77;
                        continue;
                    case 77:
                        state = 84;
                        if (_slotid.contains("~")) {
                            state = 79;
                        }
                        continue;
                    case 79:
                        state = 80;
                        _teamid = (long) Double.parseDouble(_slotid.substring(1));
                        continue;
                    case 80:
                        state = 83;
                        if (parent.teamRecord.loadTeam(_teamid)) {
                            state = 82;
                        }
                        continue;
                    case 82:
                        state = 83;
                        _teaminfo = new _tteaminfo();
                        _teamids = new List();
                        _teamids = parent.teamRecord.getTeamPlayers();
                        _teaminfo.Initialize();
                        // Each slot counts as one entry. Repeats are summed later when duplicates
                        // are merged.
                        _teaminfo.Entries = 1;
                        _teaminfo.TeamID = _teamid;
                        // This assumes a loaded team always has two players in positions 0 and 1.
                        _teaminfo.TeamPlayer1 = BA.ObjectToLongNumber(_teamids.Get(0));
                        _teaminfo.TeamPlayer2 = BA.ObjectToLongNumber(_teamids.Get(1));
                        // Both ids are padded to the same width so the text sort groups equal
                        // pairs together. A pair such as 5 and 12 always yields the same key
                        // wherever it appears.
                        _teaminfo.SortString = Common.SmartStringFormatter("",
                                cgenfuncs.padNumber(ba, _teaminfo.TeamPlayer1, 8, true))
                                + " -  " + Common.SmartStringFormatter("",
                                cgenfuncs.padNumber(ba, _teaminfo.TeamPlayer2, 8, true));
                        _teams.Add(_teaminfo);
                        continue;
                    case 83:
                        state = 84;
                        continue;
                    case 84:
                        state = 147;
                        continue;
                    case 85:
                        state = 145;
                        continue;
                    case 86:
                        state = 87;
                        // The ascending sort makes teams with an identical pair adjacent, which
                        // the single-pass merge below needs.
                        _teams.SortType("SortString", true);
                        (_prevteam = new _tteaminfo()).Initialize();
                        continue;
                    case 87:
                        // teams with the same two players are merged into the first one
                        state = 96;
                        group100 = _teams;
                        index100 = 0;
                        groupLen100 = group100.getSize();
                        state = 148;
                        continue;
                    case 89:
                        state = 90;
                        continue;
                    case 90:
                        state = 95;
                        // The comparison is only against the most recent kept team. This works
                        // only because of the sort above.
                        if (_prevteam.SortString.equalsIgnoreCase(_teaminfo.SortString)) {
                            state = 92;
                            continue;
                        }
                        state = 94;
                        continue;
                    case 92:
                        state = 95;
                        // A duplicate points to the kept team, and the kept team counts one more
                        // entry. For example, three identical slots leave one team with Entries 3
                        // and two teams pointing to it.
                        _teaminfo.ChangeToTeamID = _prevteam.TeamID;
                        _prevteam.Entries++;
                        continue;
                    case 94:
                        state = 95;
                        // Only non-duplicates become the reference, so every duplicate in a run
                        // points to the same first team.
                        _prevteam = _teaminfo;
                        continue;
                    case 95:
                        state = 149;
                        continue;
                    case 96:
                        state = 134;
                        group108 = _teams;
                        index108 = 0;
                        groupLen108 = group108.getSize();
                        state = 150;
                        continue;
                    case 98:
                        state = 99;
                        Common.LogImpl("040042690",
                                "Team: " + Common.SmartStringFormatter("",
                                        cgenfuncs.padNumber(ba, _teaminfo.TeamID, 5, false))
                                + "  Change To: " + Common.SmartStringFormatter("",
                                        cgenfuncs.padNumber(ba, _teaminfo.ChangeToTeamID, 5, false))
                                + "  Entries:" + Common.SmartStringFormatter("", _teaminfo.Entries), 0);
                        continue;
                    case 99:
                        state = 106;
                        // Only kept teams that were merged need their entry count stored. A
                        // single-slot team keeps what it already has.
                        if (_teaminfo.Entries > 1) {
                            state = 101;
                        }
                        continue;
                    case 101:
                        state = 102;
                        continue;
                    case 102:
                        state = 105;
                        if (parent.teamRecord.loadTeam(_teaminfo.TeamID)) {
                            state = 104;
                        }
                        continue;
                    case 104:
                        state = 105;
                        parent.teamRecord.setTeamEntries(parent.tournament.getTournamentId(),
                                parent.tournament.getRoundId(), _teaminfo.TeamID, 0L, _teaminfo.Entries, 0, false);
                        parent.teamRecord.save();
                        // This skips the duplicate check, because a kept team's ChangeToTeamID is
                        // still 0.
                        state = 151;
                        continue;
                    case 105:
                        state = 106;
                        continue;
                    case 106:
                        state = 133;
                        if (_teaminfo.ChangeToTeamID != 0L) {
                            state = 108;
                        }
                        continue;
                    case 108:
                        state = 109;
                        continue;
                    case 109:
                        state = 132;
                        if (parent.teamRecord.loadTeam(_teaminfo.TeamID)) {
                            state = 111;
                        }
                        continue;
                    case 111:
                        state = 112;
                        continue;
                    case 112:
                        state = 131;
                        // Slots are only redirected if the duplicate team was actually deleted. A
                        // failed delete leaves its slots unchanged.
                        if (parent.teamRecord.deleteTeam()) {
                            state = 114;
                        }
                        continue;
                    case 114:
                        state = 115;
                        continue;
                    case 115:
                        // point every slot of the removed team to the team it was merged into
                        state = 130;
                        group120 = _brackets.Brackets;
                        index120 = 0;
                        groupLen120 = group120.getSize();
                        state = 152;
                        continue;
                    case 117:
                        state = 118;
                        _slotid = "";
                        continue;
                    case 118:
                        state = 129;
                        this.step122 = 1;
                        // This uses the same inclusive-bound loop as above, and an empty bracket
                        // runs no iterations.
                        limit122 = _bracket.Bracket.getSize() - 1;
                        _i = 0;
                        state = 154;
                        continue;
                    case 120:
                        state = 121;
                        _slotid = BA.ObjectToString(_bracket.Bracket.Get(_i));
                        continue;
                    case 121:
                        state = 128;
                        if (_slotid.contains("~")) {
                            state = 123;
                        }
                        continue;
                    case 123:
                        state = 124;
                        // The same "~" prefix rule as when the slots were read.
                        _teamid = (long) Double.parseDouble(_slotid.substring(1));
                        continue;
                    case 124:
                        state = 127;
                        if (_teamid == _teaminfo.TeamID) {
                            state = 126;
                        }
                        continue;
                    case 126:
                        state = 127;
                        // The slot is rewritten in place, so the bracket lists passed in are
                        // changed for the caller.
                        _slotid = "~" + Common.SmartStringFormatter("", _teaminfo.ChangeToTeamID);
                        _bracket.Bracket.Set(_i, _slotid);
                        continue;
                    case 127:
                        state = 128;
                        continue;
                    case 128:
                        state = 155;
                        continue;
                    case 129:
                        state = 153;
                        continue;
                    case 130:
                        state = 131;
                        continue;
                    case 131:
                        state = 132;
                        continue;
                    case 132:
                        state = 133;
                        continue;
                    case 133:
                        state = 151;
                        continue;
                    case 134:
                        state = -1;
                        Common.ReturnFromResumableSub(this, parent._define_aok);
                        return;
                    case 135:
                        state = 7;
                        if (step14 > 0 && _i <= limit14 || step14 < 0 && _i >= limit14) {
                            state = 6;
                        }
                        continue;
                    case 136:
                        state = 135;
                        _i += this.step14;
                        continue;
                    case 137:
                        state = 12;
                        _nothing = os[0];
                        continue;
                    case 138:
                        state = 69;
                        if (index27 < groupLen27) {
                            state = 14;
                            _bracket = (_tbracket) group27.Get(index27);
                        }
                        continue;
                    case 139:
                        state = 138;
                        index27++;
                        continue;
                    case 140:
                        state = 25;
                        if (index29 < groupLen29) {
                            state = 20;
                            _playerid = BA.ObjectToLongNumber(group29.Get(index29));
                        }
                        continue;
                    case 141:
                        state = 140;
                        index29++;
                        continue;
                    case 142:
                        state = 68;
                        if (index36 < groupLen36) {
                            state = 29;
                            _slotid = BA.ObjectToString(group36.Get(index36));
                        }
                        continue;
                    case 143:
                        state = 142;
                        index36++;
                        continue;
                    case 144:
                        state = 86;
                        if (index79 < groupLen79) {
                            state = 73;
                            _bracket = (_tbracket) group79.Get(index79);
                        }
                        continue;
                    case 145:
                        state = 144;
                        index79++;
                        continue;
                    case 146:
                        state = 85;
                        if (index80 < groupLen80) {
                            state = 76;
                            _slotid = BA.ObjectToString(group80.Get(index80));
                        }
                        continue;
                    case 147:
                        state = 146;
                        index80++;
                        continue;
                    case 148:
                        state = 96;
                        if (index100 < groupLen100) {
                            state = 89;
                            _teaminfo = (_tteaminfo) group100.Get(index100);
                        }
                        continue;
                    case 149:
                        state = 148;
                        index100++;
                        continue;
                    case 150:
                        state = 134;
                        if (index108 < groupLen108) {
                            state = 98;
                            _teaminfo = (_tteaminfo) group108.Get(index108);
                        }
                        continue;
                    case 151:
                        state = 150;
                        index108++;
                        continue;
                    case 152:
                        state = 130;
                        if (index120 < groupLen120) {
                            state = 117;
                            _bracket = (_tbracket) group120.Get(index120);
                        }
                        continue;
                    case 153:
                        state = 152;
                        index120++;
                        continue;
                    case 154:
                        state = 129;
                        if (step122 > 0 && _i <= limit122 || step122 < 0 && _i >= limit122) {
                            state = 120;
                        }
                        continue;
                    case 155:
                        state = 154;
                        _i += this.step122;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Holds the state for setting up matchups from the given brackets. The constructor only stores
     * its arguments.
     */
    public static class ResumableSub_SetMatchups extends BA.ResumableSub {
        BA.IterableList group68;
        int groupLen68;
        int index68;
        int limit15;
        int limit27;
        int limit9;
        int step15;
        int step27;
        int step9;
        List _matchupslist = null;
        _tbracket _bracket = null;
        int _number = 0;
        int _game = 0;
        int _bracketbyes = 0;
        int _bracketloop = 0;
        Object _nothing = null;
        int _slotloop = 0;
        String _slotid = "";
        cmatchupsrecord._tmatchup_player _matchup = null;
        String[] _matchupids = null;
        int _i = 0;
        long _matchuppid = 0L;
        long _matchupsid = 0L;
        csponsorsrecord._tsponsorrecord _sponsorrecord = null;
        cplayerrecord _teamplayer = null;
        int _players_hcp = 0;
        int _players_bp = 0;
        List _teamplayers = null;
        long _teamplayerid = 0L;
        cbrackets parent;
        _tbrackets _brackets;

        public ResumableSub_SetMatchups(cbrackets parent, _tbrackets _tbrackets1) {
            this.parent = parent;
            _brackets = _tbrackets1;
        }
    }
}
