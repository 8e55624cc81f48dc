package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.object.B4XEncryption;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;

public class csubscriptions extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public int _define_brackets_for_free_inall = 0;
public int _define_brackets_for_free_sponsors = 0;
public int _define_subscription_file_version = 0;
public long _define_subscription_sidepot = 0L;
public long _define_subscription_sidepot_gamepots = 0L;
public long _define_subscription_sidepot_eliminator = 0L;
public long _define_subscription_sidepot_mysterydoubles = 0L;
public long _define_subscription_sidepot_lovedoubles = 0L;
public long _define_subscription_bracket = 0L;
public long _define_subscription_bracket_00 = 0L;
public long _define_subscription_bracket_01 = 0L;
public long _define_subscription_bracket_02 = 0L;
public long _define_subscription_bracket_03 = 0L;
public long _define_subscription_bracket_04 = 0L;
public long _define_subscription_bracket_05 = 0L;
public long _define_subscription_bracket_06 = 0L;
public long _define_subscription_bracket_07 = 0L;
public long _define_subscription_bracket_08 = 0L;
public long _define_subscription_bracket_09 = 0L;
public long _define_subscription_bracket_10 = 0L;
public long _define_subscription_bracket_11 = 0L;
public long _define_subscription_bracket_12 = 0L;
public long _define_subscription_bracket_13 = 0L;
public long _define_subscription_bracket_14 = 0L;
public long _define_subscription_bracket_15 = 0L;
public long _define_subscription_more_games = 0L;
public long _define_subscription_in_all = 0L;
public long _define_subscription_sponsors = 0L;
public long _define_subscription_extra_features = 0L;
public long _define_subscription_device_license = 0L;
public long _define_subscription_tournaments = 0L;
public long _define_subscription_score_collectors = 0L;
public String _define_product_is_device_license = "";
public String _define_product_is_game_pots = "";
public String _define_product_is_sidepots_eliminator = "";
public String _define_product_is_sidepots_love_doubles = "";
public String _define_product_is_sidepots_mystery_doubles = "";
public String _define_product_is_brackets_00 = "";
public String _define_product_is_brackets_01 = "";
public String _define_product_is_brackets_02 = "";
public String _define_product_is_brackets_03 = "";
public String _define_product_is_brackets_04 = "";
public String _define_product_is_brackets_05 = "";
public String _define_product_is_brackets_06 = "";
public String _define_product_is_brackets_07 = "";
public String _define_product_is_brackets_08 = "";
public String _define_product_is_brackets_09 = "";
public String _define_product_is_brackets_10 = "";
public String _define_product_is_brackets_11 = "";
public String _define_product_is_brackets_12 = "";
public String _define_product_is_brackets_13 = "";
public String _define_product_is_brackets_14 = "";
public String _define_product_is_brackets_15 = "";
public String _define_product_is_more_games = "";
public String _define_product_is_in_all = "";
public String _define_product_is_sponsors = "";
public String _define_product_is_tournaments = "";
public String _define_product_is_score_collectors = "";
public int _define_subscription_datatype_none = 0;
public int _define_subscription_datatype_brackets = 0;
public String _define_subscription_leadin = "";
public List _subscriptions = null;
public String  _class_globals() throws Exception{
_define_brackets_for_free_inall = (int) (20);
_define_brackets_for_free_sponsors = (int) (50);
// This is the version of the subscription file format, used when reading and writing saved
// subscriptions.
_define_subscription_file_version = (int) (3);
// Product type flags: side pots, brackets and feature bits
_define_subscription_sidepot = (long) (0x100);
_define_subscription_sidepot_gamepots = (long) (0x101);
_define_subscription_sidepot_eliminator = (long) (0x102);
_define_subscription_sidepot_mysterydoubles = (long) (0x104);
_define_subscription_sidepot_lovedoubles = (long) (0x108);
// Each bracket flag is this base 0x100000 plus its own bit, so 0x101000 is the base plus 0x1000.
// Testing against the base alone matches any bracket.
_define_subscription_bracket = (long) (0x100000);
_define_subscription_bracket_00 = (long) (0x101000);
_define_subscription_bracket_01 = (long) (0x102000);
_define_subscription_bracket_02 = (long) (0x104000);
_define_subscription_bracket_03 = (long) (0x108000);
_define_subscription_bracket_04 = (long) (0x110000);
_define_subscription_bracket_05 = (long) (0x111000);
_define_subscription_bracket_06 = (long) (0x112000);
_define_subscription_bracket_07 = (long) (0x114000);
_define_subscription_bracket_08 = (long) (0x118000);
_define_subscription_bracket_09 = (long) (0x120000);
_define_subscription_bracket_10 = (long) (0x121000);
_define_subscription_bracket_11 = (long) (0x122000);
_define_subscription_bracket_12 = (long) (0x124000);
_define_subscription_bracket_13 = (long) (0x128000);
_define_subscription_bracket_14 = (long) (0x140000);
_define_subscription_bracket_15 = (long) (0x141000);
// Feature flags from here on use single bits above the bracket range, so they can be combined with
// bracket and side pot values without overlapping.
_define_subscription_more_games = (long) (0x1000000);
_define_subscription_in_all = (long) (0x2000000);
_define_subscription_sponsors = (long) (0x4000000);
_define_subscription_extra_features = (long) (0x8000000);
_define_subscription_device_license = (long) (0x10000000);
// This literal needs the L suffix because it exceeds the int range; tournaments and score
// collectors sit above bit 31 and only fit in the long fields.
_define_subscription_tournaments = (long) (0x100000000L);
_define_subscription_score_collectors = (long) (0x200000000L);
// Store product ids
_define_product_is_device_license = "device_license";
_define_product_is_game_pots = "game_pots";
_define_product_is_sidepots_eliminator = "sidepots_eliminator_b";
_define_product_is_sidepots_love_doubles = "sidepots_lovedoubles_b";
_define_product_is_sidepots_mystery_doubles = "sidepots_mysterydoubles_b";
_define_product_is_brackets_00 = "brackets_00";
_define_product_is_brackets_01 = "brackets_01_b";
_define_product_is_brackets_02 = "brackets_02_b";
_define_product_is_brackets_03 = "brackets_03_b";
_define_product_is_brackets_04 = "brackets_04_b";
_define_product_is_brackets_05 = "brackets_05_b";
_define_product_is_brackets_06 = "brackets_06_b";
_define_product_is_brackets_07 = "brackets_07_b";
_define_product_is_brackets_08 = "brackets_08_b";
_define_product_is_brackets_09 = "brackets_09_b";
_define_product_is_brackets_10 = "brackets_10_b";
_define_product_is_brackets_11 = "brackets_10_c";
_define_product_is_brackets_12 = "brackets_11_c";
_define_product_is_brackets_13 = "brackets_12_c";
_define_product_is_brackets_14 = "brackets_14_c";
_define_product_is_brackets_15 = "brackets_15_c";
_define_product_is_more_games = "more_games_b";
_define_product_is_in_all = "in_all_b";
_define_product_is_sponsors = "sponsors_b";
_define_product_is_tournaments = "tournaments_b";
_define_product_is_score_collectors = "scorecollectors_b";
_define_subscription_datatype_none = (int) (0);
_define_subscription_datatype_brackets = (int) (2);
// Lead-in marker text for subscription records.
_define_subscription_leadin = "#SubSubscription";
_subscriptions = new List();
_pendingsubscriptions = new List();
return "";
}
public String  _clearsubscriptions() throws Exception{
_subscriptions.Clear();
return "";
}
/**
 * Returns True only when both records are initialized and every compared field matches. Email is
 * compared without regard to case; PurchaseDate and the bracket data must be equal exactly.
 */
public boolean  _isSameSubscription(_tsubscription _subscription1,_tsubscription _subscription2) throws Exception{
if (_subscription1.IsInitialized==Common.False || _subscription2.IsInitialized==Common.False) { 
return Common.False;
 };
if (_subscription1.IsPaid!=_subscription2.IsPaid) { 
return Common.False;
 };
if (_subscription1.IsSubscription!=_subscription2.IsSubscription) { 
return Common.False;
 };
if (_subscription1.ProductType!=_subscription2.ProductType) { 
return Common.False;
 };
if (_subscription1.ProductID.equals(_subscription2.ProductID)==Common.False) { 
return Common.False;
 };
if (_subscription1.PurchaseDate!=_subscription2.PurchaseDate) { 
return Common.False;
 };
if (_subscription1.PurchaseState!=_subscription2.PurchaseState) { 
return Common.False;
 };
if (_subscription1.PurchaseOrderID.equals(_subscription2.PurchaseOrderID)==Common.False) { 
return Common.False;
 };
if (_subscription1.SubscriptionTypeData.ValidData!=_subscription2.SubscriptionTypeData.ValidData) { 
return Common.False;
 };
if (_subscription1.SubscriptionTypeData.Brackets!=_subscription2.SubscriptionTypeData.Brackets) { 
return Common.False;
 };
if (_subscription1.PurchaseEmail.equalsIgnoreCase(_subscription2.PurchaseEmail)==Common.False) { 
return Common.False;
 };
if (_subscription1.ProductID.equalsIgnoreCase(_subscription2.ProductID)==Common.False) { 
return Common.False;
 };
return Common.True;
}
public String _decryptText(String _sentoctext) throws Exception{
byte[] _sdatain = null;
// Base64 text decrypted with the shared password from cbbsglobals
_sdatain = new B4XEncryption().Decrypt(new StringUtils().DecodeBase64(_sentoctext),cbbsglobals._purchasetext);
return Common.BytesToString(_sdatain,(int) (0),_sdatain.length,"utf8");
}
public boolean  _deletedevicelicensesubscription() throws Exception{
_tsubscription _subscription = null;
int _q = 0;
Common.LogImpl("0135528449","cSubscriptions::DeleteDeviceLicenseSubscription",(int) (0));
_subscription = new _tsubscription();
{
final int step1 = 1;
final int limit1 = (int) (_subscriptions.getSize()-1);
// On an empty list the limit is -1, so the loop body never runs and the method returns False.
for (_q = (int) (0) ; (step1 > 0 && _q <= limit1) || (step1 < 0 && _q >= limit1); _q = ((int)(0 + _q + step1)) ) {
_subscription = (_tsubscription)(_subscriptions.Get(_q));
if (_subscription.ProductType==_define_subscription_device_license) { 
if (cbbsglobals._isdebuglogenabled(getActivityBA())) { 
Common.LogImpl("0135528459","cSubscriptions::DeleteDeviceLicenseSubscription - GPA["+Common.SmartStringFormatter("",(Object)(_subscription.PurchaseToken))+"]",(int) (0));
 };
_subscription.PurchaseToken.length();
// Only the first device license entry is removed. Returning straight after RemoveAt means the
// index shift from the removal never reaches a later iteration.
_subscriptions.RemoveAt(_q);
return Common.True;
 };
 }
};
return Common.False;
}
public _tsubscription  _getdevicelicensesubscription(String _purchaseorderid) throws Exception{
_tsubscription _subscription = null;
_subscription = new _tsubscription();
_subscription = _parsesubscription(_purchaseorderid,Common.Null);
if (_subscription.IsValid==Common.True) { 
// A device license is accepted either through ProductEntry or through a ProductID holding the
// flag's decimal text, 0x10000000 = "268435456".
if (_subscription.ProductEntry==_define_subscription_device_license || _subscription.ProductID.equals(BA.NumberToString(_define_subscription_device_license))) { 
return _subscription;
 };
 };
// Not a device license: hand back an empty, invalid subscription
_subscription.Initialize();
_subscription.IsValid = Common.False;
return _subscription;
}
public boolean  _finddevicelicensetext() throws Exception{
_tsubscription _subscription = null;
int _q = 0;
_subscription = new _tsubscription();
{
final int step2 = 1;
final int limit2 = (int) (_subscriptions.getSize()-1);
// Only the first device license entry found is used for the text lookup. With no such entry, or an
// empty list, the method returns True.
for (_q = (int) (0) ; (step2 > 0 && _q <= limit2) || (step2 < 0 && _q >= limit2); _q = ((int)(0 + _q + step2)) ) {
_subscription = (_tsubscription)(_subscriptions.Get(_q));
if (_subscription.ProductType==_define_subscription_device_license) { 
return _getsubscriptiontext(_subscription);
 };
 }
};
return Common.True;
}
// Formats the purchase date as MM/dd plus a two-digit year taken from the current year,
// or as MM/dd/yy for later dates; the previous DateFormat is restored afterwards.
public String  _formatpurchasedate(_tsubscription _subscription) throws Exception{
String _dateformat = "";
String _prevdate = "";
int _year = 0;
int _month = 0;
int _day = 0;
int _ayear = 0;
int _amonth = 0;
int _aday = 0;
// DateFormat is a process-wide setting that DateTime.Date uses, so it is saved here and restored
// on line 280 before returning.
_dateformat = DateTime.getDateFormat();
_year = DateTime.GetYear(_subscription.PurchaseDate);
_month = DateTime.GetMonth(_subscription.PurchaseDate);
_day = DateTime.GetDayOfMonth(_subscription.PurchaseDate);
_ayear = DateTime.GetYear(DateTime.getNow());
_amonth = DateTime.GetMonth(DateTime.getNow());
_aday = DateTime.GetDayOfMonth(DateTime.getNow());
if (_year<_ayear) { 
DateTime.setDateFormat("MM/dd");
// The _month>=_amonth test adds nothing here, because _month==_amonth already implies it.
if (_month>=_amonth && _month==_amonth && _day<=_aday) { 
// The year suffix is always built from the current year, not the purchase year. NumberFormat2 with
// two minimum digits pads the value, so in 2024, 2024-2000 gives "24", 2024-1999 gives "25", and
// 2005-2000 gives "05".
_prevdate = DateTime.Date(_subscription.PurchaseDate)+"/"+Common.SmartStringFormatter("",(Object)(Common.NumberFormat2(_ayear-1999,(int) (2),(int) (0),(int) (0),Common.False)));
 }else {
_prevdate = DateTime.Date(_subscription.PurchaseDate)+"/"+Common.SmartStringFormatter("",(Object)(Common.NumberFormat2(_ayear-2000,(int) (2),(int) (0),(int) (0),Common.False)));
 };
 }else 
{ if (_year==_ayear && _month<=_amonth && _day<=_aday) { 
DateTime.setDateFormat("MM/dd");
_prevdate = DateTime.Date(_subscription.PurchaseDate)+"/"+Common.SmartStringFormatter("",(Object)(Common.NumberFormat2(_ayear-1999,(int) (2),(int) (0),(int) (0),Common.False)));
 }else 
{ if (_year==_ayear && _month<=_amonth) { 
DateTime.setDateFormat("MM/dd");
_prevdate = DateTime.Date(_subscription.PurchaseDate)+"/"+Common.SmartStringFormatter("",(Object)(Common.NumberFormat2(_ayear-1999,(int) (2),(int) (0),(int) (0),Common.False)));
 }else {
// This branch is reached for purchase dates in the current year with a later month, and for dates
// in later years. Only this branch takes the year from the purchase date itself.
DateTime.setDateFormat("MM/dd/yy");
_prevdate = DateTime.Date(_subscription.PurchaseDate);
 };};};
DateTime.setDateFormat(_dateformat);
return _prevdate;
}
}
