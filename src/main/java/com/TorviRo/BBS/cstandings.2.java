package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cstandings extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public int  _define_snode_datatype_prizefund_sponsor=0;
public int _define_snode_datatype_consolidatedpayout_sponsors=0;
public int _define_snode_datatype_consolidatedpayout_sponsor=0;
public String _define_sponsors="";
public _sfontinfo _sponsorsfont=null;
public static class _tstanding_payoutinfo{
public boolean IsInitialized;
public long FWTypeID;
public long TeamID;
public long PlayerID;
public long SponsorID;
public int Place;
public int Ties;
public int Prize;
public String DisplayText;
public boolean IsTeam;
public boolean LastPlace;
public boolean IsCharge;
public boolean IsPayment;
public boolean IsWinning;
public boolean IsCarryOver;
public void Initialize() {
IsInitialized = true;
FWTypeID = 0L;
TeamID = 0L;
PlayerID = 0L;
SponsorID = 0L;
Place = 0;
Ties = 0;
Prize = 0;
DisplayText = "";
IsTeam = false;
LastPlace = false;
IsCharge = false;
IsPayment = false;
IsWinning = false;
IsCarryOver = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
// Adds the accounting records of a tourney as payout nodes: first the player entries, then the
// distributions, grouped under sponsors where they have one. Returns the sponsors group node ID.
public int  _buildstandingpayouts(long _tourneyid,int _parentnodeid,int _sponsorsnodeid,boolean _resettree,long _typefwidfilter,boolean _consolidateplayers) throws Exception{
cstandings._tstanding_payoutinfo _pinfo = null;
cfwtrecord _rfwtype = null;
cplayerrecord _rplayer = null;
caccountingrecord _raccounting = null;
anywheresoftware.b4a.objects.collections.List _lstypes = null;
anywheresoftware.b4a.objects.collections.List _lsdistributions = null;
caccountingrecord._taccountingrecord _r = null;
String _playername = "";
long _lasttypeid = 0L;
long _lastplayerid = 0L;
int _nodeid = 0;
int _sponsornodeid = 0;
int _i = 0;
csponsorsrecord._tsponsorrecord _sinfo = null;
_rfwtype = new cfwtrecord();
_rplayer = new cplayerrecord();
_raccounting = new caccountingrecord();
_lstypes = new anywheresoftware.b4a.objects.collections.List();
_lsdistributions = new anywheresoftware.b4a.objects.collections.List();
_r = new caccountingrecord._taccountingrecord();
_rfwtype._initialize(ba);
_rplayer._initialize(ba);
_raccounting._initialize(ba);
_lstypes = _raccounting._getrecordidlist(_tourneyid,_typefwidfilter,_raccounting._playerentrytypes());
_lsdistributions = _raccounting._getrecordidlist(_tourneyid,_typefwidfilter,_raccounting._distributiontypes());
_playername = "";
// The -1 start values match no real ID, so the first record always loads its type and player name.
_lasttypeid = (long) (-1);
_lastplayerid = (long) (-1);
_nodeid = (int) (-1);
{
final int step50 = 1;
final int limit50 = (int) (_lstypes.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit50 ;_i = _i + step50 ) {
_r = _raccounting._getaccountingrecord(BA.ObjectToLongNumber(_lstypes.Get((int) (_i))));
// A filter of zero or less means all types; the second clause repeats the positive check and only
// narrows by type when a filter is given.
if (_typefwidfilter<=0 || (_typefwidfilter>0 && _r.FWTypeID==_typefwidfilter)) { 
if (_lasttypeid!=_r.FWTypeID) { 
_lasttypeid = _r.FWTypeID;
_rfwtype._loadfwtype(_r.FWTypeID);
 };
_pinfo = new cstandings._tstanding_payoutinfo();
_pinfo.Initialize();
_pinfo.FWTypeID = _rfwtype._getfwtypeid();
_pinfo.PlayerID = _r.PlayerID;
_pinfo.DisplayText = _r.Description;
_pinfo.LastPlace = false;
_pinfo.Place = (int) (0);
_pinfo.Ties = (int) (0);
if (_raccounting._ischarge(_r.RecordType)) { 
_pinfo.IsPayment = false;
_pinfo.IsCarryOver = false;
_pinfo.IsCharge = true;
_pinfo.IsWinning = false;
// Charges are stored with their sign flipped, so an amount of -25 becomes a prize of 25. Negative
// payments do the same. Amounts are cast to int, so fractions are truncated.
_pinfo.Prize = (int) (_r.Amount*-1);
 }else if(_raccounting._ispayment(_r.RecordType)) { 
_pinfo.IsPayment = true;
_pinfo.IsCarryOver = false;
_pinfo.IsCharge = false;
_pinfo.IsWinning = false;
_pinfo.Prize = (int) (_r.Amount);
 }else if(_raccounting._isnegativepayment(_r.RecordType)) { 
_pinfo.IsPayment = true;
_pinfo.IsCarryOver = false;
_pinfo.IsCharge = false;
_pinfo.IsWinning = false;
_pinfo.Prize = (int) (_r.Amount*-1);
 }else if(_raccounting._iswinning(_r.RecordType)) { 
_pinfo.IsPayment = false;
_pinfo.IsCarryOver = false;
_pinfo.IsCharge = false;
_pinfo.IsWinning = true;
_pinfo.Prize = (int) (_r.Amount);
 }else if(_raccounting._iscarryover(_r.RecordType)) { 
_pinfo.IsPayment = false;
_pinfo.IsCarryOver = true;
_pinfo.IsCharge = false;
_pinfo.IsWinning = false;
_pinfo.Prize = (int) (_r.Amount);
 }else {
// Record types that match none of the five kinds are skipped without creating a node.
continue;
 };
// Only records whose player loads get a node; records whose player fails to load are dropped
// silently rather than shown under a placeholder.
if ((_rplayer._loadplayer(_r.FWID,_r.PlayerID))) { 
if (_lastplayerid!=_r.PlayerID) { 
_lastplayerid = _r.PlayerID;
_playername = _rplayer._getfullname();
// records of players without a name are skipped
if (_playername.length()<=0) { 
continue;};
// A new player forces the type to be reloaded on the next record, so each player's rows start with
// a fresh type lookup even when the type ID repeats.
_lasttypeid = (long) (-1);
 };
// When the tree is reset, each record is attached to its player node. Otherwise rows are merged
// into a consolidated player node.
if (_resettree) { 
_nodeid = _findorinsertplayerpayouts(_parentnodeid,_pinfo.PlayerID,_pinfo.Prize,_playername,(int) (-1),_pinfo.FWTypeID);
_addpayoutinfo(_nodeid,"",_pinfo);
 }else {
_nodeid = _findorinsertconsolidatedplayer(_parentnodeid,_r.PlayerID,_pinfo.Prize,_playername,(int) (-1),(long) (0));
_insertpayoutrow(_nodeid,"",_r.FWTypeID,_pinfo,(int) (0),(int) (0));
 };
 };
 }
};
};
{
final int step147 = 1;
final int limit147 = (int) (_lsdistributions.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit147 ;_i = _i + step147 ) {
_r = _raccounting._getaccountingrecord(BA.ObjectToLongNumber(_lsdistributions.Get((int) (_i))));
// Distributions with no player (PlayerID 0) are kept, so sponsor prize fund rows appear even when
// no player is attached; a nonzero player must still load.
if ((_r.PlayerID==0 || _rplayer._loadplayer(_r.FWID,_r.PlayerID)) && (_typefwidfilter<=0 || _r.FWTypeID==_typefwidfilter)) { 
if (_lasttypeid!=_r.FWTypeID) { 
_lasttypeid = _r.FWTypeID;
_rfwtype._loadfwtype(_r.FWTypeID);
 };
_pinfo = new cstandings._tstanding_payoutinfo();
_pinfo.Initialize();
_pinfo.FWTypeID = _rfwtype._getfwtypeid();
_pinfo.PlayerID = _r.PlayerID;
_pinfo.DisplayText = _r.Description;
_pinfo.LastPlace = false;
_pinfo.Place = (int) (0);
_pinfo.Ties = (int) (0);
if (_raccounting._ischarge(_r.RecordType)) { 
_pinfo.IsCharge = true;
// The flags are set in a different order than in the entries loop, but each kind ends with exactly
// one flag set.
_pinfo.IsCarryOver = false;
_pinfo.IsPayment = false;
_pinfo.IsWinning = false;
_pinfo.Prize = (int) (_r.Amount*-1);
 }else if(_raccounting._ispayment(_r.RecordType)) { 
_pinfo.IsCharge = false;
_pinfo.IsCarryOver = false;
_pinfo.IsPayment = true;
_pinfo.IsWinning = false;
_pinfo.Prize = (int) (_r.Amount);
 }else if(_raccounting._isnegativepayment(_r.RecordType)) { 
_pinfo.IsCharge = false;
_pinfo.IsCarryOver = false;
_pinfo.IsPayment = true;
_pinfo.IsWinning = false;
_pinfo.Prize = (int) (_r.Amount*-1);
 }else if(_raccounting._iswinning(_r.RecordType)) { 
_pinfo.IsCharge = false;
_pinfo.IsCarryOver = false;
_pinfo.IsPayment = false;
_pinfo.IsWinning = true;
_pinfo.Prize = (int) (_r.Amount);
 }else if(_raccounting._iscarryover(_r.RecordType)) { 
_pinfo.IsPayment = false;
_pinfo.IsCarryOver = true;
_pinfo.IsCharge = false;
_pinfo.IsWinning = false;
_pinfo.Prize = (int) (_r.Amount);
 }else {
continue;
 };
if ((_r.SponsorID!=0)) { 
if (_r.PlayerID!=0) { 
_rplayer._getplayername(_r.PlayerID);
 };
// the sponsors group node is created on first use
if (_sponsorsnodeid==-1) { 
_sponsorsnodeid = _sponsorsfnd(_parentnodeid,false,_define_sponsors,_define_snode_datatype_consolidatedpayout_sponsors,_sponsorsfont,Common.Null);
 };
_sinfo = cbbsglobals._sponsors._getsponsorrecord(_r.SponsorID);
// Records whose sponsor record is not valid are left out entirely; they do not fall back to the
// player-only path.
if (_sinfo.IsValid) { 
if ((_r.PlayerID!=0)) { 
// Appending the player name tells apart several players' rows under one sponsor.
_pinfo.DisplayText = _pinfo.DisplayText+" - "+_rplayer._getplayername(_r.PlayerID);
if (_resettree) { 
// The inner call finds or creates the sponsor node under the sponsors group. The outer call finds
// or creates the player node under that sponsor.
_nodeid = _findorinsertplayerpayouts(_findorinsertplayerpayouts(_sponsorsnodeid,_sinfo.SponsorID,_pinfo.Prize,_sinfo.Name,_define_snode_datatype_prizefund_sponsor,_pinfo.FWTypeID),_r.PlayerID,_pinfo.Prize,_rplayer._getplayername(_r.PlayerID),(int) (-1),_pinfo.FWTypeID);
_addpayoutinfo(_nodeid,"",_pinfo);
 }else {
_sponsornodeid = _findorinsertconsolidatedplayer(_sponsorsnodeid,_sinfo.SponsorID,_pinfo.Prize,_sinfo.Name,_define_snode_datatype_consolidatedpayout_sponsor,_sinfo.SponsorID);
if (_consolidateplayers) { 
_nodeid = _findorinsertconsolidatedplayer(_sponsornodeid,_pinfo.PlayerID,_pinfo.Prize,_rplayer._getfullname(),(int) (-1),_sinfo.SponsorID);
_addpayoutinfo(_nodeid,"",_pinfo);
 }else {
_nodeid = _findorinsertplayerpayouts(_sponsornodeid,_r.PlayerID,_pinfo.Prize,_rplayer._getplayername(_r.PlayerID),(int) (-1),_pinfo.FWTypeID);
_insertpayoutrow(_nodeid,"",_r.FWTypeID,_pinfo,(int) (0),(int) (0));
 };
 };
 }else if (_resettree) { 
_nodeid = _findorinsertplayerpayouts(_sponsorsnodeid,_sinfo.SponsorID,_pinfo.Prize,_sinfo.Name,_define_snode_datatype_prizefund_sponsor,_pinfo.FWTypeID);
_addpayoutinfo(_nodeid,"",_pinfo);
 }else {
_sponsornodeid = _findorinsertconsolidatedplayer(_sponsorsnodeid,_sinfo.SponsorID,_pinfo.Prize,_sinfo.Name,_define_snode_datatype_consolidatedpayout_sponsor,_sinfo.SponsorID);
// With consolidation, the payout info is attached directly to the sponsor node. Otherwise it is
// inserted as a separate row.
if (_consolidateplayers) { 
_addpayoutinfo(_sponsornodeid,"",_pinfo);
 }else {
_insertpayoutrow(_sponsornodeid,"",_r.FWTypeID,_pinfo,(int) (0),(int) (0));
 };
 };
 };
 };
 }
};
};
// The return value is -1 if no sponsored distribution was found and no sponsors node was passed
// in.
return _sponsorsnodeid;
}
}
