package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public boolean _busy = false;
    public cpleasewait _pleasewait = null;
    public cfwtrecord _fwtrecord = null;
    public cplayerrecord _playerrecord = null;
    public csponsorsrecord _sponsorsrecord = null;
    public cmatchupsrecord _matchupsrecord = null;
    public int _playercount = 0;
    public int _bracketcount = 0;
    public int _define_aok = 0;
    public int _define_couldnotseat = 0;
    public int _define_couldnotseat2 = 0;
    public int _define_dups = 0;
    public int _define_couldnotfind = 0;
    public int _define_noteveryoneseated = 0;
    public int _define_playermatchups = 0;
    public int _define_toomanybyes = 0;
    public int _define_toomanybyesgenerated = 0;
    public int _define_noplayers = 0;
    public int _define_emptyslot = 0;
    public int _define_byesnotallowed = 0;
    public int _define_invalidplayersponsorrecord = 0;
    public int _define_couldnotfindsponsor = 0;
    public int _define_unabletoseatsponsor = 0;
    public int _define_slot_notnumeric = 0;
    public int _define_slot_notnumeric2 = 0;
    public int _define_wantednotequal = 0;
    public int _define_maxdups = 0;
    public int _define_internalplayervsplayererror = 0;
    public int _define_internalplayervsplayererror2 = 0;
    public int _define_internalplayervsplayererrorredo = 0;
    public int _mseated_notdone = 0;
    public int _mseated_perfectswap = 0;
    public int _mseated_perfectswap_failed = 0;
    public int _mseated_perfectswap_tried = 0;
    public int _mseated_nonplayerswap = 0;
    public int _mseated_nonplayerswap_failed = 0;
    public int _mseated_nonplayerswap_tried = 0;
    public int _mseated_lowertimesswap = 0;
    public int _mseated_lowertimesswap_failed = 0;
    public int _mseated_lowertimesswap_tried = 0;
    public int _mseated_bracketswap = 0;
    public int _mseated_bracketswap_failed = 0;
    public int _mseated_bracketswap_tried = 0;
    public int _mseated_wecanswap1 = 0;
    public int _mseated_wecanswap1_failed = 0;
    public int _mseated_wecanswap1_tried = 0;
    public int _mseated_wecanswap2 = 0;
    public int _mseated_wecanswap2_failed = 0;
    public int _mseated_wecanswap2_tried = 0;
    public int _mseated_wecanswap3 = 0;
    public int _mseated_wecanswap3_failed = 0;
    public int _mseated_wecanswap3_tried = 0;
    public int _mseated_wecanswap4 = 0;
    public int _mseated_wecanswap4_failed = 0;
    public int _mseated_wecanswap4_tried = 0;
    public cmsgbox _msgbox = null;

    /**
     * This holds one player's bracket count and a list of their opponents, kept sorted by
     * PlayingID.
     */
    public static class _tbracketplayer {
        public int Brackets;
        public boolean IsInitialized;
        public long PlayerID;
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
        }
    }

    public String _class_globals() throws Exception {
        _busy = false;
        _pleasewait = new cpleasewait();
        _fwtrecord = new cfwtrecord();
        _playerrecord = new cplayerrecord();
        _sponsorsrecord = new csponsorsrecord();
        _matchupsrecord = new cmatchupsrecord();
        _playercount = 0;
        _bracketcount = 0;
        _define_aok = 0;
        _define_couldnotseat = 1;
        _define_couldnotseat2 = 2;
        _define_dups = 4;
        _define_couldnotfind = 5;
        _define_noteveryoneseated = 6;
        _define_playermatchups = 8;
        _define_toomanybyes = 9;
        _define_toomanybyesgenerated = 10;
        _define_noplayers = 11;
        _define_emptyslot = 12;
        _define_byesnotallowed = 13;
        _define_invalidplayersponsorrecord = 14;
        _define_couldnotfindsponsor = 15;
        _define_unabletoseatsponsor = 16;
        _define_slot_notnumeric = 17;
        _define_slot_notnumeric2 = 18;
        _define_wantednotequal = 19;
        _define_maxdups = 20;
        _define_internalplayervsplayererror = 97;
        _define_internalplayervsplayererror2 = 98;
        _define_internalplayervsplayererrorredo = 99;
        _mseated_notdone = 0;
        _mseated_perfectswap = 0;
        _mseated_perfectswap_failed = 0;
        _mseated_perfectswap_tried = 0;
        _mseated_nonplayerswap = 0;
        _mseated_nonplayerswap_failed = 0;
        _mseated_nonplayerswap_tried = 0;
        _mseated_lowertimesswap = 0;
        _mseated_lowertimesswap_failed = 0;
        _mseated_lowertimesswap_tried = 0;
        _mseated_bracketswap = 0;
        _mseated_bracketswap_failed = 0;
        _mseated_bracketswap_tried = 0;
        _mseated_wecanswap1 = 0;
        _mseated_wecanswap1_failed = 0;
        _mseated_wecanswap1_tried = 0;
        _mseated_wecanswap2 = 0;
        _mseated_wecanswap2_failed = 0;
        _mseated_wecanswap2_tried = 0;
        _mseated_wecanswap3 = 0;
        _mseated_wecanswap3_failed = 0;
        _mseated_wecanswap3_tried = 0;
        _mseated_wecanswap4 = 0;
        _mseated_wecanswap4_failed = 0;
        _mseated_wecanswap4_tried = 0;
        _msgbox = new cmsgbox();
        return "";
    }

    // Resets the seating statistics counters (swap counters 3 and 4 are left as they are).
    public String _reset_seating_stats() throws Exception {
        _mseated_notdone = 0;
        _mseated_perfectswap = 0;
        _mseated_perfectswap_failed = 0;
        _mseated_perfectswap_tried = 0;
        _mseated_nonplayerswap = 0;
        _mseated_nonplayerswap_failed = 0;
        _mseated_nonplayerswap_tried = 0;
        _mseated_lowertimesswap = 0;
        _mseated_lowertimesswap_failed = 0;
        _mseated_lowertimesswap_tried = 0;
        _mseated_bracketswap = 0;
        _mseated_bracketswap_failed = 0;
        _mseated_bracketswap_tried = 0;
        _mseated_wecanswap1 = 0;
        _mseated_wecanswap1_failed = 0;
        _mseated_wecanswap1_tried = 0;
        _mseated_wecanswap2 = 0;
        _mseated_wecanswap2_failed = 0;
        _mseated_wecanswap2_tried = 0;
        return "";
    }

    // Divides and truncates toward zero.
    public int _int_divide(int dividend, int divisor) throws Exception {
        // Dividing as doubles and casting truncates toward zero, which matches Java int division
        // for these values. For example, -7 / 2 gives -3.
        double numerator = dividend;
        double denominator = divisor;
        return (int) (numerator / denominator);
    }

    // Finds the player in the list sorted by PlayerID, or inserts a new one at its sorted position.
    public _tbracketplayer _findoradd_player(String playerId, List players) throws Exception {
        // Both find-or-add methods rely on the list staying sorted by ascending PlayerID: the scan
        // stops at the first larger ID and inserts there. For IDs 3, 7, 9 and "5", the loop breaks
        // at i = 1 and 5 is inserted between 3 and 7.
        new _tbracketplayer();
        int last = players.getSize() - 1;
        int i;
        for (i = 0; i <= last; i++) {
            _tbracketplayer player = (_tbracketplayer) players.Get(i);
            // The ID string is parsed as a double on every comparison, so a non-numeric playerId
            // throws NumberFormatException here. A fractional ID such as "4.5" never equals a
            // stored long, and it is stored truncated to 4.
            if (player.PlayerID == Double.parseDouble(playerId)) {
                // Finding an existing player counts one more bracket for that player, so calling
                // this once per seat gives the number of brackets the player is in.
                player.Brackets++;
                return player;
            }
            if (player.PlayerID > Double.parseDouble(playerId)) {
                break;
            }
        }
        // When the loop runs to the end, i equals the list size, so InsertAt appends. An empty
        // list gets the new player at index 0.
        _tbracketplayer player = new _tbracketplayer();
        player.Initialize();
        player.PlayerID = (long) Double.parseDouble(playerId);
        player.Brackets = 1;
        player.Playing.Initialize();
        players.InsertAt(i, player);
        return player;
    }

    // Finds or adds an opponent entry for the player; non-numeric IDs of the form "x#id#y" use the middle part.
    public _tbracketplaying _findoradd_playing(String playingId, int bracket, _tbracketplayer player) throws Exception {
        new _tbracketplaying();
        boolean isNumber = Common.IsNumber(playingId);
        int i = 0;
        // Only a three-part "#" split with a numeric middle is rewritten. For example, "A # 12 #
        // B" becomes "12". Any other non-numeric ID is left as is and fails in parseDouble below.
        if (!isNumber) {
            String[] parts = Regex.Split("#", playingId);
            int lastPart = parts.length - 1;
            for (int j = 0; j <= lastPart; j++) {
                parts[j] = parts[j].trim();
            }
            if (parts.length == 3 && Common.IsNumber(parts[1])) {
                playingId = parts[1];
            }
        }
        int last = player.Playing.getSize() - 1;
        for (; i <= last; i++) {
            _tbracketplaying playing = (_tbracketplaying) player.Playing.Get(i);
            if (playing.PlayingID == Double.parseDouble(playingId)) {
                // A repeat opponent records the extra bracket and increments Times, so Times
                // always equals the size of the Brackets list for that entry.
                playing.Brackets.Add(bracket);
                playing.Times++;
                return playing;
            }
            if (playing.PlayingID > Double.parseDouble(playingId)) {
                break;
            }
        }
        _tbracketplaying playing = new _tbracketplaying();
        playing.Initialize();
        playing.PlayingID = (long) Double.parseDouble(playingId);
        playing.Times = 1;
        playing.Brackets.Initialize();
        playing.Brackets.Add(bracket);
        player.Playing.InsertAt(i, playing);
        return playing;
    }

    // Picks the first entry (by SortString) with entries left that is not in the first list,
    // falling back to the second list when nothing qualifies.
    public cplayerrecord._tplayerentry _find_next_player(List excluded,
            List fallbackExcluded, List entries) throws Exception {
        cplayerrecord._tplayerentry emptyEntry = new cplayerrecord._tplayerentry();
        List candidates = new List();
        candidates.Initialize();
        emptyEntry.Initialize();
        // When the first list is empty, this pass is skipped and only the fallback list is
        // applied. Entries with no TotalEntries left are never picked.
        if (excluded.getSize() > 0) {
            int size = entries.getSize();
            for (int i = 0; i < size; i++) {
                cplayerrecord._tplayerentry entry = (cplayerrecord._tplayerentry) entries.Get(i);
                if (entry.TotalEntries > 0 && excluded.IndexOf(Long.valueOf(entry.PlayerID)) == -1) {
                    candidates.Add(entry);
                }
            }
        }
        if (candidates.getSize() == 0) {
            int size = entries.getSize();
            for (int i = 0; i < size; i++) {
                cplayerrecord._tplayerentry entry = (cplayerrecord._tplayerentry) entries.Get(i);
                if (entry.TotalEntries > 0 && fallbackExcluded.IndexOf(Long.valueOf(entry.PlayerID)) == -1) {
                    candidates.Add(entry);
                }
            }
        }
        // Candidates are sorted ascending by SortString, and the first one is returned. The
        // ordering of SortString decides who is seated next.
        candidates.SortType("SortString", false);
        emptyEntry.TotalEntries = 0;
        if (candidates.getSize() > 0) {
            return (cplayerrecord._tplayerentry) candidates.Get(0);
        }
        // The empty result has TotalEntries = 0 after Initialize. Callers can test that value to
        // detect that no candidate was found.
        emptyEntry.Initialize();
        return emptyEntry;
    }

    public Common.ResumableSubWrapper _finishup(boolean display,
            _tbrackets brackets, List players, int eventSetting, boolean tourneySetting) throws Exception {
        // The resumable sub starts running immediately. The wrapper is returned so callers can
        // wait on completion.
        ResumableSub_FinishUp up = new ResumableSub_FinishUp(this, display, brackets, players, eventSetting, tourneySetting);
        up.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), up);
    }

    // Builds the score line, optionally with the handicap and bonus point parts.
    public String _format_score_text(int score,
            int total, int handicap, int bonusPoints, boolean showHandicap, boolean showBonus) throws Exception {
        String s;
        // A negative score is shown as the withdrawn-score text instead of a number. The extra
        // leading space keeps this text roughly aligned with the padded 4-wide number.
        if (score >= 0) {
            s = "    " + Common.SmartStringFormatter("", cgenfuncs._format_number_padded(ba, score, 4, false, true));
        } else {
            s = "     " + Common.SmartStringFormatter("", cbbsglobals._gdefine_wd_score_text);
        }
        if (showHandicap || showBonus) {
            if (total >= 0) {
                s = s + " = " + cgenfuncs._format_number(ba, total, 3, false);
            } else {
                s = s + " = " + cbbsglobals._gdefine_wd_score_text;
            }
        }
        // When both parts are shown, handicap and bonus are merged into one "+Hcp/Bp" sum. For
        // example, 12 + 3 prints as +Hcp/Bp(15), and the function returns early.
        if (showHandicap && showBonus) {
            return s + " +Hcp/Bp(" + cgenfuncs._format_number(ba, handicap + bonusPoints, 3, false) + ")";
        }
        if (showHandicap) {
            s = s + " +Hcp(" + cgenfuncs._format_number(ba, handicap, 3, false) + ")";
        }
        return showBonus ? s + " +Bp(" + cgenfuncs._format_number(ba, bonusPoints, 2, false) + ")" : s;
    }

    public _tbrackets _generate_02game04player_brackets_create(int playerCount) throws Exception {
        _tbrackets source = _build_4player_brackets();
        _tbrackets result = new _tbrackets();
        double players = playerCount;
        // The bracket count is rounded up, so a partial group still gets a bracket. For example,
        // 10 players gives 10 / 4 = 2, with remainder 2, so 3 brackets are created.
        int bracketCount = (int) (players / 4.0);
        int needed = playerCount % 4 != 0 ? bracketCount + 1 : bracketCount;
        result.Initialize();
        result.Brackets.Initialize();
        // random starting offset into the template brackets
        int start = creplay._random_between(ba, 0, 1) * 3;
        int last = needed - 1;
        for (int i = 0; i <= last; i++) {
            int index = (start + i) % source.MaxBrackets;
            // This guards against MaxBrackets exceeding the template list size. Out-of-range
            // indexes are skipped, so the result can hold fewer brackets than needed, which is why
            // MaxBrackets is recounted afterwards.
            if (index >= 0 && index < source.Brackets.getSize()) {
                _tbracket copy = new _tbracket();
                _tbracket template = (_tbracket) source.Brackets.Get(index);
                copy.Initialize();
                copy.ID = template.ID;
                copy.SlotsAvailable = template.SlotsAvailable;
                copy.MaxSlots = template.MaxSlots;
                copy.Bracket.Initialize();
                // Each bracket is a fresh copy of its template's slots, so filling the result
                // leaves the templates unchanged for later calls.
                copy.Bracket.AddAll(template.Bracket);
                result.Brackets.Add(copy);
            }
        }
        result.MaxBrackets = result.Brackets.getSize();
        // Slot totals assume exactly 4 slots per bracket, rather than summing each copy's
        // MaxSlots.
        result.MaxSlots = result.MaxBrackets * 4;
        result.SlotsAvailable = result.MaxBrackets * 4;
        return result;
    }

    public _tbrackets _generate_03game08player_brackets_create(int playerCount) throws Exception {
        _tbrackets source = _build_8player_brackets();
        _tbrackets result = new _tbrackets();
        double players = playerCount;
        // The 8-player count is rounded up the same way. For example, 17 players gives 2 + 1 = 3
        // brackets, copied from template index 0 onward and wrapping around the template list.
        int last = (int) (players / 8.0);
        if (playerCount % 8 != 0) {
            last++;
        }
        result.Initialize();
        result.Brackets.Initialize();
        // The random value is discarded, so the copying always starts at template 0.
        creplay._random_between(ba, 0, 2);
        // This turns the count into an inclusive last index. With 0 players it becomes -1, so no
        // brackets are produced.
        last--;
        int index = 0;
        for (int i = 0; i <= last; i++) {
            _tbracket copy = new _tbracket();
            _tbracket template = (_tbracket) source.Brackets.Get(index);
            copy.Initialize();
            copy.ID = template.ID;
            copy.SlotsAvailable = template.SlotsAvailable;
            copy.MaxSlots = template.MaxSlots;
            copy.Bracket.Initialize();
            copy.Bracket.AddAll(template.Bracket);
            result.Brackets.Add(copy);
            index++;
            if (index >= source.Brackets.getSize()) {
                index = 0;
            }
        }
        result.MaxBrackets = result.Brackets.getSize();
        result.MaxSlots = result.MaxBrackets * 8;
        result.SlotsAvailable = result.MaxBrackets * 8;
        return result;
    }

    public Common.ResumableSubWrapper _generate_brackets(long l, long l1, List list) throws Exception {
        // This starts the resumable bracket generation at once and hands back a wrapper that
        // callers can wait for.
        ResumableSub_Generate_Brackets brackets = new ResumableSub_Generate_Brackets(this, l, l1, list);
        brackets.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                brackets);
    }
}
