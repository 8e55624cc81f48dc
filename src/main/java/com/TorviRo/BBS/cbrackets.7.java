package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public Common __c = null;
    public cpleasewait pleaseWait = null;
    public cfwtrecord fwtRecord = null;
    public cmsgbox msgBox = null;
    public cbbsglobals bbsGlobals = null;
    public cfile fileUtil = null;
    public cgenfuncs genFuncs = null;
    public creplay replay = null;
    public int _define_aok = 0;
    public int _define_noteveryoneseated = 0;
    public int _define_internalplayervsplayererrorredo = 0;

    /**
     * This holds the sizing figures for one generation. Initialize resets every count to zero.
     */
    public static class _tbracketcounts{
        public boolean IsInitialized;
        public int Brackets;
        public int Byes;
        public int InAll;
        public int PlayersIn;
        public int PlayersNeeded;
        public int Slots;
        public int SlotsFilled;
        public int TotalEntries;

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
        }
    }

    /**
     * This holds the bracket limits and the list of generated brackets. Initialize replaces
     * Brackets with a new empty List.
     */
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
        }
    }

    /**
     * This tracks, for each player, how many brackets they are in and who they play. TryChange
     * starts out false.
     */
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
        }
    }

    /**
     * This is one opponent record for a player: how many times they meet and in which brackets.
     */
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
        }
    }

    /**
     * This runs the async state machine behind bracket generation. It resolves to true when a
     * generator returns AOK and to false otherwise.
     */
    public static class ResumableSub_Generate_Brackets extends BA.ResumableSub {
        public ResumableSub_Generate_Brackets(cbrackets parent,long _fwid,long _fwtid,List _playerslist) {
            this.parent = parent;
            this._fwid = _fwid;
            this._fwtid = _fwtid;
            this._playerslist = _playerslist;
        }
        cbrackets parent;
        long _fwid;
        long _fwtid;
        List _playerslist;
        boolean _firsttime = false;
        boolean _retry = false;
        boolean _newway = false;
        anywheresoftware.b4a.objects.collections.List _teamlist = null;
        anywheresoftware.b4a.objects.collections.List _playerlistcopy = null;
        cplayerrecord _playerrecord = null;
        int _maxslots = 0;
        cbrackets._tbracketcounts _bracketcounts = null;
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
        int step15;
        int limit15;
        int step49;
        int limit49;
        int step52;
        int limit52;
        int step86;
        int limit86;
        int step88;
        int limit88;
        int step117;
        int limit117;
        int step120;
        int limit120;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
                        return;

					case 0:
						state = 1;
						if (true) break;

					case 1:
						state = 6;
						// The resumable returns false at once when the fwt ID does not pass the
						// check, and no lists are built in that case.
						if (parent.fwtRecord.checkFwt(_fwtid)==anywheresoftware.b4a.keywords.Common.False) { 
						state = 3;
						}else {
						state = 6;
						}
						if (true) break;

					case 3:
						state = 6;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
							return;
						}
						if (true) break;

					case 6:
						state = 7;
						;
						if (true) break;

					case 7:
						state = 12;
						// Formats that are not bracket types return false before any list is
						// copied or any seating file is written.
						if (parent.fwtRecord._istype_bracket()==anywheresoftware.b4a.keywords.Common.False) { 
						state = 9;
						}else {
						state = 12;
						}
						if (true) break;

					case 9:
						state = 12;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
							return;
						}
						if (true) break;

					case 12:
						state = 13;
						_firsttime = anywheresoftware.b4a.keywords.Common.True;
						_retry = anywheresoftware.b4a.keywords.Common.False;
						_newway = anywheresoftware.b4a.keywords.Common.False;
						_teamlist = new anywheresoftware.b4a.objects.collections.List();
						_playerlistcopy = new anywheresoftware.b4a.objects.collections.List();
						// The copy is taken before any mystery-doubles substitution, so it always
						// reflects the list that was passed in.
						_playerlistcopy = parent._copyplayers(_playerslist);
						if (true) break;

					case 13:
						// Mystery doubles: replace the player list with one team entry per slot
						state = 24;
						// This substitution is only made when the mystery-doubles option and the
						// 2-game/4-player subtype are both set.
						if (parent.fwtRecord._isoption_brackets_mysterydoubles() && parent.fwtRecord._issubtype_bracket_2game04player()) { 
						state = 15;
						}if (true) break;

					case 15:
						state = 16;
						_playerrecord = new cplayerrecord();
						_playerrecord._initialize(ba);
						_playerrecord.setup(_fwid,parent.fwtRecord.getBracketCount());
						_maxslots = parent.fwtRecord.slotsFor(parent.fwtRecord.getSeatLimit());
						// The counts are worked out from the original player list before it is
						// replaced, and they use the slot count derived from the seat limit.
						_bracketcounts = parent._computecounts(_playerslist,_maxslots,0,parent.fwtRecord._isoption_brackets_mysterydoubles());
						_teamlist.Initialize();
						if (true) break;

					case 16:
						state = 23;
						step15 = 1;
						// One team entry is made per slot across all brackets, so the inclusive
						// limit is slots times brackets minus one; for example, 8 slots and 2
						// brackets give indexes 0 to 15, which is 16 teams.
						limit15 = (int) (_maxslots*_bracketcounts.Brackets-1);
						_i = (int) (0) ;
						this.state = 143;
						if (true) break;

					case 18:
						state = 19;
						_teamplayer = new cplayerrecord._tplayerentry();
						_playerrecord.clearEntries();
						_playerrecord.setOwnerId(parent.fwtRecord.getSeatId());
						// The entry numbers are 1-based (_i+1), while the loop index starts at 0.
						_playerrecord.setEntry(_i+1,_i+1,parent.fwtRecord.getBracketCount2());
						_playerrecord.setName("Team:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_i+1)));
						_playerrecord.setSeat((int) (0));
						_playerrecord.setEntryCount((int) (0));
						if (true) break;

					case 19:
						state = 22;
						// If any team record is invalid, the whole generation stops and returns
						// false, and the partly built team list is dropped.
						if (_playerrecord.isValid()==anywheresoftware.b4a.keywords.Common.False) { 
						state = 21;
						}else {
						state = 22;
						}
						if (true) break;

					case 21:
						state = 22;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
							return;
						}
						if (true) break;

					case 22:
						state = 144;
						_teamplayer.Initialize();
						_teamplayer.IsValid = anywheresoftware.b4a.keywords.Common.True;
						_teamplayer.IsTeam = anywheresoftware.b4a.keywords.Common.True;
						_teamplayer.PlayerEntries = (int) (1);
						_teamplayer.TotalEntries =  (int) (1);
						// Both team members are set to the same 1-based slot number, so each
						// placeholder team points at a single slot and not at two real players.
						_teamplayer.TeamPlayer1 = _i+1;
						_teamplayer.TeamPlayer2 = _i+1;
						_teamplayer.PlayerID = _playerrecord.getPlayerId();
						anywheresoftware.b4a.keywords.Common.LogImpl("039845955","Name:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_playerrecord.getName()))+"  ID:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.genFuncs._formatpadded(ba,_playerrecord.getPlayerId(),5,anywheresoftware.b4a.keywords.Common.False)))+" Players:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.genFuncs._formatpadded(ba,_teamplayer.TeamPlayer1,4,anywheresoftware.b4a.keywords.Common.False)))+" / "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.genFuncs._formatpadded(ba,_teamplayer.TeamPlayer2,4,anywheresoftware.b4a.keywords.Common.False)))+"  Entries:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_teamplayer.TotalEntries,(int) (3),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))),(int) (0));
						_teamlist.Add((Object)(_teamplayer));
						if (true) break;

					case 23:
						state = 24;
						// From here on every step works on the team list, which replaces the
						// caller's list. _playerlistcopy, taken earlier, still holds the original
						// players for the 2-game/4-player generators.
						_playerslist = _teamlist;
						if (true) break;

					case 24:
						state = 27;
						if (parent.bbsGlobals._islivecombibracketseating(ba)==anywheresoftware.b4a.keywords.Common.True) { 
						state = 26;
						}if (true) break;

					case 26:
						// Save the list as it was before seating
						state = 27;
						_raf = new RandomAccessFile();
						// The file name is built from the logoutUrl prefix followed by a fixed
						// suffix, inside the seating folder.
						_raf.Initialize(parent.fileUtil._getseatingfolder(ba),parent.bbsGlobals.logoutUrl+"BracketsPreSeating.lst",anywheresoftware.b4a.keywords.Common.False);
						// The list is written as a B4X object at offset 0. The file is opened
						// without the read-only flag, so each run overwrites the start of the
						// previous snapshot.
						_raf.WriteB4XObject(_playerslist.getObject(),(long) (0));
						_raf.Flush();
						_raf.Close();
						if (true) break;

					case 27:
						state = 28;
						// _newway is always set to true here, so only the first pass of each outer
						// loop (_i == 0) takes the new generator. Later passes fall back to the
						// older routine.
						_newway = anywheresoftware.b4a.keywords.Common.True;
						_retry = anywheresoftware.b4a.keywords.Common.False;
						if (true) break;

					case 28:
						state = 142;
						if (parent.fwtRecord._issubtype_bracket_3game08player()) { 
						state = 30;
						}else if(parent.fwtRecord._issubtype_bracket_2game09player()) { 
						state = 69;
						}else if(parent.fwtRecord._issubtype_bracket_2game04player()) { 
						state = 102;
						}else {
						state = 141;
						}if (true) break;

					case 30:
						state = 31;
						;
						if (true) break;

					case 31:
						state = 67;
						step49 = 1;
						// The outer loop runs _i from 0 to 5 inclusive, which gives up to 6
						// passes. The loop ends early when a generator returns AOK.
						limit49 = (int) (5);
						_i = (int) (0) ;
						this.state = 145;
						if (true) break;

					case 33:
						state = 34;
						;
						if (true) break;

					case 34:
						state = 56;
						if (_newway && _i==0) { 
						state = 36;
						}else {
						state = 55;
						}if (true) break;

					case 36:
						state = 37;
						_myretry = anywheresoftware.b4a.keywords.Common.False;
						if (true) break;

					case 37:
						state = 53;
						step52 = 1;
						// The inner loop allows up to 6 new-way attempts (_cnt 0..5). In practice
						// it stops at the second redo-type failure because _myretry is already set
						// by then.
						limit52 = (int) (5);
						_cnt = (int) (0) ;
						this.state = 147;
						if (true) break;

					case 39:
						state = 40;
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._xgenerate_brackets_03game08player(_playerslist,_myretry));
						this.state = 149;
						return;
					case 149:
						this.state = 40;
						_generaterc = (Integer) result[0];
						;
						if (true) break;

					case 40:
						state = 43;
						if (_generaterc==parent._define_aok) { 
						state = 42;
						}if (true) break;

					case 42:
						state = 43;
						// The please-wait display is dismissed before returning true, so a
						// successful generation never leaves it on screen.
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.pleaseWait.getWaitTarget());
						this.state = 150;
						return;
					case 150:
						this.state = 43;
						_nothing = result[0];
						;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
							return;
						}
						if (true) break;

					case 43:
						// Seating failures allow one more attempt with retry set
						state = 52;
						// Only the redo and not-everyone-seated codes turn on retry mode, and
						// retry mode can only be turned on once.
						if (_generaterc==parent._define_internalplayervsplayererrorredo || _generaterc==parent._define_noteveryoneseated) { 
						state = 45;
						}if (true) break;

					case 45:
						state = 46;
						;
						if (true) break;

					case 46:
						state = 51;
						// The second redo-type failure leaves the inner loop. Any other non-AOK
						// code also keeps looping until _cnt passes its limit.
						if (_myretry) { 
						state = 48;
						}else {
						state = 50;
						}if (true) break;

					case 48:
						state = 51;
						// The first assignment is overwritten at once, so control jumps straight
						// to the state after the loop, which works like a break.
						state = 53;
						if (true) break;

					case 50:
						state = 51;
						_myretry = anywheresoftware.b4a.keywords.Common.True;
						if (true) break;

					case 51:
						state = 52;
						;
						if (true) break;

					case 52:
						state = 148;
						if (true) break;

					case 53:
						state = 56;
						;
						if (true) break;

					case 55:
						state = 56;
						anywheresoftware.b4a.keywords.Common.LogImpl("039846047","cBrackets - Using OLD Way of Seating",(int) (0));
						// Passes after the first use the older generator. _retry is always false
						// on this path, and _firsttime becomes false after the first failure.
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._generate_brackets_03game08player(_playerslist,_retry,_firsttime,_i,_newway));
						this.state = 151;
						return;
					case 151:
						this.state = 56;
						_generaterc = (Integer) result[0];
						;
						if (true) break;

					case 56:
						state = 57;
						// The replay data is cleared after every generation attempt, whether it
						// succeeded or failed, so the next pass starts without leftover replay
						// state.
						parent.replay.clear(ba);
						if (true) break;

					case 57:
						state = 66;
						if (_generaterc==parent._define_aok) { 
						state = 59;
						}else {
						state = 61;
						}if (true) break;

					case 59:
						state = 66;
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.pleaseWait.getWaitTarget());
						this.state = 152;
						return;
					case 152:
						this.state = 66;
						_nothing = result[0];
						;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
							return;
						}
						if (true) break;

					case 61:
						state = 62;
						anywheresoftware.b4a.keywords.Common.LogImpl("039846060","Error on Generation:"+BA.NumberToString(_generaterc)+"  Msg:"+parent._errortext(_generaterc),(int) (0));
						_firsttime = anywheresoftware.b4a.keywords.Common.False;
						_matchupsrecord = parent.bbsGlobals.matchupsRecord;
						_aliveinrecord = parent.bbsGlobals.aliveInRecord;
						if (true) break;

					case 62:
						state = 65;
						// An _fwid of zero skips the matchup and alive-in updates on failure, so
						// no records are written for that ID.
						if (_fwid!=0) { 
						state = 64;
						}if (true) break;

					case 64:
						state = 65;
						// After a failed pass, the matchup and alive-in records for this
						// fwid/fwtid pair are updated before the next pass runs.
						_matchupsrecord.addMatchup(_fwid,_fwtid);
						_aliveinrecord.leagueSecretaryDb(_fwid,_fwtid);
						if (true) break;

					case 65:
						state = 66;
						;
						if (true) break;

					case 66:
						state = 146;
						if (true) break;

					case 67:
						state = 142;
						;
						if (true) break;

					case 69:
						state = 70;
						;
						if (true) break;

					case 70:
						state = 100;
						step86 = 1;
						limit86 = (int) (5);
						_i = (int) (0) ;
						this.state = 153;
						if (true) break;

					case 72:
						state = 73;
						_myretry = anywheresoftware.b4a.keywords.Common.False;
						if (true) break;

					case 73:
						state = 89;
						step88 = 1;
						// For the 2-game/9-player generator, the inner loop allows up to 3
						// attempts (_cnt 0..2). This branch has no old-way fallback and no _i == 0
						// test, so every outer pass uses the new generator.
						limit88 = (int) (2);
						_cnt = (int) (0) ;
						this.state = 155;
						if (true) break;

					case 75:
						state = 76;
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._xgenerate_brackets_02game09player(_playerslist,_myretry));
						this.state = 157;
						return;
					case 157:
						this.state = 76;
						// This branch keeps its result in _rc and not _generaterc. If all passes
						// fail here, the final error text is built from _generaterc, which this
						// branch never sets.
						_rc = (Integer) result[0];
						;
						if (true) break;

					case 76:
						state = 79;
						if (_rc==parent._define_aok) { 
						state = 78;
						}if (true) break;

					case 78:
						state = 79;
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.pleaseWait.getWaitTarget());
						this.state = 158;
						return;
					case 158:
						this.state = 79;
						_nothing = result[0];
						;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
							return;
						}
						if (true) break;

					case 79:
						state = 88;
						if (_rc==parent._define_internalplayervsplayererrorredo || _rc==parent._define_noteveryoneseated) { 
						state = 81;
						}if (true) break;

					case 81:
						state = 82;
						;
						if (true) break;

					case 82:
						state = 87;
						if (_myretry) { 
						state = 84;
						}else {
						state = 86;
						}if (true) break;

					case 84:
						state = 87;
						state = 89;
						if (true) break;

					case 86:
						state = 87;
						_myretry = anywheresoftware.b4a.keywords.Common.True;
						if (true) break;

					case 87:
						state = 88;
						;
						if (true) break;

					case 88:
						state = 156;
						if (true) break;

					case 89:
						state = 90;
						parent.replay.clear(ba);
						if (true) break;

					case 90:
						state = 99;
						if (_rc==parent._define_aok) { 
						state = 92;
						}else {
						state = 94;
						}if (true) break;

					case 92:
						state = 99;
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.pleaseWait.getWaitTarget());
						this.state = 159;
						return;
					case 159:
						this.state = 99;
						_nothing = result[0];
						;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
							return;
						}
						if (true) break;

					case 94:
						state = 95;
						anywheresoftware.b4a.keywords.Common.LogImpl("039846102","Error on Generation:"+BA.NumberToString(_rc)+"  Msg:"+parent._errortext(_rc),(int) (0));
						_matchupsrecord = parent.bbsGlobals.matchupsRecord;
						_aliveinrecord = parent.bbsGlobals.aliveInRecord;
						if (true) break;

					case 95:
						state = 98;
						if (_fwid!=0) { 
						state = 97;
						}if (true) break;

					case 97:
						state = 98;
						_matchupsrecord.addMatchup(_fwid,_fwtid);
						_aliveinrecord.leagueSecretaryDb(_fwid,_fwtid);
						if (true) break;

					case 98:
						state = 99;
						;
						if (true) break;

					case 99:
						state = 154;
						if (true) break;

					case 100:
						state = 142;
						;
						if (true) break;

					case 102:
						state = 103;
						;
						if (true) break;

					case 103:
						state = 139;
						step117 = 1;
						limit117 = (int) (5);
						_i = (int) (0) ;
						this.state = 160;
						if (true) break;

					case 105:
						state = 106;
						;
						if (true) break;

					case 106:
						state = 138;
						if (_newway && _i==0) { 
						state = 108;
						}else {
						state = 127;
						}if (true) break;

					case 108:
						state = 109;
						_myretry = anywheresoftware.b4a.keywords.Common.False;
						if (true) break;

					case 109:
						state = 125;
						step120 = 1;
						// The 2-game/4-player new-way loop allows up to 3 attempts, and it passes
						// the original player copy alongside the working list.
						limit120 = (int) (2);
						_cnt = (int) (0) ;
						this.state = 162;
						if (true) break;

					case 111:
						state = 112;
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._xgenerate_brackets_02game04player(_playerslist,_myretry,_playerlistcopy));
						this.state = 164;
						return;
					case 164:
						this.state = 112;
						_generaterc = (Integer) result[0];
						;
						if (true) break;

					case 112:
						state = 115;
						if (_generaterc==parent._define_aok) { 
						state = 114;
						}if (true) break;

					case 114:
						state = 115;
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.pleaseWait.getWaitTarget());
						this.state = 165;
						return;
					case 165:
						this.state = 115;
						_nothing = result[0];
						;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
							return;
						}
						if (true) break;

					case 115:
						state = 124;
						if (_generaterc==parent._define_internalplayervsplayererrorredo || _generaterc==parent._define_noteveryoneseated) { 
						state = 117;
						}if (true) break;

					case 117:
						state = 118;
						;
						if (true) break;

					case 118:
						state = 123;
						if (_myretry) { 
						state = 120;
						}else {
						state = 122;
						}if (true) break;

					case 120:
						state = 123;
						state = 125;
						if (true) break;

					case 122:
						state = 123;
						_myretry = anywheresoftware.b4a.keywords.Common.True;
						if (true) break;

					case 123:
						state = 124;
						;
						if (true) break;

					case 124:
						state = 163;
						if (true) break;

					case 125:
						state = 138;
						;
						if (true) break;

					case 127:
						state = 128;
						// The old-way 2-game/4-player call always passes retry as true, unlike the
						// 3-game/8-player path, which passes _retry.
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._generate_brackets_02game04player(_playerslist,anywheresoftware.b4a.keywords.Common.True,_firsttime,_i,_playerlistcopy));
						this.state = 166;
						return;
					case 166:
						this.state = 128;
						_generaterc = (Integer) result[0];
						;
						if (true) break;

					case 128:
						state = 137;
						if (_generaterc==parent._define_aok) { 
						state = 130;
						}else {
						state = 132;
						}if (true) break;

					case 130:
						state = 137;
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.pleaseWait.getWaitTarget());
						this.state = 167;
						return;
					case 167:
						this.state = 137;
						_nothing = result[0];
						;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
							return;
						}
						if (true) break;

					case 132:
						state = 133;
						_firsttime = anywheresoftware.b4a.keywords.Common.False;
						_matchupsrecord = parent.bbsGlobals.matchupsRecord;
						_aliveinrecord = parent.bbsGlobals.aliveInRecord;
						if (true) break;

					case 133:
						state = 136;
						if (_fwid!=0) { 
						state = 135;
						}if (true) break;

					case 135:
						state = 136;
						_matchupsrecord.addMatchup(_fwid,_fwtid);
						_aliveinrecord.leagueSecretaryDb(_fwid,_fwtid);
						if (true) break;

					case 136:
						state = 137;
						;
						if (true) break;

					case 137:
						state = 138;
						;
						if (true) break;

					case 138:
						state = 161;
						if (true) break;

					case 139:
						state = 142;
						;
						if (true) break;

					case 141:
						state = 142;
						// An unsupported bracket subtype only dismisses the please-wait display
						// and returns false, and it never shows the error box.
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.pleaseWait.getWaitTarget());
						this.state = 168;
						return;
					case 168:
						this.state = 142;
						_nothing = result[0];
						;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
							return;
						}
						if (true) break;

					case 142:
						// All attempts failed: report the error to the user
						state = -1;
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.pleaseWait.getWaitTarget());
						this.state = 169;
						return;
					case 169:
						this.state = -1;
						_nothing = result[0];
						;
						// The message shows the text for the most recent _generaterc. The result
						// of the box is read but does not change the false return.
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.msgBox._bbs("Generation Error:"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"\t"+parent._errortext(_generaterc),"Generation Failed" ));
						this.state = 170;
						return;
					case 170:
						this.state = -1;
						_msgboxresult = (Integer) result[0];
						;
						;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
							return;
						}
						if (true) break;
					case 143:
						//for
						this.state = 23;
						// The loop test covers both signs of the step, but the step is always 1
						// here, so the body runs while _i <= limit15 and then falls through to
						// state 23.
						state = (((step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15)) ? 18 : 23);
						if (true) break;
					case 144:
						this.state = 143;
						_i = ((int)(0 + _i + step15)) ;
						if (true) break;
					case 145:
						//for
						this.state = 67;
						state = (((step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49)) ? 33 : 67);
						if (true) break;
					case 146:
						this.state = 145;
						_i = ((int)(0 + _i + step49)) ;
						if (true) break;
					case 147:
						//for
						this.state = 53;
						state = (((step52 > 0 && _cnt <= limit52) || (step52 < 0 && _cnt >= limit52)) ? 39 : 53);
						if (true) break;
					case 148:
						this.state = 147;
						_cnt = ((int)(0 + _cnt + step52)) ;
						if (true) break;
					case 153:
						//for
						this.state = 100;
						state = (((step86 > 0 && _i <= limit86) || (step86 < 0 && _i >= limit86)) ? 72 : 100);
						if (true) break;
					case 154:
						this.state = 153;
						_i = ((int)(0 + _i + step86)) ;
						if (true) break;
					case 155:
						//for
						this.state = 89;
						state = (((step88 > 0 && _cnt <= limit88) || (step88 < 0 && _cnt >= limit88)) ? 75 : 89);
						if (true) break;
					case 156:
						this.state = 155;
						_cnt = ((int)(0 + _cnt + step88)) ;
						if (true) break;
					case 160:
						//for
						this.state = 139;
						state = (((step117 > 0 && _i <= limit117) || (step117 < 0 && _i >= limit117)) ? 105 : 139);
						if (true) break;
					case 161:
						this.state = 160;
						_i = ((int)(0 + _i + step117)) ;
						if (true) break;
					case 162:
						//for
						this.state = 125;
						state = (((step120 > 0 && _cnt <= limit120) || (step120 < 0 && _cnt >= limit120)) ? 111 : 125);
						if (true) break;
					case 163:
						this.state = 162;
						_cnt = ((int)(0 + _cnt + step120)) ;
						if (true) break;
                    }
                }
            }
        }

    /**
     * This stores the state for the older 2-game/4-player generator. _count is the outer pass
     * index that the caller passes in.
     */
    public static class ResumableSub_Generate_Brackets_02Game04Player extends BA.ResumableSub {
        public ResumableSub_Generate_Brackets_02Game04Player(cbrackets parent,List _passedplayerslist,boolean _retry,boolean _firsttime,int _count,List _copyplayerslist) {
            this.parent = parent;
            this._passedplayerslist = _passedplayerslist;
            this._retry = _retry;
            this._firsttime = _firsttime;
            this._count = _count;
            this._copyplayerslist = _copyplayerslist;
        }
        cbrackets parent;
        List _passedplayerslist;
        boolean _retry;
        boolean _firsttime;
        int _count;
        List _copyplayerslist;
        int _iloop = 0;
        int _jloop = 0;
        int _seating = 0;
        cplayerrecord._tplayerentry _playerentry = null;
        int _totalentries = 0;
        int _maxbrackets = 0;
        int _maxbyes = 0;
        int _maxslots = 0;
        cbrackets._tbracketcounts _bracketcounts = null;
        int _byesneeded = 0;
        cbrackets._tbrackets _brackets = null;
        int _entriestofillplayer = 0;
        int _entriestofillbrackets = 0;
        int _fillentries = 0;
        boolean _fillmultiple = false;
        anywheresoftware.b4a.objects.collections.List _playerslist = null;
        Object _nothing = null;
        int _bracketsneeded = 0;
        cplayerrecord._tplayerentry _byesplayerentry = null;
        int _passes = 0;
        cbrackets._tbracketplayer _bracketplayer = null;
        cbrackets._tbracketplaying _bracketplaying = null;
        int _i = 0;
        int _j = 0;
        int _sponsortimes = 0;
        int _generatedrc = 0;
        int _matchupsrc = 0;
        int step27;
        int limit27;
        int step31;
        int limit31;
        int step75;
        int limit75;
        int step78;
        int limit78;
        int step98;
        int limit98;
        int step116;
        int limit116;
        int step149;
        int limit149;
        int step159;
        int limit159;
        int step161;
        int limit161;
        int step174;
        int limit174;
        int step176;
        int limit176;
    }

}
