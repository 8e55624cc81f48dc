package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Drives the "Complete Week" reuse step: clears player entries, then settles each fixed-week
 * type's payout and writes a progress log into the message panel.
 */
public class pfwreuse extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public Common __c = null;
    public PanelWrapper _sfwreuse_panelmsg = null;
    public EditTextWrapper _sfwreuse_msg = null;
    public ButtonWrapper _sfwreuse_panel_goback = null;
    public cpleasewait pleaseWait = null;
    public cmsgbox msgBox = null;
    public cbbsglobals bbsGlobals = null;
    public cgenfuncs genFuncs = null;

    /**
     * Runs as a state machine. Each WaitFor stores a resume state and returns, and resume is
     * called again with the awaited result in result[0].
     */
    static public class ResumableSub_Reuse_Clear_PlayerEntries extends BA.ResumableSub {
        pfwreuse parent;
        boolean _rc = false;
        int _msgboxresult = 0;
        boolean _anythingadded = false;
        cfwtrecord _fwtrecord = null;
        List _emptyprizefund = null;
        BA.IterableList group18;
        int index18;
        int groupLen18;
        _tscoremustbe _scoremustbeentry = null;
        Object _nothing = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        //C
                        this.state = 1;
                        // Assume success until a reset reports otherwise. Only the reset results
                        // can set this to false.
                        _rc = parent.__c.True;
                        if (true) break;

                    case 1:
                        //if
                        this.state = 12;
                        // When globals are not ready, no confirmation dialog is shown and the
                        // reset runs as if the user had answered Yes.
                        if (parent.bbsGlobals.isReady(ba)) { 
                            this.state = 3;
                        }
                        else {
                            this.state = 11;
                        }if (true) break;

                    case 3:
                        //C
                        this.state = 4;
                        // The answer to this dialog decides the second argument passed to
                        // resetEntries: true for Yes, false for any other response.
                        parent.__c.WaitFor("complete", ba, this, parent.msgBox.show("Clear Player Entries","Clear Player Entries","Yes","","No",parent.__c.Null,parent.__c.False));
                        this.state = 47;
                        return;
                    case 47:
                        //C
                        this.state = 4;
                        // The dialog completes with an Integer, which is compared against
                        // DialogResponse.POSITIVE.
                        _msgboxresult = (Integer) result[0];
                        ;
                        if (true) break;

                    case 4:
                        //if
                        this.state = 9;
                        if (_msgboxresult==parent.__c.DialogResponse.POSITIVE) { 
                            this.state = 6;
                        }
                        else {
                            this.state = 8;
                        }if (true) break;

                    case 6:
                        //C
                        this.state = 9;
                        parent.__c.WaitFor("complete", ba, this, parent.resetEntries(parent.__c.False,parent.__c.True));
                        this.state = 48;
                        return;
                    case 48:
                        //C
                        this.state = 9;
                        _rc = (Boolean) result[0];
                        ;
                        if (true) break;

                    case 8:
                        //C
                        this.state = 9;
                        parent.__c.WaitFor("complete", ba, this, parent.resetEntries(parent.__c.False,parent.__c.False));
                        this.state = 49;
                        return;
                    case 49:
                        //C
                        this.state = 9;
                        _rc = (Boolean) result[0];
                        ;
                        if (true) break;

                    case 9:
                        //C
                        this.state = 12;
                        ;
                        if (true) break;

                    case 11:
                        //C
                        this.state = 12;
                        parent.__c.WaitFor("complete", ba, this, parent.resetEntries(parent.__c.False,parent.__c.True));
                        this.state = 50;
                        return;
                    case 50:
                        //C
                        this.state = 12;
                        _rc = (Boolean) result[0];
                        ;
                        if (true) break;

                    case 12:
                        //C
                        this.state = 46;
                        ;
                        // Settlement and the success screen happen only if the chosen reset
                        // reported true. Otherwise only the error box is shown.
                        if (_rc) { 
                            this.state = 14;
                        }
                        else {
                            this.state = 45;
                        }if (true) break;

                    case 14:
                        //C
                        this.state = 15;
                        _anythingadded = parent.__c.False;
                        if (true) break;

                    case 15:
                        //if
                        this.state = 39;
                        // A list that is uninitialised or empty skips the whole settlement loop,
                        // but the wait handle, hiding the please-wait dialog and the final log
                        // still run.
                        if (parent._scoremustbeentries.IsInitialized() && parent._scoremustbeentries.getSize()>0) { 
                            this.state = 17;
                        }if (true) break;

                    case 17:
                        //C
                        this.state = 18;
                        // One shared record and one empty prize-fund list are used for every
                        // entry. Each matching entry saves the record again.
                        _fwtrecord = parent.bbsGlobals.fwtRecord;
                        _emptyprizefund = new List();
                        _emptyprizefund.Initialize();
                        if (true) break;

                    case 18:
                        //for
                        this.state = 38;
                        group18 = parent._scoremustbeentries;
                        index18 = 0;
                        // The length is captured once, so entries added to the list during the
                        // loop are not visited.
                        groupLen18 = group18.getSize();
                        this.state = 51;
                        if (true) break;
                    case 51:
                        //C
                        this.state = 38;
                        if (index18 < groupLen18) {
                            this.state = 20;
                            _scoremustbeentry = (_tscoremustbe)(group18.Get(index18));}
                        if (true) break;

                    case 20:
                        //C
                        this.state = 21;
                        ;
                        if (true) break;

                    case 21:
                        //if
                        this.state = 24;
                        // Entries whose type the record does not contain go straight to the index
                        // increment at state 52, skipping the type comparison.
                        if (_fwtrecord.containsType(_scoremustbeentry.FWTypeID)==parent.__c.False) { 
                            this.state = 23;
                        }if (true) break;

                    case 23:
                        //C
                        this.state = 24;
                        this.state = 52;
                        if (true) break;

                    case 24:
                        //if
                        this.state = 37;
                        // Only the entry whose type ID equals the record's current type changes
                        // the record. Other contained types are passed over.
                        if (_fwtrecord.getFwTypeId()==_scoremustbeentry.FWTypeID) { 
                            this.state = 26;
                        }if (true) break;

                    case 26:
                        //C
                        this.state = 27;
                        ;
                        if (true) break;

                    case 27:
                        //if
                        this.state = 36;
                        // PlayersPaid is a long, so only an exact zero counts as "nobody paid". A
                        // negative value takes the payout-reset branch.
                        if (_scoremustbeentry.PlayersPaid==0) { 
                            this.state = 29;
                        }
                        else {
                            this.state = 35;
                        }if (true) break;

                    case 29:
                        //C
                        this.state = 30;
                        ;
                        if (true) break;

                    case 30:
                        //if
                        this.state = 33;
                        // The "/ Completed" marker and line break are appended only once, before
                        // the first no-payout line. This keeps several such types under one
                        // heading.
                        if (_anythingadded==parent.__c.False) { 
                            this.state = 32;
                        }if (true) break;

                    case 32:
                        //C
                        this.state = 33;
                        _anythingadded = parent.__c.True;
                        parent._reuselog = parent._reuselog+" / Completed"+BA.ObjectToString(parent.__c.Chr((int) (10)));
                        if (true) break;

                    case 33:
                        //C
                        this.state = 36;
                        parent.__c.LogImpl("0162201638","No Players Paid for:"+BA.NumberToString(_scoremustbeentry.FWTypeID)+"  "+_fwtrecord.getTypeName(),0);
                        parent._reuselog = parent._reuselog+BA.ObjectToString(parent.__c.Chr((int) (10)))+BA.ObjectToString(parent.__c.Chr((int) (9)))+" Type: "+_fwtrecord.getTypeName()+" had NO Payouts - Money moved to AddOn";
                        // nobody was paid: this type's entry money is added on top of the current amount
                        _fwtrecord.setTotalPayout((int) (_fwtrecord.getTotalPayout()+(_scoremustbeentry.TotalEntries*_fwtrecord.entryFee()/(double)_fwtrecord.getDivisor()-_fwtrecord.getRate())));
                        // The prize fund is emptied in both branches, so the next week starts
                        // without prize rows.
                        _fwtrecord.setPrizeFund(_emptyprizefund);
                        _fwtrecord.Save();
                        if (true) break;

                    case 35:
                        //C
                        this.state = 36;
                        parent.__c.LogImpl("0162201646",BA.NumberToString(_scoremustbeentry.PlayersPaid)+" Players Paid for:"+BA.NumberToString(_scoremustbeentry.FWTypeID)+"  "+_fwtrecord.getTypeName(),0);
                        // When someone was paid, the money has been distributed, so the carried
                        // payout restarts at zero.
                        _fwtrecord.setTotalPayout((int) (0));
                        _fwtrecord.setPrizeFund(_emptyprizefund);
                        _fwtrecord.Save();
                        if (true) break;

                    case 36:
                        //C
                        this.state = 37;
                        ;
                        if (true) break;

                    case 37:
                        //C
                        this.state = 52;
                        ;
                        if (true) break;
                    case 52:
                        //C
                        this.state = 51;
                        index18++;
                        if (true) break;
                    case 38:
                        //C
                        this.state = 39;
                        ;
                        if (true) break;

                    case 39:
                        //C
                        this.state = 40;
                        // The process waits for the pending work behind the wait handle before
                        // hiding the please-wait dialog. The results of both waits are discarded.
                        parent.__c.WaitFor("complete", ba, this, parent.getWaitHandle());
                        this.state = 53;
                        return;
                    case 53:
                        //C
                        this.state = 40;
                        _nothing = result[0];
                        parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.hide());
                        this.state = 54;
                        return;
                    case 54:
                        //C
                        this.state = 40;
                        _nothing = result[0];
                        ;
                        if (true) break;

                    case 40:
                        //if
                        this.state = 43;
                        // If nothing was added by the loop, "/ Completed" is appended here
                        // instead. This way it appears exactly once on every success path.
                        if (_anythingadded==parent.__c.False) { 
                            this.state = 42;
                        }if (true) break;

                    case 42:
                        //C
                        this.state = 43;
                        parent._reuselog = parent._reuselog+" / Completed";
                        if (true) break;

                    case 43:
                        //C
                        this.state = 46;
                        parent._reuselog = parent._reuselog+BA.ObjectToString(parent.__c.Chr((int) (10)))+BA.ObjectToString(parent.__c.Chr((int) (10)))+"Complete Week Ended";
                        parent._sfwreuse_msg.setText(BA.ObjectToCharSequence(parent._reuselog));
                        parent._sfwreuse_msg.Invalidate();
                        // The panel is colored opaque green, with alpha ff, to signal success.
                        // Going back is enabled only after the log text is in place.
                        parent._sfwreuse_panelmsg.setColor((int) (0xff228b22));
                        parent._sfwreuse_panel_goback.setEnabled(parent.__c.True);
                        parent._sfwreuse_panel_goback.setVisible(parent.__c.True);
                        // The menu is reloaded after the record saves, so it reflects the updated
                        // payouts.
                        parent.genFuncs.reloadMenu(ba);
                        if (true) break;

                    case 45:
                        //C
                        this.state = 46;
                        parent.__c.WaitFor("complete", ba, this, parent.msgBox.showError("Clear Player Entires - Failed.","Reuse / Recover - Complete Week - ERROR"));
                        this.state = 55;
                        return;
                    case 55:
                        //C
                        this.state = 46;
                        // The result of the error box is stored but not used. The routine ends
                        // after the box closes.
                        _msgboxresult = (Integer) result[0];
                        ;
                        if (true) break;

                    case 46:
                        //C
                        this.state = -1;
                        ;
                        if (true) break;
                }
            }
        }
    }

    /**
     * Describes one type's settlement input: its type ID, how many entries it had, and how many
     * players were paid.
     */
    public static class _tscoremustbe {
        public boolean IsInitialized;
        public long FWTypeID;
        public int TotalEntries;
        public long PlayersPaid;

        /**
         * Clears all fields to zero and marks the object as initialized.
         */
        public void Initialize() {
            IsInitialized = true;
            FWTypeID = 0L;
            TotalEntries = 0;
            PlayersPaid = 0L;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
}
