package com.TorviRo.BBS;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Screen class for the fireworks payouts list. Each entry is a panel whose tag is a _tpayoutentry
 * describing it.
 */
public class pfwpayouts extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public cmsgbox messageBox = null;
    public cbbsglobals bbsGlobals = null;
    public cgenfuncs genFuncs = null;

    /**
     * Tag stored on each payout entry panel. The Field_ values are child indexes into that panel;
     * for example, Field_Expand is passed to GetView to reach the expand panel.
     */
    public static class _tpayoutentry {
        public boolean IsInitialized;
        public long FWID;
        public long RecordID;
        public int BGColor;
        public int ListOffset;
        public int Field_Entry;
        public int Field_FolderOpenClose;
        public int Field_Name;
        public int Field_CarryOver;
        public int Field_Ownes;
        public int Field_Won;
        public int Field_Balance;
        public int Field_Paid;
        public int Field_Expand;

        public void Initialize() {
            IsInitialized = true;
            FWID = 0L;
            RecordID = 0L;
            BGColor = 0;
            ListOffset = 0;
            Field_Entry = 0;
            Field_FolderOpenClose = 0;
            Field_Name = 0;
            Field_CarryOver = 0;
            Field_Ownes = 0;
            Field_Won = 0;
            Field_Balance = 0;
            Field_Paid = 0;
            Field_Expand = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

	// Long click on a paid entry: settles or collects what the player owes, posts the matching
	// accounting records, updates the paid record and its expanded panel, then refreshes the entry.
	public static class ResumableSub_Paid_Entry_LongClick extends BA.ResumableSub {
		BA.IterableList group128;
		BA.IterableList group156;
		BA.IterableList group61;
		int groupLen128;
		int groupLen156;
		int groupLen61;
		int index128;
		int index156;
		int index61;
		List _playerentries = null;
		cplayerrecord._tplayerentry _playerentry = null;
		long _balanceamt = 0L;
		PanelWrapper _entry = null;
		com.TorviRo.BBS.pfwpayouts._tpayoutentry _entryinfo = null;
		cplayerrecord _player = null;
		caccountingrecord _accounting = null;
		caccountingrecord._taccountingrecord _accountrecord = null;
		List _paidrecords = null;
		PanelWrapper _expandpanel = null;
		cpaidrecord._tpaidrecord _paidrecord = null;
		long _balance = 0L;
		String _msg = "";
		int _msgboxrc = 0;
		boolean _foundpaid = false;
		long _amtdue = 0L;
		long _paythisamt = 0L;
		long _owesamt = 0L;
		String _addextended = "";
		long _paidamt = 0L;
		long _paidrecordid = 0L;
		com.TorviRo.BBS.pfwpayouts parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			// Hand-written state machine. Each case sets the next state before it breaks. A return
			// either ends the sub or suspends it at a WaitFor, which later resumes at the state
			// set just before that return.
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						_entry = new PanelWrapper();
						_entry = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
						_entryinfo = new _tpayoutentry();
						_player = cbbsglobals.player;
						_accounting = cbbsglobals.accounting;
						_accountrecord = new caccountingrecord._taccountingrecord();
						_paidrecords = new List();
						_entryinfo.Initialize();
						break;
					case 1:
						this.state = 4;
						if (!_entry.IsInitialized()) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 4;
						Common.LogImpl("0157810705", "Paid_Entry_LongClick - Not Initialized", 0);
						return;
					case 4:
						this.state = 9;
						// Panels whose tag is not a _tpayoutentry are ignored, because the record
						// id and field indexes come from the tag.
						if (_entry.getTag() instanceof _tpayoutentry) {
							this.state = 6;
						} else {
							this.state = 8;
						}
						break;
					case 6:
						this.state = 9;
						_entryinfo = (_tpayoutentry) (_entry.getTag());
						break;
					case 8:
						this.state = 9;
						return;
					case 9:
						this.state = 18;
						// Only the currently selected entry reacts to a long click. If nothing is
						// selected, or a different panel is selected, the sub ends without
						// changes.
						if (this.parent._selectedentry instanceof ViewGroup) {
							this.state = 11;
						} else {
							this.state = 17;
						}
						break;
					case 11:
						this.state = 12;
						break;
					case 12:
						this.state = 15;
						if (!this.parent._selectedentry.equals(_entry.getObject())) {
							this.state = 14;
						}
						break;
					case 14:
						this.state = 15;
						return;
					case 15:
						this.state = 18;
						break;
					case 17:
						this.state = 18;
						return;
					case 18:
						this.state = 19;
						this._expandpanel = new PanelWrapper();
						this._expandpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_entry.GetView(_entryinfo.Field_Expand).getObject()));
						this._paidrecord = cbbsglobals.paidRecord.getPaidRecord(_entryinfo.RecordID);
						break;
					case 19:
						this.state = 145;
						if (_paidrecord.IsValid) {
							this.state = 21;
						}
						break;
					case 21:
						this.state = 22;
						this._balance = cbbsglobals.paidRecord.getBalance(_paidrecord);
						Common.LogImpl("0157810739", "Player:" + (String) (Common.SmartStringFormatter("",_paidrecord.Name)) + "  Balance:" + (String) (Common.SmartStringFormatter("",_balance)), 0);
						break;
					case 22:
						this.state = 85;
						// Three paths. A negative balance is settled or collected. A non-negative
						// balance with an owed amount already paid only shows a warning. Anything
						// else goes straight to the paid-amount handling at state 85.
						if (_balance < 0) {
							this.state = 24;
						} else if (_paidrecord.OwesPaidAmt != 0) {
							this.state = 84;
						}
						break;
					case 24:
						this.state = 25;
						break;
					case 25:
						this.state = 28;
						// Sponsors with a negative balance are refused here, so only players reach
						// the owed-amount posting below.
						if (_paidrecord.SponsorID != 0) {
							this.state = 27;
						}
						break;
					case 27:
						this.state = 28;
						cgenfuncs.showNotice(ba, "NOT handling Sponsors that owe money; Clear Sponsors balances in Scores Sponsors" + (String) (Common.SmartStringFormatter("","\n")) + "Might be handled in the future$", true, 0, Colors.Black, Colors.White, true);
						return;
					case 28:
						this.state = 29;
						Common.LogImpl("0157810805", "CarryOver:" + (String) (Common.SmartStringFormatter("",_paidrecord.CarryOverMoney)) + "  (Owes:" + (String) (Common.SmartStringFormatter("",_paidrecord.OwesAmt)) + " + Won:" + (String) (Common.SmartStringFormatter("",_paidrecord.WonAmt)) + ") - Paid:" + (String) (Common.SmartStringFormatter("",_paidrecord.PaidAmt)) + "  CalcBal:" + (String) (Common.SmartStringFormatter("",_paidrecord.OwesAmt+_paidrecord.WonAmt)), 0);
						_msg = "";
						Common.LogImpl("0157810813", "CarryOver:" + (String) (Common.SmartStringFormatter("",_paidrecord.CarryOverMoney)) + "  Balance:" + (String) (Common.SmartStringFormatter("",_balance)) + "  (Owes:" + (String) (Common.SmartStringFormatter("",_paidrecord.OwesAmt)) + " + Won:" + (String) (Common.SmartStringFormatter("",_paidrecord.WonAmt)) + ") - Paid:" + (String) (Common.SmartStringFormatter("",_paidrecord.PaidAmt)) + "  CalcBal:" + (String) (Common.SmartStringFormatter("",_paidrecord.OwesAmt+_paidrecord.WonAmt)), 0);
						break;
					case 29:
						this.state = 48;
						if (_balance >= 0) {
							this.state = 31;
						} else if (_balance < 0) {
							this.state = 43;
						}
						break;
					case 31:
						this.state = 32;
						break;
					case 32:
						this.state = 37;
						if (_paidrecord.OwesAmt >= 0 && _paidrecord.CarryOverMoney >= 0) {
							this.state = 36;
						} else {
							this.state = 34;
						}
						break;
					case 34:
						this.state = 37;
						_msg = "This player" + (String) (Common.SmartStringFormatter("","\n")) + (String) (Common.SmartStringFormatter("","\t")) + "c/o " + (String) (Common.SmartStringFormatter("",cgenfuncs.formatAmount(ba,(long) Common.Abs(_paidrecord.CarryOverMoney),false))) + " and" + (String) (Common.SmartStringFormatter("","\n")) + (String) (Common.SmartStringFormatter("","\t")) + "owes " + (String) (Common.SmartStringFormatter("",cgenfuncs.formatAmount(ba,(long) Common.Abs(_paidrecord.OwesAmt),false))) + " and" + (String) (Common.SmartStringFormatter("","\n")) + (String) (Common.SmartStringFormatter("","\t")) + "won " + (String) (Common.SmartStringFormatter("",cgenfuncs.formatAmount(ba,(long) Common.Abs(_paidrecord.WonAmt),false))) + (String) (Common.SmartStringFormatter("","\n")) + "Pay " + (String) (Common.SmartStringFormatter("",cgenfuncs.formatAmount(ba,(long) Common.Abs(_balance),false))) + "?" + (String) (Common.SmartStringFormatter("","\n")) + (String) (Common.SmartStringFormatter("","\n")) + "Payouts Paid will show " + (String) (Common.SmartStringFormatter("",cgenfuncs.formatAmount(ba,_paidrecord.WonAmt,false)));
						break;
					case 36:
						this.state = 37;
						_msg = "Post " + (String) (Common.SmartStringFormatter("",cgenfuncs.formatAmount(ba,(long) Common.Abs(_balance),false))) + " as Paid";
						break;
					case 37:
						this.state = 38;
						Common.WaitFor("complete", ba, this, parent.messageBox.showQuestion(_msg,"Settle Up?","Do It","","Cancel","question.png",true));
						// The state is overwritten after WaitFor so that the resume lands in 146,
						// which stores the dialog result and continues at 38.
						this.state = 146;
						return;
					case 38:
						this.state = 41;
						// Any non-negative dialog result ends the click with nothing posted. Only
						// a negative result continues to the posting steps.
						if (_msgboxrc >= 0) {
							this.state = 40;
						}
						break;
					case 40:
						this.state = 41;
						return;
					case 41:
						this.state = 48;
						break;
					case 43:
						this.state = 44;
						_msg = "This player owes " + (String) (Common.SmartStringFormatter("",cgenfuncs.formatAmount(ba,(long) Common.Abs(_balance),false))) + (String) (Common.SmartStringFormatter("","\n")) + "Did you collect " + (String) (Common.SmartStringFormatter("",cgenfuncs.formatAmount(ba,(long) Common.Abs(_balance),false))) + "?";
						Common.WaitFor("complete", ba, this, parent.messageBox.showQuestion(_msg,"Did You Collect?","Collected","","Cancel","question.png",true));
						// Resumes in 147, which stores the result and continues at 44.
						this.state = 147;
						return;
					case 44:
						this.state = 47;
						if (_msgboxrc >= 0) {
							this.state = 46;
						}
						break;
					case 46:
						this.state = 47;
						return;
					case 47:
						this.state = 48;
						break;
					case 48:
						this.state = 49;
						_foundpaid = false;
						this._amtdue = 0L;
						this._paythisamt = 0L;
						// _owesamt starts from the negative owed amount and moves toward zero as
						// each entry is paid below.
						this._owesamt = _paidrecord.OwesAmt;
						break;
					case 49:
						this.state = 82;
						// Owed-amount posting runs only while the record still shows money owed.
						// That is a negative OwesAmt.
						if (_paidrecord.OwesAmt < 0) {
							this.state = 51;
						}
						break;
					case 51:
						this.state = 52;
						this._addextended = "";
						this._playerentries = new List();
						this._playerentries = _player.getEntriesForPlayer(_paidrecord.PlayerID);
						break;
					case 52:
						this.state = 78;
						this.group61 = _playerentries;
						this.index61 = 0;
						this.groupLen61 = group61.getSize();
						this.state = 148;
						break;
					case 54:
						this.state = 55;
						Common.LogImpl("0157810867", "PlayerEntry - TypeID:" + (String) (Common.SmartStringFormatter("",_playerentry.TypeID)) + "  Cost:" + (String) (Common.SmartStringFormatter("",_playerentry.TypeCost)) + "  Entries:" + (String) (Common.SmartStringFormatter("",_playerentry.PlayerEntries)) + "  /  " + (String) (Common.SmartStringFormatter("",_playerentry.GeneratedEntries)) + "  Due:" + (String) (Common.SmartStringFormatter("",_playerentry.TypeCost*_playerentry.PlayerEntries)) + "  /  " + (String) (Common.SmartStringFormatter("",_playerentry.TypeCost*_playerentry.GeneratedEntries)) + "   Paid:" + (String) (Common.SmartStringFormatter("",_playerentry.PlayerPaid)) + "  TotalPaid:" + (String) (Common.SmartStringFormatter("",_playerentry.TotalPaid)), 0);
						break;
					case 55:
						this.state = 60;
						// A PlayerEntries value of -1 means the generated entry count is charged
						// instead of the player's own count.
						if (_playerentry.PlayerEntries == -1) {
							this.state = 57;
						} else {
							this.state = 59;
						}
						break;
					case 57:
						this.state = 60;
						this._amtdue = _playerentry.GeneratedEntries*_playerentry.TypeCost;
						break;
					case 59:
						this.state = 60;
						this._amtdue = _playerentry.PlayerEntries*_playerentry.TypeCost;
						break;
					case 60:
						this.state = 77;
						// Only entries with an unpaid difference get a record. For example, cost 5
						// with 3 entries gives 15 due. With 10 already paid, the amount to pay is
						// 5.
						if (_amtdue != _playerentry.PlayerPaid) {
							this.state = 62;
						}
						break;
					case 62:
						this.state = 63;
						this._paythisamt = _amtdue-_playerentry.PlayerPaid;
						Common.LogImpl("0157810878", "     Need To Pay this item: Due:" + (String) (Common.SmartStringFormatter("",_amtdue)) + "  Paid:" + (String) (Common.SmartStringFormatter("",_playerentry.PlayerPaid)) + "  PayThisAmt:" + (String) (Common.SmartStringFormatter("",_amtdue-_playerentry.PlayerPaid)), 0);
						// This lookup result is replaced later before it is read again.
						this._paidrecords = _accounting.findByPlayer(_paidrecord.FWID,_playerentry.TypeID,_paidrecord.PlayerID);
						_accountrecord.Initialize();
						_accountrecord.IsValid = Common.True;
						_accountrecord.FWID = _entryinfo.FWID;
						_accountrecord.FWTypeID = _playerentry.TypeID;
						break;
					case 63:
						this.state = 68;
						if (_paidrecord.SponsorID != 0) {
							this.state = 65;
						} else {
							this.state = 67;
						}
						break;
					case 65:
						this.state = 68;
						_accountrecord.PlayerSponsor = _accounting.sponsorValue();
						break;
					case 67:
						this.state = 68;
						_accountrecord.PlayerSponsor = _accounting.playerValue();
						break;
					case 68:
						this.state = 69;
						_accountrecord.PlayerID = _paidrecord.PlayerID;
						_accountrecord.SponsorID = _paidrecord.SponsorID;
						// The owed payment is stored as an int amount on the accounting record.
						_accountrecord.Amount = (int)(_paythisamt);
						_accountrecord.RecordType = _accounting.owesRecordType();
						_accountrecord.Description = parent._paymentowes_make(_accountrecord.Amount,false);
						break;
					case 69:
						this.state = 72;
						if (_addextended.length() > 0) {
							this.state = 71;
						}
						break;
					case 71:
						this.state = 72;
						// One line per posted payment. The combined text is added to the expand
						// panel after the loop.
						_addextended = _addextended + "\n";
						break;
					case 72:
						this.state = 73;
						_addextended = _addextended + _accountrecord.Description;
						_accounting.addRecord(_accountrecord);
						// The entry's player-paid total is raised by the same amount. TotalPaid is
						// then rebuilt as player paid plus sponsor paid before the entry is saved.
						_playerentry.PlayerPaid += _paythisamt;
						_playerentry.TotalPaid = _playerentry.PlayerPaid+_playerentry.SponsorPaid;
						_player.saveEntry(_playerentry);
						_owesamt += _paythisamt;
						break;
					case 73:
						this.state = 76;
						// Example: owing -20 with entries short by 15 and 5 gives -5 and then 0.
						// At 0 the debt counts as settled.
						if (_owesamt >= 0) {
							this.state = 75;
						}
						break;
					case 75:
						// Debt is settled: stop going through the player's entries
						this.state = 76;
						// The settled debt is moved into OwesPaidAmt and OwesAmt is cleared. State
						// 78 then leaves the entry loop early.
						_paidrecord.OwesPaidAmt += _paidrecord.OwesAmt;
						_paidrecord.OwesAmt = 0L;
						this.state = 78;
						break;
					case 76:
						this.state = 77;
						break;
					case 77:
						this.state = 149;
						break;
					case 78:
						this.state = 81;
						if (_addextended.length() > 0) {
							this.state = 80;
						}
						break;
					case 80:
						this.state = 81;
						// The expand panel is only touched when at least one owed payment was
						// posted.
						parent._paidentry_addpaymentstoexpand(_entry,_expandpanel,_addextended);
						break;
					case 81:
						this.state = 82;
						break;
					case 82:
						this.state = 85;
						break;
					case 84:
						this.state = 85;
						// After the warning, state 150 stores the result and returns. Nothing
						// after state 85 runs on this path.
						Common.WaitFor("complete", ba, this, parent.messageBox.showWarning("This transaction cannot be undone","Unable to undo"));
						this.state = 150;
						return;
					case 85:
						this.state = 86;
						// The balance is read again here because the owed-amount posting above may
						// have changed the record.
						this._balanceamt = cbbsglobals.paidRecord.getBalance(_paidrecord);
						this._paidamt = _paidrecord.PaidAmt;
						break;
					case 86:
						this.state = 89;
						// The record has nothing paid, no balance and no debt, so it is deleted if
						// empty and the entry is redrawn. The sub ends here, skipping the final
						// processing at 145.
						if ((_paidamt == 0) && (_balanceamt == 0) && (_paidrecord.OwesAmt == 0)) {
							this.state = 88;
						}
						break;
					case 88:
						this.state = 89;
						cbbsglobals.paidRecord.deleteIfEmpty(_paidrecord);
						parent._paidentry_refreshentry(_entry,_paidrecord);
						return;
					case 89:
						this.state = 109;
						if (_paidamt != 0) {
							this.state = 91;
						}
						break;
					case 91:
						this.state = 92;
						break;
					case 92:
						this.state = 108;
						// A paid record whose balance is zero or below is reversed. The paid
						// amount is removed from the expand panel and the display text, PaidAmt is
						// zeroed, and every payment-type accounting record for this player or
						// sponsor is deleted.
						if (_balanceamt <= 0) {
							this.state = 94;
						}
						break;
					case 94:
						this.state = 95;
						// The old PaidAmt is passed to both removals here, so PaidAmt must only be
						// cleared after them.
						parent._paidentry_removefromexpand(_entry,_expandpanel,_paidrecord.PaidAmt,Common.True);
						_paidrecord.DisplayText = parent._paidentry_removefromdisplay(_paidrecord.DisplayText,_paidrecord.PaidAmt,Common.False);
						_paidrecord.PaidAmt = 0L;
						_paidrecords = new List();
						break;
					case 95:
						this.state = 100;
						if (_paidrecord.SponsorID != 0) {
							this.state = 97;
						} else {
							this.state = 99;
						}
						break;
					case 97:
						this.state = 100;
						// -1 is passed as the type argument to both lookups, unlike the per-type
						// search used during owed posting.
						this._paidrecords = _accounting.findBySponsor(_paidrecord.FWID,-1L,_paidrecord.SponsorID);
						break;
					case 99:
						this.state = 100;
						this._paidrecords = _accounting.findByPlayer(_paidrecord.FWID,-1L,_paidrecord.PlayerID);
						break;
					case 100:
						this.state = 107;
						this.group128 = _paidrecords;
						this.index128 = 0;
						this.groupLen128 = group128.getSize();
						this.state = 151;
						break;
					case 102:
						this.state = 103;
						this._accountrecord = _accounting.getRecord(_paidrecordid);
						// The fetched player entry is not used on this path.
						this._playerentry = _player.getEntry(_accountrecord.FWID,_accountrecord.FWTypeID,_paidrecord.PlayerID);
						break;
					case 103:
						this.state = 106;
						if (_accounting.isPaymentType(_accountrecord.RecordType)) {
							this.state = 105;
						}
						break;
					case 105:
						this.state = 106;
						_accounting.deleteRecord(_accountrecord.RecordID);
						// Each deleted payment's amount is also removed from the display text.
						_paidrecord.DisplayText = parent._paidentry_removefromdisplay(_paidrecord.DisplayText,_accountrecord.Amount,Common.True);
						break;
					case 106:
						this.state = 152;
						break;
					case 107:
						this.state = 108;
						// The reversal ends the sub here. Nothing is re-posted and the final
						// processing at 145 is skipped.
						cbbsglobals.paidRecord.deleteIfEmpty(_paidrecord);
						parent._paidentry_refreshentry(_entry,_paidrecord);
						return;
					case 108:
						this.state = 109;
						break;
					case 109:
						this.state = 114;
						// With nothing paid yet, new paid text is appended. Otherwise the existing
						// paid text and expand panel move from the old amount to old plus balance.
						// For example, 10 paid plus a balance of 5 shows 15.
						if (_paidrecord.PaidAmt == 0) {
							this.state = 111;
						} else {
							this.state = 113;
						}
						break;
					case 111:
						this.state = 114;
						_paidrecord.DisplayText = _paidrecord.DisplayText+parent._paidentry_make(_balanceamt,Common.True);
						parent._paidentry_updateexpand(_entry,_expandpanel,_paidrecord.PaidAmt,_balanceamt);
						break;
					case 113:
						this.state = 114;
						parent._paidentry_updateexpand(_entry,_expandpanel,_paidrecord.PaidAmt,(_paidrecord.PaidAmt)+_balanceamt);
						_paidrecord.DisplayText = parent._paidentry_updatedisplaytext(_paidrecord.DisplayText,_paidrecord.PaidAmt,(_paidrecord.PaidAmt)+_balanceamt);
						break;
					case 114:
						this.state = 115;
						// PaidAmt is only raised after the display updates above, because those
						// updates need the old value.
						_paidrecord.PaidAmt += _balanceamt;
						_paidrecords = new List();
						_foundpaid = Common.False;
						break;
					case 115:
						this.state = 120;
						if (_paidrecord.SponsorID != 0) {
							this.state = 117;
						} else {
							this.state = 119;
						}
						break;
					case 117:
						this.state = 120;
						// Looks for an existing payment record so the same payment is not posted
						// twice.
						this._paidrecords = _accounting.findBySponsor(_paidrecord.FWID,-1L,_paidrecord.SponsorID);
						break;
					case 119:
						this.state = 120;
						this._paidrecords = _accounting.findByPlayer(_paidrecord.FWID,-1L,_paidrecord.PlayerID);
						break;
					case 120:
						this.state = 127;
						this.group156 = _paidrecords;
						this.index156 = 0;
						this.groupLen156 = group156.getSize();
						this.state = 153;
						break;
					case 122:
						this.state = 123;
						this._accountrecord = _accounting.getRecord(_paidrecordid);
						break;
					case 123:
						this.state = 126;
						if (_accounting.isPaymentType(_accountrecord.RecordType)) {
							this.state = 125;
						}
						break;
					case 125:
						// A payment record already exists: stop searching
						this.state = 126;
						// Stops at the first payment-type record. _accountrecord then holds that
						// fetched record, and 137 sets the new total on it.
						_foundpaid = Common.True;
						this.state = 127;
						break;
					case 126:
						this.state = 154;
						break;
					case 127:
						this.state = 138;
						if (Common.Not(_foundpaid)) {
							this.state = 129;
						} else {
							this.state = 137;
						}
						break;
					case 129:
						this.state = 130;
						// No payment record was found, so a fresh one is built. Its type id is 0
						// because it covers the whole paid amount rather than one entry type.
						_accountrecord.Initialize();
						_accountrecord.IsValid = Common.True;
						_accountrecord.FWID = _entryinfo.FWID;
						_accountrecord.FWTypeID = 0L;
						break;
					case 130:
						this.state = 135;
						if (_paidrecord.SponsorID != 0) {
							this.state = 132;
						} else {
							this.state = 134;
						}
						break;
					case 132:
						this.state = 135;
						_accountrecord.PlayerSponsor = _accounting.sponsorValue();
						break;
					case 134:
						this.state = 135;
						_accountrecord.PlayerSponsor = _accounting.playerValue();
						break;
					case 135:
						this.state = 138;
						_accountrecord.PlayerID = _paidrecord.PlayerID;
						_accountrecord.SponsorID = _paidrecord.SponsorID;
						// The amount is the new PaidAmt total, not just this balance.
						_accountrecord.Amount = (int)(_paidrecord.PaidAmt);
						break;
					case 137:
						this.state = 138;
						_accountrecord.Amount = (int)(_paidrecord.PaidAmt);
						break;
					case 138:
						this.state = 141;
						// A zero amount posts no accounting record.
						if (_accountrecord.Amount != 0) {
							this.state = 140;
						}
						break;
					case 140:
						this.state = 141;
						_accountrecord.RecordType = _accounting.paidRecordType();
						_accountrecord.Description = parent._paidentry_make(_accountrecord.Amount,Common.False);
						_accounting.addRecord(_accountrecord);
						break;
					case 141:
						this.state = 144;
						// The entry is only redrawn here when the empty record was deleted.
						// Otherwise 145 handles the follow-up processing.
						if (cbbsglobals.paidRecord.deleteIfEmpty(_paidrecord)) {
							this.state = 143;
						}
						break;
					case 143:
						this.state = 144;
						parent._paidentry_refreshentry(_entry,_paidrecord);
						break;
					case 144:
						this.state = 145;
						break;
					case 145:
						this.state = -1;
						// Every path that reaches this point clears the standings record id and
						// then reruns the entry processing for this panel.
						cbbsglobals._gfwstandings_fwrecordid = 0L;
						parent._paid_entryprocessing(_entry);
						break;
					case 146:
						this.state = 38;
						_msgboxrc = (Integer) result[0];
						break;
					case 147:
						this.state = 44;
						_msgboxrc = (Integer) result[0];
						break;
					case 148:
						this.state = 78;
						if (this.index61 < this.groupLen61) {
							this.state = 54;
							this._playerentry = (cplayerrecord._tplayerentry) group61.Get(index61);
						}
						break;
					case 149:
						this.state = 148;
						this.index61++;
						break;
					case 150:
						this.state = 85;
						_msgboxrc = (Integer) result[0];
						return;
					case 151:
						this.state = 107;
						if (this.index128 < this.groupLen128) {
							this.state = 102;
							this._paidrecordid = BA.ObjectToLongNumber(group128.Get(index128));
						}
						break;
					case 152:
						this.state = 151;
						this.index128++;
						break;
					case 153:
						this.state = 127;
						if (this.index156 < this.groupLen156) {
							this.state = 122;
							this._paidrecordid = BA.ObjectToLongNumber(group156.Get(index156));
						}
						break;
					case 154:
						this.state = 153;
						this.index156++;
						break;
					default:
						break;
				}
			}
		}
	}
}
