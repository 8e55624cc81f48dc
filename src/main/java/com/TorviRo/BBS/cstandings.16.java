package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class cstandings extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public int _define_snode_datatype_text = 0;
    public int _define_snode_datatype_playername = 0;
    public int _define_snode_datatype_game = 0;
    public int _define_snode_datatype_cutline = 0;
    public String _define_cut_line = "";
    public _sfontinfo _fontinfo_game = null;
    /**
     * A cut line of 0 means no cut line. Marking it as already shown stops states 49 and 56 from
     * ever adding one. The flags are reset for every game, so each "After Game" block gets its own
     * line.
     */
    public _sfontinfo _fontinfo_player = null;
    public _sfontinfo _fontinfo_cutline = null;
    public cpleasewait _pleasewait = null;
    public boolean _showprogress = false;
    public cbbsglobals _bbsglobals = null;
    public cgenfuncs _genfuncs = null;

    /**
     * Font settings for one kind of standings node.
     */
    public static class _sfontinfo {
        public boolean CouldChange;
        public boolean IsInitialized;
        public int TextColor;
        public int TextSize;
        public TypefaceWrapper TextTypeFace;

        /**
         * Gives the typeface a new wrapper so it is never null after Initialize.
         */
        public void Initialize() {
            IsInitialized = true;
            TextSize = 0;
            TextTypeFace = new TypefaceWrapper();
            TextColor = 0;
            CouldChange = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Payload of a game header node: game number and the text shown for it.
     */
    public static class _tstanding_game {
        public String DisplayText;
        public int Game;
        public boolean IsInitialized;

        public void Initialize() {
            IsInitialized = true;
            Game = 0;
            DisplayText = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * One team member's figures as shown under a team's game line.
     */
    public static class _tstanding_teamplayer {
        public int BonusPins;
        public int Handicap;
        public boolean IsInitialized;
        public String Name;
        public int Place;
        public long PlayerID;
        public int Prize;
        public int Score;

        public void Initialize() {
            IsInitialized = true;
            Name = "";
            PlayerID = 0L;
            Score = 0;
            Handicap = 0;
            BonusPins = 0;
            Place = 0;
            Prize = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    // Builds the game-by-game standings (running totals, cut line, per-game scores and team members)
    // and then adds the side-pot payouts.
    public static class ResumableSub_DoStandingsSidepots_GamePot_HS extends BA.ResumableSub {
        int limit113;
        int limit115;
        int limit131;
        int limit149;
        int limit169;
        int limit44;
        int limit66;
        int limit68;
        int limit87;
        int step113;
        int step115;
        int step131;
        int step149;
        int step169;
        int step44;
        int step66;
        int step68;
        int step87;
        int _game = 0;
        int _gameline = 0;
        int _playerline = 0;
        String _lineout = "";
        String _processing = "";
        String _sponsored = "";
        List _matchupheader = null;
        List _payoutsheader = null;
        List _allplayers = null;
        List _runningtotals = null;
        cfwtrecord _fwtyperecord = null;
        cplayerrecord _playerrecord = null;
        cmatchupsrecord._tmatchup_player _matchupplayer = null;
        cmatchupsrecord._tmatchup_player _matchupplayer2 = null;
        cmatchupsrecord._tmatchup_record _matchup_record = null;
        cmatchupsrecord._tmatchup_record _players_games = null;
        long _lastscore = 0L;
        int _cutline = 0;
        boolean _doingcutline = false;
        boolean _needcutline = false;
        boolean _cutlineshown = false;
        Object _nothing = null;
        _tstanding_game _gameinfo = null;
        int _ii = 0;
        int _jj = 0;
        int _playersloop = 0;
        int _playergame = 0;
        int _kk = 0;
        int _teamplayerline = 0;
        List _teamplayers = null;
        List _teamnameslist = null;
        List _teamplayersinfo = null;
        int _teammembers = 0;
        _tstanding_teamplayer _teamplayer = null;
        List _bygamematchups = null;
        List _bygameplayers = null;
        int _payoutsline = 0;
        cstandings parent;
        cfwtrecord _fwtrecord;
        cmatchupsrecord _matchuprecord;
        int _parent;
        int _consolidatedpayouts;
        int _payoutline;
        int _playerlistline;

        /**
         * Holds the arguments for the resumable sub. The working state lives in the fields above,
         * so it survives across WaitFor returns.
         */
        public ResumableSub_DoStandingsSidepots_GamePot_HS(cstandings parent, cfwtrecord _fwtrecord,
                cmatchupsrecord _matchuprecord, int _parent, int _consolidatedpayouts, int _payoutline,
                int _playerlistline) {
            this.parent = parent;
            this._fwtrecord = _fwtrecord;
            this._matchuprecord = _matchuprecord;
            this._parent = _parent;
            this._consolidatedpayouts = _consolidatedpayouts;
            this._payoutline = _payoutline;
            this._playerlistline = _playerlistline;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            // Hand-written state machine: each case sets the next state and loops. A WaitFor
            // stores a resume state and returns, and the next resume call re-enters at that state.
            // The for-loops are split into init, test (126, 129, 131, 133, 136, 138, 140, 142,
            // 144) and increment (127, 130, 132, 134, 137, 139, 141, 143, 145) cases, so any new
            // branch must leave state pointing at one of these.
            while (true) {
                switch (state) {
                    case -1:
                        // Ending through state -1 returns null to the waiting caller. The normal
                        // path through state 124 returns True.
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _game = 0;
                        _gameline = -1;
                        _playerline = -1;
                        _lineout = "";
                        _processing = "";
                        _sponsored = "";
                        _matchupheader = new List();
                        _payoutsheader = new List();
                        _allplayers = new List();
                        _runningtotals = new List();
                        _fwtyperecord = cbbsglobals._fwtrecord;
                        _playerrecord = cbbsglobals._playerrecord;
                        _matchupplayer = new cmatchupsrecord._tmatchup_player();
                        _matchupplayer2 = new cmatchupsrecord._tmatchup_player();
                        _matchup_record = new cmatchupsrecord._tmatchup_record();
                        _players_games = new cmatchupsrecord._tmatchup_record();
                        _lastscore = 0L;
                        _cutline = 0;
                        _doingcutline = Common.False;
                        _needcutline = Common.True;
                        _cutlineshown = Common.False;
                        _allplayers.Initialize();
                        _runningtotals.Initialize();
                        // The type must be loaded before states 1–5 read the total-pins option and
                        // the cut line from it.
                        _fwtyperecord._loadfwtype(_matchuprecord._gettypeid());
                        continue;
                    case 1:
                        state = 6;
                        // Total-pins types compute the cut line. Other types read the stored
                        // value.
                        if (_fwtyperecord._isoption_processastotalpins()) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        _cutline = _fwtyperecord._computecutline();
                        continue;
                    case 5:
                        state = 6;
                        _cutline = _fwtyperecord._getcutline();
                        continue;
                    case 6:
                        state = 7;
                        _payoutsheader = _matchuprecord._loadmatchups(_fwtrecord._getfwid(), _fwtrecord._gettypeid(),
                                _fwtrecord._getextragamecount() + _fwtrecord._getgamecount());
                        continue;
                    case 7:
                        state = 14;
                        // Overall payouts are added only when exactly one payout header comes
                        // back. Any other count skips states 9–13.
                        if (_payoutsheader.getSize() == 1) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = 13;
                        if (parent._showprogress) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        Common.WaitFor("complete", ba, this, parent._pleasewait._updatestatus(3, "          Payouts"));
                        state = 125;
                        return;
                    case 13:
                        state = 14;
                        _matchup_record = (cmatchupsrecord._tmatchup_record) _payoutsheader.Get(0);
                        // From here _allplayers refers to the header's own player list, so the
                        // Clear in state 14 empties that list after the payouts have been added
                        // from it.
                        _allplayers = _matchup_record.MatchupsPlayers;
                        parent._addpayouts(_fwtrecord._getname(), _fwtrecord, _matchuprecord, _playerrecord,
                                _allplayers, _payoutline, _consolidatedpayouts, Common.False);
                        continue;
                    case 14:
                        state = 15;
                        _matchupheader = _matchuprecord._loadgameheaders(_fwtyperecord._getfwid(),
                                _fwtyperecord._gettypeid(), -1);
                        Common.LogImpl("023724122",
                                "DoStandingsSidepots_GamePot_HS for FWID:"
                                + Common.SmartStringFormatter("", _fwtrecord._getfwid())
                                + "  TypeID:" + Common.SmartStringFormatter("", _fwtrecord._gettypeid())
                                + "  HeaderSize:" + Common.SmartStringFormatter("", _matchupheader.getSize()), 0);
                        _allplayers.Clear();
                        _runningtotals.Clear();
                        // Game nodes are chained starting from the player list line, so the first
                        // game node goes after it.
                        _gameline = _playerlistline;
                        continue;
                    case 15:
                        state = 107;
                        this.step44 = 1;
                        limit44 = _matchupheader.getSize() - 1;
                        _game = 0;
                        state = 126;
                        continue;
                    case 17:
                        state = 18;
                        _lastscore = 0L;
                        continue;
                    case 18:
                        state = 23;
                        if (_cutline == 0) {
                            state = 20;
                            continue;
                        }
                        state = 22;
                        continue;
                    case 20:
                        state = 23;
                        _doingcutline = Common.False;
                        _needcutline = Common.False;
                        _cutlineshown = Common.True;
                        continue;
                    case 22:
                        state = 23;
                        _doingcutline = Common.True;
                        _needcutline = Common.False;
                        _cutlineshown = Common.False;
                        continue;
                    case 23:
                        state = 24;
                        // A fresh object per game, because the previous one is already attached to
                        // its node.
                        _gameinfo = new _tstanding_game();
                        // _game is zero-based, so the progress text shows game numbers from 1.
                        _processing = "          Totaling - Game:" + BA.NumberToString(_game + 1);
                        continue;
                    case 24:
                        state = 27;
                        if (parent._showprogress) {
                            state = 26;
                        }
                        continue;
                    case 26:
                        state = 27;
                        Common.WaitFor("complete", ba, this, parent._pleasewait._updatestatus(3, _processing));
                        state = 128;
                        return;
                    case 27:
                        state = 28;
                        _matchup_record = (cmatchupsrecord._tmatchup_record) _matchupheader.Get(_game);
                        // Each game's player list is sorted by PlayerID before totalling. The
                        // matching below is still a full nested scan, so the result doesn't depend
                        // on that order.
                        _matchup_record.MatchupsPlayers.SortType(_matchuprecord._gettypename_playerid(), Common.True);
                        continue;
                    case 28:
                        state = 45;
                        if (_game == 0) {
                            state = 30;
                            continue;
                        }
                        state = 32;
                        continue;
                    case 30:
                        state = 45;
                        // Only players present in the first game enter _runningtotals. A player
                        // who appears only in later games is never matched in states 35–41 and
                        // never listed.
                        _runningtotals.AddAll(_matchuprecord._copyplayers(_matchup_record.MatchupsPlayers, Common.False));
                        continue;
                    case 32:
                        state = 33;
                        _runningtotals.SortType(_matchuprecord._gettypename_playerid(), Common.True);
                        continue;
                    case 33:
                        state = 44;
                        this.step66 = 1;
                        limit66 = _runningtotals.getSize() - 1;
                        _ii = 0;
                        state = 129;
                        continue;
                    case 35:
                        state = 36;
                        _matchupplayer = (cmatchupsrecord._tmatchup_player) _runningtotals.Get(_ii);
                        continue;
                    case 36:
                        state = 43;
                        this.step68 = 1;
                        limit68 = _matchup_record.MatchupsPlayers.getSize() - 1;
                        _jj = 0;
                        state = 131;
                        continue;
                    case 38:
                        state = 39;
                        _matchupplayer2 = (cmatchupsrecord._tmatchup_player) _matchup_record.MatchupsPlayers.Get(_jj);
                        continue;
                    case 39:
                        state = 42;
                        if (_matchupplayer.PlayerID == _matchupplayer2.PlayerID) {
                            state = 41;
                        }
                        continue;
                    // Going to state 43 instead of 42 leaves the inner search after the first
                    // matching PlayerID, so a player appearing twice in one game's list is only
                    // added once.
                    case 41:
                        // add this game's figures to the player's running total
                        state = 42;
                        _matchupplayer.TotalScore += _matchupplayer2.TotalScore;
                        _matchupplayer.Score += _matchupplayer2.Score;
                        _matchupplayer.Handicap += _matchupplayer2.Handicap;
                        _matchupplayer.BonusPins += _matchupplayer2.BonusPins;
                        state = 43;
                        continue;
                    case 42:
                        state = 132;
                        continue;
                    case 43:
                        state = 130;
                        continue;
                    case 44:
                        state = 45;
                        continue;
                    case 45:
                        state = 46;
                        _matchuprecord._loadrecord(_matchup_record.MatchupRecordID);
                        _gameinfo.Initialize();
                        _gameinfo.Game = _matchuprecord._getgame();
                        // NumberFormat with two minimum integer digits pads the game number, so
                        // game 3 shows as "After Game-03".
                        _gameinfo.DisplayText = "After Game-" + Common.NumberFormat(_matchuprecord._getgame(), 2, 0);
                        // _addstandingsnode returns the new node's line. Passing it back as the
                        // "after" argument chains each game node after the previous one under
                        // _parent.
                        _gameline = parent._addstandingsnode(_parent, _gameline, Common.False, _gameinfo,
                                parent._define_snode_datatype_game, parent._fontinfo_game, Common.Null);
                        // Reset per game, so the first player node goes first under the new game
                        // node.
                        _playerline = -1;
                        // SortType with False sorts descending, so the highest TotalScore gets
                        // index 0. The cut line count and the display order both depend on this
                        // ranking.
                        _runningtotals.SortType(_matchuprecord._gettypename_totalscore(), Common.False);
                        continue;
                    case 46:
                        state = 106;
                        this.step87 = 1;
                        limit87 = _runningtotals.getSize() - 1;
                        _playersloop = 0;
                        state = 133;
                        continue;
                    case 48:
                        state = 49;
                        _matchupplayer = (cmatchupsrecord._tmatchup_player) _runningtotals.Get(_playersloop);
                        _playerrecord._loadplayer(_matchupplayer.PlayerID);
                        _sponsored = "";
                        continue;
                    case 49:
                        state = 52;
                        // The cut line is written only before the first player whose Score differs
                        // from the score recorded at the cut place. Players tied with the last
                        // qualifier stay above the line.
                        if (_doingcutline && _needcutline && _lastscore != _matchupplayer.Score) {
                            state = 51;
                        }
                        continue;
                    case 51:
                        state = 52;
                        _needcutline = Common.False;
                        _cutlineshown = Common.True;
                        _playerline = parent._addstandingsnode(_gameline, _playerline, Common.False,
                                parent._define_cut_line, parent._define_snode_datatype_cutline,
                                parent._fontinfo_cutline, Common.Null);
                        continue;
                    case 52:
                        state = 53;
                        _lineout = parent._formatscoreline(0, _sponsored + _playerrecord._getname(),
                                _matchupplayer.Score, _matchupplayer.Handicap, _matchupplayer.BonusPins,
                                _fwtrecord._usehandicap(), _fwtrecord._usebonuspins());
                        _playerline = parent._addstandingsnode(_gameline, _playerline, Common.False, _lineout,
                                parent._define_snode_datatype_text, parent._fontinfo_player, _matchupplayer);
                        continue;
                    case 53:
                        state = 64;
                        if (_doingcutline) {
                            state = 55;
                        }
                        continue;
                    case 55:
                        state = 56;
                        continue;
                    case 56:
                        state = 63;
                        if (!_cutlineshown) {
                            state = 58;
                        }
                        continue;
                    case 58:
                        state = 59;
                        continue;
                    case 59:
                        state = 62;
                        // _playersloop is zero-based, so this fires at the _cutline-th ranked
                        // player and again for every player after it until the line is shown. With
                        // cut 3 and scores 200,190,180,180,170, it records 180 at the third and
                        // fourth players, and the line goes in before 170.
                        if (_playersloop + 1 >= _cutline) {
                            state = 61;
                        }
                        continue;
                    case 61:
                        // the cut line goes in before the next player with a different score
                        state = 62;
                        // Score is compared even though the list is ranked by TotalScore, so a tie
                        // here means equal Score values.
                        _lastscore = _matchupplayer.Score;
                        _needcutline = Common.True;
                        continue;
                    case 62:
                        state = 63;
                        continue;
                    case 63:
                        state = 64;
                        continue;
                    case 64:
                        // after the first game only doubles teams processed as total pins list the games
                        state = 67;
                        if (_game == 0
                                && !(_fwtrecord._issubtype_doublesteam() && _fwtrecord._isoption_processastotalpins())) {
                            state = 66;
                        }
                        // Jumping to 134 skips the per-game child lines for this player and moves
                        // to the next one.
                        continue;
                    case 66:
                        state = 67;
                        state = 134;
                        continue;
                    case 67:
                        state = 68;
                        _playergame = -1;
                        continue;
                    case 68:
                        state = 71;
                        if (parent._showprogress) {
                            state = 70;
                        }
                        continue;
                    case 70:
                        state = 71;
                        Common.WaitFor("complete", ba, this,
                                parent._pleasewait._updatestatus(3, _processing + "." + BA.NumberToString(_playersloop)));
                        state = 135;
                        return;
                    case 71:
                        state = 105;
                        this.step113 = 1;
                        // The limit is _game itself, so after the third game (_game = 2) the
                        // player gets one child node each for games 1, 2 and 3, taken from the
                        // headers in order.
                        limit113 = _game;
                        _jj = 0;
                        state = 136;
                        continue;
                    case 73:
                        state = 74;
                        _players_games = (cmatchupsrecord._tmatchup_record) _matchupheader.Get(_jj);
                        continue;
                    case 74:
                        state = 104;
                        this.step115 = 1;
                        limit115 = _players_games.MatchupsPlayers.getSize() - 1;
                        _kk = 0;
                        state = 138;
                        continue;
                    case 76:
                        state = 77;
                        _matchupplayer2 = (cmatchupsrecord._tmatchup_player) _players_games.MatchupsPlayers.Get(_kk);
                        continue;
                    case 77:
                        state = 103;
                        // Only the matching player's entry in that game produces a child node. A
                        // player missing from a game gets no line for it.
                        if (_matchupplayer.PlayerID == _matchupplayer2.PlayerID) {
                            state = 79;
                        }
                        continue;
                    case 79:
                        state = 80;
                        _lineout = parent._formatscoreline(4, "", _matchupplayer2.Score, _matchupplayer2.Handicap,
                                _matchupplayer2.BonusPins, _fwtrecord._usehandicap(), _fwtrecord._usebonuspins())
                                + "Game: " + cgenfuncs._formatnumber(ba, _matchupplayer2.Game, 2, Common.False);
                        _playergame = parent._addstandingsnode(_playerline, _playergame, Common.False, _lineout,
                                parent._define_snode_datatype_text, parent._fontinfo_player, _matchupplayer2);
                        continue;
                    case 80:
                        state = 102;
                        // Team member breakdowns are built only when the type is processed as
                        // total pins.
                        if (_fwtrecord._isoption_processastotalpins()) {
                            state = 82;
                        }
                        continue;
                    case 82:
                        state = 83;
                        _teamplayerline = -1;
                        _teamplayers = new List();
                        _teamnameslist = new List();
                        _teamplayersinfo = new List();
                        _teamnameslist.Initialize();
                        _teamplayersinfo.Initialize();
                        // _playerrecord is one shared record object. Loading the team here
                        // replaces the player loaded in state 48, and the member loop leaves it
                        // holding the last member. State 48 reloads it for the next player.
                        _playerrecord._loadplayer(_matchupplayer2.PlayerID);
                        continue;
                    case 83:
                        state = 101;
                        if (_playerrecord._isteam()) {
                            state = 85;
                        }
                        continue;
                    case 85:
                        state = 86;
                        _teamplayersinfo.Clear();
                        _teamplayers = _playerrecord._getteamplayerids();
                        continue;
                    case 86:
                        state = 97;
                        this.step131 = 1;
                        limit131 = _teamplayers.getSize() - 1;
                        _teammembers = 0;
                        state = 140;
                        continue;
                    case 88:
                        state = 89;
                        _playerrecord._loadplayer(BA.ObjectToLongNumber(_teamplayers.Get(_teammembers)));
                        continue;
                    case 89:
                        state = 92;
                        // A member ID that does not load as a valid player is skipped: state 141
                        // advances to the next member without adding an entry.
                        if (!_playerrecord._isvalid()) {
                            state = 91;
                        }
                        continue;
                    case 91:
                        state = 92;
                        state = 141;
                        continue;
                    case 92:
                        state = 93;
                        _teamplayer = new _tstanding_teamplayer();
                        _teamplayer.Initialize();
                        _teamplayer.Name = _playerrecord._getname();
                        continue;
                    case 93:
                        state = 96;
                        // Only the first two members can be marked sponsored, from SponsorID1 and
                        // SponsorID2. A third or later member is never prefixed with "[S]".
                        if (_teammembers == 0 && _matchupplayer2.SponsorID1 != 0L
                                || _teammembers == 1 && _matchupplayer2.SponsorID2 != 0L) {
                            state = 95;
                        }
                        continue;
                    case 95:
                        state = 96;
                        _teamplayer.Name = "[S]" + _teamplayer.Name;
                        continue;
                    case 96:
                        // the team's prize is split evenly among the players tied at the place and the team members
                        state = 141;
                        _teamplayer.Handicap = _fwtrecord._calchandicap(_playerrecord._getaverage());
                        _teamplayer.BonusPins = _playerrecord._getbonuspins(_fwtrecord._gettypeid());
                        // The score is looked up per member for the same game number as the team's
                        // entry, not taken from the team's matchup figures.
                        _teamplayer.Score = _playerrecord._getscore(_playerrecord._getplayerid(), _matchupplayer2.Game);
                        _teamplayer.Place = _matchupplayer.Place;
                        // The division is done in double and truncated toward zero by the cast.
                        // Prize 101 with 2 players at the place and 2 members gives 101/2/2 =
                        // 25.25, which becomes 25. If PlayersAt is 0, the double result is
                        // infinite or NaN, and the cast gives Integer.MAX_VALUE or 0.
                        _teamplayer.Prize = (int) ((double) _matchupplayer.Prize / (double) _matchupplayer.PlayersAt
                                / (double) _teamplayers.getSize());
                        _teamplayersinfo.Add(_teamplayer);
                        continue;
                    case 97:
                        state = 100;
                        this.step149 = 1;
                        limit149 = _teamplayersinfo.getSize() - 1;
                        _teammembers = 0;
                        state = 142;
                        continue;
                    case 99:
                        state = 143;
                        _teamplayer = (_tstanding_teamplayer) _teamplayersinfo.Get(_teammembers);
                        _lineout = parent._formatscoreline(0, _teamplayer.Name, _teamplayer.Score,
                                _teamplayer.Handicap, _teamplayer.BonusPins, _fwtrecord._usehandicap(),
                                _fwtrecord._usebonuspins());
                        // Member nodes hang under the game node just added (_playergame), and each
                        // is chained after the previous member.
                        _teamplayerline = parent._addstandingsnode(_playergame, _teamplayerline, Common.False,
                                _lineout, parent._define_snode_datatype_playername, parent._fontinfo_player,
                                Common.Null);
                        continue;
                    case 100:
                        state = 101;
                        continue;
                    case 101:
                        state = 102;
                        continue;
                    case 102:
                        state = 103;
                        state = 104;
                        continue;
                    case 103:
                        state = 139;
                        continue;
                    case 104:
                        state = 137;
                        continue;
                    case 105:
                        state = 134;
                        continue;
                    case 106:
                        state = 127;
                        continue;
                    case 107:
                        state = 124;
                        // Per-game payouts are added only for doubles teams processed as total
                        // pins. Every other type returns straight after the standings.
                        if (_fwtrecord._issubtype_doublesteam() && _fwtrecord._isoption_processastotalpins()) {
                            state = 109;
                        }
                        continue;
                    case 109:
                        state = 110;
                        Common.LogImpl("023724327",
                                "Is DoublesTeam and ProcessAsTotalPins - MatchupRecord.Game:"
                                + Common.SmartStringFormatter("", _matchuprecord._getgame()), 0);
                        _bygamematchups = new List();
                        _bygameplayers = new List();
                        _payoutsline = -1;
                        _bygamematchups = _matchuprecord._loadmatchups(_matchuprecord._getfwid(),
                                _matchuprecord._gettypeid(), -1);
                        // _payoutsline is always -1 here, so _gameline starts from no preceding
                        // line.
                        _gameline = _payoutsline;
                        continue;
                    case 110:
                        state = 123;
                        this.step169 = 1;
                        limit169 = _bygamematchups.getSize() - 1;
                        _game = 0;
                        state = 144;
                        continue;
                    case 112:
                        state = 113;
                        _gameinfo = new _tstanding_game();
                        _matchup_record = (cmatchupsrecord._tmatchup_record) _bygamematchups.Get(_game);
                        _bygameplayers = _matchup_record.MatchupsPlayers;
                        // Sorted by TotalScore descending so each game's payouts are handed out in
                        // ranking order.
                        _bygameplayers.SortType(_matchuprecord._gettypename_totalscore(), Common.False);
                        continue;
                    case 113:
                        state = 116;
                        if (parent._showprogress) {
                            state = 115;
                        }
                        continue;
                    case 115:
                        state = 116;
                        Common.WaitFor("complete", ba, this,
                                parent._pleasewait._updatestatus(3, "          Game: " + BA.NumberToString(_game + 1)));
                        state = 146;
                        return;
                    case 116:
                        state = 117;
                        _matchuprecord._loadrecord(_matchup_record.MatchupRecordID);
                        continue;
                    case 117:
                        state = 122;
                        // A game whose matchup record does not load gets no payouts, and the loop
                        // moves on to the next game.
                        if (!_matchuprecord._isloaded()) {
                            state = 119;
                        }
                        continue;
                    case 119:
                        state = 122;
                        state = 145;
                        continue;
                    case 122:
                        state = 145;
                        // Every game's payouts are added at the same _payoutline position rather
                        // than chained after the previous game.
                        _gameline = _payoutline;
                        parent._addgamepayouts(_fwtrecord._getname() + "  " + _gameinfo.DisplayText, _fwtrecord,
                                _matchuprecord, _playerrecord, _bygameplayers, _gameline, _consolidatedpayouts);
                        continue;
                    case 123:
                        state = 124;
                        continue;
                    case 124:
                        state = -1;
                        Common.ReturnFromResumableSub(this, Common.True);
                        return;
                    case 125:
                        state = 13;
                        // The value passed back by the progress update is discarded. Only its
                        // completion matters before continuing.
                        _nothing = os[0];
                        continue;
                    case 126:
                        {
                            state = 107;
                            int step44 = this.step44;
                            // Every step is set to 1, so this is just _game <= limit44. An empty
                            // header list gives limit -1, and the game loop is skipped straight to
                            // the payouts check.
                            if (step44 > 0 && _game <= limit44 || step44 < 0 && _game >= limit44) {
                                state = 17;
                            }
                            continue;
                        }
                    case 127:
                        state = 126;
                        _game += this.step44;
                        continue;
                    case 128:
                        state = 27;
                        _nothing = os[0];
                        continue;
                    case 129:
                        {
                            state = 44;
                            int step66 = this.step66;
                            if (step66 > 0 && _ii <= limit66 || step66 < 0 && _ii >= limit66) {
                                state = 35;
                            }
                            continue;
                        }
                    case 130:
                        state = 129;
                        _ii += this.step66;
                        continue;
                    case 131:
                        {
                            state = 43;
                            int step68 = this.step68;
                            if (step68 > 0 && _jj <= limit68 || step68 < 0 && _jj >= limit68) {
                                state = 38;
                            }
                            continue;
                        }
                    case 132:
                        state = 131;
                        _jj += this.step68;
                        continue;
                    case 133:
                        {
                            state = 106;
                            int step87 = this.step87;
                            if (step87 > 0 && _playersloop <= limit87 || step87 < 0 && _playersloop >= limit87) {
                                state = 48;
                            }
                            continue;
                        }
                    case 134:
                        state = 133;
                        _playersloop += this.step87;
                        continue;
                    case 135:
                        state = 71;
                        _nothing = os[0];
                        continue;
                    case 136:
                        {
                            state = 105;
                            int step113 = this.step113;
                            if (step113 > 0 && _jj <= limit113 || step113 < 0 && _jj >= limit113) {
                                state = 73;
                            }
                            continue;
                        }
                    case 137:
                        state = 136;
                        _jj += this.step113;
                        continue;
                    case 138:
                        {
                            state = 104;
                            int step115 = this.step115;
                            if (step115 > 0 && _kk <= limit115 || step115 < 0 && _kk >= limit115) {
                                state = 76;
                            }
                            continue;
                        }
                    case 139:
                        state = 138;
                        _kk += this.step115;
                        continue;
                    case 140:
                        {
                            state = 97;
                            int step131 = this.step131;
                            if (step131 > 0 && _teammembers <= limit131 || step131 < 0 && _teammembers >= limit131) {
                                state = 88;
                            }
                            continue;
                        }
                    case 141:
                        state = 140;
                        _teammembers += this.step131;
                        continue;
                    case 142:
                        {
                            state = 100;
                            int step149 = this.step149;
                            if (step149 > 0 && _teammembers <= limit149 || step149 < 0 && _teammembers >= limit149) {
                                state = 99;
                            }
                            continue;
                        }
                    case 143:
                        state = 142;
                        _teammembers += this.step149;
                        continue;
                    case 144:
                        {
                            state = 123;
                            int step169 = this.step169;
                            if (step169 > 0 && _game <= limit169 || step169 < 0 && _game >= limit169) {
                                state = 112;
                            }
                            continue;
                        }
                    case 145:
                        state = 144;
                        _game += this.step169;
                        continue;
                    case 146:
                        state = 116;
                        _nothing = os[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
