package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import com.android.billingclient.api.Purchase;

public class csubscriptions extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public long _define_subscription_device_license = 0L;
    public String _define_product_is_device_license = "";
    public int _define_subscription_datatype_none = 0;
    public int _define_subscription_datatype_brackets = 0;
    public cbbsglobals _globals = null;
    public b4xpages _b4xpages = null;

    public static class _tproduct {
        public boolean IsInitialized;
        public boolean IsSubscription;
        public boolean OldProduct;
        public String ProductID;
        public _tproductinfo ProductInfo;
        public long ProductType;
        public _tsubscriptiontypedata ProductTypeData;

        public void Initialize() {
            IsInitialized = true;
            OldProduct = false;
            IsSubscription = false;
            ProductID = "";
            ProductType = 0L;
            ProductTypeData = new _tsubscriptiontypedata();
            ProductInfo = new _tproductinfo();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _tvaliddateid {
        public boolean IsInitialized;
        public String ValidDate;
        public long ValidID;

        public void Initialize() {
            IsInitialized = true;
            ValidDate = "";
            ValidID = 0L;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class ResumableSub_DoSubscriptions extends BA.ResumableSub {
        BA.IterableList groupPurchases;
        BA.IterableList groupProducts;
        String[] groupSkipGpas;
        String[] groupConsumeGpas;
        int groupLenPurchases;
        int groupLenProducts;
        int groupLenSkipGpas;
        int groupLenConsumeGpas;
        int indexPurchases;
        int indexProducts;
        int indexSkipGpas;
        int indexConsumeGpas;
        int limitValidSubscriptions;
        int stepValidSubscriptions;
        long _todayis = 0L;
        long _usedate = 0L;
        boolean _markasvalid = false;
        BillingClientWrapper.PurchaseWrapper _thispurchase = null;
        _tsubscription _billingsubscription = null;
        String _devicelicense_gpa = "";
        boolean _havedevicelicense = false;
        boolean _havesubscriptions = false;
        List _billingmanager_purchases = null;
        boolean _purchasesubscription = false;
        List _products = null;
        _tproduct _product = null;
        boolean _foundproduct = false;
        pbilling _billingpage = null;
        BillingClientWrapper.BillingResultWrapper _result = null;
        String[] _skipgpas = null;
        boolean _skipthisgpa = false;
        String _skipgpa = "";
        pbilling _billing = null;
        String[] _consumethesegpas = null;
        boolean _consumethisgpa = false;
        String _consumethesegpa = "";
        _tdeviceidfilev2 _deviceidfile = null;
        long _stopworking = 0L;
        _tvaliddateid _validdateid = null;
        String _olddatefmt = "";
        int _i = 0;
        String _productid = "";
        Map _xdlinfo = null;
        csubscriptions parent;
        boolean _billingmanager_success;
        Object _billingmanager_purchases_obj;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        {
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        }
                    case 0:
                        {
                            state = 1;
                            _todayis = DateTime.getNow();
                            // one day ahead
                            _usedate = _todayis + 86400000L;
                            Common.LogImpl("0139329550", "cSubscriptions::DoSubscriptions - Enter", 0);
                            this.parent._beginsubscriptions();
                            continue;
                        }
                    case 1:
                        state = 86;
                        if (_billingmanager_success) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        {
                            state = 4;
                            _markasvalid = true;
                            _thispurchase = new BillingClientWrapper.PurchaseWrapper();
                            _billingsubscription = new _tsubscription();
                            _devicelicense_gpa = "";
                            _havedevicelicense = false;
                            _havesubscriptions = false;
                            cbbsglobals._gbillingmanager_purchases.Initialize();
                            continue;
                        }
                    case 4:
                        state = 85;
                        if (_billingmanager_purchases_obj != null) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        {
                            state = 10;
                            if (cbbsglobals._gis_user) {
                                state = 9;
                            }
                            continue;
                        }
                    case 9:
                        {
                            state = 10;
                            cbbsglobals._debuglog.Add("DoSubscriptions - Have Purchases");
                            continue;
                        }
                    case 10:
                        {
                            state = 11;
                            _billingmanager_purchases = new List();
                            _billingmanager_purchases = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                    (java.util.List) _billingmanager_purchases_obj);
                            cbbsglobals._gbillingmanager_purchases.Initialize2(_billingmanager_purchases);
                            continue;
                        }
                    case 11:
                        {
                            state = 84;
                            _thispurchase = new BillingClientWrapper.PurchaseWrapper();
                            groupPurchases = _billingmanager_purchases;
                            indexPurchases = 0;
                            groupLenPurchases = groupPurchases.getSize();
                            state = 144;
                            continue;
                        }
                    case 13:
                        state = 14;
                        continue;
                    case 14:
                        {
                            state = 17;
                            if (cbbsglobals._gis_user) {
                                state = 16;
                            }
                            continue;
                        }
                    case 16:
                        {
                            state = 17;
                            List list = cbbsglobals._debuglog;
                            String s = Common.SmartStringFormatter("", _thispurchase.getIsAcknowledged());
                            String s1 = Common.SmartStringFormatter("", _thispurchase.getOrderId());
                            list.Add("DoSubscriptions - Acknowledged:" + s + "  Purchase:" + s1 + "  "
                                    + Common.SmartStringFormatter("", _thispurchase.getPurchaseToken()));
                            continue;
                        }
                    case 17:
                        {
                            state = 40;
                            if (_thispurchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                                state = 145;
                                continue;
                            }
                            if (!_thispurchase.getIsAcknowledged()) {
                                state = 19;
                            }
                            continue;
                        }
                    case 19:
                        {
                            state = 20;
                            _billingsubscription = new _tsubscription();
                            _purchasesubscription = false;
                            _usedate = DateTime.getNow();
                            _products = new List();
                            _products = cbbsglobals._subscriptions._getproducts();
                            _product = new _tproduct();
                            _foundproduct = false;
                            continue;
                        }
                    case 20:
                        {
                            state = 27;
                            groupProducts = _products;
                            indexProducts = 0;
                            groupLenProducts = groupProducts.getSize();
                            state = 146;
                            continue;
                        }
                    case 22:
                        state = 23;
                        continue;
                    case 23:
                        state = 26;
                        if (_product.ProductID.equalsIgnoreCase(_thispurchase.getSku())) {
                            state = 25;
                        }
                        continue;
                    case 25:
                        {
                            state = 26;
                            _foundproduct = true;
                            state = 27;
                            continue;
                        }
                    case 26:
                        state = 147;
                        continue;
                    case 27:
                        {
                            state = 30;
                            if (!_foundproduct) {
                                state = 29;
                            }
                            continue;
                        }
                    case 29:
                        state = 30;
                        state = 145;
                        continue;
                    case 30:
                        state = 35;
                        if (_product.IsSubscription) {
                            state = 32;
                            continue;
                        }
                        state = 34;
                        continue;
                    case 32:
                        {
                            state = 35;
                            _purchasesubscription = true;
                            continue;
                        }
                    case 34:
                        {
                            state = 35;
                            _purchasesubscription = false;
                            continue;
                        }
                    case 35:
                        {
                            state = 36;
                            _billingpage = (pbilling) b4xpages._getpage(this.parent.getActivityBA(),
                                    cbbsglobals._define_pagename_billing);
                            _billingsubscription = cbbsglobals._subscriptions._createsubscription(true,
                                    _purchasesubscription, _product.ProductID, _product.ProductType, _usedate, 0,
                                    _thispurchase.getPurchaseToken(), cbbsglobals._licensemanager._getdeviceid(),
                                    cbbsglobals._subscriptions._createtypedata(
                                            cbbsglobals._subscriptions._define_subscription_datatype_none, 0));
                            // unacknowledged purchase: acknowledge it and wait for the result
                            Common.WaitFor("billing_acknowledgecompleted", ba, this,
                                    _billingpage._billingclient.AcknowledgePurchase(ba,
                                    _thispurchase.getPurchaseToken(), ""));
                            state = 148;
                            return;
                        }
                    case 36:
                        {
                            state = 39;
                            if (cbbsglobals._gis_user) {
                                state = 38;
                            }
                            continue;
                        }
                    case 38:
                        {
                            state = 39;
                            List list = cbbsglobals._debuglog;
                            String s = Common.SmartStringFormatter("", _result.getIsSuccess());
                            list.Add("DoSubscriptions - AcknowledgePurchase - " + s + "  "
                                    + Common.SmartStringFormatter("", _result.getResponseCodeString()));
                            continue;
                        }
                    case 39:
                        state = 40;
                        continue;
                    case 40:
                        {
                            state = 41;
                            // purchases that are consumed and then skipped
                            _skipgpas = new String[]{"GPA.3391-2786-9360-48654", "GPA.3322-5416-1788-33427",
                                    "GPA.3347-2665-4694-87671", "3391-2786-9360-48654", "3322-5416-1788-33427",
                                    "3347-2665-4694-87671"};
                            _skipthisgpa = false;
                            continue;
                        }
                    case 41:
                        {
                            state = 48;
                            groupSkipGpas = _skipgpas;
                            indexSkipGpas = 0;
                            groupLenSkipGpas = groupSkipGpas.length;
                            state = 149;
                            continue;
                        }
                    case 43:
                        state = 44;
                        continue;
                    case 44:
                        state = 47;
                        if (!_thispurchase.getPurchaseToken().equalsIgnoreCase(_skipgpa)
                                && !_thispurchase.getOrderId().equalsIgnoreCase(_skipgpa)) {
                            continue;
                        }
                        state = 46;
                        continue;
                    case 46:
                        {
                            state = 47;
                            _billing = (pbilling) b4xpages._getpage(this.parent.getActivityBA(),
                                    cbbsglobals._define_pagename_billing);
                            Common.WaitFor("billing_consumecompleted", ba, this,
                                    _billing._billingclient.Consume(ba, _thispurchase.getPurchaseToken(), ""));
                            state = 151;
                            return;
                        }
                    case 47:
                        state = 150;
                        continue;
                    case 48:
                        state = 51;
                        if (_skipthisgpa) {
                            state = 50;
                        }
                        continue;
                    case 50:
                        state = 51;
                        state = 145;
                        continue;
                    case 51:
                        {
                            state = 52;
                            // purchases that are consumed and then processed further
                            _consumethesegpas = new String[]{"GPA.3315-8065-5250-53869", "3315-8065-5250-53869",
                                    "GPA.3375-6916-1749-85411", "3375-6916-1749-85411"};
                            _consumethisgpa = false;
                            continue;
                        }
                    case 52:
                        {
                            state = 59;
                            groupConsumeGpas = _consumethesegpas;
                            indexConsumeGpas = 0;
                            groupLenConsumeGpas = groupConsumeGpas.length;
                            state = 153;
                            continue;
                        }
                    case 54:
                        state = 55;
                        continue;
                    case 55:
                        state = 58;
                        if (!_thispurchase.getPurchaseToken().equalsIgnoreCase(_consumethesegpa)
                                && !_thispurchase.getOrderId().equalsIgnoreCase(_consumethesegpa)) {
                            continue;
                        }
                        state = 57;
                        continue;
                    case 57:
                        {
                            state = 58;
                            _billing = (pbilling) b4xpages._getpage(this.parent.getActivityBA(),
                                    cbbsglobals._define_pagename_billing);
                            Common.WaitFor("billing_consumecompleted", ba, this,
                                    _billing._billingclient.Consume(ba, _thispurchase.getPurchaseToken(), ""));
                            state = 155;
                            return;
                        }
                    case 58:
                        state = 154;
                        continue;
                    case 59:
                        state = 62;
                        if (_consumethisgpa) {
                            state = 61;
                        }
                        continue;
                    case 61:
                        state = 62;
                        state = 145;
                        continue;
                    case 62:
                        {
                            state = 63;
                            cbbsglobals._recordpurchase(this.parent.getActivityBA(), _thispurchase.getOrderId(),
                                    _thispurchase.getSku());
                            continue;
                        }
                    case 63:
                        {
                            state = 66;
                            if (cbbsglobals._isdebugmode(this.parent.getActivityBA())) {
                                state = 65;
                            }
                            continue;
                        }
                    case 65:
                        {
                            state = 66;
                            String s = Common.SmartStringFormatter("", _thispurchase.getOrderId());
                            String s1 = Common.SmartStringFormatter("", _thispurchase.getSku());
                            Common.LogImpl("0139329708",
                                    "cSubscriptions::DoSubscriptions - Purchase:" + s + "  ProductID(Sku):" + s1
                                    + "  State:" + Common.SmartStringFormatter("", _thispurchase.getPurchaseState()), 0);
                            String s2 = Common.SmartStringFormatter("", DateTime.Date(_thispurchase.getPurchaseTime()));
                            String s3 = Common.SmartStringFormatter("", 2);
                            String s4 = Common.SmartStringFormatter("", 1);
                            Common.LogImpl("0139329709",
                                    "    Date:" + s2 + "  States Pending:" + s3 + "  Purchased:" + s4 + "  Unspecified:"
                                    + Common.SmartStringFormatter("", 0), 0);
                            continue;
                        }
                    case 66:
                        state = 75;
                        if (!_thispurchase.getSku().equalsIgnoreCase(this.parent._define_product_is_device_license)
                                && !_thispurchase.getSku()
                                .equals(BA.NumberToString(this.parent._define_subscription_device_license))) {
                            state = 74;
                            continue;
                        }
                        state = 68;
                        continue;
                    case 68:
                        state = 69;
                        continue;
                    case 69:
                        {
                            state = 72;
                            if (cbbsglobals._gis_user) {
                                state = 71;
                            }
                            continue;
                        }
                    case 71:
                        {
                            state = 72;
                            cbbsglobals._debuglog.Add("DoSubscriptions - Is Device License");
                            continue;
                        }
                    case 72:
                        {
                            state = 75;
                            _havedevicelicense = true;
                            _devicelicense_gpa = _thispurchase.getOrderId();
                            continue;
                        }
                    case 74:
                        {
                            state = 75;
                            _havesubscriptions = true;
                            continue;
                        }
                    case 75:
                        state = 76;
                        _billingsubscription = this.parent._getsubscription("", _thispurchase.getObject());
                        continue;
                    case 76:
                        {
                            state = 79;
                            if (!_billingsubscription.IsValid) {
                                state = 78;
                            }
                            continue;
                        }
                    case 78:
                        state = 79;
                        state = 145;
                        continue;
                    case 79:
                        {
                            state = 80;
                            _billingsubscription.IsValid = _markasvalid;
                            _billingsubscription.IsPaid = true;
                            _billingsubscription.PurchaseOrderID = _thispurchase.getOrderId();
                            _billingsubscription.ProductID = _thispurchase.getSku();
                            _billingsubscription.ProductType = this.parent._getproducttype(_billingsubscription.ProductID);
                            _billingsubscription.PurchaseDate = _thispurchase.getPurchaseTime();
                            _billingsubscription.PurchaseState = _thispurchase.getPurchaseState();
                            _billingsubscription.ThisPurchase = _thispurchase;
                            this.parent._savesubscription(_billingsubscription);
                            continue;
                        }
                    case 80:
                        {
                            state = 83;
                            if (!cbbsglobals._subscriptionsfound) {
                                state = 82;
                            }
                            continue;
                        }
                    case 82:
                        {
                            state = 83;
                            cbbsglobals._subscriptionsfound = true;
                            continue;
                        }
                    case 83:
                        state = 145;
                        continue;
                    case 84:
                        state = 85;
                        continue;
                    case 85:
                        state = 86;
                        continue;
                    case 86:
                        {
                            state = 87;
                            _deviceidfile = this.parent._readdeviceidfile();
                            Common.LogImpl("0139329816",
                                    "DoSubscriptions - Process DeviceIDFile  "
                                    + Common.SmartStringFormatter("", _deviceidfile.IsFound), 0);
                            continue;
                        }
                    case 87:
                        state = 133;
                        if (_deviceidfile.IsFound) {
                            state = 89;
                        }
                        continue;
                    case 89:
                        {
                            state = 90;
                            Common.LogImpl("0139329819", "DoSubscriptions - Process DeviceIDFile", 0);
                            continue;
                        }
                    case 90:
                        {
                            state = 93;
                            if (cbbsglobals._gis_user) {
                                state = 92;
                            }
                            continue;
                        }
                    case 92:
                        {
                            state = 93;
                            cbbsglobals._debuglog.Add("DoSubscriptions - Process DeviceIDFile");
                            continue;
                        }
                    case 93:
                        {
                            state = 94;
                            // the device file stays usable for 15 days after the last Google date
                            _stopworking = _deviceidfile.LastGoogleDate + 1296000000L;
                            continue;
                        }
                    case 94:
                        state = 132;
                        if (_todayis >= _stopworking) {
                            state = 96;
                            continue;
                        }
                        state = 98;
                        continue;
                    case 96:
                        state = 132;
                        continue;
                    case 98:
                        {
                            state = 99;
                            _validdateid = new _tvaliddateid();
                            _olddatefmt = DateTime.getDateFormat();
                            continue;
                        }
                    case 99:
                        state = 131;
                        this.stepValidSubscriptions = 1;
                        limitValidSubscriptions = _deviceidfile.ValidSubscriptions.getSize() - 1;
                        _i = 0;
                        state = 157;
                        continue;
                    case 101:
                        {
                            state = 102;
                            _validdateid = (_tvaliddateid) _deviceidfile.ValidSubscriptions.Get(_i);
                            DateTime.setDateFormat("MM/dd/yyyy");
                            continue;
                        }
                    case 102:
                        state = 105;
                        if (_validdateid.ValidDate.length() > 0) {
                            state = 104;
                        }
                        continue;
                    case 104:
                        {
                            state = 105;
                            _usedate = DateTime.DateParse(_validdateid.ValidDate);
                            continue;
                        }
                    case 105:
                        {
                            state = 106;
                            DateTime.setDateFormat(_olddatefmt);
                            _product = this.parent._findproduct(_validdateid.ValidID);
                            continue;
                        }
                    case 106:
                        state = 109;
                        if (_product.ProductID.contains("Not Found")) {
                            state = 108;
                        }
                        continue;
                    case 108:
                        {
                            state = 109;
                            Common.LogImpl("0139329851", "Not Found [" + BA.NumberToString(_validdateid.ValidID) + "]",
                                    0);
                            state = 158;
                            continue;
                        }
                    case 109:
                        state = 110;
                        _productid = "";
                        continue;
                    case 110:
                        state = 115;
                        if (_product.IsInitialized) {
                            state = 112;
                            continue;
                        }
                        state = 114;
                        continue;
                    case 112:
                        state = 115;
                        _productid = _product.ProductID;
                        continue;
                    case 114:
                        state = 115;
                        _productid = "";
                        continue;
                    case 115:
                        state = 130;
                        if (this.parent._is_sidepot(_validdateid.ValidID)) {
                            state = 117;
                            continue;
                        }
                        if (this.parent._is_bracket(_validdateid.ValidID)) {
                            state = 119;
                            continue;
                        }
                        if (this.parent._is_moregames(_validdateid.ValidID)) {
                            state = 121;
                            continue;
                        }
                        if (this.parent._is_device(_validdateid.ValidID)) {
                            state = 123;
                            continue;
                        }
                        if (this.parent._is_tournament(_validdateid.ValidID)) {
                            state = 125;
                            continue;
                        }
                        if (this.parent._is_scorecollectors(_validdateid.ValidID)) {
                            state = 127;
                            continue;
                        }
                        state = 129;
                        continue;
                    case 117:
                        {
                            state = 130;
                            this.parent._addsubscription(false, true, _productid, _validdateid.ValidID, _usedate, -1,
                                    "", "", this.parent._createtypedata(this.parent._define_subscription_datatype_none, 0));
                            continue;
                        }
                    case 119:
                        {
                            state = 130;
                            this.parent._addsubscription(false, true, _productid, _validdateid.ValidID, _usedate, -1,
                                    "", "", this.parent._createtypedata(this.parent._define_subscription_datatype_brackets, 0));
                            continue;
                        }
                    case 121:
                        {
                            state = 130;
                            this.parent._addsubscription(false, true, _productid, _validdateid.ValidID, _usedate, -1,
                                    "", "", this.parent._createtypedata(this.parent._define_subscription_datatype_none, 0));
                            continue;
                        }
                    case 123:
                        {
                            state = 130;
                            this.parent._addsubscription(false, false, this.parent._define_product_is_device_license,
                                    this.parent._define_subscription_device_license, _usedate, -1, "", "",
                                    this.parent._createtypedata(this.parent._define_subscription_datatype_none, 0));
                            continue;
                        }
                    case 125:
                        {
                            state = 130;
                            this.parent._addsubscription(false, true, _productid, _validdateid.ValidID, _usedate, -1,
                                    "", "", this.parent._createtypedata(this.parent._define_subscription_datatype_none, 0));
                            continue;
                        }
                    case 127:
                        {
                            state = 130;
                            this.parent._addsubscription(false, true, _productid, _validdateid.ValidID, _usedate, -1,
                                    "", "", this.parent._createtypedata(this.parent._define_subscription_datatype_none, 0));
                            continue;
                        }
                    case 129:
                        {
                            state = 130;
                            Common.LogImpl("0139329876",
                                    "Unknown - Type:" + Common.SmartStringFormatter("", _productid), 0);
                            continue;
                        }
                    case 130:
                        state = 158;
                        continue;
                    case 131:
                        {
                            state = 132;
                            Common.LogImpl("0139329880", "Check if IsDeviceAllowed", 0);
                            continue;
                        }
                    case 132:
                        state = 133;
                        continue;
                    case 133:
                        {
                            state = 134;
                            Common.LogImpl("0139329891", "cSubscriptions::Adding Device License for ME", 0);
                            continue;
                        }
                    case 134:
                        {
                            state = 143;
                            if (!_havedevicelicense) {
                                if (_havesubscriptions) {
                                    state = 136;
                                    continue;
                                }
                            }
                            state = 138;
                            continue;
                        }
                    case 136:
                        {
                            state = 143;
                            _devicelicense_gpa = cbbsglobals._getdevicelicensegpa(this.parent.getActivityBA());
                            _havedevicelicense = true;
                            continue;
                        }
                    case 138:
                        state = 139;
                        continue;
                    case 139:
                        state = 142;
                        if (_devicelicense_gpa.length() == 0) {
                            state = 141;
                        }
                        continue;
                    case 141:
                        {
                            state = 142;
                            _devicelicense_gpa = cbbsglobals._getdevicelicensegpa(this.parent.getActivityBA());
                            continue;
                        }
                    case 142:
                        state = 143;
                        continue;
                    case 143:
                        {
                            state = -1;
                            Common.WaitFor("complete", ba, this,
                                    cbbsglobals._licensemanager._getxdlinfo(_devicelicense_gpa));
                            state = 159;
                            return;
                        }
                    case 144:
                        state = 84;
                        if (indexPurchases < groupLenPurchases) {
                            state = 13;
                            _thispurchase = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(),
                                    (Purchase) groupPurchases.Get(indexPurchases));
                        }
                        continue;
                    case 145:
                        state = 144;
                        indexPurchases++;
                        continue;
                    case 146:
                        state = 27;
                        if (indexProducts < groupLenProducts) {
                            state = 22;
                            _product = (_tproduct) groupProducts.Get(indexProducts);
                        }
                        continue;
                    case 147:
                        state = 146;
                        indexProducts++;
                        continue;
                    case 148:
                        state = 36;
                        _result = (BillingClientWrapper.BillingResultWrapper) os[0];
                        continue;
                    case 149:
                        state = 48;
                        if (indexSkipGpas < groupLenSkipGpas) {
                            state = 43;
                            _skipgpa = groupSkipGpas[indexSkipGpas];
                        }
                        continue;
                    case 150:
                        state = 149;
                        indexSkipGpas++;
                        continue;
                    case 151:
                        {
                            state = 47;
                            _result = (BillingClientWrapper.BillingResultWrapper) os[0];
                            // consume a second time by order id
                            Common.WaitFor("billing_consumecompleted", ba, this,
                                    _billing._billingclient.Consume(ba, _thispurchase.getOrderId(), ""));
                            state = 152;
                            return;
                        }
                    case 152:
                        {
                            state = 47;
                            _result = (BillingClientWrapper.BillingResultWrapper) os[0];
                            _skipthisgpa = true;
                            state = 48;
                            continue;
                        }
                    case 153:
                        state = 59;
                        if (indexConsumeGpas < groupLenConsumeGpas) {
                            state = 54;
                            _consumethesegpa = groupConsumeGpas[indexConsumeGpas];
                        }
                        continue;
                    case 154:
                        state = 153;
                        indexConsumeGpas++;
                        continue;
                    case 155:
                        {
                            state = 58;
                            _result = (BillingClientWrapper.BillingResultWrapper) os[0];
                            // consume a second time by order id
                            Common.WaitFor("billing_consumecompleted", ba, this,
                                    _billing._billingclient.Consume(ba, _thispurchase.getOrderId(), ""));
                            state = 156;
                            return;
                        }
                    case 156:
                        {
                            state = 58;
                            _result = (BillingClientWrapper.BillingResultWrapper) os[0];
                            _consumethisgpa = true;
                            state = 59;
                            continue;
                        }
                    case 157:
                        {
                            state = 131;
                            int step = this.stepValidSubscriptions;
                            if (step > 0 && _i <= limitValidSubscriptions || step < 0 && _i >= limitValidSubscriptions) {
                                state = 101;
                            }
                            continue;
                        }
                    case 158:
                        state = 157;
                        _i += this.stepValidSubscriptions;
                        continue;
                    case 159:
                        {
                            state = -1;
                            _xdlinfo = (Map) os[0];
                            this.parent._endsubscriptions();
                            Common.LogImpl("0139329960", "cSubscriptions::DoSubscriptions - Exit", 0);
                            Common.ReturnFromResumableSub(this, true);
                            return;
                        }
                    default:
                        continue;
                }
            }
        }
    }
}
