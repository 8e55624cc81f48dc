/*
 * Drives in-app billing for a B4X page. It connects to the billing client, launches purchases of
 * subscription or one-time products, acknowledges and records new purchases, and reloads owned
 * purchases into the shared subscription state. Each public entry point starts a resumable state
 * machine whose resume method steps through numbered states and suspends at every Wait For,
 * continuing when the billing client raises the matching Billing_ event. A purchase update leads
 * to acknowledgement, saving, a notification e-mail and then a full restore, which hands the
 * verified purchases to cbbsglobals.subscriptions.processSubscriptions. _initialize must run
 * before any billing call, because it creates and initializes the billing client.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.net.SMTPWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cfileinfo;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.ckey;
import com.TorviRo.BOBsCommon.cradiobutton;
import com.TorviRo.BOBsCommon.crelativeposition;
import com.TorviRo.BOBsCommon.csnapshot;
import com.TorviRo.BOBsCommon.cspecialcharacters;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.lang.reflect.Method;
import java.util.HashMap;
import com.TorviRo.BOBsCommon.xuiviewsutils;

/**
 * Page class that the B4X page framework drives by name. callSub dispatches only the page-created
 * event. The billing client is initialized with the event prefix "Billing", so its events such as
 * PurchasesUpdated, Connected or AcknowledgeCompleted are matched by name to the _billing_ methods
 * below or to the Wait For calls waiting on them.
 */
public class pbilling extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Method table shared by every instance. The first innerInitialize fills it by scanning the
     * class, and later instances pass the cached table straight into their BA, so the class is
     * scanned only once per process.
     */
    private static HashMap<String, Method> htSubs;

    public Common __c = null;

    public B4XViewWrapper pageView = null;
    public B4XViewWrapper.XUI key = null;
    public boolean pageCreated = false;
    /**
     * Prefix for every log line of this class, so a line reads like "pBilling::Initialize". It is
     * assigned in _class_globals, so it is still empty if anything logs before initialization has
     * run.
     */
    public String _define_pagename = "";

    /**
     * Dialog helpers bound to the page root in B4XPage_Created. pleaseWait shows the debug
     * progress step during a restore, and msgBox is passed to processSubscriptions so it can show
     * its messages on this page.
     */
    public cmsgbox msgBox = null;
    public cpleasewait pleaseWait = null;

    /**
     * Billing client used for every connect, query, acknowledge and launch call in this class. It
     * is created in _class_globals and initialized with the event prefix "Billing" in _initialize;
     * a call made before that has no usable client.
     */
    public BillingClientWrapper billing = null;
    /**
     * Second name for the same client object as billing, assigned from it in _class_globals; both
     * fields always point to one instance.
     */
    public BillingClientWrapper _billingclient = null;

    public cfileinfo fileInfo = null;
    public ckey keyStore = null;
    public cgridx gridX = null;
    public cdirectory directory = null;
    public csnapshot snapshot = null;
    public ccolors colors = null;
    public cradiobutton radioButton = null;
    public crelativeposition relativePosition = null;
    public cspecialcharacters specialCharacters = null;
    public dateutils dateUtils = null;
    public main main = null;

    public cbbsglobals bbsGlobals = null;

    public cagecheck ageCheck = null;

    public cbitmaploader bitmapLoader = null;
    public cdatabase database = null;

    public cdecrypt decrypter = null;

    public cdoubles doubles = null;

    public cfile file = null;

    public cgenfuncs genFuncs = null;

    public chowto howTo = null;

    public cleaguesecretarydb leagueSecretaryDb = null;
    public cmapstuff mapStuff = null;
    public cmessages messages = null;

    public cnamesdb namesDb = null;

    public cplayervsplayer playerVsPlayer = null;

    public cpropercase properCase = null;

    public cqrcode qrCode = null;

    public creplay replay = null;
    public ctournaments tournaments = null;

    public ctree tree = null;

    public cuserpreferences userPreferences = null;

    public starter starterModule = null;

    public b4xpages pages = null;
    public b4xcollections collections = null;

    public chttpcodes httpCodes = null;

    public httputils2service httpUtils2 = null;

    public xuiviewsutils xuiViewsUtils = null;

    /**
     * Creates this instance's BA on the first call only, then runs _class_globals. In shell mode
     * it is called through reflection, otherwise by raising the class_globals event; either way
     * the fields are created before _initialize uses them.
     */
    private void innerInitialize(BA parentBa) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(parentBa, this, htSubs, "com.TorviRo.BBS.pbilling");
            // Only the first instance builds the table; the static copy is reused by every later
            // instance through the BA constructor above.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pbilling.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Runs when the page framework creates the page root. It stores the root and binds msgBox and
     * pleaseWait to it, so those helpers cannot show anything until this has run; a restore that
     * reaches the debug progress step earlier depends on it.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        Common.LogImpl("0152371201", Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Created", -16776961);
        pageCreated = true;
        pageView = _root1;
        msgBox._initialize(ba, pageView);
        pleaseWait._initialize(ba, pageView);
        return "";
    }

    /**
     * Handler for the client's purchase-update event. It starts the state machine and returns at
     * its first Wait For while the rest continues on later events; no wrapper is returned, so no
     * caller can wait for it to finish.
     */
    public void _billing_purchasesupdated(BillingClientWrapper.BillingResultWrapper _result, List _purchases) throws Exception {
        ResumableSub_Billing_PurchasesUpdated rsub = new ResumableSub_Billing_PurchasesUpdated(this, _result, _purchases);
        rsub.resume(ba, null);
    }

    /**
     * Connects if needed and reports through the returned wrapper whether billing is usable. The
     * wrapper completes with true on a successful connection or when sponsorsEnabled was already
     * set by an earlier call, and with false when the connection result fails.
     */
    public Common.ResumableSubWrapper _billing_supported() throws Exception {
        ResumableSub_Billing_Supported rsub = new ResumableSub_Billing_Supported(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Field setup run by innerInitialize. It must run before _initialize touches billing, since
     * billing is null until this creates it; it also creates the dialog helpers that
     * B4XPage_Created later binds to the root.
     */
    public String _class_globals() throws Exception {
        pageView = new B4XViewWrapper();
        key = new B4XViewWrapper.XUI();
        pageCreated = true;
        _define_pagename = "pBilling";
        msgBox = new cmsgbox();
        pleaseWait = new cpleasewait();
        billing = new BillingClientWrapper();
        _billingclient = billing;
        return "";
    }

    /**
     * Sets up the instance and only then initializes the client with the event prefix "Billing";
     * reversing the two steps would call Initialize on a null field. It returns this so the caller
     * holds the initialized page object.
     */
    public Object _initialize(BA parentBa) throws Exception {
        innerInitialize(parentBa);
        Common.LogImpl("0152305665", Common.SmartStringFormatter("", _define_pagename) + "::Initialize", -12303292);
        billing.Initialize(this.ba, "Billing");
        return this;
    }

    /**
     * Starts a purchase of one product. _purchasefrom chooses the path by a case-insensitive match
     * on "subs" or "inapp"; any other value completes with false. The wrapper completes with true
     * only when the purchase screen was launched; whether the user actually bought arrives later
     * through Billing_PurchasesUpdated.
     */
    public Common.ResumableSubWrapper _query_buy(String _purchasefrom, String _productid) throws Exception {
        ResumableSub_Query_Buy rsub = new ResumableSub_Query_Buy(this, _purchasefrom, _productid);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Reloads owned one-time and subscription purchases, passes the verified ones to
     * processSubscriptions and refreshes the subscriptions page. Every path that does not throw
     * completes the wrapper with true, including a failed connection.
     */
    public Common.ResumableSubWrapper _restore_purchases() throws Exception {
        ResumableSub_Restore_Purchases rsub = new ResumableSub_Restore_Purchases(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender so the called sub can read it. Only B4XPage_Created is dispatched
        // here; every other name returns SubNotFound.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    // Event subs that are only targets of Wait For.
    public void _billing_acknowledgecompleted(BillingClientWrapper.BillingResultWrapper _result) throws Exception {}

    public void _billing_connected(BillingClientWrapper.BillingResultWrapper _result) throws Exception {}

    public void _billing_purchasesquerycompleted(BillingClientWrapper.BillingResultWrapper _result, List _purchases)
            throws Exception {}

    public void _billing_skuquerycompleted(BillingClientWrapper.BillingResultWrapper _result, List _skudetails)
            throws Exception {}

    /**
     * Target of every Wait For on "complete", which receives the value a resumable sub returns;
     * inside the state machines that value arrives in result[0] and is read by the state that
     * follows the wait.
     */
    public void _complete(boolean _rc) throws Exception {}

    /**
     * State machine for Billing_PurchasesUpdated. Each case is one step: break re-enters the
     * switch with the new state, return suspends until the awaited event calls resume again with
     * its parameters in result, and state -1 ends it. The fields keep loop cursors and locals
     * alive across those suspensions.
     */
    public static class ResumableSub_Billing_PurchasesUpdated extends BA.ResumableSub {
        /**
         * Cursors for the two nested loops: the purchase loop walks the updated purchases, and the
         * product loop walks the known products to find the one whose ID matches the current
         * purchase's SKU.
         */
        BA.IterableList purchasesGroup;
        BA.IterableList productsGroup;
        int productsLength;
        int purchasesLength;
        int productsIndex;
        int purchasesIndex;
        /**
         * Wrapper for the purchase being processed; state 60 reassigns it for each index, so it
         * never refers to an earlier purchase after the loop advances.
         */
        BillingClientWrapper.PurchaseWrapper _p = null;
        csubscriptions._tsubscription _billingsubscription = null;
        String _contact_email = "";
        boolean _purchasesubscription = false;
        /**
         * Start time for the record built for a new purchase, taken from the device clock in
         * milliseconds at the moment the purchase is processed.
         */
        long _usedate = 0L;
        List _products = null;
        csubscriptions._tproduct _product = null;
        boolean _foundproduct = false;
        /**
         * Subscriptions page fetched from the page registry; it may not be initialized yet, which
         * state 38 checks before calling into it.
         */
        psubscriptions _subscriptions = null;
        boolean _rc = false;
        Phone _ph = null;
        SMTPWrapper _sendemail = null;
        pbilling parent;
        /**
         * Starts as the update result; after the acknowledgement wait, state 64 overwrites it with
         * the acknowledgement result, which is the value state 32 tests.
         */
        BillingClientWrapper.BillingResultWrapper _result;
        List _purchases;

        public ResumableSub_Billing_PurchasesUpdated(pbilling parent, BillingClientWrapper.BillingResultWrapper _result,
                List _purchases) {
            this.parent = parent;
            this._result = _result;
            this._purchases = _purchases;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop keeps the machine going after a caught exception: the catch below
            // switches to catchState and the switch resumes from there instead of leaving resume.
            while (true) {
                try {
                    while (true) {
                        switch (this.state) {
                            case -1:
                                return;
                            case 0:
                                this.state = 1;
                                Common.LogImpl("0152502278", Common.SmartStringFormatter("", parent._define_pagename)
                                        + "::Billing_PurchasesUpdated", -16711936);
                                break;
                            case 1:
                                this.state = 59;
                                // A failed update result skips the purchase loop and the restore
                                // and goes straight to state 59, which sets purchasesUpdated and
                                // ends the handler.
                                if (_result.getIsSuccess()) {
                                    this.state = 3;
                                }
                                break;
                            case 3:
                                this.state = 4;
                                break;
                            case 4:
                                this.state = 58;
                                // Sets up the purchase loop. State 60 is the loop head: it loads
                                // the next purchase or, once the index reaches the count, moves to
                                // state 58 for the restore. An empty list therefore goes straight
                                // to the restore.
                                _p = new BillingClientWrapper.PurchaseWrapper();
                                purchasesGroup = _purchases;
                                purchasesIndex = 0;
                                purchasesLength = purchasesGroup.getSize();
                                this.state = 60;
                                break;
                            case 6:
                                this.state = 7;
                                break;
                            case 7:
                                // purchase state 1 = purchased
                                if (_p.getPurchaseState() == 1) {
                                    this.state = 9;
                                } else {
                                    this.state = 56;
                                }
                                break;
                            case 9:
                                this.state = 10;
                                // Logs the acknowledged flag of every purchased item before
                                // verification, so unverified items still leave a trace in the
                                // log.
                                Common.LogImpl("0152502283", BA.ObjectToString(_p.getIsAcknowledged()), 0);
                                break;
                            case 10:
                                // Checks the purchase with cbbsglobals.pendingVersion as the key.
                                // A purchase that fails is only logged as not valid in state 53
                                // and the loop moves to the next purchase, nothing is saved for
                                // it.
                                if (parent.billing.VerifyPurchase(_p, cbbsglobals.pendingVersion)) {
                                    this.state = 12;
                                } else {
                                    this.state = 53;
                                }
                                break;
                            case 12:
                                this.state = 13;
                                break;
                            case 13:
                                this.state = 51;
                                // Only purchases not yet acknowledged are recorded, acknowledged
                                // and mailed; an already acknowledged one skips to state 51 and
                                // the next purchase, so this handler does not save it a second
                                // time.
                                if (!_p.getIsAcknowledged()) {
                                    this.state = 15;
                                }
                                break;
                            case 15:
                                this.state = 16;
                                // Resets the per-purchase locals, including _foundproduct, so a
                                // match found for an earlier purchase cannot carry over to this
                                // one.
                                _billingsubscription = new csubscriptions._tsubscription();
                                _contact_email = "";
                                _purchasesubscription = false;
                                _usedate = DateTime.getNow();
                                _products = new List();
                                // Known products from the shared subscriptions object; this is the
                                // list searched by product ID below.
                                _products = cbbsglobals.subscriptions.getProducts();
                                _product = new csubscriptions._tproduct();
                                _foundproduct = false;
                                break;
                            case 16:
                                // Product loop setup; state 62 is its head and state 23 runs once
                                // it ends, whether by reaching the end of the list or by a match
                                // jumping out early.
                                productsGroup = _products;
                                productsIndex = 0;
                                productsLength = productsGroup.getSize();
                                this.state = 62;
                                break;
                            case 18:
                                this.state = 19;
                                break;
                            case 19:
                                this.state = 22;
                                // Matches the product ID to the purchase SKU ignoring case, so
                                // "Gold" matches "gold". On a match _product stays pointing at the
                                // matched entry for the states below.
                                if (_product.ProductID.equalsIgnoreCase(_p.getSku())) {
                                    this.state = 21;
                                }
                                break;
                            case 21:
                                // product found, leave the product loop
                                _foundproduct = true;
                                this.state = 23;
                                break;
                            case 22:
                                this.state = 63;
                                break;
                            case 23:
                                this.state = 26;
                                // When nothing matched, _product still holds the last entry of the
                                // list, so this flag, not _product, decides whether the purchase
                                // goes on to be recorded.
                                if (!_foundproduct) {
                                    this.state = 25;
                                }
                                break;
                            case 25:
                                // unknown product, go on with the next purchase
                                this.state = 61;
                                break;
                            case 26:
                                // The matched product's IsSubscription flag decides whether the
                                // record is created as a subscription or as a one-time purchase.
                                if (_product.IsSubscription) {
                                    this.state = 28;
                                } else {
                                    this.state = 30;
                                }
                                break;
                            case 28:
                                this.state = 31;
                                _purchasesubscription = true;
                                break;
                            case 30:
                                this.state = 31;
                                _purchasesubscription = false;
                                break;
                            case 31:
                                // The contact e-mail read here goes both into the saved record and
                                // into the notification body later.
                                _contact_email = cbbsglobals.firebase.getContactEmail();
                                // Builds the record from the matched product's ID and type, the
                                // start time taken above, the purchase token and an empty data
                                // block. It is saved only after the acknowledgement succeeds, so a
                                // failed acknowledgement leaves nothing stored.
                                _billingsubscription = cbbsglobals.subscriptions.createSubscription(true,
                                        _purchasesubscription, _product.ProductID, _product.ProductType, _usedate, 0,
                                        _p.getPurchaseToken(), _contact_email,
                                        cbbsglobals.subscriptions.createSubscriptionData(
                                                cbbsglobals.subscriptions._define_subscription_datatype_none, 0));
                                // Acknowledges the purchase token with parameters built from the
                                // record and suspends until billing_acknowledgecompleted; state 64
                                // then stores that event's result in _result.
                                Common.WaitFor("billing_acknowledgecompleted", ba, this,
                                        parent.billing.AcknowledgePurchase(ba, _p.getPurchaseToken(),
                                                cbbsglobals.subscriptions.buildAcknowledgeParams(_billingsubscription, true)));
                                this.state = 64;
                                return;
                            case 32:
                                // Success saves the record and continues to the page refresh and
                                // e-mail; failure only logs that the purchase was not acknowledged
                                // (state 49) and the loop moves on.
                                if (_result.getIsSuccess()) {
                                    this.state = 34;
                                } else {
                                    this.state = 49;
                                }
                                break;
                            case 34:
                                this.state = 35;
                                Common.LogImpl("0152502369", Common.SmartStringFormatter("", parent._define_pagename)
                                        + "::Billing_PurchasesUpdated -  Acknowledged:"
                                        + Common.SmartStringFormatter("", _result.getIsSuccess()), 0);
                                // The order ID is filled in only now, just before saving, so the
                                // saved record carries the order ID of the acknowledged purchase.
                                _billingsubscription.PurchaseOrderID = _p.getOrderId();
                                cbbsglobals.subscriptions.saveSubscription(_billingsubscription);
                                break;
                            case 35:
                                this.state = 42;
                                // The waiting flag is cleared before the refresh, so later
                                // purchases in the same update do not refresh the page again
                                // unless other code sets the flag once more.
                                if (cbbsglobals._gsubscriptions_waiting) {
                                    this.state = 37;
                                }
                                break;
                            case 37:
                                this.state = 38;
                                cbbsglobals._gsubscriptions_waiting = false;
                                _subscriptions = (psubscriptions) b4xpages.getPage(ba,
                                        cbbsglobals._define_pagename_subscriptions);
                                break;
                            case 38:
                                this.state = 41;
                                // If the page has not been initialized yet, the refresh is skipped
                                // and flow goes on to the e-mail step.
                                if (_subscriptions.IsInitialized()) {
                                    this.state = 40;
                                }
                                break;
                            case 40:
                                // Waits for the page's _update_subscriptions to return; state 65
                                // stores its Boolean result in _rc and continues to the e-mail
                                // step.
                                Common.WaitFor("complete", ba, this, _subscriptions._update_subscriptions());
                                this.state = 65;
                                return;
                            case 41:
                                this.state = 42;
                                break;
                            case 42:
                                // Opens a try region: with catchState 46, any exception from
                                // setting up or starting the mail jumps to the failure log instead
                                // of ending the handler, so the purchase loop and the restore
                                // still run.
                                this.catchState = 46;
                                this.state = 44;
                                break;
                            case 44:
                                this.state = 47;
                                this.catchState = 46;
                                _ph = new Phone();
                                _sendemail = new SMTPWrapper();
                                Common.LogImpl("0152502391", "EMail Server:"
                                        + Common.SmartStringFormatter("", cdecrypt.decryptString(ba, cbbsglobals._gemail_server, cbbsglobals.purchaseText))
                                        + "  UserdID:"
                                        + Common.SmartStringFormatter("", cdecrypt.decryptString(ba, cbbsglobals._gemail_user, cbbsglobals.purchaseText)), 0);
                                // Server, user name and password are each decrypted from stored
                                // values with cbbsglobals.purchaseText, and port 587 is used; the
                                // calls after this set StartTLS, SSL and LOGIN authentication.
                                _sendemail.Initialize(cdecrypt.decryptString(ba, cbbsglobals._gemail_server, cbbsglobals.purchaseText), 587,
                                        cdecrypt.decryptString(ba, cbbsglobals._gemail_user, cbbsglobals.purchaseText),
                                        cdecrypt.decryptString(ba, cbbsglobals._gemail_pwd, cbbsglobals.purchaseText), "SendEmail");
                                _sendemail.setStartTLSMode(true);
                                _sendemail.setUseSSL(true);
                                _sendemail.setAuthMethod(SMTPWrapper.AUTH_LOGIN);
                                // All recipient lists are cleared before adding the single
                                // recipient, which is also used as the sender address.
                                _sendemail.getTo().Clear();
                                _sendemail.getBCC().Clear();
                                _sendemail.getCC().Clear();
                                _sendemail.getTo().Add(cbbsglobals.purchaseMessage);
                                _sendemail.Sender = cbbsglobals.purchaseMessage;
                                _sendemail.setSubject("Google Purchase");
                                // The body carries device and app identifiers, the contact e-mail,
                                // product and order data and device details. NumberFormat2 with 1,
                                // 0, 0 and false prints a whole number without grouping, so a
                                // product type of 2 prints as "2" and a bracket count of 1234 as
                                // "1234".
                                _sendemail.setBody("DeviceID: "
                                        + BA.ObjectToString(cbbsglobals.deviceMap.Get(cbbsglobals._define_deviceid))
                                        + "  AndroidID:" + Phone.GetSettings("android_id")
                                        + "  Version: " + cbbsglobals.appVersion
                                        + "\n\n                  Order from: " + _contact_email
                                        + "\n\nGooglePurchase          Type: " + Common.NumberFormat2(_product.ProductType, 1, 0, 0, false)
                                        + "  Product ID: " + _product.ProductID
                                        + "\n                            : " + Common.NumberFormat2(_product.ProductTypeData.Brackets, 1, 0, 0, false)
                                        + "  P:" + BA.NumberToString(_product.ProductInfo.Price)
                                        + "\n\nGooglePurchase Purchase Time: " + BA.NumberToString(_p.getPurchaseTime())
                                        + "\n\nGooglePurchase      Order ID: " + _p.getOrderId()
                                        + "\n\n\nScreen Size: X(" + BA.NumberToString(cbbsglobals.getIndex(ba))
                                        + ")  Y(" + BA.NumberToString(cbbsglobals.getCount(ba))
                                        + ")\nOSVersion:" + cbbsglobals.osVersion
                                        + "  API:" + cbbsglobals.apiLevel);
                                // Send starts the transfer; with the event name "SendEmail" given
                                // at Initialize, the delivery outcome is reported by an event, so
                                // the catch here covers only errors raised while setting up and
                                // starting the send.
                                _sendemail.Send(ba);
                                break;
                            case 46:
                                this.state = 47;
                                // Clears the catch target so an exception after this point is
                                // rethrown instead of coming back to the mail failure log.
                                this.catchState = 0;
                                Common.LogImpl("0152502428", Common.SmartStringFormatter("", parent._define_pagename)
                                        + "::Billing_PurchasesUpdated -  Unable to send Email", 0);
                                break;
                            case 47:
                                this.state = 50;
                                // Leaves the try region on the success path too, so a later
                                // exception in another purchase's steps is not mistaken for a mail
                                // failure.
                                this.catchState = 0;
                                break;
                            case 49:
                                this.state = 50;
                                Common.LogImpl("0152502431", Common.SmartStringFormatter("", parent._define_pagename)
                                        + "::Billing_PurchasesUpdated -  Not acknowledged as valid purchase", 0);
                                break;
                            case 50:
                                this.state = 51;
                                break;
                            case 51:
                                this.state = 54;
                                break;
                            case 53:
                                this.state = 54;
                                Common.LogImpl("0152502435", Common.SmartStringFormatter("", parent._define_pagename)
                                        + "::Billing_PurchasesUpdated -  Not a Valid purchase", 0);
                                break;
                            case 54:
                                this.state = 57;
                                break;
                            case 56:
                                this.state = 57;
                                Common.LogImpl("0152502438", Common.SmartStringFormatter("", parent._define_pagename)
                                        + "::Billing_PurchasesUpdated -  Not a Purchase", 0);
                                break;
                            case 57:
                                this.state = 61;
                                break;
                            case 58:
                                // After every purchase is handled, reloads all owned purchases so
                                // the shared subscription state matches what the billing service
                                // reports; state 66 takes its result.
                                Common.WaitFor("complete", ba, this, parent._restore_purchases());
                                this.state = 66;
                                return;
                            case 59:
                                this.state = -1;
                                // Set on every completion path, including a failed update result
                                // where neither the loop nor the restore runs.
                                cbbsglobals.purchasesUpdated = true;
                                break;
                            case 60:
                                this.state = 58;
                                if (purchasesIndex < purchasesLength) {
                                    this.state = 6;
                                    // Wraps the raw Purchase at the current index; state 61
                                    // advances the index and returns here for the next one.
                                    _p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(
                                            new BillingClientWrapper.PurchaseWrapper(), (Purchase) purchasesGroup.Get(purchasesIndex));
                                }
                                break;
                            case 61:
                                this.state = 60;
                                purchasesIndex++;
                                break;
                            case 62:
                                this.state = 23;
                                if (productsIndex < productsLength) {
                                    this.state = 18;
                                    // The candidate product checked against the purchase SKU in
                                    // state 19.
                                    _product = (csubscriptions._tproduct) productsGroup.Get(productsIndex);
                                }
                                break;
                            case 63:
                                this.state = 62;
                                productsIndex++;
                                break;
                            case 64:
                                this.state = 32;
                                // From here on, _result is the acknowledgement result for this
                                // purchase; the original update result is no longer needed after
                                // the check in state 1.
                                _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                                break;
                            case 65:
                                this.state = 41;
                                _rc = (Boolean) result[0];
                                break;
                            case 66:
                                this.state = 59;
                                _rc = (Boolean) result[0];
                                break;
                        }
                    }
                } catch (Exception e) {
                    // With no catch region active the exception leaves resume and ends the
                    // handler; otherwise the machine jumps to the catch state and the exception is
                    // kept as the last exception.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * State machine for Billing_Supported. It always waits for a connection first, then uses
     * cbbsglobals.sponsorsEnabled as a once-only flag, so a later call returns true without
     * setting the permission values again.
     */
    public static class ResumableSub_Billing_Supported extends BA.ResumableSub {
        BillingClientWrapper.BillingResultWrapper _billing_result = null;
        pbilling parent;

        public ResumableSub_Billing_Supported(pbilling parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        Common.LogImpl("0152436737", "B4XMainPage::Billing_Supported", -16711936);
                        // ConnectIfNeeded completes with billing_connected; state 9 stores the
                        // result before any flag check, so even a repeated call waits for a
                        // connection.
                        Common.WaitFor("billing_connected", ba, this, parent.billing.ConnectIfNeeded(ba));
                        this.state = 9;
                        return;
                    case 1:
                        this.state = 4;
                        // Set by an earlier call: returns true at once, without looking at the new
                        // connection result.
                        if (cbbsglobals.sponsorsEnabled) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        Common.LogImpl("0152436742", "B4XMainPage::Billing_Supported - Already Called", -16711936);
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 4:
                        this.state = 5;
                        cbbsglobals.sponsorsEnabled = true;
                        break;
                    case 5:
                        this.state = 8;
                        // A failed connection returns false and leaves permissionsGranted and
                        // permissionMessage as they were.
                        if (!_billing_result.getIsSuccess()) {
                            this.state = 7;
                        }
                        break;
                    case 7:
                        this.state = 8;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 8:
                        this.state = -1;
                        // Stores whether the client reports subscriptions as supported, plus the
                        // connection's debug message, for other code to read from the globals.
                        cbbsglobals.permissionsGranted = parent.billing.getSubscriptionsSupported();
                        cbbsglobals.permissionMessage = _billing_result.getDebugMessage();
                        cbbsglobals.sponsorsEnabled = true;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 9:
                        this.state = 1;
                        _billing_result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        break;
                }
            }
        }
    }

    /**
     * State machine for Query_Buy: connect, query the details of one product, then launch the
     * purchase screen. It completes with true only when the launch result succeeds, and with false
     * on a failed step, an unexpected details count or an unknown purchase type.
     */
    public static class ResumableSub_Query_Buy extends BA.ResumableSub {
        BillingClientWrapper.BillingResultWrapper _result = null;
        Object _sf = null;
        List _skudetails = null;
        List _offers = null;
        JavaObject _offer = null;
        String _offertoken = "";
        JavaObject _ctxt = null;
        JavaObject _productdetailsparamsbuilder = null;
        JavaObject _billingflowparamsbuilder = null;
        List _productdetails = null;
        pbilling parent;
        String _purchasefrom;
        String _productid;

        public ResumableSub_Query_Buy(pbilling parent, String _purchasefrom, String _productid) {
            this.parent = parent;
            this._purchasefrom = _purchasefrom;
            this._productid = _productid;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        // Every path starts by connecting; state 27 stores the connection result
                        // and state 1 checks it, a failed connection going to state 26 and false.
                        Common.WaitFor("billing_connected", ba, this, parent.billing.ConnectIfNeeded(ba));
                        this.state = 27;
                        return;
                    case 1:
                        this.state = 26;
                        if (_result.getIsSuccess()) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        break;
                    case 4:
                        this.state = 25;
                        // The comparison ignores case, so "SUBS" and "Subs" take the subscription
                        // path; strings other than the two names go to state 25 and return false.
                        if (_purchasefrom.equalsIgnoreCase("subs")) {
                            this.state = 6;
                        } else if (_purchasefrom.equalsIgnoreCase("inapp")) {
                            this.state = 16;
                        }
                        break;
                    case 6:
                        // Queries details for a one-element list holding the product ID; the query
                        // result and the details list arrive with billing_skuquerycompleted and
                        // are stored by state 28.
                        _sf = parent.billing.QuerySkuDetails(ba, _purchasefrom, Common.ArrayToList(new Object[]{_productid}));
                        Common.WaitFor("billing_skuquerycompleted", ba, this, _sf);
                        this.state = 28;
                        return;
                    case 7:
                        this.state = 14;
                        // Requires exactly one details entry for the single ID asked for; zero or
                        // several entries fall through to state 14 and return false.
                        if (_result.getIsSuccess() && _skudetails.getSize() == 1) {
                            this.state = 9;
                        }
                        break;
                    case 9: {
                        this.state = 10;
                        // subscriptions are bought through the first offer of the product
                        _offers = new List();
                        // Reads the subscription offers by reflection on the raw product details
                        // object; the path relies on the product having at least one offer.
                        JavaObject details = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _skudetails.Get(0));
                        _offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) details.RunMethod("getSubscriptionOfferDetails", (Object[]) Common.Null));
                        _offer = new JavaObject();
                        _offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
                        // Token of the chosen offer; the launch parameters below carry it so the
                        // purchase is made against that offer.
                        _offertoken = BA.ObjectToString(_offer.RunMethod("getOfferToken", (Object[]) Common.Null));
                        _ctxt = new JavaObject();
                        _productdetailsparamsbuilder = new JavaObject();
                        _billingflowparamsbuilder = new JavaObject();
                        _productdetails = new List();
                        // Context handed to launchBillingFlow together with the flow parameters.
                        _ctxt.InitializeContext(ba);
                        // Builds ProductDetailsParams through the library's static newBuilder,
                        // sets the details and the offer token, and puts the built params into a
                        // one-element list for the flow params.
                        _productdetailsparamsbuilder = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                _productdetailsparamsbuilder.InitializeStatic("com.android.billingclient.api.BillingFlowParams.ProductDetailsParams")
                                        .RunMethod("newBuilder", (Object[]) Common.Null));
                        _productdetailsparamsbuilder.RunMethod("setProductDetails", new Object[]{_skudetails.Get(0)});
                        _productdetailsparamsbuilder.RunMethod("setOfferToken", new Object[]{_offertoken});
                        _productdetails = Common.ArrayToList(new Object[]{
                                _productdetailsparamsbuilder.RunMethod("build", (Object[]) Common.Null)});
                        _billingflowparamsbuilder = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                _billingflowparamsbuilder.InitializeStatic("com.android.billingclient.api.BillingFlowParams")
                                        .RunMethod("newBuilder", (Object[]) Common.Null));
                        // getObject passes the raw java.util.List, which the library setter
                        // expects instead of the B4A wrapper.
                        _billingflowparamsbuilder.RunMethod("setProductDetailsParamsList", new Object[]{_productdetails.getObject()});
                        // Reads the wrapper's inner client field so launchBillingFlow can be
                        // called with the offer-carrying params; the wrapper's own
                        // LaunchBillingFlow, used on the inapp path, takes only the product
                        // details.
                        JavaObject client = ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent.billing))
                                .GetFieldJO("client");
                        _result = (BillingClientWrapper.BillingResultWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new BillingClientWrapper.BillingResultWrapper(),
                                (BillingResult) client.RunMethod("launchBillingFlow", new Object[]{_ctxt.getObject(),
                                        _billingflowparamsbuilder.RunMethod("build", (Object[]) Common.Null)}));
                        Common.LogImpl("0152567845",
                                "Billing Client Result:" + Common.SmartStringFormatter("", _result.getIsSuccess()), 0);
                        break;
                    }
                    case 10:
                        this.state = 13;
                        // Only a successful launch returns true; a failed one falls through states
                        // 13 and 14 to state 26 and returns false.
                        if (_result.getIsSuccess()) {
                            this.state = 12;
                        }
                        break;
                    case 12:
                        this.state = 13;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 13:
                        this.state = 14;
                        break;
                    case 14:
                        this.state = 25;
                        break;
                    case 16:
                        // Same single-product query as the subscription path; state 29 stores its
                        // result and details list.
                        _sf = parent.billing.QuerySkuDetails(ba, _purchasefrom, Common.ArrayToList(new Object[]{_productid}));
                        Common.WaitFor("billing_skuquerycompleted", ba, this, _sf);
                        this.state = 29;
                        return;
                    case 17:
                        this.state = 24;
                        if (_result.getIsSuccess() && _skudetails.getSize() == 1) {
                            this.state = 19;
                        }
                        break;
                    case 19:
                        this.state = 20;
                        // One-time products go through the wrapper's own launch call, with the
                        // single details entry wrapped as SkuDetailsWrapper.
                        _result = parent.billing.LaunchBillingFlow(ba,
                                (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails) _skudetails.Get(0)));
                        break;
                    case 20:
                        this.state = 23;
                        if (_result.getIsSuccess()) {
                            this.state = 22;
                        }
                        break;
                    case 22:
                        this.state = 23;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 23:
                        this.state = 24;
                        break;
                    case 24:
                        this.state = 25;
                        break;
                    case 25:
                        this.state = 26;
                        break;
                    case 26:
                        this.state = -1;
                        // Shared exit for every failure and for an unknown purchase type.
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 27:
                        this.state = 1;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        break;
                    case 28:
                        this.state = 7;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        // result[1] is the details list from the query event; its size is checked
                        // in state 7 before any entry is read.
                        _skudetails = (List) result[1];
                        break;
                    case 29:
                        this.state = 17;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        _skudetails = (List) result[1];
                        break;
                }
            }
        }
    }

    /**
     * State machine for Restore_Purchases: connect, query one-time and then subscription
     * purchases, collect those that are purchased and verified, pass them to processSubscriptions
     * and refresh the subscriptions page. Diagnostic lines go to cbbsglobals.entries when
     * _gis_user is set and to the log when isLogging returns true.
     */
    public static class ResumableSub_Restore_Purchases extends BA.ResumableSub {
        BA.IterableList inappGroup;
        BA.IterableList subsGroup;
        int inappLength;
        int subsLength;
        int inappIndex;
        int subsIndex;
        BillingClientWrapper.BillingResultWrapper _billing_result = null;
        /**
         * Purchases that passed both the state and the verification checks, gathered across both
         * queries. It is created after the connection wait and stays empty when the connection
         * fails.
         */
        List _allpurchases = null;
        BillingClientWrapper.BillingResultWrapper _result = null;
        /**
         * Holds the list from the purchase query that ran last; the inapp loop copies it into
         * inappGroup before the subs query replaces it.
         */
        List _billing_purchases = null;
        BillingClientWrapper.PurchaseWrapper _p = null;
        Object _nothing = null;
        psubscriptions _subscriptions = null;
        boolean _rc = false;
        pbilling parent;

        public ResumableSub_Restore_Purchases(pbilling parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        // Cleared here and set back, with a fresh timestamp, in state 128 once
                        // processing has finished.
                        cbbsglobals.logging = false;
                        cbbsglobals.timestamp = 0L;
                        break;
                    case 1:
                        this.state = 4;
                        if (cbbsglobals._gis_user) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        cbbsglobals.entries.Add("pBilling - Restore_Purchases");
                        break;
                    case 4:
                        Common.LogImpl("0152633353", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Restore_Purchases", -16711936);
                        // Waits for the connection; state 133 stores the result and creates the
                        // purchase list before any check.
                        Common.WaitFor("billing_connected", ba, this, parent.billing.ConnectIfNeeded(ba));
                        this.state = 133;
                        return;
                    case 5:
                        this.state = 8;
                        if (cbbsglobals.isLogging(ba)) {
                            this.state = 7;
                        }
                        break;
                    case 7:
                        this.state = 8;
                        Common.LogImpl("0152633382", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Restore_Purchases - Result:" + Common.SmartStringFormatter("", _billing_result.IsInitialized())
                                + "  " + Common.SmartStringFormatter("", _billing_result.getDebugMessage()), -16711936);
                        break;
                    case 8:
                        this.state = 113;
                        // A failed connection skips both queries and goes to state 113, so
                        // processSubscriptions still runs, with false and an empty list.
                        if (_billing_result.getIsSuccess()) {
                            this.state = 10;
                        }
                        break;
                    case 10:
                        this.state = 11;
                        break;
                    case 11:
                        this.state = 14;
                        if (cbbsglobals._gis_user) {
                            this.state = 13;
                        }
                        break;
                    case 13:
                        this.state = 14;
                        cbbsglobals.entries.Add("pBilling - inapp");
                        break;
                    case 14:
                        // Queries owned one-time purchases; state 134 stores the result and the
                        // purchase list.
                        Common.WaitFor("billing_purchasesquerycompleted", ba, this, parent.billing.QueryPurchases(ba, "inapp"));
                        this.state = 134;
                        return;
                    case 15:
                        this.state = 65;
                        // A failed inapp query skips its loop but still goes on to the subs query
                        // at state 65.
                        if (_result.getIsSuccess()) {
                            this.state = 17;
                        }
                        break;
                    case 17:
                        this.state = 18;
                        break;
                    case 18:
                        this.state = 21;
                        if (cbbsglobals.isLogging(ba)) {
                            this.state = 20;
                        }
                        break;
                    case 20:
                        this.state = 21;
                        Common.LogImpl("0152633395", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Restore_Purchases - Query completed for InApp:" + Common.SmartStringFormatter("", _result.getIsSuccess())
                                + "   Size:" + Common.SmartStringFormatter("", _billing_purchases.getSize()), -16711936);
                        break;
                    case 21:
                        // Loop head is state 135; once the index reaches the count, flow passes
                        // through state 64 to the subs query.
                        _p = new BillingClientWrapper.PurchaseWrapper();
                        inappGroup = _billing_purchases;
                        inappIndex = 0;
                        inappLength = inappGroup.getSize();
                        this.state = 135;
                        break;
                    case 23:
                        this.state = 24;
                        break;
                    case 24:
                        this.state = 27;
                        if (cbbsglobals._gis_user) {
                            this.state = 26;
                        }
                        break;
                    case 26:
                        this.state = 27;
                        cbbsglobals.entries.Add("pBilling - Purchase:" + Common.SmartStringFormatter("", _p.getOrderId())
                                + "  " + Common.SmartStringFormatter("", _p.getSku()));
                        break;
                    case 27:
                        this.state = 30;
                        if (cbbsglobals.isLogging(ba)) {
                            this.state = 29;
                        }
                        break;
                    case 29:
                        this.state = 30;
                        Common.LogImpl("0152633406", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Restore_Purchases (inapp) - Sku:" + Common.SmartStringFormatter("", _p.getSku() + "\n")
                                + " State:" + Common.SmartStringFormatter("", BA.NumberToString(_p.getPurchaseState()) + "\n")
                                + " Acknowledged:" + Common.SmartStringFormatter("", _p.getIsAcknowledged())
                                + "   AutoRenew:" + Common.SmartStringFormatter("", BA.ObjectToString(_p.getIsAutoRenewing()) + "\n")
                                + " OrderId:" + Common.SmartStringFormatter("", _p.getOrderId())
                                + "   Purchase Time:" + Common.SmartStringFormatter("", _p.getPurchaseTime()), -16711936);
                        break;
                    case 30:
                        this.state = 33;
                        if (cbbsglobals._gis_user) {
                            this.state = 32;
                        }
                        break;
                    case 32:
                        this.state = 33;
                        cbbsglobals.entries.Add("pBilling Purchases (inapp) - Sku:" + Common.SmartStringFormatter("", _p.getSku())
                                + " State:" + Common.SmartStringFormatter("", _p.getPurchaseState())
                                + " Acknowledged:" + Common.SmartStringFormatter("", _p.getIsAcknowledged())
                                + "   AutoRenew:" + Common.SmartStringFormatter("", _p.getIsAutoRenewing())
                                + " OrderId:" + Common.SmartStringFormatter("", _p.getOrderId())
                                + "   Purchase Time:" + Common.SmartStringFormatter("", _p.getPurchaseTime()));
                        break;
                    case 33:
                        this.state = 43;
                        // Only purchase state 1 is kept; any other state is noted as not purchased
                        // and skipped through state 136. For two purchases in states 1 and 2, only
                        // the first can reach _allpurchases.
                        if (_p.getPurchaseState() != 1) {
                            this.state = 35;
                        }
                        break;
                    case 35:
                        this.state = 36;
                        break;
                    case 36:
                        this.state = 39;
                        if (cbbsglobals._gis_user) {
                            this.state = 38;
                        }
                        break;
                    case 38:
                        this.state = 39;
                        cbbsglobals.entries.Add("pBilling - Purchase:" + Common.SmartStringFormatter("", _p.getOrderId())
                                + "  " + Common.SmartStringFormatter("", _p.getSku()) + " - NOT Purchased");
                        break;
                    case 39:
                        this.state = 42;
                        if (cbbsglobals.isLogging(ba)) {
                            this.state = 41;
                        }
                        break;
                    case 41:
                        this.state = 42;
                        Common.LogImpl("0152633419", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Restore_Purchases (inapp) - NOT Purchased Skipping", -16711936);
                        break;
                    case 42:
                        this.state = 136;
                        break;
                    case 43:
                        this.state = 53;
                        // Checks with cbbsglobals.pendingVersion as the key; a purchase that fails
                        // is noted as not verified and skipped through state 136.
                        if (!parent.billing.VerifyPurchase(_p, cbbsglobals.pendingVersion)) {
                            this.state = 45;
                        }
                        break;
                    case 45:
                        this.state = 46;
                        break;
                    case 46:
                        this.state = 49;
                        if (cbbsglobals._gis_user) {
                            this.state = 48;
                        }
                        break;
                    case 48:
                        this.state = 49;
                        cbbsglobals.entries.Add("pBilling - Purchase:" + Common.SmartStringFormatter("", _p.getOrderId())
                                + "  " + Common.SmartStringFormatter("", _p.getSku()) + " - NOT Verified");
                        break;
                    case 49:
                        this.state = 52;
                        if (cbbsglobals.isLogging(ba)) {
                            this.state = 51;
                        }
                        break;
                    case 51:
                        this.state = 52;
                        Common.LogImpl("0152633431", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Restore_Purchases (inapp) - Purchase NOT Verified", -16711936);
                        break;
                    case 52:
                        this.state = 136;
                        break;
                    case 53:
                        this.state = 56;
                        if (cbbsglobals.isLogging(ba)) {
                            this.state = 55;
                        }
                        break;
                    case 55:
                        this.state = 56;
                        Common.LogImpl("0152633438", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Restore_Purchases (inapp) - Purchase Acknowledged1:" + Common.SmartStringFormatter("", _p.getIsAcknowledged())
                                + "   ProductID:" + Common.SmartStringFormatter("", _p.getSku()), -16711936);
                        break;
                    case 56:
                        this.state = 63;
                        // The device-license product only gets an extra diagnostic entry; it is
                        // added to _allpurchases in state 63 like any other verified purchase.
                        if (_p.getSku().equalsIgnoreCase(cbbsglobals.subscriptions._define_product_is_device_license)) {
                            this.state = 58;
                        }
                        break;
                    case 58:
                        this.state = 59;
                        break;
                    case 59:
                        this.state = 62;
                        if (cbbsglobals._gis_user) {
                            this.state = 61;
                        }
                        break;
                    case 61:
                        this.state = 62;
                        cbbsglobals.entries.Add("pBilling - Purchase:" + Common.SmartStringFormatter("", _p.getOrderId())
                                + "  " + Common.SmartStringFormatter("", _p.getSku()) + " - IS Device License");
                        break;
                    case 62:
                        this.state = 63;
                        break;
                    case 63:
                        this.state = 136;
                        // Adds the raw Purchase, not the wrapper, since processSubscriptions
                        // receives the list's raw object.
                        _allpurchases.Add(_p.getObject());
                        break;
                    case 64:
                        this.state = 65;
                        break;
                    case 65:
                        this.state = 68;
                        if (cbbsglobals._gis_user) {
                            this.state = 67;
                        }
                        break;
                    case 67:
                        this.state = 68;
                        cbbsglobals.entries.Add("pBilling - subs");
                        break;
                    case 68:
                        // Subscription query, run whether or not the inapp query succeeded; state
                        // 137 stores its result and list.
                        Common.WaitFor("billing_purchasesquerycompleted", ba, this, parent.billing.QueryPurchases(ba, "subs"));
                        this.state = 137;
                        return;
                    case 69:
                        this.state = 112;
                        // A failed subs query skips its loop and goes on to processing with
                        // whatever the inapp loop collected.
                        if (_result.getIsSuccess()) {
                            this.state = 71;
                        }
                        break;
                    case 71:
                        this.state = 72;
                        break;
                    case 72:
                        this.state = 75;
                        if (cbbsglobals.isLogging(ba)) {
                            this.state = 74;
                        }
                        break;
                    case 74:
                        this.state = 75;
                        Common.LogImpl("0152633461", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Restore_Purchases - Query completed for Subs: " + Common.SmartStringFormatter("", _result.getIsSuccess())
                                + "   Size:" + Common.SmartStringFormatter("", _billing_purchases.getSize()), -16711936);
                        break;
                    case 75:
                        // Loop head is state 138; once the index reaches the count, flow passes
                        // through states 111 and 112 to processing at 113.
                        _p = new BillingClientWrapper.PurchaseWrapper();
                        subsGroup = _billing_purchases;
                        subsIndex = 0;
                        subsLength = subsGroup.getSize();
                        this.state = 138;
                        break;
                    case 77:
                        this.state = 78;
                        break;
                    case 78:
                        this.state = 81;
                        if (cbbsglobals._gis_user) {
                            this.state = 80;
                        }
                        break;
                    case 80:
                        this.state = 81;
                        cbbsglobals.entries.Add("pBilling - Purchase:" + Common.SmartStringFormatter("", _p.getOrderId())
                                + "  " + Common.SmartStringFormatter("", _p.getSku()));
                        break;
                    case 81:
                        this.state = 84;
                        if (cbbsglobals.isLogging(ba)) {
                            this.state = 83;
                        }
                        break;
                    case 83:
                        this.state = 84;
                        Common.LogImpl("0152633471", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Restore_Purchases (subs) - Sku:" + Common.SmartStringFormatter("", _p.getSku() + "\n")
                                + " State:" + Common.SmartStringFormatter("", BA.NumberToString(_p.getPurchaseState()) + "\n")
                                + " Acknowledged:" + Common.SmartStringFormatter("", _p.getIsAcknowledged())
                                + "   AutoRenew:" + Common.SmartStringFormatter("", BA.ObjectToString(_p.getIsAutoRenewing()) + "\n")
                                + " OrderId:" + Common.SmartStringFormatter("", _p.getOrderId())
                                + "   Purchase Time:" + Common.SmartStringFormatter("", _p.getPurchaseTime()), -16711936);
                        break;
                    case 84:
                        this.state = 87;
                        if (cbbsglobals._gis_user) {
                            this.state = 86;
                        }
                        break;
                    case 86:
                        this.state = 87;
                        cbbsglobals.entries.Add("pBilling Purchases (subs) - Sku:" + Common.SmartStringFormatter("", _p.getSku())
                                + " State:" + Common.SmartStringFormatter("", _p.getPurchaseState())
                                + " Acknowledged:" + Common.SmartStringFormatter("", _p.getIsAcknowledged())
                                + "   AutoRenew:" + Common.SmartStringFormatter("", _p.getIsAutoRenewing())
                                + " OrderId:" + Common.SmartStringFormatter("", _p.getOrderId())
                                + "   Purchase Time:" + Common.SmartStringFormatter("", _p.getPurchaseTime()));
                        break;
                    case 87:
                        this.state = 97;
                        // Same state and verification filters as the inapp loop, without the
                        // device-license entry.
                        if (_p.getPurchaseState() != 1) {
                            this.state = 89;
                        }
                        break;
                    case 89:
                        this.state = 90;
                        break;
                    case 90:
                        this.state = 93;
                        if (cbbsglobals._gis_user) {
                            this.state = 92;
                        }
                        break;
                    case 92:
                        this.state = 93;
                        cbbsglobals.entries.Add("pBilling - Purchase:" + Common.SmartStringFormatter("", _p.getOrderId())
                                + "  " + Common.SmartStringFormatter("", _p.getSku()) + " - NOT Purchased");
                        break;
                    case 93:
                        this.state = 96;
                        if (cbbsglobals.isLogging(ba)) {
                            this.state = 95;
                        }
                        break;
                    case 95:
                        this.state = 96;
                        Common.LogImpl("0152633484", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Restore_Purchases (inapp) - NOT Purchased Skipping", -16711936);
                        break;
                    case 96:
                        this.state = 139;
                        break;
                    case 97:
                        this.state = 107;
                        if (!parent.billing.VerifyPurchase(_p, cbbsglobals.pendingVersion)) {
                            this.state = 99;
                        }
                        break;
                    case 99:
                        this.state = 100;
                        break;
                    case 100:
                        this.state = 103;
                        if (cbbsglobals._gis_user) {
                            this.state = 102;
                        }
                        break;
                    case 102:
                        this.state = 103;
                        cbbsglobals.entries.Add("pBilling - Purchase:" + Common.SmartStringFormatter("", _p.getOrderId())
                                + "  " + Common.SmartStringFormatter("", _p.getSku()) + " - NOT Verified");
                        break;
                    case 103:
                        this.state = 106;
                        if (cbbsglobals.isLogging(ba)) {
                            this.state = 105;
                        }
                        break;
                    case 105:
                        this.state = 106;
                        Common.LogImpl("0152633496", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Restore_Purchases (subs) - Purchase NOT Verified", -16711936);
                        break;
                    case 106:
                        this.state = 139;
                        break;
                    case 107:
                        this.state = 110;
                        if (cbbsglobals.isLogging(ba)) {
                            this.state = 109;
                        }
                        break;
                    case 109:
                        this.state = 110;
                        Common.LogImpl("0152633503", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Restore_Purchases (subs) - Purchase Acknowledged2:" + Common.SmartStringFormatter("", _p.getIsAcknowledged())
                                + "   ProductID:" + Common.SmartStringFormatter("", _p.getSku()), -16711936);
                        break;
                    case 110:
                        this.state = 139;
                        // Two verified inapp purchases and one verified subscription give a
                        // three-element list for processing.
                        _allpurchases.Add(_p.getObject());
                        break;
                    case 111:
                        this.state = 112;
                        break;
                    case 112:
                        this.state = 113;
                        break;
                    case 113:
                        this.state = 120;
                        // Only a restore that runs before any processing has completed can show
                        // the progress step, and only in debug mode; subscriptionsProcessed is set
                        // after processing below.
                        if (!cbbsglobals.subscriptionsProcessed) {
                            this.state = 115;
                        }
                        break;
                    case 115:
                        this.state = 116;
                        break;
                    case 116:
                        this.state = 119;
                        if (cbbsglobals.debugMode) {
                            this.state = 118;
                        }
                        break;
                    case 118:
                        // Shows the please-wait progress and waits for it to return before
                        // processing starts; this needs the dialog to have been bound by
                        // B4XPage_Created.
                        Common.WaitFor("complete", ba, this,
                                parent.pleaseWait.showProgress(new int[]{3}, new String[]{"\t\tProcess Subscriptions"}));
                        this.state = 140;
                        return;
                    case 119:
                        this.state = 120;
                        break;
                    case 120:
                        this.state = 121;
                        Common.LogImpl("0152633517", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Restore_Purchases - Before DoSubscriptions", -16711936);
                        break;
                    case 121:
                        this.state = 124;
                        if (cbbsglobals._gis_user) {
                            this.state = 123;
                        }
                        break;
                    case 123:
                        this.state = 124;
                        cbbsglobals.entries.Add("pBilling - DoSubscriptions");
                        break;
                    case 124:
                        // Passes the connection success flag, the raw list of collected purchases
                        // and the page's msgBox; state 141 continues once processing returns.
                        Common.WaitFor("complete", ba, this, cbbsglobals.subscriptions.processSubscriptions(
                                _billing_result.getIsSuccess(), _allpurchases.getObject(), parent.msgBox));
                        this.state = 141;
                        return;
                    case 125:
                        this.state = 128;
                        // Set only once; later restores in the same run skip the debug progress
                        // step.
                        if (!cbbsglobals.subscriptionsProcessed) {
                            this.state = 127;
                        }
                        break;
                    case 127:
                        this.state = 128;
                        cbbsglobals.subscriptionsProcessed = true;
                        break;
                    case 128:
                        this.state = 129;
                        // Sets the logging flag again and stamps the current time, pairing with
                        // the reset at the start of the restore.
                        cbbsglobals.logging = true;
                        cbbsglobals.timestamp = DateTime.getNow();
                        // Asks the start page to run Show_Subscriptions after the current event
                        // finishes, then fetches the subscriptions page for a direct refresh.
                        Common.CallSubDelayed(ba, b4xpages.getStartPage(ba), "Show_Subscriptions");
                        _subscriptions = (psubscriptions) b4xpages.getPage(ba, cbbsglobals._define_pagename_subscriptions);
                        break;
                    case 129:
                        this.state = 132;
                        // A page that is not initialized is skipped; the sub returns true either
                        // way.
                        if (_subscriptions.IsInitialized()) {
                            this.state = 131;
                        }
                        break;
                    case 131:
                        Common.WaitFor("complete", ba, this, _subscriptions._update_subscriptions());
                        this.state = 142;
                        return;
                    case 132:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 133:
                        this.state = 5;
                        // Creates and initializes the purchase list here, on every path, so both
                        // loops and processSubscriptions always get an initialized list.
                        _billing_result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        _allpurchases = new List();
                        _allpurchases.Initialize();
                        break;
                    case 134:
                        this.state = 15;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        _billing_purchases = (List) result[1];
                        break;
                    case 135:
                        this.state = 64;
                        if (inappIndex < inappLength) {
                            this.state = 23;
                            // Wraps the raw purchase at the current index for the checks that
                            // follow; state 136 advances the index and comes back here.
                            _p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new BillingClientWrapper.PurchaseWrapper(), (Purchase) inappGroup.Get(inappIndex));
                        }
                        break;
                    case 136:
                        this.state = 135;
                        inappIndex++;
                        break;
                    case 137:
                        this.state = 69;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        _billing_purchases = (List) result[1];
                        break;
                    case 138:
                        this.state = 111;
                        if (subsIndex < subsLength) {
                            this.state = 77;
                            _p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(
                                    new BillingClientWrapper.PurchaseWrapper(), (Purchase) subsGroup.Get(subsIndex));
                        }
                        break;
                    case 139:
                        this.state = 138;
                        subsIndex++;
                        break;
                    case 140:
                        this.state = 119;
                        // The results of the progress dialog and of processing are not used;
                        // storing them only completes the wait.
                        _nothing = result[0];
                        break;
                    case 141:
                        this.state = 125;
                        _nothing = result[0];
                        Common.LogImpl("0152633525", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Restore_Purchases - After DoSubscriptions", -16711936);
                        break;
                    case 142:
                        this.state = 132;
                        // Stores the page refresh result; the sub returns true whatever value it
                        // holds.
                        _rc = (Boolean) result[0];
                        break;
                }
            }
        }
    }
}
