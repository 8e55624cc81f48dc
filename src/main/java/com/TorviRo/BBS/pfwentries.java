package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Entries page of a framework (B4XPage). Quick add and player info hand it a _tid_callback when an
 * entry changes; the prize fund page sets its colour and loaded flags.
 */
public class pfwentries extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public boolean _entrylist = false;
public boolean _colorshelper = false;
public boolean _dataloaded = false;
public boolean colorsHelper = false;
public boolean dataLoaded = false;

/** What an entry change hands to the _EnteredChanged callbacks. */
public static class _tid_callback {
public boolean IsInitialized;
public boolean Reopen;
public long FWTID;
public long PlayerID;
public String Entered;
public boolean IsPlayer;
public long SponsorID;
public void Initialize() {
IsInitialized = true;
Reopen = false;
FWTID = 0L;
PlayerID = 0L;
Entered = "";
IsPlayer = false;
SponsorID = 0L;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/** One player's row window on the entries page. */
public static class _tid_windowinfo {
public boolean IsInitialized;
public int Entry;
public LabelWrapper wBowler;
public long PlayerRecordID;
public void Initialize() {
IsInitialized = true;
Entry = 0;
wBowler = new LabelWrapper();
PlayerRecordID = 0L;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}

private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.pfwentries");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public String _initialize(BA _ba) throws Exception {
innerInitialize(_ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
