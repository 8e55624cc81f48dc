package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Builds the standings tree for a tournament. It adds created-team, per-game, cut-line, payout and
 * loser nodes through _addline, using the given parent and previous-sibling line ids.
 */
public class cstandings extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public static class _sfontinfo {
        public boolean IsInitialized;
        public int TextSize;
        public TypefaceWrapper TextTypeFace;
        public int TextColor;
        public boolean CouldChange;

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

    public static class _tstanding_game {
        public boolean IsInitialized;
        public int Game;
        public String DisplayText;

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

    public Common __c = null;
    public int _define_snode_datatype_text = 0;
    public int _define_snode_datatype_teamname = 0;
    public int _define_snode_datatype_playername = 0;
    public int _define_snode_datatype_teams = 0;
    public int _define_snode_datatype_game = 0;
    public int _define_snode_datatype_cutline = 0;
    public String _define_created_teams = "";
    public String _define_cut_line = "";
    public String _define_cut_line_score_leadin = "";
    public String _define_cut_line_score_endup = "";
    public _sfontinfo gameFont = null;
    public _sfontinfo monoFont = null;
    public _sfontinfo ageCheck = null;
    public _sfontinfo cutlineFontInfo = null;

    public cpleasewait pleaseWait = null;

    public boolean isLoading = false;
    public cbbsglobals globals = null;

    /**
     * Resumable (Wait For) routine for one eliminator game pot. The loop indexes and loop bounds
     * are fields, so they survive suspension at WaitFor.
     */
    public static class ResumableSub_DoStandingsSidepots_GamePot_Eliminator extends BA.ResumableSub {
        public ResumableSub_DoStandingsSidepots_GamePot_Eliminator(cstandings parent, int _parent, cfwtrecord _fwtrecord, cmatchupsrecord _matchuprecord, int _consolidatedpayouts, int _payoutline, int _playerlistline) {
            this.parent = parent;
            this._parent = _parent;
            this._fwtrecord = _fwtrecord;
            this._matchuprecord = _matchuprecord;
            this._consolidatedpayouts = _consolidatedpayouts;
            this._payoutline = _payoutline;
            this._playerlistline = _playerlistline;
        }
        int limit109;
        int limit123;
        int limit158;
        int limit179;
        int limit44;
        int limit58;
        int limit62;
        int limit75;
        int step109;
        int step123;
        int step158;
        int step179;
        int step44;
        int step58;
        int step62;
        int step75;
        int _gameline = 0;
        int _playerline = 0;
        int _teamline = 0;
        int _teamsline = 0;
        int _payoutsline = 0;
        int _lastscore = 0;
        String _lineout = "";
        List _teamplayers = null;
        String _teamname = "";
        String _sponsored = "";
        int _teamhcp = 0;
        int _teambp = 0;
        int _teamscore = 0;
        int _teamtotalscore = 0;
        List _teamnameslist = null;
        List _teamplayersinfo = null;
        cfwtrecord _fwtyperecord = null;
        cplayerrecord _playerrecord = null;
        List _bygamematchups = null;
        List _bygameplayers = null;
        List _cutlines = null;
        cfwtrecord._tfwcutline _cutlineentry = null;
        int _cutscore = 0;
        boolean _cutbyplayers = false;
        boolean _cutlineshown = false;
        boolean _needcutline = false;
        cmatchupsrecord._tmatchup_record _matchup_record = null;
        int _playersloop = 0;
        cmatchupsrecord._tmatchup_player _matchupplayer = null;
        _tstanding_team _teamentry = null;
        int _teamsloop = 0;
        int _game = 0;
        _tstanding_game _gameinfo = null;
        Object _nothing = null;
        int _teammembers = 0;
        _tstanding_teamplayer _teamplayer = null;
        String _showcutline = "";
        List _losers = null;
        cstandings parent;
        cfwtrecord _fwtrecord;
        cmatchupsrecord _matchuprecord;
        int _parent;
        int _consolidatedpayouts;
        int _payoutline;
        int _playerlistline;

        // State machine: each case is one step; states 180 and up test and advance the For loops.
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _gameline = -1;
                        _playerline = -1;
                        _teamline = -1;
                        _teamsline = -1;
                        _payoutsline = -1;
                        _lastscore = (int) (0);
                        _lineout = "";
                        _teamplayers = new anywheresoftware.b4a.objects.collections.List();
                        _teamname = "";
                        _sponsored = "";
                        _teamhcp = (int) (0);
                        _teambp = (int) (0);
                        _teamscore = (int) (0);
                        _teamtotalscore = (int) (0);
                        _teamnameslist = new anywheresoftware.b4a.objects.collections.List();
                        _teamplayersinfo = new anywheresoftware.b4a.objects.collections.List();
                        _fwtyperecord = parent.globals._fwtrecord;
                        _playerrecord = parent.globals._playerrecord;
                        _teamnameslist.Initialize();
                        _teamplayersinfo.Initialize();
                        _bygamematchups = new anywheresoftware.b4a.objects.collections.List();
                        _bygameplayers = new anywheresoftware.b4a.objects.collections.List();
                        _cutlines = new anywheresoftware.b4a.objects.collections.List();
                        _cutlineentry = new com.TorviRo.BBS.cfwtrecord._tfwcutline();
                        _cutscore = (int) (0);
                        _cutbyplayers = parent.__c.False;
                        _cutlineshown = parent.__c.False;
                        _needcutline = parent.__c.False;
                        _matchup_record = new com.TorviRo.BBS.cmatchupsrecord._tmatchup_record();
                        // Loads the type record for the matchup before the cut mode is read. The
                        // option reflects the applied matchup.
                        _fwtyperecord.applyMatchup(_matchuprecord.getFwtId());
                        _cutbyplayers = _fwtyperecord._isoption_cutsbyplayers();
                        if (true) break;

                    case 1:
                        state = 32;
                        // The team list is built only when the matchup is the eliminator round of
                        // the last game. Any other matchup attaches the games straight under the
                        // given player list line.
                        if (_fwtrecord.getLastGame()==_matchuprecord.getGameNumber() && _matchuprecord.isEliminatorRound()) { 
                            state = 3;
                        }
                        else {
                            state = 31;
                        }
                        if (true) break;

                    case 3:
                        state = 4;
                        if (true) break;

                    case 4:
                        state = 29;
                        if (_fwtyperecord._isoption_processaseliminator()) { 
                            state = 6;
                        }
                        if (true) break;

                    case 6:
                        state = 7;
                        _bygamematchups = _matchuprecord.loadMatchups(_matchuprecord.getFwId(),_matchuprecord.getFwtId(),(int) (1));
                        if (true) break;

                    case 7:
                        state = 28;
                        if (_bygamematchups.getSize()>0) { 
                            state = 9;
                        }
                        if (true) break;

                    case 9:
                        state = 10;
                        _gameline = parent._addline(_parent,_playerlistline,parent.__c.False,(Object)(parent._define_created_teams),parent._define_snode_datatype_teams,parent.monoFont,parent.__c.Null);
                        _teamsline = _gameline;
                        _teamnameslist.Clear();
                        _playerlistline = _teamsline;
                        // Only the first game-1 matchup is used to list the created teams.
                        _matchup_record = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_record)(_bygamematchups.Get((int) (0)));
                        _bygameplayers = _matchup_record.MatchupsPlayers;
                        _teamnameslist.Clear();
                        _teamplayersinfo.Clear();
                        if (true) break;

                    case 10:
                        state = 13;
                        step44 = 1;
                        limit44 = (int) (_bygameplayers.getSize()-1);
                        _playersloop = (int) (0) ;
                        this.state = 180;
                        if (true) break;

                    case 12:
                        this.state = 181;
                        _matchupplayer = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_player)(_bygameplayers.Get(_playersloop));
                        _teamentry = new com.TorviRo.BBS.cstandings._tstanding_team();
                        _playerrecord.loadPlayer(_matchupplayer.PlayerID);
                        _teamentry.Initialize();
                        _teamentry.TeamPlayers.Initialize();
                        _teamentry.TeamID = _matchupplayer.PlayerID;
                        _teamentry.Name = _playerrecord.getPlayerName();
                        _teamentry.TeamPlayers.AddAll(_playerrecord.getTeamPlayers());
                        _teamentry.TeamHcp = _matchupplayer.Handicap;
                        _teamentry.TeamBP = _matchupplayer.BonusPins;
                        _teamnameslist.Add((Object)(_teamentry));
                        if (true) break;

                    case 13:
                        state = 14;
                        // Teams are listed alphabetically by name. The per-game standings below
                        // are sorted by total score, highest first, instead.
                        _teamnameslist.SortType("Name",parent.__c.True);
                        if (true) break;

                    case 14:
                        state = 27;
                        step58 = 1;
                        limit58 = (int) (_teamnameslist.getSize()-1);
                        _teamsloop = (int) (0) ;
                        this.state = 182;
                        if (true) break;

                    case 16:
                        state = 17;
                        _teamentry = (com.TorviRo.BBS.cstandings._tstanding_team)(_teamnameslist.Get(_teamsloop));
                        _teamline = parent._addline(_gameline,_teamline,parent.__c.False,(Object)(parent._formatlinenoscore((int) (0),_teamentry.Name,_teamentry.TeamHcp,_teamentry.TeamBP,_fwtrecord.getPlayerLabel(),_fwtrecord.getPlayerSuffix())),parent._define_snode_datatype_teamname,parent.ageCheck,parent.__c.Null);
                        _playerline = -1;
                        if (true) break;

                    case 17:
                        state = 26;
                        step62 = 1;
                        limit62 = (int) (_teamentry.TeamPlayers.getSize()-1);
                        _playersloop = (int) (0) ;
                        this.state = 184;
                        if (true) break;

                    case 19:
                        state = 20;
                        if (true) break;

                    case 20:
                        state = 25;
                        // When a listed team member cannot be loaded, the player line for that
                        // member is left out.
                        if (_playerrecord.loadPlayerFound(BA.ObjectToLongNumber(_teamentry.TeamPlayers.Get(_playersloop)))==parent.__c.False) { 
                            state = 22;
                        }
                        if (true) break;

                    case 22:
                        state = 25;
                        if (true) {
                            state = 185;
                            continue;
                        }
                        if (true) break;

                    case 25:
                        state = 185;
                        _playerline = parent._addline(_teamline,_playerline,parent.__c.False,(Object)(parent._formatlinenoscore((int) (5),_playerrecord.getPlayerName(),_fwtrecord.getHandicapFor(_playerrecord.getPlayerKey()),_playerrecord.getBonusPins(_fwtrecord.getName()),_fwtrecord.getPlayerLabel(),_fwtrecord.getPlayerSuffix())),parent._define_snode_datatype_playername,parent.ageCheck,parent.__c.Null);
                        if (true) break;

                    case 26:
                        state = 183;
                        if (true) break;

                    case 27:
                        state = 28;
                        if (true) break;

                    case 28:
                        state = 29;
                        if (true) break;

                    case 29:
                        state = 32;
                        if (true) break;

                    case 31:
                        state = 32;
                        _gameline = _playerlistline;
                        if (true) break;

                    case 32:
                        state = 33;
                        _cutlines = _fwtyperecord.getCutlines();
                        _bygamematchups = _matchuprecord.loadMatchupsAll(_matchuprecord.getFwId(),_matchuprecord.getFwtId(),(int) (-1));
                        _cutlineentry.Initialize();
                        if (true) break;

                    case 33:
                        state = 153;
                        step75 = 1;
                        limit75 = (int) (_bygamematchups.getSize()-1);
                        _game = (int) (0) ;
                        this.state = 186;
                        if (true) break;

                    case 35:
                        state = 36;
                        _gameinfo = new com.TorviRo.BBS.cstandings._tstanding_game();
                        _cutlineshown = parent.__c.False;
                        _needcutline = parent.__c.False;
                        if (true) break;

                    case 36:
                        state = 39;
                        // In score mode the line is armed from the start of each game. In players
                        // mode it is armed only after enough rows, as set in the per-row checks
                        // further down.
                        if (_cutbyplayers==parent.__c.False) { 
                            state = 38;
                        }
                        if (true) break;

                    case 38:
                        state = 39;
                        _needcutline = parent.__c.True;
                        if (true) break;

                    case 39:
                        state = 44;
                        // There is one cutline entry per game index. When games outnumber entries,
                        // the remaining games are switched to players mode and marked as already
                        // shown, so no cut line is drawn for them.
                        if (_game<_cutlines.getSize()) { 
                            state = 41;
                        }
                        else {
                            state = 43;
                        }
                        if (true) break;

                    case 41:
                        state = 44;
                        _cutlineentry = (com.TorviRo.BBS.cfwtrecord._tfwcutline)(_cutlines.Get(_game));
                        _cutscore = _cutlineentry.CutTo;
                        if (true) break;

                    case 43:
                        state = 44;
                        _cutlineshown = parent.__c.True;
                        _cutbyplayers = parent.__c.True;
                        _needcutline = parent.__c.False;
                        if (true) break;

                    case 44:
                        state = 45;
                        _matchup_record = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_record)(_bygamematchups.Get(_game));
                        _bygameplayers = _matchup_record.MatchupsPlayers;
                        _bygameplayers.SortType(_matchuprecord._gettypename_totalscore(),parent.__c.False);
                        if (true) break;

                    case 45:
                        state = 48;
                        if (parent.isLoading) { 
                            state = 47;
                        }
                        if (true) break;

                    case 47:
                        state = 48;
                        // This suspends until "complete" fires so that the please-wait message can
                        // show progress. On resume, execution continues at state 188, which throws
                        // away the result.
                        parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.getMessage((int) (3),"          Game: "+BA.NumberToString(_game)));
                        this.state = 188;
                        return;
                    case 188:
                        state = 48;
                        _nothing = result[0];
                        if (true) break;

                    case 48:
                        state = 49;
                        _matchuprecord.selectMatchup(_matchup_record.MatchupRecordID);
                        if (true) break;

                    case 49:
                        state = 52;
                        // Incomplete matchups are skipped entirely, so no "After Game" node is
                        // added for them.
                        if (_matchuprecord.isComplete()==parent.__c.False) { 
                            state = 51;
                        }
                        if (true) break;

                    case 51:
                        state = 52;
                        if (true) {
                            state = 187;
                            continue;
                        }
                        if (true) break;

                    case 52:
                        state = 53;
                        _gameinfo.Initialize();
                        _gameinfo.Game = _matchuprecord.getGameNumber();
                        // NumberFormat with at least 2 integer digits pads the game number, so
                        // game 3 shows as "After Game-03".
                        _gameinfo.DisplayText = "After Game-"+parent.__c.NumberFormat(_matchuprecord.getGameNumber(),(int) (2),(int) (0));
                        // Each game node is added after the previous one (_gameline), so the games
                        // appear in order under _parent.
                        _gameline = parent._addline(_parent,_gameline,parent.__c.False,(Object)(_gameinfo),parent._define_snode_datatype_game,parent.gameFont,parent.__c.Null);
                        // Resetting to -1 makes the first player of each game become that game's
                        // first child.
                        _playerline = -1;
                        if (true) break;

                    case 53:
                        state = 152;
                        if (_fwtrecord._issubtype_doublesteam()) { 
                            state = 55;
                        }
                        else {
                            state = 111;
                        }
                        if (true) break;

                    case 55:
                        state = 56;
                        _teamnameslist.Clear();
                        _teamplayersinfo.Clear();
                        _teamline = -1;
                        if (true) break;

                    case 56:
                        state = 109;
                        step109 = 1;
                        limit109 = (int) (_bygameplayers.getSize()-1);
                        _playersloop = (int) (0) ;
                        this.state = 189;
                        if (true) break;

                    case 58:
                        state = 59;
                        _matchupplayer = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_player)(_bygameplayers.Get(_playersloop));
                        _playerrecord.loadPlayer(_matchupplayer.PlayerID);
                        if (true) break;

                    case 59:
                        state = 62;
                        // Only team records are shown in doubles-team games. Other matchup players
                        // are skipped before any team state is reset.
                        if (_playerrecord.isTeamPlayer()==parent.__c.False) { 
                            state = 61;
                        }
                        if (true) break;

                    case 61:
                        state = 62;
                        if (true) {
                            state = 190;
                            continue;
                        }
                        if (true) break;

                    case 62:
                        state = 63;
                        _playerline = -1;
                        _teamplayers = _playerrecord.getTeamPlayers();
                        _teamname = _playerrecord.getPlayerName();
                        _teamhcp = (int) (0);
                        _teambp = (int) (0);
                        _teamscore = (int) (0);
                        _teamtotalscore = (int) (0);
                        _teamplayersinfo.Clear();
                        if (true) break;

                    case 63:
                        state = 70;
                        step123 = 1;
                        limit123 = (int) (_teamplayers.getSize()-1);
                        _teammembers = (int) (0) ;
                        this.state = 191;
                        if (true) break;

                    case 65:
                        state = 66;
                        _playerrecord.loadPlayer(BA.ObjectToLongNumber(_teamplayers.Get(_teammembers)));
                        if (true) break;

                    case 66:
                        state = 69;
                        // Team entries that are not members are skipped. They add nothing to the
                        // sums or to the player lines.
                        if (_playerrecord.isMember()==parent.__c.False) { 
                            state = 68;
                        }
                        if (true) break;

                    case 68:
                        state = 69;
                        if (true) {
                            state = 192;
                            continue;
                        }
                        if (true) break;

                    case 69:
                        state = 192;
                        _teamplayer = new com.TorviRo.BBS.cstandings._tstanding_teamplayer();
                        _teamplayer.Initialize();
                        _teamplayer.Name = _playerrecord.getPlayerName();
                        _teamplayer.Handicap = _fwtrecord.getHandicapFor(_playerrecord.getPlayerKey());
                        _teamplayer.BonusPins = _playerrecord.getBonusPins(_fwtrecord.getName());
                        _teamplayer.Score = _playerrecord.getScore(_playerrecord.getPlayerName(),_matchupplayer.Game);
                        _teamplayer.Place = _matchupplayer.Place;
                        // The prize is split evenly, first among the players tied at this place
                        // and then among the team's members. For example, 300 / 2 tied / 3 members
                        // = 50. The int cast truncates the result.
                        _teamplayer.Prize = (int) ((_matchupplayer.Prize/(double)_matchupplayer.PlayersAt)/(double)_teamplayers.getSize());
                        _teamplayersinfo.Add((Object)(_teamplayer));
                        _teamhcp = (int) (_teamhcp+_teamplayer.Handicap);
                        _teambp = (int) (_teambp+_teamplayer.BonusPins);
                        _teamscore = (int) (_teamscore+_teamplayer.Score);
                        // The total is rebuilt from the running sums after each member, so it
                        // always equals score plus handicap plus bonus pins for the members added
                        // so far.
                        _teamtotalscore = (int) (_teamscore+_teamhcp+_teambp);
                        if (true) break;

                    case 70:
                        state = 83;
                        if (_cutbyplayers) { 
                            state = 72;
                        }
                        else {
                            state = 78;
                        }
                        if (true) break;

                    case 72:
                        state = 73;
                        if (true) break;

                    case 73:
                        state = 76;
                        // The armed players cut line is drawn only when this total differs from
                        // the previous row's total. _lastscore is updated at the end of each row,
                        // so tied teams are never split by the line.
                        if (_needcutline==parent.__c.True && _lastscore!=_teamtotalscore) { 
                            state = 75;
                        }
                        if (true) break;

                    case 75:
                        state = 76;
                        _needcutline = parent.__c.False;
                        _cutlineshown = parent.__c.True;
                        _teamline = parent._addline(_gameline,_teamline,parent.__c.False,(Object)(parent._define_cut_line),parent._define_snode_datatype_cutline,parent.cutlineFontInfo,parent.__c.Null);
                        if (true) break;

                    case 76:
                        state = 83;
                        if (true) break;

                    case 78:
                        state = 79;
                        if (true) break;

                    case 79:
                        state = 82;
                        // In score mode the cut line is drawn before the first row whose total
                        // falls below CutTo. With a cut score of 600, rows at 600 or more stay
                        // above the line.
                        if (_needcutline==parent.__c.True && _teamtotalscore<_cutscore) { 
                            state = 81;
                        }
                        if (true) break;

                    case 81:
                        state = 82;
                        _needcutline = parent.__c.False;
                        _cutlineshown = parent.__c.True;
                        // The caption is the lead-in text, the cut score and the closing text
                        // joined together. The score is the CutTo of this game's cutline entry.
                        _showcutline = parent._define_cut_line_score_leadin+BA.NumberToString(_cutscore)+parent._define_cut_line_score_endup;
                        _teamline = parent._addline(_gameline,_teamline,parent.__c.False,(Object)(_showcutline),parent._define_snode_datatype_cutline,parent.cutlineFontInfo,parent.__c.Null);
                        if (true) break;

                    case 82:
                        state = 83;
                        if (true) break;

                    case 83:
                        state = 84;
                        _lineout = parent._formatline((int) (0),_teamname,_teamscore,_teamhcp,_teambp,_fwtrecord.getPlayerLabel(),_fwtrecord.getPlayerSuffix());
                        _teamline = parent._addline(_gameline,_teamline,parent.__c.False,(Object)(_lineout),parent._define_snode_datatype_teamname,parent.ageCheck,parent.__c.Null);
                        if (true) break;

                    case 84:
                        state = 87;
                        step158 = 1;
                        limit158 = (int) (_teamplayersinfo.getSize()-1);
                        _teammembers = (int) (0) ;
                        this.state = 193;
                        if (true) break;

                    case 86:
                        state = 194;
                        _teamplayer = (com.TorviRo.BBS.cstandings._tstanding_teamplayer)(_teamplayersinfo.Get(_teammembers));
                        _lineout = parent._formatline((int) (0),_teamplayer.Name,_teamplayer.Score,_teamplayer.Handicap,_teamplayer.BonusPins,_fwtrecord.getPlayerLabel(),_fwtrecord.getPlayerSuffix());
                        _playerline = parent._addline(_teamline,_playerline,parent.__c.False,(Object)(_lineout),parent._define_snode_datatype_playername,parent.ageCheck,parent.__c.Null);
                        if (true) break;

                    case 87:
                        state = 108;
                        if (_cutbyplayers) { 
                            state = 89;
                        }
                        else {
                            state = 99;
                        }
                        if (true) break;

                    case 89:
                        state = 90;
                        if (true) break;

                    case 90:
                        state = 97;
                        if (_cutlineshown==parent.__c.False) { 
                            state = 92;
                        }
                        if (true) break;

                    case 92:
                        state = 93;
                        if (true) break;

                    case 93:
                        state = 96;
                        // The cut-by-players rule counts rows: after row N (zero-based index plus
                        // one) reaches CutTo, the line is armed. With CutTo 8 it is armed after
                        // the eighth row and drawn before the next row with a different total, so
                        // ties at the cut stay above it.
                        if ((_playersloop+1)>=_cutlineentry.CutTo) { 
                            state = 95;
                        }
                        if (true) break;

                    case 95:
                        state = 96;
                        _needcutline = parent.__c.True;
                        if (true) break;

                    case 96:
                        state = 97;
                        if (true) break;

                    case 97:
                        state = 108;
                        if (true) break;

                    case 99:
                        state = 100;
                        if (true) break;

                    case 100:
                        state = 107;
                        if (_cutlineshown==parent.__c.False) { 
                            state = 102;
                        }
                        if (true) break;

                    case 102:
                        state = 103;
                        if (true) break;

                    case 103:
                        state = 106;
                        if (_teamtotalscore<_cutscore) { 
                            state = 105;
                        }
                        if (true) break;

                    case 105:
                        state = 106;
                        _needcutline = parent.__c.True;
                        if (true) break;

                    case 106:
                        state = 107;
                        if (true) break;

                    case 107:
                        state = 108;
                        if (true) break;

                    case 108:
                        state = 190;
                        // Stores this team's total so that the tie check on the next row compares
                        // against it.
                        _lastscore = _teamtotalscore;
                        if (true) break;

                    case 109:
                        state = 152;
                        if (true) break;

                    case 111:
                        state = 112;
                        if (true) break;

                    case 112:
                        state = 151;
                        step179 = 1;
                        limit179 = (int) (_bygameplayers.getSize()-1);
                        _playersloop = (int) (0) ;
                        this.state = 195;
                        if (true) break;

                    case 114:
                        state = 115;
                        _matchupplayer = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_player)(_bygameplayers.Get(_playersloop));
                        _playerrecord.loadPlayer(_matchupplayer.PlayerID);
                        _sponsored = "";
                        if (true) break;

                    case 115:
                        state = 128;
                        if (_cutbyplayers==parent.__c.True) { 
                            state = 117;
                        }
                        else {
                            state = 123;
                        }
                        if (true) break;

                    case 117:
                        state = 118;
                        if (true) break;

                    case 118:
                        state = 121;
                        if (_needcutline==parent.__c.True && _lastscore!=_matchupplayer.TotalScore) { 
                            state = 120;
                        }
                        if (true) break;

                    case 120:
                        state = 121;
                        _needcutline = parent.__c.False;
                        _cutlineshown = parent.__c.True;
                        _playerline = parent._addline(_gameline,_playerline,parent.__c.False,(Object)(parent._define_cut_line),parent._define_snode_datatype_cutline,parent.cutlineFontInfo,parent.__c.Null);
                        if (true) break;

                    case 121:
                        state = 128;
                        if (true) break;

                    case 123:
                        state = 124;
                        if (true) break;

                    case 124:
                        state = 127;
                        if (_needcutline==parent.__c.True && _matchupplayer.TotalScore<_cutscore) { 
                            state = 126;
                        }
                        if (true) break;

                    case 126:
                        state = 127;
                        _needcutline = parent.__c.False;
                        _cutlineshown = parent.__c.True;
                        _showcutline = parent._define_cut_line_score_leadin+BA.NumberToString(_cutscore)+parent._define_cut_line_score_endup;
                        _playerline = parent._addline(_gameline,_playerline,parent.__c.False,(Object)(_showcutline),parent._define_snode_datatype_cutline,parent.cutlineFontInfo,parent.__c.Null);
                        if (true) break;

                    case 127:
                        state = 128;
                        if (true) break;

                    case 128:
                        state = 129;
                        // _sponsored is reset to an empty string for every player, so the name is
                        // shown without a prefix.
                        _lineout = parent._formatline((int) (0),_sponsored+_playerrecord.getPlayerName(),_matchupplayer.Score,_matchupplayer.Handicap,_matchupplayer.BonusPins,_fwtrecord.getPlayerLabel(),_fwtrecord.getPlayerSuffix());
                        _playerline = parent._addline(_gameline,_playerline,parent.__c.False,(Object)(_lineout),parent._define_snode_datatype_text,parent.ageCheck,parent.__c.Null);
                        if (true) break;

                    case 129:
                        state = 150;
                        if (_cutbyplayers) { 
                            state = 131;
                        }
                        else {
                            state = 141;
                        }
                        if (true) break;

                    case 131:
                        state = 132;
                        if (true) break;

                    case 132:
                        state = 139;
                        if (_cutlineshown==parent.__c.False) { 
                            state = 134;
                        }
                        if (true) break;

                    case 134:
                        state = 135;
                        if (true) break;

                    case 135:
                        state = 138;
                        if ((_playersloop+1)>=_cutlineentry.CutTo) { 
                            state = 137;
                        }
                        if (true) break;

                    case 137:
                        state = 138;
                        _needcutline = parent.__c.True;
                        if (true) break;

                    case 138:
                        state = 139;
                        if (true) break;

                    case 139:
                        state = 150;
                        if (true) break;

                    case 141:
                        state = 142;
                        if (true) break;

                    case 142:
                        state = 149;
                        if (_cutlineshown==parent.__c.False) { 
                            state = 144;
                        }
                        if (true) break;

                    case 144:
                        state = 145;
                        if (true) break;

                    case 145:
                        state = 148;
                        if (_matchupplayer.TotalScore<_cutscore) { 
                            state = 147;
                        }
                        if (true) break;

                    case 147:
                        state = 148;
                        _needcutline = parent.__c.True;
                        if (true) break;

                    case 148:
                        state = 149;
                        if (true) break;

                    case 149:
                        state = 150;
                        if (true) break;

                    case 150:
                        state = 196;
                        // Stores this player's total so that the tie check on the next row
                        // compares against it.
                        _lastscore = _matchupplayer.TotalScore;
                        if (true) break;

                    case 151:
                        state = 152;
                        if (true) break;

                    case 152:
                        state = 187;
                        if (true) break;

                    case 153:
                        state = 154;
                        // _payoutsline is never changed from -1 in this routine. _gameline is
                        // replaced with _payoutline before it is used.
                        _gameline = _payoutsline;
                        _game = _fwtrecord.getGameCount();
                        _bygamematchups = _matchuprecord.loadFinalMatchups(_matchuprecord.getFwId(),_matchuprecord.getFwtId(),(int) (-1));
                        _gameline = _payoutsline;
                        _game = _fwtrecord.getGameCount();
                        if (true) break;

                    case 154:
                        state = 159;
                        if (_bygamematchups.getSize()>0) { 
                            state = 156;
                        }
                        else {
                            state = 158;
                        }
                        if (true) break;

                    case 156:
                        state = 159;
                        _matchup_record = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_record)(_bygamematchups.Get((int) (0)));
                        _bygameplayers = _matchup_record.MatchupsPlayers;
                        _bygameplayers.SortType(_matchuprecord._gettypename_totalscore(),parent.__c.False);
                        if (true) break;

                    case 158:
                        state = 159;
                        // Re-initialising to an empty list makes the payout checks below skip when
                        // there are no final matchups.
                        _bygameplayers.Initialize();
                        if (true) break;

                    case 159:
                        state = 162;
                        if (parent.isLoading) { 
                            state = 161;
                        }
                        if (true) break;

                    case 161:
                        state = 162;
                        parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.getMessage((int) (3),"          Game: "+BA.NumberToString(_game)));
                        this.state = 197;
                        return;
                    case 197:
                        state = 162;
                        _nothing = result[0];
                        if (true) break;

                    case 162:
                        state = 163;
                        // If the final matchups are empty, _matchup_record is whatever the last
                        // per-game step left selected.
                        _matchuprecord.selectMatchup(_matchup_record.MatchupRecordID);
                        _gameline = _payoutline;
                        if (true) break;

                    case 163:
                        state = 172;
                        // Eliminator payouts and normal payouts are exclusive. Both need at least
                        // one final player.
                        if (_fwtrecord._isoption_processaseliminator() && _bygameplayers.getSize()>0) { 
                            state = 165;
                        }
                        else {
                            state = 167;
                        }
                        if (true) break;

                    case 165:
                        state = 172;
                        parent._addeliminatorpayouts(_fwtrecord.getDisplayName(),_fwtrecord,_matchuprecord,_playerrecord,_bygameplayers,_gameline,_consolidatedpayouts);
                        if (true) break;

                    case 167:
                        state = 168;
                        if (true) break;

                    case 168:
                        state = 171;
                        if (_bygameplayers.getSize()>0) { 
                            state = 170;
                        }
                        if (true) break;

                    case 170:
                        state = 171;
                        parent._addpayouts(_fwtrecord.getDisplayName(),_fwtrecord,_matchuprecord,_playerrecord,_bygameplayers,_gameline,_consolidatedpayouts,parent.__c.False);
                        if (true) break;

                    case 171:
                        state = 172;
                        if (true) break;

                    case 172:
                        state = 179;
                        if (_fwtrecord._istournament_eliminatorfinals()) { 
                            state = 174;
                        }
                        if (true) break;

                    case 174:
                        state = 175;
                        _losers = new anywheresoftware.b4a.objects.collections.List();
                        // The loser candidates are filtered through getLosers before they are
                        // logged and shown.
                        _losers = _matchuprecord.getLoserCandidates();
                        _losers = _matchuprecord.getLosers(_losers,parent.__c.True);
                        parent.__c.LogImpl("023855556","Losers for RecordID:"+parent.__c.SmartStringFormatter("",(Object)(_matchuprecord.getRecordId()))+"  FWID:"+parent.__c.SmartStringFormatter("",(Object)(_matchuprecord.getFwId()))+"  FWTypeID:"+parent.__c.SmartStringFormatter("",(Object)(_matchuprecord.getFwtId()))+"  Game:"+parent.__c.SmartStringFormatter("",(Object)(_matchuprecord.getGameNumber())),0);
                        if (true) break;

                    case 175:
                        state = 178;
                        if (_losers.getSize()>0) { 
                            state = 177;
                        }
                        if (true) break;

                    case 177:
                        state = 178;
                        parent._addlosers(_fwtrecord.getDisplayName(),_fwtrecord,_matchuprecord,_playerrecord,_losers,_payoutline,_consolidatedpayouts,parent.__c.False);
                        if (true) break;

                    case 178:
                        state = 179;
                        if (true) break;

                    case 179:
                        // Returns True to the awaiting caller once every stage has finished. The
                        // only other way out, state -1, returns null.
                        state = -1;
                        if (true) {
                            state = -1;
                            Common.ReturnFromResumableSub(this, parent.__c.True);
                            return;}
                        if (true) break;
                    case 180:
                        state = 13;
                        // Loop tests for the For loops: each starts at 0 with step 1 and runs
                        // while the index is at most the limit. A limit of size-1 on an empty list
                        // is -1, so the body never runs.
                        if ((step44 > 0 && (double)(0 + _playersloop) <= limit44) || (step44 < 0 && (double)(0 + _playersloop) >= limit44)) this.state = 12;
                        if (true) break;
                    case 182:
                        state = 27;
                        if ((step58 > 0 && (double)(0 + _teamsloop) <= limit58) || (step58 < 0 && (double)(0 + _teamsloop) >= limit58)) this.state = 16;
                        if (true) break;
                    case 184:
                        state = 26;
                        if ((step62 > 0 && (double)(0 + _playersloop) <= limit62) || (step62 < 0 && (double)(0 + _playersloop) >= limit62)) this.state = 19;
                        if (true) break;
                    case 186:
                        state = 153;
                        if ((step75 > 0 && (double)(0 + _game) <= limit75) || (step75 < 0 && (double)(0 + _game) >= limit75)) this.state = 35;
                        if (true) break;
                    case 189:
                        state = 109;
                        if ((step109 > 0 && (double)(0 + _playersloop) <= limit109) || (step109 < 0 && (double)(0 + _playersloop) >= limit109)) this.state = 58;
                        if (true) break;
                    case 191:
                        state = 70;
                        if ((step123 > 0 && (double)(0 + _teammembers) <= limit123) || (step123 < 0 && (double)(0 + _teammembers) >= limit123)) this.state = 65;
                        if (true) break;
                    case 193:
                        state = 87;
                        if ((step158 > 0 && (double)(0 + _teammembers) <= limit158) || (step158 < 0 && (double)(0 + _teammembers) >= limit158)) this.state = 86;
                        if (true) break;
                    case 195:
                        state = 151;
                        if ((step179 > 0 && (double)(0 + _playersloop) <= limit179) || (step179 < 0 && (double)(0 + _playersloop) >= limit179)) this.state = 114;
                        if (true) break;
                    // Loop increments: each "continue" in a body jumps here to skip the rest of
                    // that iteration, then goes back to the matching test state.
                    case 181:
                        state = 180;
                        _playersloop = ((int)(0 + _playersloop + step44));
                        if (true) break;
                    case 185:
                        state = 184;
                        _playersloop = ((int)(0 + _playersloop + step62));
                        if (true) break;
                    case 187:
                        state = 186;
                        _game = ((int)(0 + _game + step75));
                        if (true) break;
                    case 190:
                        state = 189;
                        _playersloop = ((int)(0 + _playersloop + step109));
                        if (true) break;
                    case 192:
                        state = 191;
                        _teammembers = ((int)(0 + _teammembers + step123));
                        if (true) break;
                    case 183:
                        state = 182;
                        _teamsloop = ((int)(0 + _teamsloop + step58));
                        if (true) break;
                    case 194:
                        state = 193;
                        _teammembers = ((int)(0 + _teammembers + step158));
                        if (true) break;
                    case 196:
                        state = 195;
                        _playersloop = ((int)(0 + _playersloop + step179));
                        if (true) break;
                }
            }
        }
    }
}
