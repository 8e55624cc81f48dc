package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/** Check-box class of the preferences page; the page creates it and uses no member of it. */
public class ccheckbox extends B4AClass.ImplB4AClass implements BA.SubDelegator {
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
