package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
     public static class _tbrackets{
			public boolean IsInitialized;
			public int MaxBrackets;
			public int MaxSlots;
			public int SlotsAvailable;
			public List Brackets;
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
			}}
public static class _tbracket{
			public boolean IsInitialized;
			public int ID;
			public int MaxSlots;
			public int SlotsAvailable;
			public List Bracket;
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
			}}
public static class _tbracketplayer{
			public boolean IsInitialized;
			public long PlayerID;
			public int Brackets;
			public List Playing;
			public boolean TryChange;
			public void Initialize() {
				IsInitialized = true;
				PlayerID = 0;
				Brackets = 0;
				Playing = new List();
				TryChange = false;
			}
			@Override
			public String toString() {
			  return BA.TypeToString(this, false);
			}}
public static class _tbracketplaying{
			public boolean IsInitialized;
			public long PlayingID;
			public int Times;
			public List Brackets;
			public boolean TryChange;
			public void Initialize() {
				IsInitialized = true;
				PlayingID = 0;
				Times = 0;
				Brackets = new List();
				TryChange = false;
			}
			@Override
			public String toString() {
			  return BA.TypeToString(this, false);
			}}
public static class _tbracketcounts{
			public boolean IsInitialized;
			public int Brackets;
			public int Slots;
			public int SlotsFilled;
			public int Byes;
			public int PlayersIn;
			public int InAll;
			public int TotalEntries;
			public int PlayersNeeded;
			public void Initialize() {
				IsInitialized = true;
				Brackets = 0;
				Slots = 0;
				SlotsFilled = 0;
				Byes = 0;
				PlayersIn = 0;
				InAll = 0;
				TotalEntries = 0;
				PlayersNeeded = 0;
			}
			@Override
			public String toString() {
			  return BA.TypeToString(this, false);
			}}
public static class _tdisplaybracket{
			public boolean IsInitialized;
			public int Number;
			public int Byes;
			public List Rounds;
			public void Initialize() {
				IsInitialized = true;
				Number = 0;
				Byes = 0;
				Rounds = new List();
			}
			@Override
			public String toString() {
			  return BA.TypeToString(this, false);
			}}
public static class _tdisplaybracketplayer{
			public boolean IsInitialized;
			public int Slot;
			public boolean Won;
			public boolean Tied;
			public String DisplayLine1;
			public String DisplayLine2;
			public int SortField;
			public void Initialize() {
				IsInitialized = true;
				Slot = 0;
				Won = false;
				Tied = false;
				DisplayLine1 = "";
				DisplayLine2 = "";
				SortField = 0;
			}
			@Override
			public String toString() {
			  return BA.TypeToString(this, false);
			}}
	public Common __c = null;
	public cpleasewait _pleasewait = null;
	public cbbsglobals _bbsglobals = null;
public static class ResumableSub_BuildBracketsList extends BA.ResumableSub {
public ResumableSub_BuildBracketsList(cbrackets parent,long _fwid,long _fwtypeid,boolean _showmessages) {
this.parent = parent;
this._fwid = _fwid;
this._fwtypeid = _fwtypeid;
this._showmessages = _showmessages;
}
cbrackets parent;
long _fwid;
long _fwtypeid;
boolean _showmessages;
cplayerrecord _playerrecord = null;
List _bygamematchups = null;
cfwtrecord _fwtrecord = null;
cmatchupsrecord _matchupsrecord = null;
cmatchupsrecord._tmatchup_player _matchup_player = null;
cmatchupsrecord._tmatchup_record _matchup_record = null;
int _slot = 0;
String _sponsored = "";
List _brackets = null;
cbrackets._tdisplaybracket _bracket = null;
List _rounds = null;
List _players = null;
int _iloop = 0;
Object _nothing = null;
cbrackets._tdisplaybracket _bbrackets = null;
List _rrounds = null;
int _jloop = 0;
List _slotplayers = null;
cbrackets._tdisplaybracketplayer _playerinfo = null;
int step23;
int limit23;
int step48;
int limit48;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            // Resumable state machine: each case sets the next state, then breaks to loop again; a
            // return suspends until WaitFor resumes. State -1 ends the sub with a null result.
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

            case 0:
this.state = 1;
_playerrecord = new cplayerrecord();
_bygamematchups = new List();
_fwtrecord = new cfwtrecord();
_matchupsrecord = new cmatchupsrecord();
_matchup_player = new cmatchupsrecord._tmatchup_player();
_matchup_record = new cmatchupsrecord._tmatchup_record();
_slot = 0;
_sponsored = "";
_brackets = new List();
_bracket = new cbrackets._tdisplaybracket();
_rounds = new List();
_players = new List();
_iloop = 0;
_fwtrecord._initialize(ba);
_fwtrecord.setTypeId(_fwtypeid);
_matchupsrecord._initialize(ba);
_playerrecord._initialize(ba);
// The -1 argument is passed as-is to getMatchupsByGame. The returned list drives the whole outer
// loop, and if it is empty the sub returns an empty bracket list.
_bygamematchups = _matchupsrecord.getMatchupsByGame(_fwid,_fwtypeid,-1);
_brackets.Initialize();
if (true) break;

case 1:
this.state = 4;
if (_showmessages) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The sub suspends here until the please-wait message raises "complete", and resumes in state 46.
// Without messages the wait is skipped entirely.
parent.__c.WaitFor("complete", ba, this, parent._pleasewait.buildMessage(3,"\t\tBuilding Display Brackets"));
this.state = 46;
return;

case 46:
this.state = 4;
_nothing = result[0];
if (true) break;

case 4:
//for each matchup record
this.state = 45;
this.step23 = 1;
// Inclusive upper bound, so a list of size 5 gives indices 0 to 4. An empty list gives -1, and the
// loop body never runs.
this.limit23 = (int) (_bygamematchups.getSize()-1);
_iloop = (int) (0) ;
this.state = 47;
if (true) break;

case 47:
this.state = 45;
if ((step23 > 0 && _iloop <= limit23) || (step23 < 0 && _iloop >= limit23)) this.state = 6;
if (true) break;

case 48:
this.state = 47;
_iloop = ((int)(0 + _iloop + step23)) ;
if (true) break;

case 6:
this.state = 7;
_matchup_record = (cmatchupsrecord._tmatchup_record)(_bygamematchups.Get(_iloop));
if (true) break;

case 7:
this.state = 10;
// Matchups in a skip status contribute nothing; state 48 advances to the next matchup without
// creating a bracket.
if (_matchupsrecord.isSkipStatus(_matchup_record.Status)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
this.state = 48;
if (true) continue;
if (true) break;

case 10:
this.state = 13;
// Zero-score matchups are skipped here as well. Because of this skip, the zero-score test in state
// 38 is always true for matchups that reach it.
if (_matchupsrecord._is_zeroscores(_matchup_record.SubStatus)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
this.state = 48;
if (true) continue;
if (true) break;

case 13:
this.state = 14;
parent.__c.LogImpl("039190590","Adding Bracket Number:"+parent.__c.SmartStringFormatter("",(Object)(_matchup_record.Number)),0);
if (true) break;

case 14:
//add brackets until the matchup's bracket number exists
this.state = 17;
// Bracket numbers are 1-based and the list is 0-based. Bracket N sits at index N-1, so missing
// lower numbers are filled with empty display brackets. For example, Number 3 on an empty list
// adds three entries, each stamped with this matchup's Number and Byes.
if (_brackets.getSize()<_matchup_record.Number) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 14;
_bbrackets = new cbrackets._tdisplaybracket();
_bbrackets.Initialize();
_bbrackets.Number = _matchup_record.Number;
_bbrackets.Byes = _matchup_record.Byes;
_bbrackets.Rounds.Initialize();
_brackets.Add((Object)(_bbrackets));
if (true) break;

case 17:
this.state = 18;
parent.__c.LogImpl("039190605","Processing Bracket Number:"+parent.__c.SmartStringFormatter("",(Object)(_matchup_record.Number-1))+"  Number Brackets:"+parent.__c.SmartStringFormatter("",(Object)(_brackets.getSize())),0);
// This relies on Number being at least 1; a Number of 0 or less would index below the list.
_bracket = (cbrackets._tdisplaybracket)(_brackets.Get(_matchup_record.Number-1));
if (true) break;

case 18:
//add rounds until the matchup's game exists in this bracket
this.state = 21;
// Round index is Game minus the round count from the type record. If the round count is 4 and Game
// is 6, this needs 3 rounds and uses index 2. If Game is less than the round count, the index goes
// negative.
if (_bracket.Rounds.getSize()<_matchup_record.Game-_fwtrecord.getRoundCount()+1) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 18;
_rrounds = new List();
_rrounds.Initialize();
_bracket.Rounds.Add(_rrounds.getObject());
if (true) break;

case 21:
this.state = 22;
// This wraps the stored raw java.util.List rather than copying it, so players added through
// _rounds land in the bracket's own round.
_rounds = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_bracket.Rounds.Get(_matchup_record.Game-_fwtrecord.getRoundCount())));
if (true) break;

case 22:
//for each player of the matchup
this.state = 44;
this.step48 = 1;
this.limit48 = (int) (_matchup_record.MatchupsPlayers.getSize()-1);
_jloop = (int) (0) ;
this.state = 49;
if (true) break;

case 49:
this.state = 44;
if ((step48 > 0 && _jloop <= limit48) || (step48 < 0 && _jloop >= limit48)) this.state = 24;
if (true) break;

case 50:
this.state = 49;
_jloop = ((int)(0 + _jloop + step48)) ;
if (true) break;

case 24:
this.state = 25;
_matchup_player = (cmatchupsrecord._tmatchup_player)(_matchup_record.MatchupsPlayers.Get(_jloop));
if (true) break;

case 25:
this.state = 30;
if (_matchup_player.SponsorID1==0 && _matchup_player.SponsorID2==0) { 
this.state = 29;
}else {
this.state = 27;
}if (true) break;

case 27:
this.state = 30;
_sponsored = cbbsglobals._define_sponsoredindicator;
if (true) break;

case 29:
this.state = 30;
_sponsored = "";
if (true) break;

case 30:
this.state = 31;
_playerrecord.loadPlayer(_matchup_player.PlayerID);
// Stored slots are 1-based, so a slot of 0 or below gives a negative index and the player is
// skipped via state 50.
_slot = (int) (_matchup_player.Slot-1);
if (true) break;

case 31:
this.state = 34;
if (_slot<0) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
this.state = 50;
if (true) continue;
if (true) break;

case 34:
//add slot lists until the player's slot exists
this.state = 37;
// Slot lists are created on demand up to the player's slot. Gaps between slots become empty lists,
// so index equals slot number minus 1.
if (_rounds.getSize()<=_slot) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 34;
_slotplayers = new List();
_slotplayers.Initialize();
_rounds.Add(_slotplayers.getObject());
if (true) break;

case 37:
this.state = 38;
// The wrapper shares the underlying list, so the Add in state 43 mutates the round's slot entry
// directly.
_players = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_rounds.Get(_slot)));
_playerinfo = new cbrackets._tdisplaybracketplayer();
_playerinfo.Initialize();
_playerinfo.Slot = _slot;
//sort key: slot in the top byte, previous slot in the next byte, total score below
_playerinfo.SortField = parent.__c.Bit.Or(parent.__c.Bit.Or(parent.__c.Bit.ShiftLeft(_matchup_player.Slot,(int) (24)),parent.__c.Bit.ShiftLeft(_matchup_player.PrevSlot,(int) (16))),_matchup_player.TotalScore);
if (true) break;

case 38:
this.state = 43;
// Scores, win and tie are shown only for completed matchups. Otherwise the name is shown with a
// blank second line, and Won and Tied are forced false.
if (_matchupsrecord.isCompleteStatus(_matchup_record.Status) && parent.__c.Not(_matchupsrecord._is_zeroscores(_matchup_record.SubStatus))) { 
this.state = 40;
}else {
this.state = 42;
}if (true) break;

case 40:
this.state = 43;
// The sponsored indicator is prefixed only when either sponsor ID is non-zero, as set in states 27
// and 29.
_playerinfo.DisplayLine1 = _sponsored+_playerrecord.getDisplayName();
_playerinfo.DisplayLine2 = parent._buildscoreline(_matchup_player.TotalScore,_matchup_player.Score,_matchup_player.Handicap,_matchup_player.BonusPins,_fwtrecord.getScoringMode(),_fwtrecord.getBonusMode());
_playerinfo.Won = _matchupsrecord.isWinner(_matchup_player.Flags);
_playerinfo.Tied = _matchupsrecord.isTie(_matchup_player.Flags);
if (true) break;

case 42:
this.state = 43;
_playerinfo.DisplayLine1 = _sponsored+_playerrecord.getDisplayName();
_playerinfo.DisplayLine2 = " ";
_playerinfo.Won = parent.__c.False;
_playerinfo.Tied = parent.__c.False;
if (true) break;

case 43:
this.state = 50;
_players.Add((Object)(_playerinfo));
if (true) break;

case 44:
this.state = 48;
if (true) break;

case 45:
this.state = -1;
// The result is a list of _tdisplaybracket, indexed by bracket Number-1. Each bracket holds
// rounds, each round holds slot lists, and each slot list holds _tdisplaybracketplayer entries.
parent.__c.ReturnFromResumableSub(this, _brackets);
return;

            default:
// Unknown states spin without progress, so every state set above must have a matching case.
continue;
            }
        }
    }
}
public static class ResumableSub_FinishUp extends BA.ResumableSub {
/**
 * Only the constructor and state fields are defined here. The loop counters stepNN and limitNN
 * each belong to one generated for-loop.
 */
public ResumableSub_FinishUp(cbrackets parent,boolean _twoplayer,_tbrackets _brackets,List _playerslist,int _generatingamount,boolean _doplayervsplayercheck) {
this.parent = parent;
this._twoplayer = _twoplayer;
this._brackets = _brackets;
this._playerslist = _playerslist;
this._generatingamount = _generatingamount;
this._doplayervsplayercheck = _doplayervsplayercheck;
}
cbrackets parent;
boolean _twoplayer;
_tbrackets _brackets;
List _playerslist;
int _generatingamount;
boolean _doplayervsplayercheck;
int _maxslots = 0;
Object _nothing = null;
cplayerrecord._tplayerentry _playerentry = null;
_tbracketplayer _bracketplayer = null;
_tbracketplaying _bracketplaying = null;
int _seating = 0;
int _i = 0;
int _j = 0;
int _sponsortimes = 0;
_tbracket _bracket = null;
List _bracketplayers = null;
String _slotid = "";
int _error = 0;
String _playingid = "";
int _bracketloop = 0;
int _slotloop = 0;
String[] _ids = null;
int _maxdups = 0;
int _movetime = 0;
_tbracket _temp = null;
_tbracket _movefromb = null;
_tbracket _movetob = null;
int _moveto = 0;
int _movefrom = 0;
List _matchupslist = null;
int _number = 0;
int _game = 0;
int _bracketbyes = 0;
cmatchupsrecord._tmatchup_player _matchup = null;
String[] _matchupids = null;
long _matchuppid = 0L;
long _matchupsid = 0L;
csponsorsrecord._tsponsorrecord _sponsorrecord = null;
int step13;
int limit13;
int step23;
int limit23;
int step25;
int limit25;
int step38;
int limit38;
int step40;
int limit40;
int step67;
int limit67;
int step70;
int limit70;
int step81;
int limit81;
int step115;
int limit115;
int step122;
int limit122;
int step145;
int limit145;
int step146;
int limit146;
int step183;
int limit183;
int step189;
int limit189;
int step205;
int limit205;
}
}
