package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cquickadd extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _sqa_lock_unlock = null;
public boolean isReady = false;
public anywheresoftware.b4a.objects.collections.List enteredInList = null;
public com.TorviRo.BOBsCommon.cdropdown fileInfoHelper = null;
public com.TorviRo.BBS.cfwrecord fwRecord = null;
public com.TorviRo.BBS.cfwtrecord fwtRecord = null;
public com.TorviRo.BBS.cplayerrecord playerRecord = null;
public com.TorviRo.BBS.clovedoubles sponsorRecord = null;
public static class _tqa_oneortheother{
		public boolean IsInitialized;
		public long TypeID;
		public _tqa_enteredin EnteredIn;
		public void Initialize() {
			IsInitialized = true;
			TypeID = 0L;
			EnteredIn = new _tqa_enteredin();
		}
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.objects.collections.List oneOrTheOtherList = null;
public String  _initialize(com.TorviRo.BBS.clovedoubles _sponsorrecord) throws Exception{
_isdirty = anywheresoftware.b4a.keywords.Common.False;
// The names database is initialized and loaded before any layout refresh, so the steps below can
// use it.
if (false==com.TorviRo.BBS.cnamesdb._isinitialized) {
com.TorviRo.BBS.cnamesdb._initialize(ba);};
if (com.TorviRo.BBS.cnamesdb._isnamesdbloaded(ba)==anywheresoftware.b4a.keywords.Common.False) {
com.TorviRo.BBS.cnamesdb._loadnamesdb(ba);};
_isdirty = anywheresoftware.b4a.keywords.Common.False;
sponsorRecord = _sponsorrecord;
// The panel is enabled and shown before isReady is set and the layout is refreshed.
_entrypanel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_entrypanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_entrypanel.BringToFront();
isReady = anywheresoftware.b4a.keywords.Common.True;
_refreshlayout();
fileInfoHelper.selectTab((int) (0));
return "";
}
public String  _refreshentries(long _fwtid) throws Exception{
int _x = 0;
com.TorviRo.BBS.cquickadd._tqa_enteredin _te = null;
com.TorviRo.BBS.cplayerrecord._tplayerentry _pe = null;
boolean _bage2enter = false;
boolean _bisgoodgender = false;
boolean _bunlockedandinlist = false;
_te = new com.TorviRo.BBS.cquickadd._tqa_enteredin();
// Without a sponsor record for this type, every row keeps the counts and visibility it already
// had.
if (playerRecord.hasSponsorRecord(_fwtid)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 };
{
final int step16 = 1;
// An empty enteredInList gives a limit of -1, so the loop body never runs.
final int limit16 = (int) (enteredInList.getSize()-1);
_x = (int) (0) ;
for (;_x <= limit16 ;_x = _x + step16 ) {
_te = (com.TorviRo.BBS.cquickadd._tqa_enteredin)(enteredInList.Get(_x));
_pe = playerRecord.getPlayerEntry(fwRecord.getId(),_te.FWTID,_fwtid);
// An invalid entry shows zero in all three counts. TotalEntries is still read from it below to
// decide whether the age check runs.
if (_pe.IsValid==anywheresoftware.b4a.keywords.Common.True) { 
fwtRecord.recordFwtId(_te.FWTID);
_te.SponsorEntries.setText(BA.ObjectToCharSequence(_formatcount(_pe.SponsorEntries)));
_te.PlayerEntries.setText(BA.ObjectToCharSequence(_formatcount(_pe.PlayerEntries)));
_te.TotalEntries.setText(BA.ObjectToCharSequence(_formatcount(_pe.TotalEntries)));
 }else {
_te.SponsorEntries.setText(BA.ObjectToCharSequence(_formatcount((int) (0))));
_te.PlayerEntries.setText(BA.ObjectToCharSequence(_formatcount((int) (0))));
_te.TotalEntries.setText(BA.ObjectToCharSequence(_formatcount((int) (0))));
 };
// With the filter off, every player passes the gender check.
if (fwtRecord.isFilterOn()==anywheresoftware.b4a.keywords.Common.True) { 
if (fwtRecord.isMaleFilter()==anywheresoftware.b4a.keywords.Common.True) { 
_bisgoodgender = playerRecord._issex_male();}
else {
_bisgoodgender = playerRecord._issex_female();};
 }else {
_bisgoodgender = anywheresoftware.b4a.keywords.Common.True;
 };
_bunlockedandinlist = _sqa_lock_unlock.getChecked();
_bage2enter = _bisgoodgender;
// Age eligibility is only checked for types the player has not entered yet
if ((_bage2enter==anywheresoftware.b4a.keywords.Common.True) && (_pe.TotalEntries==0)) { 
if (oneOrTheOtherList.getSize()>0) { 
{
final anywheresoftware.b4a.BA.IterableList group37 = oneOrTheOtherList;
final int groupLen37 = group37.getSize()
;int index37 = 0;
;
for (; index37 < groupLen37;index37++){
com.TorviRo.BBS.cquickadd._tqa_oneortheother _oortno = (com.TorviRo.BBS.cquickadd._tqa_oneortheother)(group37.Get(index37));
// A list match only applies while the lock toggle is checked. The loop stops at the first entry
// whose TypeID equals this row's FWTID.
if ((_bunlockedandinlist==anywheresoftware.b4a.keywords.Common.True) && (_te.FWTID==_oortno.TypeID)) { 
// This assignment replaces the gender result instead of combining with it. It is only reached when
// gender already passed, so nothing is lost.
_bage2enter = com.TorviRo.BBS.cagecheck.isAgeEligible(ba,_te.FWTID,playerRecord.getSponsorId());
if (true) break;
 };
 }
};
 };
// Age is checked again here even when the lookup in the list above already checked it. The result
// is ANDed with the earlier value, so a failure from the list lookup still holds.
_bage2enter = _bage2enter && com.TorviRo.BBS.cagecheck.isAgeEligible(ba,_te.FWTID,playerRecord.getSponsorId());
 };
// Existing player entries always stay visible
_bage2enter = _bage2enter | (_pe.PlayerEntries!=0);
_te.PlayerEntries.setVisible(_bage2enter);
_te.PlayerEntries.setEnabled(_bage2enter);
 }
};
return "";
}
public String  _sqa_addanother_click() throws Exception{
_add_another();
return "";
}
}
