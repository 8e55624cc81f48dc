package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    // cPlayerRecord
    public com.TorviRo.BBS.cplayerrecord playerRecord = null;
    
    public static class _tbracket
    {
        public boolean IsInitialized;
        public int ID;
        public int MaxSlots;
        public int SlotsAvailable;
        public List Bracket;
            // One item per slot; a seated player is "~" followed by the PlayerID
        public void Initialize()
        {
            IsInitialized = true;
            ID = 0;
            MaxSlots = 0;
            SlotsAvailable = 0;
            Bracket = new List();
        }
        public String toString() {return BA.TypeToString(this, false);}
    }
    
    public static class _tbrackets    
    {    
        public boolean IsInitialized;
        public int MaxBrackets;
        public int MaxSlots;
        public int SlotsAvailable;
        public List Brackets;
            // List of _tbracket
        public void Initialize()
        {
            IsInitialized = true;
            MaxBrackets = 0;
            MaxSlots = 0; 
            SlotsAvailable = 0;
            Brackets = new List();
        }
        public String toString() {return BA.TypeToString(this, false);}
    }
    public static class _tslotseatingslot
    {
        public boolean IsInitialized;
        public int SlotID;
        public int SlotCount;
        public List Brackets;
        public void Initialize()
        {
            IsInitialized = true;
            SlotID = 0;
            SlotCount = 0;
            Brackets = new List();
        }
        public String toString() {return BA.TypeToString(this, false);}
    }
    
    public static class _tslotseating
    {
        public boolean IsInitialized;
        public List Slots;
        public void Initialize()
        {
            IsInitialized = true;
            Slots = new List();
        }
        public String toString() {return BA.TypeToString(this, false);}
    }

    public static class _tplayervs
    {
        public boolean IsInitialized;
        public boolean IsBye;
        public boolean TryChange;
        public long PlayerID;
        public int Entries;
        public List PlayingVS;
        public void Initialize()
        {
            IsInitialized = true;
            PlayerID = 0;
            Entries = 0;
            PlayingVS = new List();
            IsBye = false;
            TryChange = false;
        }
        public String toString() {return BA.TypeToString(this, false);}
    }
        
    public static class _tplayingvs
    {
        public boolean IsInitialized;
        public boolean IsBye;
        public boolean TryChange;
        public long PlayingID;
        public int Times;
        public List BracketsInfo;
        public void Initialize()
        {
            IsInitialized = true;
            PlayingID = 0;
            Times = 0;
            BracketsInfo = new List();
            IsBye = false;
            TryChange = false;
        }
        public String toString() {return BA.TypeToString(this, false);}
    }
    
    public static class _tbracketslot
    {
        public boolean IsInitialized;
        public int Bracket;
        public int Slot; 
            // Slot is Zero based (0, 1)
        public void Initialize()
        {
            IsInitialized = true;
            Bracket = 0;
            Slot = 0; 
        }
        public String toString() {return BA.TypeToString(this, false);}
    }
    
    
    // Builds one entry per slot number (1 - MaxSlots of the first bracket)
    //   Each entry counts the bracket slots, over all brackets, holding that number
    //   and lists the brackets they are in
    public _tslotseating buildSlotSeating(cbrackets._tbrackets Brackets) throws Exception
    {
        _tslotseating SlotSeating = new _tslotseating();
        _tslotseatingslot SlotSeatingSlot = new _tslotseatingslot();
        _tbracket Bracket = new _tbracket();
        
        int i = 0;
        int b = 0;
        int s = 0;
        String PlayerID = "";
        
        SlotSeating.Initialize();

        SlotSeating.Slots.Initialize();
        // Sizes the slot table from the first bracket's MaxSlots, so this throws when Brackets is
        // empty and assumes every bracket has the same slot count.
        for (s = 0; s <= ((_tbracket)Brackets.Brackets.Get(0)).MaxSlots - 1; s++) // Zero Based
        {
            SlotSeatingSlot = new _tslotseatingslot();
            SlotSeatingSlot.Initialize();
            SlotSeatingSlot.Brackets.Initialize();
            SlotSeatingSlot.SlotID = s+1;
            SlotSeatingSlot.SlotCount = 0;
            SlotSeating.Slots.Add((Object)SlotSeatingSlot);
        }
        
        // Trusts MaxBrackets rather than the list size; a MaxBrackets larger than the list makes
        // Get(b) throw.
        for (b = 0; b <= Brackets.MaxBrackets-1; b++) // Start with lowest number to highest
        {
            Bracket = (_tbracket)(Brackets.Brackets.Get(b));
            for (s = 0; s <= Bracket.MaxSlots-1; s++)
            {
                PlayerID = BA.ObjectToString(Bracket.Bracket.Get(s));
                // A seated player is stored as "~" plus the PlayerID, which is not a number, so
                // seated slots only log here and are never counted.
                if (Common.IsNumber(PlayerID))
                {
                    // Truncates toward zero, so a slot value of "3.7" is counted as number 3.
                    i = (int)Double.parseDouble(PlayerID);
                    // The bound is this bracket's MaxSlots while the table was sized from bracket
                    // 0; equal sizes keep Get(i-1) in range. Example: MaxSlots 6 gives valid
                    // numbers 1 to 6 at table indexes 0 to 5.
                    if (i >= 1 && i <= Bracket.MaxSlots)
                    {
                        ((_tslotseatingslot)SlotSeating.Slots.Get(i-1)).SlotCount = 1 + ((_tslotseatingslot)SlotSeating.Slots.Get(i-1)).SlotCount;
                        ((_tslotseatingslot)SlotSeating.Slots.Get(i-1)).Brackets.Add((Object)b);
                    }
                    else
                        Common.LogImpl("041812027", "SlotEntry[" + BA.NumberToString(i) + "]", 0);
                }
                else
                    Common.LogImpl("041812030", "NOT a Number[" + PlayerID + "]", 0);
            }
        }

        return SlotSeating;
    }
    
    // Returns True if an the bracket has duplicate playerEntries
    public boolean hasDuplicateEntries(_tbracket Bracket) throws Exception
    {
        int a = 0;
        int b = 0;
        String SlotItem = "";
                
        // Compares every pair once, so the cost grows with the square of MaxSlots. Empty or bye
        // slots holding the same text also count as duplicates.
        for (a = 0; a <= Bracket.MaxSlots-1; a++)
        {
            SlotItem = BA.ObjectToString(Bracket.Bracket.Get(a));
            for (b = a+1; b <= Bracket.MaxSlots-1; b++)
            {
                if (SlotItem.equals(BA.ObjectToString(Bracket.Bracket.Get(b))))
                    return true;
            }
        }
        return false;
    }
    
    public List prepareEntries(List Entries, int NumberEntries, 
        int byeFill, 
        boolean SetupForSorting) throws Exception
    {
        List X = new List();
        int i = 0;
        cplayerrecord._tplayerentry Entry = new cplayerrecord._tplayerentry();
        
        // Copy Entries to Local X
        X = copyPlayerEntries(Entries);
        
        // Prepare Entry Count For Each Entry
        for (i = 0; i <= X.getSize()-1; i++)
        {
            Entry = (cplayerrecord._tplayerentry)(X.Get(i));
            // A TotalEntries of -1 marks an entry with no explicit count. It gets NumberEntries
            // only when NumberEntries is positive; otherwise the -1 values are kept.
            if (NumberEntries > 0 && Entry.TotalEntries == -1)
            {
                // Regular (user did not have PlayerEntries or SponsorEntries)
                Entry.TotalEntries = NumberEntries;
                if (Entry.PlayerEntries == -1)
                {
                    Entry.PlayerEntries = Entry.TotalEntries;
                    Entry.SponsorEntries = 0;
                }
                else if (Entry.SponsorEntries == -1)
                    Entry.SponsorEntries = Entry.TotalEntries - Entry.PlayerEntries;
            }
            if (SetupForSorting)
                Entry.SortString = Common.NumberFormat2(Entry.TotalEntries, 5, 0, 0, false) + "-" +
                    Common.NumberFormat2(creplay.randomInRange(ba, 0, 10000), 5, 0, 0, false);
        }
        // Add a Bye entry holding byeFill entries
        if (byeFill > 0)
        {
            Entry = new cplayerrecord._tplayerentry();
            Entry.Initialize();
            Entry.PlayerID = playerRecord._define_byeplayer;
            Entry.PlayerEntries = byeFill;
            Entry.TotalEntries = byeFill;
            Entry.Seated = false;
            Entry.SortString = Common.NumberFormat2(Entry.TotalEntries, 5, 0, 0, false) + "-" +
                Common.NumberFormat2(creplay.randomInRange(ba, 0, 10000), 5, 0, 0, false);
            X.Add(Entry);
        }
        
        return X;
    }

    // Makes a new copy of the player entries, so the original list is not modified
    public List copyPlayerEntries(List PlayerEntries) throws Exception
    {
        List X = new List();
        int i = 0;
        cplayerrecord._tplayerentry OldEntry = new cplayerrecord._tplayerentry();
        cplayerrecord._tplayerentry NewEntry = new cplayerrecord._tplayerentry();
        X.Initialize();
        
        for (i = 0; i <= PlayerEntries.getSize()-1; i++)
        {
            OldEntry = (cplayerrecord._tplayerentry)PlayerEntries.Get(i);
            NewEntry = new cplayerrecord._tplayerentry();
            NewEntry.Initialize();
            NewEntry.IsValid = OldEntry.IsValid;
            NewEntry.RecordID = OldEntry.RecordID;
            NewEntry.FWID = OldEntry.FWID;
            NewEntry.TypeID = OldEntry.TypeID;
            NewEntry.PlayerID = OldEntry.PlayerID;
            NewEntry.SponsorID = OldEntry.SponsorID;
            NewEntry.PlayerEntries = OldEntry.PlayerEntries;
            NewEntry.SponsorEntries = OldEntry.SponsorEntries;
            NewEntry.TotalEntries = OldEntry.TotalEntries;
            NewEntry.PlayerPaid = OldEntry.PlayerPaid;
            NewEntry.SponsorPaid = OldEntry.SponsorPaid;
            NewEntry.TotalPaid = OldEntry.TotalPaid;
            NewEntry.TypeCost = OldEntry.TypeCost;
            NewEntry.GeneratedEntries = OldEntry.GeneratedEntries;
            NewEntry.Seated = OldEntry.Seated;
            NewEntry.SortString = OldEntry.SortString;
            NewEntry.Partners = OldEntry.Partners;
            X.Add(NewEntry);
        }
        
        return X;
    }    
   
    public String logBracketSlots(int LogByCount, String LogType, _tbracket LogBracket) throws Exception
    {
        String LogMsg = "";
        int i = 0;
        int j = 0;
        int k = 0;
        String SlotItem = "";
        
        Common.LogImpl("042074118", LogType + "  Bracket(" + Common.NumberFormat(LogBracket.ID,3,0) + ")", 0);
        // LogByCount is the number of slots per log line and must not be zero, or the loop never
        // advances. With a negative value the inner loop does not run and the condition can keep
        // it looping.
        for (i = 0; (LogByCount > 0 && i <= LogBracket.MaxSlots-1) || (LogByCount < 0 && i >= LogBracket.MaxSlots-1); i += LogByCount) 
        {
            LogMsg = "";
            for (j = 0; j <= LogByCount-1; j++)
            {
                // When MaxSlots is not a multiple of LogByCount, k passes the last slot and Get
                // throws. Example: 7 slots logged 3 per line reaches k = 8.
                k = i+j;
                SlotItem = BA.ObjectToString(LogBracket.Bracket.Get(k)); 
                // An item without "~" is shown as a bye. A seated item must hold a numeric ID
                // after the "~" for the parse to succeed.
                if (SlotItem.contains("~"))
                    LogMsg += "S:" + Common.SmartStringFormatter("", k) + " P:" + Common.SmartStringFormatter("", cgenfuncs.formatPlayerID(ba, (long) Double.parseDouble(SlotItem.replace("~","")),4,true)) + "  ";
                else
                    LogMsg += "S:" + Common.SmartStringFormatter("", k) + ": P: Bye  ";
            }
            Common.LogImpl("042074134", LogMsg, 0);
        }
        Common.LogImpl("042074139", " ", 0);
        
        // Always returns an empty string; the output goes only to the log.
        return "";
    }
    
    // Returns a list of the indexes of all brackets the player is not playing in
    public List findBracketsNotPlayingIn(_tbrackets Brackets, int PlayerID) throws Exception
    {
        List X = new List();
        String sPlayerID = "";
        int j = 0;
        int b = 0;
        _tbracket Bracket = new _tbracket();
        boolean Jump = false;
        
        X.Initialize();
        
        sPlayerID = "~" + BA.NumberToString(PlayerID);
                
        // A size mismatch is only logged. The loop below follows the real list sizes, so this
        // method cannot go out of range.
        if (Brackets.Brackets.getSize() != Brackets.MaxBrackets)
        {
            Common.LogImpl("042139662", "=========================================================================", 0);
            Common.LogImpl("042139663", "xFindBracketsNotPlayingIn - Brackets Size:" + Common.SmartStringFormatter("", Brackets.Brackets.getSize()) + 
                    " Not Equal to MaxBrackets:" + Common.SmartStringFormatter("", Brackets.MaxBrackets), 0);
            Common.LogImpl("042139664", "=========================================================================", 0);
        }
        for (b = 0; b <= Brackets.Brackets.getSize()-1; b++)
        {
            Bracket = (_tbracket)Brackets.Brackets.Get(b);
            if (Bracket.Bracket.getSize() != Bracket.MaxSlots)
            {
                Common.LogImpl("042139673", "=========================================================================", 0);
                Common.LogImpl("042139674", "xFindBracketsNotPlayingIn - Bracket:" + Common.SmartStringFormatter("", Bracket.ID) + "  Bracket Size:" + Common.SmartStringFormatter("", Bracket.Bracket.getSize()) + 
                        " Not Equal to MaxSlots:" + Common.SmartStringFormatter("", Bracket.MaxSlots), 0);
                Common.LogImpl("042139675", "=========================================================================", 0);
            }
            Jump = false;
            for (j = 0; j <= Bracket.Bracket.getSize()-1; j++)
            {
                // Matching uses the exact "~" plus ID form, so a number stored without the "~" is
                // not treated as the player.
                if (BA.ObjectToString(Bracket.Bracket.Get(j)).equalsIgnoreCase(sPlayerID))
                {
                    Jump = true;
                    break;
                }
            }
            if (!Jump)
                X.Add(b);
        }
        
        return X;
    }
    
    // Returns a sorted list of the indexes of the brackets the player is currently in
    public List getPlayingVsList(_tbrackets Brackets, int PlayerID) throws Exception
    {
        List X = new List();
        String sPlayerID = "";
        int j = 0;
        int b = 0;
        _tbracket Bracket = new _tbracket();
        boolean Jump = false;
        
        X.Initialize();
        
        sPlayerID = "~" + BA.NumberToString(PlayerID);
                
        // Unlike findBracketsNotPlayingIn, this loop uses MaxBrackets and MaxSlots, so those
        // values must not be larger than the list sizes.
        for (b = 0; b <= Brackets.MaxBrackets-1; b++)
        {
            Bracket = (_tbracket)Brackets.Brackets.Get(b);
            Jump = false;
            for (j = 0; j <= Bracket.MaxSlots-1; j++)
            {
                if (BA.ObjectToString(Bracket.Bracket.Get(j)).equalsIgnoreCase(sPlayerID))
                {
                    Jump = true;
                    break;
                }
            }
            if (Jump)
                X.Add(b);
        }
        // The indexes are added in ascending order already, so sorting only matters for ordering
        // the caller relies on.
        X.Sort(true);
        
        return X;
    }
    
    // Returns a list of slot indexes in the bracket at Bracket_Index (zero based)
    //   - Skips the slots in the same group (of 3) as Free_Slot_Available
    //   - Skips the slot holding the player itself
    //   - Skips the slots holding a player it plays against
    public List findOpenSlots(_tbrackets BracketsToSearch, int Bracket_Index, int Free_Slot_Available, _tplayervs Player_VS_tp_List) throws Exception
    {
        List X = new List();
        int b = 0;
        int p = 0;
        int i = 0;
        int SlotID = 0;
        int JustForChecking = 0;

        String sPlayerID = "";
        _tbracket Bracket = new _tbracket();
        _tplayingvs playingvs = new _tplayingvs();
        
        X.Initialize();
        
        // Same an indexing into entries to avoid errors of -- out of range
        if (Bracket_Index < 0 || Bracket_Index >= BracketsToSearch.MaxBrackets)
        {
            return X;
        }
            
        sPlayerID = "~" + BA.NumberToString(Player_VS_tp_List.PlayerID);
        
        Bracket = (_tbracket)BracketsToSearch.Brackets.Get(Bracket_Index);
        // Slots are grouped in threes by slotGroup, and every slot sharing a group with
        // Free_Slot_Available is excluded, including that slot itself.
        JustForChecking = slotGroup(Free_Slot_Available,3);
        for (i = 0; i <= Bracket.MaxSlots-1; i++)
        {
            // The exclusions come in the order group, then self, then opponent; a slot left over
            // can still be an empty or bye slot.
            if (slotGroup(i,3) == JustForChecking)
                continue;

            SlotID = i;
            
            if (BA.ObjectToString(Bracket.Bracket.Get(SlotID)).equalsIgnoreCase(sPlayerID))
                continue; // Player Cannot Play Self
            
            // Now see if playing Any in list   
            b = 0;
            for (p = 0; p <= Player_VS_tp_List.PlayingVS.getSize()-1; p++)
            {
                playingvs = (_tplayingvs)Player_VS_tp_List.PlayingVS.Get(p);
                if (BA.ObjectToString(Bracket.Bracket.Get(SlotID)).equalsIgnoreCase("~" +
                    BA.NumberToString(playingvs.PlayingID)))
                {
                    b = 1;
                    break;
                }
            }
            // b is reused here as a found flag for an opponent, not as a bracket index.
            if (b == 0) // Not Playing in POSSIBLE Slot
            {
                X.Add(SlotID);
            }
        }
        
        return X;
    }
    
    // Returns, bracket by bracket, the first empty slot of each bracket
    //  MaxNeedIndexes is the number of bracket slot entries it wants to find from beginning to end
    public List findFirstEmptySlots(_tbrackets Brackets, int MaxNeedIndexes) throws Exception
    {
        List X = new List();
        X.Initialize();
        
        int b = 0;
        int i = 0;
        int xBracket = 0;
        int xSlot = 0;
        
        cbrackets._tbracket BracketSlots = new cbrackets._tbracket();
        cbrackets._tbracketslot _tbracketslot = new cbrackets._tbracketslot();
        
        for (b = 0; b <= Brackets.Brackets.getSize()-1; b++) // Start with lowest number and work your way up the brackets
        {
            BracketSlots = (_tbracket)Brackets.Brackets.Get(b);

            xBracket = b;
            // xSlot is reset for each bracket, but only the value set at the first empty slot is
            // stored.
            xSlot = 0;
            for (i = 0; i <= BracketSlots.Bracket.getSize()-1; i++)
            {
                // Any item without "~" counts as empty. A bracket with no empty slot adds nothing,
                // so the result can hold fewer entries than there are brackets.
                if (!BA.ObjectToString(BracketSlots.Bracket.Get(i)).contains("~"))
                {
                    xSlot = i;
                    _tbracketslot = new cbrackets._tbracketslot();
                    _tbracketslot.Initialize();
                    _tbracketslot.Bracket = xBracket;
                    _tbracketslot.Slot  = xSlot;
                    X.Add((Object)_tbracketslot);
                    break;
                }
            }
            // The check is made only after each bracket, and exact equality is required. With
            // MaxNeedIndexes at zero or below it never stops early.
            if (X.getSize() == MaxNeedIndexes)
                break;
        }
        
        return X;
    }
    
    
    // Returns the PlayerIDs of the unfiltered entries which are not the filtering player
    //   and, when a bracket is given, are not seated in that bracket
    public List filterPlayers(cbrackets._tplayervs FilterForPlayer, List UnfilteredList,
                                     Object VsPlayersBracketObj) throws Exception
    {
        List X = new List();
        // The cast happens before the null check; a null argument casts to null and the bracket
        // test below is then skipped.
        _tbracket VsPlayersBracket = (_tbracket)VsPlayersBracketObj;

        int j = 0; // Seats
        int i = 0; // Players
        int ii = 0; // Opponets
        boolean Found = false;
        
        X.Initialize();
        
        for (i = 0; i <= UnfilteredList.getSize()-1; i++)
        {
            // Ensure Unfiltered is not the Player to Filter for
            if (((cplayerrecord._tplayerentry)UnfilteredList.Get(i)).PlayerID == FilterForPlayer.PlayerID)
                continue;
            
            // Walks the opponents without filtering on them
            for (ii = 0; ii <= FilterForPlayer.PlayingVS.getSize()-1; ii++)
            {
                _tplayingvs PlayingVs = (_tplayingvs)FilterForPlayer.PlayingVS.Get(ii);
                long EntryPlayerID = ((cplayerrecord._tplayerentry)UnfilteredList.Get(i)).PlayerID;
                long OpponentID = PlayingVs.PlayingID;
            }
            // If a bracket is given - skip players already seated in it
            if (VsPlayersBracketObj != null)
            {
                Found = false;
                for (j = 0; j <= VsPlayersBracket.Bracket.getSize()-1; j++)
                {
                    if (BA.ObjectToString(VsPlayersBracket.Bracket.Get(j)).equalsIgnoreCase("~" + BA.NumberToString(((cplayerrecord._tplayerentry)UnfilteredList.Get(i)).PlayerID)))
                    {
                        Found = true;
                        break;
                    }
                }
                if (Found)
                    continue; // Do not add - already seated in this bracket
            }
            // The result holds PlayerIDs as long values, not entry records, in the order of
            // UnfilteredList.
            X.Add((Object)((cplayerrecord._tplayerentry)UnfilteredList.Get(i)).PlayerID);
        }                
        
        return X;
    }

}
