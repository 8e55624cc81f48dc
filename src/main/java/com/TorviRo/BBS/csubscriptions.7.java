package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import com.android.billingclient.api.Purchase;

public class csubscriptions extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public static class _tproduct {
        public boolean IsInitialized;
        public boolean OldProduct;
        public boolean IsSubscription;
        public String ProductID;
        public long ProductType;
        public _tsubscriptiontypedata ProductTypeData;
        public _tproductinfo ProductInfo;
        public void Initialize() {
            IsInitialized = true;
            OldProduct = false;
            IsSubscription = false;
            ProductID = "";
            ProductType = 0;
            ProductTypeData = new _tsubscriptiontypedata();
            ProductInfo = new _tproductinfo();

        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    public static class _tproductinfo {
        public boolean IsInitialized;
        public String Category;
        public anywheresoftware.b4a.objects.collections.List Description;
        public int Price;
        public void Initialize() {
            IsInitialized = true;
            Category = "";
            Description = new anywheresoftware.b4a.objects.collections.List();
            Price = 0;

        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    public static class _tsubscriptiontypedata {
        public boolean IsInitialized;
        public int ValidData;
        public int Brackets;
        public void Initialize() {
            IsInitialized = true;
            ValidData = 0;
            Brackets = 0;

        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    public long _define_subscription_bracket = 0L;
    public anywheresoftware.b4a.objects.collections.List subscriptions = null;
    public boolean  hasFlag(long _flags,long _flag_to_test) throws Exception{
anywheresoftware.b4a.keywords.Bit __ref = anywheresoftware.b4a.keywords.Common.Bit;
 // True only when every bit of _flag_to_test is set in _flags. For example, flags 0b1010 with test
 // 0b0010 gives true, while test 0b0110 gives false. A test value of 0 always gives true.
 return (__ref.AndLong(_flags,_flag_to_test)==_flag_to_test);
    }
    public boolean  hasProduct(String _product_to_test) throws Exception{
csubscriptions._tproduct _tproductlist = null;
_tproductlist = new csubscriptions._tproduct();
	int step1 = 1;
	int limit1 = (int) ((products.getSize() - 1));
	int index1 = (int) (0);
	// Runs once per product in order, from index 0 to size-1; an empty products list gives limit
	// -1, so the body never runs and the method returns false.
	for (; (step1 > 0 && index1 <= limit1) || (step1 < 0 && index1 >= limit1); index1 = ((int)(0 + index1 + step1))) {
		_tproductlist = (csubscriptions._tproduct)(products.Get((int)(index1)));
		// Product IDs match ignoring case, so "ABC" and "abc" count as the same product; the first
		// match ends the search.
		if (_tproductlist.ProductID.equalsIgnoreCase(_product_to_test)) {
			return true;
		};
	}
;
return false;
    }
    public csubscriptions._tproduct  newProduct(boolean _oldproduct,boolean _issubscription,String _productid,long _producttype,_tsubscriptiontypedata _producttypedata,_tproductinfo _productinfo) throws Exception{
csubscriptions._tproduct _tsubscriptionlist = null;
_tsubscriptionlist = new csubscriptions._tproduct();
_tsubscriptionlist.Initialize();
_tsubscriptionlist.OldProduct = _oldproduct;
_tsubscriptionlist.IsSubscription = _issubscription;
_tsubscriptionlist.ProductID = _productid;
_tsubscriptionlist.ProductType = _producttype;
// ProductTypeData and ProductInfo are filled field by field into the fresh objects that Initialize
// created, so the returned product does not share these objects with the arguments.
_tsubscriptionlist.ProductTypeData.Initialize();
_tsubscriptionlist.ProductTypeData.ValidData = _producttypedata.ValidData;
_tsubscriptionlist.ProductTypeData.Brackets = _producttypedata.Brackets;
_tsubscriptionlist.ProductInfo.Initialize();
_tsubscriptionlist.ProductInfo.Category = _productinfo.Category;
_tsubscriptionlist.ProductInfo.Price = _productinfo.Price;
_tsubscriptionlist.ProductInfo.Description.Initialize();
// The description entries are appended to a new list, so adding to or removing from either list
// later leaves the other unchanged.
_tsubscriptionlist.ProductInfo.Description.AddAll(_productinfo.Description);
 return _tsubscriptionlist;
    }
    public csubscriptions._tproductinfo  newProductInfo(String _category,String[] _description,int _price) throws Exception{
csubscriptions._tproductinfo _tproductinfo = null;
_tproductinfo = new csubscriptions._tproductinfo();
_tproductinfo.Initialize();
_tproductinfo.Category = _category;
_tproductinfo.Price = _price;
_tproductinfo.Description.Initialize();
// Every element of the array becomes one entry of Description, in array order; an empty array
// leaves the list empty.
_tproductinfo.Description.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_description));
 return _tproductinfo;
    }
    public _tsubscriptiontypedata  newBracketData(int _validdata,int _brackets) throws Exception{
csubscriptions._tsubscriptiontypedata _tsubtypedata = null;
 // newTypeData already sets Brackets, so setting it again here leaves the result unchanged.
 _tsubtypedata = newTypeData(_validdata,_brackets);
_tsubtypedata.Brackets = _brackets;
 return _tsubtypedata;
    }
    public _tsubscription  newSubscription(boolean _paid,boolean _issubscription,String _productid,long _productexpiry,long _productpurchasedate,int _productpurchasestate,String _productpurchasetoken,String _productpurchaseemail,csubscriptions._tsubscriptiontypedata _productdata) throws Exception{
csubscriptions._tsubscription _tsublist = null;
csubscriptions._tproduct _tproductlist0 = null;
_tsublist = new csubscriptions._tsubscription();
_tproductlist0 = new csubscriptions._tproduct();
int _product_entry = 0;
 // The entry index is worked out from the expiry argument. Any value other than -1 is used below
 // as an index into products, so it must lie between 0 and size-1.
 _product_entry = normalizeProductType(_productexpiry);
_tsublist.Initialize();
_tsublist.IsValid = true;
_tsublist.IsPaid = _paid;
_tsublist.IsSubscription = _issubscription;
_tsublist.ProductID = _productid;
_tsublist.PurchaseOrderID = "";
_tsublist.PurchaseDate = _productpurchasedate;
_tsublist.PurchaseState = _productpurchasestate;
// This value is kept only when no product entry is found; otherwise it is replaced by the
// catalogue product's type below.
_tsublist.ProductType = _productexpiry;
_tsublist.ProductEntry = _product_entry;
_tsublist.PurchaseToken = _productpurchasetoken;
_tsublist.PurchaseEmail = _productpurchaseemail;
// ThisPurchase starts as a wrapper around null; no Purchase is attached when the record is built
// this way.
_tsublist.ThisPurchase = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase) Common.Null);
_tsublist.SubscriptionTypeData.Initialize();
 if (_tsublist.ProductEntry!=-1) { 
_tproductlist0 = (csubscriptions._tproduct)(products.Get((int) (_tsublist.ProductEntry)));
_tsublist.ProductType = _tproductlist0.ProductType;
_tsublist.SubscriptionTypeData.Initialize();
// ValidData comes from the caller's data, but Brackets always comes from the catalogue product. A
// caller's bracket count is ignored.
_tsublist.SubscriptionTypeData.ValidData = _productdata.ValidData;
_tsublist.SubscriptionTypeData.Brackets = _tproductlist0.ProductTypeData.Brackets;

// The expiry check runs only after ProductType and SubscriptionTypeData have been filled, because
// it receives the finished record.
_tsublist.ProductExpired = checkProductExpired(_tsublist);
 }else {
// A subscription with no matching product entry is always treated as expired.
_tsublist.ProductExpired = true;
 };
 return _tsublist;
    }
    /**
     * Does the same as newSubscription, but also sets the three free flags. Unlike
     * newSubscription, it does not set IsValid to true, so IsValid keeps whatever Initialize gave
     * it.
     */
    public csubscriptions._tsubscription  newSubscriptionFlags(boolean _paid,boolean _issubscription,boolean _freeuser,boolean _freeall,boolean _freeaddon,String _productid,long _productexpiry,long _productpurchasedate,int _productpurchasestate,String _productpurchasetoken,String _productpurchaseemail,csubscriptions._tsubscriptiontypedata _productdata) throws Exception{
csubscriptions._tsubscription _tsublist = null;
csubscriptions._tproduct _tproductlist1 = null;
_tsublist = new csubscriptions._tsubscription();
_tproductlist1 = new csubscriptions._tproduct();
int _product_entry = 0;
 _product_entry = normalizeProductType(_productexpiry);
_tsublist.Initialize();
_tsublist.IsPaid = _paid;
_tsublist.IsSubscription = _issubscription;
_tsublist.IsFreeUser = _freeuser;
_tsublist.IsFreeAll = _freeall;
_tsublist.IsFreeAddOn = _freeaddon;
_tsublist.ProductID = _productid;
_tsublist.PurchaseOrderID = "";
_tsublist.PurchaseDate = _productpurchasedate;
_tsublist.PurchaseState = _productpurchasestate;
_tsublist.PurchaseToken = _productpurchasetoken;
_tsublist.ProductType = _productexpiry;
_tsublist.ProductEntry = _product_entry;
_tsublist.PurchaseEmail = _productpurchaseemail;
_tsublist.ThisPurchase = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase) Common.Null);
_tsublist.SubscriptionTypeData.Initialize();
 if (_tsublist.ProductEntry!=-1) { 
_tproductlist1 = (csubscriptions._tproduct)(products.Get((int) (_tsublist.ProductEntry)));
_tsublist.ProductType = _tproductlist1.ProductType;
_tsublist.SubscriptionTypeData.Initialize();
_tsublist.SubscriptionTypeData.ValidData = _productdata.ValidData;
_tsublist.SubscriptionTypeData.Brackets = _tproductlist1.ProductTypeData.Brackets;

_tsublist.ProductExpired = checkProductExpired(_tsublist);
 }else {
_tsublist.ProductExpired = true;
 };
 return _tsublist;
    }
    public csubscriptions._tsubscriptiontypedata  newTypeData(int _validdata,int _brackets) throws Exception{
csubscriptions._tsubscriptiontypedata _tsubtypedata = null;
_tsubtypedata = new csubscriptions._tsubscriptiontypedata();
_tsubtypedata.Initialize();
_tsubtypedata.ValidData = _validdata;
_tsubtypedata.Brackets = _brackets;
 return _tsubtypedata;
    }
    /**
     * Adds up the Brackets of every subscription that has not expired and whose bracket is active,
     * checked against _define_subscription_bracket. An empty list gives 0. For example, two active
     * unexpired entries with 2 and 3 brackets give 5.
     */
    public int  countActiveBrackets() throws Exception{
csubscriptions._tsubscription _tsublist2 = null;
        _tsublist2 = new csubscriptions._tsubscription();
        int _bracket_count = 0;
        _bracket_count = 0;
        int step9 = 1;
        // An empty subscriptions list gives limit -1, so the loop body never runs.
        int limit9 = (int) ((subscriptions.getSize() - 1));
        int index9 = (int) (0);
        for (; (step9 > 0 && index9 <= limit9) || (step9 < 0 && index9 >= limit9); index9 = ((int)(0 + index9 + step9))) {
            _tsublist2 = (csubscriptions._tsubscription) (subscriptions.Get((int) (index9)));
            if (!(_tsublist2.ProductExpired)) {
                if (isBracketActive((int) (_tsublist2.ProductEntry), _tsublist2.ProductType, _define_subscription_bracket)) {
                    _bracket_count += _tsublist2.SubscriptionTypeData.Brackets;
                }
            };
        }
        ;
        return _bracket_count;
    }
}
