package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class cstandings extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	
	public Common __c = null;
	
	public int _define_snode_datatype_text = 0;
	public int _define_snode_datatype_displaybracket = 0;
	public int _define_snode_datatype_bracketplayer = 0;
	public int _define_snode_datatype_bracketplayer_data = 0;
	public int _define_snode_datatype_playervslist = 0;
	public int _define_snode_datatype_aliveinlist = 0;
	public int _define_snode_datatype_sponsors = 0;
	public String _define_sponsors = "";
	public String _define_playervs_list_start = "";
	public String _define_playervs_list_end = "";
	public String _define_playervs_brackets = "";
	public String _define_brackets_start = "";
	public String _define_brackets_end = "";
	public String _define_alive_in_brackets = "";
	public String _define_alive_list_start = "";
	public String _define_alive_list_end = "";
	public String _define_alive_in_start = "";
	public String _define_alive_in_end = "";
	public _sfontinfo _sectionfont = null;
	public _sfontinfo _bracketfont = null;
	public _sfontinfo _playerfont = null;
	public _sfontinfo _sponsorsfont = null;
	public cpleasewait _pleasewait = null;
	public boolean _isloading = false;
	public B4XViewWrapper _panel = null;
	public cbrackets _brackets = null;
	public cbbsglobals _bbsglobals = null;
	public cgenfuncs _genfuncs = null;
	public cplayervsplayer _playervsplayer = null;
	public cuserpreferences _userpreferences = null;

	// Coroutine that builds the Brackets section of the standings view
	// (Player vs Player list, Alive-In list, bracket displays and per-game lines).
	public static class ResumableSub_DoStandingsBrackets extends BA.ResumableSub {
		cplayerrecord _playerrecord = null;
		List _bygamematchups = null;
		List _bygameplayers = null;
		cmatchupsrecord._tmatchup_record _matchup_record = null;
		int _bracketsline = 0;
		int _bracketline = 0;
		int _playerline = 0;
		int _iloop = 0;
		int _game = 0;
		List _displaybrackets = null;
		List _sponsoredplayers = null;
		String _lineout = "";
		int _nextsectionline = 0;
		int _playingline = 0;
		int _sponsorsheader = 0;
		String _addon = "";
		caliveinrecord _aliveinrecord = null;
		int _usegame = 0;
		List _games = null;
		int[] _gameorder = null;
		int _startinggame = 0;
		boolean _setgame = false;
		int _whichgame = 0;
		int _xgameorder = 0;
		List _players = null;

		BA.IterableList group114;

		int index114;

		int groupLen114;

		BA.IterableList group116;

		int index116;

		int groupLen116;

		BA.IterableList group135;

		int index135;

		int groupLen135;

		BA.IterableList group139;

		int index139;

		int groupLen139;

		BA.IterableList group141;

		int index141;

		int groupLen141;

		int step97;

		int limit97;

		int step99;

		int limit99;

		int step108;

		int limit108;

		int step168;

		int limit168;

		int step180;

		int limit180;

		int step192;

		int limit192;

		int[] group32;

		int index32;

		int groupLen32;

		BA.IterableList group34;

		int index34;

		int groupLen34;

		int step226;

		int limit226;

		BA.IterableList group60;

		int index60;

		int groupLen60;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			// Each WaitFor below stores the next state and returns. When the awaited call
			// completes, resume is called again and continues from that state. Every local that
			// must survive a wait is therefore a field of this object, not a Java local.
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this,null);return;

					case 0:
						this.state = 1;
						this._playerrecord = cbbsglobals._playerrecord;
						this._bygamematchups = new List();
						this._bygameplayers = new List();
						this._matchup_record = new cmatchupsrecord._tmatchup_record();
						this._bracketsline = 0;
						this._bracketline = (int) (-1);
						this._playerline = 0;
						this._iloop = 0;
						this._game = (int) (0);
						this._displaybrackets = new List();
						this._sponsoredplayers = new List();
						this._lineout = "";
						this._nextsectionline = _playerlistline;
						this._playingline = (int) (-1);
						this._sponsorsheader = (int) (-1);
						this._addon = "";
						cplayervsplayer._initialize(ba);
						this._displaybrackets.Initialize();
						this._sponsoredplayers.Initialize();
						parent._brackets._initialize(ba,parent._pleasewait,parent._panel);
						if (true) break;

					case 1:
						//if
						this.state = 145;
						// Only an active status builds the game calculation, the Player vs Player
						// list and the Alive-In list. Any other status jumps straight to the
						// bracket display at state 145.
						if (_fwtrecord._isstatus_active()) { 
							this.state = 3;
						}if (true) break;

					case 3:
						this.state = 4;
						this._aliveinrecord = cbbsglobals._aliveinrecord;
						// The game index starts from what the matchups record reports for this
						// type. The game-order check and the walk-back below can only lower it,
						// never raise it.
						this._usegame = _matchupsrecord._getgametouse(_fwtrecord._getfwtypeid());
						if (true) break;

					case 4:
						//if
						this.state = 29;
						if (_fwtrecord._usesgameorder()) { 
							this.state = 6;
						}if (true) break;

					case 6:
						this.state = 7;
						this._games = new List();
						this._games = _matchupsrecord._getgamelist(_fwtrecord._getfwid(),_fwtrecord._getfwtypeid());
						this._gameorder = _fwtrecord._getgameorder(_fwtrecord._getstartinggame());
						this._startinggame = _fwtrecord._getstartinggame();
						if (true) break;

					case 7:
						//if
						this.state = 28;
						// With no games listed, the game-order pass is skipped and the value from
						// the matchups record is kept.
						if (_games.getSize()>0) { 
							this.state = 9;
						}if (true) break;

					case 9:
						this.state = 10;
						Common.LogImpl("024969321","**********************************************************************************",0);
						this._setgame = Common.False;
						this._whichgame = (int) (0);
						if (true) break;

					case 10:
						//for
						this.state = 24;
						// For each entry in the game order, in sequence, the games list is scanned
						// for any game at or below that entry. If one is found, whichgame goes up
						// by one and the scan moves to the next order entry. The first order entry
						// with no such game ends the pass. Example: order {1,2,3}, games {2} gives
						// 1 (no match), so the pass stops with whichgame 0.
						this.group32 = this._gameorder;
						this.index32 = 0;
						this.groupLen32 = group32.length;
						this.state = 200;
						if (true) break;

					case 12:
						this.state = 13;
						this._setgame = Common.False;
						if (true) break;

					case 13:
						//for
						this.state = 20;
						this.group34 = this._games;
						this.index34 = 0;
						this.groupLen34 = group34.getSize();
						this.state = 202;
						if (true) break;

					case 15:
						this.state = 16;
						Common.LogImpl("024969329","UseGame:"+Common.SmartStringFormatter("",_usegame)+"  GameOrder:"+Common.SmartStringFormatter("",_xgameorder)+"  Game:"+Common.SmartStringFormatter("",_xgame)+"  StartingGame:"+Common.SmartStringFormatter("",_startinggame)+"  "+Common.SmartStringFormatter("",_fwtrecord._getcurrentgametext(Common.False))+"  Actual: "+Common.SmartStringFormatter("",_fwtrecord._getcurrentgametext(Common.True)),0);
						if (true) break;

					case 16:
						//if
						this.state = 19;
						// The inner scan stops at the first match. Several matching games still
						// count only once per order entry.
						if (_xgameorder>=_xgame) { 
							this.state = 18;
						}if (true) break;

					case 18:
						this.state = 19;
						this._setgame = Common.True;
						this._whichgame = (int) (this._whichgame+1);
						Common.LogImpl("024969336","WhichGame:"+Common.SmartStringFormatter("",_whichgame),0);
						this.state = 20;
						if (true) break;

					case 19:
						this.state = 203;
						if (true) break;

					case 20:
						//if
						this.state = 23;
						// If no game matched this order entry, the outer loop ends early. Later
						// order entries are not examined.
						if (_setgame==Common.False) { 
							this.state = 22;
						}if (true) break;

					case 22:
						this.state = 23;
						this.state = 24;
						if (true) break;

					case 23:
						this.state = 201;
						if (true) break;

					case 24:
						//if
						this.state = 27;
						// Lowers usegame to the count of satisfied order entries, but never raises
						// it. Example: usegame 4, whichgame 2 gives 2; usegame 1, whichgame 3
						// keeps 1.
						if (_whichgame<_usegame) { 
							this.state = 26;
						}if (true) break;

					case 26:
						this.state = 27;
						this._usegame = _whichgame;
						Common.LogImpl("024969349","UseGame:"+Common.SmartStringFormatter("",_usegame),0);
						if (true) break;

					case 27:
						this.state = 28;
						Common.LogImpl("024969351","**********************************************************************************",0);
						if (true) break;

					case 28:
						this.state = 29;
						if (true) break;

					case 29:
						this.state = 30;
						_xdoneprocessing = Common.False;
						if (true) break;

					case 30:
						//do while
						this.state = 52;
						// Walks usegame back one game at a time while it is above the starting
						// game. The walk stops at the first game whose matchups have started, or
						// whose record cannot be loaded, or which has no matchup records at all.
						if (_usegame>_fwtrecord._getstartinggame() && _xdoneprocessing==Common.False) {
							this.state = 32;
						}
						if (true) break;

					case 32:
						this.state = 33;
						_xmatchup_record = new cmatchupsrecord();
						_xmatchuprecordids = new List();
						_xmatchuprecordids = _matchupsrecord._getmatchuprecordids(_fwtrecord._getfwid(),_fwtrecord._getfwtypeid(),_usegame);
						_xmatchup_record._initialize(ba);
						if (true) break;

					case 33:
						//if
						this.state = 51;
						if (_xmatchuprecordids.getSize()>0) { 
							this.state = 35;
						}else {
						this.state = 50;
						}if (true) break;

					case 35:
						this.state = 36;
						if (true) break;

					case 36:
						//for
						this.state = 48;
						this.group60 = _xmatchuprecordids;
						this.index60 = 0;
						this.groupLen60 = group60.getSize();
						this.state = 204;
						if (true) break;

					case 38:
						this.state = 39;
						if (true) break;

					case 39:
						//if
						this.state = 42;
						// Every branch of this check leaves the record loop. So only the first
						// matchup record id of each game decides whether that game counts as
						// started.
						if (_xmatchup_record._loadrecord(_xrecordid)==Common.False) { 
							this.state = 41;
						}if (true) break;

					case 41:
						this.state = 42;
						_xdoneprocessing = Common.True;
						this.state = 48;
						if (true) break;

					case 42:
						//if
						this.state = 47;
						if (_xmatchup_record._isnotstarted()) { 
							this.state = 44;
						}else {
						this.state = 46;
						}if (true) break;

					case 44:
						this.state = 47;
						// A not-started first matchup means this game has not begun. The loop then
						// retries with the previous game rather than marking processing as done.
						this._usegame = (int) (this._usegame-1);
						this.state = 48;
						if (true) break;

					case 46:
						this.state = 47;
						_xdoneprocessing = Common.True;
						this.state = 48;
						if (true) break;

					case 47:
						this.state = 205;
						if (true) break;

					case 48:
						this.state = 51;
						if (true) break;

					case 50:
						this.state = 51;
						_xdoneprocessing = Common.True;
						this.state = 52;
						if (true) break;

					case 51:
						this.state = 30;
						if (true) break;

					case 52:
						//if
						this.state = 55;
						// Clamps the result so the shown game is never below the starting game,
						// even if the values above already started lower.
						if (_usegame<_fwtrecord._getstartinggame()) { 
							this.state = 54;
						}if (true) break;

					case 54:
						this.state = 55;
						this._usegame = _fwtrecord._getstartinggame();
						if (true) break;

					case 55:
						//if
						this.state = 121;
						// The Player vs Player list is built only when the user preference enables
						// it. Its header line then becomes the anchor for the sections that
						// follow.
						if (cuserpreferences._brackets_playervsplayerlist(ba)) { 
							this.state = 57;
						}if (true) break;

					case 57:
						this.state = 58;
						if (true) break;

					case 58:
						//if
						this.state = 61;
						// The please-wait dialog is shown and awaited only during loading.
						// Resumption continues at state 61 through state 206.
						if (parent._isloading) { 
							this.state = 60;
						}if (true) break;

					case 60:
						this.state = 61;
						Common.WaitFor("complete", ba, this, parent._pleasewait._show(3,"          Building Player vs Player List"));
						this.state = 206;
						return;

					case 61:
						this.state = 62;
						_playervsplayers = new cplayervsplayerrecord();
						_sponsors = new List();
						this._players = new List();
						_playerinfo = new List();
						_playersvsplayerline = (int) (0);
						this._playerline = (int) (-1);
						_playervsplayers._initialize(ba);
						Common.LogImpl("024969413","cStandings::DoStandingsBrackets for FWID:"+Common.SmartStringFormatter("",_fwid)+"  FWTypeID:"+Common.SmartStringFormatter("",_fwtrecord._getfwtypeid()),0);
						this._players = _playervsplayers._getplayerlist(_fwid,_fwtrecord._getfwtypeid(),0L);
						_player = new cplayervsplayerrecord._tplayervsplayer_playersponsor();
						_player2 = new cplayervsplayerrecord._tplayervsplayer_playersponsor();
						_founddup = Common.False;
						if (true) break;

					case 62:
						//for
						this.state = 73;
						this.step97 = 1;
						this.limit97 = (int) (_players.getSize()-1);
						_i = (int) (0) ;
						this.state = 207;
						if (true) break;

					case 64:
						this.state = 65;
						_player = (cplayervsplayerrecord._tplayervsplayer_playersponsor)(_players.Get(_i));
						if (true) break;

					case 65:
						//for
						this.state = 72;
						this.step99 = 1;
						this.limit99 = (int) (_players.getSize()-1);
						_j = (int) (_i+1) ;
						this.state = 209;
						if (true) break;

					case 67:
						this.state = 68;
						_player2 = (cplayervsplayerrecord._tplayervsplayer_playersponsor)(_players.Get(_j));
						if (true) break;

					case 68:
						//if
						this.state = 71;
						if (_player.ID==_player2.ID) { 
							this.state = 70;
						}if (true) break;

					case 70:
						this.state = 71;
						Common.LogImpl("024969429","PlayerID:"+Common.SmartStringFormatter("",_player.ID)+"  Name:"+Common.SmartStringFormatter("",_player.Name)+"  In i:"+Common.SmartStringFormatter("",_i)+" and j:"+Common.SmartStringFormatter("",_j),0);
						_founddup = Common.True;
						if (true) break;

					case 71:
						this.state = 210;
						if (true) break;

					case 72:
						this.state = 208;
						if (true) break;

					case 73:
						//if
						this.state = 80;
						if (_founddup) { 
							this.state = 75;
						}if (true) break;

					case 75:
						this.state = 76;
						if (true) break;

					case 76:
						//for
						this.state = 79;
						this.step108 = 1;
						this.limit108 = (int) (_players.getSize()-1);
						_i = (int) (0) ;
						this.state = 211;
						if (true) break;

					case 78:
						this.state = 212;
						_player = (cplayervsplayerrecord._tplayervsplayer_playersponsor)(_players.Get(_i));
						Common.LogImpl("024969439","Entry:"+Common.SmartStringFormatter("",_i)+"  PlayerID:"+Common.SmartStringFormatter("",_player.ID)+"  Name:"+Common.SmartStringFormatter("",_player.Name),0);
						if (true) break;

					case 79:
						this.state = 80;
						if (true) break;

					case 80:
						this.state = 81;
						// The section header embeds the player count between the start and end
						// texts. It is inserted under the tournament line after the current
						// next-section anchor.
						_playersvsplayerline = (int) (parent._addline(_fwtline,_nextsectionline,Common.False,parent._define_playervs_list_start+BA.NumberToString(_players.getSize())+parent._define_playervs_list_end,parent._define_snode_datatype_playervslist,parent._sectionfont,Common.Null));
						if (true) break;

					case 81:
						//for
						this.state = 96;
						// Each player's info lines are fetched per player, with sponsor 0 meaning
						// the unsponsored list.
						this.group114 = this._players;
						this.index114 = 0;
						this.groupLen114 = group114.getSize();
						this.state = 213;
						if (true) break;

					case 83:
						this.state = 84;
						_playerinfo = _playervsplayers._getplayerinfo(_fwid,_fwtrecord._getfwtypeid(),0L,_player.ID);
						if (true) break;

					case 84:
						//for
						this.state = 95;
						this.group116 = _playerinfo;
						this.index116 = 0;
						this.groupLen116 = group116.getSize();
						this.state = 215;
						if (true) break;

					case 86:
						this.state = 87;
						if (true) break;

					case 87:
						//select
						this.state = 94;
						// Data lines are interpreted by type. An alive/playing line starts a new
						// player node. A brackets line starts that player's first child, with -1
						// meaning no earlier sibling. A vs line is added after the last child.
						// This relies on the info lines arriving in that order: a vs line before
						// any brackets line would anchor on the previous player's child.
						switch (BA.switchObjectToInt(_dataline.LineType,_playervsplayers._define_playervsplayer_type_alive_playing,_playervsplayers._define_playervsplayer_type_brackets,_playervsplayers._define_playervsplayer_type_vs)) {
						case 0: {
							this.state = 89;
							break;
						}
						case 1: {
							this.state = 91;
							break;
						}
						case 2: {
							this.state = 93;
							break;
						}
						}
						if (true) break;

					case 89:
						this.state = 94;
						this._lineout = _player.Name+_dataline.Data;
						// Each addline result becomes the anchor for the next sibling, so player
						// lines stay in list order under the section header.
						this._playerline = (int) (parent._addline(_playersvsplayerline,_playerline,Common.False,_lineout,parent._define_snode_datatype_bracketplayer,parent._playerfont,Common.Null));
						if (true) break;

					case 91:
						this.state = 94;
						this._playingline = (int) (-1);
						this._playingline = (int) (parent._addline(_playerline,(int) (-1),Common.False,parent._define_playervs_brackets+_dataline.Data,parent._define_snode_datatype_bracketplayer_data,parent._playerfont,Common.Null));
						if (true) break;

					case 93:
						this.state = 94;
						this._playingline = (int) (parent._addline(_playerline,_playingline,Common.False,_dataline.Data,parent._define_snode_datatype_bracketplayer_data,parent._playerfont,Common.Null));
						if (true) break;

					case 94:
						this.state = 216;
						if (true) break;

					case 95:
						this.state = 214;
						if (true) break;

					case 96:
						this.state = 97;
						// Later sections, such as sponsors and Alive-In, are inserted after the
						// Player vs Player header rather than after the tournament line's original
						// anchor.
						this._nextsectionline = _playersvsplayerline;
						_sponsors = _playervsplayers._getsponsorlist(_fwid,_fwtrecord._getfwtypeid());
						if (true) break;

					case 97:
						//if
						this.state = 120;
						// No sponsor section is added when no sponsors exist.
						if (_sponsors.getSize()>0) { 
							this.state = 99;
						}if (true) break;

					case 99:
						this.state = 100;
						_sponsorsline = (int) (parent._addsponsorsline(_nextsectionline,Common.False,parent._define_sponsors,parent._define_snode_datatype_sponsors,parent._sponsorsfont,Common.Null));
						_sponsorline = (int) (0);
						this._playerline = (int) (-1);
						if (true) break;

					case 100:
						//for
						this.state = 119;
						this.group135 = _sponsors;
						this.index135 = 0;
						this.groupLen135 = group135.getSize();
						this.state = 217;
						if (true) break;

					case 102:
						this.state = 103;
						_sponsorline = (int) (parent._addsponsorline(_sponsorsline,_sponsor.Name,_sponsor.ID));
						// The players list is reused per sponsor, with the sponsor ID as a filter.
						// The earlier unsponsored list is no longer needed here.
						this._players = _playervsplayers._getplayerlist(_fwtrecord._getfwid(),_fwtrecord._getfwtypeid(),_sponsor.ID);
						// The player anchor is reset so that each sponsor's first player becomes
						// that sponsor's first child.
						this._playerline = (int) (-1);
						if (true) break;

					case 103:
						//for
						this.state = 118;
						this.group139 = this._players;
						this.index139 = 0;
						this.groupLen139 = group139.getSize();
						this.state = 219;
						if (true) break;

					case 105:
						this.state = 106;
						_playerinfo = _playervsplayers._getplayerinfo(_fwtrecord._getfwid(),_fwtrecord._getfwtypeid(),_sponsor.ID,_player.ID);
						if (true) break;

					case 106:
						//for
						this.state = 117;
						this.group141 = _playerinfo;
						this.index141 = 0;
						this.groupLen141 = group141.getSize();
						this.state = 221;
						if (true) break;

					case 108:
						this.state = 109;
						if (true) break;

					case 109:
						//select
						this.state = 116;
						// Same line-type handling as the unsponsored list, but nested under the
						// sponsor line.
						switch (BA.switchObjectToInt(_dataline.LineType,_playervsplayers._define_playervsplayer_type_alive_playing,_playervsplayers._define_playervsplayer_type_brackets,_playervsplayers._define_playervsplayer_type_vs)) {
						case 0: {
							this.state = 111;
							break;
						}
						case 1: {
							this.state = 113;
							break;
						}
						case 2: {
							this.state = 115;
							break;
						}
						}
						if (true) break;

					case 111:
						this.state = 116;
						this._lineout = _player.Name+_dataline.Data;
						this._playerline = (int) (parent._addline(_sponsorline,_playerline,Common.False,_lineout,parent._define_snode_datatype_bracketplayer,parent._playerfont,Common.Null));
						if (true) break;

					case 113:
						this.state = 116;
						this._playingline = (int) (-1);
						this._playingline = (int) (parent._addline(_playerline,(int) (-1),Common.False,parent._define_playervs_brackets+_dataline.Data,parent._define_snode_datatype_bracketplayer_data,parent._playerfont,Common.Null));
						if (true) break;

					case 115:
						this.state = 116;
						this._playingline = (int) (parent._addline(_playerline,_playingline,Common.False,_dataline.Data,parent._define_snode_datatype_bracketplayer_data,parent._playerfont,Common.Null));
						if (true) break;

					case 116:
						this.state = 222;
						if (true) break;

					case 117:
						this.state = 220;
						if (true) break;

					case 118:
						this.state = 218;
						if (true) break;

					case 119:
						this.state = 120;
						if (true) break;

					case 120:
						this.state = 121;
						if (true) break;

					case 121:
						//if
						this.state = 144;
						// A usegame of 0 skips the Alive-In list entirely, even when the user
						// preference is on.
						if (_usegame!=0) { 
							this.state = 123;
						}if (true) break;

					case 123:
						this.state = 124;
						if (true) break;

					case 124:
						//if
						this.state = 143;
						if (cuserpreferences._brackets_alivelist(ba)) { 
							this.state = 126;
						}if (true) break;

					case 126:
						this.state = 127;
						if (true) break;

					case 127:
						//if
						this.state = 130;
						if (parent._isloading) { 
							this.state = 129;
						}if (true) break;

					case 129:
						this.state = 130;
						Common.WaitFor("complete", ba, this, parent._pleasewait._show(3,"          Building Player AliveIn List"));
						this.state = 223;
						return;

					case 130:
						this.state = 131;
						_aliveplayer = new caliveinrecord._taliveplayer();
						_playersalivein = new List();
						// Alive players are queried for the computed game. So the walk-back above
						// directly changes who appears here.
						_playersalivein = _aliveinrecord._getaliveplayers(_matchupsrecord._getfwtypeid(),_usegame);
						if (true) break;

					case 131:
						//if
						this.state = 142;
						// No Alive-In header is added when nobody is alive for that game.
						if (_playersalivein.getSize()>0) { 
							this.state = 133;
						}if (true) break;

					case 133:
						this.state = 134;
						_playersaliveline = (int) (parent._addline(_fwtline,_nextsectionline,Common.False,parent._define_alive_list_start+BA.NumberToString(_playersalivein.getSize())+parent._define_alive_list_end,parent._define_snode_datatype_aliveinlist,parent._sectionfont,Common.Null));
						(_aliveplayers = new List()).Initialize();
						if (true) break;

					case 134:
						//for
						this.state = 137;
						this.step168 = 1;
						this.limit168 = (int) (_playersalivein.getSize()-1);
						this._iloop = (int) (0) ;
						this.state = 224;
						if (true) break;

					case 136:
						this.state = 225;
						_aliveplayer = (caliveinrecord._taliveplayer)(_playersalivein.Get(_iloop));
						_playerrecord._loadplayer(_aliveplayer.PlayerID);
						(_aliveinfo = new _tstanding_alivebracketplayer()).Initialize();
						// The times value is formatted to width 4 so names line up in a column
						// after the alive prefix.
						_aliveinfo.AliveString = parent._define_alive_in_start+cgenfuncs._formatnumber(ba,_aliveplayer.Times,(int) (4),Common.False)+parent._define_alive_in_end;
						_aliveinfo.NameString = _playerrecord._getname();
						_aliveinfo.AliveIn = parent._define_alive_in_brackets+parent._getaliveinbrackets(_aliveplayer.PlayerID,_matchupsrecord,_aliveplayer.AliveIn);
						_aliveplayers.Add((Object)(_aliveinfo));
						if (true) break;

					case 137:
						this.state = 138;
						// Sorted ascending by name before any lines are added. The display order
						// is therefore alphabetical, not query order.
						_aliveplayers.SortType("NameString",Common.True);
						this._playerline = (int) (-1);
						if (true) break;

					case 138:
						//for
						this.state = 141;
						this.step180 = 1;
						this.limit180 = (int) (_aliveplayers.getSize()-1);
						this._iloop = (int) (0) ;
						this.state = 226;
						if (true) break;

					case 140:
						this.state = 227;
						_aliveinfo = (_tstanding_alivebracketplayer)(_aliveplayers.Get(_iloop));
						this._playerline = (int) (parent._addline(_playersaliveline,_playerline,Common.False,_aliveinfo.AliveString+_aliveinfo.NameString,parent._define_snode_datatype_bracketplayer,parent._playerfont,Common.Null));
						// The brackets detail line is the only child of its player line, so -1 is
						// always passed as its anchor.
						parent._addline(_playerline,(int) (-1),Common.False,_aliveinfo.AliveIn,parent._define_snode_datatype_bracketplayer,parent._playerfont,Common.Null);
						if (true) break;

					case 141:
						this.state = 142;
						// Only when the Alive-In list was built does it become the anchor for the
						// bracket section. Otherwise the earlier anchor stands.
						this._nextsectionline = _playersaliveline;
						if (true) break;

					case 142:
						this.state = 143;
						if (true) break;

					case 143:
						this.state = 144;
						if (true) break;

					case 144:
						this.state = 145;
						if (true) break;

					case 145:
						this.state = 146;
						// Reached for every status. Display brackets are awaited, and the result
						// is taken at state 228 before the bracket header is added.
						Common.WaitFor("complete", ba, this, parent._brackets._getdisplaybrackets(_matchupsrecord._getfwid(),_matchupsrecord._getfwtypeid(),Common.True));
						this.state = 228;
						return;

					case 146:
						//for
						this.state = 176;
						this.step192 = 1;
						this.limit192 = (int) (_displaybrackets.getSize()-1);
						this._iloop = (int) (0) ;
						this.state = 229;
						if (true) break;

					case 148:
						this.state = 149;
						_byes = (int) (0);
						(_displaybracket = new _tstanding_displaybracket()).Initialize();
						if (true) break;

					case 149:
						//if
						this.state = 156;
						// The screen name follows the bracket subtype. Any other subtype leaves
						// ScreenToLoad at its initialized value.
						if (_fwtrecord._issubtype_bracket_3game08player()) { 
							this.state = 151;
						}else if(_fwtrecord._issubtype_bracket_2game04player()) { 
							this.state = 153;
						}else if(_fwtrecord._issubtype_bracket_2game09player()) { 
							this.state = 155;
						}if (true) break;

					case 151:
						this.state = 156;
						_displaybracket.ScreenToLoad = "sBracket03G08P";
						if (true) break;

					case 153:
						this.state = 156;
						_displaybracket.ScreenToLoad = "sBracket02G04P";
						if (true) break;

					case 155:
						this.state = 156;
						_displaybracket.ScreenToLoad = "sBracket02G09P";
						if (true) break;

					case 156:
						this.state = 157;
						_displaybracket.Bracket = (cbrackets._tdisplaybracket)(_displaybrackets.Get(_iloop));
						if (true) break;

					case 157:
						//if
						this.state = 160;
						if (parent._isloading) { 
							this.state = 159;
						}if (true) break;

					case 159:
						this.state = 160;
						// The progress text for each bracket is awaited before its byes are
						// queried, so the dialog tracks the current bracket.
						Common.WaitFor("complete", ba, this, parent._pleasewait._show(3,"\t\tBracket: "+BA.NumberToString(_displaybracket.Bracket.Number)));
						this.state = 231;
						return;

					case 160:
						this.state = 161;
						_byes = _matchupsrecord._getbracketbyes(_matchupsrecord._getfwid(),_matchupsrecord._getfwtypeid(),_displaybracket.Bracket.Number);
						if (true) break;

					case 161:
						//if
						this.state = 164;
						if (_byes!=0) { 
							this.state = 163;
						}if (true) break;

					case 163:
						this.state = 164;
						Common.LogImpl("024969966","Display Bracket:"+Common.SmartStringFormatter("",_displaybracket.Bracket.Number)+"  Byes:"+Common.SmartStringFormatter("",_byes),0);
						if (true) break;

					case 164:
						//if
						this.state = 175;
						// The bye suffix uses the plural for more than one. Example: 1 gives "
						// 1-Bye", 3 gives " 3-Byes". Zero or a negative count adds nothing.
						if (_byes>0) { 
							this.state = 166;
						}else {
						this.state = 174;
						}if (true) break;

					case 166:
						this.state = 167;
						if (true) break;

					case 167:
						//if
						this.state = 172;
						if (_byes>1) { 
							this.state = 169;
						}else {
						this.state = 171;
						}if (true) break;

					case 169:
						this.state = 172;
						this._addon = " "+Common.SmartStringFormatter("",_byes)+"-Byes";
						if (true) break;

					case 171:
						this.state = 172;
						this._addon = " "+Common.SmartStringFormatter("",_byes)+"-Bye";
						if (true) break;

					case 172:
						this.state = 175;
						if (true) break;

					case 174:
						this.state = 175;
						this._addon = "";
						if (true) break;

					case 175:
						this.state = 230;
						// The bracket label chains after the previous bracket label. The
						// display-bracket object becomes that label's single child, carrying the
						// screen to load.
						this._bracketline = (int) (parent._addline(_bracketsline,_bracketline,Common.False,"B#: "+cgenfuncs._formatnumber(ba,_displaybracket.Bracket.Number,(int) (4),Common.False)+_addon,parent._define_snode_datatype_text,parent._bracketfont,Common.Null));
						this._playerline = (int) (parent._addline(_bracketline,(int) (-1),Common.False,(Object)(_displaybracket),parent._define_snode_datatype_displaybracket,parent._playerfont,Common.Null));
						if (true) break;

					case 176:
						this.state = 177;
						// -1 requests matchups for all games. Bracket-label anchoring is reset
						// because the per-game lines go under the payout section instead.
						this._bygamematchups = _matchupsrecord._getmatchupsbygame(_matchupsrecord._getfwid(),_matchupsrecord._getfwtypeid(),-1);
						this._sponsorsheader = (int) (parent._addheaderline(_fwid,_payoutline,_sponsorsheader,Common.True,_fwtrecord._getfwtypeid(),Common.False));
						this._bracketline = (int) (-1);
						if (true) break;

					case 177:
						//for
						this.state = 199;
						this.step226 = 1;
						this.limit226 = (int) (_bygamematchups.getSize()-1);
						this._game = (int) (0) ;
						this.state = 232;
						if (true) break;

					case 179:
						this.state = 180;
						_gameinfo = new _tstanding_game();
						this._matchup_record = (cmatchupsrecord._tmatchup_record)(_bygamematchups.Get(_game));
						this._bygameplayers = this._matchup_record.MatchupsPlayers;
						// Players are sorted by total score, descending, before their game lines
						// are written.
						this._bygameplayers.SortType(_matchupsrecord._gettypename_totalscore(),Common.False);
						if (true) break;

					case 180:
						//if
						this.state = 183;
						if (parent._isloading) { 
							this.state = 182;
						}if (true) break;

					case 182:
						this.state = 183;
						Common.WaitFor("complete", ba, this, parent._pleasewait._show(3,"       Bracket: "+cgenfuncs._formatnumber(ba,_matchupsrecord._getbracketnumber(),(int) (3),Common.False)));
						this.state = 234;
						return;

					case 183:
						this.state = 184;
						// The shared matchups record is reloaded for each matchup. Game, bracket
						// number and results below come from this reload, not from the list entry.
						_matchupsrecord._loadrecord(_matchup_record.MatchupRecordID);
						if (true) break;

					case 184:
						//if
						this.state = 187;
						// Matchups without results are skipped and jump straight to the next game
						// index.
						if (_matchupsrecord._hasresults()==Common.False) { 
							this.state = 186;
						}if (true) break;

					case 186:
						this.state = 187;
						this.state = 233;
						if (true) break;

					case 187:
						//if
						this.state = 198;
						// Same singular/plural bye rule as for display brackets, but using this
						// matchup's own byes.
						if (_matchup_record.Byes>0) { 
							this.state = 189;
						}else {
						this.state = 197;
						}if (true) break;

					case 189:
						this.state = 190;
						if (true) break;

					case 190:
						//if
						this.state = 195;
						if (_matchup_record.Byes>1) { 
							this.state = 192;
						}else {
						this.state = 194;
						}if (true) break;

					case 192:
						this.state = 195;
						this._addon = " "+Common.SmartStringFormatter("",_matchup_record.Byes)+"-Byes";
						if (true) break;

					case 194:
						this.state = 195;
						this._addon = " "+Common.SmartStringFormatter("",_matchup_record.Byes)+"-Bye";
						if (true) break;

					case 195:
						this.state = 198;
						if (true) break;

					case 197:
						this.state = 198;
						this._addon = "";
						if (true) break;

					case 198:
						this.state = 233;
						_gameinfo.Initialize();
						_gameinfo.Game = _matchupsrecord._getgame();
						// The bracket number here is padded to width 3, unlike the width-4 display
						// bracket label.
						_gameinfo.DisplayText = "B#: "+cgenfuncs._formatnumber(ba,_matchupsrecord._getbracketnumber(),(int) (3),Common.False)+_addon;
						parent._addgamelines(_fwtrecord._gettournamentname()+"  "+_gameinfo.DisplayText,_fwtrecord,_matchupsrecord,_playerrecord,_bygameplayers,_payoutline,_consolidatedpayouts,Common.True);
						if (true) break;

					case 199:
						this.state = -1;
						// Completion returns True. Only the unreached state -1 returns null.
						Common.ReturnFromResumableSub(this,Common.True);
						return;

					case 200:
						this.state = 24;
						if (this.index32 < this.groupLen32) {
							this.state = 12;
							this._xgameorder = group32[index32];
						}
						if (true) break;

					case 201:
						this.state = 200;
						this.index32++;
						if (true) break;

					case 202:
						this.state = 20;
						if (this.index34 < this.groupLen34) {
							this.state = 15;
							_xgame = (int)(BA.ObjectToNumber(group34.Get(index34)));
						}
						if (true) break;

					case 203:
						this.state = 202;
						this.index34++;
						if (true) break;

					case 204:
						this.state = 48;
						if (this.index60 < this.groupLen60) {
							this.state = 38;
							_xrecordid = BA.ObjectToLongNumber(group60.Get(index60));
						}
						if (true) break;

					case 205:
						this.state = 204;
						this.index60++;
						if (true) break;

					case 206:
						this.state = 61;
						_nothing = result[0];
						if (true) break;

					case 207:
						this.state = 73;
						if ((this.step97 > 0 && _i <= limit97) || (this.step97 < 0 && _i >= limit97)) this.state = 64;
						if (true) break;

					case 208:
						this.state = 207;
						_i = ((int)(0 + _i + step97)) ;
						if (true) break;

					case 209:
						this.state = 72;
						if ((this.step99 > 0 && _j <= limit99) || (this.step99 < 0 && _j >= limit99)) this.state = 67;
						if (true) break;

					case 210:
						this.state = 209;
						_j = ((int)(0 + _j + step99)) ;
						if (true) break;

					case 211:
						this.state = 79;
						if ((this.step108 > 0 && _i <= limit108) || (this.step108 < 0 && _i >= limit108)) this.state = 78;
						if (true) break;

					case 212:
						this.state = 211;
						_i = ((int)(0 + _i + step108)) ;
						if (true) break;

					case 213:
						this.state = 96;
						if (this.index114 < this.groupLen114) {
							this.state = 83;
							_player = (cplayervsplayerrecord._tplayervsplayer_playersponsor)(group114.Get(index114));
						}
						if (true) break;

					case 214:
						this.state = 213;
						this.index114++;
						if (true) break;

					case 215:
						this.state = 95;
						if (this.index116 < this.groupLen116) {
							this.state = 86;
							_dataline = (cplayervsplayerrecord._tplayervsplayer_playerdata)(group116.Get(index116));
						}
						if (true) break;

					case 216:
						this.state = 215;
						this.index116++;
						if (true) break;

					case 217:
						this.state = 119;
						if (this.index135 < this.groupLen135) {
							this.state = 102;
							_sponsor = (cplayervsplayerrecord._tplayervsplayer_playersponsor)(group135.Get(index135));
						}
						if (true) break;

					case 218:
						this.state = 217;
						this.index135++;
						if (true) break;

					case 219:
						this.state = 118;
						if (this.index139 < this.groupLen139) {
							this.state = 105;
							_player = (cplayervsplayerrecord._tplayervsplayer_playersponsor)(group139.Get(index139));
						}
						if (true) break;

					case 220:
						this.state = 219;
						this.index139++;
						if (true) break;

					case 221:
						this.state = 117;
						if (this.index141 < this.groupLen141) {
							this.state = 108;
							_dataline = (cplayervsplayerrecord._tplayervsplayer_playerdata)(group141.Get(index141));
						}
						if (true) break;

					case 222:
						this.state = 221;
						this.index141++;
						if (true) break;

					case 223:
						this.state = 130;
						_nothing = result[0];
						if (true) break;

					case 224:
						this.state = 137;
						if ((this.step168 > 0 && _iloop <= limit168) || (this.step168 < 0 && _iloop >= limit168)) this.state = 136;
						if (true) break;

					case 225:
						this.state = 224;
						this._iloop = ((int)(0 + _iloop + step168)) ;
						if (true) break;

					case 226:
						this.state = 141;
						if ((this.step180 > 0 && _iloop <= limit180) || (this.step180 < 0 && _iloop >= limit180)) this.state = 140;
						if (true) break;

					case 227:
						this.state = 226;
						this._iloop = ((int)(0 + _iloop + step180)) ;
						if (true) break;

					case 228:
						this.state = 146;
						this._displaybrackets = (List) result[0];
						this._bracketsline = (int) (parent._addline(_fwtline,_nextsectionline,Common.False,parent._define_brackets_start+BA.NumberToString(_displaybrackets.getSize())+parent._define_brackets_end+_fwtrecord._getcurrentgametext(Common.True),parent._define_snode_datatype_text,parent._sectionfont,Common.Null));
						if (true) break;

					case 229:
						this.state = 176;
						if ((this.step192 > 0 && _iloop <= limit192) || (this.step192 < 0 && _iloop >= limit192)) this.state = 148;
						if (true) break;

					case 230:
						this.state = 229;
						this._iloop = ((int)(0 + _iloop + step192)) ;
						if (true) break;

					case 231:
						this.state = 160;
						_nothing = result[0];
						if (true) break;

					case 232:
						this.state = 199;
						if ((this.step226 > 0 && _game <= limit226) || (this.step226 < 0 && _game >= limit226)) this.state = 179;
						if (true) break;

					case 233:
						this.state = 232;
						this._game = ((int)(0 + _game + step226)) ;
						if (true) break;

					case 234:
						this.state = 183;
						_nothing = result[0];
						if (true) break;

					default:
						if (true) break;
				}
			}
		}
	}
}
