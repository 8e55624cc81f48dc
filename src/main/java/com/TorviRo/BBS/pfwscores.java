package com.TorviRo.BBS;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;

/** Scores page of a framework; player info reads its row windows. */
public class pfwscores {
/** One player's row window on the scores page. */
public static class _tfwscores_windowinfo {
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
}
