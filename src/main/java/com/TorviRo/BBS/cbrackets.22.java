package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c = null;
public cpleasewait _pleasewait = null;
public cfwtrecord _fwtrecord = null;
public int _define_aok = 0;
public int _mseated_notdone = 0;
public int _mseated_perfectswap = 0;
public int _mseated_perfectswap_failed = 0;
public int _mseated_perfectswap_tried = 0;
public int _mseated_nonplayerswap = 0;
public int _mseated_nonplayerswap_failed = 0;
public int _mseated_nonplayerswap_tried = 0;
public int _mseated_lowertimesswap = 0;
public int _mseated_lowertimesswap_failed = 0;
public int _mseated_lowertimesswap_tried = 0;
public int _mseated_bracketswap = 0;
public int _mseated_bracketswap_failed = 0;
public int _mseated_bracketswap_tried = 0;
public int _mseated_wecanswap1 = 0;
public int _mseated_wecanswap1_failed = 0;
public int _mseated_wecanswap1_tried = 0;
public int _mseated_wecanswap2 = 0;
public int _mseated_wecanswap2_failed = 0;
public int _mseated_wecanswap2_tried = 0;
public creplay _replay = null;

public static class _tbrackets {
public List Brackets;
public boolean IsInitialized;
public int MaxBrackets;
public int MaxSlots;
public int SlotsAvailable;

public void Initialize() {
IsInitialized = true;
MaxBrackets = 0;
MaxSlots = 0;
SlotsAvailable = 0;
Brackets = new List();
}

@Override
public String toString() {
return BA.TypeToString(this, false);
}
}

public static class _tslotseating {
public boolean IsInitialized;
public List Slots;

public void Initialize() {
IsInitialized = true;
Slots = new List();
}

@Override
public String toString() {
return BA.TypeToString(this, false);
}
}

// Seats the players into two-player brackets, repositions them and logs the swap statistics.
public static class ResumableSub_xTwoPlayerBrackets extends BA.ResumableSub {
/**
 * The flag z is passed on unchanged as the retry argument of the seating step.
 */
public ResumableSub_xTwoPlayerBrackets(cbrackets parent,List list,_tbrackets _tbrackets1,_tslotseating _tslotseating1,boolean z) {
this.parent = parent;
this._playerslist = list;
this._brackets = _tbrackets1;
this._slotseating = _tslotseating1;
this._retry = z;
}
int limit38;
int limit41;
int step38;
int step41;
cbrackets parent;
List _playerslist;
_tbrackets _brackets;
_tslotseating _slotseating;
boolean _retry;
long _startedseating = 0L;
cplayerrecord _playerrecord = null;
Object _nothing = null;
boolean _doreplay = false;
long _replaytag = 0L;
int _seatingrc = 0;
int _playervsrc = 0;
List _playervsplayer = null;
Object[] _swapcounts = null;
String _swapmsg = "";
Object[] _seatedcounts = null;
int _i = 0;
int _j = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Every WaitFor sets a resume state and then returns. The next resume() call reads the awaited
    // sub's result from result[0] in that state.
    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_startedseating = parent.__c.DateTime.getNow();
_playerrecord = new cplayerrecord();
_playerrecord._initialize(ba);
// The value returned when the progress display completes is stored but not used afterwards.
parent.__c.WaitFor("complete", ba, this, parent._pleasewait._showprogress_("Generate Bracket - "+parent._fwtrecord._getbracketname(),"\tSeating Player",""));
this.state = 35;
return;
case 35:
this.state = 1;
_nothing = result[0];
// With the flag set to False here, the branch at state 1 takes the record path and stores the
// replay under the tag read below.
_doreplay = parent.__c.False;
parent._replay._setreplay(ba,_doreplay);
parent._replay._initreplay(ba);
// The tag is read after the replay has been set up and initialised, and the record or play call
// then uses it.
_replaytag = parent._fwtrecord._getreplaytag();
if (true) break;

case 1:
this.state = 6;
if (!_doreplay) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._replay._recordreplay(ba,_replaytag);
if (true) break;

case 5:
this.state = 6;
parent._replay._playreplay(ba,_replaytag);
 if (true) break;

case 6:
this.state = 7;
_seatingrc = 0;
parent.__c.WaitFor("complete", ba, this, parent._xtwoplayerbracket_seating(_playerslist,_brackets,_slotseating,_retry));
this.state = 36;
return;
case 36:
this.state = 7;
_seatingrc = (Integer) result[0];
if (true) break;

case 7:
this.state = 10;
// A seating result other than _define_aok ends the sub at once and hands that code back, so
// repositioning never runs on a partial seating.
if (_seatingrc!=parent._define_aok) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) {parent.__c.ReturnFromResumableSub(this,_seatingrc);return;};
 if (true) break;

case 10:
this.state = 11;
// The replay is cleared only after seating succeeds. On an early return from seating it stays as
// it was.
parent._replay._clearreplay(ba);
parent.__c.WaitFor("complete", ba, this, parent._xtwoplayerbracket_repositioning(_playerslist,_brackets));
this.state = 37;
return;
case 37:
this.state = 11;
_seatingrc = (Integer) result[0];
if (true) break;

case 11:
this.state = 14;
// Repositioning failures are returned the same way, before the player-vs-player pass and the
// statistics log.
if (_seatingrc!=parent._define_aok) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
if (true) {parent.__c.ReturnFromResumableSub(this,_seatingrc);return;};
 if (true) break;

case 14:
this.state = 15;
parent.__c.LogImpl("042795073","===============================================================================",0);
parent.__c.LogImpl("042795074","==========    B R A C K E T    S E A T I N G    C O M P L E T E D    ==========",0);
parent.__c.LogImpl("042795075","===============================================================================",0);
_playervsplayer = new List();
_playervsplayer.Initialize();
// The three False arguments are passed unchanged. A result code other than _define_aok from this
// pass is returned before any statistics are logged.
parent.__c.WaitFor("complete", ba, this, parent._xtwoplayerbracket_playervsplayer(_brackets,_playervsplayer,parent.__c.False,parent.__c.False,parent.__c.False));
this.state = 38;
return;
case 38:
this.state = 15;
_playervsrc = (Integer) result[0];
if (true) break;

case 15:
this.state = 18;
if (_playervsrc!=parent._define_aok) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
if (true) {parent.__c.ReturnFromResumableSub(this,_playervsrc);return;};
 if (true) break;

case 18:
this.state = 19;
// Start and end times are logged as clock times only. No elapsed duration is computed.
parent.__c.LogImpl("042795088","Started Seating: "+parent.__c.SmartStringFormatter("",parent.__c.DateTime.Time(_startedseating)),0);
parent.__c.LogImpl("042795089","  Ended Seating: "+parent.__c.SmartStringFormatter("",parent.__c.DateTime.Time(parent.__c.DateTime.getNow())),0);
// This zero-length array is only a placeholder. Each row of _seatedcounts replaces it before any
// cell is read.
_swapcounts = new Object[(int) (0)];
{
int d0 = _swapcounts.length;
for (int i0 = 0;i0 < d0;i0++) {
_swapcounts[i0] = new Object();
}
}
_swapmsg = "";
// One row per swap kind: label, tried, did, failed (null cells are skipped when printing)
_seatedcounts = new Object[]{(Object)(new Object[]{(Object)("     Swap Counts   Tried     Did  Failed"),parent.__c.Null,parent.__c.Null}),(Object)(new Object[]{(Object)(" Seated Not Done"),(Object)(parent._mseated_notdone),parent.__c.Null,parent.__c.Null}),(Object)(new Object[]{(Object)("    Perfect Swap"),(Object)(parent._mseated_perfectswap_tried),(Object)(parent._mseated_perfectswap),(Object)(parent._mseated_perfectswap_failed)}),(Object)(new Object[]{(Object)("  NonPlayer Swap"),(Object)(parent._mseated_nonplayerswap_tried),(Object)(parent._mseated_nonplayerswap),(Object)(parent._mseated_nonplayerswap_failed)}),(Object)(new Object[]{(Object)("Lower Times Swap"),(Object)(parent._mseated_lowertimesswap_tried),(Object)(parent._mseated_lowertimesswap),(Object)(parent._mseated_lowertimesswap_failed)}),(Object)(new Object[]{(Object)("    Bracket Swap"),(Object)(parent._mseated_bracketswap_tried),(Object)(parent._mseated_bracketswap),(Object)(parent._mseated_bracketswap_failed)}),(Object)(new Object[]{(Object)("     WeCan Swap1"),(Object)(parent._mseated_wecanswap1_tried),(Object)(parent._mseated_wecanswap1),(Object)(parent._mseated_wecanswap1_failed)}),(Object)(new Object[]{(Object)("     WeCan Swap2"),(Object)(parent._mseated_wecanswap2_tried),(Object)(parent._mseated_wecanswap2),(Object)(parent._mseated_wecanswap2_failed)})};
if (true) break;

case 19:
this.state = 34;
step38 = 1;
limit38 = (int) (_seatedcounts.length-1);
_i = (int) (0) ;
this.state = 39;
if (true) break;

case 39:
this.state = 34;
// The loop runs while _i is at most limit38 because step38 is 1. Case 40 advances _i and then
// tests again.
if ((step38 > 0 && _i <= limit38) || (step38 < 0 && _i >= limit38)) this.state = 21;
if (true) break;

case 40:
this.state = 39;
_i = ((int)(0 + _i + step38)) ;
if (true) break;

case 21:
this.state = 22;
// Rows differ in length: the header has 3 cells and the others have 4. The inner loop bound is
// taken from each row, so no index runs past a shorter row.
_swapcounts = (Object[])(_seatedcounts[_i]);
_swapmsg = "";
if (true) break;

case 22:
this.state = 33;
step41 = 1;
limit41 = (int) (_swapcounts.length-1);
_j = (int) (0) ;
this.state = 41;
if (true) break;

case 41:
this.state = 33;
// The inner loop uses the same pattern. Case 42 advances _j and returns to this test, and case 33
// logs the finished row.
if ((step41 > 0 && _j <= limit41) || (step41 < 0 && _j >= limit41)) this.state = 24;
if (true) break;

case 42:
this.state = 41;
_j = ((int)(0 + _j + step41)) ;
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 32;
// Cell 0 is always the row label and restarts the message. The label text is padded so the numeric
// columns line up under the header.
if (_j==0) { 
this.state = 27;
}else if (_swapcounts[_j] == null) {
this.state = 29;
}else {
this.state = 31;
}if (true) break;

case 27:
this.state = 32;
_swapmsg = BA.ObjectToString(_swapcounts[(int) (0)])+"   ";
 if (true) break;

case 29:
// empty cell: nothing is appended
this.state = 32;
 if (true) break;

case 31:
this.state = 32;
// Each count is padded to a width of 5 and followed by three spaces. For example, a Perfect Swap
// row with counts 12, 10 and 2 prints its label and then three 5-wide columns.
_swapmsg = _swapmsg+parent._padcell((int) (BA.ObjectToNumber(_swapcounts[_j])),(int) (5))+"   ";
 if (true) break;

case 32:
this.state = 42;
 if (true) break;

case 33:
this.state = 40;
parent.__c.LogImpl("042795120",_swapmsg,0);
 if (true) break;

case 34:
this.state = -1;
parent.__c.LogImpl("042795123","  ",0);
parent.__c.LogImpl("042795124","  ",0);
// The replay is cleared again before the sub returns _define_aok on the success path.
parent._replay._clearreplay(ba);
if (true) {parent.__c.ReturnFromResumableSub(this,parent._define_aok);return;};
if (true) break;

            default:
if (true) break;
            }
        }
    }
}
}
