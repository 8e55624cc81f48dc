/*
 * Turns the entered players into two-player teams for each game of a type record and stores them
 * through matchupsRecord. _initialize has to run first, since class_globals creates the record
 * objects it then initializes. _domysterydoubles loads the two records by id and awaits
 * _generatematchups in up to 36 passes, stopping at the first success or at a nonzero _errorcode.
 * Each pass checks entry counts, builds a keyed list of entries, pairs it per game through
 * _generatepairingssplit or _generatepairingsall (which leave their games in _gamematchups), marks
 * sponsored players' matchups and saves one set per game. playerRecord is read right after
 * isIncluded or setPlayers for the player or pair in hand, and random draws other than
 * RandomNumber go through creplay.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.keywords.constants.Colors;

public class cmysterydoubles extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Assigns ba only while it is null and loads the static sub table once per class, so later
     * instances reuse it. The class_globals step below runs on every call, so each re-initialize
     * builds fresh record objects and clears _errorcode, _errormessage and stopped.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cmysterydoubles");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode _class_globals is looked up and invoked by reflection; otherwise it is
        // raised as the class_globals event. It must run before _initialize touches fwRecord and
        // the other records, since it is what creates them.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", cmysterydoubles.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public anywheresoftware.b4a.keywords.Common __c = null;

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
    /**
     * Loaded by id at the start of every _domysterydoubles run; in this class only whether that
     * load succeeds is used.
     */
    public cfwrecord fwRecord = null;

    /**
     * Source of the options, game count, first game number, event id and record id read throughout
     * a pass; _domysterydoubles ends with False before any pairing when its load fails.
     */
    public cfwtrecord fwTypeRecord = null;

    public cpleasewait pleaseWait = null;

    public int errorCode;
    /**
     * Set to true only when a pass of _domysterydoubles succeeds and set to false by
     * class_globals; _domysterydoubles completes with its value.
     */
    public boolean stopped;

    // Builds the display name of a pairing, marking sponsored players
    public String  matchupName(String _player_1name,long _player_1sponsor,String _player_2name,long _player_2sponsor) throws Exception{
// Example: names a and b with sponsor ids 0 and 7 give capitalize(a), then " / ", then the
// sponsored indicator and capitalize(b); any nonzero id adds the indicator in front of that player
// only. Both names pass through cgenfuncs.capitalize with 1 and True, the same call
// arrangeMatchups uses to order players.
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
/**
 * Runs from innerInitialize on every initialize: it creates new record objects and a new wait
 * dialog, gives the five result codes the values 1 to 5 and clears the error state and stopped.
 * Until it runs, every result code field holds 0.
 */
public String  _class_globals() throws Exception{
fwRecord = new cfwrecord();
fwTypeRecord = new cfwtrecord();
playerRecord = new cplayerrecord();
matchupsRecord = new cmatchupsrecord();
_pleasewait = new cpleasewait();
_define_rc_femalesmales = 1;
_define_rc_moreplayersthanteams = 2;
_define_rc_matchupsnotequalgames = 3;
_define_rc_matchupsnotequalteams = 4;
_define_rc_unabletomatchupplayers = 5;
_errorcode = 0;
_errormessage = "";
stopped = false;
return "";
}
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _parentview,cpleasewait _wait) throws Exception{
innerInitialize(_ba);
// Set after innerInitialize because class_globals replaces _pleasewait with a new cpleasewait; an
// assignment made before that call would be overwritten.
_pleasewait = _wait;
// Each record is initialized only now, after class_globals created it; generation methods called
// before _initialize would find these records null.
fwRecord._initialize(ba);
fwTypeRecord._initialize(ba);
playerRecord._initialize(ba);
matchupsRecord._initialize(ba);
return "";
}
/**
 * Returns a new shuffled list and leaves the argument's order and items untouched. Player entries
 * and matchups are replaced by clones; their fields are primitives or Strings, so decrementing
 * TotalEntries or setting sponsors on the copy never reaches the originals. Items of any other
 * type stay shared with the argument.
 */
public List  _shuffledcopy(List _list) throws Exception{
List _copy = null;
int _i = 0;
int _j = 0;
Object _item = null;
_copy = new List();
_copy.Initialize();
_copy.AddAll(_list);
// each player entry or matchup is a copy of its own: changes made to one copy stay out of the list copied
for (_i = 0; _i < _copy.getSize(); _i++) if (_copy.Get(_i) instanceof _tmd_playerentry) _copy.Set(_i, ((_tmd_playerentry) _copy.Get(_i)).copy()); else if (_copy.Get(_i) instanceof _tmd_matchups) _copy.Set(_i, ((_tmd_matchups) _copy.Get(_i)).copy());
// Shuffles by walking i from the last index down to 1 and swapping item i with the item at the
// index creplay._getrnd draws for bounds 0 and i + 1; a draw equal to i leaves the item where it
// is. Lists of 0 or 1 items skip the loop and come back in their original order.
for (_i = _copy.getSize()-1; _i >= 1; _i--) {
_j = creplay._getrnd(ba,(int) (0),(int) (_i+1));
_item = _copy.Get(_j);
_copy.Set(_j,_copy.Get(_i));
_copy.Set(_i,_item);
}
return _copy;
}
/**
 * Builds a new array and a new list per game, but the matchup objects are the same ones as in the
 * argument, so a change to a matchup through one array shows through the other. An empty array
 * gives an empty array.
 */
public List[]  copyPairings(List[] _matchups) throws Exception{
List[] _copy = new List[_matchups.length];
for (int _i = 0; _i < _matchups.length; _i++) {
_copy[_i] = new List();
_copy[_i].Initialize();
_copy[_i].AddAll(_matchups[_i]);
}
return _copy;
}
/**
 * Shuffles the given list in place and completes with that same list object. Its items are
 * replaced by the clones _shuffledcopy makes, so references taken to the old items before the call
 * no longer point into the list.
 */
public Common.ResumableSubWrapper  randomizeList(String _tag,List _list) throws Exception{
ResumableSub_RandomizeList rsub = new ResumableSub_RandomizeList(this,_tag,_list);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public void  _complete(Object _result) throws Exception{
}
/**
 * State 0 logs the tag, swaps the list's contents for a shuffled copy and sleeps for 0 ms, which
 * suspends the sub once; state 1 then completes with the list. State -1 completes with null.
 */
public static class ResumableSub_RandomizeList extends BA.ResumableSub {
public ResumableSub_RandomizeList(com.TorviRo.BBS.cmysterydoubles parent,String _tag,List _list) {
this.parent = parent;
this._tag = _tag;
this._list = _list;
}
com.TorviRo.BBS.cmysterydoubles parent;
String _tag;
List _list;
List _shuffled = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);return;
case 0:
//C
this.state = -1;
Common.LogImpl("017629700","cMysteryDoubles::RandomizeList - "+_tag,0);
_shuffled = parent._shuffledcopy(_list);
// Clear followed by AddAll keeps the caller's List object, so anyone holding it, such as
// GeneratePairingsSplit's _playerslist, sees the new order.
_list.Clear();
_list.AddAll(_shuffled);
// Sleep returns control to the caller; the state assigned right after it, 1, is where the next
// resume continues.
Common.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
//C
this.state = -1;
Common.ReturnFromResumableSub(this,(Object)(_list));
return;
        }
    }
}
}
    // Puts each matchup's players in alphabetical order, sorts every game by name and logs the pairings
    public List[] arrangeMatchups(List[] _eachgame) throws Exception {
        // First pass: a matchup whose player 1 sorts before player 2, compared without case on the
        // capitalize results, only has its Name rebuilt; any other, including equal names, is
        // replaced by a swapped copy. Example: player 1 zoe and player 2 adam are swapped so that
        // adam becomes player 1.
        for (int _i = 0; _i <= _eachgame.length - 1; _i++) {
            new List();
            List _list = _eachgame[_i];
            for (int _j = 0; _j <= _list.getSize() - 1; _j++) {
                _tmd_matchups _matchup = (_tmd_matchups) _list.Get(_j);
                if (cgenfuncs.capitalize(ba, _matchup.Player1Name, 1, true).toLowerCase()
                        .compareTo(cgenfuncs.capitalize(ba, _matchup.Player2Name, 1, true).toLowerCase()) < 0) {
                    _matchup.Name = matchupName(_matchup.Player1Name, _matchup.Player1SponsorID,
                            _matchup.Player2Name, _matchup.Player2SponsorID);
                } else {
                    // A new object is filled rather than swapping fields in place, so a matchup
                    // shared with another game's list, as after copyPairings, keeps its order
                    // there; only this slot receives the swapped one.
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
                    // Name is built after the swap, so each sponsor indicator is placed before the
                    // player who now holds that sponsor id.
                    _tempmatch.Name = matchupName(_tempmatch.Player1Name, _tempmatch.Player1SponsorID,
                            _tempmatch.Player2Name, _tempmatch.Player2SponsorID);
                    _list.Set(_j, _tempmatch);
                }
            }
        }
        Common.LogImpl("017956916", " ", 0);
        for (int _i = 0; _i <= _eachgame.length - 1; _i++) {
            new List();
            List _list = _eachgame[_i];
            // Sorts each game by Name ascending, then logs it. Name starts with the sponsored
            // indicator when player 1 is sponsored, so that prefix takes part in the order;
            // pairings are numbered from 0 within each game.
            _list.SortType("Name", true);
            Common.LogImpl("017956924", "\nGame-" + BA.NumberToString(_i), 0);
            int size = _list.getSize();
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
        // Returns the array it was given; its lists were changed in place by both passes.
        return _eachgame;
    }

    /**
     * One item the pairing routines work on. The sorted path makes one per entry, so a player with
     * 3 entries appears three times; the all path makes one per player and treats TotalEntries as
     * the partners still needed, decrementing it. SortString is the key built in _generatematchups
     * and RandomNumber one more sort field for GeneratePairingsAll.
     */
    public static class _tmd_playerentry implements Cloneable {
        /**
         * clone is shallow, but every field is a primitive or an immutable String, so a copy
         * shares nothing that can be changed; the catch cannot run, since the class implements
         * Cloneable.
         */
        public _tmd_playerentry copy() { try { return (_tmd_playerentry) clone(); } catch (CloneNotSupportedException e) { throw new RuntimeException(e); } }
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

        /**
         * Marks the item initialized and sets every field to zero, false or an empty string; the
         * builders in _generatematchups then fill each field.
         */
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
     * One two-player team for one game. Player ids are int while entries carry long ids, which the
     * builders narrow with a cast, so only ids within int range keep their value. Sponsor ids
     * start at 0 and are filled by the sponsor step of _generatematchups.
     */
    public static class _tmd_matchups implements Cloneable {
        /**
         * Shallow clone; with only primitive and String fields, the sponsor step can change a copy
         * without touching its source.
         */
        public _tmd_matchups copy() { try { return (_tmd_matchups) clone(); } catch (CloneNotSupportedException e) { throw new RuntimeException(e); } }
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

/**
 * Entry point for a run: resume is called once here and goes on until its first wait, and the
 * returned wrapper completes with a Boolean for the caller to wait on. _initialize must have run,
 * since the records and wait dialog come from it.
 */
public Common.ResumableSubWrapper  _domysterydoubles(long fwId,long fwTypeId,List playerList) throws Exception{
ResumableSub_DoMysteryDoubles rsub = new ResumableSub_DoMysteryDoubles(this,fwId,fwTypeId,playerList);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
    /**
     * Two nested loops: an outer count _skiplimitcount and an inner count _trys, both from 0 to 5,
     * so _generatematchups is awaited at most 36 times. A True result sets stopped and leaves both
     * loops; False with _errorcode still 0 moves to the next pass; a nonzero _errorcode completes
     * the run with False at once. _errorcode is cleared only by class_globals, so a code left by
     * an earlier run counts here too.
     */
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
            // States 1 and 7 load fwRecord and fwTypeRecord; a failed load completes False in
            // state 3 or 9 without setting _errorcode. States 31 and 32 test and step the outer
            // count, 33 and 34 the inner one, each head comparing the count with its limit for the
            // sign of its step.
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
                        // The success path, 6, is set first and replaced by 3 when load returns
                        // false; branching cases such as 31 and 33 follow the same pattern of a
                        // default next state overwritten by the branch taken.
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
                        // 30 is the exit of the outer loop; it is overwritten by 31 at once so the
                        // loop head runs its test first.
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
                        this.step4 = 1;
                        limit4 = 5;
                        _trys = 0;
                        state = 33;
                        continue;
                    case 18:
                        {
                            state = 19;
                            cpleasewait waitDialog = this.parent._pleasewait;
                            int[] lineNumbers = {1, 2, 3};
                            // WaitFor suspends until showLines completes; the state assigned after
                            // it, 35, is where the next resume begins, so the 19 above is
                            // overwritten. The pass shown is _trys + 1, 1 to 6, starting again at
                            // 1 for each outer count.
                            Common.WaitFor("complete", ba, this,
                                    waitDialog.showLines(lineNumbers,
                                    new String[]{"Mystery Doubles", "\tPass:" + BA.NumberToString(_trys + 1), " "}));
                            state = 35;
                            return;
                        }
                    case 19:
                        state = 22;
                        if (_rc) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        // stopped holds the success; the jump to 26 tests it and leaves both loops
                        // through states 28 and 30.
                        this.parent.stopped = true;
                        state = 26;
                        continue;
                    case 22:
                        state = 25;
                        // Only a nonzero _errorcode ends the run early. _generatematchups also
                        // completes False without a code, for example when the sorted path finds
                        // no included entries, pairing fails or a sponsor cannot be placed, and
                        // those outcomes get another pass.
                        if (this.parent._errorcode != 0) {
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
                        // Completes with stopped: True after a successful pass; when every pass
                        // failed, whatever value class_globals or an earlier run left in it.
                        _rc = this.parent.stopped;
                        Common.ReturnFromResumableSub(this, _rc);
                        return;
                    case 31:
                        state = 30;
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
                        _nothing = result[0];
                        // The dialog's result is discarded; _generatematchups is awaited next and
                        // its Boolean is read in state 36.
                        Common.WaitFor("complete", ba, this, this.parent._generatematchups(_playerlist));
                        state = 36;
                        return;
                    case 36:
                        state = 19;
                        _rc = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

/**
 * Starts one pass; its wrapper completes True only after every game list was saved and the type
 * record marked active.
 */
public Common.ResumableSubWrapper  _generatematchups(List enteredPlayers) throws Exception{
ResumableSub_GenerateMatchups rsub = new ResumableSub_GenerateMatchups(this,enteredPlayers);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
    /**
     * One pass in stages: replay setup, entry-count checks, a keyed list of entries, pairing
     * through one of two routines, sponsor marking per game, checks on game and team counts, then
     * saving one matchups set per game. Every early exit completes False; only the sex-balance,
     * too-many-entries, game-count and team-count checks here, and the unmatched-players case in
     * GeneratePairingsAll, set _errorcode and so stop the retries.
     */
    public static class ResumableSub_GenerateMatchups extends BA.ResumableSub {
        /**
         * The group, index, limit and step fields keep each loop's position across suspensions:
         * resume returns at every wait, so values held in locals would be lost.
         */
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
        /**
         * Matchups expected per game: half the item count in the sorted path and half the summed
         * TotalEntries in the all path, truncated. Every game list must end with exactly this
         * many.
         */
        int _numberteams = 0;
        int _numbergames = 0;
        /**
         * True only when match-by-sex is on and the male and female entry totals are equal; it
         * then sends the pass to the split path and prefixes every key with the sex.
         */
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
        /**
         * Matchups given the sponsor in the current game; state 192 compares it with the player's
         * SponsorEntries.
         */
        int _didcount = 0;
        boolean _didsponsor = false;
        int _entriescount = 0;
        /**
         * Indexes, within one game list, of the matchups holding the current sponsored player; the
         * random branch removes each index once used.
         */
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

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        _i = 0;
                        _j = 0;
                        _numberteams = 0;
                        _numbergames = 0;
                        _sortbysex = false;
                        _playerslist = new List();
                        _enteredplayer = new cplayerrecord._tplayerentry();
                        _playerslist.Initialize();
                        _playerslist.Clear();
                        continue;
                    case 1:
                        this.state = 6;
                        // When creplay.isReplay is false, a recording begins and a step keyed by
                        // the type record id is recorded; otherwise that step is replayed.
                        if (!creplay.isReplay(ba)) {
                            this.state = 3;
                            continue;
                        }
                        this.state = 5;
                        continue;
                    case 3:
                        this.state = 6;
                        creplay.beginRecording(ba, parent.fwTypeRecord.getRecordId());
                        creplay.recordStep(ba, parent.fwTypeRecord.getRecordId());
                        continue;
                    case 5:
                        this.state = 6;
                        creplay.replayStep(ba, parent.fwTypeRecord.getRecordId());
                        continue;
                    case 6:
                        this.state = 53;
                        // Match-by-sex sums entries per sex; the other branch checks that no
                        // player holds more than half of all entries. Both loops skip players for
                        // whom playerRecord.isIncluded is false, and neither changes the entered
                        // list.
                        if (parent.fwTypeRecord._isoption_matchbysex()) {
                            this.state = 8;
                            continue;
                        }
                        this.state = 37;
                        continue;
                    case 8:
                        this.state = 9;
                        _males = 0;
                        _maxmales = 0;
                        _females = 0;
                        _maxfemales = 0;
                        continue;
                    case 9:
                        this.state = 29;
                        this.step20 = 1;
                        this.limit20 = _enteredplayers.getSize() - 1;
                        _i = 0;
                        this.state = 244;
                        continue;
                    case 11:
                        this.state = 12;
                        _enteredplayer = (cplayerrecord._tplayerentry) _enteredplayers.Get(_i);
                        continue;
                    case 12:
                        this.state = 15;
                        if (!parent.playerRecord.isIncluded(_enteredplayer.PlayerID)) {
                            this.state = 14;
                        }
                        continue;
                    case 14:
                        this.state = 15;
                        this.state = 245;
                        continue;
                    case 15:
                        this.state = 28;
                        // Sex is read from playerRecord, right after isIncluded for this player's
                        // id, rather than from the entered item.
                        if (parent.playerRecord._issex_male()) {
                            this.state = 17;
                            continue;
                        }
                        this.state = 23;
                        continue;
                    case 17:
                        this.state = 18;
                        _males += _enteredplayer.TotalEntries;
                        continue;
                    case 18:
                        this.state = 21;
                        if (_enteredplayer.TotalEntries > _maxmales) {
                            this.state = 20;
                        }
                        continue;
                    case 20:
                        this.state = 21;
                        _maxmales = _enteredplayer.TotalEntries;
                        continue;
                    case 21:
                        this.state = 28;
                        continue;
                    case 23:
                        this.state = 24;
                        _females += _enteredplayer.TotalEntries;
                        continue;
                    case 24:
                        this.state = 27;
                        if (_enteredplayer.TotalEntries > _maxfemales) {
                            this.state = 26;
                        }
                        continue;
                    case 26:
                        this.state = 27;
                        _maxfemales = _enteredplayer.TotalEntries;
                        continue;
                    case 27:
                        this.state = 28;
                        continue;
                    case 28:
                        this.state = 245;
                        continue;
                    case 29:
                        this.state = 32;
                        // Example: males with 3 and 2 entries and females with 3 and 2 give totals
                        // 5 and 5, so the sexes become part of the key; totals 5 and 4 with equal
                        // largest counts continue without it.
                        if (_males == _females) {
                            this.state = 31;
                        }
                        continue;
                    case 31:
                        this.state = 32;
                        _sortbysex = true;
                        continue;
                    case 32:
                        this.state = 35;
                        // Unequal largest counts end the pass with the sex error code even when
                        // the totals matched. Example: a man with 3 entries and at most 2 for any
                        // woman fails.
                        if (_maxmales != _maxfemales) {
                            this.state = 34;
                        }
                        continue;
                    case 34:
                        this.state = 35;
                        parent._errorcode = parent._define_rc_femalesmales;
                        parent._errormessage = "Max Females not same as Max Males";
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 35:
                        this.state = 53;
                        continue;
                    case 37:
                        this.state = 38;
                        _maxentries = 0;
                        _totalentries = 0;
                        continue;
                    case 38:
                        this.state = 49;
                        this.step48 = 1;
                        this.limit48 = _enteredplayers.getSize() - 1;
                        _i = 0;
                        this.state = 246;
                        continue;
                    case 40:
                        this.state = 41;
                        _enteredplayer = (cplayerrecord._tplayerentry) _enteredplayers.Get(_i);
                        continue;
                    case 41:
                        this.state = 44;
                        if (!parent.playerRecord.isIncluded(_enteredplayer.PlayerID)) {
                            this.state = 43;
                        }
                        continue;
                    case 43:
                        this.state = 44;
                        this.state = 247;
                        continue;
                    case 44:
                        this.state = 45;
                        _totalentries += _enteredplayer.TotalEntries;
                        continue;
                    case 45:
                        this.state = 48;
                        if (_enteredplayer.TotalEntries > _maxentries) {
                            this.state = 47;
                        }
                        continue;
                    case 47:
                        this.state = 48;
                        _maxentries = _enteredplayer.TotalEntries;
                        continue;
                    case 48:
                        this.state = 247;
                        continue;
                    case 49:
                        this.state = 52;
                        // Each team uses two entries, so one player's entries above half the total
                        // would need more partner entries than the others hold. Example: counts 5,
                        // 2 and 1 total 8, and 5 > 4.0 fails; 4, 3 and 1 pass since 4 is not above
                        // 4.0.
                        if (_maxentries > _totalentries / 2.0) {
                            this.state = 51;
                        }
                        continue;
                    case 51:
                        this.state = 52;
                        parent._errorcode = parent._define_rc_moreplayersthanteams;
                        parent._errormessage = "More player entries than teams";
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 52:
                        this.state = 53;
                        continue;
                    case 53:
                        this.state = 103;
                        // With neither average-based seating nor sex sorting, the pass goes
                        // straight to state 103, where the all path builds its own list.
                        if (!parent.fwTypeRecord._isoption_md_averagebasedseating() && !_sortbysex) {
                            continue;
                        }
                        this.state = 55;
                        continue;
                    case 55:
                        this.state = 56;
                        // The remainder of a creplay.randomInt draw by 6 picks the key: 0 random,
                        // 1 or 3 bonus pins plus handicap, 2 or 4 average, 5 name. Average-based
                        // seating forces 2 whatever was drawn.
                        _sortby = creplay.randomInt(ba, 0, 9181976) % 6;
                        _maxsortways = 6;
                        _sortby = creplay.randomInt(ba, 0, 9181976) % _maxsortways;
                        continue;
                    case 56:
                        this.state = 59;
                        if (parent.fwTypeRecord._isoption_md_averagebasedseating()) {
                            this.state = 58;
                        }
                        continue;
                    case 58:
                        this.state = 59;
                        _sortby = 2; // Average
                        continue;
                    case 59:
                        this.state = 68;
                        if (_sortby > 0 && _sortby < _maxsortways) {
                            // Each branch rewrites _sortby to a value from 0 to 3, the only values
                            // state 88 reads, so a draw of 3 becomes 1, 4 becomes 2 and 5 becomes
                            // 3.
                            if (_sortby == 1 || _sortby == 3) {
                                this.state = 63;
                            } else if (_sortby == 2 || _sortby == 4) {
                                this.state = 65;
                            } else if (_sortby == 5) {
                                this.state = 67;
                            }
                            continue;
                        }
                        this.state = 61;
                        continue;
                    case 61:
                        this.state = 68;
                        _sortby = 0;
                        // The dialog wait suspends the pass; it resumes in state 248, which logs
                        // the chosen kind and moves to 68, as the other three branches do through
                        // 249 to 251.
                        Common.WaitFor("complete", ba, this, parent._pleasewait.waitMessage(2, "\tSort by Random"));
                        this.state = 248;
                        return;
                    case 63:
                        this.state = 68;
                        _sortby = 1;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.waitMessage(2, "\tSort by Bp+Hcp"));
                        this.state = 249;
                        return;
                    case 65:
                        this.state = 68;
                        _sortby = 2;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.waitMessage(2, "\tSort by Average"));
                        this.state = 250;
                        return;
                    case 67:
                        this.state = 68;
                        _sortby = 3;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.waitMessage(2, "\tSort by Name"));
                        this.state = 251;
                        return;
                    case 68:
                        this.state = 99;
                        this.step88 = 1;
                        // One item per entry: a player with TotalEntries 3 adds three items with
                        // the same id, so the list length equals the included entries in all, and
                        // a player with 0 entries adds none.
                        this.limit88 = _enteredplayers.getSize() - 1;
                        _i = 0;
                        this.state = 252;
                        continue;
                    case 70:
                        this.state = 71;
                        _enteredplayer = (cplayerrecord._tplayerentry) _enteredplayers.Get(_i);
                        continue;
                    case 71:
                        this.state = 74;
                        if (!parent.playerRecord.isIncluded(_enteredplayer.PlayerID)) {
                            this.state = 73;
                        }
                        continue;
                    case 73:
                        this.state = 74;
                        this.state = 253;
                        continue;
                    case 74:
                        this.state = 98;
                        this.step93 = 1;
                        this.limit93 = _enteredplayer.TotalEntries - 1;
                        _j = 0;
                        this.state = 254;
                        continue;
                    case 76:
                        this.state = 77;
                        _playerentry = new _tmd_playerentry();
                        _playerentry.Initialize();
                        // RandomNumber comes from Common.Rnd rather than creplay; of the code here
                        // only GeneratePairingsAll's RandomNumber sort reads it.
                        _playerentry.RandomNumber = Common.Rnd(0, 19760918);
                        _playerentry.PlayerID = _enteredplayer.PlayerID;
                        _playerentry.SponsorID = _enteredplayer.SponsorID;
                        _playerentry.PlayerEntries = _enteredplayer.PlayerEntries;
                        _playerentry.SponsorEntries = _enteredplayer.SponsorEntries;
                        _playerentry.TotalEntries = _enteredplayer.TotalEntries;
                        // Average, sex, name and bonus pins come from playerRecord as it stands
                        // after isIncluded for this player; the handicap is what
                        // fwTypeRecord.handicapFor gives for that average.
                        _playerentry.Average = parent.playerRecord.getAverage();
                        _playerentry.Handicap = parent.fwTypeRecord.handicapFor(parent.playerRecord.getAverage());
                        _playerentry.BonusPins = parent.playerRecord.bonusPinsFor(parent.fwTypeRecord.getRecordId());
                        _playerentry.SexIsMale = parent.playerRecord._issex_male();
                        _playerentry.Name = parent.playerRecord.getName();
                        Common.WaitFor("complete", ba, this, parent._pleasewait.waitMessage(3, "\t\t" + _playerentry.Name));
                        this.state = 256;
                        return;
                    case 77:
                        this.state = 88;
                        if (_sortbysex) {
                            this.state = 79;
                            continue;
                        }
                        this.state = 87;
                        continue;
                    case 79:
                        this.state = 80;
                        continue;
                    case 80:
                        this.state = 85;
                        if (_playerentry.SexIsMale) {
                            this.state = 82;
                            continue;
                        }
                        this.state = 84;
                        continue;
                    case 82:
                        this.state = 85;
                        // 'F~' sorts before 'M~', so after the ascending sort every female entry
                        // precedes every male entry and each sex forms one block.
                        _playerentry.SortString = "M~";
                        continue;
                    case 84:
                        this.state = 85;
                        _playerentry.SortString = "F~";
                        continue;
                    case 85:
                        this.state = 88;
                        continue;
                    case 87:
                        this.state = 88;
                        _playerentry.SortString = "";
                        continue;
                    case 88:
                        this.state = 97;
                        if (_sortby == 0) {
                            this.state = 90;
                        } else if (_sortby == 1) {
                            this.state = 92;
                        } else if (_sortby == 2) {
                            this.state = 94;
                        } else if (_sortby == 3) {
                            this.state = 96;
                        }
                        continue;
                    case 90:
                        // Random key, then entry count
                        this.state = 97;
                        _playerentry.SortString = _playerentry.SortString
                                + Common.NumberFormat2(creplay.randomInt(ba, 10000, 99999), 5, 0, 0, false) + "~"
                                + Common.NumberFormat2(_playerentry.TotalEntries, 5, 0, 0, false) + "~";
                        continue;
                    case 92:
                        this.state = 97;
                        // Bonus pins plus handicap, zero-padded to five digits so string order
                        // matches number order: 10 and 25 with 1 entry give 00035~00001~.
                        _playerentry.SortString = _playerentry.SortString
                                + Common.NumberFormat2(_playerentry.BonusPins + _playerentry.Handicap, 5, 0, 0, false) + "~"
                                + Common.NumberFormat2(_playerentry.TotalEntries, 5, 0, 0, false) + "~";
                        continue;
                    case 94:
                        this.state = 97;
                        // Example: average 185 with 2 entries gives 00185~00002~ after any sex
                        // prefix; the entry count only separates equal averages.
                        _playerentry.SortString = _playerentry.SortString
                                + Common.NumberFormat2(_playerentry.Average, 5, 0, 0, false) + "~"
                                + Common.NumberFormat2(_playerentry.TotalEntries, 5, 0, 0, false) + "~";
                        continue;
                    case 96:
                        this.state = 97;
                        // Names are not padded, so they sort as plain strings, and the count after
                        // them only separates identical names.
                        _playerentry.SortString = _playerentry.SortString + _playerentry.Name + "~"
                                + Common.NumberFormat2(_playerentry.TotalEntries, 5, 0, 0, false) + "~";
                        continue;
                    case 97:
                        this.state = 255;
                        // The finished item joins the list here. Entries of one player share a key
                        // except in the random kind, where each entry draws its own number.
                        Common.LogImpl("017629401", "PlayerEntry:" + cgenfuncs.padString(ba, _playerentry.Name, 30)
                                + "  Avg:" + cgenfuncs.formatNumber(ba, _playerentry.Average, 3, false)
                                + "  Sex is Male:" + BA.ObjectToString(_playerentry.SexIsMale), 0);
                        _playerslist.Add(_playerentry);
                        continue;
                    case 98:
                        this.state = 253;
                        continue;
                    case 99:
                        this.state = 102;
                        // No included entries: the pass ends False without an error code, so
                        // _domysterydoubles tries again.
                        if (_playerslist.getSize() == 0) {
                            this.state = 101;
                        }
                        continue;
                    case 101:
                        this.state = 102;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 102:
                        this.state = 103;
                        // _numberteams is half the item count, truncated. Example: 9 entries give
                        // 4 teams, matching the 4 pairs the split makes from halves of 4 and 5.
                        _playerslist.SortType("SortString", true);
                        _numberteams = (int) (_playerslist.getSize() / 2.0);
                        continue;
                    case 103:
                        this.state = 128;
                        // The split path pairs the sorted list's halves; the all path rebuilds the
                        // list with one item per player and pairs by random picks.
                        if (!parent.fwTypeRecord._isoption_md_averagebasedseating() && !_sortbysex) {
                            this.state = 113;
                            continue;
                        }
                        this.state = 105;
                        continue;
                    case 105:
                        this.state = 106;
                        continue;
                    case 106:
                        this.state = 111;
                        // Eliminator or total-pins types are paired for one game, others for
                        // fwTypeRecord.getNumberOfGames games. _numbergames keeps that count for
                        // the check in state 203.
                        if (!parent.fwTypeRecord._isoption_processaseliminator()
                                && !parent.fwTypeRecord._isoption_processastotalpins()) {
                            this.state = 110;
                            continue;
                        }
                        this.state = 108;
                        continue;
                    case 108:
                        this.state = 111;
                        _numbergames = 1;
                        // The routine's Boolean is stored in _pairingresult in state 257 or 258
                        // and only tested in state 134, after the replay step.
                        Common.WaitFor("complete", ba, this, parent._generatepairingssplit(parent.fwTypeRecord._isoption_md_reshuffle(),
                                _playerslist, 1, parent.fwTypeRecord._isoption_md_averagebasedseating(), _sortbysex,
                                parent.fwTypeRecord._isoption_md_matchtoself()));
                        this.state = 257;
                        return;
                    case 110:
                        this.state = 111;
                        _numbergames = parent.fwTypeRecord.getNumberOfGames();
                        Common.WaitFor("complete", ba, this, parent._generatepairingssplit(parent.fwTypeRecord._isoption_md_reshuffle(),
                                _playerslist, parent.fwTypeRecord.getNumberOfGames(),
                                parent.fwTypeRecord._isoption_md_averagebasedseating(), _sortbysex,
                                parent.fwTypeRecord._isoption_md_matchtoself()));
                        this.state = 258;
                        return;
                    case 111:
                        this.state = 128;
                        continue;
                    case 113:
                        this.state = 114;
                        // All path: the list is emptied and rebuilt with one item per included
                        // player, TotalEntries carrying how many partners that player needs.
                        _totalentries = 0;
                        _playerslist.Clear();
                        continue;
                    case 114:
                        this.state = 121;
                        this.step148 = 1;
                        this.limit148 = _enteredplayers.getSize() - 1;
                        _i = 0;
                        this.state = 259;
                        continue;
                    case 116:
                        this.state = 117;
                        _enteredplayer = (cplayerrecord._tplayerentry) _enteredplayers.Get(_i);
                        continue;
                    case 117:
                        this.state = 120;
                        if (!parent.playerRecord.isIncluded(_enteredplayer.PlayerID)) {
                            this.state = 119;
                        }
                        continue;
                    case 119:
                        this.state = 120;
                        this.state = 260;
                        continue;
                    case 120:
                        this.state = 260;
                        _playerentry = new _tmd_playerentry();
                        _playerentry.Initialize();
                        _playerentry.RandomNumber = Common.Rnd(0, 19760918);
                        _playerentry.PlayerID = _enteredplayer.PlayerID;
                        _playerentry.SponsorID = _enteredplayer.SponsorID;
                        _playerentry.PlayerEntries = _enteredplayer.PlayerEntries;
                        _playerentry.SponsorEntries = _enteredplayer.SponsorEntries;
                        _playerentry.TotalEntries = _enteredplayer.TotalEntries;
                        _playerentry.Average = parent.playerRecord.getAverage();
                        _playerentry.Handicap = parent.fwTypeRecord.handicapFor(parent.playerRecord.getAverage());
                        _playerentry.BonusPins = parent.playerRecord.bonusPinsFor(parent.fwTypeRecord.getRecordId());
                        _playerentry.SexIsMale = parent.playerRecord._issex_male();
                        _playerentry.Name = parent.playerRecord.getName();
                        // Key: the entry count through cgenfuncs.formatNumber, then a random
                        // number from creplay padded to five digits. GeneratePairingsAll sorts by
                        // it when its retry count is a multiple of 4.
                        _playerentry.SortString = cgenfuncs.formatNumber(ba, _playerentry.TotalEntries, 5, true)
                                + Common.NumberFormat2(creplay.randomInt(ba, 0, 99999), 5, 0, 0, false);
                        _totalentries += _playerentry.TotalEntries;
                        _playerslist.Add(_playerentry);
                        continue;
                    case 121:
                        this.state = 122;
                        // Example: players with 2, 1 and 1 entries total 4, giving 2 teams per
                        // game; a total of 5 also gives 2.
                        _numberteams = (int) (_totalentries / 2.0);
                        continue;
                    case 122:
                        this.state = 127;
                        if (!parent.fwTypeRecord._isoption_processaseliminator()
                                && !parent.fwTypeRecord._isoption_processastotalpins()) {
                            this.state = 126;
                            continue;
                        }
                        this.state = 124;
                        continue;
                    case 124:
                        this.state = 127;
                        _numbergames = 1;
                        // The team count, list and game count go to the random-pick routine, with
                        // the type record id passed on to its draws.
                        Common.WaitFor("complete", ba, this, parent._generatepairingsall(parent.fwTypeRecord.getRecordId(),
                                parent.fwTypeRecord._isoption_md_reshuffle(), _numberteams, _playerslist, 1,
                                parent.fwTypeRecord._isoption_md_matchtoself()));
                        this.state = 261;
                        return;
                    case 126:
                        this.state = 127;
                        _numbergames = parent.fwTypeRecord.getNumberOfGames();
                        Common.WaitFor("complete", ba, this, parent._generatepairingsall(parent.fwTypeRecord.getRecordId(),
                                parent.fwTypeRecord._isoption_md_reshuffle(), _numberteams, _playerslist,
                                parent.fwTypeRecord.getNumberOfGames(), parent.fwTypeRecord._isoption_md_matchtoself()));
                        this.state = 262;
                        return;
                    case 127:
                        this.state = 128;
                        continue;
                    case 128:
                        this.state = 129;
                        _matchup = new _tmd_matchups();
                        _eachgame = 0;
                        _eachentry = 0;
                        _didcount = 0;
                        _didsponsor = false;
                        // The replay is reset and a step keyed by the subscription constant is
                        // recorded or replayed before the pairing result is checked, so this
                        // happens whether or not pairing worked.
                        creplay.resetReplay(ba);
                        continue;
                    case 129:
                        this.state = 134;
                        if (creplay.isReplay(ba)) {
                            this.state = 131;
                            continue;
                        }
                        this.state = 133;
                        continue;
                    case 131:
                        this.state = 134;
                        creplay.replayStep(ba, cbbsglobals.subscriptions._define_subscription_sidepot_mysterydoubles);
                        continue;
                    case 133:
                        this.state = 134;
                        creplay.recordStep(ba, cbbsglobals.subscriptions._define_subscription_sidepot_mysterydoubles);
                        continue;
                    case 134:
                        this.state = 137;
                        // A failed pairing ends the pass False without an error code, leaving
                        // _domysterydoubles free to retry.
                        if (!_pairingresult) {
                            this.state = 136;
                        }
                        continue;
                    case 136:
                        this.state = 137;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 137:
                        // Assign each sponsored player's sponsor to their matchups
                        this.state = 198;
                        // Walks every entered player, including those isIncluded skipped earlier;
                        // only a nonzero SponsorID takes part. For each game it gathers the
                        // indexes of that player's matchups and then marks SponsorEntries of them.
                        group193 = _enteredplayers;
                        index193 = 0;
                        groupLen193 = group193.getSize();
                        this.state = 263;
                        continue;
                    case 139:
                        this.state = 140;
                        continue;
                    case 140:
                        this.state = 197;
                        if (_enteredplayer.SponsorID != 0L) {
                            this.state = 142;
                        }
                        continue;
                    case 142:
                        this.state = 143;
                        continue;
                    case 143:
                        this.state = 196;
                        this.step195 = 1;
                        // Bounded by the game lists actually produced, not by _numbergames; the
                        // count check comes later in state 203.
                        this.limit195 = parent._gamematchups.length - 1;
                        _eachgame = 0;
                        this.state = 265;
                        continue;
                    case 145:
                        this.state = 146;
                        _entriescount = 0;
                        _entrieslist = new List();
                        _entrieslist.Initialize();
                        continue;
                    case 146:
                        this.state = 149;
                        // A game list that was never initialized is skipped, and its sponsor check
                        // is skipped with it.
                        if (!parent._gamematchups[_eachgame].IsInitialized()) {
                            this.state = 148;
                        }
                        continue;
                    case 148:
                        this.state = 149;
                        this.state = 266;
                        continue;
                    case 149:
                        this.state = 156;
                        this.step202 = 1;
                        this.limit202 = parent._gamematchups[_eachgame].getSize() - 1;
                        _eachentry = 0;
                        this.state = 267;
                        continue;
                    case 151:
                        this.state = 152;
                        _matchup = (_tmd_matchups) parent._gamematchups[_eachgame].Get(_eachentry);
                        continue;
                    case 152:
                        this.state = 155;
                        // A matchup counts when the player holds either slot; a player matched
                        // with themself is listed once.
                        if (_matchup.Player1ID != _enteredplayer.PlayerID && _matchup.Player2ID != _enteredplayer.PlayerID) {
                            continue;
                        }
                        this.state = 154;
                        continue;
                    case 154:
                        this.state = 155;
                        Common.LogImpl("017629534", "Matchup  Game:" + Common.SmartStringFormatter("", _eachgame)
                                + "." + Common.SmartStringFormatter("", Common.NumberFormat(_eachentry, 2, 0))
                                + " - Matchup Name:" + Common.SmartStringFormatter("", cgenfuncs.padString(ba, _matchup.Name, 35))
                                + "\n                                     Player1:"
                                + Common.SmartStringFormatter("", cgenfuncs.formatNumber(ba, _matchup.Player1ID, 3, false))
                                + "  " + Common.SmartStringFormatter("", cgenfuncs.padString(ba, _matchup.Player1Name, 35))
                                + "  Sponsor1:" + Common.SmartStringFormatter("", _matchup.Player1SponsorID)
                                + "\n                                     Player2:"
                                + Common.SmartStringFormatter("", cgenfuncs.formatNumber(ba, _matchup.Player2ID, 3, false))
                                + "  " + Common.SmartStringFormatter("", cgenfuncs.padString(ba, _matchup.Player2Name, 35))
                                + "  Sponsor2:" + Common.SmartStringFormatter("", _matchup.Player2SponsorID) + "\n", 0);
                        _entriescount++;
                        _entrieslist.Add(_eachentry);
                        continue;
                    case 155:
                        this.state = 268;
                        continue;
                    case 156:
                        this.state = 157;
                        Common.LogImpl("017629544", "Matchup  Game:" + Common.SmartStringFormatter("", _eachgame)
                                + "   - EntriesList:"
                                + Common.SmartStringFormatter("", cgenfuncs.formatNumber(ba, _entrieslist.getSize(), 3, false))
                                + "  Entires Available:"
                                + Common.SmartStringFormatter("", cgenfuncs.formatNumber(ba, _entriescount, 3, false)), 0);
                        Common.LogImpl("017629545", "         Player Entries:"
                                + Common.SmartStringFormatter("", cgenfuncs.formatNumber(ba, _enteredplayer.PlayerEntries, 3, false))
                                + " Sponsor Entries:"
                                + Common.SmartStringFormatter("", cgenfuncs.formatNumber(ba, _enteredplayer.SponsorEntries, 3, false))
                                + "  Total Entries:"
                                + Common.SmartStringFormatter("", cgenfuncs.formatNumber(ba, _enteredplayer.TotalEntries, 3, false))
                                + "\n", 0);
                        continue;
                    case 157:
                        this.state = 192;
                        // Equal counts mark every listed matchup; more matchups than sponsor
                        // entries mark a random choice of them. Example: 2 sponsor entries and
                        // matchups at indexes 1, 4 and 6 mark two of those three.
                        if (_enteredplayer.SponsorEntries == _entrieslist.getSize()) {
                            this.state = 159;
                            continue;
                        }
                        if (_enteredplayer.SponsorEntries < _entrieslist.getSize()) {
                            this.state = 174;
                        }
                        continue;
                    case 159:
                        this.state = 160;
                        _didcount = 0;
                        continue;
                    case 160:
                        this.state = 172;
                        group214 = _entrieslist;
                        index214 = 0;
                        groupLen214 = group214.getSize();
                        this.state = 269;
                        continue;
                    case 162:
                        this.state = 163;
                        _didsponsor = false;
                        _matchup = (_tmd_matchups) parent._gamematchups[_eachgame].Get(_entry);
                        continue;
                    case 163:
                        this.state = 168;
                        // Player 1 is tested first, so a matchup holding this player in both slots
                        // gets the sponsor on player 1 only.
                        if (_matchup.Player1ID == _enteredplayer.PlayerID) {
                            this.state = 165;
                            continue;
                        }
                        if (_matchup.Player2ID == _enteredplayer.PlayerID) {
                            this.state = 167;
                        }
                        continue;
                    case 165:
                        this.state = 168;
                        _didsponsor = true;
                        _matchup.Player1SponsorID = _enteredplayer.SponsorID;
                        continue;
                    case 167:
                        this.state = 168;
                        _didsponsor = true;
                        _matchup.Player2SponsorID = _enteredplayer.SponsorID;
                        continue;
                    case 168:
                        this.state = 171;
                        if (_didsponsor) {
                            this.state = 170;
                        }
                        continue;
                    case 170:
                        this.state = 171;
                        _didcount++;
                        // The name is rebuilt so the sponsored indicator appears before the
                        // sponsored player.
                        _matchup.Name = parent.matchupName(_matchup.Player1Name, _matchup.Player1SponsorID,
                                _matchup.Player2Name, _matchup.Player2SponsorID);
                        Common.LogImpl("017629576", "Matchup  Game:" + Common.SmartStringFormatter("", _eachgame)
                                + "." + Common.SmartStringFormatter("", Common.NumberFormat(_entry, 2, 0))
                                + " - Matchup Name:" + Common.SmartStringFormatter("", cgenfuncs.padString(ba, _matchup.Name, 35)), 0);
                        continue;
                    case 171:
                        this.state = 270;
                        continue;
                    case 172:
                        this.state = 192;
                        continue;
                    case 174:
                        // Fewer sponsor entries than matchups: pick matchups at random
                        this.state = 175;
                        _entryindex = 0;
                        _sponsorentries = _enteredplayer.SponsorEntries;
                        _didcount = 0;
                        continue;
                    case 175:
                        this.state = 191;
                        if (_sponsorentries > 0) {
                            this.state = 177;
                        }
                        continue;
                    case 177:
                        this.state = 178;
                        _didsponsor = false;
                        // The drawn position is tested against the list size before use, and a
                        // position outside it simply draws again. Each used position is removed,
                        // so no matchup is marked twice and drawing ends when _sponsorentries
                        // reaches 0.
                        _entryindex = creplay.randomInt(ba, 0, _entrieslist.getSize() - 1);
                        continue;
                    case 178:
                        this.state = 190;
                        if (_entryindex < _entrieslist.getSize()) {
                            this.state = 180;
                        }
                        continue;
                    case 180:
                        this.state = 181;
                        // The entries list holds matchup indexes as numbers, converted back to int
                        // to fetch the matchup from this game's list.
                        _matchup = (_tmd_matchups) parent._gamematchups[_eachgame].Get((int) BA.ObjectToNumber(_entrieslist.Get(_entryindex)));
                        continue;
                    case 181:
                        this.state = 186;
                        if (_matchup.Player1ID == _enteredplayer.PlayerID) {
                            this.state = 183;
                            continue;
                        }
                        if (_matchup.Player2ID == _enteredplayer.PlayerID) {
                            this.state = 185;
                        }
                        continue;
                    case 183:
                        this.state = 186;
                        _didsponsor = true;
                        _matchup.Player1SponsorID = _enteredplayer.SponsorID;
                        continue;
                    case 185:
                        this.state = 186;
                        _didsponsor = true;
                        _matchup.Player2SponsorID = _enteredplayer.SponsorID;
                        continue;
                    case 186:
                        this.state = 189;
                        if (_didsponsor) {
                            this.state = 188;
                        }
                        continue;
                    case 188:
                        this.state = 189;
                        _didcount++;
                        _sponsorentries--;
                        _matchup.Name = parent.matchupName(_matchup.Player1Name, _matchup.Player1SponsorID,
                                _matchup.Player2Name, _matchup.Player2SponsorID);
                        Common.LogImpl("017629614", "Matchup  Game:" + Common.SmartStringFormatter("", _eachgame)
                                + "." + Common.SmartStringFormatter("", Common.NumberFormat(BA.ObjectToNumber(_entrieslist.Get(_entryindex)), 2, 0))
                                + " - Matchup Name:" + Common.SmartStringFormatter("", cgenfuncs.padString(ba, _matchup.Name, 35)), 0);
                        _entrieslist.RemoveAt(_entryindex);
                        continue;
                    case 189:
                        this.state = 190;
                        continue;
                    case 190:
                        this.state = 175;
                        continue;
                    case 191:
                        this.state = 192;
                        continue;
                    case 192:
                        this.state = 195;
                        // Each game must end with exactly SponsorEntries marked matchups for this
                        // player; otherwise the replay is reset, a message is shown and the pass
                        // ends False without setting _errorcode, so it is tried again.
                        if (_didcount != _enteredplayer.SponsorEntries) {
                            this.state = 194;
                        }
                        continue;
                    case 194:
                        this.state = 195;
                        creplay.resetReplay(ba);
                        cgenfuncs.showMessage(ba, "Mystery Doubles Error\n\n\tUnable to matchup sponsors", true, 0,
                                Colors.Red, Colors.White, true);
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 195:
                        this.state = 266;
                        continue;
                    case 196:
                        this.state = 197;
                        continue;
                    case 197:
                        this.state = 264;
                        continue;
                    case 198:
                        this.state = 199;
                        // Reset again after the sponsor step; the saving stage below makes no
                        // creplay calls.
                        creplay.resetReplay(ba);
                        continue;
                    case 199:
                        this.state = 202;
                        // _gamematchups comes from whichever pairing routine ran; null or empty
                        // ends the pass False.
                        if (parent._gamematchups != null && parent._gamematchups.length != 0) {
                            continue;
                        }
                        this.state = 201;
                        continue;
                    case 201:
                        this.state = 202;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 202:
                        this.state = 203;
                        _matchupslist = new List();
                        _matchupslist.Initialize();
                        Common.WaitFor("complete", ba, this, parent._pleasewait.showMessages(new int[]{2, 3},
                                new String[]{"\tGenerating Team Players", " "}));
                        this.state = 271;
                        return;
                    case 203:
                        this.state = 216;
                        // Example: a three-game type paired as an eliminator has _numbergames 1,
                        // so the routine must have produced exactly one list.
                        if (parent._gamematchups.length != _numbergames) {
                            this.state = 205;
                            continue;
                        }
                        this.state = 207;
                        continue;
                    case 205:
                        this.state = 216;
                        Common.LogImpl("017629653", "Matchups Length (" + BA.NumberToString(parent._gamematchups.length)
                                + ")   Not Equal to Number of Games(" + BA.NumberToString(_numbergames) + ")", 0);
                        parent._errorcode = parent._define_rc_matchupsnotequalgames;
                        parent._errormessage = "MD:  Matchups Length (" + BA.NumberToString(parent._gamematchups.length)
                                + ")   Not Equal to Number of Games(" + BA.NumberToString(_numbergames) + ")";
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 207:
                        this.state = 208;
                        continue;
                    case 208:
                        this.state = 215;
                        this.step277 = 1;
                        this.limit277 = parent._gamematchups.length - 1;
                        _i = 0;
                        this.state = 272;
                        continue;
                    case 210:
                        this.state = 211;
                        continue;
                    case 211:
                        this.state = 214;
                        // Each game must hold exactly _numberteams matchups; the first mismatch
                        // ends the pass with the team-count error code.
                        if (parent._gamematchups[_i].getSize() != _numberteams) {
                            this.state = 213;
                        }
                        continue;
                    case 213:
                        this.state = 214;
                        Common.LogImpl("017629661", "Matchups(" + BA.NumberToString(_i) + ")  NumberTeams("
                                + BA.NumberToString(parent._gamematchups[_i].getSize()) + ")  Not Equal to Number Teams("
                                + BA.NumberToString(_numberteams) + ")", 0);
                        parent._errorcode = parent._define_rc_matchupsnotequalteams;
                        parent._errormessage = "MD:  Matchups(" + BA.NumberToString(_i) + ")  NumberTeams("
                                + BA.NumberToString(parent._gamematchups[_i].getSize()) + ")  Not Equal to Number Teams("
                                + BA.NumberToString(_numberteams) + ")";
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 214:
                        this.state = 273;
                        continue;
                    case 215:
                        this.state = 216;
                        continue;
                    case 216:
                        this.state = 243;
                        this.step286 = 1;
                        this.limit286 = parent._gamematchups.length - 1;
                        _i = 0;
                        this.state = 274;
                        continue;
                    case 218:
                        this.state = 219;
                        continue;
                    case 219:
                        this.state = 224;
                        // An uninitialized game list is skipped and nothing is saved for it; the
                        // games after it still go on.
                        if (!parent._gamematchups[_i].IsInitialized()) {
                            this.state = 221;
                        }
                        continue;
                    case 221:
                        this.state = 224;
                        this.state = 275;
                        continue;
                    case 224:
                        this.state = 225;
                        _matchupslist.Clear();
                        continue;
                    case 225:
                        this.state = 232;
                        this.step289 = 1;
                        this.limit289 = parent._gamematchups[_i].getSize() - 1;
                        _j = 0;
                        this.state = 276;
                        continue;
                    case 227:
                        this.state = 228;
                        _matchup = new _tmd_matchups();
                        _matchup.Initialize();
                        _matchup = (_tmd_matchups) parent._gamematchups[_i].Get(_j);
                        // playerRecord is reloaded as the two-player team for this matchup;
                        // getPlayerId below then gives the team's id.
                        parent.playerRecord.clearPlayers();
                        parent.playerRecord.setEventId(parent.fwTypeRecord.getEventId());
                        parent.playerRecord.setPlayers(_matchup.Player1ID, _matchup.Player2ID, parent.fwTypeRecord.getRecordId());
                        parent.playerRecord.setMatchupName(_matchup.Name);
                        parent.playerRecord.setGameNumber(0);
                        parent.playerRecord.setPlayerCount(0);
                        // The dialog shows playerRecord.getName() for the record just set up with
                        // both players, and hasPlayers is tested only after the wait completes.
                        Common.WaitFor("complete", ba, this, parent._pleasewait.waitMessage(3, "\t" + parent.playerRecord.getName()));
                        this.state = 278;
                        return;
                    case 228:
                        this.state = 231;
                        // A record without its players ends the pass False; earlier games of this
                        // loop were already handed to saveMatchups.
                        if (!parent.playerRecord.hasPlayers()) {
                            this.state = 230;
                        }
                        continue;
                    case 230:
                        this.state = 231;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 231:
                        this.state = 277;
                        _matchupteamplayer = new cmatchupsrecord._tmatchup_player();
                        _matchupteamplayer.Initialize();
                        _matchupteamplayer.PlayerID = parent.playerRecord.getPlayerId();
                        _matchupteamplayer.SponsorID1 = _matchup.Player1SponsorID;
                        _matchupteamplayer.SponsorID2 = _matchup.Player2SponsorID;
                        // Game is the type's first game number plus this game's offset: first game
                        // 3 and offset 1 give game 4. Lane position and score start at 0.
                        _matchupteamplayer.Game = parent.fwTypeRecord.getGameNumber() + _i;
                        _matchupteamplayer.LanePosn = 0;
                        _matchupteamplayer.Score = 0;
                        _matchupteamplayer.Handicap = _matchup.Player1Hcp + _matchup.Player2Hcp;
                        _matchupteamplayer.BonusPins = _matchup.Player1BP + _matchup.Player2BP;
                        // With score 0 the total is handicap plus bonus pins. Example: handicaps
                        // 12 and 8 with bonus pins 5 and 0 give 20, 5 and a total of 25.
                        _matchupteamplayer.TotalScore = _matchupteamplayer.Score + _matchupteamplayer.Handicap
                                + _matchupteamplayer.BonusPins;
                        _matchupslist.Add(_matchupteamplayer);
                        continue;
                    case 232:
                        this.state = 233;
                        // The record is cleared and reset before every game, so each game's list
                        // is added and saved on its own.
                        parent.matchupsRecord.clearMatchups();
                        parent.matchupsRecord.resetMatchups();
                        continue;
                    case 233:
                        this.state = 242;
                        // addMatchup and then saveMatchups must both succeed; either failure ends
                        // the pass False without an error code.
                        if (parent.matchupsRecord.addMatchup(parent.fwTypeRecord.getEventId(), parent.fwTypeRecord.getRecordId(),
                                _i + parent.fwTypeRecord.getGameNumber(), _matchupslist, true)) {
                            this.state = 235;
                        } else {
                            this.state = 238;
                        }
                        continue;
                    case 235:
                        this.state = 236;
                        continue;
                    case 236:
                        this.state = 241;
                        if (!parent.matchupsRecord.saveMatchups(_matchupslist, true)) {
                            this.state = 238;
                        }
                        continue;
                    case 238:
                        this.state = 241;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 241:
                        this.state = 242;
                        Common.LogImpl("017629733", "cGenerate::GenerateMatchups - Setting:"
                                + Common.SmartStringFormatter("", parent.fwTypeRecord.getRecordId()) + " to Active", 0);
                        // Runs after every saved game, so the type record is marked active and its
                        // status saved once per game.
                        parent.fwTypeRecord._makestatus_active();
                        parent.fwTypeRecord.saveStatus();
                        continue;
                    case 242:
                        this.state = 275;
                        continue;
                    case 243:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    // Cases from 244 on are loop heads and steps for the loops above: a head
                    // compares the counter with its limit for the sign of the step, and a step
                    // adds the step and returns to the head. A limit of size - 1 on an empty list
                    // is -1, so the body never runs.
                    case 244:
                        this.state = 29;
                        if (this.step20 > 0 && _i <= this.limit20 || this.step20 < 0 && _i >= this.limit20) {
                            this.state = 11;
                        }
                        continue;
                    case 245:
                        this.state = 244;
                        _i += this.step20;
                        continue;
                    case 246:
                        this.state = 49;
                        if (this.step48 > 0 && _i <= this.limit48 || this.step48 < 0 && _i >= this.limit48) {
                            this.state = 40;
                        }
                        continue;
                    case 247:
                        this.state = 246;
                        _i += this.step48;
                        continue;
                    case 248:
                        this.state = 68;
                        // The dialog's result is ignored; these four states only log the chosen
                        // sort kind before the entries are built.
                        _nothing = result[0];
                        Common.LogImpl("017629323", "Sort by Sex:" + BA.ObjectToString(_sortbysex) + " -  Random", 0);
                        continue;
                    case 249:
                        this.state = 68;
                        _nothing = result[0];
                        Common.LogImpl("017629327", "Sort by Sex:" + BA.ObjectToString(_sortbysex) + " -  Bp+Hcp", 0);
                        continue;
                    case 250:
                        this.state = 68;
                        _nothing = result[0];
                        Common.LogImpl("017629332", "Sort by Sex:" + BA.ObjectToString(_sortbysex) + " -  Average", 0);
                        continue;
                    case 251:
                        this.state = 68;
                        _nothing = result[0];
                        Common.LogImpl("017629338", "Sort by Sex:" + BA.ObjectToString(_sortbysex) + " -  Name", 0);
                        continue;
                    case 252:
                        this.state = 99;
                        if (this.step88 > 0 && _i <= this.limit88 || this.step88 < 0 && _i >= this.limit88) {
                            this.state = 70;
                        }
                        continue;
                    case 253:
                        this.state = 252;
                        _i += this.step88;
                        continue;
                    case 254:
                        this.state = 98;
                        if (this.step93 > 0 && _j <= this.limit93 || this.step93 < 0 && _j >= this.limit93) {
                            this.state = 76;
                        }
                        continue;
                    case 255:
                        this.state = 254;
                        _j += this.step93;
                        continue;
                    case 256:
                        this.state = 77;
                        _nothing = result[0];
                        continue;
                    case 257:
                        this.state = 111;
                        // Both pairing routines complete with a Boolean in result[0]; states 257,
                        // 258, 261 and 262 store it the same way.
                        _pairingresult = (Boolean) result[0];
                        continue;
                    case 258:
                        this.state = 111;
                        _pairingresult = (Boolean) result[0];
                        continue;
                    case 259:
                        this.state = 121;
                        if (this.step148 > 0 && _i <= this.limit148 || this.step148 < 0 && _i >= this.limit148) {
                            this.state = 116;
                        }
                        continue;
                    case 260:
                        this.state = 259;
                        _i += this.step148;
                        continue;
                    case 261:
                        this.state = 127;
                        _pairingresult = (Boolean) result[0];
                        continue;
                    case 262:
                        this.state = 127;
                        _pairingresult = (Boolean) result[0];
                        continue;
                    case 263:
                        this.state = 198;
                        // group193 is the entered list itself, not a copy, walked by index.
                        if (index193 < groupLen193) {
                            this.state = 139;
                            _enteredplayer = (cplayerrecord._tplayerentry) group193.Get(index193);
                        }
                        continue;
                    case 264:
                        this.state = 263;
                        index193++;
                        continue;
                    case 265:
                        this.state = 196;
                        if (this.step195 > 0 && _eachgame <= this.limit195 || this.step195 < 0 && _eachgame >= this.limit195) {
                            this.state = 145;
                        }
                        continue;
                    case 266:
                        this.state = 265;
                        _eachgame += this.step195;
                        continue;
                    case 267:
                        this.state = 156;
                        if (this.step202 > 0 && _eachentry <= this.limit202 || this.step202 < 0 && _eachentry >= this.limit202) {
                            this.state = 151;
                        }
                        continue;
                    case 268:
                        this.state = 267;
                        _eachentry += this.step202;
                        continue;
                    case 269:
                        this.state = 172;
                        if (index214 < groupLen214) {
                            this.state = 162;
                            _entry = (int) BA.ObjectToNumber(group214.Get(index214));
                        }
                        continue;
                    case 270:
                        this.state = 269;
                        index214++;
                        continue;
                    case 271:
                        this.state = 203;
                        _nothing = result[0];
                        continue;
                    case 272:
                        this.state = 215;
                        if (this.step277 > 0 && _i <= this.limit277 || this.step277 < 0 && _i >= this.limit277) {
                            this.state = 210;
                        }
                        continue;
                    case 273:
                        this.state = 272;
                        _i += this.step277;
                        continue;
                    case 274:
                        this.state = 243;
                        if (this.step286 > 0 && _i <= this.limit286 || this.step286 < 0 && _i >= this.limit286) {
                            this.state = 218;
                        }
                        continue;
                    case 275:
                        this.state = 274;
                        _i += this.step286;
                        continue;
                    case 276:
                        this.state = 232;
                        if (this.step289 > 0 && _j <= this.limit289 || this.step289 < 0 && _j >= this.limit289) {
                            this.state = 227;
                        }
                        continue;
                    case 277:
                        this.state = 276;
                        _j += this.step289;
                        continue;
                    case 278:
                        this.state = 228;
                        _nothing = result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
    /**
     * Read right after isIncluded for each entered player, and rebuilt through setPlayers for each
     * matchup when saving; both uses depend on its current contents, so two runs at once would
     * share it.
     */
    public cplayerrecord playerRecord = null;
    /**
     * Cleared, reset, filled through addMatchup and saved once per game in the saving stage.
     */
    public cmatchupsrecord matchupsRecord = null;

	//Error Codes
	public int _define_rc_femalesmales = 0;
	/**
	 * These hold 0 until class_globals gives them 2, 3 and 4; a check in GenerateMatchups copies
	 * one into _errorcode, which ends the retries in _domysterydoubles.
	 */
	public int _define_rc_moreplayersthanteams = 0;
	public int _define_rc_matchupsnotequalgames = 0;
	public int _define_rc_matchupsnotequalteams = 0;
	public String errorMessage = "";

	//Current Players Entered and Match Ups Generated
	public List matchupGroups[] = null; //List of MysteryDouble Matchups

	//Other Classes
	public cbbsglobals bbsGlobals = null;
	public cgenfuncs genFuncs = null;
	public creplay replay = null;
/**
 * Starts the random-pick pairing. It completes True with the games in _gamematchups, or False
 * after setting the unable-to-match code; fwTypeRecordId goes to every creplay._randomrange draw.
 */
public Common.ResumableSubWrapper  _generatepairingsall(long fwTypeRecordId,boolean reshuffle,int numberTeams,List playersList,int numberOfGames,boolean allowMatchToSelf) throws Exception{
ResumableSub_GeneratePairingsAll rsub = new ResumableSub_GeneratePairingsAll(this,fwTypeRecordId,reshuffle,numberTeams,playersList,numberOfGames,allowMatchToSelf);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
    /**
     * Builds each game by taking the first remaining item as anchor, drawing its TotalEntries
     * partners from a shuffled working list and turning them into matchups until the list is
     * empty, then comparing the game's size with _numberteams. A wrong size clears the game and
     * builds it again with a new shuffle and a sort that cycles through four fields. With
     * reshuffle every game is built this way; without it game 0 is built and shuffled copies go to
     * the rest.
     */
    public static class ResumableSub_GeneratePairingsAll extends BA.ResumableSub {
        public ResumableSub_GeneratePairingsAll(cmysterydoubles parent,long fwTypeRecordId,boolean reshuffle,int numberTeams,List playersList,int numberOfGames,boolean allowMatchToSelf) {
            this.parent = parent;
            this._fwtyperecordid = fwTypeRecordId;
            this._reshuffle = reshuffle;
            this._numberteams = numberTeams;
            this._playerslist = playersList;
            this._numberofgames = numberOfGames;
            this._allowmatchtoself = allowMatchToSelf;
        }
        BA.IterableList group102;
        BA.IterableList group134;
        BA.IterableList group175;
        int groupLen102;
        int groupLen134;
        int groupLen175;
        int index102;
        int index134;
        int index175;
        int limit16;
        int step16;
        cmysterydoubles parent;
        long _fwtyperecordid;
        boolean _reshuffle;
        int _numberteams;
        List _playerslist;
        int _numberofgames;
        boolean _allowmatchtoself;
        /**
         * Assigned to parent._gamematchups in state 4 before any game is built, so that field
         * points at these lists while they fill.
         */
        List[] _matchups = null;
        List _useplayerslist = null;
        int _currentgame = 0;
        boolean _retry = false;
        boolean _useentry = false;
        /**
         * Lets one anchor take the same partner index more than once. It is cleared in state 35
         * before every try and set again only while _retries is above _numberretries.
         */
        boolean _allowdups = false;
        /**
         * Whether the current anchor already used its one extra draw after drawing itself.
         */
        boolean _matchtoself = false;
        /**
         * Sort direction, starting false and flipped after each sort; four sorts pass before a
         * field returns, so it returns in the same direction.
         */
        boolean _sortway = false;
        boolean _completed = false;
        /**
         * Shortfalls in a row for anchors: an anchor that got fewer partners than it needs adds 1,
         * a fully matched anchor resets it, and above 5 the game is rebuilt.
         */
        int _notenough = 0;
        int _retries = 0;
        /**
         * Refused repeat draws in a row for one anchor; an accepted draw resets it and more than 8
         * stop drawing for that anchor.
         */
        int _picktries = 0;
        /**
         * Partner indexes found past the end of the working list, counted over the whole run; more
         * than 10 end it with the unable-to-match code.
         */
        int _matchuperror = 0;
        /**
         * Equal to the team count; once _retries of one game exceeds it, duplicates are allowed.
         */
        int _numberretries = 0;
        /**
         * Only shown in the dialog together with _retries; it restarts at 0 for each new game when
         * reshuffling.
         */
        long _seating = 0L;
        Object _nothing = null;
        int _whichsort = 0;
        int _pickplayer = 0;
        int _pickmatchup = 0;

	        _tmd_playerentry _playerentry = null;
	        _tmd_playerentry _matchupentry = null;
	        /**
	         * Indexes into the working list accepted as partners for the current anchor.
	         */
	        List _matchupentries = null;
	        /**
	         * Partners the current anchor still needs; it starts at the anchor's TotalEntries and
	         * drawing stops at 0.
	         */
	        int _total_entries = 0;
	        int _matchentry = 0;
	        _tmd_matchups _matchup = null;
	        
	        int _removeat = 0;
	        _tmd_playerentry _pe = null;
        BA.IterableList groupPicked;
        BA.IterableList groupSorted;
        BA.IterableList groupRemaining;
        int groupLenPicked;
        int groupLenSorted;
        int groupLenRemaining;
        int indexPicked;
        int indexSorted;
        int indexRemaining;
        int limitGames;
        int stepGames;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        // The lists are created here and initialized by the loop through states 1
                        // to 3.
                        _matchups = new List[_numberofgames];
                        for (int i = 0; i < _matchups.length; i++) {
                            _matchups[i] = new List();
                        }
                        _useplayerslist = new List();
                        _currentgame = 0;
                        _retry = false;
                        _useentry = false;
                        _allowdups = false;
                        _matchtoself = false;
                        _sortway = false;
                        _completed = false;
                        _notenough = 0;
                        _retries = 0;
                        _picktries = 0;
                        _matchuperror = 0;
                        _numberretries = _numberteams;
                        _seating = 0L;
                        continue;
                    case 1:
                        state = 4;
                        this.stepGames = 1;
                        limitGames = _numberofgames - 1;
                        _currentgame = 0;
                        state = 128;
                        continue;
                    case 3:
                        state = 129;
                        _matchups[_currentgame].Initialize();
                        continue;
                    case 4:
                        state = 5;
                        this.parent._gamematchups = _matchups;
                        _notenough = 0;
                        _currentgame = 0;
                        _seating = 0L;
                        _matchuperror = 0;
                        continue;
                    case 5:
                        state = 127;
                        if (!_completed) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        state = 31;
                        // A game is done when it holds exactly _numberteams matchups. With
                        // _numberteams 0 an empty game passes at once.
                        if (_matchups[_currentgame].getSize() == _numberteams) {
                            state = 10;
                            continue;
                        }
                        state = 26;
                        continue;
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        state = 24;
                        // With reshuffle the next game starts from an empty list with seating at
                        // 0, and the run completes once the counter passes the last game.
                        if (_reshuffle) {
                            state = 13;
                            continue;
                        }
                        state = 19;
                        continue;
                    case 13:
                        state = 14;
                        _seating = 0L;
                        _currentgame++;
                        continue;
                    case 14:
                        state = 17;
                        if (_currentgame >= _numberofgames) {
                            state = 16;
                        }
                        continue;
                    case 16:
                        state = 17;
                        _completed = true;
                        state = 127;
                        continue;
                    case 17:
                        state = 24;
                        continue;
                    case 19:
                        state = 20;
                        continue;
                    case 20:
                        state = 23;
                        if (_currentgame < _numberofgames - 1) {
                            state = 22;
                        }
                        continue;
                    case 22:
                        // Without reshuffling, every following game gets a shuffled copy of the current one
                        state = 20;
                        // _shuffledcopy clones the matchups, so each later game holds the same
                        // teams in a random order as separate objects.
                        _matchups[_currentgame + 1].AddAll(this.parent._shuffledcopy(_matchups[_currentgame]));
                        _currentgame++;
                        continue;
                    case 23:
                        state = 24;
                        state = 127;
                        continue;
                    case 24:
                        state = 31;
                        continue;
                    case 26:
                        state = 27;
                        continue;
                    case 27:
                        state = 30;
                        if (_matchups[_currentgame].getSize() != 0) {
                            state = 29;
                        }
                        continue;
                    case 29:
                        state = 30;
                        continue;
                    case 30:
                        state = 31;
                        // A game of the wrong size is cleared before it is built again.
                        _matchups[_currentgame].Clear();
                        continue;
                    case 31:
                        state = 32;
                        // Every pass through this wait sets _retry in state 130, so each build of
                        // a game starts at state 38 with a fresh shuffle.
                        Common.WaitFor("complete", ba, this,
                                this.parent._pleasewait._updatetexts(new int[]{2, 3},
                                        new String[]{"\tCurrent Game: " + BA.NumberToString(_currentgame + 1), " "}));
                        state = 130;
                        return;
                    case 32:
                        state = 35;
                        // _retries goes back to 0 unless the previous try was abandoned with
                        // _notenough above 0, so only tries that ran out of partners add up toward
                        // allowing duplicates.
                        if (_notenough == 0) {
                            state = 34;
                        }
                        continue;
                    case 34:
                        state = 35;
                        _retries = 0;
                        continue;
                    case 35:
                        state = 36;
                        _allowdups = false;
                        continue;
                    case 36:
                        state = 126;
                        if (_retry) {
                            state = 38;
                        }
                        continue;
                    case 38:
                        state = 39;
                        // The dialog shows seating and retries as Seating:s.r; seating counts
                        // builds of this game and retries counts tries since the last reset.
                        _seating += 1L;
                        _retries++;
                        _retry = false;
                        Common.WaitFor("complete", ba, this,
                                this.parent._pleasewait._updatetext(3,
                                        "\tSeating:" + BA.NumberToString(_seating) + "." + BA.NumberToString(_retries)));
                        state = 131;
                        return;
                    case 39:
                        state = 42;
                        // Example: with 4 teams, a retry count of 5 turns duplicates on for that
                        // try.
                        if (_retries > _numberretries) {
                            state = 41;
                        }
                        continue;
                    case 41:
                        state = 42;
                        Common.LogImpl("017694816",
                                "cMysteryDoubles::GeneratePairingsAll - Too Many Retries - Allowing DUPS", -65281);
                        _allowdups = true;
                        continue;
                    case 42:
                        state = 43;
                        _matchups[_currentgame].Clear();
                        // Each try uses a fresh shuffled clone of the input list, so the
                        // TotalEntries counting below never touches the caller's items and every
                        // try starts with full counts.
                        _useplayerslist = this.parent._shuffledcopy(_playerslist);
                        // The sort field follows the retry count: 1 sorts by TotalEntries, 2 by
                        // PlayerID, 3 by RandomNumber and 4 by SortString, then the cycle repeats.
                        _whichsort = _retries % 4;
                        continue;
                    case 43:
                        // Each retry sorts the players by a different field
                        state = 52;
                        if (_whichsort == 0) {
                            state = 45;
                        } else if (_whichsort == 1) {
                            state = 47;
                        } else if (_whichsort == 2) {
                            state = 49;
                        } else {
                            state = 51;
                        }
                        continue;
                    case 45:
                        state = 52;
                        _useplayerslist.SortType("SortString", _sortway);
                        Common.LogImpl("017694834", "cMysteryDoubles::GeneratePairingsAll - SortString   SortWay:"
                                + Common.SmartStringFormatter("", _sortway), -7829368);
                        continue;
                    case 47:
                        state = 52;
                        _useplayerslist.SortType("TotalEntries", _sortway);
                        Common.LogImpl("017694838", "cMysteryDoubles::GeneratePairingsAll - TotalEntries SortWay:"
                                + Common.SmartStringFormatter("", _sortway), -7829368);
                        continue;
                    case 49:
                        state = 52;
                        _useplayerslist.SortType("PlayerID", _sortway);
                        Common.LogImpl("017694842", "cMysteryDoubles::GeneratePairingsAll - PlayerID     SortWay:"
                                + Common.SmartStringFormatter("", _sortway), -7829368);
                        continue;
                    case 51:
                        state = 52;
                        _useplayerslist.SortType("RandomNumber", _sortway);
                        Common.LogImpl("017694846", "cMysteryDoubles::GeneratePairingsAll - RandomNumber SortWay:"
                                + Common.SmartStringFormatter("", _sortway), -7829368);
                        continue;
                    case 52:
                        state = 53;
                        _sortway = Common.Not(_sortway);
                        continue;
                    case 53:
                        state = 125;
                        if (_useplayerslist.getSize() > 0) {
                            state = 55;
                        }
                        continue;
                    case 55:
                        state = 56;
                        _pickplayer = 0;
                        _pickmatchup = 0;
                        // The anchor is the first remaining item; partners are drawn over the
                        // whole working list, so index 0, the anchor itself, can come up.
                        _playerentry = (_tmd_playerentry) _useplayerslist.Get(0);
                        _matchupentry = new _tmd_playerentry();
                        _useentry = true;
                        _matchupentries = new List();
                        _total_entries = 0;
                        _matchupentries.Initialize();
                        _matchupentries.Clear();
                        _picktries = 0;
                        _total_entries = _playerentry.TotalEntries;
                        _matchtoself = false;
                        continue;
                    case 56:
                        state = 87;
                        if (_total_entries > 0) {
                            state = 58;
                        }
                        continue;
                    case 58:
                        state = 59;
                        _useentry = true;
                        // The partner index comes from creplay._randomrange with bounds 0 and the
                        // list size, keyed by the type record id.
                        _pickmatchup = creplay._randomrange(ba, 0, _useplayerslist.getSize(), _fwtyperecordid);
                        _matchupentry = (_tmd_playerentry) _useplayerslist.Get(_pickmatchup);
                        continue;
                    case 59:
                        state = 66;
                        // Drawing the anchor's own id when that is not allowed gets one more draw;
                        // a second such draw stops drawing for this anchor, which then counts as a
                        // shortfall.
                        if (_matchupentry.PlayerID == _playerentry.PlayerID) {
                            if (!_allowmatchtoself) {
                                state = 61;
                            }
                        }
                        continue;
                    case 61:
                        state = 62;
                        continue;
                    case 62:
                        state = 65;
                        if (_matchtoself) {
                            state = 64;
                        }
                        continue;
                    case 64:
                        state = 65;
                        state = 87;
                        continue;
                    case 65:
                        state = 66;
                        _matchtoself = true;
                        state = 56;
                        continue;
                    case 66:
                        state = 73;
                        // The new index is compared with those already accepted for this anchor; a
                        // repeat is refused unless _allowdups is set.
                        groupPicked = _matchupentries;
                        indexPicked = 0;
                        groupLenPicked = groupPicked.getSize();
                        state = 132;
                        continue;
                    case 68:
                        state = 69;
                        continue;
                    case 69:
                        state = 72;
                        if (_matchentry == _pickmatchup) {
                            if (!_allowdups) {
                                state = 71;
                            }
                        }
                        continue;
                    case 71:
                        state = 72;
                        _useentry = false;
                        state = 73;
                        continue;
                    case 72:
                        state = 133;
                        continue;
                    case 73:
                        state = 86;
                        if (_useentry) {
                            state = 75;
                            continue;
                        }
                        state = 81;
                        continue;
                    case 75:
                        state = 76;
                        // An accepted index is kept and one fewer partner is needed; reaching 0
                        // ends drawing. Example: TotalEntries 2 needs two accepted indexes,
                        // distinct unless duplicates are allowed.
                        _matchupentries.Add(_pickmatchup);
                        _total_entries--;
                        continue;
                    case 76:
                        state = 79;
                        if (_total_entries < 1) {
                            state = 78;
                        }
                        continue;
                    case 78:
                        state = 79;
                        state = 87;
                        continue;
                    case 79:
                        state = 86;
                        _picktries = 0;
                        continue;
                    case 81:
                        state = 82;
                        _picktries++;
                        continue;
                    case 82:
                        state = 85;
                        // More than 8 refused draws in a row stop drawing for this anchor.
                        if (_picktries > 8) {
                            state = 84;
                        }
                        continue;
                    case 84:
                        state = 85;
                        state = 87;
                        continue;
                    case 85:
                        state = 86;
                        continue;
                    case 86:
                        state = 56;
                        continue;
                    case 87:
                        state = 90;
                        if (_retry) {
                            state = 89;
                        }
                        continue;
                    case 89:
                        state = 90;
                        state = 125;
                        continue;
                    case 90:
                        state = 97;
                        // A shortfall sends the pass back to state 53, which takes the same anchor
                        // with a fresh set of picks; the sixth shortfall in a row abandons the
                        // game.
                        if (_playerentry.TotalEntries != _matchupentries.getSize()) {
                            state = 92;
                        }
                        continue;
                    case 92:
                        state = 93;
                        _notenough++;
                        continue;
                    case 93:
                        state = 96;
                        if (_notenough > 5) {
                            state = 95;
                        }
                        continue;
                    case 95:
                        state = 96;
                        state = 125;
                        continue;
                    case 96:
                        state = 97;
                        state = 53;
                        continue;
                    case 97:
                        // Descending order so removals below do not shift the indexes still to come
                        state = 98;
                        _notenough = 0;
                        _matchupentries.Sort(false);
                        continue;
                    case 98:
                        state = 113;
                        // Example: picks 5, 2 and 7 are used as 7, 5 and 2, so removing the item
                        // at 7 leaves 5 and 2 pointing at the same items.
                        groupSorted = _matchupentries;
                        indexSorted = 0;
                        groupLenSorted = groupSorted.getSize();
                        state = 134;
                        continue;
                    case 100:
                        state = 101;
                        (_matchup = new _tmd_matchups()).Initialize();
                        continue;
                    case 101:
                        state = 108;
                        // An index at or past the end can appear when an earlier removal in this
                        // group shortened the list, for instance when duplicates let one index
                        // appear twice. The rest of the group is then dropped, and more than 10
                        // such cases in the run end it with the unable-to-match code.
                        if (_matchentry >= _useplayerslist.getSize()) {
                            state = 103;
                        }
                        continue;
                    case 103:
                        state = 104;
                        _matchuperror++;
                        continue;
                    case 104:
                        state = 107;
                        if (_matchuperror > 10) {
                            state = 106;
                        }
                        continue;
                    case 106:
                        state = 107;
                        this.parent._errorcode = this.parent._define_rc_unabletomatchupplayers;
                        this.parent._errormessage = "Unable to Matchup Players";
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 107:
                        state = 108;
                        state = 113;
                        continue;
                    case 108:
                        {
                            state = 109;
                            // Player 1 is always the anchor and player 2 the drawn item; both
                            // sponsor ids start at 0 for the sponsor step in GenerateMatchups.
                            _matchupentry = (_tmd_playerentry) _useplayerslist.Get(_matchentry);
                            _matchup.Player1BP = _playerentry.BonusPins;
                            _matchup.Player1Hcp = _playerentry.Handicap;
                            _matchup.Player1ID = (int) _playerentry.PlayerID;
                            _matchup.Player1SponsorID = 0L;
                            _matchup.Player1Name = _playerentry.Name;
                            _matchup.Player1Avg = _playerentry.Average;
                            _matchup.Player1SexIsMale = _playerentry.SexIsMale;
                            String s = Common.SmartStringFormatter("", _matchup.Player1Name);
                            String s1 = Common.SmartStringFormatter("", _matchup.Player1Avg);
                            String s2 = Common.SmartStringFormatter("", _matchup.Player1Hcp);
                            Common.LogImpl("017694993",
                                    "Player1  " + s + "  Avg:" + s1 + "  HCP:" + s2 + " BP:"
                                    + Common.SmartStringFormatter("", _matchup.Player1BP), 0);
                            _matchup.Player2BP = _matchupentry.BonusPins;
                            _matchup.Player2Hcp = _matchupentry.Handicap;
                            _matchup.Player2ID = (int) _matchupentry.PlayerID;
                            _matchup.Player2SponsorID = 0L;
                            _matchup.Player2Name = _matchupentry.Name;
                            _matchup.Player2Avg = _matchupentry.Average;
                            _matchup.Player2SexIsMale = _matchupentry.SexIsMale;
                            String s3 = Common.SmartStringFormatter("", _matchup.Player2Name);
                            String s4 = Common.SmartStringFormatter("", _matchup.Player2Avg);
                            String s5 = Common.SmartStringFormatter("", _matchup.Player2Hcp);
                            Common.LogImpl("017695003",
                                    "Player2  " + s3 + "  Avg:" + s4 + "  HCP:" + s5 + " BP:"
                                    + Common.SmartStringFormatter("", _matchup.Player2BP), 0);
                            _matchup.Name = this.parent.matchupName(_matchup.Player1Name,
                                    _matchup.Player1SponsorID, _matchup.Player2Name, _matchup.Player2SponsorID);
                            // Reaching this stage means _total_entries is 0, so the anchor's
                            // TotalEntries becomes -1 and it is removed in state 113. The partner
                            // loses one entry per matchup; a player already used as a partner
                            // later becomes an anchor with only the entries it has left.
                            _playerentry.TotalEntries = _total_entries - 1;
                            _matchupentry.TotalEntries--;
                            _matchupentry.PlayerEntries = _matchupentry.PlayerEntries;
                            _matchupentry.SponsorEntries = _matchupentry.SponsorEntries;
                            _matchups[_currentgame].Add(_matchup);
                            continue;
                        }
                    case 109:
                        state = 112;
                        if (_matchupentry.TotalEntries <= 0) {
                            state = 111;
                        }
                        continue;
                    case 111:
                        state = 112;
                        // A partner with no entries left leaves the working list; the descending
                        // order of picks keeps the remaining indexes valid.
                        _useplayerslist.RemoveAt(_matchentry);
                        continue;
                    case 112:
                        state = 135;
                        continue;
                    case 113:
                        state = 124;
                        // The anchor is looked up by id and the first match removed; when a self
                        // match already removed it from index 0, the search removes the first
                        // other item with that id, if any.
                        if (_playerentry.TotalEntries <= 0) {
                            state = 115;
                        }
                        continue;
                    case 115:
                        state = 116;
                        _removeat = 0;
                        continue;
                    case 116:
                        state = 123;
                        groupRemaining = _useplayerslist;
                        indexRemaining = 0;
                        groupLenRemaining = groupRemaining.getSize();
                        state = 136;
                        continue;
                    case 118:
                        state = 119;
                        continue;
                    case 119:
                        state = 122;
                        if (_playerentry.PlayerID == _pe.PlayerID) {
                            state = 121;
                        }
                        continue;
                    case 121:
                        state = 122;
                        _useplayerslist.RemoveAt(_removeat);
                        state = 123;
                        continue;
                    case 122:
                        state = 137;
                        _removeat++;
                        continue;
                    case 123:
                        state = 124;
                        continue;
                    case 124:
                        state = 53;
                        continue;
                    case 125:
                        state = 36;
                        continue;
                    case 126:
                        state = 5;
                        continue;
                    case 127:
                        state = -1;
                        // The dialog lines are cleared; the state assigned after the wait, 138,
                        // publishes the array again and completes True.
                        Common.WaitFor("complete", ba, this,
                                this.parent._pleasewait._updatetexts(new int[]{2, 3}, new String[]{" ", " "}));
                        state = 138;
                        return;
                    case 128:
                        state = 4;
                        if (stepGames > 0 && _currentgame <= limitGames || stepGames < 0 && _currentgame >= limitGames) {
                            state = 3;
                        }
                        continue;
                    case 129:
                        state = 128;
                        _currentgame += this.stepGames;
                        continue;
                    case 130:
                        state = 32;
                        _nothing = os[0];
                        _retry = true;
                        continue;
                    case 131:
                        state = 39;
                        _nothing = os[0];
                        continue;
                    case 132:
                        state = 73;
                        if (indexPicked < groupLenPicked) {
                            state = 68;
                            _matchentry = (int) BA.ObjectToNumber(groupPicked.Get(indexPicked));
                        }
                        continue;
                    case 133:
                        state = 132;
                        indexPicked++;
                        continue;
                    case 134:
                        state = 113;
                        if (indexSorted < groupLenSorted) {
                            state = 100;
                            _matchentry = (int) BA.ObjectToNumber(groupSorted.Get(indexSorted));
                        }
                        continue;
                    case 135:
                        state = 134;
                        indexSorted++;
                        continue;
                    case 136:
                        state = 123;
                        if (indexRemaining < groupLenRemaining) {
                            state = 118;
                            _pe = (_tmd_playerentry) groupRemaining.Get(indexRemaining);
                        }
                        continue;
                    case 137:
                        state = 136;
                        indexRemaining++;
                        continue;
                    case 138:
                        state = -1;
                        _nothing = os[0];
                        this.parent._gamematchups = _matchups;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        continue;
                }
            }
        }
    }
    /**
     * Wait dialog that shows every progress line. class_globals sets a new cpleasewait here, which
     * _initialize then replaces with the one passed in.
     */
    public cpleasewait _pleasewait = null;
    public int _define_rc_unabletomatchupplayers = 0;
    /**
     * 0 means no error. The checks in the generation routines set one of the result codes, and
     * _domysterydoubles stops retrying on any nonzero value; only class_globals clears it.
     */
    public int _errorcode = 0;
    /**
     * Text for the last code set; the split routine and the sponsor step report failures without
     * touching it.
     */
    public String _errormessage = "";
    // One list of matchups per game
    public List[] _gamematchups = null;
    public creplay _replay = null;
    public cpleasewait waitDialog = null;
    /**
     * Set by GeneratePairingsSplit to its working array at the start and to copies at the end,
     * when _gamematchups is made the same array.
     */
    public List[] pairings = null;

/**
 * Pairs the halves of the sorted list game by game; completes False when generateGame fails for a
 * game, otherwise True with the games in pairings and _gamematchups.
 */
public Common.ResumableSubWrapper  _generatepairingssplit(boolean reshuffle,List playerslist,int numberOfGames,boolean averageBasedSeating,boolean matchBySex,boolean allowMatchToSelf) throws Exception{
ResumableSub_GeneratePairingsSplit rsub = new ResumableSub_GeneratePairingsSplit(this,reshuffle,playerslist,numberOfGames,averageBasedSeating,matchBySex,allowMatchToSelf);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
    // Splits the player list into two halves and builds the pairings for every game
    public static class ResumableSub_GeneratePairingsSplit extends BA.ResumableSub {
        /**
         * averageBasedSeating and matchBySex only decide whether later games split again: when
         * both are false, each game after the first shuffles the whole list and splits it anew.
         */
        public ResumableSub_GeneratePairingsSplit(cmysterydoubles parent,
                                                  boolean reshuffle, List playerslist, int numberOfGames,
                                                  boolean averageBasedSeating, boolean matchBySex, boolean allowMatchToSelf) {
            this.parent = parent;
            _reshuffle = reshuffle;
            this._playerslist = playerslist;
            this._numberofgames = numberOfGames;
            this._avergebasedseating = averageBasedSeating;
            this._matchbysex = matchBySex;
            this._allowmatchtoself = allowMatchToSelf;
        }

        List[] _matchups = null;
        List _halflist1 = null;
        List _halflist2 = null;
        int _currentgame = 0;
        int _i = 0;
        int _j = 0;
        boolean _completed = false;
        boolean _currentgamecomplete = false;
        Object _nothing = null;
        _tmd_playerentry _entry = null;
        int step8;
        int limit8;
        int step22;
        int limit22;
        int step28;
        int limit28;
        int step40;
        int limit40;
        int step46;
        int limit46;

        cmysterydoubles parent;
        boolean _reshuffle;
        List _playerslist;
        int _numberofgames;
        boolean _avergebasedseating;
        boolean _matchbysex;
        boolean _allowmatchtoself;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common common = parent.__c;
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        state = 1;
                        // Created here and initialized by the loop through states 1 to 3, as in
                        // GeneratePairingsAll.
                        _matchups = new List[_numberofgames];

                        int h=_matchups.length;
                        for(int i=0;i<h;i++){
                            _matchups[i] = new List();
                        }
                        _halflist1 = new List();
                        _halflist2 = new List();

                        _currentgame = 0;
                        _i = 0;
                        _j = 0;
                        Common common1 = parent.__c;
                        _completed = false;
                        Common common2 = parent.__c;
                        _currentgamecomplete = false;
                        ;
                        // break leaves only the switch; the enclosing while loop then runs the
                        // case for the new state, as continue does in the other routines.
                        break;
                    case 1:
                        state = 4;
                        step8 = 1;
                        limit8 = (int) (_numberofgames - 1);
                        _currentgame = (int) (0);
                        state = 53;
                        break;
                    case 3:
                        state = 54;
                        _matchups[_currentgame].Initialize();
                        ;
                        break;
                    case 4:
                        state = 5;
                        parent.pairings = _matchups;
                        Common common3 = parent.__c;
                        Common.LogImpl("017825816", "GeneratePairingsSplit", 0);
                        _currentgame = 0;
                        ;
                        break;
                    case 5:
                        state = 52;
                        Common common4 = parent.__c;
                        if (_completed == false) {
                            state = 7;
                        }
                        ;
                        break;
                    case 7:
                        state = 8;
                        Common common5 = parent.__c;
                        Common.LogImpl("017825824", "CurrentGame:"
                                + BA.NumberToString(_currentgame), 0);
                        Common common6 = parent.__c;
                        _currentgamecomplete = false;
                        Common common7 = parent.__c;
                        cpleasewait cpleasewait1 = parent._pleasewait;
                        int[] steps = new int[]{2, 3};
                        Common common8 = parent.__c;
                        // The wait resumes in state 55, which clears the current game's list
                        // before it is paired.
                        Common.WaitFor("complete", ba, this, cpleasewait1
                                        .showProgress(
                                                steps,
                                                new String[]{
                                                        ("\tCurrent Game: "
                                                                + BA.NumberToString((_currentgame + 1))),
                                                        " "}));
                        state = 55;
                        return;
                    case 8:
                        state = 31;
                        // Game 0 always splits the list as it stands: items 0 through size/2 - 1,
                        // truncated, go to the first half and the rest to the second. Example: 9
                        // items give halves of 4 and 5. With 1 item the limit -0.5 truncates to 0,
                        // so that item goes to the first half and no pair is made.
                        if (_currentgame == 0) {
                            state = 10;
                        } else {
                            state = 19;
                        }
                        ;
                        break;
                    case 10:
                        state = 11;
                        _halflist1.Initialize();
                        _halflist2.Initialize();
                        ;
                        break;
                    case 11:
                        state = 14;
                        step22 = 1;
                        limit22 = (int) (_playerslist.getSize() * 1.0 / 2
                                - 1);
                        _i = (int) (0);
                        state = 56;
                        break;
                    case 13:
                        state = 57;
                        _entry = new _tmd_playerentry();
                        _entry.Initialize();
                        _entry = (_tmd_playerentry) (_playerslist
                                .Get(_i));
                        _halflist1.Add(_entry);
                        ;
                        break;
                    case 14:
                        state = 17;
                        step28 = 1;
                        limit28 = (int) (_playerslist.getSize() - 1);
                        // _j starts where the first loop stopped, one past its limit, so the
                        // halves share no item.
                        _j = _i;
                        state = 58;
                        break;
                    case 16:
                        state = 59;
                        _entry = new _tmd_playerentry();
                        _entry.Initialize();
                        _entry = (_tmd_playerentry) (_playerslist
                                .Get(_j));
                        _halflist2.Add(_entry);
                        ;
                        break;
                    case 17:
                        state = 31;
                        break;
                    case 19:
                        state = 20;
                        ;
                        break;
                    case 20:
                        state = 30;
                        Common common9 = parent.__c;
                        // Later games keep game 0's halves when either flag is set. Otherwise
                        // randomizeList shuffles the whole list in place, so the caller's list is
                        // reordered and its items become clones, and the halves are rebuilt from
                        // it.
                        if (_avergebasedseating == false) {
                            Common common10 = parent.__c;
                            if (_matchbysex == false) {
                                state = 22;
                            }
                        }
                        ;
                        break;
                    case 22:
                        state = 23;
                        Common common11 = parent.__c;
                        cpleasewait cpleasewait2 = parent._pleasewait;
                        Common common12 = parent.__c;
                        Common common13 = parent.__c;
                        Common.WaitFor("complete", ba, this, cpleasewait2
                                .showMessage(
                                        3,
                                        "\t\tResplit Player List"));
                        state = 60;
                        return;
                    case 23:
                        state = 26;
                        step40 = 1;
                        limit40 = (int) (_playerslist.getSize() * 1.0 / 2.0 - 1);
                        _i = (int) (0);
                        state = 62;
                        break;
                    case 25:
                        state = 63;
                        _entry = new _tmd_playerentry();
                        _entry.Initialize();
                        _entry = (_tmd_playerentry) (_playerslist.Get(_i));
                        _halflist1.Add(_entry);
                        ;
                        break;
                    case 26:
                        state = 29;
                        step46 = 1;
                        limit46 = (int) (_playerslist.getSize() - 1);
                        _j = _i;
                        state = 64;
                        break;
                    case 28:
                        state = 65;
                        _entry = new _tmd_playerentry();
                        _entry.Initialize();
                        _entry = (_tmd_playerentry) (_playerslist.Get(_j));
                        _halflist2.Add(_entry);
                        ;
                        break;
                    case 29:
                        state = 30;
                        break;
                    case 30:
                        state = 31;
                        break;
                    case 31:
                        state = 32;
                        Common common14 = parent.__c;
                        // generateGame adds this game's pairs to _matchups only when it succeeds,
                        // checking them against every earlier game.
                        Common.WaitFor("complete", ba, this, parent
                                .generateGame(_currentgame, _allowmatchtoself,
                                        _matchups, _halflist1, _halflist2));
                        state = 66;
                        return;
                    case 32:
                        state = 51;
                        if (_currentgamecomplete == parent.__c.False) {
                            state = 34;
                        } else {
                            state = 36;
                        }
                        ;
                        break;
                    case 34:
                        state = 51;
                        Common common15 = parent.__c;
                        Common.LogImpl("017825896",
                                "HandleMatchesToSelf - Failed", 0);
                        // After a failure, the run ends and reports that the games could not be
                        // paired.
                        _currentgame = 0;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 36:
                        state = 37;
                        ;
                        break;
                    case 37:
                        state = 50;
                        // With reshuffle each game is paired on its own against earlier games;
                        // without it game 0's pairs are copied to every later game and the loop
                        // ends.
                        if (_reshuffle) {
                            state = 39;
                        } else {
                            state = 45;
                        }
                        ;
                        break;
                    case 39:
                        state = 40;
                        _currentgame = _currentgame + 1;
                        ;
                        break;
                    case 40:
                        state = 43;
                        if (_currentgame >= _numberofgames) {
                            state = 42;
                        }
                        ;
                        break;
                    case 42:
                        state = 43;
                        Common common16 = parent.__c;
                        _completed = true;
                        state = 52;
                        break;
                    case 43:
                        state = 50;
                        break;
                    case 45:
                        state = 46;
                        ;
                        break;
                    case 46:
                        state = 49;
                        if (_currentgame < _numberofgames - 1) {
                            state = 48;
                        }
                        ;
                        break;
                    case 48:
                        state = 46;
                        // Game n + 1 gets the same teams in the same order as game n, unlike
                        // GeneratePairingsAll, whose copies are shuffled.
                        _matchups[_currentgame + 1].AddAll(parent
                                .copyList(_matchups[_currentgame]));
                        // Each matchup is copied too, so sponsors given in one game stay out of the others.
                        for (int _k = 0; _k < _matchups[_currentgame + 1].getSize(); _k++) _matchups[_currentgame + 1].Set(_k, ((_tmd_matchups) _matchups[_currentgame + 1].Get(_k)).copy());
                        _currentgame = _currentgame + 1;
                        ;
                        break;
                    case 49:
                        state = 50;
                        state = 52;
                        break;
                    case 50:
                        state = 51;
                        break;
                    case 51:
                        state = 5;
                        break;
                    case 52:
                        state = -1;
                        Common common17 = parent.__c;
                        Common.WaitFor("complete", ba, this,
                                parent._pleasewait.showProgress(
                                        new int[]{2, 3}, new String[]{" ", " "}));
                        state = 67;
                        return;
                    case 53:
                        state = 4;
                        if ((step8 > 0 && _currentgame <= limit8)
                                || (step8 < 0 && _currentgame >= limit8)) {
                            state = 3;
                        }
                        ;
                        break;
                    case 54:
                        state = 53;
                        _currentgame = _currentgame + step8;
                        ;
                        break;
                    case 55:
                        state = 8;
                        _nothing = result[0];
                        _matchups[_currentgame].Clear();
                        ;
                        break;
                    case 56:
                        state = 14;
                        if ((step22 > 0 && _i <= limit22)
                                || (step22 < 0 && _i >= limit22)) {
                            state = 13;
                        }
                        ;
                        break;
                    case 57:
                        state = 56;
                        _i = _i + step22;
                        ;
                        break;
                    case 58:
                        state = 17;
                        if ((step28 > 0 && _j <= limit28)
                                || (step28 < 0 && _j >= limit28)) {
                            state = 16;
                        }
                        ;
                        break;
                    case 59:
                        state = 58;
                        _j = _j + step28;
                        ;
                        break;
                    case 60:
                        state = 23;
                        _nothing = result[0];
                        Common common18 = parent.__c;
                        Common.WaitFor("complete", ba, this, parent.randomizeList(
                                        "All Players", _playerslist));
                        state = 61;
                        return;
                    case 61:
                        state = 23;
                        // The wait completes with the same list object, so this keeps the
                        // reference the halves are rebuilt from.
                        _playerslist = (List) result[0];
                        _halflist1.Clear();
                        _halflist2.Clear();
                        ;
                        break;
                    case 62:
                        state = 26;
                        if ((step40 > 0 && _i <= limit40)
                                || (step40 < 0 && _i >= limit40)) {
                            state = 25;
                        }
                        ;
                        break;
                    case 63:
                        state = 62;
                        _i = _i + step40;
                        ;
                        break;
                    case 64:
                        state = 29;
                        if ((step46 > 0 && _j <= limit46)
                                || (step46 < 0 && _j >= limit46)) {
                            state = 28;
                        }
                        ;
                        break;
                    case 65:
                        state = 64;
                        _j = _j + step46;
                        ;
                        break;
                    case 66:
                        state = 32;
                        _currentgamecomplete = (Boolean) result[0];
                        ;
                        break;
                    case 67:
                        state = -1;
                        _nothing = result[0];
                        // The published arrays hold new lists but the same matchup objects as
                        // _matchups, so the sponsor step edits objects these lists share.
                        parent.pairings = parent.copyPairings(_matchups);
                        parent._gamematchups = parent.pairings;
                        Common common19 = parent.__c;
                        Common common20 = parent.__c;
                        Common.ReturnFromResumableSub(this, true);
                        ;
                        return;
                }
            }
        }

    }
/**
 * Gives the same result as matchupName for the same arguments.
 */
public String getTeamCode(String _player_1code,long _player_1sponsor,String _player_2code,long _player_2sponsor) throws Exception{ return matchupName(_player_1code,_player_1sponsor,_player_2code,_player_2sponsor); }
/**
 * New list holding the same items as the argument; the items are not cloned.
 */
public List copyList(List _list) throws Exception{
List _copy = new List();
_copy.Initialize();
_copy.AddAll(_list);
return _copy;
}
/**
 * Pairs the first half with the second half for one game, in an order drawn through creplay, so
 * that no pair of an earlier game comes back; completes with False when no such order is found.
 */
public Common.ResumableSubWrapper generateGame(int _game,boolean _allowmatchtoself,List[] _matchups,List _halflist1,List _halflist2) throws Exception{
ResumableSub_GenerateGame rsub = new ResumableSub_GenerateGame(this,_game,_allowmatchtoself,_matchups,_halflist1,_halflist2);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * All the work happens in the first call to resume, with no wait, and ends with a completion
 * there; the state field is not consulted.
 */
public static class ResumableSub_GenerateGame extends BA.ResumableSub {
cmysterydoubles parent; int _game; boolean _allowmatchtoself; List[] _matchups; List _halflist1; List _halflist2;
public ResumableSub_GenerateGame(cmysterydoubles parent,int _game,boolean _allowmatchtoself,List[] _matchups,List _halflist1,List _halflist2) {
this.parent = parent; this._game = _game; this._allowmatchtoself = _allowmatchtoself; this._matchups = _matchups; this._halflist1 = _halflist1; this._halflist2 = _halflist2;
}
@Override
public void resume(BA ba, Object[] result) throws Exception{
// Up to 100 attempts, each on a fresh copy of the second half; the first attempt in which every
// pair passes is kept.
for (int _tries = 0; _tries < 100; _tries++) {
List _order = parent.copyList(_halflist2);
List _pairs = new List();
_pairs.Initialize();
boolean _ok = true;
// Stops at the shorter side: halves of 4 and 5 give four pairs, and whichever player of the five
// is not drawn sits out this game.
for (int _i = 0; _i < _halflist1.getSize() && _order.getSize() > 0 && _ok; _i++) {
_tmd_playerentry _p1 = (_tmd_playerentry) _halflist1.Get(_i);
// Picks a position in the remaining second half through creplay._getrnd with bounds 0 and its
// size, and removes it below so no player there is used twice.
int _k = creplay._getrnd(ba, 0, _order.getSize());
_tmd_playerentry _p2 = (_tmd_playerentry) _order.Get(_k);
// A pair fails when it is one player with themself and that is not allowed, or when the two ids
// already met in an earlier game; one failure ends the attempt.
_ok = (_allowmatchtoself || _p1.PlayerID != _p2.PlayerID) && !parent.pairedBefore(_matchups, _game, _p1.PlayerID, _p2.PlayerID);
_order.RemoveAt(_k);
_pairs.Add(parent.newMatchup(_p1, _p2));
}
if (_ok) {
// Pairs are added only when all passed, so a failed attempt leaves the game list unchanged.
_matchups[_game].AddAll(_pairs);
Common.ReturnFromResumableSub(this, true);
return;
}
}
Common.ReturnFromResumableSub(this, false);
}
}
/**
 * Looks only at games before _game, in either player order. Example: game 0 holds 7 with 12;
 * asking for game 1 about 12 and 7 gives true, and for game 0 it gives false since there is no
 * earlier game.
 */
public boolean pairedBefore(List[] _matchups,int _game,long _id1,long _id2) throws Exception{
for (int _g = 0; _g < _game; _g++) {
for (int _j = 0; _j < _matchups[_g].getSize(); _j++) {
_tmd_matchups _m = (_tmd_matchups) _matchups[_g].Get(_j);
// Matchup ids are int and widen to long for these comparisons.
if ((_m.Player1ID == _id1 && _m.Player2ID == _id2) || (_m.Player1ID == _id2 && _m.Player2ID == _id1)) {
return true;
}
}
}
return false;
}
/**
 * Player 1 comes from the first half and player 2 from the second; ids are narrowed to int, and
 * both sponsor ids are 0, so the name carries no indicator until the sponsor step rebuilds it.
 */
public _tmd_matchups newMatchup(_tmd_playerentry _p1,_tmd_playerentry _p2) throws Exception{
_tmd_matchups _m = new _tmd_matchups();
_m.Initialize();
_m.Player1ID = (int) _p1.PlayerID; _m.Player1Name = _p1.Name; _m.Player1Avg = _p1.Average; _m.Player1Hcp = _p1.Handicap; _m.Player1BP = _p1.BonusPins; _m.Player1SexIsMale = _p1.SexIsMale; _m.Player1SponsorID = 0L;
_m.Player2ID = (int) _p2.PlayerID; _m.Player2Name = _p2.Name; _m.Player2Avg = _p2.Average; _m.Player2Hcp = _p2.Handicap; _m.Player2BP = _p2.BonusPins; _m.Player2SexIsMale = _p2.SexIsMale; _m.Player2SponsorID = 0L;
_m.Name = matchupName(_m.Player1Name,_m.Player1SponsorID,_m.Player2Name,_m.Player2SponsorID);
return _m;
}
}
