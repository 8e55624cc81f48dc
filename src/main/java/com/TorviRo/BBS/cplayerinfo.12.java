package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class cplayerinfo
extends B4AClass.ImplB4AClass implements BA.SubDelegator{

/**
 * Per-tag flags telling the accounting update which side (player, sponsor or total) a tag belongs
 * to.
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
            TypeID = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

public int _action_up = 0;
public int _action_move = 0;
public int _action_down = 0;
public B4XViewWrapper parentView = null;
public anywheresoftware.b4a.objects.PanelWrapper _spu_list_panel = null;
public anywheresoftware.b4a.objects.collections.List accountingList = null;
public com.TorviRo.BOBsCommon.cdropdown tagDropdown = null;
public com.TorviRo.BOBsCommon.cdropdown secondDropdown = null;
public float _touchdownx = 0f;
public float _touchdowny = 0f;
public boolean _dragpending = false;
public String  _spu_list_panel_touch(int _action,float _x,float _y) throws Exception{
if (_action==_action_up) { 
// Setting this true on both up and down makes the first move after a touch drag the panel.
_dragpending = anywheresoftware.b4a.keywords.Common.True;
 }else if(_action==_action_down) { 
_touchdownx = _x;
_touchdowny = _y;
_dragpending = anywheresoftware.b4a.keywords.Common.True;
 }else if(_action==_action_move) { 
 // only every other move event drags the panel
if (_dragpending==anywheresoftware.b4a.keywords.Common.False) { 
_dragpending = anywheresoftware.b4a.keywords.Common.True;
 }else {
_dragpending = anywheresoftware.b4a.keywords.Common.False;
tagDropdown.Close();
secondDropdown.Close();
// The old position is kept so each axis can be reverted on its own when it goes out of bounds.
int _lastx = _spu_list_panel.getLeft();
int _lasty = _spu_list_panel.getTop();
_spu_list_panel.setLeft((int) (_spu_list_panel.getLeft()+_x-_touchdownx));
_spu_list_panel.setTop((int) (_spu_list_panel.getTop()+_y-_touchdowny));
 // undo the move if the panel would leave the parent too far
if (_spu_list_panel.getLeft()+_spu_list_panel.getWidth()*0.75<0 || _spu_list_panel.getLeft()+_spu_list_panel.getWidth()*0.25>parentView.getWidth()) { 
_spu_list_panel.setLeft(_lastx);
 };
if (_spu_list_panel.getTop()+_spu_list_panel.getHeight()*0.75<0 || _spu_list_panel.getTop()+_spu_list_panel.getHeight()*0.25>parentView.getHeight()) { 
_spu_list_panel.setTop(_lasty);
 };
 };
 }else {
_dragpending = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public String  updateAccountingForTag(long _fwtid,String _acctval,com.TorviRo.BBS.cplayerinfo._tpi_taginfo _ti) throws Exception{
com.TorviRo.BBS.cfwtrecord _dbrec = null;
com.TorviRo.BBS.cplayerinfo._tpi_accounting _acctupdate = null;
com.TorviRo.BBS.cplayerinfo._tpi_accounting _accttotal = null;
int _acctvalint = 0;
int _idx = 0;
_dbrec = new com.TorviRo.BBS.cfwtrecord();
_acctupdate = new com.TorviRo.BBS.cplayerinfo._tpi_accounting();
_accttotal = new com.TorviRo.BBS.cplayerinfo._tpi_accounting();
// Empty or non-numeric input counts as 0 entries.
_acctvalint = 0;
if (_acctval.length()>0 && anywheresoftware.b4a.keywords.Common.IsNumber(_acctval)) { 
// The number is parsed as a double and truncated, so "2.7" becomes 2.
_acctvalint = (int)(Double.parseDouble(_acctval));
 };
 // the last entry of the list holds the totals
_accttotal = (com.TorviRo.BBS.cplayerinfo._tpi_accounting)(accountingList.Get((int) (accountingList.getSize()-1)));
{
final int step22 = 1;
final int limit22 = (int) (accountingList.getSize()-1);
for (_idx = (int) (0) ; (step22 > 0 && _idx <= limit22) || (step22 < 0 && _idx >= limit22); _idx = ((int)(0 + _idx + step22))  ) {
_acctupdate = (com.TorviRo.BBS.cplayerinfo._tpi_accounting)(accountingList.Get(_idx));
if (_acctupdate.FWTID==_fwtid) { 
_dbrec._initialize(ba);
if (_dbrec.MatchesFWTID(_fwtid)) { 
_accttotal.Cost = (int) (0);
// The row's old figures are taken out of the totals before its new ones are added back, so the
// totals are not counted twice.
_accttotal.PlayerEntries = _accttotal.PlayerEntries-_acctupdate.PlayerEntries;
_accttotal.PlayerCost = _accttotal.PlayerCost-_acctupdate.PlayerCost;
_accttotal.PlayerPaid = _accttotal.PlayerPaid-_acctupdate.PlayerPaid;
if (_ti.IsPlayer) { 
_acctupdate.PlayerEntries = _acctvalint;
// Cost is per entry: a Cost of 5 with 3 entries gives 15.
_acctupdate.PlayerCost = (int) (_acctupdate.Cost*_acctvalint);
// A paid record is paid in full, which leaves a balance of 0; an unpaid one has paid 0 and owes
// the whole cost.
if (_dbrec.IsPaid()) { 
_acctupdate.PlayerPaid = _acctupdate.PlayerCost;
 }else {
_acctupdate.PlayerPaid = (int) (0);
 };
_acctupdate.PlayerBalance = _acctupdate.PlayerCost-_acctupdate.PlayerPaid;
_accttotal.PlayerEntries = _accttotal.PlayerEntries+_acctupdate.PlayerEntries;
_accttotal.PlayerCost = _accttotal.PlayerCost+_acctupdate.PlayerCost;
_accttotal.PlayerPaid = _accttotal.PlayerPaid+_acctupdate.PlayerPaid;
// The total balance is worked out again from the total cost and paid, not summed from the rows.
_accttotal.PlayerBalance = _accttotal.PlayerCost-_accttotal.PlayerPaid;
 };
if (_ti.IsSponsor) { 
_acctupdate.SponsorEntries = _acctvalint;
_acctupdate.SponsorCost = (int) (_acctupdate.Cost*_acctvalint);
if (_dbrec.IsPaid()) { 
_acctupdate.SponsorPaid = _acctupdate.SponsorCost;
 }else {
_acctupdate.SponsorPaid = (int) (0);
 };
_acctupdate.SponsorBalance = _acctupdate.SponsorCost-_acctupdate.SponsorPaid;
_accttotal.SponsorEntries = _accttotal.SponsorEntries+_acctupdate.SponsorEntries;
_accttotal.SponsorCost = _accttotal.SponsorCost+_acctupdate.SponsorCost;
_accttotal.SponsorPaid = _accttotal.SponsorPaid+_acctupdate.SponsorPaid;
_accttotal.SponsorBalance = _accttotal.SponsorCost-_accttotal.SponsorPaid;
 };
// The changed row is reported under its own FWTID.
_notifyaccountingchanged(_fwtid,_acctupdate,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
// The totals are reported under id -1.
_notifyaccountingchanged((long) (-1),_accttotal,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }
};
return "";
}
}
