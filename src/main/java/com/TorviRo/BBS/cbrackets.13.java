package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
public static class _tbrackets {
public boolean IsInitialized;
public int MaxBrackets;
public int MaxSlots;
public int SlotsAvailable;
public List Brackets;
public void Initialize() {
IsInitialized = true;
MaxBrackets = 0;
MaxSlots = 0;
SlotsAvailable = 0;
Brackets = new List();
}
@Override
 public String toString() {
return BA.TypeToString(this, false);}
}public static class _tbracketcounts {
public boolean IsInitialized;
public int Brackets;
public int Slots;
public int SlotsFilled;
public int Byes;
public int PlayersIn;
public int InAll;
public int TotalEntries;
public int PlayersNeeded;
public void Initialize() {
IsInitialized = true;
Brackets = 0;
Slots = 0;
SlotsFilled = 0;
Byes = 0;
PlayersIn = 0;
InAll = 0;
TotalEntries = 0;
PlayersNeeded = 0;
}
@Override
 public String toString() {
return BA.TypeToString(this, false);}
}public static class _tslotseating {
public boolean IsInitialized;
public List Slots;
public void Initialize() {
IsInitialized = true;
Slots = new List();
}
@Override
 public String toString() {
return BA.TypeToString(this, false);}
}public anywheresoftware.b4a.keywords.Common __c = null;
public cfwtrecord _record = null;
public int _define_aok = 0;
public int _define_toomanybyes = 0;
public int _define_noplayers = 0;
public int _define_internalplayervsplayererrorredo = 0;
public cgenfuncs _genfuncs = null;
public static class ResumableSub_xGenerate_Brackets_02Game09Player extends BA.ResumableSub {
/**
 * Resumable form of the bracket generator: each case is one step, and "state" says which step runs
 * next when resume is called again after a WaitFor.
 */
public ResumableSub_xGenerate_Brackets_02Game09Player(com.TorviRo.BBS.cbrackets parent,anywheresoftware.b4a.objects.collections.List _passedplayerslist,boolean _retry) {
this.parent = parent;
this._passedplayerslist = _passedplayerslist;
this._retry = _retry;
}
com.TorviRo.BBS.cbrackets parent;
anywheresoftware.b4a.objects.collections.List _passedplayerslist;
boolean _retry;
int _maxbyes = 0;
int _maxslots = 0;
com.TorviRo.BBS.cbrackets._tbracketcounts _bracketcounts = null;
anywheresoftware.b4a.objects.collections.List _playerslist = null;
com.TorviRo.BBS.cbrackets._tbrackets _brackets = null;
com.TorviRo.BBS.cbrackets._tslotseating _slotseating = null;
int _rc = 0;
int _itries = 0;
int step;
int limit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

            case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
// An empty player list returns the no-players code at once, before any counting or seating.
if (_passedplayerslist.getSize()==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._define_noplayers);
return;

case 4:
this.state = 5;
// These defaults are replaced from the record's settings on every try.
_maxbyes = (int) (1);
_maxslots = (int) (9);
_bracketcounts = new com.TorviRo.BBS.cbrackets._tbracketcounts();
_playerslist = new anywheresoftware.b4a.objects.collections.List();
_brackets = new com.TorviRo.BBS.cbrackets._tbrackets();
_slotseating = new com.TorviRo.BBS.cbrackets._tslotseating();
_rc = 0;
if (true) break;
case 5:
//for: up to three tries, repeated only while seating asks for a redo
this.state = 30;
step = 1;
limit = 2;
_itries = (int) (0) ;
this.state = 38;
if (true) break;

case 7:
this.state = 8;
// Both limits are read again on every try, so the scaling of _maxbyes below never piles up across
// retries.
_maxbyes = parent._record.maxByesFor(parent._record.getSettings());
_maxslots = parent._record.maxSlotsFor(parent._record.getSettings());
_bracketcounts = parent._countbrackets(_passedplayerslist,_maxslots,_maxbyes,parent._record._isoption_brackets_mysterydoubles());
if (true) break;

case 8:
//if
this.state = 11;
// When the count reports no byes but still needs players, those missing players are filled with
// byes.
if (_bracketcounts.Byes==0 && _bracketcounts.PlayersNeeded>0) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_bracketcounts.Byes = _bracketcounts.PlayersNeeded;
if (true) break;

case 11:
this.state = 12;
// The bye limit is per bracket and is scaled to the whole draw, e.g. 1 bye allowed with 3 brackets
// gives a limit of 3.
_maxbyes = (int) (_maxbyes*_bracketcounts.Brackets);
if (true) break;

case 12:
//if
this.state = 25;
// Both branches apply the same limit check, so a draw needing more byes than allowed never reaches
// seating.
if (_bracketcounts.Byes!=0) { 
this.state = 14;
}else {
this.state = 20;
}if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
//if
this.state = 18;
if (_bracketcounts.Byes>_maxbyes) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._define_toomanybyes);
return;

case 18:
this.state = 25;
if (true) break;

case 20:
this.state = 21;
_bracketcounts.Byes = _bracketcounts.PlayersNeeded;
if (true) break;

case 21:
//if
this.state = 24;
if (_bracketcounts.Byes>_maxbyes) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._define_toomanybyes);
return;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 26;
// Players, brackets and slot seating are rebuilt from scratch on each try, so a redo starts with a
// fresh layout.
_playerslist = parent._assignplayers(_passedplayerslist,_bracketcounts.Brackets,_bracketcounts.Byes,anywheresoftware.b4a.keywords.Common.True);
_brackets = parent._createbrackets(_bracketcounts.Brackets);
_slotseating = parent._seatslots(_brackets);
// Suspends until seating raises "complete"; the result code comes back as the first result value.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._startseating(_playerslist,_brackets,_slotseating,_retry));
this.state = 40;
return;
case 40:
this.state = 26;
_rc = (Integer) result[0];
if (true) break;

case 26:
//if
this.state = 29;
// Any code other than the redo request ends the loop, whether it is success or another error.
if (_rc!=parent._define_internalplayervsplayererrorredo) { 
this.state = 28;
}if (true) break;

case 28:
// leave the retry loop
this.state = 30;
if (true) break;

case 29:
this.state = 39;
 if (true) break;

case 30:
//if
this.state = 37;
// When all three tries end in a redo, _rc still holds the redo code and is returned without
// finishing.
if (_rc==parent._define_aok) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
// Finishing runs only after seating succeeded; its result code replaces the seating code.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._finishbrackets(anywheresoftware.b4a.keywords.Common.False,_brackets,_playerslist,_bracketcounts.Brackets,anywheresoftware.b4a.keywords.Common.False));
this.state = 41;
return;
case 41:
this.state = 33;
_rc = (Integer) result[0];
 if (true) break;

case 33:
//if
this.state = 36;
if (_rc!=parent._define_aok) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
// On a failed finish the shared helpers are reset before the error is logged and returned.
parent._genfuncs._reset(ba);
anywheresoftware.b4a.keywords.Common.LogImpl("041091138","FinishUp RC:"+BA.NumberToString(_rc)+"  ErrMsg:"+parent._errortext(_rc),0);
 if (true) break;

case 36:
this.state = 37;
 if (true) break;

case 37:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_rc);
return;

case 38:
this.state = 30;
// With step 1 and limit 2 the counter takes the values 0, 1 and 2, which gives three passes at
// most.
if ((step > 0 && _itries <= limit) || (step < 0 && _itries >= limit)) this.state = 7;
if (true) break;

case 39:
this.state = 38;
_itries = _itries + step;
if (true) break;
}
        }
    }
}
}
