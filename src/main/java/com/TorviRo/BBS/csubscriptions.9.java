package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class csubscriptions extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	
	/**
	 * Device ID record; Initialize gives empty strings, zero numbers and new empty valid and
	 * invalid subscription lists.
	 */
	public static class _tdeviceidfilev2 {
		public boolean IsInitialized;
		public boolean IsFound;
		public boolean DisablePurchases;
		public int VersionNumber;
		public long LastGoogleDate;
		public String DeviceID;
		public String AdID;
		public String WiFiMacAddress;
		public String AndroidID;
		public List ValidSubscriptions;
		public List InvalidSubscriptions;
	
		public void Initialize() {
			IsInitialized = true;
			IsFound = false;
			DisablePurchases = false;
			VersionNumber = 0;
			LastGoogleDate = 0;
			DeviceID = "";
			AdID = "";
			WiFiMacAddress = "";
			AndroidID = "";
			ValidSubscriptions = new List();
			InvalidSubscriptions = new List();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Product record; Initialize gives it fresh, uninitialized type data and info objects.
	 */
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

	/**
	 * One purchase record; Initialize gives zeros, empty strings and a new, uninitialized purchase
	 * wrapper.
	 */
	public static class _tsubscription {
		public boolean IsInitialized;
		public boolean IsValid;
		public boolean IsPaid;
		public boolean IsFreeUser;
		public boolean IsFreeAll;
		public boolean IsFreeAddOn;
		public boolean ProductExpired;
		public long ProductEntry;
		public boolean IsSubscription;
		public long ProductType;
		public String PurchaseOrderID;
		public String ProductID;
		public long PurchaseDate;
		public int PurchaseState;
		public String PurchaseToken;
		public _tsubscriptiontypedata SubscriptionTypeData;
		public BillingClientWrapper.PurchaseWrapper ThisPurchase;
		public String PurchaseEmail;

		public void Initialize() {
			IsInitialized = true;
			IsValid = false;
			IsPaid = false;
			IsFreeUser = false;
			IsFreeAll = false;
			IsFreeAddOn = false;
			ProductExpired = false;
			ProductEntry = 0;
			IsSubscription = false;
			ProductType = 0;
			PurchaseOrderID = "";
			ProductID = "";
			PurchaseDate = 0;
			PurchaseState = 0;
			PurchaseToken = "";
			SubscriptionTypeData = new _tsubscriptiontypedata();
			ThisPurchase = new BillingClientWrapper.PurchaseWrapper();
			PurchaseEmail = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _tsubscriptioncounts {
		public boolean IsInitialized;
		public boolean IsValid;
		public boolean xDeviceLicense;
		public boolean xDLPaidFor;
		public int xEveryOne;
		public int xFree;
		public int xPaying;
	
		public void Initialize() {
			IsInitialized = true;
			IsValid = false;
			xDeviceLicense = false;
			xDLPaidFor = false;
			xEveryOne = 0;
			xFree = 0;
			xPaying = 0;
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
	public static class _tvaliddateid {
		public boolean IsInitialized;
		public String ValidDate;
		public long ValidID;

		public void Initialize() {
			IsInitialized = true;
			ValidDate = "";
			ValidID = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Holds at most one entry per product type; the methods here read it without a null check, so
	 * it must be initialized before they are called.
	 */
	public List _subscriptions = null;

public String  _subscription_to_text(_tsubscription _this,boolean _encode) throws Exception{
Map _x = null;
_x = new Map();
_x.Initialize();
_x.Put(cbbsglobals._define_ispaid,cgenfuncs._pick_text(getActivityBA(),_this.IsPaid,"True","False"));
_x.Put(cbbsglobals._define_issubscription,cgenfuncs._pick_text(getActivityBA(),_this.IsSubscription,"True","False"));
// NumberFormat2 with grouping off keeps large product type values free of separators, so the
// number can be read back from the text.
_x.Put(cbbsglobals._define_producttype,anywheresoftware.b4a.keywords.Common.NumberFormat2(_this.ProductType,1,0,0,false));
_x.Put(cbbsglobals._define_purchasestate,anywheresoftware.b4a.keywords.Common.NumberFormat(_this.PurchaseState,1,0));
_x.Put(cbbsglobals._define_validdata,anywheresoftware.b4a.keywords.Common.NumberFormat(_this.SubscriptionTypeData.ValidData,1,0));
_x.Put(cbbsglobals._define_brackets,anywheresoftware.b4a.keywords.Common.NumberFormat2(_this.SubscriptionTypeData.Brackets,1,0,0,false));
_x.Put(cbbsglobals._define_purchaseorderid,_this.PurchaseOrderID);
_x.Put(cbbsglobals._define_purchaseemail,_this.PurchaseEmail);
_x.Put(cbbsglobals._define_productid,_this.ProductID);
// This Put repeats the key from the previous line with the same value, so the map still holds a
// single product ID entry.
_x.Put(cbbsglobals._define_productid,_this.ProductID);
// With _encode true the text gets the "~ETMap~" prefix and is passed through _encode_map_text;
// otherwise it is the plain map text behind "~Map~", so a reader must check the prefix to know
// whether to decode.
if (_encode==anywheresoftware.b4a.keywords.Common.True) { 
return "~ETMap~" + _encode_map_text(cmapstuff._map_to_text(getActivityBA(),_x));
 }
return "~Map~" + cmapstuff._map_to_text(getActivityBA(),_x);
}
public int  _total_price() throws Exception{
int _ret = 0;
int _i = 0;
_tsubscription _subscription = null;
_tproduct _product = null;
_ret = 0;
{
final int step2 = 1;
// On an empty list the limit is -1, the loop never runs and the result is 0.
final int limit2 = _subscriptions.getSize() - 1;
_i = 0 ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_subscription = (_tsubscription)(_subscriptions.Get(_i));
// A subscription adds to the total only when it has not expired, _is_valid_product returns false
// and it is current; all three conditions must hold.
if (_subscription.ProductExpired==anywheresoftware.b4a.keywords.Common.False && _is_valid_product(_subscription)==anywheresoftware.b4a.keywords.Common.False && _is_current_subscription(_subscription)==anywheresoftware.b4a.keywords.Common.True) { 
_product = _get_product(_subscription.ProductType);
// Both the product and its ProductInfo must be initialized before the price is read, so an unknown
// product type contributes nothing.
if (_product.IsInitialized==anywheresoftware.b4a.keywords.Common.True && _product.ProductInfo.IsInitialized==anywheresoftware.b4a.keywords.Common.True) { 
// The sum is cast to int on each step, so any fractional part of a price is dropped per product
// rather than once at the end.
_ret = (int) (_ret+_product.ProductInfo.Price);
 };
 };
 }
};
return _ret;
}
public String  _add_subscription(_tsubscription _subscription) throws Exception{
_tsubscription _s = null;
int _i = 0;
_s = new _tsubscription();
{
final int step3 = 1;
final int limit3 = _subscriptions.getSize() - 1;
_i = 0 ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_s = (_tsubscription)(_subscriptions.Get(_i));
// At most one entry is kept per product type: a match is replaced in place and the method returns
// at once, keeping its list position.
if (_s.ProductType == _subscription.ProductType) { 
_subscriptions.Set(_i,_subscription);
return "";
 };
 }
};
// Only reached when no entry shares the product type, so new types go to the end of the list.
_subscriptions.Add(_subscription);
return "";
}
/**
 * Tallies the subscription list into device, everyone, free and paying counts; IsValid is always
 * true in the result, even for an empty list.
 */
public _tsubscriptioncounts  _get_subscription_counts() throws Exception{
_tsubscription _s = null;
_tsubscriptioncounts _c = null;
int _i = 0;
_s = new _tsubscription();
_c = new _tsubscriptioncounts();
_c.Initialize();
_c.IsValid = anywheresoftware.b4a.keywords.Common.True;
{
final int step5 = 1;
final int limit5 = _subscriptions.getSize() - 1;
_i = 0 ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_s = (_tsubscription)(_subscriptions.Get(_i));
// The branches are checked in order and each subscription lands in the first that matches, so a
// type matching several tests is counted once.
if (_is_device(_s.ProductType)==anywheresoftware.b4a.keywords.Common.True) { 
_c.xDeviceLicense = anywheresoftware.b4a.keywords.Common.True;
// The device flag is set once any device entry is present; the paid flag takes the value from the
// last device entry seen.
_c.xDLPaidFor = _device_paid_for(anywheresoftware.b4a.keywords.Common.True);
 }else if(_is_sidepot_gamepot(_s.ProductType)==anywheresoftware.b4a.keywords.Common.True) { 
_c.xEveryOne = (int) (_c.xEveryOne+1);
 }else if(_is_in_all(_s.ProductType)==anywheresoftware.b4a.keywords.Common.True || _is_sponsors(_s.ProductType)==anywheresoftware.b4a.keywords.Common.True) { 
_c.xFree = (int) (_c.xFree+1);
 }else if(_is_bracket(_s.ProductType)==anywheresoftware.b4a.keywords.Common.True && _s.SubscriptionTypeData.Brackets == 1) { 
_c.xEveryOne = (int) (_c.xEveryOne+1);
 }else if(_is_paying(_s.ProductType)==anywheresoftware.b4a.keywords.Common.True) { 
_c.xPaying = (int) (_c.xPaying+1);
 }else {
_c.xFree = (int) (_c.xFree+1);
 };
 }
};
return _c;
}
/**
 * The GPA array is kept by the resumable sub but never read; on its first resume the sub finishes
 * with false.
 */
public Common.ResumableSubWrapper  _void_gpas(String[] _gpas) throws Exception{
ResumableSub_Void_GPAs rsub = new ResumableSub_Void_GPAs(this,_gpas);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Void_GPAs extends BA.ResumableSub {
public ResumableSub_Void_GPAs(com.TorviRo.BBS.csubscriptions parent,String[] _gpas) {
this.parent = parent;
this._gpas = _gpas;
}
com.TorviRo.BBS.csubscriptions parent;
String[] _gpas;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

// The first resume moves state to -1 and returns false, so the caller always gets false.
case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,false);
return;
            }
        }
    }
}
public void  _billing_acknowledgecompleted(BillingClientWrapper.BillingResultWrapper _billingresult) throws Exception{
}
/**
 * Always reports the device as paid for, whatever the quitting flag.
 */
public boolean  _device_paid_for(boolean _quitting) throws Exception{
return true;
}
public void  _billing_consumecompleted(BillingClientWrapper.BillingResultWrapper _billingresult) throws Exception{
}
public void  _complete(anywheresoftware.b4a.objects.collections.Map _maptosave) throws Exception{
}
public boolean  _is_ready() throws Exception{
return true;
}
/**
 * Always returns false for any subscription passed in.
 */
public boolean  _is_usable(_tsubscription _sub) throws Exception{
return false;
}
/**
 * Always returns true for any subscription passed in.
 */
public boolean  _is_product_ok(_tsubscription _p) throws Exception{
return true;
}

/**
 * Holds the locals of a resumable routine so they survive between waits; the group and index
 * fields keep loop positions across resumes.
 */
public static class ResumableSub_DoSubscriptions extends BA.ResumableSub {
public ResumableSub_DoSubscriptions(com.TorviRo.BBS.csubscriptions parent,boolean _billingmanager_success,Object _billingmanager_purchases_obj,cmsgbox _xmsgbox) {
this.parent = parent;
this._billingmanager_success = _billingmanager_success;
this._billingmanager_purchases_obj = _billingmanager_purchases_obj;
this._xmsgbox = _xmsgbox;
}
com.TorviRo.BBS.csubscriptions parent;
boolean _billingmanager_success;
Object _billingmanager_purchases_obj;
cmsgbox _xmsgbox;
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
BA.IterableList group19;
int index19;
int groupLen19;
BA.IterableList group30;
int index30;
int groupLen30;
String[] group53;
int index53;
int groupLen53;
String[] group67;
int index67;
int groupLen67;
int step124;
int limit124;
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
