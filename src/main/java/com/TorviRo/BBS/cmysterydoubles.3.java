package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Builds doubles matchups for a number of games from a list of player entries, using the waiting
 * dialog to show progress. Failures are reported through _errorcode and _errormessage.
 */
public class cmysterydoubles extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public cpleasewait _pleasewait = null;
    public int _define_rc_unabletomatchupplayers = 0;
    public int _errorcode = 0;
    public String _errormessage = "";
    // One list of matchups per game
    public List[] _gamematchups = null;
    public creplay _replay = null;

    /**
     * One player's entry into the draw. TotalEntries is the number of matchups the player still
     * needs and is counted down as pairings are made. Entries that reach zero are removed from the
     * working list.
     */
    public static class _tmd_playerentry {
        public int Average;
        public int BonusPins;
        public int Handicap;
        public boolean IsInitialized;
        public String Name;
        public int PlayerEntries;
        public long PlayerID;
        public long RandomNumber;
        public boolean SexIsMale;
        public String SortString;
        public int SponsorEntries;
        public long SponsorID;
        public int TotalEntries;

        /**
         * Resets every field to its empty or zero value and marks the entry as initialized.
         */
        public void Initialize() {
            IsInitialized = true;
            SortString = "";
            BonusPins = 0;
            PlayerID = 0L;
            SponsorID = 0L;
            Name = "";
            TotalEntries = 0;
            PlayerEntries = 0;
            SponsorEntries = 0;
            Average = 0;
            Handicap = 0;
            SexIsMale = false;
            RandomNumber = 0L;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Coroutine state for the pairing generator. Each Common.WaitFor stores the state to resume at
     * and returns. resume is then called again with the awaited result in os[0] and carries on
     * from that state.
     */
    public static class ResumableSub_GeneratePairingsAll extends BA.ResumableSub {
        BA.IterableList groupPicked;
        BA.IterableList groupSorted;
        BA.IterableList groupRemaining;
        int groupLenPicked;
        int groupLenSorted;
        int groupLenRemaining;
        int indexPicked;
        int indexSorted;
        int indexRemaining;
        int limitGames;
        int stepGames;
        List[] _matchups = null;
        List _useplayerslist = null;
        int _currentgame = 0;
        boolean _retry = false;
        boolean _useentry = false;
        boolean _allowdups = false;
        boolean _matchtoself = false;
        boolean _sortway = false;
        boolean _completed = false;
        int _notenough = 0;
        int _retries = 0;
        int _picktries = 0;
        int _matchuperror = 0;
        int _numberretries = 0;
        long _seating = 0L;
        Object _nothing = null;
        int _whichsort = 0;
        int _pickplayer = 0;
        int _pickmatchup = 0;
        _tmd_playerentry _playerentry = null;
        _tmd_playerentry _matchupentry = null;
        List _matchupentries = null;
        int _total_entries = 0;
        int _matchentry = 0;
        _tmd_matchups _matchup = null;
        int _removeat = 0;
        _tmd_playerentry _pe = null;
        cmysterydoubles parent;
        long _fwtyperecordid;
        boolean _reshuffle;
        int _numberteams;
        List _playerslist;
        int _numberofgames;
        boolean _allowmatchtoself;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _matchups = new List[_numberofgames];
                        for (int i = 0; i < _matchups.length; i++) {
                            _matchups[i] = new List();
                        }
                        _useplayerslist = new List();
                        _currentgame = 0;
                        _retry = false;
                        _useentry = false;
                        _allowdups = false;
                        _matchtoself = false;
                        _sortway = false;
                        _completed = false;
                        _notenough = 0;
                        _retries = 0;
                        _picktries = 0;
                        _matchuperror = 0;
                        // The retry budget equals the number of teams. For example, with 6 teams
                        // the seventh retry of a game switches on duplicate picks.
                        _numberretries = _numberteams;
                        _seating = 0L;
                        continue;
                    // This stretch and states 128/129/3 together act as a for loop from game 0 to
                    // _numberofgames - 1 that initializes each game's list. With zero games the
                    // loop body never runs.
                    case 1:
                        state = 4;
                        this.stepGames = 1;
                        limitGames = _numberofgames - 1;
                        _currentgame = 0;
                        state = 128;
                        continue;
                    case 3:
                        state = 129;
                        _matchups[_currentgame].Initialize();
                        continue;
                    case 4:
                        state = 5;
                        this.parent._gamematchups = _matchups;
                        _notenough = 0;
                        _currentgame = 0;
                        _seating = 0L;
                        _matchuperror = 0;
                        continue;
                    // This is the main loop over games. It ends once _completed is set, or once
                    // the games after the current one have been filled as copies.
                    case 5:
                        state = 127;
                        if (!_completed) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    // A game counts as finished only when it holds exactly _numberteams matchups.
                    // Any other size, including an overfull list, is cleared and the game is
                    // generated again.
                    case 8:
                        state = 31;
                        if (_matchups[_currentgame].getSize() == _numberteams) {
                            state = 10;
                            continue;
                        }
                        state = 26;
                        continue;
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        state = 24;
                        // With reshuffling, each game is generated independently and the seating
                        // counter restarts.
                        if (_reshuffle) {
                            state = 13;
                            continue;
                        }
                        state = 19;
                        continue;
                    case 13:
                        state = 14;
                        _seating = 0L;
                        _currentgame++;
                        continue;
                    case 14:
                        state = 17;
                        // Once past the last game, generation is complete.
                        if (_currentgame >= _numberofgames) {
                            state = 16;
                        }
                        continue;
                    case 16:
                        state = 17;
                        _completed = true;
                        state = 127;
                        continue;
                    case 17:
                        state = 24;
                        continue;
                    case 19:
                        state = 20;
                        continue;
                    case 20:
                        state = 23;
                        // The loop stops at the second-to-last game because each step fills game
                        // _currentgame + 1.
                        if (_currentgame < _numberofgames - 1) {
                            state = 22;
                        }
                        continue;
                    case 22:
                        // Without reshuffling, every following game gets a shuffled copy of the current one
                        state = 20;
                        _matchups[_currentgame + 1].AddAll(this.parent._shuffledcopy(_matchups[_currentgame]));
                        _currentgame++;
                        continue;
                    case 23:
                        state = 24;
                        state = 127;
                        continue;
                    case 24:
                        state = 31;
                        continue;
                    case 26:
                        state = 27;
                        continue;
                    case 27:
                        state = 30;
                        if (_matchups[_currentgame].getSize() != 0) {
                            state = 29;
                        }
                        continue;
                    case 29:
                        state = 30;
                        continue;
                    case 30:
                        state = 31;
                        _matchups[_currentgame].Clear();
                        continue;
                    case 31:
                        state = 32;
                        // Shows the one-based game number, for example "Current Game: 1" for index
                        // 0.
                        Common.WaitFor("complete", ba, this,
                                this.parent._pleasewait._updatetexts(new int[]{2, 3},
                                        new String[]{"\tCurrent Game: " + BA.NumberToString(_currentgame + 1), " "}));
                        state = 130;
                        return;
                    case 32:
                        state = 35;
                        // The retry count starts over only when the last attempt was not given up
                        // for lack of picks. A run of short attempts therefore keeps using up the
                        // same budget.
                        if (_notenough == 0) {
                            state = 34;
                        }
                        continue;
                    case 34:
                        state = 35;
                        _retries = 0;
                        continue;
                    case 35:
                        state = 36;
                        // Duplicate picks are switched back off at the start of every attempt.
                        // Only exceeding the retry count turns them on again.
                        _allowdups = false;
                        continue;
                    case 36:
                        state = 126;
                        // _retry is set on resume from the progress update in state 130. Every
                        // pass through a game therefore starts a fresh seating attempt here.
                        if (_retry) {
                            state = 38;
                        }
                        continue;
                    case 38:
                        state = 39;
                        // The seating number and retry count are shown as
                        // "Seating:seating.retries", for example "Seating:3.2".
                        _seating += 1L;
                        _retries++;
                        _retry = false;
                        Common.WaitFor("complete", ba, this,
                                this.parent._pleasewait._updatetext(3,
                                        "\tSeating:" + BA.NumberToString(_seating) + "." + BA.NumberToString(_retries)));
                        state = 131;
                        return;
                    case 39:
                        state = 42;
                        // Too many retries lets the same pick index appear more than once in one
                        // player's list of picks.
                        if (_retries > _numberretries) {
                            state = 41;
                        }
                        continue;
                    case 41:
                        state = 42;
                        Common.LogImpl("017694816",
                                "cMysteryDoubles::GeneratePairingsAll - Too Many Retries - Allowing DUPS", -65281);
                        _allowdups = true;
                        continue;
                    case 42:
                        state = 43;
                        _matchups[_currentgame].Clear();
                        // Every attempt works on a fresh shuffled copy, so entries removed or
                        // counted down in a failed attempt do not carry over to the next one.
                        _useplayerslist = this.parent._shuffledcopy(_playerslist);
                        // The sort field rotates with the retry count. Retry 1 sorts by
                        // TotalEntries, 2 by PlayerID, 3 by RandomNumber and 4 by SortString, then
                        // the cycle repeats.
                        _whichsort = _retries % 4;
                        continue;
                    case 43:
                        // Each retry sorts the players by a different field
                        state = 52;
                        if (_whichsort == 0) {
                            state = 45;
                        } else if (_whichsort == 1) {
                            state = 47;
                        } else if (_whichsort == 2) {
                            state = 49;
                        } else {
                            state = 51;
                        }
                        continue;
                    case 45:
                        state = 52;
                        _useplayerslist.SortType("SortString", _sortway);
                        Common.LogImpl("017694834", "cMysteryDoubles::GeneratePairingsAll - SortString   SortWay:"
                                + Common.SmartStringFormatter("", _sortway), -7829368);
                        continue;
                    case 47:
                        state = 52;
                        _useplayerslist.SortType("TotalEntries", _sortway);
                        Common.LogImpl("017694838", "cMysteryDoubles::GeneratePairingsAll - TotalEntries SortWay:"
                                + Common.SmartStringFormatter("", _sortway), -7829368);
                        continue;
                    case 49:
                        state = 52;
                        _useplayerslist.SortType("PlayerID", _sortway);
                        Common.LogImpl("017694842", "cMysteryDoubles::GeneratePairingsAll - PlayerID     SortWay:"
                                + Common.SmartStringFormatter("", _sortway), -7829368);
                        continue;
                    case 51:
                        state = 52;
                        _useplayerslist.SortType("RandomNumber", _sortway);
                        Common.LogImpl("017694846", "cMysteryDoubles::GeneratePairingsAll - RandomNumber SortWay:"
                                + Common.SmartStringFormatter("", _sortway), -7829368);
                        continue;
                    case 52:
                        state = 53;
                        // The direction flips after every sort. Consecutive attempts that use the
                        // same field four retries apart may therefore run in opposite orders.
                        _sortway = Common.Not(_sortway);
                        continue;
                    case 53:
                        state = 125;
                        // Players are consumed from the front of the list until it is empty. An
                        // empty player list ends the attempt at once with no matchups.
                        if (_useplayerslist.getSize() > 0) {
                            state = 55;
                        }
                        continue;
                    case 55:
                        state = 56;
                        _pickplayer = 0;
                        _pickmatchup = 0;
                        // The first remaining player is always the one being paired. Partners are
                        // chosen at random from the whole remaining list, which still includes
                        // this player.
                        _playerentry = (_tmd_playerentry) _useplayerslist.Get(0);
                        _matchupentry = new _tmd_playerentry();
                        _useentry = true;
                        _matchupentries = new List();
                        _total_entries = 0;
                        _matchupentries.Initialize();
                        _matchupentries.Clear();
                        _picktries = 0;
                        // This is the number of partner picks still wanted for this player,
                        // counted down as picks are accepted.
                        _total_entries = _playerentry.TotalEntries;
                        _matchtoself = false;
                        continue;
                    case 56:
                        state = 87;
                        if (_total_entries > 0) {
                            state = 58;
                        }
                        continue;
                    case 58:
                        state = 59;
                        _useentry = true;
                        // The returned value is used directly as an index into the working list.
                        _pickmatchup = creplay._randomrange(ba, 0, _useplayerslist.getSize(), _fwtyperecordid);
                        _matchupentry = (_tmd_playerentry) _useplayerslist.Get(_pickmatchup);
                        continue;
                    case 59:
                        state = 66;
                        // Picking yourself is tolerated once: the flag is set and another pick is
                        // made. A second self pick ends picking for this player. When
                        // _allowmatchtoself is true, a self pick is treated like any other.
                        if (_matchupentry.PlayerID == _playerentry.PlayerID) {
                            if (!_allowmatchtoself) {
                                state = 61;
                            }
                        }
                        continue;
                    case 61:
                        state = 62;
                        continue;
                    case 62:
                        state = 65;
                        if (_matchtoself) {
                            state = 64;
                        }
                        continue;
                    case 64:
                        state = 65;
                        state = 87;
                        continue;
                    case 65:
                        state = 66;
                        _matchtoself = true;
                        state = 56;
                        continue;
                    case 66:
                        state = 73;
                        // The scan checks whether this index has already been picked for the
                        // current player.
                        groupPicked = _matchupentries;
                        indexPicked = 0;
                        groupLenPicked = groupPicked.getSize();
                        state = 132;
                        continue;
                    case 68:
                        state = 69;
                        continue;
                    case 69:
                        state = 72;
                        // A repeated index is rejected unless duplicates are allowed.
                        if (_matchentry == _pickmatchup) {
                            if (!_allowdups) {
                                state = 71;
                            }
                        }
                        continue;
                    case 71:
                        state = 72;
                        _useentry = false;
                        state = 73;
                        continue;
                    case 72:
                        state = 133;
                        continue;
                    case 73:
                        state = 86;
                        if (_useentry) {
                            state = 75;
                            continue;
                        }
                        state = 81;
                        continue;
                    case 75:
                        state = 76;
                        // The index of the picked partner is recorded, and the pairings themselves
                        // are built after picking ends.
                        _matchupentries.Add(_pickmatchup);
                        _total_entries--;
                        continue;
                    case 76:
                        state = 79;
                        // Picking stops once enough partners have been collected.
                        if (_total_entries < 1) {
                            state = 78;
                        }
                        continue;
                    case 78:
                        state = 79;
                        state = 87;
                        continue;
                    case 79:
                        state = 86;
                        // A successful pick resets the failed-pick counter, so the limit applies
                        // only to consecutive rejections.
                        _picktries = 0;
                        continue;
                    case 81:
                        state = 82;
                        _picktries++;
                        continue;
                    case 82:
                        state = 85;
                        // After nine consecutive rejected picks this player's picking is abandoned
                        // for the attempt.
                        if (_picktries > 8) {
                            state = 84;
                        }
                        continue;
                    case 84:
                        state = 85;
                        state = 87;
                        continue;
                    case 85:
                        state = 86;
                        continue;
                    case 86:
                        state = 56;
                        continue;
                    case 87:
                        state = 90;
                        // If a progress update has requested a new seating, the current attempt is
                        // dropped.
                        if (_retry) {
                            state = 89;
                        }
                        continue;
                    case 89:
                        state = 90;
                        state = 125;
                        continue;
                    case 90:
                        state = 97;
                        // When fewer partners were found than the player wants, nothing is paired,
                        // and the same player is tried again from state 53.
                        if (_playerentry.TotalEntries != _matchupentries.getSize()) {
                            state = 92;
                        }
                        continue;
                    case 92:
                        state = 93;
                        _notenough++;
                        continue;
                    case 93:
                        state = 96;
                        // After six short results in a row, the attempt is abandoned. The game
                        // size check in state 8 then clears it and starts a new seating.
                        if (_notenough > 5) {
                            state = 95;
                        }
                        continue;
                    case 95:
                        state = 96;
                        state = 125;
                        continue;
                    case 96:
                        state = 97;
                        state = 53;
                        continue;
                    case 97:
                        // Descending order so removals below do not shift the indexes still to come
                        state = 98;
                        _notenough = 0;
                        // The indexes are sorted in descending order so that later removals only
                        // shift positions that have already been processed.
                        _matchupentries.Sort(false);
                        continue;
                    case 98:
                        state = 113;
                        groupSorted = _matchupentries;
                        indexSorted = 0;
                        groupLenSorted = groupSorted.getSize();
                        state = 134;
                        continue;
                    case 100:
                        state = 101;
                        (_matchup = new _tmd_matchups()).Initialize();
                        continue;
                    case 101:
                        state = 108;
                        // An index can point past the end once earlier partners have been removed.
                        // Such picks are skipped and counted.
                        if (_matchentry >= _useplayerslist.getSize()) {
                            state = 103;
                        }
                        continue;
                    case 103:
                        state = 104;
                        _matchuperror++;
                        continue;
                    case 104:
                        state = 107;
                        // More than ten skipped picks across the whole run is fatal. The error
                        // code and message are set and the coroutine returns false.
                        if (_matchuperror > 10) {
                            state = 106;
                        }
                        continue;
                    case 106:
                        state = 107;
                        this.parent._errorcode = this.parent._define_rc_unabletomatchupplayers;
                        this.parent._errormessage = "Unable to Matchup Players";
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 107:
                        state = 108;
                        state = 113;
                        continue;
                    case 108:
                        {
                            state = 109;
                            _matchupentry = (_tmd_playerentry) _useplayerslist.Get(_matchentry);
                            _matchup.Player1BP = _playerentry.BonusPins;
                            _matchup.Player1Hcp = _playerentry.Handicap;
                            // The player IDs are stored narrowed to int in the matchup.
                            _matchup.Player1ID = (int) _playerentry.PlayerID;
                            // Sponsor IDs are always zero here, so the matchup name is built from
                            // player names only.
                            _matchup.Player1SponsorID = 0L;
                            _matchup.Player1Name = _playerentry.Name;
                            _matchup.Player1Avg = _playerentry.Average;
                            _matchup.Player1SexIsMale = _playerentry.SexIsMale;
                            String s = Common.SmartStringFormatter("", _matchup.Player1Name);
                            String s1 = Common.SmartStringFormatter("", _matchup.Player1Avg);
                            String s2 = Common.SmartStringFormatter("", _matchup.Player1Hcp);
                            Common.LogImpl("017694993",
                                    "Player1  " + s + "  Avg:" + s1 + "  HCP:" + s2 + " BP:"
                                    + Common.SmartStringFormatter("", _matchup.Player1BP), 0);
                            _matchup.Player2BP = _matchupentry.BonusPins;
                            _matchup.Player2Hcp = _matchupentry.Handicap;
                            _matchup.Player2ID = (int) _matchupentry.PlayerID;
                            _matchup.Player2SponsorID = 0L;
                            _matchup.Player2Name = _matchupentry.Name;
                            _matchup.Player2Avg = _matchupentry.Average;
                            _matchup.Player2SexIsMale = _matchupentry.SexIsMale;
                            String s3 = Common.SmartStringFormatter("", _matchup.Player2Name);
                            String s4 = Common.SmartStringFormatter("", _matchup.Player2Avg);
                            String s5 = Common.SmartStringFormatter("", _matchup.Player2Hcp);
                            Common.LogImpl("017695003",
                                    "Player2  " + s3 + "  Avg:" + s4 + "  HCP:" + s5 + " BP:"
                                    + Common.SmartStringFormatter("", _matchup.Player2BP), 0);
                            _matchup.Name = this.parent._buildmatchupname(_matchup.Player1Name,
                                    _matchup.Player1SponsorID, _matchup.Player2Name, _matchup.Player2SponsorID);
                            // _total_entries has already been counted down to the number of picks
                            // still unfilled. The player's remaining count is set to that value
                            // minus one.
                            _playerentry.TotalEntries = _total_entries - 1;
                            // Each partner uses up one of its own entries.
                            _matchupentry.TotalEntries--;
                            _matchupentry.PlayerEntries = _matchupentry.PlayerEntries;
                            _matchupentry.SponsorEntries = _matchupentry.SponsorEntries;
                            // The matchup is added to the current game, whose size is later
                            // compared against _numberteams.
                            _matchups[_currentgame].Add(_matchup);
                            continue;
                        }
                    case 109:
                        state = 112;
                        // A partner with no entries left is removed. The descending index order
                        // keeps the remaining indexes valid.
                        if (_matchupentry.TotalEntries <= 0) {
                            state = 111;
                        }
                        continue;
                    case 111:
                        state = 112;
                        _useplayerslist.RemoveAt(_matchentry);
                        continue;
                    case 112:
                        state = 135;
                        continue;
                    case 113:
                        state = 124;
                        // Once the current player needs no more partners, the player is taken out
                        // of the working list by ID, not by position, because earlier removals may
                        // have moved it.
                        if (_playerentry.TotalEntries <= 0) {
                            state = 115;
                        }
                        continue;
                    case 115:
                        state = 116;
                        _removeat = 0;
                        continue;
                    case 116:
                        state = 123;
                        groupRemaining = _useplayerslist;
                        indexRemaining = 0;
                        groupLenRemaining = groupRemaining.getSize();
                        state = 136;
                        continue;
                    case 118:
                        state = 119;
                        continue;
                    case 119:
                        state = 122;
                        // Only the first entry with this PlayerID is removed, and the scan stops
                        // there.
                        if (_playerentry.PlayerID == _pe.PlayerID) {
                            state = 121;
                        }
                        continue;
                    case 121:
                        state = 122;
                        // _removeat tracks the position in step with the iteration index, so it
                        // points at the matching entry.
                        _useplayerslist.RemoveAt(_removeat);
                        state = 123;
                        continue;
                    case 122:
                        state = 137;
                        _removeat++;
                        continue;
                    case 123:
                        state = 124;
                        continue;
                    case 124:
                        // The loop goes back to pair the next player at the front of the list.
                        state = 53;
                        continue;
                    case 125:
                        // When the list runs empty or an attempt is abandoned, control returns to
                        // the retry check and then to the game check in state 8.
                        state = 36;
                        continue;
                    case 126:
                        state = 5;
                        continue;
                    case 127:
                        state = -1;
                        // The two progress lines are cleared before finishing.
                        Common.WaitFor("complete", ba, this,
                                this.parent._pleasewait._updatetexts(new int[]{2, 3}, new String[]{" ", " "}));
                        state = 138;
                        return;
                    case 128:
                        state = 4;
                        // This is the for-loop test generated for both step directions. Here the
                        // step is always 1.
                        if (stepGames > 0 && _currentgame <= limitGames || stepGames < 0 && _currentgame >= limitGames) {
                            state = 3;
                        }
                        continue;
                    case 129:
                        state = 128;
                        _currentgame += this.stepGames;
                        continue;
                    case 130:
                        state = 32;
                        _nothing = os[0];
                        // Every progress refresh for a game arms a new seating attempt.
                        _retry = true;
                        continue;
                    case 131:
                        state = 39;
                        _nothing = os[0];
                        continue;
                    case 132:
                        state = 73;
                        if (indexPicked < groupLenPicked) {
                            state = 68;
                            _matchentry = (int) BA.ObjectToNumber(groupPicked.Get(indexPicked));
                        }
                        continue;
                    case 133:
                        state = 132;
                        indexPicked++;
                        continue;
                    case 134:
                        state = 113;
                        if (indexSorted < groupLenSorted) {
                            state = 100;
                            _matchentry = (int) BA.ObjectToNumber(groupSorted.Get(indexSorted));
                        }
                        continue;
                    case 135:
                        state = 134;
                        indexSorted++;
                        continue;
                    case 136:
                        state = 123;
                        if (indexRemaining < groupLenRemaining) {
                            state = 118;
                            _pe = (_tmd_playerentry) groupRemaining.Get(indexRemaining);
                        }
                        continue;
                    case 137:
                        state = 136;
                        indexRemaining++;
                        continue;
                    case 138:
                        state = -1;
                        _nothing = os[0];
                        // The filled array is published to the parent, and the coroutine returns
                        // true to the caller waiting on it.
                        this.parent._gamematchups = _matchups;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        continue;
                }
            }
        }
    }
}
