package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cmysterydoubles extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public anywheresoftware.b4a.keywords.Common __c = null;

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored before every lookup, but this class dispatches no subs by name, so
        // every call reports that the sub was not found.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
    public cfwrecord fwRecord = null;

    public cfwtrecord fwTypeRecord = null;

    public cpleasewait pleaseWait = null;

    public int errorCode;
    public boolean stopped;

    // Builds the display name of a pairing, marking sponsored players
    public String  matchupName(String _player_1name,long _player_1sponsor,String _player_2name,long _player_2sponsor) throws Exception{
String _name = "";
_name = "";
if (_player_1sponsor!=0) { 
_name = _name+cbbsglobals._define_sponsoredindicator;};
_name = _name+cgenfuncs.capitalize(ba,_player_1name,(int) (1),__c.True)+" / ";
if (_player_2sponsor!=0) { 
_name = _name+cbbsglobals._define_sponsoredindicator;};
_name = _name+cgenfuncs.capitalize(ba,_player_2name,(int) (1),__c.True);
return _name;
}
public Common.ResumableSubWrapper  randomizeList(String _tag,List _list) throws Exception{
// The resumable sub starts running right away, up to its first wait. The returned wrapper lets the
// caller wait for it to finish.
ResumableSub_RandomizeList rsub = new ResumableSub_RandomizeList(this,_tag,_list);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public void  _complete(Object _result) throws Exception{
}
    // Puts each matchup's players in alphabetical order, sorts every game by name and logs the pairings
    public List[] arrangeMatchups(List[] _eachgame) throws Exception {
        for (int _i = 0; _i <= _eachgame.length - 1; _i++) {
            new List();
            List _list = _eachgame[_i];
            for (int _j = 0; _j <= _list.getSize() - 1; _j++) {
                _tmd_matchups _matchup = (_tmd_matchups) _list.Get(_j);
                // Names are compared after the same capitalization, then lowercased, so letter
                // case never decides the order. Equal names take the swap branch, which gives the
                // same result with the players exchanged.
                if (cgenfuncs.capitalize(ba, _matchup.Player1Name, 1, true).toLowerCase()
                        .compareTo(cgenfuncs.capitalize(ba, _matchup.Player2Name, 1, true).toLowerCase()) < 0) {
                    _matchup.Name = matchupName(_matchup.Player1Name, _matchup.Player1SponsorID,
                            _matchup.Player2Name, _matchup.Player2SponsorID);
                } else {
                    // A new object is built with the players swapped rather than editing the
                    // original. Any other reference to the old matchup keeps its original order.
                    _tmd_matchups _tempmatch = new _tmd_matchups();
                    _tempmatch.Initialize();
                    _tempmatch.Player1BP = _matchup.Player2BP;
                    _tempmatch.Player1Hcp = _matchup.Player2Hcp;
                    _tempmatch.Player1ID = _matchup.Player2ID;
                    _tempmatch.Player1SponsorID = _matchup.Player2SponsorID;
                    _tempmatch.Player1Name = _matchup.Player2Name;
                    _tempmatch.Player1Avg = _matchup.Player2Avg;
                    _tempmatch.Player1SexIsMale = _matchup.Player2SexIsMale;
                    _tempmatch.Player2BP = _matchup.Player1BP;
                    _tempmatch.Player2Hcp = _matchup.Player1Hcp;
                    _tempmatch.Player2ID = _matchup.Player1ID;
                    _tempmatch.Player2SponsorID = _matchup.Player1SponsorID;
                    _tempmatch.Player2Name = _matchup.Player1Name;
                    _tempmatch.Player2Avg = _matchup.Player1Avg;
                    _tempmatch.Player2SexIsMale = _matchup.Player1SexIsMale;
                    _tempmatch.Name = matchupName(_tempmatch.Player1Name, _tempmatch.Player1SponsorID,
                            _tempmatch.Player2Name, _tempmatch.Player2SponsorID);
                    // This replaces the element at the same index, so the size of the list and the
                    // loop bounds stay the same.
                    _list.Set(_j, _tempmatch);
                }
            }
        }
        // Every Name is set by the first pass, so the sort by Name below sees the final display
        // names.
        Common.LogImpl("017956916", " ", 0);
        for (int _i = 0; _i <= _eachgame.length - 1; _i++) {
            new List();
            List _list = _eachgame[_i];
            // This is an ascending sort on the Name field, so pairings are listed in the same
            // order as their display names, sponsor indicator included.
            _list.SortType("Name", true);
            Common.LogImpl("017956924", "\nGame-" + BA.NumberToString(_i), 0);
            int size = _list.getSize();
            // The pairing counter restarts for each game and is zero-padded to three digits, so 7
            // is logged as "007".
            int _counter = 0;
            for (int _j = 0; _j < size; _j++) {
                _tmd_matchups _match = (_tmd_matchups) _list.Get(_j);
                Common.LogImpl("017956928",
                        "Game:" + BA.NumberToString(_i) + "  -  Pairing ( "
                        + cgenfuncs.padZeros(ba, _counter, 3, false) + " ) - "
                        + cgenfuncs.padString(ba, _match.Player1Name, 30) + "  Avg:"
                        + cgenfuncs.padZeros(ba, _match.Player1Avg, 3, false) + "  Sex:"
                        + cgenfuncs.padString(ba, BA.ObjectToString(_match.Player1SexIsMale), 5) + " to "
                        + cgenfuncs.padString(ba, _match.Player2Name, 30) + "  Avg:"
                        + cgenfuncs.padZeros(ba, _match.Player2Avg, 3, false) + "  Sex:"
                        + cgenfuncs.padString(ba, BA.ObjectToString(_match.Player2SexIsMale), 5), 0);
                _counter++;
            }
        }
        return _eachgame;
    }

    /**
     * This is a per-player entry record. Initialize must be called before use to reset every field
     * and mark it as initialized.
     */
    public static class _tmd_playerentry {
        public int Average;
        public int BonusPins;
        public int Handicap;
        public boolean IsInitialized;
        public String Name;
        public int PlayerEntries;
        public long PlayerID;
        public long RandomNumber;
        public boolean SexIsMale;
        public String SortString;
        public int SponsorEntries;
        public long SponsorID;
        public int TotalEntries;

        public void Initialize() {
            IsInitialized = true;
            SortString = "";
            BonusPins = 0;
            PlayerID = 0L;
            SponsorID = 0L;
            Name = "";
            TotalEntries = 0;
            PlayerEntries = 0;
            SponsorEntries = 0;
            Average = 0;
            Handicap = 0;
            SexIsMale = false;
            RandomNumber = 0L;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * This is one pairing of two players. arrangeMatchups keeps Player1 as the alphabetically
     * earlier name, and Name holds the display text that the game lists are sorted by.
     */
    public static class _tmd_matchups {
        public boolean IsInitialized;
        public String Name;
        public int Player1Avg;
        public int Player1BP;
        public int Player1Hcp;
        public int Player1ID;
        public String Player1Name;
        public boolean Player1SexIsMale;
        public long Player1SponsorID;
        public int Player2Avg;
        public int Player2BP;
        public int Player2Hcp;
        public int Player2ID;
        public String Player2Name;
        public boolean Player2SexIsMale;
        public long Player2SponsorID;

        public void Initialize() {
            IsInitialized = true;
            Name = "";
            Player1ID = 0;
            Player1SponsorID = 0L;
            Player1Name = "";
            Player1Hcp = 0;
            Player1BP = 0;
            Player1SexIsMale = false;
            Player1Avg = 0;
            Player2ID = 0;
            Player2SponsorID = 0L;
            Player2Name = "";
            Player2Hcp = 0;
            Player2BP = 0;
            Player2SexIsMale = false;
            Player2Avg = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class ResumableSub_DoMysteryDoubles extends BA.ResumableSub {
        int limit3;
        int limit4;
        int step3;
        int step4;
        int _skiplimitcount = 0;
        int _trys = 0;
        Object _nothing = null;
        boolean _rc = false;
        cmysterydoubles parent;
        long _fwid;
        long _fwtypeid;
        List _playerlist;

        public ResumableSub_DoMysteryDoubles(cmysterydoubles parent, long fwId, long fwTypeId, List playerList) {
            this.parent = parent;
            _fwid = fwId;
            _fwtypeid = fwTypeId;
            _playerlist = playerList;
        }

        // Loads both records, then retries the matchup generation until it succeeds or the passes run out
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 6;
                        // A failed load of the record jumps to state 3, which returns false.
                        if (!this.parent.fwRecord.load(_fwid)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 12;
                        // A failed load of the type record jumps to state 9, which returns false.
                        if (!this.parent.fwTypeRecord.load(_fwtypeid)) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 12;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 12:
                        state = 13;
                        continue;
                    case 13:
                        // The outer loop runs _skiplimitcount from 0 to 5 inclusive, which is six
                        // rounds. It ends early only when stopped is set.
                        state = 30;
                        this.step3 = 1;
                        limit3 = 5;
                        _skiplimitcount = 0;
                        state = 31;
                        continue;
                    case 15:
                        state = 16;
                        continue;
                    case 16:
                        state = 26;
                        // The inner loop runs _trys from 0 to 5 inclusive. If it is never stopped,
                        // it restarts at 0 in each outer round, so there can be up to 6 × 6 = 36
                        // generation attempts.
                        this.step4 = 1;
                        limit4 = 5;
                        _trys = 0;
                        state = 33;
                        continue;
                    case 18:
                        {
                            state = 19;
                            cpleasewait waitDialog = this.parent.pleaseWait;
                            int[] lineNumbers = {1, 2, 3};
                            // The please-wait dialog shows the pass as _trys + 1, so passes are
                            // numbered 1 to 6. The sub resumes at state 35 once the dialog signals
                            // completion.
                            Common.WaitFor("complete", ba, this,
                                    waitDialog.showLines(lineNumbers,
                                    new String[]{"Mystery Doubles", "\tPass:" + BA.NumberToString(_trys + 1), " "}));
                            state = 35;
                            return;
                        }
                    case 19:
                        state = 22;
                        // _rc is the result of the last generateMatchups call. True means a usable
                        // set of pairings was produced.
                        if (_rc) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        // Setting stopped both ends the inner loop here and makes state 26 leave
                        // the outer loop.
                        this.parent.stopped = true;
                        state = 26;
                        continue;
                    case 22:
                        state = 25;
                        // A nonzero errorCode on the parent cancels all remaining passes, and the
                        // sub returns false.
                        if (this.parent.errorCode != 0) {
                            state = 24;
                        }
                        continue;
                    case 24:
                        state = 25;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 25:
                        state = 34;
                        continue;
                    case 26:
                        state = 29;
                        // stopped is checked after every inner loop, whether it ended early or ran
                        // out of passes.
                        if (this.parent.stopped) {
                            state = 28;
                        }
                        continue;
                    case 28:
                        state = 29;
                        state = 30;
                        continue;
                    case 29:
                        state = 32;
                        continue;
                    case 30:
                        state = -1;
                        // The final result is stopped: true only if some pass succeeded. The same
                        // value is also left in _rc.
                        _rc = this.parent.stopped;
                        Common.ReturnFromResumableSub(this, _rc);
                        return;
                    case 31:
                        state = 30;
                        // This is the standard loop test for either step direction. With step3 = 1
                        // it becomes _skiplimitcount <= 5.
                        if (step3 > 0 && _skiplimitcount <= limit3 || step3 < 0 && _skiplimitcount >= limit3) {
                            state = 15;
                        }
                        continue;
                    case 32:
                        state = 31;
                        _skiplimitcount += this.step3;
                        continue;
                    case 33:
                        state = 26;
                        if (step4 > 0 && _trys <= limit4 || step4 < 0 && _trys >= limit4) {
                            state = 18;
                        }
                        continue;
                    case 34:
                        state = 33;
                        _trys += this.step4;
                        continue;
                    case 35:
                        state = 19;
                        // The dialog's completion value is not used. It only marks that the pass
                        // text is showing before generation starts.
                        _nothing = result[0];
                        // The sub resumes at state 36 with the boolean result of generateMatchups
                        // in result[0].
                        Common.WaitFor("complete", ba, this, this.parent.generateMatchups(_playerlist));
                        state = 36;
                        return;
                    case 36:
                        state = 19;
                        // This cast assumes generateMatchups always completes with a Boolean. A
                        // null or non-Boolean value would throw here.
                        _rc = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * This holds the loop counters and working values for matchup generation across its wait
     * points. Each numbered limit and step pair belongs to one loop.
     */
    public static class ResumableSub_GenerateMatchups extends BA.ResumableSub {
        BA.IterableList group193;
        BA.IterableList group214;
        int groupLen193;
        int groupLen214;
        int index193;
        int index214;
        int limit148;
        int limit195;
        int limit20;
        int limit202;
        int limit277;
        int limit286;
        int limit289;
        int limit48;
        int limit88;
        int limit93;
        int step148;
        int step195;
        int step20;
        int step202;
        int step277;
        int step286;
        int step289;
        int step48;
        int step88;
        int step93;
        int _i = 0;
        int _j = 0;
        int _numberteams = 0;
        int _numbergames = 0;
        boolean _sortbysex = false;
        List _playerslist = null;
        cplayerrecord._tplayerentry _enteredplayer = null;
        int _males = 0;
        int _maxmales = 0;
        int _females = 0;
        int _maxfemales = 0;
        int _maxentries = 0;
        int _totalentries = 0;
        int _sortby = 0;
        int _maxsortways = 0;
        Object _nothing = null;
        _tmd_playerentry _playerentry = null;
        boolean _pairingresult = false;
        _tmd_matchups _matchup = null;
        int _eachgame = 0;
        int _eachentry = 0;
        int _didcount = 0;
        boolean _didsponsor = false;
        int _entriescount = 0;
        List _entrieslist = null;
        int _entry = 0;
        int _entryindex = 0;
        int _sponsorentries = 0;
        List _matchupslist = null;
        cmatchupsrecord._tmatchup_player _matchupteamplayer = null;
        cmysterydoubles parent;
        List _enteredplayers;

        public ResumableSub_GenerateMatchups(cmysterydoubles parent, List enteredPlayers) {
            this.parent = parent;
            _enteredplayers = enteredPlayers;
        }
    }
}
