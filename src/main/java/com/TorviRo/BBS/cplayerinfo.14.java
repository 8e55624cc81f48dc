package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Per-player accounting view: holds the player's accounting rows, whose last entry is always
 * treated as the grand totals row, and keeps each row's cost, paid and balance figures in step
 * with the stored player entry.
 */
public class cplayerinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public long _playerid = 0L;
public anywheresoftware.b4a.objects.collections.List _accountinglist = null;
public com.TorviRo.BBS.cfwtrecord _fwtrecord = null;
public com.TorviRo.BBS.cplayerrecord _playerrecord = null;
public com.TorviRo.BBS.cbbsglobals _appglobals = null;
public com.TorviRo.BBS.cgenfuncs _genfuncs = null;
    /**
     * Tag attached to a paid label: iLoop is the row index in the accounting list, and IsPlayer,
     * IsSponsor and IsTotal pick which side or sides of that row the change applies to.
     */
    public static class _tpi_taginfo{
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
		}
}
// Applies a change to the paid amount of one accounting row (or of the grand totals row) and recalculates the totals.
public static class ResumableSub_Accounting_PlayerSponsor_Paid extends BA.ResumableSub {
/**
 * When passedamt is true the label text is parsed as the new paid amount; when false the paid
 * amount toggles between the full cost and zero.
 */
public ResumableSub_Accounting_PlayerSponsor_Paid(com.TorviRo.BBS.cplayerinfo parent,anywheresoftware.b4a.objects.LabelWrapper _paidlabel,boolean _passedamt) {
this.parent = parent;
this._paidlabel = _paidlabel;
this._passedamt = _passedamt;
}
com.TorviRo.BBS.cplayerinfo parent;
anywheresoftware.b4a.objects.LabelWrapper _paidlabel;
boolean _passedamt;
com.TorviRo.BBS.cplayerinfo._tpi_accounting _totalsentry = null;
com.TorviRo.BBS.cplayerinfo._tpi_accounting _lineentry = null;
com.TorviRo.BBS.cplayerrecord._tplayerentry _entry = null;
com.TorviRo.BBS.cplayerinfo._tpi_taginfo _taginfo = null;
boolean _hsp_rc = false;
boolean _grandtotalsrow = false;
int _i = 0;
boolean _clearall = false;
int step1;
int limit1;
int step2;
int limit2;

@Override
public void resume(BA ba, Object[] result) throws Exception{

  while (true) {
    switch (state) {
      case -1:
		return;

case 0:
this.state = 1;
_totalsentry = new com.TorviRo.BBS.cplayerinfo._tpi_accounting();
_lineentry = new com.TorviRo.BBS.cplayerinfo._tpi_accounting();
_entry = new com.TorviRo.BBS.cplayerrecord._tplayerentry();
_taginfo = new com.TorviRo.BBS.cplayerinfo._tpi_taginfo();
_taginfo.Initialize();
if (true) break;

case 1:
//if
this.state = 6;
if (_paidlabel.getTag() instanceof com.TorviRo.BBS.cplayerinfo._tpi_taginfo) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_taginfo = (com.TorviRo.BBS.cplayerinfo._tpi_taginfo)(_paidlabel.getTag());
 if (true) break;

case 5:
this.state = 6;
// a plain tag holds only the row index
_taginfo.iLoop = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_paidlabel.getTag()));
 if (true) break;

case 6:
//if
this.state = 9;
// Sponsor-side changes are dropped without effect while sponsor payments are disallowed in the
// settings.
if (_taginfo.IsSponsor) { 
if (anywheresoftware.b4a.keywords.Common.Not(parent._appglobals._settings._sponsorpaymentsallowed())) { 
this.state = 8;
}
}if (true) break;

case 8:
this.state = 9;
return;

case 9:
this.state = 10;
// The resumable sub suspends here until checkpaidchange completes; a true result cancels the whole
// change.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._checkpaidchange(_taginfo));
this.state = 179;
return;
case 179:
this.state = 10;
_hsp_rc = (Boolean) result[0];
;
if (true) break;

case 10:
//if
this.state = 13;
if (_hsp_rc) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
if (true) return ;
 if (true) break;

case 13:
this.state = 14;
_grandtotalsrow = false;
 if (true) break;

case 14:
//if
this.state = 19;
// The last list index is the grand totals row, so it takes the bulk path further down instead of
// the single-row path.
if (_taginfo.iLoop==parent._accountinglist.getSize()-1) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 19;
_grandtotalsrow = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 18:
this.state = 19;
_grandtotalsrow = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 19:
//if
this.state = 96;
if (_grandtotalsrow==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_lineentry = (com.TorviRo.BBS.cplayerinfo._tpi_accounting)(parent._accountinglist.Get(_taginfo.iLoop));
 if (true) break;

case 22:
//if
this.state = 31;
if (_taginfo.IsTotal || _taginfo.IsPlayer) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
//if
this.state = 30;
// A negative entry count gives a cost of zero; otherwise cost is Cost times entries, e.g. 5 times
// 3 gives 15.
if (anywheresoftware.b4a.keywords.Common.Not(_lineentry.PlayerEntries<0)) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
// Cost is recalculated before the paid amount is touched, so the balance computed below uses the
// current entry count.
_lineentry.PlayerCost = (int) (_lineentry.Cost*_lineentry.PlayerEntries);
 if (true) break;

case 29:
this.state = 30;
_lineentry.PlayerCost = (int) (0);
 if (true) break;

case 30:
this.state = 31;
;
 if (true) break;

case 31:
//if
this.state = 40;
if (_taginfo.IsTotal || _taginfo.IsSponsor) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
//if
this.state = 39;
if (anywheresoftware.b4a.keywords.Common.Not(_lineentry.SponsorEntries<0)) { 
this.state = 36;
}else {
this.state = 38;
}if (true) break;

case 36:
this.state = 39;
_lineentry.SponsorCost = (int) (_lineentry.Cost*_lineentry.SponsorEntries);
 if (true) break;

case 38:
this.state = 39;
_lineentry.SponsorCost = (int) (0);
 if (true) break;

case 39:
this.state = 40;
;
 if (true) break;

case 40:
//if
this.state = 59;
if (_passedamt) { 
this.state = 42;
}else {
this.state = 48;
}if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
//if
this.state = 46;
if ((_taginfo.IsTotal) || (_taginfo.IsPlayer)) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
_lineentry.PlayerPaid = (int) (parent._genfuncs._parsecurrency(ba,_paidlabel.getText()));
_lineentry.PlayerBalance = (int) (_lineentry.PlayerPaid-_lineentry.PlayerCost);
 if (true) break;

case 46:
this.state = 59;
;
 if (true) break;

case 48:
this.state = 49;
if (true) break;

case 49:
//if
this.state = 58;
if ((_taginfo.IsTotal) || (_taginfo.IsPlayer)) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
if (true) break;

case 52:
//if
this.state = 57;
// Toggle: a fully paid side goes back to zero, any other amount becomes fully paid, e.g. cost 15
// and paid 15 gives 0, while paid 7 gives 15.
if (_lineentry.PlayerCost==_lineentry.PlayerPaid) { 
this.state = 54;
}else {
this.state = 56;
}if (true) break;

case 54:
this.state = 57;
_lineentry.PlayerPaid = (int) (0);
 if (true) break;

case 56:
this.state = 57;
_lineentry.PlayerPaid = _lineentry.PlayerCost;
 if (true) break;

case 57:
this.state = 58;
_lineentry.PlayerBalance = (int) (_lineentry.PlayerPaid-_lineentry.PlayerCost);
 if (true) break;

case 58:
this.state = 59;
;
 if (true) break;

case 59:
//if
this.state = 78;
if (_passedamt) { 
this.state = 61;
}else {
this.state = 67;
}if (true) break;

case 61:
this.state = 62;
if (true) break;

case 62:
//if
this.state = 65;
if ((_taginfo.IsTotal) || (_taginfo.IsSponsor)) { 
this.state = 64;
}if (true) break;

case 64:
this.state = 65;
_lineentry.SponsorPaid = (int) (parent._genfuncs._parsecurrency(ba,_paidlabel.getText()));
_lineentry.SponsorBalance = (int) (_lineentry.SponsorPaid-_lineentry.SponsorCost);
 if (true) break;

case 65:
this.state = 78;
;
 if (true) break;

case 67:
this.state = 68;
if (true) break;

case 68:
//if
this.state = 77;
if ((_taginfo.IsTotal) || (_taginfo.IsSponsor)) { 
this.state = 70;
}if (true) break;

case 70:
this.state = 71;
if (true) break;

case 71:
//if
this.state = 76;
if (_lineentry.SponsorCost==_lineentry.SponsorPaid) { 
this.state = 73;
}else {
this.state = 75;
}if (true) break;

case 73:
this.state = 76;
_lineentry.SponsorPaid = (int) (0);
 if (true) break;

case 75:
this.state = 76;
_lineentry.SponsorPaid = _lineentry.SponsorCost;
 if (true) break;

case 76:
this.state = 77;
_lineentry.SponsorBalance = (int) (_lineentry.SponsorPaid-_lineentry.SponsorCost);
 if (true) break;

case 77:
this.state = 78;
;
 if (true) break;

case 78:
this.state = 79;
// If no stored entry exists for this player and type, a new one is built from the row, so the paid
// override always persists.
_entry = parent._playerrecord._getentry(parent._fwtrecord._getfwid(),_lineentry.FWTID,parent._playerid);
 if (true) break;

case 79:
//if
this.state = 84;
if (_entry.IsValid) { 
this.state = 81;
}else {
this.state = 83;
}if (true) break;

case 81:
this.state = 84;
// PaidOverRide marks the paid amounts as set by hand; TotalPaid is kept as the sum of both sides.
_entry.PaidOverRide = anywheresoftware.b4a.keywords.Common.True;
_entry.PlayerPaid = _lineentry.PlayerPaid;
_entry.SponsorPaid = _lineentry.SponsorPaid;
_entry.TotalPaid = (int) (_entry.PlayerPaid+_entry.SponsorPaid);
 if (true) break;

case 83:
this.state = 84;
_entry.Initialize();
_entry.IsValid = anywheresoftware.b4a.keywords.Common.True;
_entry.PaidOverRide = anywheresoftware.b4a.keywords.Common.True;
_entry.FWID = parent._fwtrecord._getfwid();
_entry.TypeID = _lineentry.FWTID;
_entry.TypeCost = (int) (_lineentry.Cost);
_entry.PlayerID = parent._playerid;
_entry.PlayerEntries = (int) (_lineentry.PlayerEntries);
_entry.SponsorEntries = (int) (_lineentry.SponsorEntries);
_entry.PlayerPaid = _lineentry.PlayerPaid;
_entry.SponsorPaid = _lineentry.SponsorPaid;
_entry.TotalPaid = (int) (_entry.PlayerPaid+_entry.SponsorPaid);
_entry.Partners = "";
 if (true) break;

case 84:
this.state = 85;
parent._playerrecord._addorupdateentry(_entry);
if (true) break;

case 85:
//if
this.state = 88;
if (_taginfo.IsTotal || _taginfo.IsPlayer) { 
this.state = 87;
}if (true) break;

case 87:
this.state = 88;
// The player-side call passes True here, while the bulk path below passes False.
parent._appglobals._accounting._updateplayerpaid(parent._fwtrecord._getfwid(),_taginfo.TypeID,parent._playerid,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 88:
//if
this.state = 91;
if (_taginfo.IsTotal || _taginfo.IsSponsor) { 
this.state = 90;
}if (true) break;

case 90:
this.state = 91;
parent._appglobals._accounting._updatesponsorpaid(parent._fwtrecord._getfwid(),_taginfo.TypeID,parent._playerid,_entry.SponsorID,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 91:
this.state = 92;
parent._appglobals._accounting._setentryflags(_entry,(_taginfo.IsTotal || _taginfo.IsPlayer),(_taginfo.IsTotal || _taginfo.IsSponsor));
// Totals are rebuilt from zero on every change instead of being adjusted by the difference, so
// they cannot drift from the rows.
parent._updateaccountingrow(_taginfo.TypeID,_lineentry,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
// the grand totals row is the last entry of the list
_totalsentry = (com.TorviRo.BBS.cplayerinfo._tpi_accounting)(parent._accountinglist.Get(parent._accountinglist.getSize()-1));
_totalsentry.PlayerCost = (int) (0);
_totalsentry.SponsorCost = (int) (0);
_totalsentry.PlayerPaid = (int) (0);
_totalsentry.SponsorPaid = (int) (0);
_totalsentry.PlayerBalance = (int) (0);
_totalsentry.SponsorBalance = (int) (0);
 if (true) break;

case 92:
//for
this.state = 95;
step1 = 1;
// The loop stops at size minus 2 so the totals row is not added into itself; with one row only,
// the limit is -1 and the loop body never runs.
limit1 = parent._accountinglist.getSize()-2;
_i = (int) (0) ;
this.state = 180;
if (true) break;

case 94:
this.state = 181;
_lineentry = (com.TorviRo.BBS.cplayerinfo._tpi_accounting)(parent._accountinglist.Get(_i));
_totalsentry.PlayerCost = (int) (_totalsentry.PlayerCost+_lineentry.PlayerCost);
_totalsentry.PlayerPaid = (int) (_totalsentry.PlayerPaid+_lineentry.PlayerPaid);
_totalsentry.SponsorCost = (int) (_totalsentry.SponsorCost+_lineentry.SponsorCost);
_totalsentry.SponsorPaid = (int) (_totalsentry.SponsorPaid+_lineentry.SponsorPaid);
 if (true) break;

case 95:
this.state = 96;
_totalsentry.PlayerBalance = (int) (_totalsentry.PlayerPaid-_totalsentry.PlayerCost);
_totalsentry.SponsorBalance = (int) (_totalsentry.SponsorPaid-_totalsentry.SponsorCost);
parent._updateaccountingrow(-1L,_totalsentry,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
// The single-row path ends here; the grand totals path below is never reached from it.
parent._updateranks(_entry.TypeID,_entry.PlayerID,"",_taginfo.IsPlayer,_entry.SponsorID,anywheresoftware.b4a.keywords.Common.False);
return;

case 96:
this.state = 97;
// Grand totals path: every ordinary row is set to fully paid, or all set to zero when the selected
// sides were already fully paid.
_totalsentry = (com.TorviRo.BBS.cplayerinfo._tpi_accounting)(parent._accountinglist.Get(parent._accountinglist.getSize()-1));
_clearall = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 97:
//if
this.state = 104;
if (_taginfo.IsTotal) { 
this.state = 99;
}if (true) break;

case 99:
this.state = 100;
if (true) break;

case 100:
//if
this.state = 103;
// clearall is decided from the totals as they stand before they are reset, so a fully paid state
// switches to all cleared and any other state to all paid.
if (_totalsentry.PlayerCost+_totalsentry.SponsorCost==_totalsentry.PlayerPaid+_totalsentry.SponsorPaid) { 
this.state = 102;
}if (true) break;

case 102:
this.state = 103;
_clearall = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 103:
this.state = 104;
// The totals are zeroed only after the comparison above, because the loop re-accumulates them row
// by row.
_totalsentry.PlayerCost = (int) (0);
_totalsentry.PlayerPaid = (int) (0);
_totalsentry.PlayerBalance = (int) (0);
_totalsentry.SponsorCost = (int) (0);
_totalsentry.SponsorPaid = (int) (0);
_totalsentry.SponsorBalance = (int) (0);
 if (true) break;

case 104:
//if
this.state = 111;
// IsPlayer and IsSponsor are tested separately, and either one can set clearall; only the sides
// named by the tag are reset.
if (_taginfo.IsPlayer) { 
this.state = 106;
}if (true) break;

case 106:
this.state = 107;
if (true) break;

case 107:
//if
this.state = 110;
if (_totalsentry.PlayerCost==_totalsentry.PlayerPaid) { 
this.state = 109;
}if (true) break;

case 109:
this.state = 110;
_clearall = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 110:
this.state = 111;
_totalsentry.PlayerCost = (int) (0);
_totalsentry.PlayerPaid = (int) (0);
_totalsentry.PlayerBalance = (int) (0);
 if (true) break;

case 111:
//if
this.state = 118;
if (_taginfo.IsSponsor) { 
this.state = 113;
}if (true) break;

case 113:
this.state = 114;
if (true) break;

case 114:
//if
this.state = 117;
if (_totalsentry.SponsorCost==_totalsentry.SponsorPaid) { 
this.state = 116;
}if (true) break;

case 116:
this.state = 117;
_clearall = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 117:
this.state = 118;
_totalsentry.SponsorCost = (int) (0);
_totalsentry.SponsorPaid = (int) (0);
_totalsentry.SponsorBalance = (int) (0);
 if (true) break;

case 118:
//for
this.state = 178;
step2 = 1;
// Same bound as above: the totals row at the last index is excluded from the loop.
limit2 = parent._accountinglist.getSize()-2;
_i = (int) (0) ;
this.state = 182;
if (true) break;

case 120:
this.state = 121;
_lineentry = (com.TorviRo.BBS.cplayerinfo._tpi_accounting)(parent._accountinglist.Get(_i));
 if (true) break;

case 121:
//if
this.state = 130;
if (_taginfo.IsTotal || _taginfo.IsPlayer) { 
this.state = 123;
}if (true) break;

case 123:
this.state = 124;
if (true) break;

case 124:
//if
this.state = 129;
// Costs are recalculated before paid amounts are set, so that all paid means paid equal to the
// current cost.
if (anywheresoftware.b4a.keywords.Common.Not(_lineentry.PlayerEntries<0)) { 
this.state = 126;
}else {
this.state = 128;
}if (true) break;

case 126:
this.state = 129;
_lineentry.PlayerCost = (int) (_lineentry.Cost*_lineentry.PlayerEntries);
 if (true) break;

case 128:
this.state = 129;
_lineentry.PlayerCost = (int) (0);
 if (true) break;

case 129:
this.state = 130;
;
 if (true) break;

case 130:
//if
this.state = 139;
if (_taginfo.IsTotal || _taginfo.IsSponsor) { 
this.state = 132;
}if (true) break;

case 132:
this.state = 133;
if (true) break;

case 133:
//if
this.state = 138;
if (anywheresoftware.b4a.keywords.Common.Not(_lineentry.SponsorEntries<0)) { 
this.state = 135;
}else {
this.state = 137;
}if (true) break;

case 135:
this.state = 138;
_lineentry.SponsorCost = (int) (_lineentry.Cost*_lineentry.SponsorEntries);
 if (true) break;

case 137:
this.state = 138;
_lineentry.SponsorCost = (int) (0);
 if (true) break;

case 138:
this.state = 139;
;
 if (true) break;

case 139:
//if
this.state = 158;
// clearall zeroes the paid amount of every row; otherwise each paid amount is set equal to its
// cost, which gives a balance of zero.
if (_clearall) { 
this.state = 141;
}else {
this.state = 150;
}if (true) break;

case 141:
this.state = 142;
if (true) break;

case 142:
//if
this.state = 145;
if ((_taginfo.IsTotal) || (_taginfo.IsPlayer)) { 
this.state = 144;
}if (true) break;

case 144:
this.state = 145;
_lineentry.PlayerPaid = (int) (0);
 if (true) break;

case 145:
//if
this.state = 148;
if ((_taginfo.IsTotal) || (_taginfo.IsSponsor)) { 
this.state = 147;
}if (true) break;

case 147:
this.state = 148;
_lineentry.SponsorPaid = (int) (0);
 if (true) break;

case 148:
this.state = 158;
;
 if (true) break;

case 150:
this.state = 151;
if (true) break;

case 151:
//if
this.state = 154;
if ((_taginfo.IsTotal) || (_taginfo.IsPlayer)) { 
this.state = 153;
}if (true) break;

case 153:
this.state = 154;
_lineentry.PlayerPaid = _lineentry.PlayerCost;
 if (true) break;

case 154:
//if
this.state = 157;
if ((_taginfo.IsTotal) || (_taginfo.IsSponsor)) { 
this.state = 156;
}if (true) break;

case 156:
this.state = 157;
_lineentry.SponsorPaid = _lineentry.SponsorCost;
 if (true) break;

case 157:
this.state = 158;
;
 if (true) break;

case 158:
//if
this.state = 161;
if ((_taginfo.IsTotal) || (_taginfo.IsPlayer)) { 
this.state = 160;
}if (true) break;

case 160:
this.state = 161;
// Running totals are updated per row, and the totals balance is recomputed each step, so it is
// final after the last row.
_lineentry.PlayerBalance = (int) (_lineentry.PlayerPaid-_lineentry.PlayerCost);
_totalsentry.PlayerCost = (int) (_totalsentry.PlayerCost+_lineentry.PlayerCost);
_totalsentry.PlayerPaid = (int) (_totalsentry.PlayerPaid+_lineentry.PlayerPaid);
_totalsentry.PlayerBalance = (int) (_totalsentry.PlayerPaid-_totalsentry.PlayerCost);
 if (true) break;

case 161:
//if
this.state = 164;
if ((_taginfo.IsTotal) || (_taginfo.IsSponsor)) { 
this.state = 163;
}if (true) break;

case 163:
this.state = 164;
_lineentry.SponsorBalance = (int) (_lineentry.SponsorPaid-_lineentry.SponsorCost);
_totalsentry.SponsorCost = (int) (_totalsentry.SponsorCost+_lineentry.SponsorCost);
_totalsentry.SponsorPaid = (int) (_totalsentry.SponsorPaid+_lineentry.SponsorPaid);
_totalsentry.SponsorBalance = (int) (_totalsentry.SponsorPaid-_totalsentry.SponsorCost);
 if (true) break;

case 164:
this.state = 165;
// Rows are refreshed with id -1 on this path, while the single-row path passes the tag's TypeID.
parent._updateaccountingrow(-1L,_lineentry,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
_entry = parent._playerrecord._getentry(parent._fwtrecord._getfwid(),_lineentry.FWTID,parent._playerid);
 if (true) break;

case 165:
//if
this.state = 170;
if (_entry.IsValid) { 
this.state = 167;
}else {
this.state = 169;
}if (true) break;

case 167:
this.state = 170;
// Unlike the single-row path, entry counts are also copied back to an existing stored entry.
_entry.PaidOverRide = anywheresoftware.b4a.keywords.Common.True;
_entry.PlayerPaid = _lineentry.PlayerPaid;
_entry.PlayerEntries = (int) (_lineentry.PlayerEntries);
_entry.SponsorPaid = _lineentry.SponsorPaid;
_entry.SponsorEntries = (int) (_lineentry.SponsorEntries);
_entry.TotalPaid = (int) (_entry.PlayerPaid+_entry.SponsorPaid);
 if (true) break;

case 169:
this.state = 170;
_entry.Initialize();
_entry.IsValid = anywheresoftware.b4a.keywords.Common.True;
_entry.PaidOverRide = anywheresoftware.b4a.keywords.Common.True;
_entry.FWID = parent._fwtrecord._getfwid();
_entry.TypeID = _lineentry.FWTID;
_entry.TypeCost = (int) (_lineentry.Cost);
_entry.PlayerID = parent._playerid;
_entry.PlayerEntries = (int) (_lineentry.PlayerEntries);
_entry.PlayerPaid = _lineentry.PlayerPaid;
_entry.SponsorEntries = (int) (_lineentry.SponsorEntries);
_entry.SponsorPaid = _lineentry.SponsorPaid;
// The new entry gets no TotalPaid here, unlike the single-row path, where it is set to the sum of
// both sides.
_entry.Partners = "";
 if (true) break;

case 170:
this.state = 171;
parent._playerrecord._addorupdateentry(_entry);
if (true) break;

case 171:
//if
this.state = 174;
if (_taginfo.IsTotal || _taginfo.IsPlayer) { 
this.state = 173;
}if (true) break;

case 173:
this.state = 174;
// The player-side call passes False on the bulk path.
parent._appglobals._accounting._updateplayerpaid(parent._fwtrecord._getfwid(),_taginfo.TypeID,parent._playerid,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 174:
//if
this.state = 177;
if (_taginfo.IsTotal || _taginfo.IsSponsor) { 
this.state = 176;
}if (true) break;

case 176:
this.state = 177;
parent._appglobals._accounting._updatesponsorpaid(parent._fwtrecord._getfwid(),_taginfo.TypeID,parent._playerid,_entry.SponsorID,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 177:
this.state = 183;
parent._appglobals._accounting._setentryflags(_entry,(_taginfo.IsTotal || _taginfo.IsPlayer),(_taginfo.IsTotal || _taginfo.IsSponsor));
parent._updateaccountingrow(-1L,_lineentry,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 178:
this.state = -1;
// Runs once after the loop ends; updateranks uses the entry from the last processed row, which is
// still the default entry when the list holds only the totals row.
parent._updateaccountingrow(-1L,_totalsentry,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
parent._updateranks(_entry.TypeID,_entry.PlayerID,"",_taginfo.IsPlayer,_entry.SponsorID,anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 180:
this.state = 95;
// Generic loop test: an ascending loop runs while i is at most limit1, so a negative limit ends it
// at once.
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 94;
if (true) break;

case 181:
this.state = 180;
_i = ((int)(0 + _i + step1)) ;
if (true) break;

case 182:
this.state = 178;
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 120;
if (true) break;

case 183:
this.state = 182;
_i = ((int)(0 + _i + step2)) ;
if (true) break;


    }
  }
}
}
}
