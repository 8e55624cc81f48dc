package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class cstandings extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public anywheresoftware.b4a.keywords.Common __c = null;
    public int _define_snode_datatype_text = 0;
    public int _define_snode_datatype_game = 0;
    public int _define_snode_datatype_prizefund_payoutgame = 0;
    public _sfontinfo _gamefont = null;
    public _sfontinfo _agecheck = null;
    public cpleasewait _pleasewait = null;
    public boolean _isloading = false;
    public cbbsglobals _globals = null;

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

    // Builds one node per game with its player lines, then one payout section per game.
    public static class ResumableSub_DoStandingsSidepots_GamePot_HGEG extends BA.ResumableSub {
        int maxPayoutGameStandings;
        int backwardsPayoutGame;
        int maxPlayerStandings;
        int backwardsPlayer;
        int maxGameStandings;
        int backwardsGame;
        int _gameline = 0;
        int _playerline = 0;
        int _payoutsline = 0;
        String _lineout = "";
        cfwtrecord _fwtyperecord = null;
        cplayerrecord _playerrecord = null;
        String _sponsored = "";
        List _bygamematchups = null;
        List _bygameplayers = null;
        cmatchupsrecord._tmatchup_record _matchup_record = null;
        int _game = 0;
        _tstanding_game _gameinfo = null;
        Object _nothing = null;
        int _playersloop = 0;
        cmatchupsrecord._tmatchup_player _matchupplayer = null;
        cstandings parent;
        cfwtrecord _fwtrecord;
        cmatchupsrecord _matchuprecord;
        int _parent;
        int _consolidatedpayouts;
        int _payoutline;
        int _playerlistline;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1: {
                        Common common = parent.__c;
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    }

                    case 0:
                        state = 1;
                        _gameline = -1;
                        _playerline = -1;
                        _payoutsline = -1;
                        _lineout = "";
                        _fwtyperecord = parent._globals._fwtrecord;
                        _playerrecord = parent._globals._playerrecord;
                        _sponsored = "";
                        _bygamematchups = new List();
                        _bygameplayers = new List();
                        _matchup_record = (cmatchupsrecord._tmatchup_record)(new cmatchupsrecord._tmatchup_record());
                        _fwtyperecord._setselectedfwt(_matchuprecord._getgamenumber());
                        _bygamematchups = _matchuprecord._getgamematchups(_matchuprecord._getgametype(), _matchuprecord._getgamenumber(), (int) (-1));
                        _gameline = _playerlistline;
                        continue;

                    case 1:
                        state = 36;
                        this.backwardsGame = 1;
                        this.maxGameStandings = _bygamematchups.getSize() - 1;
                        _game = 0;
                        state = 51;
                        continue;

                    case 3:
                        state = 4;
                        _gameinfo = new _tstanding_game();
                        _matchup_record = (cmatchupsrecord._tmatchup_record)(_bygamematchups.Get(_game));
                        _bygameplayers = _matchup_record.MatchupsPlayers;
                        _bygameplayers.SortType(_matchuprecord._gettypename_totalscore(), false);
                        continue;

                    case 4:
                        state = 7;
                        if (parent._isloading) {
                            state = 6;
                        }
                        continue;

                    case 6: {
                        state = 7;
                        Common common = this.parent.__c;
                        Common.WaitFor("complete", ba, this, parent._pleasewait._message(3, "          Game: " + BA.NumberToString(_game)));
                        state = 53;
                        return;
                    }

                    case 7:
                        state = 8;
                        _matchuprecord._loadmatchup(_matchup_record.MatchupRecordID);
                        continue;

                    case 8: {
                        state = 13;
                        boolean loaded = _matchuprecord._isloaded();
                        Common common = this.parent.__c;
                        if (loaded != true) {
                            state = 10;
                        }
                        continue;
                    }

                    case 10:
                        state = 13;
                        state = 52;
                        continue;

                    case 13:
                        state = 14;
                        _gameinfo.Initialize();
                        _gameinfo.Game = _matchuprecord._getgame();
                        continue;

                    case 14:
                        state = 25;
                        if (_fwtrecord._issuboption_hgeg_everyothergame()) {
                            state = 16;
                        }
                        else {
                            state = 24;
                        }
                        continue;

                    case 16:
                        state = 17;
                        continue;

                    case 17:
                        state = 22;
                        if (_fwtrecord._ishgeg_everyothergame_scratchgame(_matchuprecord._getgame())) {
                            state = 19;
                        }
                        else {
                            state = 21;
                        }
                        continue;

                    case 19:
                        state = 22;
                        _gameinfo.DisplayText = "Game-" + Common.NumberFormat(_matchuprecord._getgame(), (int) (2), (int) (0)) + "  - Scratch Game";
                        continue;

                    case 21:
                        state = 22;
                        _gameinfo.DisplayText = "Game-" + Common.NumberFormat(_matchuprecord._getgame(), (int) (2), (int) (0)) + "  - Handicap Game";
                        continue;

                    case 22:
                        state = 25;
                        continue;

                    case 24:
                        state = 25;
                        _gameinfo.DisplayText = "Game-" + Common.NumberFormat(_matchuprecord._getgame(), (int) (2), (int) (0));
                        continue;

                    case 25:
                        state = 26;
                        _gameline = parent._addline(_parent, _gameline, false, _gameinfo, parent._define_snode_datatype_game, parent._gamefont, Common.Null);
                        _playerline = -1;
                        continue;

                    case 26:
                        state = 35;
                        this.backwardsPlayer = 1;
                        this.maxPlayerStandings = _bygameplayers.getSize() - 1;
                        _playersloop = 0;
                        state = 54;
                        continue;

                    case 28:
                        state = 29;
                        _matchupplayer = (cmatchupsrecord._tmatchup_player)(_bygameplayers.Get(_playersloop));
                        _sponsored = "";
                        _playerrecord._loadplayer(_matchupplayer.PlayerID);
                        continue;

                    case 29:
                        state = 34;
                        if (_fwtrecord._issubtype_highgameeachgame() && _fwtrecord._issuboption_hgeg_everyothergame() && _fwtrecord._ishgeg_everyothergame_scratchgame(_matchupplayer.Game)) {
                            state = 31;
                        }
                        else {
                            state = 33;
                        }
                        continue;

                    case 31:
                        state = 34;
                        _lineout = parent._addplayerline((int) (0), _sponsored + _playerrecord._getplayername(), _matchupplayer.Score, _matchupplayer.Handicap, _matchupplayer.BonusPins, false, _fwtrecord._fwtlabel());
                        continue;

                    case 33:
                        state = 34;
                        _lineout = parent._addplayerline((int) (0), _sponsored + _playerrecord._getplayername(), _matchupplayer.Score, _matchupplayer.Handicap, _matchupplayer.BonusPins, _fwtrecord._fwtseries(), _fwtrecord._fwtlabel());
                        continue;

                    case 34:
                        state = 55;
                        _playerline = parent._addline(_gameline, _playerline, false, _lineout, parent._define_snode_datatype_text, parent._agecheck, Common.Null);
                        continue;

                    case 35:
                        state = 52;
                        continue;

                    case 36:
                        state = 37;
                        _bygamematchups = _matchuprecord._getgamematchupsforpayouts(_matchuprecord._getgametype(), _matchuprecord._getgamenumber(), (int) (-1));
                        _gameline = _payoutsline;
                        continue;

                    case 37:
                        state = 50;
                        this.backwardsPayoutGame = 1;
                        this.maxPayoutGameStandings = _bygamematchups.getSize() - 1;
                        _game = 0;
                        state = 56;
                        continue;

                    case 39:
                        state = 40;
                        _gameinfo = new _tstanding_game();
                        _matchup_record = (cmatchupsrecord._tmatchup_record)(_bygamematchups.Get(_game));
                        _bygameplayers = _matchup_record.MatchupsPlayers;
                        _bygameplayers.SortType(_matchuprecord._gettypename_totalscore(), false);
                        continue;

                    case 40:
                        state = 43;
                        if (parent._isloading) {
                            state = 42;
                        }
                        continue;

                    case 42: {
                        state = 43;
                        Common common = this.parent.__c;
                        Common.WaitFor("complete", ba, this, parent._pleasewait._message(3, "          Game: " + BA.NumberToString(_game)));
                        state = 58;
                        return;
                    }

                    case 43:
                        state = 44;
                        _matchuprecord._loadmatchup(_matchup_record.MatchupRecordID);
                        continue;

                    case 44: {
                        state = 49;
                        boolean loaded = _matchuprecord._isvalid();
                        Common common = this.parent.__c;
                        if (loaded != true) {
                            state = 46;
                        }
                        continue;
                    }

                    case 46:
                        state = 49;
                        state = 57;
                        continue;

                    case 49:
                        state = 57;
                        _gameinfo.Initialize();
                        _gameinfo.Game = _matchuprecord._getgame();
                        _gameinfo.DisplayText = "Game-" + Common.NumberFormat(_matchuprecord._getgame(), (int) (2), (int) (0));
                        _gameline = parent._addline(_payoutline, _gameline, false, _gameinfo, parent._define_snode_datatype_prizefund_payoutgame, parent._gamefont, Common.Null);
                        parent._addpayoutsection(_fwtrecord._getfwtname() + "  " + _gameinfo.DisplayText, _fwtrecord, _matchuprecord, _playerrecord, _bygameplayers, _gameline, _consolidatedpayouts, false);
                        continue;

                    case 50: {
                        state = -1;
                        Common common = this.parent.__c;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    }

                    case 51:
                        state = 36;
                        if ((this.backwardsGame > 0 && _game <= this.maxGameStandings)
                            || (this.backwardsGame < 0 && _game >= this.maxGameStandings)) {
                            state = 3;
                        }
                        continue;

                    case 52:
                        state = 51;
                        _game = _game + this.backwardsGame;
                        continue;

                    case 53:
                        state = 7;
                        _nothing = (Object) (result[0]);
                        continue;

                    case 54:
                        state = 35;
                        if ((this.backwardsPlayer > 0 && _playersloop <= this.maxPlayerStandings)
                            || (this.backwardsPlayer < 0 && _playersloop >= this.maxPlayerStandings)) {
                            state = 28;
                        }
                        continue;

                    case 55:
                        state = 54;
                        _playersloop = _playersloop + this.backwardsPlayer;
                        continue;

                    case 56:
                        state = 50;
                        if ((this.backwardsPayoutGame > 0 && _game <= this.maxPayoutGameStandings)
                            || (this.backwardsPayoutGame < 0 && _game >= this.maxPayoutGameStandings)) {
                            state = 39;
                        }
                        continue;

                    case 57:
                        state = 56;
                        _game = _game + this.backwardsPayoutGame;
                        continue;

                    case 58:
                        state = 43;
                        _nothing = (Object) (result[0]);
                        continue;
                }
            }
        }
    }
}
