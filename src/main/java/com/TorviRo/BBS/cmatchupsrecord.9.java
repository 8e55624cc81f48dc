package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class cmatchupsrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    // Returns false when any matchup row of this record (optionally limited to one game) already has posted scores.
    public boolean _hasNoPostedScores(long _matchupfwid,
            int _game) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
 // A zero id matches no record here and is reported as "not free of posted scores", the opposite
 // of the empty-result answer below.
 if (_matchupfwid == 0L) {
     return false;
 }
 try {
     _query = "select " + _define_db_tagmatchupsstatus + " from " + _define_db_matchupstablename + "  WHERE "
             + _define_db_tagmatchupsfwid + "=" + BA.NumberToString(_matchupfwid);
     // Passing -1 for the game checks every game of the record; any other value limits the check
     // to that one game.
     if (_game != -1) {
         _query = _query + "    AND " + _define_db_tagmatchupsgame + "=" + BA.NumberToString(_game);
     }
     _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
             cdatabase._sql.ExecQuery(_query));
     while (_rs.NextRow()) {
         // One posted row is enough, so the scan stops early; the result set is closed on this
         // path and on the normal end.
         if (_rs.GetLong(_define_db_tagmatchupsstatus).longValue() == _define_status_scoresposted) {
             _rs.Close();
             return false;
         }
     }
     _rs.Close();
     return true;
 } catch (Exception e) {
     ba.setLastException(e);
     Common.LogImpl("094765090", Common.LastException(getActivityBA()).getMessage(), 0);
     cdatabase._handleSqlError(getActivityBA());
     return true;
 }
    }

    public static class _tmatchup_record {
        public boolean IsInitialized;
        public long FWTypeID;
        public long MatchupRecordID;
        public int Status;
        public int SubStatus;
        public int Game;
        public int Number;
        public int Byes;
        public Object UserDefined;
        public anywheresoftware.b4a.objects.collections.List MatchupsPlayers;
        public void Initialize() {
            IsInitialized = true;
            FWTypeID = 0L;
            MatchupRecordID = 0L;
            Status = 0;
            SubStatus = 0;
            Game = 0;
            Number = 0;
            Byes = 0;
            // UserDefined starts as a plain placeholder object, not null. MatchupsPlayers is
            // created here but is not yet initialized as a list.
            UserDefined = new Object();
            MatchupsPlayers = new anywheresoftware.b4a.objects.collections.List();
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
public int _define_matchup_flags_clear = 0;
public int _define_matchup_flags_playerwon = 0;
public int _define_matchup_flags_playertied = 0;
public int _define_matchup_flags_playerlost = 0;
public int _define_matchup_flags_lastplace = 0;
public String _define_matchup_playerid = "";
public String _define_matchup_totalscore = "";
public String _define_db_matchupstablename = "";
public String _define_db_tagmatchupsfwid = "";
public String _define_db_tagmatchupsstatus = "";
public String _define_db_tagmatchupsgame = "";
public String _define_playerfielddelimiter = "";
public String _define_playerdelimiter = "";
public int _define_max_slot = 0;
public String _query = "";
public int _status = 0;
public int _define_status_generated = 0;
public int _define_status_scoresposted = 0;
public int _define_status_payouts = 0;
public int _define_substatus_zeroscores = 0;
public int _define_substatus_rolloff_needed = 0;
public boolean _isGenerated() throws Exception{
 return _status==_define_status_generated;
}
public boolean _isLastPlace(int _flags) throws Exception{
 // This test is true only when every bit of the mask is set in the flags. A zero mask, such as the
 // clear value, makes it true for any flags.
 return anywheresoftware.b4a.keywords.Common.Bit.And(_flags,_define_matchup_flags_lastplace)==_define_matchup_flags_lastplace;
}
public boolean _isLost(int _flags) throws Exception{
 return anywheresoftware.b4a.keywords.Common.Bit.And(_flags,_define_matchup_flags_playerlost)==_define_matchup_flags_playerlost;
}
public boolean _isTied(int _flags) throws Exception{
 return anywheresoftware.b4a.keywords.Common.Bit.And(_flags,_define_matchup_flags_playertied)==_define_matchup_flags_playertied;
}
public boolean _isWon(int _flags) throws Exception{
 return anywheresoftware.b4a.keywords.Common.Bit.And(_flags,_define_matchup_flags_playerwon)==_define_matchup_flags_playerwon;
}
public boolean _isPayouts() throws Exception{
 return _status==_define_status_payouts;
}
public boolean _isRolloffNeeded() throws Exception{
 // This tests the record's own substatus against the mask, with the same all-bits rule as the flag
 // tests.
 return anywheresoftware.b4a.keywords.Common.Bit.And(_substatus,_define_substatus_rolloff_needed)==_define_substatus_rolloff_needed;
}
public boolean _isScoresPosted() throws Exception{
 return _status==_define_status_scoresposted;
}
public boolean _isPayoutsStatus(int _status) throws Exception{
 return _status==_define_status_payouts;
}
public boolean _isScoresPostedStatus(int _status) throws Exception{
 return _status==_define_status_scoresposted;
}
public boolean _isZeroScores() throws Exception{
 return anywheresoftware.b4a.keywords.Common.Bit.And(_substatus,_define_substatus_zeroscores)==_define_substatus_zeroscores;
}
public int _matchupflags_clear() throws Exception{
 return _define_matchup_flags_clear;
}
public int _matchupflags_lastplace() throws Exception{
 return _define_matchup_flags_lastplace;
}
public int _matchupflags_lost() throws Exception{
 return _define_matchup_flags_playerlost;
}
public int _matchupflags_tied() throws Exception{
 return _define_matchup_flags_playertied;
}
public int _matchupflags_won() throws Exception{
 return _define_matchup_flags_playerwon;
}

    public static class _tmatchup_returncutparms {
        public boolean IsInitialized;
        public anywheresoftware.b4a.objects.collections.List MadeCut;
        public anywheresoftware.b4a.objects.collections.List CutFrom;
        public void Initialize() {
            IsInitialized = true;
            MadeCut = new anywheresoftware.b4a.objects.collections.List();
            CutFrom = new anywheresoftware.b4a.objects.collections.List();
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
// Splits the players, best total first, into those who made the cut (ties at the cut line included) and the rest.
public _tmatchup_returncutparms  _matchupslist_cutplayers(int _madecutsize,
            anywheresoftware.b4a.objects.collections.List _matchupplayers) throws Exception{
_tmatchup_returncutparms _cutparms = null;
int _ix = 0;
long _previousscore = 0L;
boolean _iscut = false;
_tmatchup_player _player = null;
int _last = 0;
 _cutparms = new _tmatchup_returncutparms();
 _cutparms.Initialize();
 _cutparms.MadeCut.Initialize();
 _cutparms.CutFrom.Initialize();
 // This sorts the caller's list in place, descending on the total-score field, so the caller sees
 // the new order afterwards.
 _matchupplayers.SortType(_define_matchup_totalscore, false);
 _last = _matchupplayers.getSize() - 1;
 for (_ix = 0; _ix <= _last; _ix++) {
     _player = (_tmatchup_player) _matchupplayers.Get(_ix);
     // Once the cut line is reached, later players stay in MadeCut only while they share the score
     // of the player just before them. With a cut size of 3 and scores 200,190,180,180,170,
     // MadeCut gets four players and CutFrom gets one.
     if (_iscut && _previousscore != _player.Score) {
         break;
     }
     // The player is added before the size test, so at least one player always makes the cut when
     // the list is not empty, even for a cut size of 0.
     _cutparms.MadeCut.Add(_player);
     if (_ix + 1 >= _madecutsize) {
         // This is refreshed on every player past the line, but within a tie it holds the same
         // value.
         _previousscore = _player.Score;
         _iscut = true;
     }
 }
 _last = _matchupplayers.getSize() - 1;
 // This continues from the index where the first loop broke off, so every player lands in exactly
 // one of the two lists. An empty input gives two empty lists.
 for (; _ix <= _last; _ix++) {
     _player = (_tmatchup_player) _matchupplayers.Get(_ix);
     _cutparms.CutFrom.Add(_player);
 }
 return _cutparms;
    }
public anywheresoftware.b4a.objects.collections.List  _matchupslist_totalplayerscores(long _matchupfwid,
            long _fwtypeid) throws Exception{
anywheresoftware.b4a.objects.collections.List _matchupstotalplayerlist = null;
anywheresoftware.b4a.objects.collections.List _matchupstotalplayerlisttmp = null;
int _ixgame = 0;
_tmatchup_player _matchupplayerwk = null;
_tmatchup_player _matchupplayertotalwk = null;
_tmatchup_record _matchuprec = null;
int _ix = 0;
int _ix2 = 0;
int _lastgame = 0;
int _lastplayer = 0;
int _lastgameplayer = 0;
 _matchupstotalplayerlist = new List();
 _matchupstotalplayerlist.Initialize();
 // Passing -1 fetches the records of all games for this id and type.
 _matchupstotalplayerlisttmp = _getMatchupRecords(_matchupfwid, _fwtypeid, -1);
 _matchupstotalplayerlist.Clear();
 _lastgame = _matchupstotalplayerlisttmp.getSize() - 1;
 for (_ixgame = 0; _ixgame <= _lastgame; _ixgame++) {
     _matchuprec = (_tmatchup_record) _matchupstotalplayerlisttmp.Get(_ixgame);
     // Each game's player list is re-sorted in place on the record. The matching below is by
     // PlayerID, not by position, so the sorts do not affect the totals.
     _matchuprec.MatchupsPlayers.SortType(_define_matchup_playerid, true);
     if (_ixgame == 0) {
         // The first game's copied players form the set of rows. A player missing from that game
         // never gets a row, and that player's later games are dropped.
         _matchupstotalplayerlist.AddAll(_copyMatchupPlayers(_matchuprec.MatchupsPlayers, false));
     } else {
         _matchupstotalplayerlist.SortType(_define_matchup_playerid, true);
         _lastplayer = _matchupstotalplayerlist.getSize() - 1;
         // Each total row scans the whole game list, which costs totals times game players per
         // game. Only the first row with a matching PlayerID is added.
         for (_ix = 0; _ix <= _lastplayer; _ix++) {
             _matchupplayertotalwk = (_tmatchup_player) _matchupstotalplayerlist.Get(_ix);
             _lastgameplayer = _matchuprec.MatchupsPlayers.getSize() - 1;
             // Add this game's figures to the same player's running totals
             for (_ix2 = 0; _ix2 <= _lastgameplayer; _ix2++) {
                 _matchupplayerwk = (_tmatchup_player) _matchuprec.MatchupsPlayers.Get(_ix2);
                 if (_matchupplayertotalwk.PlayerID != _matchupplayerwk.PlayerID) {
                     continue;
                 }
                 _matchupplayertotalwk.TotalScore += _matchupplayerwk.TotalScore;
                 _matchupplayertotalwk.Score += _matchupplayerwk.Score;
                 _matchupplayertotalwk.Handicap += _matchupplayerwk.Handicap;
                 _matchupplayertotalwk.BonusPins += _matchupplayerwk.BonusPins;
                 // Game is overwritten rather than summed, so it ends as the game number of the
                 // last record that held this player.
                 _matchupplayertotalwk.Game = _matchupplayerwk.Game;
                 break;
             }
         }
     }
 }
 return _matchupstotalplayerlist;
    }
public String  _playersToString(anywheresoftware.b4a.objects.collections.List _players) throws Exception{
int _ix = 0;
String _playersstring = "";
_tmatchup_player _player = null;
int _last = 0;
 _last = _players.getSize() - 1;
 for (_ix = 0; _ix <= _last; _ix++) {
     _player = (_tmatchup_player) _players.Get(_ix);
     // The player delimiter only separates players, so there is none before the first player. An
     // empty list gives an empty string.
     if (_ix > 0) {
         _playersstring = _playersstring + _define_playerdelimiter;
     }
     // The field order here is the record layout. Every player ends with the EOP marker followed
     // by a field delimiter, so any reader must expect that trailing delimiter.
     _playersstring = _playersstring + BA.NumberToString(_player.PlayerID) + _define_playerfielddelimiter
             + BA.NumberToString(_player.BonusPins) + _define_playerfielddelimiter
             + BA.NumberToString(_player.Handicap) + _define_playerfielddelimiter
             + BA.NumberToString(_player.Score) + _define_playerfielddelimiter
             + BA.NumberToString(_player.TotalScore) + _define_playerfielddelimiter
             + BA.NumberToString(_player.Game) + _define_playerfielddelimiter
             + BA.NumberToString(_player.LanePosn) + _define_playerfielddelimiter
             + BA.NumberToString(_player.Slot) + _define_playerfielddelimiter
             + BA.NumberToString(_player.PrevSlot) + _define_playerfielddelimiter
             + BA.NumberToString(_player.Flags) + _define_playerfielddelimiter
             + BA.NumberToString(_player.Place) + _define_playerfielddelimiter
             + BA.NumberToString(_player.PlayersAt) + _define_playerfielddelimiter
             + BA.NumberToString(_player.Prize) + _define_playerfielddelimiter
             + BA.NumberToString(_player.SponsorID1) + _define_playerfielddelimiter
             + BA.NumberToString(_player.SponsorID2) + _define_playerfielddelimiter
             + BA.NumberToString(_player.QualifiedFrom) + _define_playerfielddelimiter
             + BA.NumberToString(_player.QualifierScore) + _define_playerfielddelimiter
             + _player.QualifierSort + _define_playerfielddelimiter + "EOP"
             + _define_playerfielddelimiter;
 }
 return _playersstring;
    }
public int _max_slot() throws Exception{
 return _define_max_slot;
}
}
