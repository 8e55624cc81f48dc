package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cmysterydoubles extends B4AClass.ImplB4AClass implements
        BA.SubDelegator {

    /**
     * One player entry as it appears in the player list. The Get results are cast to this type, so
     * the list must hold only these entries.
     */
    public static class _tmd_playerentry {
        public boolean IsInitialized;
        public String SortString;
        public int BonusPins;
        public long PlayerID;
        public long SponsorID;
        public String Name;
        public int TotalEntries;
        public int PlayerEntries;
        public int SponsorEntries;
        public int Average;
        public int Handicap;
        public boolean SexIsMale;
        public long RandomNumber;

        /**
         * Resets every field to its default and marks the entry as initialized.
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

    public Common __c = null;
    public cpleasewait waitDialog = null;
    public List[] pairings = null;

    // Splits the player list into two halves and builds the pairings for every game
    public static class ResumableSub_GeneratePairingsSplit extends BA.ResumableSub {
        /**
         * Builds one list of pairings per game. It hands back true when every game is filled, and
         * the finished result is also stored in pairings.
         */
        public ResumableSub_GeneratePairingsSplit(cmysterydoubles parent,
                                                  boolean reshuffle, List playerslist, int numberOfGames,
                                                  boolean averageBasedSeating, boolean matchBySex, boolean allowMatchToSelf) {
            this.parent = parent;
            _reshuffle = reshuffle;
            this._playerslist = playerslist;
            this._numberofgames = numberOfGames;
            this._avergebasedseating = averageBasedSeating;
            this._matchbysex = matchBySex;
            this._allowmatchtoself = allowMatchToSelf;
        }

        List[] _matchups = null;
        List _halflist1 = null;
        List _halflist2 = null;
        int _currentgame = 0;
        int _i = 0;
        int _j = 0;
        boolean _completed = false;
        boolean _currentgamecomplete = false;
        Object _nothing = null;
        _tmd_playerentry _entry = null;
        int step8;
        int limit8;
        int step22;
        int limit22;
        int step28;
        int limit28;
        int step40;
        int limit40;
        int step46;
        int limit46;

        cmysterydoubles parent;
        boolean _reshuffle;
        List _playerslist;
        int _numberofgames;
        boolean _avergebasedseating;
        boolean _matchbysex;
        boolean _allowmatchtoself;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common common = parent.__c;
                        // This state is reached only if the flow ends without passing the final
                        // copy step, and then null is returned instead of true.
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        state = 1;
                        // The array needs one list per game. A game count of zero leaves it empty,
                        // and the main loop then hands nothing to generateGame.
                        _matchups = new List[_numberofgames];

                        int h=_matchups.length;
                        for(int i=0;i<h;i++){
                            _matchups[i] = new List();
                        }
                        _halflist1 = new List();
                        _halflist2 = new List();

                        _currentgame = 0;
                        _i = 0;
                        _j = 0;
                        Common common1 = parent.__c;
                        _completed = false;
                        Common common2 = parent.__c;
                        _currentgamecomplete = false;
                        ;
                        break;
                    case 1:
                        state = 4;
                        step8 = 1;
                        // The limit is inclusive, so games 0 to numberOfGames-1 are each
                        // initialized here.
                        limit8 = (int) (_numberofgames - 1);
                        _currentgame = (int) (0);
                        state = 53;
                        break;
                    case 3:
                        state = 54;
                        _matchups[_currentgame].Initialize();
                        ;
                        break;
                    case 4:
                        state = 5;
                        // pairings points at the working array while generation runs. It is
                        // replaced with a copy from copyPairings just before returning.
                        parent.pairings = _matchups;
                        Common common3 = parent.__c;
                        Common.LogImpl("017825816", "GeneratePairingsSplit", 0);
                        _currentgame = 0;
                        ;
                        break;
                    case 5:
                        state = 52;
                        Common common4 = parent.__c;
                        if (_completed == false) {
                            state = 7;
                        }
                        ;
                        break;
                    case 7:
                        state = 8;
                        Common common5 = parent.__c;
                        Common.LogImpl("017825824", "CurrentGame:"
                                + BA.NumberToString(_currentgame), 0);
                        Common common6 = parent.__c;
                        _currentgamecomplete = false;
                        Common common7 = parent.__c;
                        cpleasewait cpleasewait1 = parent.waitDialog;
                        // These step numbers and the message texts below go to the wait dialog
                        // together. The second text is a blank placeholder.
                        int[] steps = new int[]{2, 3};
                        Common common8 = parent.__c;
                        Common.WaitFor("complete", ba, this, cpleasewait1
                                        .showProgress(
                                                steps,
                                                new String[]{
                                                        ("\tCurrent Game: "
                                                                + BA.NumberToString((_currentgame + 1))),
                                                        " "}));
                        state = 55;
                        return;
                    case 8:
                        state = 31;
                        // The halves are built from the list order on game 0 only. Later games
                        // either keep those halves or resplit them.
                        if (_currentgame == 0) {
                            state = 10;
                        } else {
                            state = 19;
                        }
                        ;
                        break;
                    case 10:
                        state = 11;
                        _halflist1.Initialize();
                        _halflist2.Initialize();
                        ;
                        break;
                    case 11:
                        state = 14;
                        step22 = 1;
                        // Truncating the half-size sets the split point. With 7 players the limit
                        // is 2.5, which becomes 2, so the first half takes indices 0 to 2 and the
                        // second takes 3 to 6. With 8 players the first half takes 0 to 3. With a
                        // single player the limit is -0.5, which truncates to 0, so that player
                        // goes into the first half. An empty list adds nobody to either half.
                        limit22 = (int) (_playerslist.getSize() * 1.0 / 2
                                - 1);
                        _i = (int) (0);
                        state = 56;
                        break;
                    case 13:
                        state = 57;
                        _entry = new _tmd_playerentry();
                        _entry.Initialize();
                        _entry = (_tmd_playerentry) (_playerslist
                                .Get(_i));
                        _halflist1.Add(_entry);
                        ;
                        break;
                    case 14:
                        state = 17;
                        step28 = 1;
                        limit28 = (int) (_playerslist.getSize() - 1);
                        // When the first loop ends, _i is one past its limit, so the second half
                        // starts exactly where the first half stopped and no player is skipped or
                        // doubled.
                        _j = _i;
                        state = 58;
                        break;
                    case 16:
                        state = 59;
                        _entry = new _tmd_playerentry();
                        _entry.Initialize();
                        _entry = (_tmd_playerentry) (_playerslist
                                .Get(_j));
                        _halflist2.Add(_entry);
                        ;
                        break;
                    case 17:
                        state = 31;
                        break;
                    case 19:
                        state = 20;
                        ;
                        break;
                    case 20:
                        state = 30;
                        Common common9 = parent.__c;
                        // The list is resplit for later games only when both averages and sex are
                        // ignored. Otherwise every game reuses the halves built for game 0.
                        if (_avergebasedseating == false) {
                            Common common10 = parent.__c;
                            if (_matchbysex == false) {
                                state = 22;
                            }
                        }
                        ;
                        break;
                    case 22:
                        state = 23;
                        Common common11 = parent.__c;
                        cpleasewait cpleasewait2 = parent.waitDialog;
                        Common common12 = parent.__c;
                        Common common13 = parent.__c;
                        // The dialog message is awaited before the player-list screen opens. The
                        // reshuffle happens only after that screen returns.
                        Common.WaitFor("complete", ba, this, cpleasewait2
                                .showMessage(
                                        3,
                                        "\t\tResplit Player List"));
                        state = 60;
                        return;
                    case 23:
                        state = 26;
                        step40 = 1;
                        // Uses the same split rule as the first game, applied to the reshuffled
                        // list.
                        limit40 = (int) (_playerslist.getSize() * 1.0 / 2.0 - 1);
                        _i = (int) (0);
                        state = 62;
                        break;
                    case 25:
                        state = 63;
                        _entry = new _tmd_playerentry();
                        _entry.Initialize();
                        _entry = (_tmd_playerentry) (_playerslist.Get(_i));
                        _halflist1.Add(_entry);
                        ;
                        break;
                    case 26:
                        state = 29;
                        step46 = 1;
                        limit46 = (int) (_playerslist.getSize() - 1);
                        _j = _i;
                        state = 64;
                        break;
                    case 28:
                        state = 65;
                        _entry = new _tmd_playerentry();
                        _entry.Initialize();
                        _entry = (_tmd_playerentry) (_playerslist.Get(_j));
                        _halflist2.Add(_entry);
                        ;
                        break;
                    case 29:
                        state = 30;
                        break;
                    case 30:
                        state = 31;
                        break;
                    case 31:
                        state = 32;
                        Common common14 = parent.__c;
                        Common.WaitFor("complete", ba, this, parent
                                .generateGame(_currentgame, _allowmatchtoself,
                                        _matchups, _halflist1, _halflist2));
                        state = 66;
                        return;
                    case 32:
                        state = 51;
                        // A false result from generateGame means this game could not be paired.
                        // Any other result lets the loop move on.
                        if (_currentgamecomplete == parent.__c.False) {
                            state = 34;
                        } else {
                            state = 36;
                        }
                        ;
                        break;
                    case 34:
                        state = 51;
                        Common common15 = parent.__c;
                        Common.LogImpl("017825896",
                                "HandleMatchesToSelf - Failed", 0);
                        // After a failure, generation starts over from the first game. That game's
                        // list is cleared again when it is revisited, and the halves are rebuilt.
                        _currentgame = 0;
                        ;
                        break;
                    case 36:
                        state = 37;
                        ;
                        break;
                    case 37:
                        state = 50;
                        if (_reshuffle) {
                            state = 39;
                        } else {
                            state = 45;
                        }
                        ;
                        break;
                    case 39:
                        state = 40;
                        _currentgame = _currentgame + 1;
                        ;
                        break;
                    case 40:
                        state = 43;
                        // _completed is set only after the last game index has been generated, and
                        // this flag is what ends the main loop.
                        if (_currentgame >= _numberofgames) {
                            state = 42;
                        }
                        ;
                        break;
                    case 42:
                        state = 43;
                        Common common16 = parent.__c;
                        _completed = true;
                        state = 52;
                        break;
                    case 43:
                        state = 50;
                        break;
                    case 45:
                        state = 46;
                        ;
                        break;
                    case 46:
                        state = 49;
                        // Without reshuffling, only game 0 is generated. Each later game gets a
                        // copy of the game before it, so all games end up with the same pairings.
                        if (_currentgame < _numberofgames - 1) {
                            state = 48;
                        }
                        ;
                        break;
                    case 48:
                        state = 46;
                        // copyList is used rather than the list itself, so later games do not
                        // share the game-0 list object.
                        _matchups[_currentgame + 1].AddAll(parent
                                .copyList(_matchups[_currentgame]));
                        _currentgame = _currentgame + 1;
                        ;
                        break;
                    case 49:
                        state = 50;
                        // This path exits without setting _completed, because the copying loop has
                        // already filled every game.
                        state = 52;
                        break;
                    case 50:
                        state = 51;
                        break;
                    case 51:
                        state = 5;
                        break;
                    case 52:
                        state = -1;
                        Common common17 = parent.__c;
                        // The progress texts are blanked once all games are done, before the final
                        // result is returned.
                        Common.WaitFor("complete", ba, this,
                                parent.waitDialog.showProgress(
                                        new int[]{2, 3}, new String[]{" ", " "}));
                        state = 67;
                        return;
                    case 53:
                        state = 4;
                        if ((step8 > 0 && _currentgame <= limit8)
                                || (step8 < 0 && _currentgame >= limit8)) {
                            state = 3;
                        }
                        ;
                        break;
                    case 54:
                        state = 53;
                        _currentgame = _currentgame + step8;
                        ;
                        break;
                    case 55:
                        state = 8;
                        _nothing = result[0];
                        // The list for the current game is cleared before it is regenerated. This
                        // matters when a failure has sent the loop back to a game that was already
                        // filled.
                        _matchups[_currentgame].Clear();
                        ;
                        break;
                    case 56:
                        state = 14;
                        if ((step22 > 0 && _i <= limit22)
                                || (step22 < 0 && _i >= limit22)) {
                            state = 13;
                        }
                        ;
                        break;
                    case 57:
                        state = 56;
                        _i = _i + step22;
                        ;
                        break;
                    case 58:
                        state = 17;
                        if ((step28 > 0 && _j <= limit28)
                                || (step28 < 0 && _j >= limit28)) {
                            state = 16;
                        }
                        ;
                        break;
                    case 59:
                        state = 58;
                        _j = _j + step28;
                        ;
                        break;
                    case 60:
                        state = 23;
                        _nothing = result[0];
                        Common common18 = parent.__c;
                        Common.WaitFor("complete", ba, this, parent
                                .playerListWait(
                                        "All Players", _playerslist));
                        state = 61;
                        return;
                    case 61:
                        state = 23;
                        // The reshuffled list replaces the caller's list for every later game, and
                        // so for every later split.
                        _playerslist = (List) result[0];
                        // The halves must be emptied before they are refilled, or players from the
                        // previous split would be kept alongside the new ones.
                        _halflist1.Clear();
                        _halflist2.Clear();
                        ;
                        break;
                    case 62:
                        state = 26;
                        if ((step40 > 0 && _i <= limit40)
                                || (step40 < 0 && _i >= limit40)) {
                            state = 25;
                        }
                        ;
                        break;
                    case 63:
                        state = 62;
                        _i = _i + step40;
                        ;
                        break;
                    case 64:
                        state = 29;
                        if ((step46 > 0 && _j <= limit46)
                                || (step46 < 0 && _j >= limit46)) {
                            state = 28;
                        }
                        ;
                        break;
                    case 65:
                        state = 64;
                        _j = _j + step46;
                        ;
                        break;
                    case 66:
                        state = 32;
                        _currentgamecomplete = (Boolean) result[0];
                        ;
                        break;
                    case 67:
                        state = -1;
                        _nothing = result[0];
                        // The stored result is a copy, so later changes to the working lists do
                        // not reach pairings.
                        parent.pairings = parent.copyPairings(_matchups);
                        Common common19 = parent.__c;
                        Common common20 = parent.__c;
                        Common.ReturnFromResumableSub(this, true);
                        ;
                        return;
                }
            }
        }

    }

}
