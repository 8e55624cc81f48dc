package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import com.android.billingclient.api.Purchase;

public class csubscriptions extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public static class _tproduct{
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
ProductType = 0L;
ProductTypeData = new _tsubscriptiontypedata();
ProductInfo = new _tproductinfo();
}
@Override
 public String toString() {return BA.TypeToString(this, false);}
}public static class _tdeviceidfilev2{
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
LastGoogleDate = 0L;
DeviceID = "";
AdID = "";
WiFiMacAddress = "";
AndroidID = "";
ValidSubscriptions = new List();
InvalidSubscriptions = new List();
}
@Override
 public String toString() {return BA.TypeToString(this, false);}
}
public long _define_subscription_device_license = 0L;
public int _define_subscription_datatype_none = 0;
public List subscriptions = null;
public List  _getsubscriptioncache() throws Exception{
return subscriptionCache;
}
public csubscriptions._tdeviceidfilev2  _getdeviceidfile() throws Exception{
return cbbsglobals.deviceIDFile;
}
public String  _removenonlicensesubscriptions() throws Exception{
csubscriptions._tsubscription _ts = null;
int _i = 0;
_ts = new csubscriptions._tsubscription();
_i = 0;
{
final int step3 = -1;
final int limit3 = (int) (0);
for (_i = (int) (subscriptions.getSize()-1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_ts = (csubscriptions._tsubscription)(subscriptions.Get(_i));
if (_ts.ProductType !=_define_subscription_device_license) { 
subscriptions.RemoveAt(_i);
 };
 }
};
return "";
}
public String  _removeunpaidsubscriptions() throws Exception{
csubscriptions._tsubscription _ts = null;
int _i = 0;
_ts = new csubscriptions._tsubscription();
_i = 0;
{
final int step3 = -1;
final int limit3 = (int) (0);
for (_i = (int) (subscriptions.getSize()-1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_ts = (csubscriptions._tsubscription)(subscriptions.Get(_i));
if (_ts.IsPaid ==false) { 
subscriptions.RemoveAt(_i);
 };
 }
};
return "";
}
public String  _removevalidlicenses() throws Exception{
csubscriptions._tsubscription _ts = null;
int _i = 0;
_ts = new csubscriptions._tsubscription();
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (subscriptions.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_ts = (csubscriptions._tsubscription)(subscriptions.Get(_i));
if (_ts.IsInitialized ==true && _ts.IsValid ==true && _ts.ProductType ==_define_subscription_device_license) { 
subscriptions.RemoveAt(_i);
// the list changed, so scan it again from the start
return _removevalidlicenses();
 };
 }
};
return "";
}
public csubscriptions._tsubscription  _parsesubscription(String _mapstring,Object _purchase) throws Exception{
csubscriptions._tsubscription _ts = null;
Map _m = null;
BillingClientWrapper.PurchaseWrapper _pw = null;
long _ttime = 0L;
List _validproductlist = null;
BA.IterableList group63;
int index63;
int groupLen63;
BA.IterableList group161;
int index161;
int groupLen161;
boolean _isvalidproduct = false;
boolean _issubscription = false;
_tproduct _thisproduct = null;
csubscriptions._tproduct _tp = null;
_ts = new csubscriptions._tsubscription();
_m = new Map();
_pw = new BillingClientWrapper.PurchaseWrapper();
_ts.Initialize();
_ts.IsValid = true;
_ts.PurchaseEmail = "";
_ts.SubscriptionTypeData.Initialize();
// old format: no map prefix, only the purchase itself is used
if (_mapstring.startsWith("~ETMap~")==false && _mapstring.startsWith("~Map~")==false) { 
if (_purchase!= null) { 
_pw = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase) _purchase);
// purchase state 1 = purchased
if (_pw.IsInitialized()==true && _pw.getIsAcknowledged()==true && _pw.getPurchaseState()==1) { 
_ts.IsValid = true;
_ttime = 0L;
_ttime = DateTime.getNow();
_validproductlist = new List();
_validproductlist = _getsubscriptioncache();
_isvalidproduct = false;
_issubscription = false;
_thisproduct = new _tproduct();
_isvalidproduct = false;
group63 = _validproductlist;
index63 = 0;
groupLen63 = group63.getSize();
while (index63 < groupLen63) {
_tp = (csubscriptions._tproduct)(group63.Get(index63));
index63++;
if (_tp.ProductID .equalsIgnoreCase(_pw.getSku())) { 
_thisproduct = _tp;
_isvalidproduct = true;
break;
 };
 }
if (_isvalidproduct==true) { 
if (_thisproduct.IsSubscription ==true) { 
_issubscription = true;
 }else {
_issubscription = false;
 };
 }else {
_ts.IsValid = false;
return _ts;
 };
return _newsubscription(true,_issubscription,_thisproduct.ProductID ,_thisproduct.ProductType ,_ttime,(int) (0),_pw.getPurchaseToken(),cbbsglobals._firebase .getFirebasePath(),_newtypedata(_define_subscription_datatype_none,(int) (0)));
 }else {
_ts.IsValid = false;
return _ts;
 }
 }else {
_ts.IsValid = false;
return _ts;
 }
 };
if (_mapstring.startsWith("~ETMap~")==true) { 
_mapstring = _decodemap(_mapstring.replace("~ETMap~",""));
 }else {
_mapstring = _mapstring.replace("~Map~","");
 };
_m = cmapstuff._parsemap (getActivityBA(),_mapstring);
_ts.IsPaid = cgenfuncs._getboolean (getActivityBA(),_m,cbbsglobals._define_ispaid,false);
_ts.IsSubscription = cgenfuncs._getboolean (getActivityBA(),_m,cbbsglobals._define_issubscription,false);
_ts.ProductType = (long)(Double.parseDouble(cgenfuncs._gettext (getActivityBA(),_m,cbbsglobals._define_producttype,BA.NumberToString(0))));
_ts.PurchaseState = (int)(Double.parseDouble(cgenfuncs._gettext (getActivityBA(),_m,cbbsglobals._define_purchasestate,BA.NumberToString(0))));
_ts.SubscriptionTypeData .ValidData = (int)(Double.parseDouble(cgenfuncs._gettext (getActivityBA(),_m,cbbsglobals._define_validdata,BA.NumberToString(0))));
_ts.SubscriptionTypeData .Brackets = (int)(Double.parseDouble(cgenfuncs._gettext (getActivityBA(),_m,cbbsglobals._define_brackets,BA.NumberToString(0))));
_ts.PurchaseOrderID = cgenfuncs._gettext (getActivityBA(),_m,cbbsglobals._define_purchaseorderid,"");
_ts.ProductID = cgenfuncs._gettext (getActivityBA(),_m,cbbsglobals._define_productid,"");
_ts.PurchaseEmail = cgenfuncs._gettext (getActivityBA(),_m,cbbsglobals._define_purchaseemail,"");
_ts.PurchaseToken = cgenfuncs._gettext (getActivityBA(),_m,cbbsglobals._define_purchasetoken,"");
if (_purchase!= null) { 
_pw = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase) _purchase);
// purchase state 1 = purchased
if (_pw.IsInitialized()==true && _pw.getIsAcknowledged()==true && _pw.getPurchaseState()==1) { 
_ts.IsValid = true;
_ttime = 0L;
_ttime = DateTime.getNow();
_validproductlist = new List();
_validproductlist = _getsubscriptioncache();
_isvalidproduct = false;
_issubscription = false;
_thisproduct = new _tproduct();
_isvalidproduct = false;
group161 = _validproductlist;
index161 = 0;
groupLen161 = group161.getSize();
while (index161 < groupLen161) {
_tp = (csubscriptions._tproduct)(group161.Get(index161));
index161++;
if (_tp.ProductID .equalsIgnoreCase(_pw.getSku())) { 
_thisproduct = _tp;
_isvalidproduct = true;
break;
 };
 }
if (_isvalidproduct==true) { 
if (_thisproduct.IsSubscription ==true) { 
_issubscription = true;
 }else {
_issubscription = false;
 };
 }else {
_ts.IsValid = false;
return _ts;
 };
 };
_ts = _newsubscription(true,_issubscription,_thisproduct.ProductID ,_thisproduct.ProductType ,_ttime,(int) (0),_pw.getPurchaseToken(),cbbsglobals._firebase .getFirebasePath(),_newtypedata(_define_subscription_datatype_none,(int) (0)));
 };
return _ts;
}
public List  _getsubscriptions() throws Exception{
return subscriptions;
}
}
