package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;

public class clovedoubles extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Object module = null;
public cfwtrecord fwtRecord = null;
public cplayerrecord sponsorRecord = null;
public _tld_players players = null;

public static class _tld_callback{
public boolean IsInitialized;
public long FWTID;
public long PlayerID;
public long SponsorID;
public String Entered;
public String SponsorEntered;
public void Initialize() {
IsInitialized = true;
FWTID = 0L;
PlayerID = 0L;
SponsorID = 0L;
Entered = "";
SponsorEntered = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
;
public String notifyPicksChanged() throws Exception{
String _s = "";
List _kl = null;
cplayerrecord._tplayerentry _bl = null;
int _i = 0;
long _playerpaid = 0L;
long _sponsorpaid = 0L;
_tld_callback _callback = null;
_s = buildPicksText();
// Picks are stored before the duplicate record is built, so getPastPicks and the stored picks
// reflect this change.
fwtRecord.storePicks(pendingPicks);
if (sponsorRecord.isClaimAvailBoth(players.PlayerID)) {
_kl = new List();
_kl = sponsorRecord.keysList(players.PlayerID);
_bl = new cplayerrecord._tplayerentry();
// take the paid amounts of the entry that belongs to this FWT
{
final int step7 = 1;
final int limit7 = (int) (_kl.getSize()-1);
_i = (int) (0) ;
// The loop stops at the first entry whose TypeID equals fwtId. With no match, or an empty list
// (limit -1), both paid amounts stay 0.
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))  ) {
_bl = (cplayerrecord._tplayerentry)(_kl.Get(_i));
if (_bl.TypeID==fwtId) { 
_playerpaid = _bl.PlayerPaid;
_sponsorpaid = _bl.SponsorPaid;
if (true) break;
 };
 }
};
sponsorRecord.dupHappened(fwtRecord.getSummary(),fwtId,players.PlayerID,sponsorId,fwtRecord.getPastPicks(),playerPicks.getSize(),sponsorPicks.getSize(),_s,_playerpaid,_sponsorpaid);
sponsorRecord.save();
 };
// The callback is raised only when the host module defines this sub. Sizes are sent as text, and
// an empty pick list gives "0".
if (Common.SubExists(ba,module,"cLoveDoubles_PicksChanged")) {
_callback = new _tld_callback();
_callback.Initialize();
_callback.FWTID = fwtId;
_callback.PlayerID = players.PlayerID;
_callback.SponsorID = sponsorId;
if (playerPicks.getSize()>0) { 
_callback.Entered = BA.NumberToString(playerPicks.getSize());
 }else {
_callback.Entered = "0";
 };
if (sponsorPicks.getSize()>0) { 
_callback.SponsorEntered = BA.NumberToString(sponsorPicks.getSize());
 }else {
_callback.SponsorEntered = "0";
 };
Common.CallSubNew2(ba,module,"cLoveDoubles_PicksChanged",_callback);
 };
// Clearing has to come after both dupHappened and the callback, since each reads the pick list
// sizes first.
changedPicks.Clear();
playerPicks.Clear();
sponsorPicks.Clear();
return "";
}
public String styleScrollView(ScrollViewWrapper _sv) throws Exception{
JavaObject _jo = null;
try {
_jo = new JavaObject();
// The native view is wrapped so Android ScrollView methods can be called by name.
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sv.getObject());
(_jo).RunMethod("setVerticalScrollbarPosition",new Object[]{(Object)(2)});
(_jo).RunMethod("setVerticalFadingEdgeEnabled",new Object[]{(Object)(Common.False)});
(_jo).RunMethod("setScrollBarDefaultDelayBeforeFade",new Object[]{(Object)(999999)});
(_jo).RunMethod("setScrollBarFadeDuration",new Object[]{(Object)(999999)});
 } 
       catch (Exception e18) {
			// A failure is only logged, and styling stops at the call that failed.
			ba.setLastException(e18);
Common.LogImpl("088539146",Common.LastException(ba).getMessage(),0);
 };
return "";
}
}
