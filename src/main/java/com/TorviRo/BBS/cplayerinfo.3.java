package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import com.TorviRo.BOBsCommon.cdropdown;

/**
 * Each event is raised only if the callback module defines a sub with that exact name.
 */
public class cplayerinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	// Module that receives the cPlayerInfo_* events
	public Object fieldInfoPrimary = null;
	public boolean nextFlag = false;
	public boolean previousFlag = false;
	public boolean endedFlag = false;
	public boolean itemClickFlag = false;

	// Raises cPlayerInfo_Ended on the callback module, then finishes up
	public String  _ended() throws Exception {
		// The flag is cleared before the event is raised, so a handler that sets it again keeps
		// its new value.
		endedFlag = false;
		// The null check comes before SubExists, so with no callback module set the event is
		// skipped. CallSubDelayed queues the call instead of running it now, so the handler runs
		// after _afterended below.
		if (fieldInfoPrimary != null && anywheresoftware.b4a.keywords.Common.SubExists(ba,fieldInfoPrimary,"cPlayerInfo_Ended")) { 
			anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,fieldInfoPrimary,"cPlayerInfo_Ended");};
		_afterended();
		return "";
	}
	public String  _next() throws Exception {
		nextFlag = false;
		if (fieldInfoPrimary != null && anywheresoftware.b4a.keywords.Common.SubExists(ba,fieldInfoPrimary,"cPlayerInfo_Next")) { 
			anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,fieldInfoPrimary,"cPlayerInfo_Next");};
		return "";
	}
	public String  _playersitemclick(cdropdown._tdropdown_iteminfo itemInfo) throws Exception {
		itemClickFlag = false;
		if (fieldInfoPrimary != null && anywheresoftware.b4a.keywords.Common.SubExists(ba,fieldInfoPrimary,"cPlayerInfo_Players_ItemClick")) { 
			// The clicked item is passed through to the handler unchanged, null included.
			anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,fieldInfoPrimary,"cPlayerInfo_Players_ItemClick",itemInfo);};
		return "";
	}
	public String  _previous() throws Exception {
		previousFlag = false;
		if (fieldInfoPrimary != null && anywheresoftware.b4a.keywords.Common.SubExists(ba,fieldInfoPrimary,"cPlayerInfo_Previous")) { 
			anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,fieldInfoPrimary,"cPlayerInfo_Previous");};
		return "";
	}
}
