/*
 * Builds the subscriptions page: a label listing held subscriptions, a Restore purchases button,
 * and a scroll view with one row per product on sale, each with its own Buy button. _initialize
 * must run before _b4xpage_created, because it is what creates the view wrappers that page
 * creation fills in. A Buy tap hands the tapped row's product to a resumable sub, which asks the
 * billing page to buy it and waits for its "complete" event. _update_subscriptions rebuilds the
 * label's text, and can be called before the page's views exist.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;

/**
 * The subscriptions page (id cbbsglobals._define_pagename_subscriptions): lists what is
 * subscribed, and the products that csubscriptions sells, each with a Buy through pbilling, and
 * a Restore purchases; pbilling refreshes it after a purchase or a restore.
 */
public class psubscriptions extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the name-to-method table is loaded once and shared by every instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.psubscriptions");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Runs on every _initialize, not only the first, so _class_globals replaces the view
        // wrappers each time.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public B4XViewWrapper _root = null;
    public LabelWrapper _ssubscriptions_list = null;
    public ButtonWrapper _ssubscriptions_restore = null;
    public ScrollViewWrapper _ssubscriptions_products = null;

    public String  _class_globals() throws Exception{
        _root = new B4XViewWrapper();
        _ssubscriptions_list = new LabelWrapper();
        _ssubscriptions_restore = new ButtonWrapper();
        _ssubscriptions_products = new ScrollViewWrapper();
        return "";
    }

    public Object  _initialize(BA _ba) throws Exception{
        innerInitialize(_ba);
        return this;
    }

    public String  _b4xpage_created(B4XViewWrapper _rootview) throws Exception{
        _root = _rootview;
        _ssubscriptions_list.Initialize(ba, "ssubscriptions_list");
        // Vertical layout in dip: list label 10 to 100, restore button 105 to 155, product scroll
        // view from 165 to the bottom of the root.
        _root.AddView((android.view.View) _ssubscriptions_list.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(10), _root.getWidth() - Common.DipToCurrent(20), Common.DipToCurrent(90));
        _ssubscriptions_restore.Initialize(ba, "ssubscriptions_restore");
        _ssubscriptions_restore.setText(BA.ObjectToCharSequence("Restore purchases"));
        _root.AddView((android.view.View) _ssubscriptions_restore.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(105), _root.getWidth() - Common.DipToCurrent(20), Common.DipToCurrent(50));
        // one row a product on sale: what it is, and its Buy
        anywheresoftware.b4a.objects.collections.List _products = cbbsglobals.subscriptions.getProducts();
        // The inner panel is 60dip per product, so 3 products give 180dip, with rows starting at
        // 0, 60 and 120.
        _ssubscriptions_products.Initialize(ba, Common.DipToCurrent(60) * _products.getSize());
        _root.AddView((android.view.View) _ssubscriptions_products.getObject(), 0, Common.DipToCurrent(165), _root.getWidth(), _root.getHeight() - Common.DipToCurrent(165));
        for (int _i = 0; _i < _products.getSize(); _i++) {
            csubscriptions._tproduct _p = (csubscriptions._tproduct) _products.Get(_i);
            // Category, then each description item trimmed and joined by single spaces. For
            // example, category "Pro" with items " a " and "b" gives "Pro: a b".
            StringBuilder _what = new StringBuilder(_p.ProductInfo.Category + ":");
            for (int _d = 0; _d < _p.ProductInfo.Description.getSize(); _d++)
                _what.append(" ").append(String.valueOf(_p.ProductInfo.Description.Get(_d)).trim());
            LabelWrapper _label = new LabelWrapper();
            _label.Initialize(ba, "");
            _label.setText(BA.ObjectToCharSequence(_what.toString()));
            // Each label is 55dip tall, which leaves a 5dip gap before the next row's 60dip step.
            // Its width stops 120dip short of the root's right edge, so it clears the Buy button,
            // which sits 100dip from that edge and is 90dip wide.
            _ssubscriptions_products.getPanel().AddView((android.view.View) _label.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(60) * _i, _root.getWidth() - Common.DipToCurrent(120), Common.DipToCurrent(55));
            ButtonWrapper _buy = new ButtonWrapper();
            _buy.Initialize(ba, "ssubscriptions_buy");
            _buy.setText(BA.ObjectToCharSequence("Buy"));
            // Every Buy button raises the same event, so the product stored in the tag is the only
            // thing that tells the click handler which row was tapped.
            _buy.setTag(_p);
            _ssubscriptions_products.getPanel().AddView((android.view.View) _buy.getObject(), _root.getWidth() - Common.DipToCurrent(100), Common.DipToCurrent(60) * _i + Common.DipToCurrent(5), Common.DipToCurrent(90), Common.DipToCurrent(45));
        }
        // Called last, once the list label is initialized, so the text is written to it.
        _update_subscriptions();
        return "";
    }

    /**
     * The billing page is looked up by its id on every call rather than kept in a field.
     */
    public pbilling getBilling() {
        return (pbilling) b4xpages.GetPage(ba, "pbilling");
    }

    public void  _ssubscriptions_buy_click() throws Exception{
        // The event sender is the tapped Buy button; its tag is cast back to the product that
        // _b4xpage_created stored on it.
        new ResumableSub_Buy(this, (csubscriptions._tproduct) ((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba))).getTag()).resume(ba, null);
    }

    // The store's answer: a purchase not made is said so.
    public static class ResumableSub_Buy extends BA.ResumableSub {
        psubscriptions parent;
        csubscriptions._tproduct _product;
        public ResumableSub_Buy(psubscriptions parent, csubscriptions._tproduct _product) {
            this.parent = parent;
            this._product = _product;
        }
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // First resume: the store type is "subs" for a subscription and "inapp" otherwise. It
            // then waits for the billing query's "complete" event and returns.
            if (state == 0) {
                state = 1;
                Common.WaitFor("complete", ba, this, parent.getBilling()._query_buy(_product.IsSubscription ? "subs" : "inapp", _product.ProductID));
                return;
            }
            // Second resume: result[0] is the query's boolean outcome. Setting the state to -1
            // ends the sub.
            state = -1;
            if (!(Boolean) result[0])
                cgenfuncs._showmessage(ba, "The purchase of " + _product.ProductID + " was not made", true, 0, Colors.Red, Colors.White, true);
        }
    }

    public void  _ssubscriptions_restore_click() throws Exception{
        getBilling()._restore_purchases();
    }

    // One line per subscription held: its product id and whether it is paid.
    public Common.ResumableSubWrapper  _update_subscriptions() throws Exception{
        StringBuilder _text = new StringBuilder();
        anywheresoftware.b4a.objects.collections.List _subs = cbbsglobals.subscriptions._getsubscriptions();
        for (int _i = 0; _i < _subs.getSize(); _i++) {
            csubscriptions._tsubscription _s = (csubscriptions._tsubscription) _subs.Get(_i);
            // One line per subscription, and both flags can appear on it: a paid, expired "x"
            // gives "x  Paid  Expired".
            _text.append(_s.ProductID).append(_s.IsPaid ? "  Paid" : "").append(_s.ProductExpired ? "  Expired" : "").append("\n");
        }
        // Before _b4xpage_created the label wrapper exists but is not initialized, so the text is
        // skipped. An empty list shows "No subscriptions".
        if (_ssubscriptions_list.IsInitialized())
            _ssubscriptions_list.setText(BA.ObjectToCharSequence(_text.length() == 0 ? "No subscriptions" : _text.toString()));
        // The sub is built with True and resumed at once. It is returned wrapped so that callers
        // can Wait For this method like any other resumable sub.
        cfirebase.ResumableSub_Done rsub = new cfirebase.ResumableSub_Done(Common.True);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        // Only the page-created event is dispatched here; every other name returns SubNotFound.
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
            return _b4xpage_created((B4XViewWrapper) args[0]);
        return BA.SubDelegator.SubNotFound;
    }
}
