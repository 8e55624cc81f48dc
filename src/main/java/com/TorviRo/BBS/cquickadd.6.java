package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.cpopupmenu;

public class cquickadd extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    public LabelWrapper _sqa_due;
    public LabelWrapper _sqa_paid;
    public LabelWrapper _sqa_balance;
    public CompoundButtonWrapper.ToggleButtonWrapper _sqa_markaspaid_tb;

    public boolean IsEditing;
    public long SelectedRecordID;
    public cnumerickeypad numericKeypad;

    public List EnteredList;
    public cdropdown SponsorDropdown;
    public cdropdown TypeDropdown;
    public cdropdown PlayerDropdown;
    public cfwrecord M;
    public cfwtrecord T;
    public cplayerrecord P;

    public String recalculateTotals() throws Exception
    {
        String result;

        _tqa_enteredin x;
        cplayerrecord._tplayerentry PE;

        int EntryCount;
        int Row;
        double Entries;
        String EntriesText;
        int TotalDue;
        int TotalPaid;

        x = new _tqa_enteredin();

        PE = new cplayerrecord._tplayerentry();

        EntryCount = EnteredList.getSize() - 1;

        TotalDue = 0;
        TotalPaid = 0;

        for (Row = 0; Row <= EntryCount; Row++)
        {
            x = (_tqa_enteredin)EnteredList.Get(Row);
            PE = P._getentry(M._getid(), x.FWTID, P._getid());
            EntriesText = x.PlayerEntries.getText();
            x.TotalEntries.setText(BA.ObjectToCharSequence(x.PlayerEntries.getText()));
            // A non-numeric entry is a Yes/No answer
            if (Common.IsNumber(EntriesText) == false)
            {
                if (EntriesText.equalsIgnoreCase("Yes"))
                {
                    EntriesText = BA.NumberToString(1);
                }
                else {
                    EntriesText = BA.NumberToString(0);
                }
            }
            if (Common.IsNumber(EntriesText) == true)
            {
                // Rows with zero entries are skipped: no record is created or saved and nothing is
                // added to due or paid.
                if (EntriesText.equals(BA.NumberToString(0)) == false)
                {

                    // An entry not yet on file is filled with its keys and the row's cost before
                    // it is saved for the first time.
                    if (PE.IsValid == false)
                    {
                        PE.IsValid = true;
                        PE.FWID = M._getid();

                        PE.TypeID = x.FWTID;

                        PE.PlayerID = P._getid();
                        PE.TypeCost = x.TypeCost;
                    }
                    // Entries due for this type are the player's count plus the sponsor entries,
                    // times the type cost; e.g. 2 player + 1 sponsor at 5 gives 15. The int cast
                    // drops any fraction.
                    Entries = Double.parseDouble(EntriesText);
                    Entries += PE.SponsorEntries;
                    Entries *= x.TypeCost;
                    TotalDue += (int) Entries;
                    PE.PlayerEntries = (int) Double.parseDouble(EntriesText);
                    // TotalEntries keeps its stored value and grows by PlayerEntries on every
                    // recalculation, so repeated calls add the same count again.
                    PE.TotalEntries += PE.PlayerEntries;
                    if (_sqa_markaspaid_tb.getChecked() == true)
                    {
                        // With mark-as-paid, the player pays the full computed due for the row,
                        // sponsor entries included, and the row's total paid adds to the running
                        // sum.
                        PE.PlayerPaid = (int) Entries;
                        PE.TotalPaid = PE.PlayerPaid + PE.SponsorPaid;
                        TotalPaid += PE.TotalPaid;
                    }
                    else
                    {
                        // Without mark-as-paid, TotalPaid is overwritten on each row with the
                        // amount typed in the paid label, not summed, so every saved entry gets
                        // that same full amount as PlayerPaid.
                        TotalPaid = (int) cgenfuncs._parsecurrency(ba, _sqa_paid.getText());
                        PE.PlayerPaid = TotalPaid;
                        PE.TotalPaid = PE.PlayerPaid + PE.SponsorPaid;
                    }
                    P._saveentry(M._getid(), x.FWTID, P._getid(), PE);
                }
            }
        }

        _sqa_due.setText(BA.ObjectToCharSequence(cgenfuncs._formatcurrency(ba, TotalDue, false)));

        _sqa_paid.setText(BA.ObjectToCharSequence(cgenfuncs._formatcurrency(ba, TotalPaid, false)));

        _sqa_balance.setText(BA.ObjectToCharSequence(cgenfuncs._formatcurrency(ba, TotalPaid - TotalDue, false)));

        // Balance colour is black when paid equals due, red when under-paid, and the credit colour
        // when over-paid.
        if (TotalPaid - TotalDue == 0)
        {
            _sqa_balance.setTextColor(Common.Colors.Black);
        }
        else
        {
            if ((TotalDue - TotalPaid) > 0)
            {
                _sqa_balance.setTextColor(Common.Colors.Red);
            }
            else
            {
                _sqa_balance.setTextColor(ccolors._creditcolor);
            }
        }

        return (result = "");
    }

    /**
     * Returns "All" for -1, empty text for 0, and for other counts the number when the type allows
     * multiple entries, otherwise "Yes".
     */
    public String formatEntries(int Entries) throws Exception
    {
        String result;

        result = "";
        if (Common.IsNumber(BA.NumberToString(Entries)) == true)
        {
            if (Entries == -1)
            {
                result = "All";
            }
            else
            {
                if (Entries != 0)
                {
                    if (T._isoption_multipleentriesallowed())
                    {
                        result = BA.NumberToString(Entries);
                    }
                    else
                    {
                        result = "Yes";
                    }
                }
            }
        }

        return (result);
    }

    /**
     * Hides the keypad and closes every dropdown without choosing, then clears the rows, hides the
     * panel and marks no record selected with -1.
     */
    public String resetPanel() throws Exception
    {
        String result;

        if (numericKeypad._isvisible() == true)
        {
            numericKeypad._hide();
        }

        SelectionDropdown._close_dropdown(false);
        SponsorDropdown._close_dropdown(false);
        TypeDropdown._close_dropdown(false);
        PlayerDropdown._close_dropdown(false);
        SponsorDropdown._reset();
        EntryRows.Clear();
        QuickAddPanel.setEnabled(false);
        QuickAddPanel.setVisible(false);
        QuickAddPanel.SendToBack();
        IsEditing = false;
        SelectedRecordID = -1;
        IsReady = true;

        return (result = "");
    }

    public void _how_to_itemclick(cpopupmenu._tpopupmenuitem ChosenItem) throws Exception
    {
        new ResumableSub_How_To_ItemClick(this, ChosenItem).resume(ba, null);
    }
}
