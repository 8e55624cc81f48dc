package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cimport extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.TorviRo.BBS.cmsgbox _messagebox = null;

public static class _cimport_tempplayer {
public boolean IsInitialized;
public int Posn;
public String Name;
public int Avg;
public boolean SexIsMale;
public boolean SexIsUndetermined;
public void Initialize() {
IsInitialized = true;
Posn = 0;
Name = "";
Avg = 0;
SexIsMale = false;
SexIsUndetermined = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _cimport_templanes {
public boolean IsInitialized;
public int Lane;
public int Team;
public void Initialize() {
IsInitialized = true;
Lane = 0;
Team = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _cimport_tempteams {
public boolean IsInitialized;
public int TeamNum;
public String TeamName;
public String TeamNameFmt;
public anywheresoftware.b4a.objects.collections.List Players;
public void Initialize() {
IsInitialized = true;
TeamNum = 0;
TeamName = "";
TeamNameFmt = "";
Players = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class ResumableSub_ShowAddUpdated extends BA.ResumableSub {
public ResumableSub_ShowAddUpdated(com.TorviRo.BBS.cimport parent,int _playersadded,int _playersupdated) {
this.parent = parent;
this._playersadded = _playersadded;
this._playersupdated = _playersupdated;
}
com.TorviRo.BBS.cimport parent;
int _playersadded;
int _playersupdated;
int _msgboxresult = 0;

// Shows a message box with the counts of added and/or updated players, then returns 0
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// The extra state writes before each branch are dead; only the last assignment before break
// decides the next case.
this.state = 12;
// Only when both counts are zero do neither message branches differ from 11: zero added always
// falls to case 11, so zero added and zero updated still shows "0 Players Updated".
if (_playersadded!=0) { 
this.state = 3;
}else 
{this.state = 11;
}if (true) break;

case 3:
this.state = 4;
this.state = 9;
if (_playersupdated!=0) { 
this.state = 6;
}else 
{this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// WaitFor suspends here; the message box's "complete" event resumes at case 13 with its result in
// result[0].
parent.__c.WaitFor("complete", ba, this, parent._messagebox.show(BA.NumberToString(_playersadded)+" Players Added"+"\n\n"+BA.NumberToString(_playersupdated)+" Players Updated","Import League Sheet Done"));
this.state = 13;
return;
case 13:
this.state = 9;
// The result is an Integer from the message box and is stored but never read before returning.
_msgboxresult = (Integer) result[0];
if (true) break;

case 8:
this.state = 9;
// Zero updated but some added shows only the added count.
parent.__c.WaitFor("complete", ba, this, parent._messagebox.show(BA.NumberToString(_playersadded)+" Players Added","Import League Sheet Done"));
this.state = 14;
return;
case 14:
this.state = 9;
_msgboxresult = (Integer) result[0];
if (true) break;

case 9:
this.state = 12;
if (true) break;

case 11:
this.state = 12;
// Reached whenever the added count is zero, regardless of the updated count.
parent.__c.WaitFor("complete", ba, this, parent._messagebox.show(BA.NumberToString(_playersupdated)+" Players Updated","Import League Sheet Done"));
this.state = 15;
return;
case 15:
this.state = 12;
_msgboxresult = (Integer) result[0];
if (true) break;

case 12:
this.state = -1;
// The caller always receives 0, whatever button closed the message box.
parent.__c.ReturnFromResumableSub(this, 0);
return;
}
        }
    }
}
}
