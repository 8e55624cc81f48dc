package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4j.object.JavaObject;

public class pfwstatistics extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public boolean _exitrunning = false;
public String _define_pagename = "";
public boolean _exitenabled = false;
public cmsgbox _msgbox = null;
public b4xpages _pages = null;

    /**
     * One statistics row: an entry number plus its button, label and line panel; Initialize sets
     * the number to 0 and creates new wrappers.
     */
    public static class _sstatisticswi{
public int Entry;
public boolean IsInitialized;
public ButtonWrapper wButton;
public LabelWrapper wEntry;
public PanelWrapper wEntryLine;
public void Initialize() {
IsInitialized = true;
Entry = 0;
wEntryLine = new PanelWrapper();
wButton = new ButtonWrapper();
wEntry = new LabelWrapper();
}
@Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}

public static class ResumableSub_Exit_Routine extends BA.ResumableSub {
com.TorviRo.BBS.pfwstatistics parent;
boolean _userclose;
boolean _frombackground;

public ResumableSub_Exit_Routine(com.TorviRo.BBS.pfwstatistics parent, boolean _userclose, boolean _frombackground) {
this.parent = parent;
this._userclose = _userclose;
this._frombackground = _frombackground;
}

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            // Each case runs one step, sets the next state and loops; -1 always ends the sub with
            // a null result.
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
Common.LogImpl("0168820737", Common.SmartStringFormatter("", parent._define_pagename) + "::Exit_Routine -  UserClose:" + Common.SmartStringFormatter("", _userclose) + "  FromBackground:" + Common.SmartStringFormatter("", _frombackground), -65536);
continue;

case 1:
// Default path skips to the message box check; only a failed flag test diverts to state 3.
this.state = 4;
// Nothing to close unless both flags are set
if (!(parent._exitrunning && parent._exitenabled)) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
// Returns true here so the caller treats a page that never started exiting as closable.
Common.ReturnFromResumableSub(this, true);
return;

case 4:
this.state = 11;
if (parent._msgbox.IsInitialized() && parent._msgbox._isshowing()) {
this.state = 6;
}
continue;

case 6:
this.state = 7;
// Dismiss the open message box with DialogResponse.CANCEL
parent._msgbox._close(-2);
continue;

case 7:
// When the close was not from background, the sub stops after dismissing the box and reports
// false.
this.state = 10;
if (!_frombackground) {
this.state = 9;
}
continue;

case 9:
this.state = 10;
// False tells the caller not to close the page yet.
Common.ReturnFromResumableSub(this, false);
return;

case 10:
this.state = 11;
continue;

case 11:
this.state = -1;
// True lets the caller go ahead and close the page.
Common.ReturnFromResumableSub(this, true);
return;

default:
continue;
            }
        }
    }
}

public static class ResumableSub_sFWStatistics_Back_Click extends BA.ResumableSub {
public ResumableSub_sFWStatistics_Back_Click(com.TorviRo.BBS.pfwstatistics parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwstatistics parent;
boolean _exitrc = false;

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Waits for Exit_Routine with both flags true; the result comes back through the "complete" event.
Common.WaitFor("complete", processBA, this, parent._exit_routine(true, true));
// Resumes at state 5 once the awaited sub returns.
this.state = 5;
return;

case 5:
this.state = 1;
// result[0] holds the Boolean that Exit_Routine passed to ReturnFromResumableSub.
_exitrc = (Boolean) result[0];
continue;

case 1:
this.state = 4;
if (_exitrc) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
// Runs only when Exit_Routine returned true.
b4xpages._closepage(processBA, parent);
continue;

case 4:
this.state = -1;
continue;

default:
continue;
            }
        }
    }
}

public static class ResumableSub_Show_Data extends BA.ResumableSub {
int limit24;
int limit33;
int limit42;
int limit48;
int step24;
int step33;
int step42;
int step48;
cplayerrecord _playerrecord = null;
int _treeroot = 0;
int _parent = 0;
int _playersibling = 0;
int _entry = 0;
Object _nothing = null;
int _entries = 0;
_sstatisticswi[] _statisticswi = null;
int _i = 0;
JavaObject _jo = null;
com.TorviRo.BBS.pfwstatistics parent;

public ResumableSub_Show_Data(com.TorviRo.BBS.pfwstatistics parent) {
this.parent = parent;
}
}
}
