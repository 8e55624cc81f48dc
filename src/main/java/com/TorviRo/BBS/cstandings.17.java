package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class cstandings extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
	public int _define_snode_datatype_teamname = 0;
	public int _define_snode_datatype_playername = 0;
	public int _define_snode_datatype_teams = 0;
	public int _define_snode_datatype_game = 0;
	public int _define_snode_datatype_playerpartner = 0;
	public int _define_snode_datatype_playerpartner_data = 0;
	public int _define_snode_datatype_sponsors = 0;
	public int _define_snode_datatype_prizefund_payoutgame = 0;
	public String _define_sponsors = "";
	public String _define_created_teams = "";
	public String _define_doubles_partner_partners_start = "";
	public String _define_doubles_partner_partners_end = "";
	public _sfontinfo _boldfont = null;
	public _sfontinfo _monofont = null;
	public _sfontinfo _agecheck = null;
	public _sfontinfo _sponsorsfont = null;
	public cpleasewait _pleasewait = null;
	public boolean isLoading = false;
	public cbbsglobals _globals = null;
	public cdoubles _doubles = null;
	public cgenfuncs _genfuncs = null;
    /**
     * Resumable state machine that builds the standings tree in three passes. The first pass adds
     * doubles partners and sponsors for each game, the second adds teams and their members, and
     * the third adds payouts. It always completes with True, including when it returns early.
     */
    public static class ResumableSub_DoStandingsSidepots_GamePot_MysteryDoubles extends BA.ResumableSub {
        public ResumableSub_DoStandingsSidepots_GamePot_MysteryDoubles(com.TorviRo.BBS.cstandings parent,com.TorviRo.BBS.cfwtrecord _fwtrecord,com.TorviRo.BBS.cmatchupsrecord _matchuprecord,int _parent,int _consolidatedpayouts,int _payoutline,int _playerlistline) {
            this.parent = parent;
            this._fwtrecord = _fwtrecord;
            this._matchuprecord = _matchuprecord;
            this._parent = _parent;
            this._consolidatedpayouts = _consolidatedpayouts;
            this._payoutline = _payoutline;
            this._playerlistline = _playerlistline;
        }
        com.TorviRo.BBS.cstandings parent;
        Object _nothing;
        int _gameline = 0;
        com.TorviRo.BBS.cmatchupsrecord _matchuprecord;
        int _teamsline = 0;
        int _teamline = 0;
        int _playerline = 0;
        String _define_hcp_leadin = "";
        String _define_bp_leadin = "";
        String _define_bp_addon = "";
        String _define_times_leadin = "";
        String _define_time_blank = "";
        int _parent = 0;
        boolean _usinghandicap = false;
        boolean _usingbonuspins = false;
        com.TorviRo.BBS.cfwtrecord _fwtrecord;
        int _payoutline = 0;
        int _payoutsline = 0;
        String _lineout = "";
        int _consolidatedpayouts = 0;
        int _playerlistline = 0;
        anywheresoftware.b4a.objects.collections.List _teamplayers = null;
        String _teamname = "";
        int _teamhcp = 0;
        int _teambp = 0;
        int _teamscore = 0;
        com.TorviRo.BBS.cfwtrecord _fwtyperecord = null;
        com.TorviRo.BBS.cplayerrecord _playerrecord = null;
        String _showsponsor = "";
        anywheresoftware.b4a.objects.collections.List _bygamematchups = null;
        anywheresoftware.b4a.objects.collections.List _bygameplayers = null;
        com.TorviRo.BBS.cmatchupsrecord._tmatchup_record _matchup_record = null;
        anywheresoftware.b4a.objects.collections.List _teamnameslist = null;
        anywheresoftware.b4a.objects.collections.List _teamplayersinfo = null;
        int _game = 0;
        com.TorviRo.BBS.cstandings._tstanding_game _gameinfo = null;
        anywheresoftware.b4a.objects.collections.List _sponsoredplayers = null;
        anywheresoftware.b4a.objects.collections.List _doublespartners = null;
        int _playingline = 0;
        int _playerspartnersline = 0;
        com.TorviRo.BBS.cdoubles._tdoubles_player _player = null;
        int _longestname = 0;
        int _handicapbonuspins = 0;
        anywheresoftware.b4a.objects.collections.List _partnerslist = null;
        com.TorviRo.BBS.cdoubles._tdoubles_partners _partner = null;
        int _sponsorsline = 0;
        int _sponsorline = 0;
        long _prevsponsorid = 0L;
        com.TorviRo.BBS.cdoubles._tdoubles_sponsors _sponsorentry = null;
        int _playersloop = 0;
        com.TorviRo.BBS.cmatchupsrecord._tmatchup_player _matchupplayer = null;
        int _teammembers = 0;
        com.TorviRo.BBS.cstandings._tstanding_teamplayer _teamplayer = null;
        BA.IterableList doublesGroup;
        int doublesIndex;
        BA.IterableList partnersGroup;
        int partnersIndex;
        BA.IterableList sponsorsGroup;
        int sponsorsIndex;
        BA.IterableList sponsorPlayersGroup;
        int sponsorPlayersIndex;
        BA.IterableList sponsorPartnersGroup;
        int sponsorPartnersIndex;
        int doublesCount,partnersCount,sponsorsCount,sponsorPlayersCount,sponsorPartnersCount;
        int gameLimit,gameStep;
        int teamGameLimit,teamGameStep;
        int playersLimit,playersStep;
        int membersLimit,membersStep;
        int memberLinesLimit,memberLinesStep;
        int payoutGameLimit,payoutGameStep;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this,null);return;
                    case 0:
                        state = 1;
                        // The line handles use -1 to mean no line has been added yet under the
                        // current parent. Each one is reset whenever its parent changes.
                        this._gameline = (int) (-1);
                        this._teamsline = (int) (-1);
                        this._teamline = (int) (-1);
                        this._playerline = (int) (-1);
                        this._define_hcp_leadin = " Hcp";
                        this._define_bp_leadin = " Bp";
                        this._define_bp_addon = "/Bp";
                        this._define_times_leadin = " Times";
                        this._define_time_blank = "          ";
                        this._usinghandicap = false;
                        this._usingbonuspins = false;
                        this._payoutsline = (int) (-1);
                        this._lineout = "";
                        this._teamplayers = new anywheresoftware.b4a.objects.collections.List();
                        this._teamname = "";
                        this._teamhcp = 0;
                        this._teambp = 0;
                        this._teamscore = 0;
                        this._fwtyperecord = parent._globals.fwtRecord;
                        this._playerrecord = parent._globals.playerRecord;
                        this._showsponsor = "";
                        this._bygamematchups = new anywheresoftware.b4a.objects.collections.List();
                        this._bygameplayers = new anywheresoftware.b4a.objects.collections.List();
                        this._matchup_record = new com.TorviRo.BBS.cmatchupsrecord._tmatchup_record();
                        this._teamnameslist = new anywheresoftware.b4a.objects.collections.List();
                        this._teamplayersinfo = new anywheresoftware.b4a.objects.collections.List();
                        this._teamnameslist.Initialize();
                        this._teamplayersinfo.Initialize();
                        Common.LogImpl("023920686","1) Name:"+Common.SmartStringFormatter("",_fwtrecord.getName())+"   Parent:"+Common.SmartStringFormatter("",_parent)+"  PayoutLine:"+Common.SmartStringFormatter("",_payoutline)+"  PlayerListLine:"+Common.SmartStringFormatter("",_playerlistline)+"  PayoutsLine:"+Common.SmartStringFormatter("",_payoutsline)+"  GameLine:"+Common.SmartStringFormatter("",_gameline)+"  TeamLine:"+Common.SmartStringFormatter("",_teamline),0);
                        // The total-pins flag is set on the global record, while the options in
                        // this method are read from the _fwtrecord argument.
                        _fwtyperecord.setTotalPinsFlag(_matchuprecord.getMatchupsTotal());
                        this._usinghandicap = _fwtrecord.isHandicapEnabled();
                        this._usingbonuspins = _fwtrecord.isBonusPinsEnabled();
                        this._bygamematchups = _matchuprecord.getMatchupsForGame(_matchuprecord.getGameCount(),_matchuprecord.getMatchupsTotal(),-1);
                        Common.LogImpl("023920704","2) Parent:"+Common.SmartStringFormatter("",_parent)+"  PayoutLine:"+Common.SmartStringFormatter("",_payoutline)+"  PlayerListLine:"+Common.SmartStringFormatter("",_playerlistline)+"  PayoutsLine:"+Common.SmartStringFormatter("",_payoutsline)+"  GameLine:"+Common.SmartStringFormatter("",_gameline)+"  TeamLine:"+Common.SmartStringFormatter("",_teamline),0);
                        if (true) break;

                    case 1:
                        //if
                        this.state = 133;
                        if (_bygamematchups.getSize()>0) { 
                            this.state = 3;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        // The teams line is added under the given parent, after the player list
                        // line.
                        this._teamsline = parent._addline(_parent,_playerlistline,parent.__c.False,parent._define_created_teams,parent._define_snode_datatype_teams,parent._monofont,parent.__c.Null);
                        this._gameline = (int) (-1);
                        Common.LogImpl("023920710","3) Parent:"+Common.SmartStringFormatter("",_parent)+"  PayoutLine:"+Common.SmartStringFormatter("",_payoutline)+"  PlayerListLine:"+Common.SmartStringFormatter("",_playerlistline)+"  PayoutsLine:"+Common.SmartStringFormatter("",_payoutsline)+"  GameLine:"+Common.SmartStringFormatter("",_gameline)+"  TeamLine:"+Common.SmartStringFormatter("",_teamline),0);
                        this._teamnameslist.Clear();
                        if (true) break;

                    case 4:
                        //if
                        this.state = 7;
                        if (_fwtrecord._isoption_processastotalpins()==parent.__c.False) { 
                            this.state = 6;
                        }if (true) break;

                    case 6:
                        this.state = 7;
                        // When not in total-pins mode, the player list is hung under the newly
                        // created teams line. The team pass reads _playerlistline at case 136, so
                        // team games also land under that line.
                        this._playerlistline = this._teamsline;
                        if (true) break;

                    case 7:
                        //for: doubles partners and sponsors of each game
                        this.state = 132;
                        gameStep = 1;
                        // The loop bound is inclusive, so an empty list gives -1 and the body
                        // never runs.
                        gameLimit = (int) (_bygamematchups.getSize()-1);
                        _game = (int) (0) ;
                        this.state = 183;
                        if (true) break;

                    case 9:
                        this.state = 10;
                        Common.LogImpl("023920719","4) Parent:"+Common.SmartStringFormatter("",_parent)+"  PayoutLine:"+Common.SmartStringFormatter("",_payoutline)+"  PlayerListLine:"+Common.SmartStringFormatter("",_playerlistline)+"  PayoutsLine:"+Common.SmartStringFormatter("",_payoutsline)+"  GameLine:"+Common.SmartStringFormatter("",_gameline)+"  TeamLine:"+Common.SmartStringFormatter("",_teamline),0);
                        this._gameinfo = new com.TorviRo.BBS.cstandings._tstanding_game();
                        if (true) break;

                    case 10:
                        //if
                        this.state = 13;
                        if (_game>0 && _fwtrecord._isoption_processastotalpins()) { 
                            this.state = 12;
                        }if (true) break;

                    case 12:
                        this.state = 13;
                        // In total-pins mode only the first matchup entry is rendered. Returning
                        // True here also skips the team and payout passes.
                        Common.ReturnFromResumableSub(this,Common.True);
                        return;
                    case 13:
                        this.state = 14;
                        this._matchup_record = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_record)(this._bygamematchups.Get((int) (_game)));
                        this._bygameplayers = this._matchup_record.MatchupsPlayers;
                        // Players are sorted by total score, highest first.
                        this._bygameplayers.SortType(this._matchuprecord._gettypename_totalscore(),parent.__c.False);
                        if (true) break;

                    case 14:
                        //if
                        this.state = 17;
                        if (parent.isLoading) { 
                            this.state = 16;
                        }if (true) break;

                    case 16:
                        this.state = 17;
                        // The wait happens only while loading, so the progress text can show
                        // before the next game is processed. The number shown is the 1-based loop
                        // index, not the stored game number.
                        Common.WaitFor("complete", ba, this, parent._pleasewait._showtext(3,"          Game: "+BA.NumberToString((_game+1))+""));
                        this.state = 185;
                        return;
                    case 185:
                        this.state = 17;
                        _nothing = result[0];
                        ;
                        if (true) break;

                    case 17:
                        this.state = 18;
                        // The matchup record is pointed at this entry before anything queries the
                        // game number, players or payouts. Those calls read the current matchup.
                        _matchuprecord.setCurrentMatchupId(this._matchup_record.MatchupRecordID);
                        if (true) break;

                    case 18:
                        //if
                        this.state = 23;
                        if (_fwtrecord._isoption_processastotalpins()) { 
                            this.state = 20;
                        }else {
                            this.state = 22;
                        }if (true) break;

                    case 20:
                        this.state = 23;
                        this._gameinfo.Initialize();
                        // In total-pins mode no Game header is added, and entries attach directly
                        // under the teams line.
                        this._gameline = this._teamsline;
                        this._teamline = (int) (-1);
                        if (true) break;

                    case 22:
                        this.state = 23;
                        this._gameinfo.Initialize();
                        this._gameinfo.Game = _matchuprecord.getGameNumber();
                        this._gameinfo.DisplayText = "Game-"+parent.__c.NumberFormat(_matchuprecord.getGameNumber(),(int) (2),(int) (0));
                        // Game headers are chained as siblings under the teams line, using
                        // _gameline as the previous header.
                        this._gameline = parent._addline(_teamsline,this._gameline,parent.__c.False,(com.TorviRo.BBS.cstandings._tstanding_game)(this._gameinfo),parent._define_snode_datatype_game,parent._boldfont,parent.__c.Null);
                        this._teamline = (int) (-1);
                        if (true) break;

                    case 23:
                        this.state = 24;
                        this._teamnameslist.Clear();
                        this._teamplayersinfo.Clear();
                        this._sponsoredplayers = new anywheresoftware.b4a.objects.collections.List();
                        this._doublespartners = new anywheresoftware.b4a.objects.collections.List();
                        this._sponsoredplayers.Initialize();
                        this._doublespartners = parent._doubles._builddoubleslist(ba,parent._pleasewait,_matchup_record,_bygameplayers,this._sponsoredplayers);
                        if (true) break;

                    case 24:
                        //if
                        this.state = 131;
                        // The sponsor section is reached only through this branch. A game with no
                        // doubles partners therefore shows no sponsors, even if the sponsored list
                        // has entries.
                        if (this._doublespartners.getSize()>0) { 
                            this.state = 26;
                        }if (true) break;

                    case 26:
                        this.state = 27;
                        this._playingline = (int) (-1);
                        this._playerspartnersline = this._gameline;
                        this._player = new com.TorviRo.BBS.cdoubles._tdoubles_player();
                        this._longestname = (int) (0);
                        this._handicapbonuspins = 0;
                        this._playerline = (int) (-1);
                        // the longest name sets the column width
                        this._doublespartners.SortType("NameLength",parent.__c.False);
                        this._player = (com.TorviRo.BBS.cdoubles._tdoubles_player)(this._doublespartners.Get((int) (0)));
                        this._longestname = this._player.NameLength;
                        this._doublespartners.SortType("Name",parent.__c.True);
                        if (true) break;

                    case 27:
                        //for
                        this.state = 73;
                        doublesGroup = this._doublespartners;
                        doublesIndex = 0;
                        doublesCount = doublesGroup.getSize();
                        this.state = 186;
                        if (true) break;

                    case 186:
                        this.state = 73;
                        if (doublesIndex < doublesCount) {
                            this.state = 29;
                            this._player = (com.TorviRo.BBS.cdoubles._tdoubles_player)(doublesGroup.Get(doublesIndex));
                        }
                        if (true) break;

                    case 29:
                        this.state = 30;
                        this._partnerslist = new anywheresoftware.b4a.objects.collections.List();
                        // Partners is wrapped as a List so it can be iterated and counted.
                        this._partnerslist = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(this._player.Partners)));
                        this._handicapbonuspins = 0;
                        // Player names are padded to the longest name plus 5, while partner names
                        // below are padded to the longest name only. That difference indents the
                        // partner rows relative to their player row.
                        this._lineout = parent._genfuncs.padText(ba,this._player.Name,(int) (_longestname+5))+parent._define_doubles_partner_partners_start+parent._genfuncs.formatValue(ba,(long) (this._partnerslist.getSize()),(int) (3),parent.__c.False)+parent._define_doubles_partner_partners_end;
                        if (true) break;

                    case 30:
                        //if
                        this.state = 46;
                        if (this._usinghandicap || this._usingbonuspins) { 
                            this.state = 32;
                        }if (true) break;

                    case 32:
                        this.state = 33;
                        ;
                        if (true) break;

                    case 33:
                        //if
                        this.state = 36;
                        if (this._usinghandicap) { 
                            this.state = 35;
                        }if (true) break;

                    case 35:
                        this.state = 36;
                        // _handicapbonuspins was reset to 0 above, so adding here matches the
                        // plain assignment used for partners.
                        this._handicapbonuspins = (int) (this._handicapbonuspins+this._player.Handicap);
                        // The label is " Hcp" for handicap only, " Hcp/Bp" for both, and " Bp" for
                        // bonus pins only. The value is appended afterwards, with ": " for player
                        // rows and ":" for partner rows.
                        this._lineout = this._lineout+this._define_hcp_leadin;
                        if (true) break;

                    case 36:
                        //if
                        this.state = 45;
                        if (this._usingbonuspins) { 
                            this.state = 38;
                        }if (true) break;

                    case 38:
                        this.state = 39;
                        this._handicapbonuspins = (int) (this._handicapbonuspins+this._player.BonusPins);
                        if (true) break;

                    case 39:
                        //if
                        this.state = 44;
                        if (this._usinghandicap) { 
                            this.state = 41;
                        }else {
                            this.state = 43;
                        }if (true) break;

                    case 41:
                        this.state = 44;
                        this._lineout = this._lineout+this._define_bp_addon;
                        if (true) break;

                    case 43:
                        this.state = 44;
                        this._lineout = this._lineout+this._define_bp_leadin;
                        if (true) break;

                    case 44:
                        this.state = 45;
                        ;
                        if (true) break;

                    case 45:
                        this.state = 46;
                        // The value is formatted to a width of 3 so the columns line up across
                        // rows.
                        this._lineout = this._lineout+": "+parent._genfuncs.formatValue(ba,(long) (this._handicapbonuspins),(int) (3),parent.__c.False);
                        if (true) break;

                    case 46:
                        this.state = 47;
                        this._playerline = parent._addline(_playerspartnersline,this._playerline,parent.__c.False,this._lineout,parent._define_snode_datatype_playerpartner,parent._agecheck,parent.__c.Null);
                        this._playingline = (int) (-1);
                        if (true) break;

                    case 47:
                        //for
                        this.state = 72;
                        partnersGroup = this._partnerslist;
                        partnersIndex = 0;
                        partnersCount = partnersGroup.getSize();
                        this.state = 188;
                        if (true) break;

                    case 188:
                        this.state = 72;
                        if (partnersIndex < partnersCount) {
                            this.state = 49;
                            this._partner = (com.TorviRo.BBS.cdoubles._tdoubles_partners)(partnersGroup.Get(partnersIndex));
                        }
                        if (true) break;

                    case 49:
                        this.state = 50;
                        this._lineout = parent._genfuncs.padText(ba,this._partner.Name,_longestname);
                        this._handicapbonuspins = 0;
                        if (true) break;

                    case 50:
                        //if
                        this.state = 66;
                        if (this._usinghandicap || this._usingbonuspins) { 
                            this.state = 52;
                        }if (true) break;

                    case 52:
                        this.state = 53;
                        ;
                        if (true) break;

                    case 53:
                        //if
                        this.state = 56;
                        if (this._usinghandicap) { 
                            this.state = 55;
                        }if (true) break;

                    case 55:
                        this.state = 56;
                        this._handicapbonuspins = this._partner.Handicap;
                        this._lineout = this._lineout+this._define_hcp_leadin;
                        if (true) break;

                    case 56:
                        //if
                        this.state = 65;
                        if (this._usingbonuspins) { 
                            this.state = 58;
                        }if (true) break;

                    case 58:
                        this.state = 59;
                        this._handicapbonuspins = (int) (this._handicapbonuspins+this._partner.BonusPins);
                        if (true) break;

                    case 59:
                        //if
                        this.state = 64;
                        if (this._usinghandicap) { 
                            this.state = 61;
                        }else {
                            this.state = 63;
                        }if (true) break;

                    case 61:
                        this.state = 64;
                        this._lineout = this._lineout+this._define_bp_addon;
                        if (true) break;

                    case 63:
                        this.state = 64;
                        this._lineout = this._lineout+this._define_bp_leadin;
                        if (true) break;

                    case 64:
                        this.state = 65;
                        ;
                        if (true) break;

                    case 65:
                        this.state = 66;
                        this._lineout = this._lineout+":"+parent._genfuncs.formatValue(ba,(long) (this._handicapbonuspins),(int) (3),parent.__c.False);
                        if (true) break;

                    case 66:
                        //if
                        this.state = 71;
                        // A repeated pairing shows its count followed by " Times". Otherwise a
                        // blank run of spaces is added in its place.
                        if (this._partner.Times>1) { 
                            this.state = 68;
                        }else {
                            this.state = 70;
                        }if (true) break;

                    case 68:
                        this.state = 71;
                        this._lineout = this._lineout+" "+parent._genfuncs.formatValue(ba,(long) (this._partner.Times),(int) (3),parent.__c.False)+this._define_times_leadin;
                        if (true) break;

                    case 70:
                        this.state = 71;
                        this._lineout = this._lineout+this._define_time_blank;
                        if (true) break;

                    case 71:
                        this.state = 189;
                        this._playingline = parent._addline(_playerline,this._playingline,parent.__c.False,this._lineout,parent._define_snode_datatype_playerpartner_data,parent._agecheck,parent.__c.Null);
                        if (true) break;
                    case 189:
                        this.state = 188;
                        partnersIndex++;
                        if (true) break;

                    case 72:
                        state = 187;
                        ;
                        if (true) break;
                    case 187:
                        this.state = 186;
                        doublesIndex++;
                        if (true) break;

                    case 73:
                        //if
                        this.state = 130;
                        if (this._sponsoredplayers.getSize()>0) { 
                            this.state = 75;
                        }if (true) break;

                    case 75:
                        this.state = 76;
                        // The sponsors header is added after the current game line.
                        this._sponsorsline = parent._addsponsorsline(_gameline,parent.__c.False,parent._define_sponsors,parent._define_snode_datatype_sponsors,parent._sponsorsfont,parent.__c.Null);
                        this._sponsorline = (int) (0);
                        // The marker starts at -1 so the first sponsor entry counts as a new
                        // sponsor, unless its ID is itself -1.
                        this._prevsponsorid = (long) (-(double) (1));
                        if (true) break;

                    case 76:
                        //for
                        this.state = 129;
                        sponsorsGroup = this._sponsoredplayers;
                        sponsorsIndex = 0;
                        sponsorsCount = sponsorsGroup.getSize();
                        this.state = 190;
                        if (true) break;

                    case 190:
                        this.state = 129;
                        if (sponsorsIndex < sponsorsCount) {
                            this.state = 78;
                            this._sponsorentry = (com.TorviRo.BBS.cdoubles._tdoubles_sponsors)(sponsorsGroup.Get(sponsorsIndex));
                        }
                        if (true) break;

                    case 78:
                        this.state = 79;
                        // Each sponsor entry starts its player rows fresh under its own header
                        // line.
                        this._playerline = (int) (-1);
                        // A header is added for every sponsor entry, whether or not its ID matches
                        // the previous one.
                        this._sponsorline = parent._addsponsorheader(_sponsorsline,this._sponsorentry.Name,this._sponsorentry.SponsorID);
                        if (true) break;

                    case 79:
                        //if
                        this.state = 82;
                        if (this._prevsponsorid!=this._sponsorentry.SponsorID) { 
                            this.state = 81;
                        }if (true) break;

                    case 81:
                        this.state = 82;
                        this._prevsponsorid = this._sponsorentry.SponsorID;
                        this._playerline = (int) (-1);
                        if (true) break;

                    case 82:
                        //for
                        this.state = 128;
                        sponsorPlayersGroup = this._sponsorentry.Players;
                        sponsorPlayersIndex = 0;
                        sponsorPlayersCount = sponsorPlayersGroup.getSize();
                        this.state = 192;
                        if (true) break;

                    case 192:
                        this.state = 128;
                        if (sponsorPlayersIndex < sponsorPlayersCount) {
                            this.state = 84;
                            this._player = (com.TorviRo.BBS.cdoubles._tdoubles_player)(sponsorPlayersGroup.Get(sponsorPlayersIndex));
                        }
                        if (true) break;

                    case 84:
                        this.state = 85;
                        this._partnerslist = new anywheresoftware.b4a.objects.collections.List();
                        this._partnerslist = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(this._player.Partners)));
                        this._handicapbonuspins = 0;
                        // The sponsor block reuses _longestname from the doubles list. It is only
                        // reached when that list is non-empty, so the width is always set.
                        this._lineout = parent._genfuncs.padText(ba,this._player.Name,(int) (_longestname+5))+parent._define_doubles_partner_partners_start+parent._genfuncs.formatValue(ba,(long) (this._partnerslist.getSize()),(int) (3),parent.__c.False)+parent._define_doubles_partner_partners_end;
                        if (true) break;

                    case 85:
                        //if
                        this.state = 101;
                        if (this._usinghandicap || this._usingbonuspins) { 
                            this.state = 87;
                        }if (true) break;

                    case 87:
                        this.state = 88;
                        ;
                        if (true) break;

                    case 88:
                        //if
                        this.state = 91;
                        if (this._usinghandicap) { 
                            this.state = 90;
                        }if (true) break;

                    case 90:
                        this.state = 91;
                        this._handicapbonuspins = (int) (this._handicapbonuspins+this._player.Handicap);
                        this._lineout = this._lineout+this._define_hcp_leadin;
                        if (true) break;

                    case 91:
                        //if
                        this.state = 100;
                        if (this._usingbonuspins) { 
                            this.state = 93;
                        }if (true) break;

                    case 93:
                        this.state = 94;
                        this._handicapbonuspins = (int) (this._handicapbonuspins+this._player.BonusPins);
                        if (true) break;

                    case 94:
                        //if
                        this.state = 99;
                        if (this._usinghandicap) { 
                            this.state = 96;
                        }else {
                            this.state = 98;
                        }if (true) break;

                    case 96:
                        this.state = 99;
                        this._lineout = this._lineout+this._define_bp_addon;
                        if (true) break;

                    case 98:
                        this.state = 99;
                        this._lineout = this._lineout+this._define_bp_leadin;
                        if (true) break;

                    case 99:
                        this.state = 100;
                        ;
                        if (true) break;

                    case 100:
                        this.state = 101;
                        this._lineout = this._lineout+": "+parent._genfuncs.formatValue(ba,(long) (this._handicapbonuspins),(int) (3),parent.__c.False);
                        if (true) break;

                    case 101:
                        this.state = 102;
                        this._playerline = parent._addline(_sponsorline,this._playerline,parent.__c.False,this._lineout,parent._define_snode_datatype_playerpartner,parent._agecheck,parent.__c.Null);
                        this._playingline = (int) (-1);
                        if (true) break;

                    case 102:
                        //for
                        this.state = 127;
                        sponsorPartnersGroup = this._partnerslist;
                        sponsorPartnersIndex = 0;
                        sponsorPartnersCount = sponsorPartnersGroup.getSize();
                        this.state = 194;
                        if (true) break;

                    case 194:
                        this.state = 127;
                        if (sponsorPartnersIndex < sponsorPartnersCount) {
                            this.state = 104;
                            this._partner = (com.TorviRo.BBS.cdoubles._tdoubles_partners)(sponsorPartnersGroup.Get(sponsorPartnersIndex));
                        }
                        if (true) break;

                    case 104:
                        this.state = 105;
                        this._lineout = parent._genfuncs.padText(ba,this._partner.Name,_longestname);
                        this._handicapbonuspins = 0;
                        if (true) break;

                    case 105:
                        //if
                        this.state = 121;
                        if (this._usinghandicap || this._usingbonuspins) { 
                            this.state = 107;
                        }if (true) break;

                    case 107:
                        this.state = 108;
                        ;
                        if (true) break;

                    case 108:
                        //if
                        this.state = 111;
                        if (this._usinghandicap) { 
                            this.state = 110;
                        }if (true) break;

                    case 110:
                        this.state = 111;
                        this._handicapbonuspins = this._partner.Handicap;
                        this._lineout = this._lineout+this._define_hcp_leadin;
                        if (true) break;

                    case 111:
                        //if
                        this.state = 120;
                        if (this._usingbonuspins) { 
                            this.state = 113;
                        }if (true) break;

                    case 113:
                        this.state = 114;
                        this._handicapbonuspins = (int) (this._handicapbonuspins+this._partner.BonusPins);
                        if (true) break;

                    case 114:
                        //if
                        this.state = 119;
                        if (this._usinghandicap) { 
                            this.state = 116;
                        }else {
                            this.state = 118;
                        }if (true) break;

                    case 116:
                        this.state = 119;
                        this._lineout = this._lineout+this._define_bp_addon;
                        if (true) break;

                    case 118:
                        this.state = 119;
                        this._lineout = this._lineout+this._define_bp_leadin;
                        if (true) break;

                    case 119:
                        this.state = 120;
                        ;
                        if (true) break;

                    case 120:
                        this.state = 121;
                        this._lineout = this._lineout+":"+parent._genfuncs.formatValue(ba,(long) (this._handicapbonuspins),(int) (3),parent.__c.False);
                        if (true) break;

                    case 121:
                        //if
                        this.state = 126;
                        if (this._partner.Times>1) { 
                            this.state = 123;
                        }else {
                            this.state = 125;
                        }if (true) break;

                    case 123:
                        this.state = 126;
                        this._lineout = this._lineout+" "+parent._genfuncs.formatValue(ba,(long) (this._partner.Times),(int) (3),parent.__c.False)+this._define_times_leadin;
                        if (true) break;

                    case 125:
                        this.state = 126;
                        this._lineout = this._lineout+this._define_time_blank;
                        if (true) break;

                    case 126:
                        this.state = 195;
                        this._playingline = parent._addline(_playerline,this._playingline,parent.__c.False,this._lineout,parent._define_snode_datatype_playerpartner_data,parent._agecheck,parent.__c.Null);
                        if (true) break;
                    case 195:
                        this.state = 194;
                        sponsorPartnersIndex++;
                        if (true) break;

                    case 127:
                        state = 193;
                        ;
                        if (true) break;
                    case 193:
                        this.state = 192;
                        sponsorPlayersIndex++;
                        if (true) break;

                    case 128:
                        state = 191;
                        ;
                        if (true) break;
                    case 191:
                        this.state = 190;
                        sponsorsIndex++;
                        if (true) break;

                    case 129:
                        this.state = 130;
                        ;
                        if (true) break;

                    case 130:
                        this.state = 131;
                        ;
                        if (true) break;

                    case 131:
                        this.state = 184;
                        ;
                        if (true) break;
                    case 184:
                        this.state = 183;
                        _game = _game + gameStep ;
                        if (true) break;

                    case 132:
                        //if
                        this.state = 133;
                        ;
                        if (true) break;

                    case 133:
                        this.state = 136;
                        if (_fwtrecord._isoption_processastotalpins()) { 
                            this.state = 135;
                        }if (true) break;

                    case 135:
                        this.state = 136;
                        // In total-pins mode the team and payout passes never run. This also
                        // applies when there were no matchups and the first pass was skipped.
                        Common.ReturnFromResumableSub(this,Common.True);
                        return;
                    case 136:
                        this.state = 137;
                        this._bygamematchups = _matchuprecord.getTeamMatchupsForGame(_matchuprecord.getGameCount(),_matchuprecord.getMatchupsTotal(),-1);
                        Common.LogImpl("023920962","5) Parent:"+Common.SmartStringFormatter("",_parent)+"  PayoutLine:"+Common.SmartStringFormatter("",_payoutline)+"  PlayerListLine:"+Common.SmartStringFormatter("",_playerlistline)+"  PayoutsLine:"+Common.SmartStringFormatter("",_payoutsline)+"  GameLine:"+Common.SmartStringFormatter("",_gameline)+"  TeamLine:"+Common.SmartStringFormatter("",_teamline),0);
                        // Team game headers chain from the player list line, which in
                        // non-total-pins mode is the teams line.
                        this._gameline = _playerlistline;
                        if (true) break;

                    case 137:
                        //for: teams of each game
                        this.state = 168;
                        teamGameStep = 1;
                        teamGameLimit = (int) (_bygamematchups.getSize()-1);
                        _game = (int) (0) ;
                        this.state = 196;
                        if (true) break;

                    case 196:
                        this.state = (teamGameStep > 0 && _game <= teamGameLimit) || (teamGameStep < 0 && _game >= teamGameLimit) ? 139 : 168;
                        if (true) break;

                    case 139:
                        this.state = 140;
                        this._gameinfo = new com.TorviRo.BBS.cstandings._tstanding_game();
                        Common.LogImpl("023920970","6) Parent:"+Common.SmartStringFormatter("",_parent)+"  PayoutLine:"+Common.SmartStringFormatter("",_payoutline)+"  PlayerListLine:"+Common.SmartStringFormatter("",_playerlistline)+"  PayoutsLine:"+Common.SmartStringFormatter("",_payoutsline)+"  GameLine:"+Common.SmartStringFormatter("",_gameline)+"  TeamLine:"+Common.SmartStringFormatter("",_teamline),0);
                        this._matchup_record = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_record)(this._bygamematchups.Get((int) (_game)));
                        this._bygameplayers = this._matchup_record.MatchupsPlayers;
                        this._bygameplayers.SortType(this._matchuprecord._gettypename_totalscore(),parent.__c.False);
                        if (true) break;

                    case 140:
                        //if
                        this.state = 143;
                        if (parent.isLoading) { 
                            this.state = 142;
                        }if (true) break;

                    case 142:
                        this.state = 143;
                        Common.WaitFor("complete", ba, this, parent._pleasewait._showtext(3,"          Game: "+BA.NumberToString((_game+1))+""));
                        this.state = 198;
                        return;
                    case 198:
                        this.state = 143;
                        _nothing = result[0];
                        ;
                        if (true) break;

                    case 143:
                        this.state = 144;
                        _matchuprecord.setCurrentMatchupId(this._matchup_record.MatchupRecordID);
                        if (true) break;

                    case 144:
                        //if
                        this.state = 147;
                        // Games without players are skipped without adding a Game header.
                        if (_matchuprecord.hasPlayers()==parent.__c.False) { 
                            this.state = 146;
                        }if (true) break;

                    case 146:
                        this.state = 147;
                        this.state = 197;
                        if (true) break;

                    case 147:
                        this.state = 148;
                        this._gameinfo.Initialize();
                        this._gameinfo.Game = _matchuprecord.getGameNumber();
                        this._gameinfo.DisplayText = "Game-"+parent.__c.NumberFormat(_matchuprecord.getGameNumber(),(int) (2),(int) (0));
                        // Team-pass game headers are added under _parent itself, not under the
                        // teams line.
                        this._gameline = parent._addline(_parent,this._gameline,parent.__c.False,(com.TorviRo.BBS.cstandings._tstanding_game)(this._gameinfo),parent._define_snode_datatype_game,parent._boldfont,parent.__c.Null);
                        Common.LogImpl("023920996","7) Parent:"+Common.SmartStringFormatter("",_parent)+"  PayoutLine:"+Common.SmartStringFormatter("",_payoutline)+"  PlayerListLine:"+Common.SmartStringFormatter("",_playerlistline)+"  PayoutsLine:"+Common.SmartStringFormatter("",_payoutsline)+"  GameLine:"+Common.SmartStringFormatter("",_gameline)+"  TeamLine:"+Common.SmartStringFormatter("",_teamline),0);
                        this._teamline = (int) (-1);
                        if (true) break;

                    case 148:
                        //for
                        this.state = 167;
                        playersStep = 1;
                        playersLimit = (int) (_bygameplayers.getSize()-1);
                        _playersloop = (int) (0) ;
                        this.state = 199;
                        if (true) break;

                    case 199:
                        this.state = (playersStep > 0 && _playersloop <= playersLimit) || (playersStep < 0 && _playersloop >= playersLimit) ? 150 : 167;
                        if (true) break;

                    case 150:
                        this.state = 151;
                        this._matchupplayer = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_player)(_bygameplayers.Get(_playersloop));
                        _playerrecord.loadPlayer(this._matchupplayer.PlayerID);
                        if (true) break;

                    case 151:
                        //if
                        this.state = 154;
                        // Only team records produce a team block. Individual entries go straight
                        // to the next player.
                        if (_playerrecord.isTeamRecord()==parent.__c.False) { 
                            this.state = 153;
                        }if (true) break;

                    case 153:
                        this.state = 154;
                        this.state = 200;
                        if (true) break;

                    case 154:
                        this.state = 155;
                        this._showsponsor = "";
                        this._playerline = (int) (-1);
                        // These values must be taken while the record still holds the team. The
                        // member loop below replaces its contents.
                        this._teamplayers = _playerrecord.getTeamPlayers();
                        // _showsponsor is always empty at this point, so the line carries the team
                        // name alone.
                        this._teamname = _showsponsor+_playerrecord.getName();
                        this._teamhcp = (int) (0);
                        this._teambp = (int) (0);
                        this._teamscore = (int) (0);
                        this._teamplayersinfo.Clear();
                        Common.LogImpl("023921028","Team Name: "+Common.SmartStringFormatter("",_teamname)+"  ID:"+Common.SmartStringFormatter("",_playerrecord.getPlayerId()),0);
                        if (true) break;

                    case 155:
                        //for
                        this.state = 162;
                        membersStep = 1;
                        membersLimit = (int) (_teamplayers.getSize()-1);
                        _teammembers = (int) (0) ;
                        this.state = 201;
                        if (true) break;

                    case 201:
                        this.state = (membersStep > 0 && _teammembers <= membersLimit) || (membersStep < 0 && _teammembers >= membersLimit) ? 157 : 162;
                        if (true) break;

                    case 157:
                        this.state = 158;
                        _playerrecord.loadPlayer(BA.ObjectToLongNumber(_teamplayers.Get(_teammembers)));
                        if (true) break;

                    case 158:
                        //if
                        this.state = 161;
                        // _playerrecord is the shared global record and loadPlayer overwrites it.
                        // That is why the team name and members were read at case 154, before this
                        // loop reloads it for each member. Members that fail to load add no line
                        // and nothing to the totals.
                        if (_playerrecord.isLoaded()==parent.__c.False) { 
                            this.state = 160;
                        }if (true) break;

                    case 160:
                        this.state = 161;
                        this.state = 202;
                        if (true) break;

                    case 161:
                        this.state = 202;
                        this._teamplayer = new com.TorviRo.BBS.cstandings._tstanding_teamplayer();
                        this._teamplayer.Initialize();
                        this._teamplayer.Name = _playerrecord.getName();
                        this._teamplayer.Handicap = _fwtrecord.getHandicap(_playerrecord.getAverage());
                        this._teamplayer.BonusPins = _playerrecord.getBonusPins(_fwtrecord.getBonusPinsSetting());
                        // The member's score is taken for this game number only.
                        this._teamplayer.Score = _playerrecord.getScore(_playerrecord.getPlayerId(),_matchuprecord.getGameNumber());
                        this._teamplayer.Place = this._matchupplayer.Place;
                        // the prize is shared among tied players and the team members
                        this._teamplayer.Prize = (int) (this._matchupplayer.Prize/(double)this._matchupplayer.PlayersAt/(double)_teamplayers.getSize());
                        this._teamplayersinfo.Add((Object)(this._teamplayer));
                        this._teamhcp = (int) (this._teamhcp+this._teamplayer.Handicap);
                        this._teambp = (int) (this._teambp+this._teamplayer.BonusPins);
                        this._teamscore = (int) (this._teamscore+this._teamplayer.Score);
                        Common.LogImpl("023921055","    Player Name "+Common.SmartStringFormatter("",this._teamplayer.Name)+"  "+Common.SmartStringFormatter("",_playerrecord.getAverage())+"  "+Common.SmartStringFormatter("",_fwtrecord.getHandicap(_playerrecord.getAverage()))+"  "+Common.SmartStringFormatter("",this._teamplayer.Score)+"  "+Common.SmartStringFormatter("",this._teamplayer.Handicap)+"  "+Common.SmartStringFormatter("",this._teamplayer.BonusPins),0);
                        if (true) break;
                    case 202:
                        this.state = 201;
                        _teammembers = _teammembers + membersStep ;
                        if (true) break;

                    case 162:
                        this.state = 163;
                        // The team row shows the sums of its loaded members' score, handicap and
                        // bonus pins.
                        this._lineout = parent._formatline((int) (0),_teamname,(int) (_teamscore),(int) (_teamhcp),(int) (_teambp),_fwtrecord.isHandicapEnabled(),_fwtrecord.isBonusPinsEnabled());
                        this._teamline = parent._addline(_gameline,_teamline,parent.__c.False,this._lineout,parent._define_snode_datatype_teamname,parent._agecheck,parent.__c.Null);
                        if (true) break;

                    case 163:
                        //for
                        this.state = 166;
                        memberLinesStep = 1;
                        memberLinesLimit = (int) (_teamplayersinfo.getSize()-1);
                        _teammembers = (int) (0) ;
                        this.state = 203;
                        if (true) break;

                    case 203:
                        this.state = (memberLinesStep > 0 && _teammembers <= memberLinesLimit) || (memberLinesStep < 0 && _teammembers >= memberLinesLimit) ? 165 : 166;
                        if (true) break;

                    case 165:
                        this.state = 204;
                        this._teamplayer = (com.TorviRo.BBS.cstandings._tstanding_teamplayer)(_teamplayersinfo.Get(_teammembers));
                        this._lineout = parent._formatline((int) (0),this._teamplayer.Name,(int) (_teamplayer.Score),(int) (_teamplayer.Handicap),(int) (_teamplayer.BonusPins),_fwtrecord.isHandicapEnabled(),_fwtrecord.isBonusPinsEnabled());
                        // Member rows hang under the team row just added, in the order their IDs
                        // appear in the team's player list.
                        this._playerline = parent._addline(_teamline,_playerline,parent.__c.False,this._lineout,parent._define_snode_datatype_playername,parent._agecheck,parent.__c.Null);
                        if (true) break;
                    case 204:
                        this.state = 203;
                        _teammembers = _teammembers + memberLinesStep ;
                        if (true) break;

                    case 166:
                        state = 200;
                        ;
                        if (true) break;
                    case 200:
                        this.state = 199;
                        _playersloop = _playersloop + playersStep ;
                        if (true) break;

                    case 167:
                        state = 197;
                        ;
                        if (true) break;
                    case 197:
                        this.state = 196;
                        _game = _game + teamGameStep ;
                        if (true) break;

                    case 168:
                        this.state = 169;
                        // _gameline is reset so payout game headers start a new sibling chain
                        // under the payout line. Otherwise they would chain after the last
                        // team-pass header.
                        this._bygamematchups = _matchuprecord.getPayoutMatchupsForGame(_matchuprecord.getGameCount(),_matchuprecord.getMatchupsTotal(),-1);
                        this._gameline = (int) (-1);
                        if (true) break;

                    case 169:
                        //for: payouts of each game
                        this.state = 182;
                        payoutGameStep = 1;
                        payoutGameLimit = (int) (_bygamematchups.getSize()-1);
                        _game = (int) (0) ;
                        this.state = 205;
                        if (true) break;

                    case 205:
                        this.state = (payoutGameStep > 0 && _game <= payoutGameLimit) || (payoutGameStep < 0 && _game >= payoutGameLimit) ? 171 : 182;
                        if (true) break;

                    case 171:
                        this.state = 172;
                        this._gameinfo = new com.TorviRo.BBS.cstandings._tstanding_game();
                        this._matchup_record = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_record)(this._bygamematchups.Get((int) (_game)));
                        this._bygameplayers = this._matchup_record.MatchupsPlayers;
                        this._bygameplayers.SortType(this._matchuprecord._gettypename_totalscore(),parent.__c.False);
                        if (true) break;

                    case 172:
                        //if
                        this.state = 175;
                        if (parent.isLoading) { 
                            this.state = 174;
                        }if (true) break;

                    case 174:
                        this.state = 175;
                        Common.WaitFor("complete", ba, this, parent._pleasewait._showtext(3,"          Game: "+BA.NumberToString((_game+1))+""));
                        this.state = 207;
                        return;
                    case 207:
                        this.state = 175;
                        _nothing = result[0];
                        ;
                        if (true) break;

                    case 175:
                        this.state = 176;
                        _matchuprecord.setCurrentMatchupId(this._matchup_record.MatchupRecordID);
                        if (true) break;

                    case 176:
                        //if
                        this.state = 181;
                        // Games without payouts add no header and no payout block.
                        if (_matchuprecord.hasPayouts()==parent.__c.False) { 
                            this.state = 178;
                        }if (true) break;

                    case 178:
                        this.state = 181;
                        this.state = 206;
                        if (true) break;

                    case 181:
                        this.state = 206;
                        this._gameinfo.Initialize();
                        this._gameinfo.Game = _matchuprecord.getGameNumber();
                        // NumberFormat with 2 minimum integer digits pads the number, so game 3
                        // shows as "Game-03".
                        this._gameinfo.DisplayText = "Game-"+parent.__c.NumberFormat(_matchuprecord.getGameNumber(),(int) (2),(int) (0));
                        this._gameline = parent._addline(_payoutline,this._gameline,parent.__c.False,(com.TorviRo.BBS.cstandings._tstanding_game)(this._gameinfo),parent._define_snode_datatype_prizefund_payoutgame,parent._boldfont,parent.__c.Null);
                        // The payout block is labelled with the record name and the game text, for
                        // example "Name  Game-03". It is attached to the game header just added.
                        parent._addpayoutline(_fwtrecord.getName()+"  "+this._gameinfo.DisplayText,_fwtrecord,_matchuprecord,_playerrecord,_bygameplayers,this._gameline,_consolidatedpayouts);
                        if (true) break;
                    case 206:
                        this.state = 205;
                        _game = _game + payoutGameStep ;
                        if (true) break;

                    case 182:
                        this.state = -1;
                        ;
                        this.state = -1;
                        // Normal completion also reports True to the caller waiting on this sub.
                        Common.ReturnFromResumableSub(this,Common.True);
                        return;

                    case 183:
                        this.state = (gameStep > 0 && _game <= gameLimit) || (gameStep < 0 && _game >= gameLimit) ? 9 : 132;
                        if (true) break;
                }
            }
        }
    }
}
