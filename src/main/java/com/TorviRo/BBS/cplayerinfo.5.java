package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.TorviRo.BOBsCommon.cdropdown;

public class cplayerinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
       public static class _tpi_alivein{
		public boolean IsInitialized;
		public long FWID;
		public long FWTID;
		public LabelWrapper AliveIn;
		public int AliveTimes;
		public LabelWrapper AliveInEnteredIn;
		public int EnteredIn;
		public void Initialize() {
			IsInitialized = true;
			FWID = 0;
			FWTID = 0;
			AliveIn = new LabelWrapper();
			AliveTimes = 0;
			AliveInEnteredIn = new LabelWrapper();
			EnteredIn = 0;
		}
		@Override
		 public String toString() {
			 return BA.TypeToString(this, false);
		 }}
public static class _tpi_taginfo{
		public boolean IsInitialized;
		public boolean IsPlayer;
		public boolean IsSponsor;
		public boolean IsTotal;
		public long TypeID;
		public int iLoop;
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
		 }}
public int _action_up = 0;
public Object fieldInfoPrimary = null;
public long playerId = 0;
public List panelLanes = null;
public List enteredEntries = null;
public boolean flagSaveOnEntry = false;
public boolean reopenPending = false;
public boolean modeA = false;
public boolean modeB = false;
public boolean modeC = false;
public boolean modeD = false;
public cdropdown._tdropdown_iteminfo selectedItem = null;
public cfwrecord currentFw = null;
public String _cplayerinfo_avg_ondone(LabelWrapper seed,String iAvg) throws Exception{
// A playerId of -1 means no player is loaded, so the edit is dropped.
if (playerId==-1) { 
 return "";};
int _avg = (int) cgenfuncs.textToNumber(ba, seed.getText());
// Only averages from 1 to 300 are stored. Text that converts outside this range is rejected
// through signalInvalidInput and the record is left unchanged. For example, on an inverted record
// an entry of 180 is saved as 120.
if (_avg>=1 && _avg<=300) { 
cplayerrecord _tempPR = new cplayerrecord();
_tempPR._initialize(ba);
// If the record cannot be loaded, the edit is dropped silently and no change is signalled.
if (!_tempPR.load(playerId)) { 
 return "";};
// An inverted FW record stores the average as 300 minus the entered value
_tempPR.setAverage(currentFw.isInverted()==anywheresoftware.b4a.keywords.Common.True ? (int) (300-_avg) : _avg);
_tempPR.save();
// Listeners receive only the player id and must reload the record to see the new value.
if (fieldInfoPrimary!= null && anywheresoftware.b4a.keywords.Common.SubExists(ba,fieldInfoPrimary,"cPlayerInfo_AvgChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,fieldInfoPrimary,"cPlayerInfo_AvgChanged",(Object)(playerId));
 };
 }else {
cgenfuncs.signalInvalidInput(ba);
 };
return "";
}
public String _cplayerinfo_click() throws Exception{
return "";
}
/**
 * Fires for every touch on a lane panel but acts only on the up action. The panel tag must be a
 * numeric lane index within panelLanes, and the lane must have at least one entry (EnteredIn > 0).
 * Returning false in every case leaves the touch unconsumed.
 */
public boolean _cplayerinfo_entries_alivein_touch(int Action,float X,float Y) throws Exception{
cplayerinfo._tpi_alivein tempPAI = null;
anywheresoftware.b4a.objects.PanelWrapper aPan = new anywheresoftware.b4a.objects.PanelWrapper();
int iLane = 0;
if (Action!=_action_up) { 
 return false;};
aPan = new anywheresoftware.b4a.objects.PanelWrapper();
aPan.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(aPan.getTag()))==anywheresoftware.b4a.keywords.Common.False) { 
 return false;};
iLane = (int)(BA.ObjectToNumber(aPan.getTag()));
if (iLane<0 || iLane>=panelLanes.getSize()) { 
 return false;};
tempPAI = (cplayerinfo._tpi_alivein)(panelLanes.Get(iLane));
if (tempPAI.EnteredIn<=0) { 
 return false;};
showEntries(tempPAI.FWID,tempPAI.FWTID,false);
return false;
}
public String _cplayerinfo_field_nextfield(LabelWrapper field,String iText) throws Exception{
return "";
}
public String _cplayerinfo_field_ondone(LabelWrapper field,String iText) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper tempBtn = null;
cplayerinfo._tpi_taginfo tempPTI = null;
int i = 0;
cplayerinfo._tpi_enteredin tempPEI = null;
pfwentries._tid_callback tempControl = null;
tempBtn = new anywheresoftware.b4a.objects.ButtonWrapper();
tempBtn.setObject((android.widget.Button)(field.getObject()));
tempPTI = new cplayerinfo._tpi_taginfo();
tempPTI.Initialize();
// The tag holds either a full tag info or only the row index
if (tempBtn.getTag() instanceof cplayerinfo._tpi_taginfo) { 
tempPTI = (cplayerinfo._tpi_taginfo)(tempBtn.getTag());
 }else {
tempPTI.iLoop = (int)(BA.ObjectToNumber(tempBtn.getTag()));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(tempPTI.iLoop))==anywheresoftware.b4a.keywords.Common.False) { 
 return "";};
// The row index must address an existing entry. An index from a stale tag after the entries list
// shrinks is ignored.
if (tempPTI.iLoop<0 || tempPTI.iLoop>=enteredEntries.getSize()) { 
 return "";};
i = tempPTI.iLoop;
tempPEI = (cplayerinfo._tpi_enteredin)(enteredEntries.Get(i));
// Nothing at all happens without a target that has cPlayerInfo_EnteredChanged, not even
// saveEntered, the reopenPending reset or a refresh.
if (fieldInfoPrimary!= null && anywheresoftware.b4a.keywords.Common.SubExists(ba,fieldInfoPrimary,"cPlayerInfo_EnteredChanged")) { 
tempControl = new pfwentries._tid_callback();
tempControl.Initialize();
// Reopen is the inverse of reopenPending at the moment of the edit. reopenPending is cleared right
// after the callback is queued, so only the first edit after it is set is sent with Reopen false.
tempControl.Reopen = anywheresoftware.b4a.keywords.Common.Not(reopenPending);
tempControl.FWTID = tempPEI.FWTID;
tempControl.PlayerID = playerId;
tempControl.Entered = tempBtn.getText();
tempControl.IsPlayer = tempPTI.IsPlayer;
tempControl.SponsorID = tempPEI.SponsorID;
anywheresoftware.b4a.keywords.Common.LogImpl("028639264","cPlayerInfo: Reopen:"+BA.ObjectToString(tempControl.Reopen),0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,fieldInfoPrimary,"cPlayerInfo_EnteredChanged",(Object)(tempControl));
// The callback runs later through CallSubDelayed2, so this save and the refresh below happen
// before the handler sees the change.
if (flagSaveOnEntry) { 
saveEntered(tempPEI.FWTID,tempBtn.getText(),tempPTI);
 };
reopenPending = anywheresoftware.b4a.keywords.Common.False;
// Only the first enabled mode is refreshed, checked in the order A, B, C, D. If none is set,
// nothing refreshes.
if (modeA) { 
refreshEntries();
 }else if(modeB) { 
refreshSummary();
 }else if(modeC) { 
refreshLanes();
 }else if(modeD) { 
refreshForItem(selectedItem);
 };
 };
return "";
}
public String _cplayerinfo_field_prevfield(LabelWrapper field,String iText) throws Exception{
return "";
}
public String _cplayerinfo_lane_itemclick(cdropdown._tdropdown_iteminfo noInfo) throws Exception{
if (playerId==-1) { 
 return "";};
cplayerrecord _tempPR = new cplayerrecord();
 _tempPR._initialize(ba);
if (!_tempPR.load(playerId)) { 
 return "";};
// The lane number is parsed from the item's display text, so that text must be numeric.
_tempPR.setLane((int) (BA.ObjectToNumber(noInfo.TextString)));
_tempPR.save();
if (fieldInfoPrimary!= null && anywheresoftware.b4a.keywords.Common.SubExists(ba,fieldInfoPrimary,"cPlayerInfo_LaneChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,fieldInfoPrimary,"cPlayerInfo_LaneChanged",(Object)(playerId));
 };
return "";
}
}
