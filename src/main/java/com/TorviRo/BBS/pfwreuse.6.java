package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pfwreuse extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _rootview = null;
public boolean _isclosing = false;
public String _logtag = "";
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_newseason = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_completeweek = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _sfwreuse_checkbox = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_applybonuspins = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_clearbonuspins = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_deletematchups = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_clearplayerscores = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_clearplayerentries = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_clearplayerstats = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwreuse_panelmsg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_panel_goback = null;
public cpleasewait _waitdialog = null;
public cmsgbox _msgbox = null;
public cbbsglobals _bbsglobals = null;
/**
 * Runs the season carry-over as a resumable state machine: generate, recalculate standings, wait
 * for the wait dialog, then walk each tournament type of the reused record. Always returns True
 * once it reaches the end, even when the record fails to load and no type is processed.
 */
public static class ResumableSub_DoCarryOver extends BA.ResumableSub {
    public ResumableSub_DoCarryOver(com.TorviRo.BBS.pfwreuse parent) {
        this.parent = parent;
    }
    com.TorviRo.BBS.pfwreuse parent;
    com.TorviRo.BBS.cgenerate _mgenerate = null;
    com.TorviRo.BBS.cstandings _standings = null;
    com.TorviRo.BBS.ctiesrecord _tiesrecord = null;
    Object _nothing = null;
    com.TorviRo.BBS.cfwrecord _fwrecord = null;
    com.TorviRo.BBS.cfwtrecord _fwtrecord = null;
    anywheresoftware.b4a.objects.collections.List _fwtypes = null;
    long _fwtypeid = 0L;
    anywheresoftware.b4a.objects.collections.List _qualifierentries = null;
    com.TorviRo.BBS.cfwtrecord._ttournament_qualifierentry _tournament_qualifier = null;
    // Iteration state of the loop over the tournament types
    BA.IterableList _fwtypesgroup;
    int _fwtypesindex;
    int _fwtypescount;
    // Iteration state of the loop over the qualifier entries
    BA.IterableList _qualifiersgroup;
    int _qualifiersindex;
    int _qualifierscount;

    @Override
public void resume(BA ba, Object[] result) throws Exception{

        // Each case is one step of the sub; a Wait For stores the next state and returns until resumed.
        while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_mgenerate = new com.TorviRo.BBS.cgenerate();
_standings = new com.TorviRo.BBS.cstandings();
_tiesrecord = new com.TorviRo.BBS.ctiesrecord();
_tiesrecord._initialize(ba);
_mgenerate._initialize(ba,parent._waitdialog,parent._rootview);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _mgenerate._getcompletion());
this.state = 33;
return;
case 33:
this.state = 1;
_nothing = result[0];
_standings._initialize(ba,-1,parent._waitdialog,parent._rootview);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _standings._calculate(parent._bbsglobals._gfwreuse_fwrecordid,anywheresoftware.b4a.keywords.Common.True));
this.state = 34;
return;
case 34:
this.state = 1;
_nothing = result[0];
// Standings now show the same record that was just recalculated for reuse.
parent._bbsglobals._gfwstandings_fwrecordid = parent._bbsglobals._gfwreuse_fwrecordid;
// Waits for the wait dialog to report done before touching the records, so its progress display
// has finished first.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._waitdialog._getdone());
this.state = 35;
return;
case 35:
this.state = 1;
_nothing = result[0];
_fwrecord = parent._bbsglobals._fwrecord;
_fwtrecord = parent._bbsglobals._fwtrecord;
_fwtypes = new anywheresoftware.b4a.objects.collections.List();
if (true) break;

case 1:
this.state = 32;
if (_fwrecord._load(parent._bbsglobals._gfwreuse_fwrecordid)==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_fwtypes = _fwtrecord._getfwtypes(parent._bbsglobals._gfwreuse_fwrecordid,anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 4:
// For Each over the tournament types
this.state = 31;
_fwtypesgroup = _fwtypes;
_fwtypesindex = 0;
_fwtypescount = _fwtypesgroup.getSize();
this.state = 36;
if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
this.state = 10;
if (_fwtrecord._hasid(_fwtypeid)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
 // A type id the record does not know is skipped by jumping straight to the index increment in
 // state 37.
 this.state = 37;
if (true) break;

case 10:
this.state = 30;
// A type that is still in progress (not completed, or active) and not marked ready is skipped
// untouched; only completed or ready types get cuts, finals handling and placings.
if ((_fwtrecord._isstatus_completed()==anywheresoftware.b4a.keywords.Common.False || _fwtrecord._isstatus_active()==anywheresoftware.b4a.keywords.Common.True) && _fwtrecord._isstatus_ready()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 30;
 this.state = 37;
if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 18;
// Eliminator cuts are applied here only when players drive the cuts; an eliminator-finals or
// finals-build type gets a second _applycuts call in state 20 as well.
if (((_fwtrecord._issubtype_eliminator()) || (_fwtrecord._isoption_processaseliminator()==anywheresoftware.b4a.keywords.Common.True)) && (_fwtrecord._isoption_cutsbyplayers()==anywheresoftware.b4a.keywords.Common.True)) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
_fwtrecord._applycuts();
 if (true) break;

case 18:
this.state = 29;
if (_fwtrecord._istournament_eliminatorfinals() || _fwtrecord._needsfinalsbuild()) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
_fwtrecord._applycuts();
if (true) break;

case 21:
this.state = 28;
if (_fwtrecord._istournament_eliminatorfinals()) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
_qualifierentries = new anywheresoftware.b4a.objects.collections.List();
_qualifierentries = _fwtrecord._get_tournament_qualifierentries();
if (true) break;

case 24:
// For Each over the qualifier entries
this.state = 27;
_qualifiersgroup = _qualifierentries;
_qualifiersindex = 0;
_qualifierscount = _qualifiersgroup.getSize();
this.state = 38;
 if (true) break;

// Every qualifier entry is zeroed in place, so no player advances and no prize fund carries into
// the new season from an eliminator final.
case 26:
this.state = 39;
_tournament_qualifier.PlayersAdvancing = 0;
_tournament_qualifier.PrizeFund = 0L;
 if (true) break;

case 27:
this.state = 28;
 if (true) break;

case 28:
this.state = 29;
 if (true) break;

case 29:
this.state = 30;
// Placings are recomputed before the roster is saved, so the saved roster reflects any cuts and
// qualifier resets made above.
_fwtrecord._updateplacings();
_fwtrecord._saveroster();
 if (true) break;

case 30:
this.state = 37;
 if (true) break;

case 31:
this.state = 32;
 if (true) break;

case 32:
this.state = -1;
// The ties record is pointed at the reused record with -1 as the second id, after all types are
// handled.
_tiesrecord._setfwid(parent._bbsglobals._gfwreuse_fwrecordid,-1L);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 36:
this.state = 31;
// Loop test: when the index reaches the count, control falls to state 31 and then to the final
// state 32.
if (_fwtypesindex < _fwtypescount) {
this.state = 6;
_fwtypeid = BA.ObjectToLongNumber(_fwtypesgroup.Get(_fwtypesindex));
}if (true) break;

case 37:
this.state = 36;
_fwtypesindex++;
 if (true) break;

case 38:
this.state = 27;
// An empty qualifier list skips straight to state 27 and on to placings.
if (_qualifiersindex < _qualifierscount) {
this.state = 26;
_tournament_qualifier = (com.TorviRo.BBS.cfwtrecord._ttournament_qualifierentry)(_qualifiersgroup.Get(_qualifiersindex));
}if (true) break;

case 39:
this.state = 38;
_qualifiersindex++;
 if (true) break;

            }
        }
    }
}
/**
 * Restores the screen on exit and returns whether the caller may close. Returns False only when a
 * message box was showing and the exit did not come from the background.
 */
public static class ResumableSub_Exit_Routine extends BA.ResumableSub {
    public ResumableSub_Exit_Routine(com.TorviRo.BBS.pfwreuse parent,boolean _userclose,boolean _frombackground) {
        this.parent = parent;
        this._userclose = _userclose;
        this._frombackground = _frombackground;
    }
    com.TorviRo.BBS.pfwreuse parent;
    boolean _userclose;
    boolean _frombackground;

    @Override
public void resume(BA ba, Object[] result) throws Exception{

        // Each case is one step of the sub; the result is handed back through ReturnFromResumableSub.
        while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent.__c.LogImpl("0162463746",(parent.__c.SmartStringFormatter("",parent._logtag)+"::Exit_Routine -  UserClose:"+parent.__c.SmartStringFormatter("",(Object)(_userclose))+"  FromBackground:"+parent.__c.SmartStringFormatter("",(Object)(_frombackground))),anywheresoftware.b4a.keywords.Common.Colors.Red);
if (true) break;

case 1:
this.state = 4;
// When no close is in progress the controls are left as they are and True is returned at once.
if (parent._isclosing==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent.__c.True);
return;

case 4:
this.state = 5;
// The message panel and its back button are hidden and disabled, then the action buttons shown
// again, so the main controls are not left hidden behind the panel.
parent._sfwreuse_panelmsg.setEnabled(parent.__c.False);
parent._sfwreuse_panelmsg.setVisible(parent.__c.False);
parent._sfwreuse_panel_goback.setEnabled(parent.__c.False);
parent._sfwreuse_panel_goback.setVisible(parent.__c.False);
parent._sfwreuse_panelmsg.SendToBack();
parent._sfwreuse_newseason.setVisible(parent.__c.True);
parent._sfwreuse_completeweek.setVisible(parent.__c.True);
parent._sfwreuse_checkbox.setVisible(parent.__c.True);
parent._sfwreuse_applybonuspins.setVisible(parent.__c.True);
parent._sfwreuse_clearbonuspins.setVisible(parent.__c.True);
parent._sfwreuse_deletematchups.setVisible(parent.__c.True);
parent._sfwreuse_clearplayerscores.setVisible(parent.__c.True);
parent._sfwreuse_clearplayerentries.setVisible(parent.__c.True);
parent._sfwreuse_clearplayerstats.setVisible(parent.__c.True);
 if (true) break;

case 5:
this.state = 12;
if (parent._msgbox.IsInitialized() && parent._msgbox._isshowing()) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
// An open message box is dismissed as NEGATIVE so it does not stay on screen after exit.
parent._msgbox._dismiss(parent.__c.DialogResponse.NEGATIVE);
if (true) break;

case 8:
this.state = 11;
// A foreground exit that had to dismiss a dialog returns False, so the first close only clears the
// dialog; a background exit still returns True.
if (_frombackground==parent.__c.False) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent.__c.False);
return;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent.__c.True);
return;

            }
        }
    }
}
}
