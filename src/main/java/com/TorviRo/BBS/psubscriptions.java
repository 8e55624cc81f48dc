package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * The subscriptions page (id cbbsglobals._define_pagename_subscriptions): lists what is
 * subscribed; pbilling refreshes it after a purchase or a restore.
 */
public class psubscriptions extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.psubscriptions");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public B4XViewWrapper _root = null;
    public LabelWrapper _ssubscriptions_list = null;

    public String  _class_globals() throws Exception{
        _root = new B4XViewWrapper();
        _ssubscriptions_list = new LabelWrapper();
        return "";
    }

    public Object  _initialize(BA _ba) throws Exception{
        innerInitialize(_ba);
        return this;
    }

    public String  _b4xpage_created(B4XViewWrapper _rootview) throws Exception{
        _root = _rootview;
        _ssubscriptions_list.Initialize(ba, "ssubscriptions_list");
        _root.AddView((android.view.View) _ssubscriptions_list.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(10), _root.getWidth() - Common.DipToCurrent(20), _root.getHeight() - Common.DipToCurrent(20));
        _update_subscriptions();
        return "";
    }

    // One line per subscription held: its product id and whether it is paid.
    public Common.ResumableSubWrapper  _update_subscriptions() throws Exception{
        StringBuilder _text = new StringBuilder();
        anywheresoftware.b4a.objects.collections.List _subs = cbbsglobals.subscriptions._getsubscriptions();
        for (int _i = 0; _i < _subs.getSize(); _i++) {
            csubscriptions._tsubscription _s = (csubscriptions._tsubscription) _subs.Get(_i);
            _text.append(_s.ProductID).append(_s.IsPaid ? "  Paid" : "").append(_s.ProductExpired ? "  Expired" : "").append("\n");
        }
        if (_ssubscriptions_list.IsInitialized())
            _ssubscriptions_list.setText(BA.ObjectToCharSequence(_text.length() == 0 ? "No subscriptions" : _text.toString()));
        cfirebase.ResumableSub_Done rsub = new cfirebase.ResumableSub_Done(_subs.getSize());
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
            return _b4xpage_created((B4XViewWrapper) args[0]);
        return BA.SubDelegator.SubNotFound;
    }
}
