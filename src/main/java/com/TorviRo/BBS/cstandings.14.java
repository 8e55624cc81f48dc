package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Builds standings lines under parent line indexes through addLine. Sidepot builders run as
 * resumable subs so a please-wait message can be awaited between steps.
 */
public class cstandings extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
    public int _define_gameoffsetvalueforsorting = 0;
    public int _define_gamemultiplyvalueforsorting = 0;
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
        }}
    public int _define_snode_datatype_text = 0;
    public int _define_snode_datatype_game = 0;
    public static class _sfontinfo {
        public boolean IsInitialized;
        public int TextSize;
        public anywheresoftware.b4a.keywords.constants.TypefaceWrapper TextTypeFace;
        public int TextColor;
        public boolean CouldChange;
        public void Initialize() {
            IsInitialized = true;
            TextSize = 0;
            TextTypeFace = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
            TextColor = 0;
            CouldChange = false;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
    public _sfontinfo _fontinfo = null;
    public _sfontinfo _bitmaploader = null;
    public cpleasewait _pleasewait = null;
    public boolean _isloading = false;
    public cbbsglobals _bbsglobals = null;
    public cgenfuncs _genfuncs = null;

/**
 * Lists every player's per-game result, best total first, under a single "Games" line. States 23
 * to 31 are the loop tests and increments of the For loops. A limit of size-1 makes an empty list
 * skip its body.
 */
public static class ResumableSub_DoStandingsSidepots_GamePot_HG extends BA.ResumableSub {
    int limit23;
    int limit27;
    int limit32;
    int limit45;
    int step23;
    int step27;
    int step32;
    int step45;
    int _i = 0;
    int _gameline = 0;
    int _playerline = 0;
    String _lineout = "";
    String _sponsored = "";
    List _matchupheader = null;
    List _payoutsheader = null;
    List _allplayers = null;
    cfwtrecord _fwtyperecord = null;
    cplayerrecord _playerrecord = null;
    cmatchupsrecord._tmatchup_player _matchupplayer = null;
    cmatchupsrecord._tmatchup_record _matchup_record = null;
    int _games = 0;
    _tstanding_game _gameinfo = null;
    Object _nothing = null;
    cstandings parent;
    cfwtrecord _fwtrecord;
    cmatchupsrecord _matchuprecord;
    int _parent;
    int _consolidatedpayouts;
    int _payoutline;
    int _playerlistline;

    public ResumableSub_DoStandingsSidepots_GamePot_HG(cstandings parent, cfwtrecord fwtRecord,
            cmatchupsrecord matchupRecord, int parentLine, int consolidatedPayouts, int payoutLine, int playerListLine) {
       this.parent = parent;
       _fwtrecord = fwtRecord;
       _matchuprecord = matchupRecord;
       _parent = parentLine;
       _consolidatedpayouts = consolidatedPayouts;
       _payoutline = payoutLine;
       _playerlistline = playerListLine;
       }

    @Override
    public void resume(BA ba, Object [] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
                    Common.ReturnFromResumableSub(this, null);
                return;
                case 0:
this.state = 1;
_i = 0;
_gameline = -1;
_playerline = -1;
_lineout = "";
_sponsored = "";
_matchupheader = new List();
_payoutsheader = new List();
_allplayers = new List();
_fwtyperecord = cbbsglobals._fwtrecord;
_playerrecord = cbbsglobals._playerrecord;
_matchupplayer = new cmatchupsrecord._tmatchup_player();
_matchup_record = new cmatchupsrecord._tmatchup_record();
_allplayers.Initialize();
_fwtyperecord.loadRecord(_matchuprecord.getFwtId());
// Payout headers use this record's payout offset plus index, while the matchup headers below use
// the indexes of the record loaded by FWT id.
_payoutsheader = _matchuprecord.getPayoutHeaders(_fwtrecord.getStartIndex(),_fwtrecord.getEndIndex(),_fwtrecord.getPayoutOffset()+_fwtrecord.getPayoutIndex());
break;

case 1:
this.state = 4;
// The sidepot is added only when there is exactly one payout header. With zero or several headers,
// no sidepot is added here.
if ((_payoutsheader.getSize()==1)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_allplayers = (_matchup_record = (cmatchupsrecord._tmatchup_record)(_payoutsheader.Get(0))).MatchupsPlayers;
parent.addSidepot(_fwtrecord.getRoundLabel(),_fwtrecord,_matchuprecord,_playerrecord,_allplayers,_payoutline,_consolidatedpayouts,false);
break;

case 4:
this.state = 5;
// Passing -1 as the third argument here differs from the payout call above.
_matchupheader = _matchuprecord.getMatchupHeaders(_fwtyperecord.getStartIndex(),_fwtyperecord.getEndIndex(),-1);
// Start collecting from empty so the players gathered per game are not mixed with any list set in
// state 3.
_allplayers.Clear();
break;

case 5:
this.state = 8;
step23 = 1;
limit23 = _matchupheader.getSize()-1;
_games = 0;
this.state = 23;
break;

case 7:
this.state = 24;
_matchup_record = (cmatchupsrecord._tmatchup_record)(_matchupheader.Get(_games));
// Players from every matchup header go into one list, so a player can appear once per game.
_allplayers.AddAll(_matchup_record.MatchupsPlayers);
break;

case 8:
this.state = 11;
step27 = 1;
limit27 = _allplayers.getSize()-1;
_i = 0;
this.state = 25;
break;

case 10:
this.state = 26;
_matchupplayer = (cmatchupsrecord._tmatchup_player)(_allplayers.Get(_i));
// Fold the game number into the total so one sort orders by total and then by game
_matchupplayer.TotalScore = _matchupplayer.TotalScore*parent._define_gamemultiplyvalueforsorting+(parent._define_gameoffsetvalueforsorting-_matchupplayer.Game);
break;

case 11:
this.state = 12;
// Descending sort. Higher totals come first, and on equal totals the lower game number (larger
// offset part) comes first.
_allplayers.SortType(_matchuprecord._gettypename_totalscore(),Common.False);
break;

case 12:
this.state = 15;
step32 = 1;
limit32 = _allplayers.getSize()-1;
_i = 0;
this.state = 27;
break;

case 14:
this.state = 28;
_matchupplayer = (cmatchupsrecord._tmatchup_player)(_allplayers.Get(_i));
// Restore the plain total after sorting
_matchupplayer.TotalScore = (int) (((_matchupplayer.TotalScore-(parent._define_gameoffsetvalueforsorting-_matchupplayer.Game))/(double)parent._define_gamemultiplyvalueforsorting));
break;

case 15:
this.state = 16;
_gameinfo = new _tstanding_game();
_gameinfo.Initialize();
_gameinfo.Game = 0;
_gameinfo.DisplayText = "Games";
_gameline = parent.addLine(_parent,_playerlistline,Common.False,(Object)(_gameinfo),parent._define_snode_datatype_game,parent._fontinfo,Common.Null);
// Reset so the first player line is added with -1 as its previous sibling.
_playerline = -1;
break;

case 16:
this.state = 19;
if (parent._isloading) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
// Only while loading: suspend until the please-wait message completes, then resume at state 29,
// which ignores the result and goes on to list players.
Common.WaitFor("complete", ba, this, parent._pleasewait.showMessage(3,"         Games"));
this.state = 29;
return;

case 19:
this.state = 22;
step45 = 1;
limit45 = _allplayers.getSize()-1;
_i = 0;
this.state = 30;
break;

case 21:
this.state = 31;
_matchupplayer = (cmatchupsrecord._tmatchup_player)(_allplayers.Get(_i));
_playerrecord.setPlayerId(_matchupplayer.PlayerID);
// Always empty here, so the name is shown without a prefix.
_sponsored = "";
_lineout = "Game: "+cgenfuncs.formatNumber(ba,_matchupplayer.Game,2,false)+" - "+parent.formatPlayerText(0,_sponsored+_playerrecord.getPlayerName(),_matchupplayer.Score,_matchupplayer.Handicap,_matchupplayer.BonusPins,_fwtrecord.getScoreDisplayMode(),_fwtrecord.getOffsetCount());
_playerline = parent.addLine(_gameline,_playerline,Common.False,(Object)(_lineout),parent._define_snode_datatype_text,parent._bitmaploader,Common.Null);
break;

case 22:
this.state = -1;
// Normal completion returns true. The -1 state returns null instead.
Common.ReturnFromResumableSub(this, true);
return;

case 23:
this.state = 8;
if ((step23 > 0 && _games <= limit23) || (step23 < 0 && _games >= limit23)) this.state = 7;
break;

case 24:
this.state = 23;
_games += step23;
break;

case 25:
this.state = 11;
if ((step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27)) this.state = 10;
break;

case 26:
this.state = 25;
_i += step27;
break;

case 27:
this.state = 15;
if ((step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32)) this.state = 14;
break;

case 28:
this.state = 27;
_i += step32;
break;

case 29:
this.state = 19;
_nothing = result[0];
break;

case 30:
this.state = 22;
if ((step45 > 0 && _i <= limit45) || (step45 < 0 && _i >= limit45)) this.state = 21;
break;

case 31:
this.state = 30;
_i += step45;
break;

default:
break;
            }
        }
    }
}
/**
 * Same constructor arguments as the HG variant. Each argument is kept as a field so it survives
 * across resumes.
 */
public static class ResumableSub_DoStandingsSidepots_GamePot_HGEG extends BA.ResumableSub {
    int limit14;
    int limit37;
    int limit51;
    int step14;
    int step37;
    int step51;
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

    public ResumableSub_DoStandingsSidepots_GamePot_HGEG(cstandings parent, cfwtrecord fwtRecord,
            cmatchupsrecord matchupRecord, int parentLine, int consolidatedPayouts, int payoutLine, int playerListLine) {
       this.parent = parent;
       _fwtrecord = fwtRecord;
       _matchuprecord = matchupRecord;
       _parent = parentLine;
       _consolidatedpayouts = consolidatedPayouts;
       _payoutline = payoutLine;
       _playerlistline = playerListLine;
       }
    }
}
