package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Bracket generation for a player list. Each generator runs as a resumable sub and completes with
 * an int result code that matches one of the _define_ fields.
 */
public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    public anywheresoftware.b4a.keywords.Common __c = null;
    public cfwtrecord _fwtrecord = null;
    public int _define_aok = 0;
    public int _define_toomanybyes = 0;
    public int _define_noplayers = 0;
    public int _define_internalplayervsplayererrorredo = 0;
    public cgenfuncs _genfuncs = null;

    /**
     * Sizes worked out for one bracket layout. The generator compares Byes against the format's
     * per-bracket bye limit multiplied by Brackets.
     */
    public static class _tbracketcounts {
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

    public static class _tbrackets {
        public List Brackets;
        public boolean IsInitialized;
        public int MaxBrackets;
        public int MaxSlots;
        public int SlotsAvailable;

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

    public static class _tslotseating {
        public boolean IsInitialized;
        public List Slots;

        public void Initialize() {
            IsInitialized = true;
            Slots = new List();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}

    public static class _tslotseatingslot {
        public List Brackets;
        public boolean IsInitialized;
        public int SlotCount;
        public int SlotID;

        public void Initialize() {
            IsInitialized = true;
            SlotID = 0;
            SlotCount = 0;
            Brackets = new List();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}

    /**
     * One player's opponents. PlayingVS holds the _tplayingvs entries, and Times in each entry
     * counts repeats against that opponent.
     */
    public static class _tplayervs {
        public int Entries;
        public boolean IsBye;
        public boolean IsInitialized;
        public long PlayerID;
        public List PlayingVS;
        public boolean TryChange;

        public void Initialize() {
            IsInitialized = true;
            PlayerID = 0L;
            Entries = 0;
            PlayingVS = new List();
            IsBye = false;
            TryChange = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}

    public static class _tplayingvs {
        public List BracketsInfo;
        public boolean IsBye;
        public boolean IsInitialized;
        public long PlayingID;
        public int Times;
        public boolean TryChange;

        public void Initialize() {
            IsInitialized = true;
            PlayingID = 0L;
            Times = 0;
            BracketsInfo = new List();
            IsBye = false;
            TryChange = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}

    public static class _tbracketslot {
        public int Bracket;
        public boolean IsInitialized;
        public int Slot;

        public void Initialize() {
            IsInitialized = true;
            Bracket = 0;
            Slot = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}

    /**
     * State machine for a two-game, four-player bracket. Each WaitFor hands control back, and
     * resume re-enters at the state saved beforehand.
     */
    public static class ResumableSub_xGenerate_Brackets_02Game04Player extends BA.ResumableSub {
        int limit11;
        int step11;
        int _maxbyes = 0;
        int _maxslots = 0;
        _tbracketcounts _bracketcounts = null;
        List _playerslist = null;
        _tbrackets _brackets = null;
        _tslotseating _slotseating = null;
        int _rc = 0;
        int _itries = 0;
        int _generatedrc = 0;
        int _matchupsrc = 0;
        cbrackets parent;
        List _passedplayerslist;
        boolean _retry;
        List _copyplayerlist;

        public ResumableSub_xGenerate_Brackets_02Game04Player(cbrackets parent, List passedPlayersList, boolean retry, List copyPlayerList) {
            this.parent = parent;
            _passedplayerslist = passedPlayersList;
            _retry = retry;
            _copyplayerlist = copyPlayerList;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            // Every case sets the next state before it continues or returns. The loop therefore
            // only leaves through a ReturnFromResumableSub.
            while (true) {
                switch (state) {
                    // Final state. No result code is passed back here.
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        // An empty list ends at once with _define_noplayers, before any bracket or
                        // format work is done.
                        if (_passedplayerslist.getSize() == 0) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.ReturnFromResumableSub(this, parent._define_noplayers);
                        return;
                    case 4:
                        state = 5;
                        _maxbyes = 0;
                        // These defaults are replaced in case 7 on every try, so they are only
                        // seen if that case is never reached.
                        _maxslots = 4;
                        _bracketcounts = new _tbracketcounts();
                        _playerslist = new List();
                        _brackets = new _tbrackets();
                        _slotseating = new _tslotseating();
                        _rc = 0;
                        continue;
                    case 5:
                        // Up to three attempts while seating asks for a redo
                        state = 30;
                        step11 = 1;
                        // _itries runs 0, 1, 2 with step 1. Case 50 leaves the loop when _itries
                        // passes 2.
                        limit11 = 2;
                        _itries = 0;
                        state = 50;
                        continue;
                    case 7:
                        state = 8;
                        // Limits and counts are recomputed from the format on each try, so a redo
                        // starts from fresh values.
                        _maxbyes = parent._fwtrecord._getmaxbyes(parent._fwtrecord._getformat());
                        _maxslots = parent._fwtrecord._getmaxslots(parent._fwtrecord._getformat());
                        _bracketcounts = parent._generatebracketcounts(_passedplayerslist, _maxslots, _maxbyes, false);
                        continue;
                    case 8:
                        state = 11;
                        // A layout with no byes that is still short of players fills the gap with
                        // byes. For example, PlayersNeeded 2 gives Byes 2.
                        if (_bracketcounts.Byes == 0 && _bracketcounts.PlayersNeeded > 0) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        state = 11;
                        _bracketcounts.Byes = _bracketcounts.PlayersNeeded;
                        continue;
                    case 11:
                        state = 12;
                        // The bye limit is per bracket. For example, a limit of 1 with 3 brackets
                        // allows 3 byes in total. _maxbyes is reloaded in case 7, so it does not
                        // compound across tries.
                        _maxbyes *= _bracketcounts.Brackets;
                        continue;
                    case 12:
                        state = 25;
                        if (_bracketcounts.Byes != 0) {
                            state = 14;
                            continue;
                        }
                        state = 20;
                        continue;
                    case 14:
                        state = 15;
                        continue;
                    case 15:
                        state = 18;
                        // Too many byes ends the whole generation with _define_toomanybyes. Case
                        // 17 returns, so it is not retried.
                        if (_bracketcounts.Byes > _maxbyes) {
                            state = 17;
                        }
                        continue;
                    case 17:
                        state = 18;
                        Common.ReturnFromResumableSub(this, parent._define_toomanybyes);
                        return;
                    case 18:
                        state = 25;
                        continue;
                    case 20:
                        state = 21;
                        // This branch is reached only when Byes is 0, so Byes becomes
                        // PlayersNeeded before the same limit check is made.
                        _bracketcounts.Byes = _bracketcounts.PlayersNeeded;
                        continue;
                    case 21:
                        state = 24;
                        if (_bracketcounts.Byes > _maxbyes) {
                            state = 23;
                        }
                        continue;
                    case 23:
                        state = 24;
                        Common.ReturnFromResumableSub(this, parent._define_toomanybyes);
                        return;
                    case 24:
                        state = 25;
                        continue;
                    case 25:
                        state = 26;
                        // Brackets and slot seating are rebuilt from scratch on every try, so a
                        // failed seating leaves nothing behind. The seating result is read into
                        // _rc in case 52.
                        _playerslist = parent._generatebrackets(_passedplayerslist,
                                _bracketcounts.Brackets, _bracketcounts.Byes, true);
                        _brackets = parent._createbrackets(_bracketcounts.Brackets);
                        _slotseating = parent._createslotseating(_brackets);
                        Common.WaitFor("complete", ba, this,
                                parent._seatplayers(_playerslist, _brackets, _slotseating, _retry));
                        state = 52;
                        return;
                    case 26:
                        state = 29;
                        // Any code other than the redo code leaves the loop at once, and that
                        // includes _define_aok. Only a redo goes through case 51 to another try.
                        if (_rc != parent._define_internalplayervsplayererrorredo) {
                            state = 28;
                        }
                        continue;
                    case 28:
                        state = 29;
                        state = 30;
                        continue;
                    case 29:
                        state = 51;
                        continue;
                    case 30:
                        state = 49;
                        // After the loop, any code other than _define_aok is returned unchanged.
                        // This includes the redo code left over when all three tries asked for a
                        // redo.
                        if (_rc == parent._define_aok) {
                            state = 32;
                        }
                        continue;
                    case 32:
                        state = 33;
                        continue;
                    case 33:
                        state = 44;
                        // Mystery doubles and matchups are generated only when that option is set.
                        // Otherwise the flow goes straight to finishing up.
                        if (parent._fwtrecord._isoption_brackets_mysterydoubles()) {
                            state = 35;
                        }
                        continue;
                    case 35:
                        state = 36;
                        Common.WaitFor("complete", ba, this,
                                parent._generatemysterydoubles(_brackets, _playerslist));
                        state = 53;
                        return;
                    case 36:
                        state = 39;
                        // A failing mystery-doubles code is returned as is, and the matchups step
                        // is skipped.
                        if (_generatedrc != parent._define_aok) {
                            state = 38;
                        }
                        continue;
                    case 38:
                        state = 39;
                        Common.ReturnFromResumableSub(this, _generatedrc);
                        return;
                    case 39:
                        state = 40;
                        Common.WaitFor("complete", ba, this, parent._generatematchups(_brackets));
                        state = 54;
                        return;
                    case 40:
                        state = 43;
                        if (_matchupsrc != parent._define_aok) {
                            state = 42;
                        }
                        continue;
                    case 42:
                        state = 43;
                        // A failing matchups code is returned as is, and finishing up is skipped.
                        Common.ReturnFromResumableSub(this, _matchupsrc);
                        return;
                    case 43:
                        state = 44;
                        continue;
                    case 44:
                        state = 45;
                        Common.WaitFor("complete", ba, this,
                                parent._finishup(true, _brackets, _playerslist, _bracketcounts.Brackets, false));
                        state = 55;
                        return;
                    case 45:
                        state = 48;
                        if (_rc != parent._define_aok) {
                            state = 47;
                        }
                        continue;
                    case 47:
                        state = 48;
                        // A failure here is signalled and logged, but it still falls through and
                        // is returned as the result.
                        cgenfuncs._signalerror(ba);
                        Common.LogImpl("040829012",
                                "FinishUp RC:" + BA.NumberToString(_rc) + "  ErrMsg:"
                                + parent._errormessage(_rc), 0);
                        continue;
                    case 48:
                        state = 49;
                        continue;
                    case 49:
                        state = -1;
                        Common.ReturnFromResumableSub(this, _rc);
                        return;
                    case 50:
                        state = 30;
                        if (step11 > 0 && _itries <= limit11 || step11 < 0 && _itries >= limit11) {
                            state = 7;
                        }
                        continue;
                    case 51:
                        state = 50;
                        _itries += step11;
                        continue;
                    case 52:
                        state = 26;
                        // Each WaitFor completes with a single Integer in os[0]. A different type
                        // there would throw on the cast.
                        _rc = (Integer) os[0];
                        continue;
                    case 53:
                        state = 36;
                        _generatedrc = (Integer) os[0];
                        continue;
                    case 54:
                        state = 40;
                        _matchupsrc = (Integer) os[0];
                        continue;
                    case 55:
                        state = 45;
                        _rc = (Integer) os[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
