package com.TorviRo.BBS;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/*
 * Global helpers: the tester check, which compares the Firebase user's ID with a cached
 * list of tester entries and applies the matching tester level, and the standings lock
 * resumable subs.
 */
public class cbbsglobals {
    public static cfirebase firebase = null;
    public static List cachedList = null;
    public static boolean _gfwstandings_treelocked = false;
    public static class _tnewversion {
        public boolean IsInitialized;
        public boolean newVersion;
        public boolean CheckError;
        public String version;
        public void Initialize() {
            IsInitialized = true;
            newVersion = false;
            CheckError = false;
            version = "";
        }
        @Override
        public String toString() {
          return BA.TypeToString(this, false);
        }
    }
public static boolean checkTester(final BA ba) throws Exception {
String[] _thelist = null;
String _userlevel = "";
anywheresoftware.b4a.BA.IterableList group2 = null;
int groupLen2 = 0;
int index2 = 0;
String _acheck = "";

 // A forced level takes priority over the cached list and skips the Firebase lookup entirely.
 if (hasForcedTesterLevel(ba) == true) { 
setPendingScore(ba, forcedTesterLevel);
return testerCheckResult;};
 // Without an initialized Firebase object there is no user ID to compare, so the current result is
 // returned unchanged.
 if (firebase.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return testerCheckResult;};
cfirebase._tfirebaseinfo _fbinfo = firebase.getInfo();
// Each entry is "ID ~ name ~ level"; entries starting with ';' are skipped
group2 = cachedList;
groupLen2 = group2.getSize();
for (index2 = 0;index2 < groupLen2 ;index2++){
_acheck = BA.ObjectToString(group2.Get(index2));
if (_acheck.startsWith(";")==anywheresoftware.b4a.keywords.Common.False) { 
// Splitting "abc ~ Bob ~ 5" gives ["abc", "Bob", "5"] after trimming; an entry with no '~' yields
// one element, the ID alone.
_thelist = anywheresoftware.b4a.keywords.Common.Regex.Split("\\~",_acheck);
for (int i = 0; i <= _thelist.length - 1; i++) {
_thelist[i] = _thelist[i].trim();
 }
if (_thelist.length>0) { 
if (_thelist.length>=3) { 
anywheresoftware.b4a.keywords.Common.LogImpl("03735614","Checking ID:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_fbinfo.UID)) + " Against:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_thelist[(int) (0)])) + "  Cmp:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_fbinfo.UID.equalsIgnoreCase(_thelist[(int) (0)]))) + "\n" + "\t" + "User:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_thelist[(int) (1)])) + " Level:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_thelist[(int) (2)]))	,0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("03735616","Checking ID:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_fbinfo.UID)) + " Against:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_thelist[(int) (0)]))	,0);
 };};
// The first matching entry wins and returns; later duplicates of the same ID are never read.
if (_thelist.length>0 && _fbinfo.UID.equalsIgnoreCase(_thelist[(int) (0)])) { 
if (_thelist.length>=3) { 
anywheresoftware.b4a.keywords.Common.LogImpl("03735625","Setting as Tester [" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_thelist[(int) (2)])) + "]",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("03735627","Setting as Tester",0);
 };
if (_thelist.length>=3) { 
anywheresoftware.b4a.keywords.Common.LogImpl("03735631","Setting as Tester - Checking for number",0);
// A numeric third field is used directly as the level; an ID-only entry, or any other word but
// "isme", gets level 0.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_thelist[(int) (2)])) { 
_userlevel = _thelist[(int) (2)];
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("03735636","Setting as Tester - Checking for IsMe",0);
if (_thelist[(int) (2)].equalsIgnoreCase("isme")) { 
_testerisme = anywheresoftware.b4a.keywords.Common.True;
// "isme" testers get the top level
_userlevel = BA.NumberToString(99);
isReadyForScore(ba);
 }else {
_userlevel = BA.NumberToString(0);
 };
 };
 }else {
_userlevel = BA.NumberToString(0);
 };
// The level string is parsed as a double then truncated, so "2.7" becomes 2.
setPendingScore(ba, (int)(Double.parseDouble(_userlevel)));
return testerCheckResult;
 }}
;
 }
;
return testerCheckResult;
}
public static class ResumableSub_StandingsLock_Get extends BA.ResumableSub {
public ResumableSub_StandingsLock_Get(cbbsglobals parent,BA _ba) {
this.parent = parent;
this._ba = _ba;
}
cbbsglobals parent;
BA _ba;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this, null);
                return;
            case 0:
                this.state = 1;
                break;
            case 1:
                // Wait while the standings tree is locked by someone else
                this.state = 4;
                // A set lock sends the state machine to the 250 ms sleep and back to this check;
                // only a clear flag reaches the step that takes the lock.
                if (cbbsglobals._gfwstandings_treelocked) {
                    this.state = 3;
                }
                break;
            case 3:
                this.state = 1;
                // The sleep is scheduled on the process BA when one exists; state 5 resumes the
                // loop and re-tests the flag.
                Common.Sleep(_ba.processBA == null ? _ba : _ba.processBA, this, 250);
                this.state = 5;
                return;
            case 4:
                this.state = -1;
                // Test and set happen in one step with no wait between them, so only a caller
                // resuming while the flag is clear can take the lock.
                cbbsglobals._gfwstandings_treelocked = true;
                // The result is always true here: the sub only returns once it holds the lock.
                Common.ReturnFromResumableSub(this, cbbsglobals._gfwstandings_treelocked);
                return;
            case 5:
                this.state = 1;
                break;
            default:
                break;
            }
        }
    }
}
public static class ResumableSub_StandingsLock_Release extends BA.ResumableSub {
public ResumableSub_StandingsLock_Release(cbbsglobals parent,BA _ba) {
this.parent = parent;
this._ba = _ba;
}
cbbsglobals parent;
BA _ba;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this, null);
                return;
            case 0:
                this.state = -1;
                // Release clears the flag unconditionally and does not check who holds the lock; a
                // waiting Get picks it up on its next 250 ms poll.
                cbbsglobals._gfwstandings_treelocked = false;
                Common.ReturnFromResumableSub(this, cbbsglobals._gfwstandings_treelocked);
                return;
            default:
                break;
            }
        }
    }
}
}
