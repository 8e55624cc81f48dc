package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

// Holds the product type holder and the lookups that find the device license,
// more games and other products by their product type.
public class csubscriptions extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Both define values start at 0, the same type the placeholder products carry, so a lookup for
	 * either finds any product left with type 0.
	 */
	public long _define_subscription_more_games= 0L;
	public long _define_subscription_device_license= 0L;
	public anywheresoftware.b4a.objects.collections.List _subscriptions = null;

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
			ProductType = 0L;
			ProductTypeData = new _tsubscriptiontypedata();
			ProductInfo = new _tproductinfo();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
/**
 * Always returns a non-null product: either the first entry whose type equals the device license
 * define, or a placeholder with ID "Device License Product Not Found".
 */
public _tproduct  getDeviceLicenseProduct() throws Exception{
int _i = 0;
_tproduct _rn = null;
_rn = new _tproduct();
{
final int step2 = 1;
final int limit2 = (int) (_products.getSize()-1);
// Runs over indices 0 to size-1, so an empty list skips the loop entirely and goes straight to the
// fallback below.
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
// The first match in list order wins, so if two products share this type, the later one is never
// returned.
if (((_tproduct) _products.Get(_i)).ProductType==_define_subscription_device_license) { 
return (_tproduct) _products.Get(_i);
 };
 }
};
// No device license product in the list: return a placeholder product
_rn = createProduct(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,"Device License Product Not Found",0L,createProductInfo(0,0),createTypeData("Device",new String[]{"GetDeviceProduct"},0));
return _rn;
}
public _tsubscription  getDeviceLicenseSubscription() throws Exception{
_tsubscription _rn = null;
int _i = 0;
_rn = new _tsubscription();
{
final int step2 = 1;
final int limit2 = (int) (_subscriptions.getSize()-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
if (((_tsubscription) _subscriptions.Get(_i)).ProductType==_define_subscription_device_license) { 
return (_tsubscription)(_subscriptions.Get(_i));
 };
 }
};
// Unlike the product lookups, this returns null rather than a placeholder, so callers must check
// the result before using it.
return (_tsubscription) (Common.Null);
}
public _tproduct  getMoreGamesProduct() throws Exception{
int _i = 0;
_tproduct _rn = null;
_rn = new _tproduct();
{
final int step2 = 1;
final int limit2 = (int) (_products.getSize()-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
if (((_tproduct) _products.Get(_i)).ProductType==_define_subscription_more_games) { 
return (_tproduct) _products.Get(_i);
 };
 }
};
// No more games product in the list: return a placeholder product
_rn = createProduct(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,"MoreGames Product Not Found",0L,createProductInfo(0,0),createTypeData("MoreGames",new String[]{"GetMoreGamesProduct"},0));
return _rn;
}
/**
 * Returns the first product whose type equals the argument; for a missing type such as 7, the
 * placeholder ID reads "Product Not Found[7]".
 */
public _tproduct  getProductByType(long _aproducttype) throws Exception{
int _i = 0;
_tproduct _rn = null;
_rn = new _tproduct();
{
final int step3 = 1;
final int limit3 = (int) (_products.getSize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
if (_aproducttype== ((_tproduct) _products.Get(_i)).ProductType) { 
return (_tproduct) _products.Get(_i);
 };
 }
};
// Unknown product type: return a placeholder product named after the type
_rn = createProduct(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,"Product Not Found["+BA.NumberToString(_aproducttype)+"]",0L,createProductInfo(0,0),createTypeData("Unknown ["+BA.NumberToString(_aproducttype)+"]",new String[]{"Unknown ["+BA.NumberToString(_aproducttype)+"]"},0));
return _rn;
}
/**
 * Returns the list index of the first product with this type, or -1 when none matches or the list
 * is empty.
 */
public long  findProductIndex(long _pt) throws Exception{
int _i = 0;
_tproduct _x = null;
_x = new _tproduct();
{
final int step3 = 1;
final int limit3 = (int) (_products.getSize()-1);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_x = (_tproduct) _products.Get(_i);
if (_x.ProductType==_pt) { 
return _i;
 };
 }
};
return -1L;
}
}
