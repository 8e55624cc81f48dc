/*
 * Walks the event types of the framework chosen at _initialize and, for each type with no matchups
 * yet whose record loads, hands its players to the matching generator. Each type handed off is
 * counted in _generated. _initialize must run before _getcompletion, because it binds the BA, the
 * wait box, the parent view and the framework id that the walk reads. _getcompletion drives a
 * resumable state machine. Each generator call suspends it with WaitFor "complete" and resumes it
 * at the next state, so types are done one after another. The wrapper completes with True once
 * every type has been visited.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The generate step: makes the matchups of every event type of a framework that has none yet,
 * brackets through cbrackets, mystery doubles through cmysterydoubles and love doubles through clovedoubles.
 */
public class cgenerate extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;

    /**
     * Builds this instance's BA once; the sub table is static and is loaded by the first instance
     * only. It then resets the fields through _class_globals, called directly in shell mode and
     * through the class_globals event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
    	if (ba == null) {
    		ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cgenerate");
    		if (htSubs == null) {
    			ba.loadHtSubs(this.getClass());
    			htSubs = ba.htSubs;
    		}
    	}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", cgenerate.class).invoke(this, new Object[] {null});
        }
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
public Common __c = null;
public cpleasewait _pleasewait = null;
public B4XViewWrapper _rootview = null;
/**
 * Copied from cbbsglobals in _initialize, so a later change to the global does not move this
 * instance to another framework.
 */
public long _fwrecordid = 0L;
/**
 * Number of types handed to a generator in the last _getcompletion run; it is reset to 0 when the
 * run starts.
 */
public int _generated = 0;
public String _class_globals() throws Exception{
_pleasewait = new cpleasewait();
_rootview = new B4XViewWrapper();
_fwrecordid = 0L;
_generated = 0;
return "";
}
// The framework is the one the caller works on: the reused one of the week being completed.
public String  _initialize(BA _ba,cpleasewait _wait,B4XViewWrapper _parentview) throws Exception{
innerInitialize(_ba);
_pleasewait = _wait;
_rootview = _parentview;
_fwrecordid = cbbsglobals._gfwreuse_fwrecordid;
return "";
}
/**
 * The first resume runs synchronously until the first WaitFor, or to the end when no type needs a
 * generator.
 */
public Common.ResumableSubWrapper  _getcompletion() throws Exception{
ResumableSub_GetCompletion rsub = new ResumableSub_GetCompletion(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_GetCompletion extends BA.ResumableSub {
public ResumableSub_GetCompletion(com.TorviRo.BBS.cgenerate parent) {
this.parent = parent;
}
com.TorviRo.BBS.cgenerate parent;
/**
 * Locals are fields because resume returns at every WaitFor and is re-entered later. group1,
 * index1 and groupLen1 keep the for-each position, so the loop carries on where it stopped.
 */
List _fwtypes = null;
long _fwtypeid = 0L;
List _players = null;
cbrackets _brackets = null;
cmysterydoubles _mysterydoubles = null;
clovedoubles _lovedoubles = null;
Object _nothing = null;
BA.IterableList group1;
int index1;
int groupLen1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);return;
case 0:
//C
this.state = 1;
parent._generated = 0;
_fwtypes = cbbsglobals._fwtrecord._getfwtypeids(parent._fwrecordid,Common.True);
group1 = _fwtypes;
index1 = 0;
// The size is read once here. With 3 types, index1 takes 0, 1 and 2, and the fourth check in state
// 1 leaves state 9 to end the walk.
groupLen1 = group1.getSize();
if (true) break;

case 1:
//for each event type
this.state = 9;
if (index1 < groupLen1) { 
this.state = 2;
_fwtypeid = BA.ObjectToLongNumber(group1.Get(index1));}
if (true) break;

case 2:
//if: a type that holds matchups, or can not be loaded, is left as it is
this.state = 8;
// index1 moves on before the checks, so skipped and generated types both advance the loop.
index1++;
// The && short-circuits, so _load runs only for types with no matchups. It fills the shared
// cbbsglobals._fwtrecord that the type tests in state 3 read.
if (cbbsglobals._matchupsrecord._isnotpresent(parent._fwrecordid,_fwtypeid) && cbbsglobals._fwtrecord._load(_fwtypeid)) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 8;
_players = cbbsglobals._playerrecord._getentries(parent._fwrecordid,_fwtypeid,Common.True);
// An empty player list goes to state 8 uncounted. The branches are tried in order: bracket, then
// mystery doubles, then love doubles. A record matching none is also left uncounted.
if (_players.getSize()==0) { 
this.state = 8;
}else if (cbbsglobals._fwtrecord._istype_bracket()) { 
this.state = 4;
}else if (cbbsglobals._fwtrecord._issubtype_mysterydoubles()) { 
this.state = 6;
}else if (cbbsglobals._fwtrecord._issubtype_lovedoubles()) { 
this.state = 12;
}if (true) break;

case 4:
//C
this.state = 5;
Common.LogImpl("0199229441","cGenerate::Generate_Brackets - Type:"+BA.NumberToString(_fwtypeid),0);
_brackets = new cbrackets();
_brackets._initialize(ba,parent._pleasewait,parent._rootview);
// state 10 is set after the call, so when the brackets finish, resume enters 10, drops the result
// and counts the type in state 5.
Common.WaitFor("complete", ba, this, _brackets._generate_brackets(parent._fwrecordid,_fwtypeid,_players));
this.state = 10;
return;
case 5:
//C
this.state = 8;
parent._generated = (int) (parent._generated+1);
if (true) break;

case 6:
//C
this.state = 5;
Common.LogImpl("0199229452","cGenerate::DoMysteryDoubles - Type:"+BA.NumberToString(_fwtypeid),0);
_mysterydoubles = new cmysterydoubles();
_mysterydoubles._initialize(ba,parent._rootview,parent._pleasewait);
// Mystery doubles resumes at state 11, the same path love doubles takes, which closes the wait box
// before counting.
Common.WaitFor("complete", ba, this, _mysterydoubles._domysterydoubles(parent._fwrecordid,_fwtypeid,_players));
this.state = 11;
return;
case 8:
//C
this.state = 1;
;
if (true) break;

case 9:
//C
this.state = -1;
// Always completes with True; callers read _generated for how many types were built.
Common.ReturnFromResumableSub(this,(Object)(Common.True));return;
case 10:
//C
this.state = 5;
_nothing = result[0];
if (true) break;

case 11:
//C
this.state = 13;
_nothing = result[0];
// the doubles steps leave their wait box up (cbrackets closes its own): it goes, so that it takes no more taps
Common.WaitFor("complete", ba, this, parent._pleasewait._close());
return;
case 12:
//C
Common.LogImpl("0199229453","cGenerate::DoLoveDoubles - Type:"+BA.NumberToString(_fwtypeid),0);
_lovedoubles = new clovedoubles();
_lovedoubles._initialize(ba,parent,parent._rootview,Common.True,parent._pleasewait);
Common.WaitFor("complete", ba, this, _lovedoubles._dolovedoubles(_fwtypeid,_players));
this.state = 11;
return;
case 13:
//C
this.state = 5;
// The wait box is closed; state 5 counts the type.
_nothing = result[0];
if (true) break;
            }
        }
    }
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
