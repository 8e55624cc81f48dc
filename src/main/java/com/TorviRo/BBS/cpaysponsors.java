/*
 * Keeps the caller object and event name given at _initialize, and a flag that _isactive reports.
 * _click_done clears that flag and, when the caller has a matching sub, queues its
 * <EventName>_Done call.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Sponsor-payment screen of the payouts page. It is active while shown; Click_Done closes it and
 * tells its caller through &lt;EventName&gt;_Done.
 */
public class cpaysponsors extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cpaysponsors");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", cpaysponsors.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    public Common __c = null;
    public Object _mcallback = null;
    public String _meventname = "";
    public boolean _mactive = false;

    public String _class_globals() throws Exception {
        // A placeholder until _initialize stores the real caller.
        _mcallback = new Object();
        _meventname = "";
        _mactive = false;
        return "";
    }
    public String _initialize(BA ba, Object _callback, String _eventname) throws Exception {
        innerInitialize(ba);
        _mcallback = _callback;
        _meventname = _eventname;
        return "";
    }
    public boolean _isactive() throws Exception {
        return _mactive;
    }
    public String _click_done() throws Exception {
        _mactive = Common.False;
        // A caller without a <EventName>_Done sub gets no call and no error. CallSubDelayed queues
        // the call, so it runs after _click_done has returned.
        if (Common.SubExists(ba, _mcallback, _meventname + "_Done")) {
            Common.CallSubDelayed(ba, _mcallback, _meventname + "_Done");
        }
        return "";
    }
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
