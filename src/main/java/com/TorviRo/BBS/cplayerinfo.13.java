package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import com.TorviRo.BOBsCommon.cdropdown;

public class cplayerinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public PanelWrapper _loopdetail = null;
public ColorDrawable _mpaid_red = null;
public ColorDrawable _mpaid_green = null;
public ColorDrawable _mpaid_clear = null;
public ColorDrawable _mpaid_gray = null;
public long _currentID = 0L;
public List _enteredins = null;
public boolean _paideditable = false;
public cfwtrecord _fwtrecord = null;
public cmatchupsrecord _matchupsrecord = null;

    /**
     * Tag data attached to a view, telling which loop row it belongs to and whether it is a
     * player, sponsor or total cell.
     */
    public static class _tpi_taginfo {
        public boolean IsInitialized;
        public int iLoop;
        public boolean IsPlayer;
        public boolean IsSponsor;
        public boolean IsTotal;
        public long TypeID;
        public void Initialize() {
            IsInitialized = true;
            iLoop = 0;
            IsPlayer = false;
            IsSponsor = false;
            IsTotal = false;
            TypeID = 0L;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}

/**
 * Fills one accounting row's due and paid cells and their colors from the amounts in _entry;
 * _locktotal and _lockpaid are not read, and the result is always an empty string.
 */
public String  _updatepaidamounts(long _fwtid,cplayerinfo._tpi_accounting _entry,boolean _updatepaid,boolean _locktotal,boolean _lockpaid) throws Exception{
boolean _hsp_rc = _matchupsrecord._issettled(_fwtrecord._getfwtid(),_fwtid);
if (_entry.PlayerCost!=0) { 
_entry.PlayerDueOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.PlayerCost,anywheresoftware.b4a.keywords.Common.True)));}
else {
_entry.PlayerDueOut.setText(BA.ObjectToCharSequence(""));};
if (_entry.SponsorCost!=0) { 
_entry.SponsorDueOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.SponsorCost,anywheresoftware.b4a.keywords.Common.True)));}
else {
_entry.SponsorDueOut.setText(BA.ObjectToCharSequence(""));};
// Total due is blank unless the summed cost is positive, so a negative or zero sum is left empty,
// unlike the player and sponsor cells, which test only for nonzero.
if ((_entry.PlayerCost+_entry.SponsorCost)>0) { 
_entry.TotalDueOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.PlayerCost+_entry.SponsorCost,anywheresoftware.b4a.keywords.Common.True)));}
else {
_entry.TotalDueOut.setText(BA.ObjectToCharSequence(""));};
 // Paid fields are read-only (gray) unless settled or editing is allowed
if (!_hsp_rc && !_paideditable) { 
_entry.PlayerPaidOut.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_entry.PlayerPaidOut.setBackground(_mpaid_gray.getObject());
_entry.SponsorPaidOut.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_entry.SponsorPaidOut.setBackground(_mpaid_gray.getObject());
_entry.TotalPaidOut.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_entry.TotalPaidOut.setBackground(_mpaid_gray.getObject());
if (_entry.PlayerCost!=0) { 
 // dark green when paid
if (_entry.PlayerPaid==0) { 
_entry.PlayerPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
_entry.PlayerPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (0)));};
 }else {
_entry.PlayerPaidOut.setBackground(_mpaid_clear.getObject());
_entry.PlayerPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
_entry.PlayerPaidOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.PlayerPaid,anywheresoftware.b4a.keywords.Common.True)));
if (_entry.SponsorCost!=0) { 
if (_entry.SponsorPaid==0) { 
_entry.SponsorPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
_entry.SponsorPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (0)));};
 }else {
_entry.SponsorPaidOut.setBackground(_mpaid_clear.getObject());
_entry.SponsorPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
_entry.SponsorPaidOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.SponsorPaid,anywheresoftware.b4a.keywords.Common.True)));
// When the summed costs and payments differ, the total cell shows the absolute remaining balance
// in red; e.g. costs 20+10 and paid 20+0 shows the absolute value of PlayerBalance+SponsorBalance,
// not the paid sum.
if ((_entry.PlayerCost+_entry.SponsorCost)!=(_entry.PlayerPaid+_entry.SponsorPaid)) { 
// The last argument of _formatmoney here is _updatepaid, while every other money cell passes True.
_entry.TotalPaidOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,anywheresoftware.b4a.keywords.Common.Abs(_entry.PlayerBalance+_entry.SponsorBalance),_updatepaid)));
_entry.TotalPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
// Costs equal payments; if both are zero, the total cell is blanked and cleared.
if (_entry.PlayerPaid+_entry.SponsorPaid!=0) { 
_entry.TotalPaidOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.PlayerPaid+_entry.SponsorPaid,_updatepaid)));
_entry.TotalPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (0)));
 }else {
_entry.TotalPaidOut.setText(BA.ObjectToCharSequence(""));
_entry.TotalPaidOut.setBackground(_mpaid_clear.getObject());
_entry.TotalPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 };
 }else {
_entry.PlayerPaidOut.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_entry.PlayerPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_entry.SponsorPaidOut.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_entry.SponsorPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_entry.TotalPaidOut.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_entry.TotalPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (_entry.PlayerCost!=0) { 
if (_entry.PlayerPaid==0) { 
_entry.PlayerPaidOut.setBackground(_mpaid_red.getObject());}
else {
_entry.PlayerPaidOut.setBackground(_mpaid_green.getObject());};
 }else {
_entry.PlayerPaidOut.setBackground(_mpaid_clear.getObject());
 };
// Due cells are rewritten here with a formatted zero instead of the blank the opening steps set
// for zero costs.
_entry.PlayerDueOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.PlayerCost,anywheresoftware.b4a.keywords.Common.True)));
_entry.PlayerPaidOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.PlayerPaid,anywheresoftware.b4a.keywords.Common.True)));
if (_entry.SponsorCost!=0) { 
if (_entry.SponsorPaid==0) { 
_entry.SponsorPaidOut.setBackground(_mpaid_red.getObject());}
else {
_entry.SponsorPaidOut.setBackground(_mpaid_green.getObject());};
 }else {
_entry.SponsorPaidOut.setBackground(_mpaid_clear.getObject());
 };
_entry.SponsorDueOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.SponsorCost,anywheresoftware.b4a.keywords.Common.True)));
_entry.SponsorPaidOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.SponsorPaid,anywheresoftware.b4a.keywords.Common.True)));
// Same rule as the read-only branch, but the mismatch is marked by a red background instead of red
// text, since editable cells keep white text.
if ((_entry.PlayerCost+_entry.SponsorCost)!=(_entry.PlayerPaid+_entry.SponsorPaid)) { 
_entry.TotalPaidOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,anywheresoftware.b4a.keywords.Common.Abs(_entry.PlayerBalance+_entry.SponsorBalance),_updatepaid)));
_entry.TotalPaidOut.setBackground(_mpaid_red.getObject());
 }else {
if (_entry.PlayerPaid+_entry.SponsorPaid!=0) { 
_entry.TotalPaidOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.PlayerPaid+_entry.SponsorPaid,_updatepaid)));
_entry.TotalPaidOut.setBackground(_mpaid_green.getObject());
 }else {
_entry.TotalPaidOut.setText(BA.ObjectToCharSequence(""));
_entry.TotalPaidOut.setBackground(_mpaid_clear.getObject());
 };
 };
 };
return "";
}

/**
 * Writes new entry counts into the first row matching _fwtid with LoveDoubles set; returns True
 * only when such a row was updated and False otherwise.
 */
public boolean _updateenteredcounts(long _fwtid,long _uniqueid,int _playercount,long _sponsorid,int _sponsorcount) throws Exception{
_tpi_enteredin _entry = new _tpi_enteredin();
 // Ignore counts meant for a record that is no longer shown
if (_currentID!=_uniqueid) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
{
final int step4 = 1;
// An empty list gives a limit of -1, so the loop body never runs and False is returned.
final int limit4 = (int) (_enteredins.getSize()-1);
for (int _i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_entry = (_tpi_enteredin)(_enteredins.Get(_i));
if (_fwtid==_entry.FWTID && _entry.LoveDoubles) { 
 // Zero counts are shown as an empty string
if (_playercount==0) { 
_entry.PlayerEntries.setText(BA.ObjectToCharSequence(""));
 }else {
_entry.PlayerEntries.setText(BA.ObjectToCharSequence(_playercount));
 };
if (_sponsorcount==0) { 
_entry.SponsorEntries.setText(BA.ObjectToCharSequence(""));
// A zero sponsor count also clears the stored sponsor ID, so no sponsor remains linked to an empty
// count.
_entry.SponsorID = (long) (0);
 }else {
_entry.SponsorEntries.setText(BA.ObjectToCharSequence(_sponsorcount));
_entry.SponsorID = _sponsorid;
 };
// The total is re-parsed from both labels' text, so it reflects the blanks written above; e.g. "3"
// and "" give 3.
int _totalentries = (int) (cgenfuncs._parsecount(ba,_entry.PlayerEntries.getText())+cgenfuncs._parsecount(ba,_entry.SponsorEntries.getText()));
if (_totalentries==0) { 
_entry.TotalEntries.setText(BA.ObjectToCharSequence(""));
 }else {
_entry.TotalEntries.setText(BA.ObjectToCharSequence(_totalentries));
 };
// Redraws the detail panel so the changed labels show at once.
_loopdetail.Invalidate();
// Only the first matching row is updated; later duplicates are left unchanged.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before dispatch so the called sub can read it; unknown names return
// SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CPLAYERINFO_PLAYERS_ITEMCLICK")) {
return _cplayerinfo_players_itemclick((cdropdown._tdropdown_iteminfo) args[0]);
}
if (BA.fastSubCompare(sub, "CPLAYERINFO_TABS_PAGECHANGED")) {
return _cplayerinfo_tabs_pagechanged(((Number) args[0]).intValue());
}
if (BA.fastSubCompare(sub, "SPONSORNAME_CLICK")) {
return _sponsorname_click((LabelWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}

public void _complete(boolean _success) throws Exception {}

 // State of the resumable Accounting_PlayerSponsor_Paid sub
public static class ResumableSub_Accounting_PlayerSponsor_Paid extends BA.ResumableSub {
int limit107;
int limit149;
int step107;
int step149;
_tpi_accounting _totalsentry = null;
_tpi_accounting _lineentry = null;
cplayerrecord._tplayerentry _entry = null;
_tpi_taginfo _taginfo = null;
boolean _hsp_rc = false;
boolean _grandtotalsrow = false;
int _i = 0;
boolean _clearall = false;
cplayerinfo parent;
LabelWrapper _paidlabel;
boolean _passedamt;

public ResumableSub_Accounting_PlayerSponsor_Paid(cplayerinfo parent, LabelWrapper _paidlabel, boolean _passedamt) {
this.parent = parent;
this._paidlabel = _paidlabel;
this._passedamt = _passedamt;
}
}
}
