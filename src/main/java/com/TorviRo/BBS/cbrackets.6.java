package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public cpleasewait _pleasewait = null;
    public cfwtrecord _fwtrecord = null;
    public cplayerrecord _playerrecord = null;
    public csponsorsrecord _sponsorsrecord = null;
    public cmatchupsrecord _matchupsrecord = null;
    public int _define_aok = 0;
    public int _define_dups = 0;
    public int _define_couldnotfind = 0;
    public int _define_noteveryoneseated = 0;
    public int _define_playermatchups = 0;
    public int _define_toomanybyesgenerated = 0;
    public int _define_emptyslot = 0;
    public int _define_invalidplayersponsorrecord = 0;
    public int _define_couldnotfindsponsor = 0;
    public int _define_unabletoseatsponsor = 0;
    public int _define_internalplayervsplayererror = 0;
    public int _define_internalplayervsplayererror2 = 0;
    public cgenfuncs _genfuncs = null;
    public creplay _replay = null;

    /**
     * A bracket holds its ID, its slot counts and the slot strings in Bracket.
     */
    public static class _tbracket  {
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
/**
 * These are the running totals used when sizing brackets and entries.
 */
public static class _tbracketcounts  {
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
/**
 * One player, the number of brackets they are in, and their partners in Playing with how often
 * they meet.
 */
public static class _tbracketplayer  {
		public boolean IsInitialized;
		public long PlayerID; 
		public int Brackets; 
		public List Playing; 
		public boolean TryChange;        
        
			public void Initialize() {
			IsInitialized = true;
			PlayerID = 0L;
			Brackets = 0;
			Playing = new List();
			TryChange = false;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

    public static class ResumableSub_FinishUp extends BA.ResumableSub {
        int limit115;
        int limit122;
        int limit13;
        int limit145;
        int limit146;
        int limit183;
        int limit189;
        int limit205;
        int limit23;
        int limit25;
        int limit38;
        int limit40;
        int limit67;
        int limit70;
        int limit81;
        int step115;
        int step122;
        int step13;
        int step145;
        int step146;
        int step183;
        int step189;
        int step205;
        int step23;
        int step25;
        int step38;
        int step40;
        int step67;
        int step70;
        int step81;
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
        cbrackets parent;
        boolean _twoplayer;
        _tbrackets _brackets;
        List _playerslist;
        int _generatingamount;
        boolean _doplayervsplayercheck;

        // State machine of the FinishUp resumable sub; each Return ends it with one of the Define codes.
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each case sets the next state before it acts. A return after WaitFor resumes at the
            // state set just before that return.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        // One is taken off the slot count returned by CalcMaxSlots, and the result
                        // is the divisor in the pass-2 duplicate limit. For example, 8 slots give
                        // _maxslots 7.
                        _maxslots = parent._fwtrecord.CalcMaxSlots(parent._fwtrecord.getFwtId()) - 1;
                        continue;
                    case 1:
                        state = 12;
                        if (_twoplayer) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 11;
                        // The duplicate check runs only in two-player mode and only when MaxSlots
                        // is even. When it reports a problem, the sub returns _define_dups.
                        if (_brackets.MaxSlots % 2 == 0) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 10;
                        if (parent._checkbrackets(_brackets)) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        // Each error return first waits for the please-wait "complete" event. The
                        // matching resume state then returns the error code. The same pattern is
                        // used everywhere a WaitFor comes before a Define return.
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 221;
                        return;
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    case 12:
                        state = 13;
                        _playerentry = new cplayerrecord._tplayerentry();
                        _bracketplayer = new _tbracketplayer();
                        _bracketplaying = new _tbracketplaying();
                        continue;
                    case 13:
                        state = 68;
                        step13 = 1;
                        // Each loop sets step to 1 and limit to size - 1. An empty list gives
                        // limit -1, so the loop body never runs.
                        limit13 = _playerslist.getSize() - 1;
                        _seating = 0;
                        state = 222;
                        continue;
                    case 15:
                        state = 16;
                        _playerentry = (cplayerrecord._tplayerentry) _playerslist.Get(_seating);
                        continue;
                    case 16:
                        state = 19;
                        // Finding any entry that is not seated ends the whole sub with
                        // _define_noteveryoneseated once the please-wait token completes.
                        if (!_playerentry.Seated) {
                            state = 18;
                        }
                        continue;
                    case 18:
                        state = 19;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 224;
                        return;
                    case 19:
                        state = 67;
                        // Entries with SponsorEntries 0 skip sponsor seating entirely. Only
                        // nonzero values, including -1, go on to seating.
                        if (_playerentry.SponsorEntries != 0) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        _bracketplayer = parent._seatplayer(_playerentry.PlayerID, _brackets);
                        continue;
                    case 22:
                        state = 66;
                        if (_bracketplayer.IsInitialized) {
                            state = 24;
                        }
                        continue;
                    case 24:
                        state = 25;
                        continue;
                    case 25:
                        state = 65;
                        // When the player has no entries of their own, the sponsor is seated in
                        // every bracket of every partner the player has, and the count is not
                        // limited.
                        if (_playerentry.PlayerEntries == 0) {
                            state = 27;
                            continue;
                        }
                        state = 41;
                        continue;
                    case 27:
                        state = 28;
                        continue;
                    case 28:
                        state = 39;
                        step23 = 1;
                        limit23 = _bracketplayer.Playing.getSize() - 1;
                        _i = 0;
                        state = 225;
                        continue;
                    case 30:
                        state = 31;
                        _bracketplaying = (_tbracketplaying) _bracketplayer.Playing.Get(_i);
                        continue;
                    case 31:
                        state = 38;
                        step25 = 1;
                        limit25 = _bracketplaying.Brackets.getSize() - 1;
                        _j = 0;
                        state = 227;
                        continue;
                    case 33:
                        state = 34;
                        continue;
                    case 34:
                        state = 37;
                        if (!parent._seatsponsor(_twoplayer, _playerentry.PlayerID, _playerentry.SponsorID,
                                (int) BA.ObjectToNumber(_bracketplaying.Brackets.Get(_j)), _brackets)) {
                            state = 36;
                        }
                        continue;
                    case 36:
                        state = 37;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 229;
                        return;
                    case 37:
                        state = 228;
                        continue;
                    case 38:
                        state = 226;
                        continue;
                    case 39:
                        state = 65;
                        continue;
                    case 41:
                        state = 42;
                        _sponsortimes = _playerentry.SponsorEntries;
                        continue;
                    case 42:
                        state = 45;
                        // A SponsorEntries value of -1 means the sponsor takes every entry left
                        // over after the player's own. For example, a generating amount of 10 with
                        // 3 player entries gives 7 sponsor seatings.
                        if (_sponsortimes == -1) {
                            state = 44;
                        }
                        continue;
                    case 44:
                        state = 45;
                        _sponsortimes = _generatingamount - _playerentry.PlayerEntries;
                        continue;
                    case 45:
                        state = 46;
                        // Sorting by Times in descending order makes the partners this player
                        // meets most often take the sponsor seats first.
                        _bracketplayer.Playing.SortTypeCaseInsensitive("Times", false);
                        continue;
                    case 46:
                        state = 64;
                        step38 = 1;
                        limit38 = _bracketplayer.Playing.getSize() - 1;
                        _i = 0;
                        state = 230;
                        continue;
                    case 48:
                        state = 49;
                        _bracketplaying = (_tbracketplaying) _bracketplayer.Playing.Get(_i);
                        continue;
                    case 49:
                        state = 60;
                        step40 = 1;
                        limit40 = _bracketplaying.Brackets.getSize() - 1;
                        _j = 0;
                        state = 232;
                        continue;
                    case 51:
                        state = 52;
                        continue;
                    case 52:
                        state = 55;
                        if (!parent._seatsponsor(_twoplayer, _playerentry.PlayerID, _playerentry.SponsorID,
                                (int) BA.ObjectToNumber(_bracketplaying.Brackets.Get(_j)), _brackets)) {
                            state = 54;
                        }
                        continue;
                    case 54:
                        state = 55;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 234;
                        return;
                    case 55:
                        state = 56;
                        // Each sponsor seating uses up one of the allowed sponsor entries, whether
                        // or not it succeeded.
                        _sponsortimes--;
                        continue;
                    case 56:
                        state = 59;
                        // Once the count reaches 0, the inner loop ends. The check at 382 then
                        // ends the outer loop too, so no more sponsors are seated.
                        if (_sponsortimes <= 0) {
                            state = 58;
                        }
                        continue;
                    case 58:
                        state = 59;
                        state = 60;
                        continue;
                    case 59:
                        state = 233;
                        continue;
                    case 60:
                        state = 63;
                        if (_sponsortimes <= 0) {
                            state = 62;
                        }
                        continue;
                    case 62:
                        state = 63;
                        state = 64;
                        continue;
                    case 63:
                        state = 231;
                        continue;
                    case 64:
                        state = 65;
                        continue;
                    case 65:
                        state = 66;
                        continue;
                    case 66:
                        state = 67;
                        continue;
                    case 67:
                        state = 223;
                        continue;
                    case 68:
                        state = 147;
                        if (_doplayervsplayercheck && _twoplayer) {
                            state = 70;
                        }
                        continue;
                    case 70:
                        state = 71;
                        _bracket = new _tbracket();
                        _bracketplayers = new List();
                        _bracketplayer = new _tbracketplayer();
                        _slotid = "";
                        _error = 0;
                        _playingid = "";
                        _bracketplayers.Initialize();
                        Common.LogImpl("039583856", "Brackets - PlayerVSPlayer Check  -  Pass 1", 0);
                        continue;
                    case 71:
                        state = 122;
                        step67 = 1;
                        limit67 = _brackets.MaxBrackets - 1;
                        _bracketloop = 0;
                        state = 235;
                        continue;
                    case 73:
                        state = 74;
                        continue;
                    case 74:
                        state = 79;
                        // Progress is logged every fifth bracket, starting with bracket 0.
                        if (_bracketloop % 5 == 0) {
                            state = 76;
                        }
                        continue;
                    case 76:
                        state = 79;
                        Common.LogImpl("039583859", "At Bracket:" + BA.NumberToString(_bracketloop), 0);
                        continue;
                    case 79:
                        state = 80;
                        _bracket = (_tbracket) _brackets.Brackets.Get(_bracketloop);
                        continue;
                    case 80:
                        state = 118;
                        step70 = 1;
                        limit70 = _bracket.MaxSlots - 1;
                        _slotloop = 0;
                        state = 237;
                        continue;
                    case 82:
                        state = 83;
                        _slotid = BA.ObjectToString(_bracket.Bracket.Get(_slotloop));
                        continue;
                    case 83:
                        // "~" marks a player slot, "#" a player#sponsor slot, anything else a bye
                        state = 105;
                        // A slot starting with "~" holds "~" and a numeric player ID. Its partner
                        // is recorded under that player.
                        if (_slotid.startsWith("~")) {
                            state = 85;
                            continue;
                        }
                        if (_slotid.startsWith("#")) {
                            state = 93;
                            continue;
                        }
                        state = 104;
                        continue;
                    case 85:
                        state = 86;
                        continue;
                    case 86:
                        state = 91;
                        // A non-numeric player ID sets _error 1 and leaves the slot loop. State
                        // 120 then leaves the bracket loop, and 124 returns
                        // _define_internalplayervsplayererror.
                        if (Common.IsNumber(_slotid.substring(1))) {
                            state = 88;
                            continue;
                        }
                        state = 90;
                        continue;
                    case 88:
                        state = 91;
                        _bracketplayer = parent._findoradd_player(_slotid.substring(1), _bracketplayers);
                        continue;
                    case 90:
                        state = 91;
                        _error = 1;
                        state = 118;
                        continue;
                    case 91:
                        state = 105;
                        continue;
                    case 93:
                        state = 94;
                        // Splitting "#player#sponsor" on "#" puts an empty first element before
                        // the leading "#". That is why the player ID is read from _ids[1].
                        _ids = Regex.Split("#", _slotid);
                        continue;
                    case 94:
                        state = 97;
                        step81 = 1;
                        limit81 = _ids.length - 1;
                        _i = 0;
                        state = 239;
                        continue;
                    case 96:
                        state = 240;
                        _ids[_i] = _ids[_i].trim();
                        continue;
                    case 97:
                        state = 102;
                        // Only _ids[1] is checked here. A non-numeric value sets _error 2, which
                        // ends both loops the same way as error 1.
                        if (Common.IsNumber(_ids[1])) {
                            state = 99;
                            continue;
                        }
                        state = 101;
                        continue;
                    case 99:
                        state = 102;
                        _bracketplayer = parent._findoradd_player(_ids[1], _bracketplayers);
                        continue;
                    case 101:
                        state = 102;
                        _error = 2;
                        state = 118;
                        continue;
                    case 102:
                        state = 105;
                        continue;
                    case 104:
                        state = 105;
                        // Any slot without a "~" or "#" marker is recorded under the bye player's
                        // ID.
                        _bracketplayer = parent._findoradd_player(
                                BA.NumberToString(parent._playerrecord._define_byeplayer), _bracketplayers);
                        continue;
                    case 105:
                        state = 114;
                        if (_twoplayer) {
                            state = 107;
                        }
                        continue;
                    case 107:
                        state = 108;
                        continue;
                    case 108:
                        // the partner sits in the other slot of the pair
                        state = 113;
                        // Slots pair up as (0,1), (2,3) and so on. An even slot reads its partner
                        // from the slot after it, and an odd slot from the slot before it.
                        if (_slotloop % 2 == 0) {
                            state = 110;
                            continue;
                        }
                        state = 112;
                        continue;
                    case 110:
                        state = 113;
                        _playingid = BA.ObjectToString(_bracket.Bracket.Get(_slotloop + 1));
                        continue;
                    case 112:
                        state = 113;
                        _playingid = BA.ObjectToString(_bracket.Bracket.Get(_slotloop - 1));
                        continue;
                    case 113:
                        state = 114;
                        continue;
                    case 114:
                        state = 117;
                        // A "~" partner has its first character removed, leaving the ID. A "#"
                        // partner is recorded with the whole slot text.
                        if (_playingid.contains("~")) {
                            state = 116;
                        }
                        continue;
                    case 116:
                        state = 117;
                        _playingid = _playingid.substring(1);
                        continue;
                    case 117:
                        state = 238;
                        // The partner is recorded against the current bracket. Repeated meetings
                        // build up the Times counts that pass 2 checks.
                        parent._findoradd_playing(_playingid, _bracketloop, _bracketplayer);
                        continue;
                    case 118:
                        state = 121;
                        if (_error > 0) {
                            state = 120;
                        }
                        continue;
                    case 120:
                        state = 121;
                        state = 122;
                        continue;
                    case 121:
                        state = 236;
                        continue;
                    case 122:
                        state = 125;
                        if (_error > 0) {
                            state = 124;
                        }
                        continue;
                    case 124:
                        state = 125;
                        Common.ReturnFromResumableSub(this, parent._define_internalplayervsplayererror);
                        return;
                    case 125:
                        state = 126;
                        Common.LogImpl("039583928",
                                "Brackets - PlayerVSPlayer Check  -  Pass 2 - MaxSlos:"
                                + Common.SmartStringFormatter("", _maxslots), 0);
                        // _maxdups is recomputed for each player inside the loop. This only gives
                        // it a starting value.
                        _maxdups = 0;
                        _bracketplaying = new _tbracketplaying();
                        continue;
                    case 126:
                        state = 143;
                        step115 = 1;
                        limit115 = _bracketplayers.getSize() - 1;
                        _i = 0;
                        state = 241;
                        continue;
                    case 128:
                        state = 129;
                        _bracketplayer = (_tbracketplayer) _bracketplayers.Get(_i);
                        // Integer quotient of the brackets a player is in over _maxslots. It is
                        // rounded up below and then raised by one more. For example, 15 brackets
                        // with _maxslots 7 gives 2, then 3 for the remainder of 1, then 4 after
                        // the final increment.
                        _maxdups = (int) (_bracketplayer.Brackets / (double) _maxslots);
                        continue;
                    case 129:
                        state = 132;
                        // A partial group counts as a whole one, so any remainder adds one to the
                        // limit.
                        if (_bracketplayer.Brackets % _maxslots != 0) {
                            state = 131;
                        }
                        continue;
                    case 131:
                        state = 132;
                        _maxdups++;
                        continue;
                    case 132:
                        state = 133;
                        // The extra one always applies, so the limit is never below 1. With 7
                        // brackets and _maxslots 7 it is 1 + 1 = 2.
                        _maxdups++;
                        continue;
                    case 133:
                        state = 142;
                        step122 = 1;
                        limit122 = _bracketplayer.Playing.getSize() - 1;
                        _j = 0;
                        state = 243;
                        continue;
                    case 135:
                        state = 136;
                        _bracketplaying = (_tbracketplaying) _bracketplayer.Playing.Get(_j);
                        continue;
                    case 136:
                        state = 141;
                        // A player counts as over the limit only when one partner appears more
                        // times than _maxdups allows. Every count above it adds one to _error.
                        if (_bracketplaying.Times > _maxdups && _maxdups > 0) {
                            state = 138;
                            continue;
                        }
                        state = 140;
                        continue;
                    case 138:
                        state = 141;
                        _error++;
                        Common.LogImpl("039583951",
                                "Entry(ByBrackets):" + parent._genfuncs.formatField(ba, _i, 3)
                                + "  PlayerID:" + parent._genfuncs.formatField(ba, _bracketplayer.PlayerID, 5)
                                + "  Brackets:" + parent._genfuncs.formatField(ba, _bracketplayer.Brackets, 3)
                                + "  Playing:" + parent._genfuncs.formatField(ba, _bracketplaying.PlayingID, 3)
                                + "  Times:" + parent._genfuncs.formatField(ba, _bracketplaying.Times, 2)
                                + "  MaxDups:" + parent._genfuncs.formatField(ba, _maxdups, 2) + "  OVER LIMIT", 0);
                        continue;
                    case 140:
                        state = 141;
                        Common.LogImpl("039583953",
                                "Entry(ByBrackets):" + parent._genfuncs.formatField(ba, _i, 3)
                                + "  PlayerID:" + parent._genfuncs.formatField(ba, _bracketplayer.PlayerID, 5)
                                + "  Brackets:" + parent._genfuncs.formatField(ba, _bracketplayer.Brackets, 3)
                                + "  Playing:" + parent._genfuncs.formatField(ba, _bracketplaying.PlayingID, 3)
                                + "  Times:" + parent._genfuncs.formatField(ba, _bracketplaying.Times, 2)
                                + "  MaxDups:" + parent._genfuncs.formatField(ba, _maxdups, 2), 0);
                        continue;
                    case 141:
                        state = 244;
                        continue;
                    case 142:
                        state = 242;
                        continue;
                    case 143:
                        state = 146;
                        // _error is reused from pass 1, where it ended at 0. Here it counts the
                        // players over the limit that are logged in pass 2.
                        if (_error > 0) {
                            state = 145;
                        }
                        continue;
                    case 145:
                        state = 146;
                        Common.LogImpl("039583959", "Number of players over MaxDups:" + BA.NumberToString(_error), 0);
                        Common.ReturnFromResumableSub(this, parent._define_internalplayervsplayererror2);
                        return;
                    case 146:
                        state = 147;
                        Common.LogImpl("039583964", "Brackets - PlayerVSPlayer Check  -  Done", 0);
                        continue;
                    case 147:
                        // shuffle: swap the contents of randomly chosen bracket pairs
                        state = 148;
                        _movetime = 0;
                        _temp = new _tbracket();
                        _movefromb = new _tbracket();
                        _movetob = new _tbracket();
                        _temp.Initialize();
                        _temp.Bracket.Initialize();
                        _movetime = 0;
                        continue;
                    case 148:
                        state = 165;
                        step145 = 1;
                        // The outer shuffle loop runs _i from 0 to 3, giving four passes over the
                        // bracket list.
                        limit145 = 3;
                        _i = 0;
                        state = 245;
                        continue;
                    case 150:
                        state = 151;
                        continue;
                    case 151:
                        state = 164;
                        step146 = 1;
                        limit146 = _brackets.Brackets.getSize() - 1;
                        _j = 0;
                        state = 247;
                        continue;
                    case 153:
                        state = 154;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.showProgress(new int[]{2, 3},
                                new String[]{"\tChecking:" + BA.NumberToString(_i) + "." + BA.NumberToString(_j), " "}));
                        state = 249;
                        return;
                    case 154:
                        state = 157;
                        // _movetime is incremented after each progress wait, so the first check
                        // sees 1. Every eighth step skips its swap and goes straight to the next
                        // _j.
                        if (_movetime % 8 == 0) {
                            state = 156;
                        }
                        continue;
                    case 156:
                        state = 157;
                        state = 248;
                        continue;
                    case 157:
                        state = 158;
                        // Both bracket positions are drawn independently over the whole bracket
                        // list. If they match, the swap is skipped.
                        _moveto = parent._replay.RandomIndex(ba, 0, _brackets.Brackets.getSize());
                        _movefrom = parent._replay.RandomIndex(ba, 0, _brackets.Brackets.getSize());
                        continue;
                    case 158:
                        state = 163;
                        if (_moveto == _movefrom) {
                            state = 160;
                        }
                        continue;
                    case 160:
                        state = 163;
                        state = 248;
                        continue;
                    case 163:
                        state = 248;
                        _movetob = (_tbracket) _brackets.Brackets.Get(_moveto);
                        _movefromb = (_tbracket) _brackets.Brackets.Get(_movefrom);
                        // This is a three-way swap through _temp. Slot lists and fields are
                        // copied, not object references, so each list object stays at its own
                        // position. _temp must be filled from _movetob before _movetob is
                        // overwritten.
                        _temp.Bracket.Clear();
                        _temp.Bracket.AddAll(_movetob.Bracket);
                        _temp.ID = _movetob.ID;
                        _temp.MaxSlots = _movetob.MaxSlots;
                        _temp.SlotsAvailable = _movetob.SlotsAvailable;
                        _movetob.Bracket.Clear();
                        _movetob.Bracket.AddAll(_movefromb.Bracket);
                        _movetob.ID = _movefromb.ID;
                        _movetob.MaxSlots = _movefromb.MaxSlots;
                        _movetob.SlotsAvailable = _movefromb.SlotsAvailable;
                        _movefromb.Bracket.Clear();
                        _movefromb.Bracket.AddAll(_temp.Bracket);
                        _movefromb.ID = _temp.ID;
                        _movefromb.MaxSlots = _temp.MaxSlots;
                        _movefromb.SlotsAvailable = _temp.SlotsAvailable;
                        // The same objects are written back into their own positions. The contents
                        // were already exchanged above.
                        _brackets.Brackets.Set(_moveto, _movetob);
                        _brackets.Brackets.Set(_movefrom, _movefromb);
                        continue;
                    case 164:
                        state = 246;
                        continue;
                    case 165:
                        state = 166;
                        _matchupslist = new List();
                        _number = 0;
                        _game = 0;
                        parent._matchupsrecord.ResetMatchups();
                        parent._matchupsrecord.initMatchups();
                        _matchupslist.Initialize();
                        _bracketbyes = 0;
                        continue;
                    case 166:
                        state = 217;
                        step183 = 1;
                        limit183 = _brackets.MaxBrackets - 1;
                        _bracketloop = 0;
                        state = 250;
                        continue;
                    case 168:
                        state = 169;
                        _bracketbyes = 0;
                        _bracket = (_tbracket) _brackets.Brackets.Get(_bracketloop);
                        _number = _bracketloop + 1;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.showProgress(new int[]{2, 3},
                                new String[]{"\tBracket Matchups:" + BA.NumberToString(_number), " "}));
                        state = 252;
                        return;
                    case 169:
                        state = 205;
                        step189 = 1;
                        limit189 = _bracket.MaxSlots - 1;
                        _slotloop = 0;
                        state = 253;
                        continue;
                    case 171:
                        state = 172;
                        _matchup = new cmatchupsrecord._tmatchup_player();
                        _matchup.Initialize();
                        _slotid = BA.ObjectToString(_bracket.Bracket.Get(_slotloop));
                        continue;
                    case 172:
                        state = 204;
                        // Here the markers are matched with contains, not startsWith as in pass 1.
                        // A slot containing "~" is treated as a player slot before "#" is checked.
                        if (_slotid.contains("~")) {
                            state = 174;
                            continue;
                        }
                        if (_slotid.contains("#")) {
                            state = 186;
                            continue;
                        }
                        state = 203;
                        continue;
                    case 174:
                        state = 175;
                        _matchup.PlayerID = (long) Double.parseDouble(_slotid.substring(1));
                        continue;
                    case 175:
                        state = 184;
                        // A player ID that cannot be loaded ends the sub with
                        // _define_couldnotfind.
                        if (!parent._playerrecord.loadPlayer((long) Double.parseDouble(_slotid.substring(1)))) {
                            state = 177;
                            continue;
                        }
                        state = 179;
                        continue;
                    case 177:
                        state = 184;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 255;
                        return;
                    case 179:
                        state = 180;
                        continue;
                    case 180:
                        state = 183;
                        // Bye players loaded into slots are counted per bracket. The count is
                        // compared with the bye limit after the bracket's slots are done.
                        if (parent._playerrecord.isByePlayer()) {
                            state = 182;
                        }
                        continue;
                    case 182:
                        state = 183;
                        _bracketbyes++;
                        continue;
                    case 183:
                        state = 184;
                        continue;
                    case 184:
                        state = 204;
                        continue;
                    case 186:
                        state = 187;
                        _matchupids = Regex.Split("#", _slotid);
                        continue;
                    case 187:
                        state = 190;
                        step205 = 1;
                        limit205 = _matchupids.length - 1;
                        _i = 0;
                        state = 256;
                        continue;
                    case 189:
                        state = 257;
                        _matchupids[_i] = _matchupids[_i].trim();
                        continue;
                    case 190:
                        state = 193;
                        // A "#" slot must split into exactly three parts, with numeric player and
                        // sponsor IDs. Otherwise the sub returns
                        // _define_invalidplayersponsorrecord.
                        if (_matchupids.length == 3 && Common.IsNumber(_matchupids[1])
                                && Common.IsNumber(_matchupids[2])) {
                            continue;
                        }
                        state = 192;
                        continue;
                    case 192:
                        state = 193;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 258;
                        return;
                    case 193:
                        state = 194;
                        _matchuppid = (long) Double.parseDouble(_matchupids[1]);
                        _matchupsid = (long) Double.parseDouble(_matchupids[2]);
                        _sponsorrecord = new csponsorsrecord._tsponsorrecord();
                        continue;
                    case 194:
                        state = 197;
                        if (!parent._playerrecord.loadPlayer(_matchuppid)) {
                            state = 196;
                        }
                        continue;
                    case 196:
                        state = 197;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 259;
                        return;
                    case 197:
                        state = 198;
                        _sponsorrecord = parent._sponsorsrecord.loadSponsor(_matchupsid);
                        continue;
                    case 198:
                        state = 201;
                        // A sponsor record that is not valid is logged with the player's name, and
                        // the sub returns _define_couldnotfindsponsor.
                        if (!_sponsorrecord.IsValid) {
                            state = 200;
                        }
                        continue;
                    case 200:
                        state = 201;
                        Common.LogImpl("039584108",
                                "Sponsor ID:" + BA.NumberToString(_matchupsid) + "  PlayerID:"
                                + BA.NumberToString(_matchuppid) + "  PlayerName:"
                                + parent._playerrecord.getPlayerName(), 0);
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 260;
                        return;
                    case 201:
                        state = 204;
                        // For "#" slots the matchup gets the player ID from the loaded record and
                        // sponsor ID 1 from the sponsor record.
                        _matchup.PlayerID = parent._playerrecord.getPlayerID();
                        _matchup.SponsorID1 = _sponsorrecord.SponsorID;
                        continue;
                    // A slot with neither marker ends generation with _define_emptyslot.
                    case 203:
                        state = 204;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 261;
                        return;
                    case 204:
                        state = 254;
                        // Matchup slots are numbered from 1, while _slotloop counts from 0.
                        _matchup.Slot = _slotloop + 1;
                        _matchup.Game = _game;
                        _matchup.Score = 0;
                        _matchup.Handicap = 0;
                        _matchup.BonusPins = 0;
                        // The lane position, handicap and bonus come from the player record loaded
                        // last, which is the one for this slot.
                        _matchup.LanePosn = parent._playerrecord.getLanePosition();
                        _matchup.Handicap = parent._fwtrecord.getHandicap(parent._playerrecord.getPlayerCount());
                        _matchup.BonusPins = parent._playerrecord.computeBonus(parent._fwtrecord.getFwtBonus());
                        // Score is still 0 here, so the total is handicap plus bonus. For example,
                        // handicap 12 and bonus 5 give 17.
                        _matchup.TotalScore = _matchup.Score + _matchup.Handicap + _matchup.BonusPins;
                        _matchupslist.Add(_matchup);
                        continue;
                    case 205:
                        state = 206;
                        // Matchups are reset before each bracket is added, so AddMatchup sees only
                        // this bracket's list.
                        parent._matchupsrecord.ResetMatchups();
                        continue;
                    case 206:
                        state = 209;
                        // A bracket with more byes than the tournament's bye limit stops
                        // generation with _define_toomanybyesgenerated. No matchup is added for
                        // that bracket.
                        if (_bracketbyes > parent._fwtrecord.getByeLimit(parent._fwtrecord.getFwtId())) {
                            state = 208;
                        }
                        continue;
                    case 208:
                        state = 209;
                        Common.ReturnFromResumableSub(this, parent._define_toomanybyesgenerated);
                        return;
                    case 209:
                        state = 216;
                        if (parent._matchupsrecord.AddMatchup(parent._fwtrecord.getFwtTid(),
                                parent._fwtrecord.getRecordId(), parent._fwtrecord.getFwtGames(),
                                _number, _bracketbyes, _matchupslist, false)) {
                            state = 211;
                        }
                        continue;
                    case 211:
                        state = 212;
                        continue;
                    case 212:
                        state = 215;
                        // The room check is made only after a successful AddMatchup. When there is
                        // no room, the sub returns _define_playermatchups.
                        if (!parent._matchupsrecord.hasRoom()) {
                            state = 214;
                        }
                        continue;
                    case 214:
                        state = 215;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 262;
                        return;
                    case 215:
                        state = 216;
                        continue;
                    case 216:
                        state = 251;
                        continue;
                    case 217:
                        state = 220;
                        // The tournament is marked active and saved only after every bracket has
                        // been added.
                        if (!parent._fwtrecord._isstatus_active()) {
                            state = 219;
                        }
                        continue;
                    case 219:
                        state = 220;
                        Common.LogImpl("039584165",
                                "cGenerate::Generate_Brackets_03Game08Player - Setting:"
                                + Common.SmartStringFormatter("", parent._fwtrecord.getFwtName())
                                + " to Active   RecordID:"
                                + Common.SmartStringFormatter("", parent._fwtrecord.getRecordId())
                                + "  Number Brackets:"
                                + Common.SmartStringFormatter("", _brackets.MaxBrackets), 0);
                        parent._fwtrecord._makestatus_active();
                        parent._fwtrecord.saveFwt();
                        continue;
                    case 220:
                        // After the final progress wait, state 263 returns _define_aok.
                        state = -1;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 263;
                        return;
                    case 221:
                        state = 10;
                        // The value returned from the wait is stored in _nothing and not used.
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_dups);
                        return;
                    case 222:
                        state = 68;
                        // This is the loop test for _seating. Because step13 is always 1, only the
                        // first clause can be true.
                        if (step13 > 0 && _seating <= limit13 || step13 < 0 && _seating >= limit13) {
                            state = 15;
                        }
                        continue;
                    case 223:
                        state = 222;
                        _seating += step13;
                        continue;
                    case 224:
                        state = 19;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_noteveryoneseated);
                        return;
                    case 225:
                        state = 39;
                        if (step23 > 0 && _i <= limit23 || step23 < 0 && _i >= limit23) {
                            state = 30;
                        }
                        continue;
                    case 226:
                        state = 225;
                        _i += step23;
                        continue;
                    case 227:
                        state = 38;
                        if (step25 > 0 && _j <= limit25 || step25 < 0 && _j >= limit25) {
                            state = 33;
                        }
                        continue;
                    case 228:
                        state = 227;
                        _j += step25;
                        continue;
                    case 229:
                        state = 37;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_unabletoseatsponsor);
                        return;
                    case 230:
                        state = 64;
                        if (step38 > 0 && _i <= limit38 || step38 < 0 && _i >= limit38) {
                            state = 48;
                        }
                        continue;
                    case 231:
                        state = 230;
                        _i += step38;
                        continue;
                    case 232:
                        state = 60;
                        if (step40 > 0 && _j <= limit40 || step40 < 0 && _j >= limit40) {
                            state = 51;
                        }
                        continue;
                    case 233:
                        state = 232;
                        _j += step40;
                        continue;
                    case 234:
                        state = 55;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_unabletoseatsponsor);
                        return;
                    case 235:
                        state = 122;
                        if (step67 > 0 && _bracketloop <= limit67 || step67 < 0 && _bracketloop >= limit67) {
                            state = 73;
                        }
                        continue;
                    case 236:
                        state = 235;
                        _bracketloop += step67;
                        continue;
                    case 237:
                        state = 118;
                        if (step70 > 0 && _slotloop <= limit70 || step70 < 0 && _slotloop >= limit70) {
                            state = 82;
                        }
                        continue;
                    case 238:
                        state = 237;
                        _slotloop += step70;
                        continue;
                    case 239:
                        state = 97;
                        if (step81 > 0 && _i <= limit81 || step81 < 0 && _i >= limit81) {
                            state = 96;
                        }
                        continue;
                    case 240:
                        state = 239;
                        _i += step81;
                        continue;
                    case 241:
                        state = 143;
                        if (step115 > 0 && _i <= limit115 || step115 < 0 && _i >= limit115) {
                            state = 128;
                        }
                        continue;
                    case 242:
                        state = 241;
                        _i += step115;
                        continue;
                    case 243:
                        state = 142;
                        if (step122 > 0 && _j <= limit122 || step122 < 0 && _j >= limit122) {
                            state = 135;
                        }
                        continue;
                    case 244:
                        state = 243;
                        _j += step122;
                        continue;
                    case 245:
                        state = 165;
                        if (step145 > 0 && _i <= limit145 || step145 < 0 && _i >= limit145) {
                            state = 150;
                        }
                        continue;
                    case 246:
                        state = 245;
                        _i += step145;
                        continue;
                    case 247:
                        state = 164;
                        if (step146 > 0 && _j <= limit146 || step146 < 0 && _j >= limit146) {
                            state = 153;
                        }
                        continue;
                    case 248:
                        state = 247;
                        _j += step146;
                        continue;
                    case 249:
                        state = 154;
                        _nothing = result[0];
                        _movetime++;
                        continue;
                    case 250:
                        state = 217;
                        if (step183 > 0 && _bracketloop <= limit183 || step183 < 0 && _bracketloop >= limit183) {
                            state = 168;
                        }
                        continue;
                    case 251:
                        state = 250;
                        _bracketloop += step183;
                        continue;
                    case 252:
                        state = 169;
                        _nothing = result[0];
                        // The per-bracket matchup list is emptied after each bracket's progress
                        // wait and before its slots are read.
                        _matchupslist.Clear();
                        continue;
                    case 253:
                        state = 205;
                        if (step189 > 0 && _slotloop <= limit189 || step189 < 0 && _slotloop >= limit189) {
                            state = 171;
                        }
                        continue;
                    case 254:
                        state = 253;
                        _slotloop += step189;
                        continue;
                    case 255:
                        state = 184;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_couldnotfind);
                        return;
                    case 256:
                        state = 190;
                        if (step205 > 0 && _i <= limit205 || step205 < 0 && _i >= limit205) {
                            state = 189;
                        }
                        continue;
                    case 257:
                        state = 256;
                        _i += step205;
                        continue;
                    case 258:
                        state = 193;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_invalidplayersponsorrecord);
                        return;
                    case 259:
                        state = 197;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_couldnotfind);
                        return;
                    case 260:
                        state = 201;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_couldnotfindsponsor);
                        return;
                    case 261:
                        state = 204;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_emptyslot);
                        return;
                    case 262:
                        state = 215;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_playermatchups);
                        return;
                    case 263:
                        state = -1;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_aok);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    public static class ResumableSub_Generate_Brackets extends BA.ResumableSub {
        int limit117;
        int limit120;
        int limit15;
        int limit49;
        int limit52;
        int limit86;
        int limit88;
        int step117;
        int step120;
        int step15;
        int step49;
        int step52;
        int step86;
        int step88;
        boolean _firsttime = false;
        boolean _retry = false;
        boolean _newway = false;
        List _teamlist = null;
        List _playerlistcopy = null;
        cplayerrecord _playerrecord = null;
        int _maxslots = 0;
        _tbracketcounts _bracketcounts = null;
        int _i = 0;
        cplayerrecord._tplayerentry _teamplayer = null;
        RandomAccessFile _raf = null;
        boolean _myretry = false;
        int _cnt = 0;
        int _generaterc = 0;
        Object _nothing = null;
        cmatchupsrecord _matchupsrecord = null;
        caliveinrecord _aliveinrecord = null;
        int _rc = 0;
        int _msgboxresult = 0;
        cbrackets parent;
        long _fwid;
        long _fwtid;
        List _playerslist;

        /**
         * These hold the record IDs and the player list for the resumable Generate_Brackets sub.
         */
        public ResumableSub_Generate_Brackets(cbrackets parent, long fwid, long fwtid, List playerslist) {
            this.parent = parent;
            _fwid = fwid;
            _fwtid = fwtid;
            _playerslist = playerslist;
        }
    }
}
