package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class csubscriptions extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public boolean _has_in_all() throws Exception{
return _has_subscription(_define_subscription_in_all);
}
public boolean _has_sponsors() throws Exception{
return _has_subscription(_define_subscription_sponsors);
}
/**
 * Every bit of the flag must be set in the type; a type with only some of a multi-bit flag's bits
 * does not count. The other _is_ checks below follow the same rule.
 */
public boolean _is_bracket(long _s_type) throws Exception{
return (Bit.AndLong(_s_type,_define_subscription_bracket)==_define_subscription_bracket);
}
public boolean _is_device(long _s_type) throws Exception{
return (Bit.AndLong(_s_type,_define_subscription_device_license)==_define_subscription_device_license);
}
public boolean _is_in_all(long _s_type) throws Exception{
return (Bit.AndLong(_s_type,_define_subscription_in_all)==_define_subscription_in_all);
}
public boolean _is_moregames(long _s_type) throws Exception{
return (Bit.AndLong(_s_type,_define_subscription_more_games)==_define_subscription_more_games);
}
public boolean _is_scorecollectors(long _s_type) throws Exception{
return (Bit.AndLong(_s_type,_define_subscription_score_collectors)==_define_subscription_score_collectors);
}
public boolean _is_sidepot(long _s_type) throws Exception{
return (Bit.AndLong(_s_type,_define_subscription_sidepot)==_define_subscription_sidepot);
}
public boolean _is_sidepot_gamepot(long _s_type) throws Exception{
return (Bit.AndLong(_s_type,_define_subscription_sidepot_gamepots)==_define_subscription_sidepot_gamepots);
}
public boolean _is_sponsors(long _s_type) throws Exception{
return (Bit.AndLong(_s_type,_define_subscription_sponsors)==_define_subscription_sponsors);
}
public boolean _is_tournament(long _s_type) throws Exception{
return (Bit.AndLong(_s_type,_define_subscription_tournaments)==_define_subscription_tournaments);
}
public boolean _is_purchased(long _type) throws Exception{
_tsubscription _sub = null;
BillingClientWrapper.PurchaseWrapper _tpurchase = null;
_sub = new _tsubscription();
// The first subscription whose ProductType equals the requested type decides the result; later
// entries with the same type are never checked. An empty list gives false.
final int limit = _subscriptions.getSize()-1;
for (int i = 0; i <= limit; i++) {
_sub = (_tsubscription)(_subscriptions.Get(i));
if (_type==_sub.ProductType) { 
_tpurchase = new BillingClientWrapper.PurchaseWrapper();
_tpurchase = _sub.ThisPurchase;
// A PurchaseState of 1 is the only value counted as purchased, matching the Play Billing PURCHASED
// state.
return (_sub.PurchaseState==1);
 }
 }
return Common.False;
}
public boolean _product_is_device(_tproduct _product) throws Exception{
// An uninitialized product is never a device license, whatever its type. The type must equal the
// device flag exactly, so a type that combines it with other bits does not match.
return (_product.IsInitialized && (_product.ProductType==_define_subscription_device_license));
}
public boolean _product_matches_subscription(_tproduct _product,_tsubscription _subscription) throws Exception{
// Side-pot products match when all of their type bits are set in the subscription's type
if (Bit.AndLong(_product.ProductType,_define_subscription_sidepot)==_define_subscription_sidepot) { 
// Example: a product with the side-pot and game-pot bits matches a subscription that has those two
// bits plus others, but not one that lacks the game-pot bit.
return (Bit.AndLong(_product.ProductType,_subscription.ProductType)==_product.ProductType);
 }
// Any other product must have exactly the subscription's type, with no extra or missing bits.
return (_product.ProductType==_subscription.ProductType);
}
public boolean _subscription_is_bracket(_tsubscription _sub) throws Exception{
// ProductEntry is narrowed to int before the entry check. The other _subscription_is_ checks that
// use entry and type do the same.
return _matches_entry((int) (_sub.ProductEntry),_sub.ProductType,_define_subscription_bracket);
}
public boolean _subscription_is_device(_tsubscription _sub) throws Exception{
return _matches_entry((int) (_sub.ProductEntry),_sub.ProductType,_define_subscription_device_license);
}
public boolean _subscription_is_free_addon(_tsubscription _sub) throws Exception{
return (_sub.IsFreeAddOn);
}
public boolean _subscription_is_free_all(_tsubscription _sub) throws Exception{
return (_sub.IsFreeAll);
}
public boolean _subscription_is_free_user(_tsubscription _sub) throws Exception{
return (_sub.IsFreeUser);
}
public boolean _subscription_is_paid(_tsubscription _sub) throws Exception{
return (_sub.IsPaid);
}
public boolean _subscription_is_sidepot(_tsubscription _sub) throws Exception{
return _matches_entry((int) (_sub.ProductEntry),_sub.ProductType,_define_subscription_sidepot);
}
public boolean _subscription_is_sidepot_eliminator(_tsubscription _sub) throws Exception{
return _matches_entry((int) (_sub.ProductEntry),_sub.ProductType,_define_subscription_sidepot_eliminator);
}
public boolean _subscription_is_sidepot_gamepot(_tsubscription _sub) throws Exception{
return _matches_entry((int) (_sub.ProductEntry),_sub.ProductType,_define_subscription_sidepot_gamepots);
}
public boolean _subscription_is_sidepot_mystery_doubles(_tsubscription _sub) throws Exception{
return _matches_entry((int) (_sub.ProductEntry),_sub.ProductType,_define_subscription_sidepot_mysterydoubles);
}
/**
 * A product record. Initialize sets the flag and fills in empty defaults, so IsInitialized is
 * false until it has been called.
 */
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
 public String toString() {
 return BA.TypeToString(this, false);}
}
public long _define_subscription_sidepot = 0L;
public long _define_subscription_sidepot_gamepots = 0L;
public long _define_subscription_sidepot_eliminator = 0L;
public long _define_subscription_sidepot_mysterydoubles = 0L;
public long _define_subscription_bracket = 0L;
public long _define_subscription_more_games = 0L;
public long _define_subscription_in_all = 0L;
public long _define_subscription_sponsors = 0L;
public long _define_subscription_device_license = 0L;
public long _define_subscription_tournaments = 0L;
public long _define_subscription_score_collectors = 0L;
public List _subscriptions = null;
/**
 * Takes the entry and type separately, so callers pass ProductType as _productid.
 */
public boolean _matches_entry(int _entry,long _productid,long _target) throws Exception{
// An entry of -1 never matches
if ((_entry==-1)) { 
return false;
}
return _type_matches(_productid,_target);
}
}
