package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cstandings extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public anywheresoftware.b4a.keywords.Common __c = null;
    //
    public static class _tstanding_game{
        public boolean IsInitialized;
        public int Game;
        public String DisplayText;
        /**
         * Initialize must be called before use; a new instance has IsInitialized false and null
         * strings.
         */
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
    //
    public static class _tstanding_team{
        public boolean IsInitialized;
        public String Name;
        public long TeamID;
        public List TeamPlayers;
        public int TeamHcp;
        public int TeamBP;
        public void Initialize() {
            IsInitialized = true;
            Name = "";
            TeamID = 0L;
            // TeamPlayers starts as a new empty list, so callers can add players to it straight
            // after Initialize.
            TeamPlayers = new List();
            TeamHcp = 0;
            TeamBP = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    //
    public static class _tstanding_teamplayer{
        public boolean IsInitialized;
        public String Name;
        public long PlayerID;
        public int Score;
        public int Handicap;
        public int BonusPins;
        public int Place;
        public int Prize;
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

/**
 * Chooses the side pot routine from the format record and waits for it to finish; the six
 * arguments are passed through to whichever routine runs.
 */
public static class ResumableSub_DoStandingsSidepots extends BA.ResumableSub {
/**
 * The int arguments are passed through unchanged to whichever routine is chosen; this class never
 * reads them itself.
 */
public ResumableSub_DoStandingsSidepots(com.TorviRo.BBS.cstandings parent,com.TorviRo.BBS.cfwtrecord _fwtrecord,com.TorviRo.BBS.cmatchupsrecord _matchuprecord,int _parent,int _consolidatedpayouts,int _payoutline,int _playerlistline) {
this.parent = parent;
this._fwtrecord = _fwtrecord;
this._matchuprecord = _matchuprecord;
this._parent = _parent;
this._consolidatedpayouts = _consolidatedpayouts;
this._payoutline = _payoutline;
this._playerlistline = _playerlistline;
}
boolean _rc = false;
com.TorviRo.BBS.cstandings parent;
com.TorviRo.BBS.cfwtrecord _fwtrecord;
com.TorviRo.BBS.cmatchupsrecord _matchuprecord;
int _parent;
int _consolidatedpayouts;
int _payoutline;
int _playerlistline;

// Dispatches to the side pot routine matching the format type; each WaitFor resumes at the next state.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                // State -1 answers any resume after completion with null instead of True.
                parent.__c.ReturnFromResumableSub(this, null);
                return;
            case 0:
                state = 1;
                break;
            case 1:
                // State 16 is the fallthrough, so a record matching no branch returns True without
                // running any side pot routine.
                state = 16;
                // Eliminator subtypes and the process-as-eliminator option are tested first, so a
                // record that is also a doubles team or game pot still takes the eliminator route.
                if (_fwtrecord._issubtype_eliminator() || _fwtrecord._isoption_processaseliminator()) {
                    state = 3;
                } else if (_fwtrecord._issubtype_doublesteam()) {
                    state = 5;
                } else if (_fwtrecord._issubtype_gamepot()) {
                    state = 13;
                } else if (_fwtrecord._istournament_eliminatorfinals()) {
                    state = 15;
                }
                break;
            case 3:
                state = 16;
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_eliminator(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                // WaitFor only registers the callback, so the next state is set after it and the
                // method returns; resume is called again with the routine's result in result[0].
                state = 17;
                return;
            case 5:
                state = 6;
                break;
            case 6:
                state = 11;
                if (_fwtrecord._isoption_processastotalpins()) {
                    state = 8;
                } else {
                    state = 10;
                }
                break;
            case 8:
                state = 11;
                // Only the total-pins path logs the game and then runs a second routine; the other
                // doubles path runs the doubles routine alone.
                parent.__c.LogImpl("023330826", "Love Doubles MatchupRecord.Game:" + parent.__c.SmartStringFormatter("", _matchuprecord._getgame()), 0);
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_doubles(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                // Resuming at 18 chains straight into the game pot routine, so total-pins doubles
                // pay both the doubles side pot and the game pot, in that order.
                state = 18;
                return;
            case 10:
                state = 11;
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_doubles(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                state = 20;
                return;
            case 11:
                state = 16;
                break;
            case 13:
                state = 16;
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_gamepot(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                state = 21;
                return;
            case 15:
                state = 16;
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_eliminator(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                state = 22;
                return;
            case 16:
                state = -1;
                // Every branch returns True whatever the awaited routines reported.
                parent.__c.ReturnFromResumableSub(this, parent.__c.True);
                return;
            case 17:
                state = 16;
                // _rc keeps the awaited routine's result, but state 16 always returns True, so a
                // failed side pot is not passed back to the caller.
                _rc = (Boolean) result[0];
                break;
            case 18:
                state = 11;
                _rc = (Boolean) result[0];
                // The doubles result stored in _rc is overwritten by the game pot result before it
                // is ever read.
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_gamepot(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                state = 19;
                return;
            case 19:
                state = 11;
                _rc = (Boolean) result[0];
                break;
            case 20:
                state = 11;
                _rc = (Boolean) result[0];
                break;
            case 21:
                state = 16;
                _rc = (Boolean) result[0];
                break;
            case 22:
                state = 16;
                _rc = (Boolean) result[0];
                break;
            default:
                break;
        }//end switch
    }//end while
}//end resume
}

/**
 * Doubles side pot; it only runs for mystery or love doubles.
 */
public static class ResumableSub_DoStandingsSidepots_Doubles extends BA.ResumableSub {
public ResumableSub_DoStandingsSidepots_Doubles(com.TorviRo.BBS.cstandings parent,com.TorviRo.BBS.cfwtrecord _fwtrecord,com.TorviRo.BBS.cmatchupsrecord _matchuprecord,int _parent,int _consolidatedpayouts,int _payoutline,int _playerlistline) {
this.parent = parent;
this._fwtrecord = _fwtrecord;
this._matchuprecord = _matchuprecord;
this._parent = _parent;
this._consolidatedpayouts = _consolidatedpayouts;
this._payoutline = _payoutline;
this._playerlistline = _playerlistline;
}
boolean _rc = false;
com.TorviRo.BBS.cstandings parent;
com.TorviRo.BBS.cfwtrecord _fwtrecord;
com.TorviRo.BBS.cmatchupsrecord _matchuprecord;
int _parent;
int _consolidatedpayouts;
int _payoutline;
int _playerlistline;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                parent.__c.ReturnFromResumableSub(this, null);
                return;
            case 0:
                state = 1;
                break;
            case 1:
                state = 4;
                // Mystery doubles and love doubles share one game pot routine; any other doubles
                // subtype ends at state 4 with nothing paid.
                if (_fwtrecord._issubtype_mysterydoubles() || _fwtrecord._issubtype_lovedoubles()) {
                    state = 3;
                }
                break;
            case 3:
                state = 4;
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_gamepot_mysterydoubles(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                state = 5;
                return;
            case 4:
                state = -1;
                // True is returned even when no doubles subtype matched.
                parent.__c.ReturnFromResumableSub(this, parent.__c.True);
                return;
            case 5:
                state = 4;
                _rc = (Boolean) result[0];
                break;
            default:
                break;
        }//end switch
    }//end while
}//end resume
}

/**
 * Eliminator side pot, a one-step wrapper around the game pot eliminator routine.
 */
public static class ResumableSub_DoStandingsSidepots_Eliminator extends BA.ResumableSub {
public ResumableSub_DoStandingsSidepots_Eliminator(com.TorviRo.BBS.cstandings parent,com.TorviRo.BBS.cfwtrecord _fwtrecord,com.TorviRo.BBS.cmatchupsrecord _matchuprecord,int _parent,int _consolidatedpayouts,int _payoutline,int _playerlistline) {
this.parent = parent;
this._fwtrecord = _fwtrecord;
this._matchuprecord = _matchuprecord;
this._parent = _parent;
this._consolidatedpayouts = _consolidatedpayouts;
this._payoutline = _payoutline;
this._playerlistline = _playerlistline;
}
boolean _rc = false;
com.TorviRo.BBS.cstandings parent;
com.TorviRo.BBS.cfwtrecord _fwtrecord;
com.TorviRo.BBS.cmatchupsrecord _matchuprecord;
int _parent;
int _consolidatedpayouts;
int _payoutline;
int _playerlistline;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                parent.__c.ReturnFromResumableSub(this, null);
                return;
            case 0:
                // The eliminator side pot has no subtype test and always delegates to the game pot
                // eliminator routine.
                state = -1;
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_gamepot_eliminator(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                state = 1;
                return;
            case 1:
                state = -1;
                // The awaited result is stored but the method still returns True.
                _rc = (Boolean) result[0];
                parent.__c.ReturnFromResumableSub(this, parent.__c.True);
                return;
            default:
                break;
        }//end switch
    }//end while
}//end resume
}

/**
 * Game pot dispatcher; it runs at most one of high game each game, high game or high series.
 */
public static class ResumableSub_DoStandingsSidepots_GamePot extends BA.ResumableSub {
public ResumableSub_DoStandingsSidepots_GamePot(com.TorviRo.BBS.cstandings parent,com.TorviRo.BBS.cfwtrecord _fwtrecord,com.TorviRo.BBS.cmatchupsrecord _matchuprecord,int _parent,int _consolidatedpayouts,int _payoutline,int _playerlistline) {
this.parent = parent;
this._fwtrecord = _fwtrecord;
this._matchuprecord = _matchuprecord;
this._parent = _parent;
this._consolidatedpayouts = _consolidatedpayouts;
this._payoutline = _payoutline;
this._playerlistline = _playerlistline;
}
boolean _rc = false;
com.TorviRo.BBS.cstandings parent;
com.TorviRo.BBS.cfwtrecord _fwtrecord;
com.TorviRo.BBS.cmatchupsrecord _matchuprecord;
int _parent;
int _consolidatedpayouts;
int _payoutline;
int _playerlistline;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                parent.__c.ReturnFromResumableSub(this, null);
                return;
            case 0:
                state = 1;
                break;
            case 1:
                // If no game pot subtype or option matches, the method returns True with no payout
                // routine run.
                state = 8;
                // High game each game is tested before plain high game, so a record flagged as
                // both takes the each-game route.
                if (_fwtrecord._issubtype_highgameeachgame()) {
                    state = 3;
                } else if (_fwtrecord._issubtype_highgame()) {
                    state = 5;
                } else if (_fwtrecord._issubtype_highseries() || _fwtrecord._isoption_processastotalpins()) {
                    state = 7;
                }
                break;
            case 3:
                state = 8;
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_gamepot_hgeg(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                state = 9;
                return;
            case 5:
                state = 8;
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_gamepot_hg(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                state = 10;
                return;
            case 7:
                state = 8;
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_gamepot_hs(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                state = 11;
                return;
            case 8:
                state = -1;
                parent.__c.ReturnFromResumableSub(this, parent.__c.True);
                return;
            case 9:
                state = 8;
                _rc = (Boolean) result[0];
                break;
            case 10:
                state = 8;
                _rc = (Boolean) result[0];
                break;
            case 11:
                state = 8;
                _rc = (Boolean) result[0];
                break;
            default:
                break;
        }//end switch
    }//end while
}//end resume
}

/**
 * Holds the working state of the game pot eliminator between suspensions; these locals live on
 * fields because each WaitFor leaves resume and must find them again.
 */
public static class ResumableSub_DoStandingsSidepots_GamePot_Eliminator extends BA.ResumableSub {
public ResumableSub_DoStandingsSidepots_GamePot_Eliminator(com.TorviRo.BBS.cstandings parent,com.TorviRo.BBS.cfwtrecord _fwtrecord,com.TorviRo.BBS.cmatchupsrecord _matchuprecord,int _parent,int _consolidatedpayouts,int _payoutline,int _playerlistline) {
this.parent = parent;
this._fwtrecord = _fwtrecord;
this._matchuprecord = _matchuprecord;
this._parent = _parent;
this._consolidatedpayouts = _consolidatedpayouts;
this._payoutline = _payoutline;
this._playerlistline = _playerlistline;
}
com.TorviRo.BBS.cstandings parent;
com.TorviRo.BBS.cfwtrecord _fwtrecord;
com.TorviRo.BBS.cmatchupsrecord _matchuprecord;
int _parent;
int _consolidatedpayouts;
int _payoutline;
int _playerlistline;
int _gameline = 0;
int _playerline = 0;
int _teamline = 0;
int _teamsline = 0;
int _payoutsline = 0;
int _lastscore = 0;
String _lineout = "";
anywheresoftware.b4a.objects.collections.List _teamplayers = null;
String _teamname = "";
String _sponsored = "";
int _teamhcp = 0;
int _teambp = 0;
int _teamscore = 0;
int _teamtotalscore = 0;
anywheresoftware.b4a.objects.collections.List _teamnameslist = null;
anywheresoftware.b4a.objects.collections.List _teamplayersinfo = null;
com.TorviRo.BBS.cfwtrecord _fwtyperecord = null;
com.TorviRo.BBS.cplayerrecord _playerrecord = null;
anywheresoftware.b4a.objects.collections.List _bygamematchups = null;
anywheresoftware.b4a.objects.collections.List _bygameplayers = null;
anywheresoftware.b4a.objects.collections.List _cutlines = null;
com.TorviRo.BBS.cfwtrecord._tfwcutline _cutlineentry = null;
/**
 * The cut score together with the three flags that follow track whether a cut line is needed and
 * whether it has already been shown.
 */
int _cutscore = 0;
boolean _cutbyplayers = false;
boolean _cutlineshown = false;
boolean _needcutline = false;
com.TorviRo.BBS.cmatchupsrecord._tmatchup_record _matchup_record = null;
int _playersloop = 0;
com.TorviRo.BBS.cmatchupsrecord._tmatchup_player _matchupplayer = null;
com.TorviRo.BBS.cstandings._tstanding_team _teamentry = null;
int _teamsloop = 0;
int _game = 0;
com.TorviRo.BBS.cstandings._tstanding_game _gameinfo = null;
Object _nothing = null;
int _teammembers = 0;
com.TorviRo.BBS.cstandings._tstanding_teamplayer _teamplayer = null;
String _showcutline = "";
anywheresoftware.b4a.objects.collections.List _losers = null;
/**
 * Each step and limit pair stores a loop's stride and bound, so the loop can carry on after a
 * suspension.
 */
int step44;
int limit44;
int step58;
int limit58;
int step62;
int limit62;
int step75;
int limit75;
int step109;
int limit109;
int step123;
int limit123;
int step158;
int limit158;
int step179;
int limit179;
}
}
