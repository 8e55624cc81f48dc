/*
 * Keeps the list of owned subscriptions and the catalogue of purchasable products, and answers
 * feature checks from them. _initialize must run first: through innerInitialize it triggers
 * _class_globals, which sets the product-type bit constants, makes one catalogue List shared under
 * six field names and one owned list shared as subscriptions and _subscriptions, and then fills
 * the catalogue. The resumable DoSubscriptions clears the owned list and walks the store
 * purchases, acknowledging unacknowledged ones, consuming listed ids and saving those that parse
 * as valid. It then adds free grants from the device id file while that file is within 15 days of
 * its last Google date, and waits on the Firebase device license lookup before completing with
 * true. Feature checks test the owned entries' type bits and expiry, and the print and upload gate
 * sums catalogue prices of current store purchases against 7500.
 */
package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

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

import java.lang.reflect.Method;
import java.util.HashMap;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.object.B4XEncryption;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.AbsObjectWrapper;
import com.android.billingclient.api.Purchase;
import anywheresoftware.b4a.objects.collections.Map;
import com.TorviRo.BOBsCommon.xuiviewsutils;

public class csubscriptions extends B4AClass.ImplB4AClass implements BA.SubDelegator {

/**
 * Nested data types of the csubscriptions class for subscriptions, products, device and
 * subscription files, and subscription counts, plus a resumable sub that takes a list of
 * GPA strings.
 */
    public static class _tsubscriptiontypedata {
        /**
         * Number of brackets the product grants, e.g. 10 for the bracket_03 entry; newSubscription
         * copies it from the catalogue entry, not from the caller.
         */
        public int Brackets;
        public boolean IsInitialized;
        /**
         * Data type code: the catalogue uses 0 for plain products and 2 for bracket products;
         * _isSameSubscription compares it and _subscription_to_text writes it under the validdata
         * key.
         */
        public int ValidData;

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
    /**
     * Static, so the first innerInitialize loads the sub table by reflection and every later
     * instance reuses it.
     */
    private static HashMap<String, Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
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
    /**
     * After _class_globals this is the same List object as _subscriptions, so code using either
     * name reads and changes one owned list.
     */
    public anywheresoftware.b4a.objects.collections.List subscriptions = null;
    public List auxiliaryList = null;
    public cfileinfo fileInfo = null;
    public ckey key = null;
    public cgridx grid = null;
    public cdirectory directory = null;
    public csnapshot snapshot = null;
    public ccolors colors = null;
    public cradiobutton radioButton = null;
    public crelativeposition relativePosition = null;
    public cspecialcharacters specialCharacters = null;
    public dateutils dateUtils = null;
    public main _main = null;
    public cbbsglobals _cbbsglobals = null;
    public cagecheck _cagecheck = null;
    public cbitmaploader _cbitmaploader = null;
    public cdatabase _cdatabase = null;
    public cdecrypt _cdecrypt = null;
    public cdoubles _cdoubles = null;
    public cfile _cfile = null;
    public cgenfuncs _cgenfuncs = null;
    public chowto _chowto = null;
    public cleaguesecretarydb _cleaguesecretarydb = null;
    public cmapstuff _cmapstuff = null;
    public cmessages _cmessages = null;
    public cnamesdb _cnamesdb = null;
    public cplayervsplayer _cplayervsplayer = null;
    public cpropercase _cpropercase = null;
    public cqrcode _cqrcode = null;
    public creplay _creplay = null;
    public ctournaments _ctournaments = null;
    public ctree _ctree = null;
    public cuserpreferences _cuserpreferences = null;
    public starter _starter = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public chttpcodes _chttpcodes = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * The BA is created once per instance and the sub table once per class; class globals then run
     * either by reflection in shell mode or by raising the class_globals event, and the defines
     * and lists they set must exist before anything else in the class is used.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.TorviRo.BBS.csubscriptions");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", csubscriptions.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    // Replaces an existing entry of the same product type (a paid one only when forced), else appends a new one.
    public String _addsubscription(boolean _forceunlock, boolean _issubscription, String _madeby, long _subtype, long _tag, int _validuntil, String _debug, String _serial, _tsubscriptiontypedata _subscriptiondata) throws Exception {
        new _tsubscription();
        // Only the first entry of the same ProductType is looked at, because each branch returns;
        // removing it and appending the new one moves that type to the end of the list.
        int limit = this.subscriptions.getSize() - 1;
        for (int index = 0; index <= limit; index++) {
            _tsubscription otsubscription = (_tsubscription) this.subscriptions.Get(index);
            if (otsubscription.ProductType == _subtype) {
                if (otsubscription.IsPaid) {
                    // An existing paid entry stays unless forced, so an unforced device-file grant
                    // never replaces a store purchase of the same type, which DoSubscriptions
                    // saves with IsPaid true.
                    if (!_forceunlock) {
                        return "";
                    }
                    this.subscriptions.RemoveAt(index);
                    // Forced replacement: _forceunlock is true here and is passed as the paid
                    // flag, so the new entry is stored as paid.
                    this.subscriptions.Add(_addsubscriptionother(_forceunlock, _issubscription, _madeby, _subtype, _tag, _validuntil, _debug, _serial, _subscriptiondata));
                    return "";
                }
                this.subscriptions.RemoveAt(index);
                this.subscriptions.Add(_addsubscriptionother(_forceunlock, _issubscription, _madeby, _subtype, _tag, _validuntil, _debug, _serial, _subscriptiondata));
                return "";
            }
        }
        this.subscriptions.Add(_addsubscriptionother(_forceunlock, _issubscription, _madeby, _subtype, _tag, _validuntil, _debug, _serial, _subscriptiondata));
        return "";
    }

    // Same as _addsubscription, for entries built from feature flags.
    public String _addsubscriptionflags(boolean _forceunlock, boolean _hassidepots, boolean _hasbrackets, boolean _hasmoregames, boolean _haspremiumsponsors, String _madeby, long _subtype, long _tag, int _validuntil, String _debug, String _serial, _tsubscriptiontypedata _subscriptiondata) throws Exception {
        new _tsubscription();
        // Arguments pass on by position: _forceunlock becomes IsPaid, _hassidepots IsSubscription,
        // _hasbrackets IsFreeUser, _hasmoregames IsFreeAll and _haspremiumsponsors IsFreeAddOn,
        // with _debug as PurchaseToken and _serial as PurchaseEmail. As in _addsubscription, only
        // the first entry of the type is considered.
        int limit = this.subscriptions.getSize() - 1;
        for (int index = 0; index <= limit; index++) {
            _tsubscription otsubscription = (_tsubscription) this.subscriptions.Get(index);
            if (otsubscription.ProductType == _subtype) {
                if (otsubscription.IsPaid) {
                    if (!_forceunlock) {
                        return "";
                    }
                    this.subscriptions.RemoveAt(index);
                    this.subscriptions.Add(_addsubscriptionflagsother(_forceunlock, _hassidepots, _hasbrackets, _hasmoregames, _haspremiumsponsors, _madeby, _subtype, _tag, _validuntil, _debug, _serial, _subscriptiondata));
                    return "";
                }
                this.subscriptions.RemoveAt(index);
                this.subscriptions.Add(_addsubscriptionflagsother(_forceunlock, _hassidepots, _hasbrackets, _hasmoregames, _haspremiumsponsors, _madeby, _subtype, _tag, _validuntil, _debug, _serial, _subscriptiondata));
                return "";
            }
        }
        this.subscriptions.Add(_addsubscriptionflagsother(_forceunlock, _hassidepots, _hasbrackets, _hasmoregames, _haspremiumsponsors, _madeby, _subtype, _tag, _validuntil, _debug, _serial, _subscriptiondata));
        return "";
    }
	/**
	 * _class_globals makes the field subscriptions refer to this same List object.
	 */
	public anywheresoftware.b4a.objects.collections.List _subscriptions = null;

/**
 * Copies the caller's entries into the shared owned list instead of adopting the caller's list, so
 * later changes to the argument list do not show here, though the entry objects themselves are
 * shared; an uninitialized owned list is initialized first.
 */
public String  _setsubscriptionlist(anywheresoftware.b4a.objects.collections.List _subscriptionlist) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_subscriptions.IsInitialized())) { 
_subscriptions.Initialize();
 };
_subscriptions.Clear();
_subscriptions.AddAll(_subscriptionlist);
return "";
}
/**
 * When cbbsglobals.isChromeBook is true access is granted before any score is computed and the
 * auto-upload preference is left alone. Otherwise the score is the summed catalogue price of
 * current store purchases; e.g. Eliminator 2500 + More Games 2500 + In-All 2500 = 7500 passes,
 * while 2500 + 2500 = 5000 does not.
 */
public boolean  _isallowed(boolean _printallowed,boolean _uploadallowed) throws Exception{
int _score = 0;
if ((cbbsglobals.isChromeBook(getActivityBA()))) { 
return anywheresoftware.b4a.keywords.Common.True;};
_score = 0;
_score = _getscore();
// Printing or uploading needs a score of at least 7500
if (_printallowed) { 
if ((_score>=7500)) { 
return anywheresoftware.b4a.keywords.Common.True;};
 }else if(_uploadallowed) { 
if ((_score>=7500)) { 
return anywheresoftware.b4a.keywords.Common.True;};
 };
// Every refusal, including a call with both flags false, switches the print auto-upload preference
// off before returning false.
cuserpreferences._setprint_autoupload(getActivityBA(),anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * True at the first owned entry that is unexpired and has purchase state 1, so device-file grants
 * (state -1) never make this true; an empty list gives false.
 */
public boolean  _hasactivesubscription() throws Exception{
csubscriptions._tsubscription _licence = null;
int _i = 0;
_licence = new csubscriptions._tsubscription();
{
final int step3 = 1;
final int limit3 = (int) (subscriptions.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i = ((int)(0 + _i + step3)) ) {
_licence = (csubscriptions._tsubscription)(_subscriptions.Get(_i));
if (_subscriptionmatches(_licence)) { 
return anywheresoftware.b4a.keywords.Common.True;};
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Matches on bits, not equality: an entry counts when every bit of _specific is set in its
 * ProductType, its catalogue index is not -1 and it is not expired. E.g. for Eliminator 0x102 an
 * entry of type 0x102 matches, while Game Pots 0x101 gives 0x101 & 0x102 = 0x100 and does not.
 * Purchase state is not checked, so unexpired grants count too.
 */
public boolean  _hasunexpiredproduct(long _specific) throws Exception{
csubscriptions._tsubscription _licence = null;
int _i = 0;
_licence = new csubscriptions._tsubscription();
{
final int step3 = 1;
final int limit3 = (int) (_subscriptions.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i = ((int)(0 + _i + step3)) ) {
_licence = (csubscriptions._tsubscription)(_subscriptions.Get(_i));
if (anywheresoftware.b4a.keywords.Common.Not(_licence.ProductExpired) && _productmatches((int) (_licence.ProductEntry),_licence.ProductType,_specific)) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Each of these feature checks is _hasunexpiredproduct with one type define, so all share its bit
 * test and expiry rule.
 */
public boolean  _haseliminator() throws Exception{
return _hasunexpiredproduct(_define_subscription_sidepot_eliminator);
}
public boolean  _hasgamepots() throws Exception{
return _hasunexpiredproduct(_define_subscription_sidepot_gamepots);
}
public boolean  _haslovedoubles() throws Exception{
return _hasunexpiredproduct(_define_subscription_sidepot_lovedoubles);
}
public boolean  _hasmoregames() throws Exception{
return _hasunexpiredproduct(_define_subscription_more_games);
}
public boolean  _hasmysterydoubles() throws Exception{
return _hasunexpiredproduct(_define_subscription_sidepot_mysterydoubles);
}
public boolean  _hasscorecollectors() throws Exception{
return _hasunexpiredproduct(_define_subscription_score_collectors);
}
public boolean  _hastournaments() throws Exception{
return _hasunexpiredproduct(_define_subscription_tournaments);
}
/**
 * Runs from innerInitialize before _initialize builds the catalogue; the catalogue entries copy
 * these defines, so every one must be set first.
 */
public String  _class_globals() throws Exception{
_define_brackets_for_free_inall = (int) (20);
_define_brackets_for_free_sponsors = (int) (50);
_define_subscription_file_version = (int) (3);
// Product type flags: side pots, brackets and feature bits
_define_subscription_sidepot = (long) (0x100);
// Each side pot keeps the 0x100 bit, so _is_sidepot is true for all four, and adds one low bit of
// its own.
_define_subscription_sidepot_gamepots = (long) (0x101);
_define_subscription_sidepot_eliminator = (long) (0x102);
_define_subscription_sidepot_mysterydoubles = (long) (0x104);
_define_subscription_sidepot_lovedoubles = (long) (0x108);
// Bracket types share the 0x100000 bit tested by _is_bracket and countActiveBrackets and differ in
// the bits below it; e.g. bracket_05 is 0x100000 | 0x11000.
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
// Feature bits are single bits above the bracket range; tournaments and score collectors lie above
// 32 bits and so need long, which is why every type is held as long.
_define_subscription_more_games = (long) (0x1000000);
_define_subscription_in_all = (long) (0x2000000);
_define_subscription_sponsors = (long) (0x4000000);
_define_subscription_extra_features = (long) (0x8000000);
_define_subscription_device_license = (long) (0x10000000);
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
// Ids and type defines are paired only by the catalogue entries in _initialize, e.g. the
// bracket_11 entry carries the id brackets_10_c; _getproducttype maps a purchased id back to its
// type through that list.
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
// Stored as ValidData: 0 for plain products, 2 for bracket products.
_define_subscription_datatype_none = (int) (0);
_define_subscription_datatype_brackets = (int) (2);
_define_subscription_leadin = "#SubSubscription";
// These constructors only create the wrappers; _initialize initializes the catalogue and the owned
// list before either is used.
_subscriptions = new List();
_pendingsubscriptions = new List();
// One List object serves as the catalogue under the names _subscription_list,
// _available_subscriptions, _products, products, subscriptionCache and _pendingsubscriptions, so
// Initialize through any one of them replaces the contents seen by all.
_subscription_list = _available_subscriptions = _products = products = subscriptionCache = _pendingsubscriptions;
// From here subscriptions and _subscriptions name the one owned list.
subscriptions = _subscriptions;
return "";
}
/**
 * Called as _beginsubscriptions at the start of DoSubscriptions, so each run rebuilds the owned
 * list from nothing.
 */
public String  _clearsubscriptions() throws Exception{
_subscriptions.Clear();
return "";
}
/**
 * Field-by-field equality that returns false at the first difference and false when either side is
 * uninitialized, even two uninitialized values; PurchaseEmail is compared ignoring case, while
 * IsValid, PurchaseToken, ProductEntry, ProductExpired and the free flags are not compared.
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
/**
 * Reached through _decodemap when _parsesubscription meets ~ETMap~ text; the plain map text it
 * returns is then read by cmapstuff._parsemap.
 */
public String _decryptText(String _sentoctext) throws Exception{
byte[] _sdatain = null;
// Base64 text decrypted with the shared password from cbbsglobals
_sdatain = new B4XEncryption().Decrypt(new StringUtils().DecodeBase64(_sentoctext),cbbsglobals._purchasetext);
// The whole decrypted array is read as UTF-8, matching the UTF8 bytes that _encryptText encrypts.
return Common.BytesToString(_sdatain,(int) (0),_sdatain.length,"utf8");
}
// The counterpart of _decryptText: encrypted with the shared password, then Base64.
public String _encryptText(String _text) throws Exception{
// Used through _encode_map_text by _subscription_to_text; the Base64 result goes after the ~ETMap~
// prefix.
return new StringUtils().EncodeBase64(new B4XEncryption().Encrypt(_text.getBytes("UTF8"),cbbsglobals._purchasetext));
}
// A device license carries its Google purchase id as token; without one it has no text to find.
public boolean _getsubscriptiontext(_tsubscription _subscription) throws Exception{
// An empty token gives false; _finddevicelicensetext returns this for the first device-license
// entry.
return _subscription.PurchaseToken.length()>0;
}
// Bought in the store: Play Billing's PURCHASED state (1).
public boolean _is_current_subscription(_tsubscription _subscription) throws Exception{
// Store purchases saved by DoSubscriptions copy the purchase's own state here, while an entry
// built by _parsesubscription alone keeps 0 and fails this test.
return _subscription.PurchaseState==1;
}
// Granted for free usage from the device file (added with purchase state -1), not bought.
public boolean _is_valid_product(_tsubscription _subscription) throws Exception{
return _subscription.PurchaseState==-1;
}
// Free usage from the device file ends at its date; a store purchase lasts while the store holds it.
public boolean checkProductExpired(_tsubscription _sub) throws Exception{
// A grant whose end date has passed is expired, one dated a day ahead is not, and an entry in any
// other state is never expired by this test. It is evaluated when newSubscription or
// newSubscriptionFlags builds the entry, and no other method of this class updates ProductExpired.
return _is_valid_product(_sub) && _sub.PurchaseDate<DateTime.getNow();
}
public boolean _subscriptionmatches(_tsubscription _licence) throws Exception{
return Common.Not(_licence.ProductExpired) && _is_current_subscription(_licence);
}
public boolean _has_subscription(long _specific) throws Exception{
// Same bit-subset test as the feature checks; _has_in_all and _has_sponsors go through it.
return _hasunexpiredproduct(_specific);
}
// A product type that has a price in the catalogue.
public boolean _is_paying(long _type) throws Exception{
// A type missing from the catalogue gets a placeholder priced 0, so it counts as not paying; e.g.
// Eliminator (2500) is paying, Game Pots and 1 Bracket (0) are not.
return getProductByType(_type).ProductInfo.Price>0;
}
// The type of the catalogue product with this store id, 0 when there is none.
public long _getproducttype(String _productid) throws Exception{
// The first catalogue product whose id equals _productid ignoring case decides; DoSubscriptions
// sets the type of each saved store purchase this way.
for (int _i = 0; _i < _subscription_list.getSize(); _i++) {
if (((_tproduct) _subscription_list.Get(_i)).ProductID.equalsIgnoreCase(_productid)) {
return ((_tproduct) _subscription_list.Get(_i)).ProductType;
}
}
// A purchase with an unknown id thus gets type 0, which fails every feature bit test.
return 0L;
}
// The catalogue of products that can be bought.
public List getProducts() throws Exception{
return subscriptionCache;
}
public String _endsubscriptions() throws Exception{
// Only logs the owned-list size at the end of a DoSubscriptions run.
Common.LogImpl("0139329961","cSubscriptions::EndSubscriptions - "+Common.SmartStringFormatter("",_subscriptions.getSize()),0);
return "";
}
/**
 * Processes the store's purchases and the device file into the subscription list; completes with
 * True.
 */
public Common.ResumableSubWrapper _dosubscriptions(boolean _billingmanager_success,Object _billingmanager_purchases_obj,cmsgbox _xmsgbox) throws Exception{
// resume runs the state machine at once up to its first wait; callers wait on the returned wrapper
// to receive the True.
ResumableSub_DoSubscriptions rsub = new ResumableSub_DoSubscriptions(this,_billingmanager_success,_billingmanager_purchases_obj,_xmsgbox);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Removes only the first device-license entry: true when one was removed, false when the list
 * holds none.
 */
public boolean  _deletedevicelicensesubscription() throws Exception{
_tsubscription _subscription = null;
int _q = 0;
Common.LogImpl("0135528449","cSubscriptions::DeleteDeviceLicenseSubscription",(int) (0));
_subscription = new _tsubscription();
{
final int step1 = 1;
final int limit1 = (int) (_subscriptions.getSize()-1);
for (_q = (int) (0) ; (step1 > 0 && _q <= limit1) || (step1 < 0 && _q >= limit1); _q = ((int)(0 + _q + step1)) ) {
_subscription = (_tsubscription)(_subscriptions.Get(_q));
if (_subscription.ProductType==_define_subscription_device_license) { 
if (cbbsglobals._isdebuglogenabled(getActivityBA())) { 
Common.LogImpl("0135528459","cSubscriptions::DeleteDeviceLicenseSubscription - GPA["+Common.SmartStringFormatter("",(Object)(_subscription.PurchaseToken))+"]",(int) (0));
 };
_subscription.PurchaseToken.length();
_subscriptions.RemoveAt(_q);
return Common.True;
 };
 }
};
return Common.False;
}
/**
 * The text is parsed without a purchase, so text with no ~Map~ or ~ETMap~ prefix always comes back
 * invalid; map text passes when its parsed entry index equals the device define or its ProductID
 * equals that define's decimal text, 268435456.
 */
public _tsubscription  _getdevicelicensesubscription(String _purchaseorderid) throws Exception{
_tsubscription _subscription = null;
_subscription = new _tsubscription();
_subscription = _parsesubscription(_purchaseorderid,Common.Null);
if (_subscription.IsValid==Common.True) { 
if (_subscription.ProductEntry==_define_subscription_device_license || _subscription.ProductID.equals(BA.NumberToString(_define_subscription_device_license))) { 
return _subscription;
 };
 };
// Not a device license: hand back an empty, invalid subscription
_subscription.Initialize();
_subscription.IsValid = Common.False;
return _subscription;
}
/**
 * Looks only at the first device-license entry and returns whether its token is non-empty; with no
 * device-license entry at all the result is true.
 */
public boolean  _finddevicelicensetext() throws Exception{
_tsubscription _subscription = null;
int _q = 0;
_subscription = new _tsubscription();
{
final int step2 = 1;
final int limit2 = (int) (_subscriptions.getSize()-1);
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
// DateFormat is shared by every DateTime.Date call, so it is saved first and restored before
// returning.
_dateformat = DateTime.getDateFormat();
_year = DateTime.GetYear(_subscription.PurchaseDate);
_month = DateTime.GetMonth(_subscription.PurchaseDate);
_day = DateTime.GetDayOfMonth(_subscription.PurchaseDate);
_ayear = DateTime.GetYear(DateTime.getNow());
_amonth = DateTime.GetMonth(DateTime.getNow());
_aday = DateTime.GetDayOfMonth(DateTime.getNow());
// Earlier years: the suffix is the current year minus 1999 when the purchase month equals the
// current month and its day is not after today's, else the current year minus 2000; NumberFormat2
// pads to two digits, so a difference of 5 shows as 05.
if (_year<_ayear) { 
DateTime.setDateFormat("MM/dd");
if (_month>=_amonth && _month==_amonth && _day<=_aday) { 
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
// Later months of this year and any later year keep the purchase's own two-digit year.
DateTime.setDateFormat("MM/dd/yy");
_prevdate = DateTime.Date(_subscription.PurchaseDate);
 };};};
DateTime.setDateFormat(_dateformat);
return _prevdate;
}

/**
 * Catalogue entry: a store id, a product-type bit pattern, bracket data and display info
 * (category, description lines, price).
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
// Holds the product type holder and the lookups that find the device license,
// more games and other products by their product type.
public _tproduct  getDeviceLicenseProduct() throws Exception{
int _i = 0;
_tproduct _rn = null;
_rn = new _tproduct();
{
final int step2 = 1;
// The first catalogue entry of that exact type wins. The placeholder below gets its type data from
// createProductInfo and its info from createTypeData with price 0 and type 0, so it adds nothing
// to _total_price.
final int limit2 = (int) (_products.getSize()-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
if (((_tproduct) _products.Get(_i)).ProductType==_define_subscription_device_license) { 
return (_tproduct) _products.Get(_i);
 };
 }
};
// No device license product in the list: return a placeholder product
_rn = createProduct(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,"Device License Product Not Found",0L,createProductInfo(0,0),createTypeData("Device",new String[]{"GetDeviceProduct"},0));
return _rn;
}
/**
 * Returns the first owned device-license entry, or null when there is none, so callers must test
 * for null before reading fields.
 */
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
return (_tsubscription) (Common.Null);
}
/**
 * Same search as getDeviceLicenseProduct, for the More Games type.
 */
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
 * Exact-type search of the catalogue. The placeholder's ProductID contains Not Found, which
 * DoSubscriptions tests to skip unknown device-file ids; e.g. 0x141000 (bracket_15), having no
 * catalogue entry, yields Product Not Found[1314816].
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
 * Catalogue position of an exact type, or -1; newSubscription stores it as ProductEntry, e.g.
 * 0x108000 (bracket_03) is at index 8 while 0x141000 gives -1.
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
/**
 * Another name for the catalogue (see _class_globals); _getproducttype and _parsesubscription
 * search it.
 */
public List _subscription_list = null;
/**
 * Must be called before any other method: innerInitialize sets the defines and lists, then the
 * catalogue is built from them. The order of the Add calls fixes each product's ProductEntry
 * index, so inserting or reordering entries shifts the indices stored in subscriptions built
 * afterwards.
 */
public String  _initialize(BA ba) throws Exception {
innerInitialize(ba);
_available_subscriptions.Initialize();
_subscriptions.Initialize();
 // Catalogue of purchasable products: applied flag, expiry flag, product id, subscription bit, data type and label
_available_subscriptions.Add(_create_subscription(false,
        false, _define_product_is_device_license, _define_subscription_device_license,
        _subscription_data(_define_subscription_datatype_none, 0),
        _subscription_label("Device", new String[]{"Device License"}, 500)));
// Game Pots is priced 0, so it adds nothing to the 7500 score; _get_subscription_counts counts it
// under xEveryOne.
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_game_pots, _define_subscription_sidepot_gamepots,
        _subscription_data(_define_subscription_datatype_none, 0),
        _subscription_label("Sidepot", new String[]{"Game Pots", "   High Game, High Series,", "   High Game Each Game"}, 0)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_sidepots_eliminator, _define_subscription_sidepot_eliminator,
        _subscription_data(_define_subscription_datatype_none, 0),
        _subscription_label("Sidepot", new String[]{"Eliminator"}, 2500)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_sidepots_love_doubles, _define_subscription_sidepot_lovedoubles,
        _subscription_data(_define_subscription_datatype_none, 0),
        _subscription_label("Sidepot", new String[]{"Love Doubles"}, 2500)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_sidepots_mystery_doubles, _define_subscription_sidepot_mysterydoubles,
        _subscription_data(_define_subscription_datatype_none, 0),
        _subscription_label("Sidepot", new String[]{"Mystery Doubles"}, 2500)));
// Bracket entries carry data type 2 and a bracket count that countActiveBrackets sums; the single
// bracket is priced 0 and counted under xEveryOne.
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_brackets_00, _define_subscription_bracket_00,
        _subscription_data(_define_subscription_datatype_brackets, 1),
        _subscription_label("Bracket", new String[]{"  1 Bracket"}, 0)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_brackets_01, _define_subscription_bracket_01,
        _subscription_data(_define_subscription_datatype_brackets, 3),
        _subscription_label("Bracket", new String[]{"  3 Brackets"}, 1800)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_brackets_02, _define_subscription_bracket_02,
        _subscription_data(_define_subscription_datatype_brackets, 5),
        _subscription_label("Bracket", new String[]{"  5 Brackets"}, 3000)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_brackets_03, _define_subscription_bracket_03,
        _subscription_data(_define_subscription_datatype_brackets, 10),
        _subscription_label("Bracket", new String[]{" 10 Brackets"}, 5000)));
// Several entries repeat a count and price under different types and ids, e.g. two 10-bracket and
// four 100-bracket entries; each remains a separate catalogue item with its own index.
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_brackets_04, _define_subscription_bracket_04,
        _subscription_data(_define_subscription_datatype_brackets, 10),
        _subscription_label("Bracket", new String[]{" 10 Brackets"}, 5000)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_brackets_05, _define_subscription_bracket_05,
        _subscription_data(_define_subscription_datatype_brackets, 20),
        _subscription_label("Bracket", new String[]{" 20 Brackets"}, 9000)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_brackets_06, _define_subscription_bracket_06,
        _subscription_data(_define_subscription_datatype_brackets, 20),
        _subscription_label("Bracket", new String[]{" 20 Brackets"}, 9000)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_brackets_07, _define_subscription_bracket_07,
        _subscription_data(_define_subscription_datatype_brackets, 50),
        _subscription_label("Bracket", new String[]{" 50 Brackets"}, 18500)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_brackets_08, _define_subscription_bracket_08,
        _subscription_data(_define_subscription_datatype_brackets, 50),
        _subscription_label("Bracket", new String[]{" 50 Brackets"}, 18500)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_brackets_09, _define_subscription_bracket_09,
        _subscription_data(_define_subscription_datatype_brackets, 50),
        _subscription_label("Bracket", new String[]{" 50 Brackets"}, 18500)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_brackets_10, _define_subscription_bracket_10,
        _subscription_data(_define_subscription_datatype_brackets, 100),
        _subscription_label("Bracket", new String[]{"100 Brackets"}, 27500)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_brackets_11, _define_subscription_bracket_11,
        _subscription_data(_define_subscription_datatype_brackets, 100),
        _subscription_label("Bracket", new String[]{"100 Brackets"}, 27500)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_brackets_12, _define_subscription_bracket_12,
        _subscription_data(_define_subscription_datatype_brackets, 100),
        _subscription_label("Bracket", new String[]{"100 Brackets"}, 27500)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_brackets_13, _define_subscription_bracket_13,
        _subscription_data(_define_subscription_datatype_brackets, 100),
        _subscription_label("Bracket", new String[]{"100 Brackets"}, 27500)));
// No entries exist for bracket_14 and bracket_15, so findProductIndex gives -1 for them and
// newSubscription marks such subscriptions expired.
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_score_collectors, _define_subscription_score_collectors,
        _subscription_data(_define_subscription_datatype_none, 0),
        _subscription_label("Score Collectors", new String[]{"Score Collectors", "  Allows for up to 2", "  additional score collectors"}, 5000)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_tournaments, _define_subscription_tournaments,
        _subscription_data(_define_subscription_datatype_none, 0),
        _subscription_label("Tournaments", new String[]{"Tournaments"}, 5000)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_more_games, _define_subscription_more_games,
        _subscription_data(_define_subscription_datatype_none, 0),
        _subscription_label("MoreGames", new String[]{"More Games", "\t Run up to 15 games"}, 2500)));
// In-All and Sponsors are counted as xFree by _get_subscription_counts whatever their price.
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_in_all, _define_subscription_in_all,
        _subscription_data(_define_subscription_datatype_none, 0),
        _subscription_label("In-All", new String[]{"In-All", "  Used for Brackets ONLY"}, 2500)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_sponsors, _define_subscription_sponsors,
        _subscription_data(_define_subscription_datatype_none, 0),
        _subscription_label("Sponsors", new String[]{"Allow Sponsors", "  Used for Brackets,", "  Love & Mystery Doubles"}, 6500)));
return "";
}
public boolean _has_in_all() throws Exception{
return _has_subscription(_define_subscription_in_all);
}
public boolean _has_sponsors() throws Exception{
return _has_subscription(_define_subscription_sponsors);
}
/**
 * Each of these tests checks that all bits of one define are set in the type; e.g.
 * _is_bracket(0x111000) is true, while _is_sidepot(0x111000) is false because 0x111000 & 0x100 is
 * 0.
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
/**
 * True for all four side-pot types since each keeps 0x100; _is_sidepot_gamepot(0x102) is false
 * because 0x102 & 0x101 is 0x100.
 */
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
/**
 * Only the first owned entry of that exact type decides: true when its state is 1, false for a
 * grant (-1) or a parsed-only entry (0); no entry of the type also gives false.
 */
public boolean _is_purchased(long _type) throws Exception{
_tsubscription _sub = null;
BillingClientWrapper.PurchaseWrapper _tpurchase = null;
_sub = new _tsubscription();
final int limit = _subscriptions.getSize()-1;
for (int i = 0; i <= limit; i++) {
_sub = (_tsubscription)(_subscriptions.Get(i));
if (_type==_sub.ProductType) { 
_tpurchase = new BillingClientWrapper.PurchaseWrapper();
_tpurchase = _sub.ThisPurchase;
return (_sub.PurchaseState==1);
 }
 }
return Common.False;
}
public boolean _product_is_device(_tproduct _product) throws Exception{
return (_product.IsInitialized && (_product.ProductType==_define_subscription_device_license));
}
/**
 * E.g. the Game Pots product 0x101 matches a subscription of type 0x101 and any type holding both
 * of those bits.
 */
public boolean _product_matches_subscription(_tproduct _product,_tsubscription _subscription) throws Exception{
// Side-pot products match when all of their type bits are set in the subscription's type
if (Bit.AndLong(_product.ProductType,_define_subscription_sidepot)==_define_subscription_sidepot) { 
return (Bit.AndLong(_product.ProductType,_subscription.ProductType)==_product.ProductType);
 }
// Every other product needs an exact type match, e.g. product 0x108000 matches only a subscription
// of type 0x108000.
return (_product.ProductType==_subscription.ProductType);
}
/**
 * These use the catalogue index as well as the bits, so an entry whose type is not in the
 * catalogue (index -1) is never a bracket, device or side pot here.
 */
public boolean _subscription_is_bracket(_tsubscription _sub) throws Exception{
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
public boolean _matches_entry(int _entry,long _productid,long _target) throws Exception{
// An entry of -1 never matches
if ((_entry==-1)) { 
return false;
}
// Otherwise every bit of _target must be present in _productid, which every caller in this class
// fills with a ProductType.
return _type_matches(_productid,_target);
}
    /**
     * Price is in the units that _total_price sums and _isallowed compares with 7500; Description
     * holds one string per display line.
     */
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
    /**
     * True only when every bit of _flag_to_test is set in _flags, so a zero _flag_to_test always
     * passes; e.g. (0x111000, 0x100000) gives true and (0x101, 0x102) false.
     */
    public boolean  hasFlag(long _flags,long _flag_to_test) throws Exception{
anywheresoftware.b4a.keywords.Bit __ref = anywheresoftware.b4a.keywords.Common.Bit;
 return (__ref.AndLong(_flags,_flag_to_test)==_flag_to_test);
    }
    /**
     * Catalogue membership by store id, ignoring case; an empty catalogue gives false.
     */
    public boolean  hasProduct(String _product_to_test) throws Exception{
csubscriptions._tproduct _tproductlist = null;
_tproductlist = new csubscriptions._tproduct();
	int step1 = 1;
	int limit1 = (int) ((products.getSize() - 1));
	int index1 = (int) (0);
	for (; (step1 > 0 && index1 <= limit1) || (step1 < 0 && index1 >= limit1); index1 = ((int)(0 + index1 + step1))) {
		_tproductlist = (csubscriptions._tproduct)(products.Get((int)(index1)));
		if (_tproductlist.ProductID.equalsIgnoreCase(_product_to_test)) {
			return true;
		};
	}
;
return false;
    }
    /**
     * Copies the type data fields and the description strings into objects owned by the new
     * product, so the caller's holders can be reused for the next entry.
     */
    public csubscriptions._tproduct  newProduct(boolean _oldproduct,boolean _issubscription,String _productid,long _producttype,_tsubscriptiontypedata _producttypedata,_tproductinfo _productinfo) throws Exception{
csubscriptions._tproduct _tsubscriptionlist = null;
_tsubscriptionlist = new csubscriptions._tproduct();
_tsubscriptionlist.Initialize();
_tsubscriptionlist.OldProduct = _oldproduct;
_tsubscriptionlist.IsSubscription = _issubscription;
_tsubscriptionlist.ProductID = _productid;
_tsubscriptionlist.ProductType = _producttype;
_tsubscriptionlist.ProductTypeData.Initialize();
_tsubscriptionlist.ProductTypeData.ValidData = _producttypedata.ValidData;
_tsubscriptionlist.ProductTypeData.Brackets = _producttypedata.Brackets;
_tsubscriptionlist.ProductInfo.Initialize();
_tsubscriptionlist.ProductInfo.Category = _productinfo.Category;
_tsubscriptionlist.ProductInfo.Price = _productinfo.Price;
_tsubscriptionlist.ProductInfo.Description.Initialize();
_tsubscriptionlist.ProductInfo.Description.AddAll(_productinfo.Description);
 return _tsubscriptionlist;
    }
    /**
     * Each array string becomes one description line, e.g. three strings give a three-line
     * description.
     */
    public csubscriptions._tproductinfo  newProductInfo(String _category,String[] _description,int _price) throws Exception{
csubscriptions._tproductinfo _tproductinfo = null;
_tproductinfo = new csubscriptions._tproductinfo();
_tproductinfo.Initialize();
_tproductinfo.Category = _category;
_tproductinfo.Price = _price;
_tproductinfo.Description.Initialize();
_tproductinfo.Description.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_description));
 return _tproductinfo;
    }
    /**
     * Gives the same result as newTypeData: the bracket count is set there and set again here.
     */
    public _tsubscriptiontypedata  newBracketData(int _validdata,int _brackets) throws Exception{
csubscriptions._tsubscriptiontypedata _tsubtypedata = null;
 _tsubtypedata = newTypeData(_validdata,_brackets);
_tsubtypedata.Brackets = _brackets;
 return _tsubtypedata;
    }
    /**
     * Links the new entry to the catalogue: ProductEntry is the index of the given type, or -1.
     * With an index the type is reread from the catalogue and the bracket count comes from the
     * catalogue entry, so the caller's Brackets is dropped while its ValidData is kept, and expiry
     * follows checkProductExpired; with -1 the entry is born expired. E.g. type 0x108000 gives
     * index 8 and 10 brackets.
     */
    public _tsubscription  newSubscription(boolean _paid,boolean _issubscription,String _productid,long _productexpiry,long _productpurchasedate,int _productpurchasestate,String _productpurchasetoken,String _productpurchaseemail,csubscriptions._tsubscriptiontypedata _productdata) throws Exception{
csubscriptions._tsubscription _tsublist = null;
csubscriptions._tproduct _tproductlist0 = null;
_tsublist = new csubscriptions._tsubscription();
_tproductlist0 = new csubscriptions._tproduct();
int _product_entry = 0;
 _product_entry = normalizeProductType(_productexpiry);
_tsublist.Initialize();
_tsublist.IsValid = true;
_tsublist.IsPaid = _paid;
_tsublist.IsSubscription = _issubscription;
_tsublist.ProductID = _productid;
_tsublist.PurchaseOrderID = "";
_tsublist.PurchaseDate = _productpurchasedate;
_tsublist.PurchaseState = _productpurchasestate;
_tsublist.ProductType = _productexpiry;
_tsublist.ProductEntry = _product_entry;
_tsublist.PurchaseToken = _productpurchasetoken;
_tsublist.PurchaseEmail = _productpurchaseemail;
// ThisPurchase wraps a null Purchase here; DoSubscriptions stores the real purchase later.
_tsublist.ThisPurchase = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase) Common.Null);
_tsublist.SubscriptionTypeData.Initialize();
 if (_tsublist.ProductEntry!=-1) { 
// products is the catalogue, the same list in which findProductIndex found this index.
_tproductlist0 = (csubscriptions._tproduct)(products.Get((int) (_tsublist.ProductEntry)));
_tsublist.ProductType = _tproductlist0.ProductType;
_tsublist.SubscriptionTypeData.Initialize();
_tsublist.SubscriptionTypeData.ValidData = _productdata.ValidData;
_tsublist.SubscriptionTypeData.Brackets = _tproductlist0.ProductTypeData.Brackets;

_tsublist.ProductExpired = checkProductExpired(_tsublist);
 }else {
_tsublist.ProductExpired = true;
 };
 return _tsublist;
    }
    /**
     * Same construction as newSubscription plus the three free flags; IsValid is not set here, so
     * it stays false from Initialize.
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
     * Sums the bracket counts of unexpired owned entries that are in the catalogue and carry the
     * 0x100000 bracket bit; e.g. entries of 10 and 20 brackets give 30, and an expired grant adds
     * nothing. Purchase state is not checked, so unexpired grants count as well.
     */
    public int  countActiveBrackets() throws Exception{
csubscriptions._tsubscription _tsublist2 = null;
        _tsublist2 = new csubscriptions._tsubscription();
        int _bracket_count = 0;
        _bracket_count = 0;
        int step9 = 1;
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
/**
 * Device id file contents held in cbbsglobals.deviceIDFile; DoSubscriptions uses IsFound,
 * LastGoogleDate and the ValidSubscriptions list of _tvaliddateid items.
 */
public static class _tdeviceidfilev2{
public boolean IsInitialized;
public boolean IsFound;
public boolean DisablePurchases;
public int VersionNumber;
/**
 * Millisecond time; DoSubscriptions adds grants from this file only until 15 days after it.
 */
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
/**
 * The catalogue again, the same list getProducts returns.
 */
public List  _getsubscriptioncache() throws Exception{
return _subscription_list;
}
/**
 * Returns the global device id file object itself; DoSubscriptions reads it through
 * _readdeviceidfile.
 */
public csubscriptions._tdeviceidfilev2  _getdeviceidfile() throws Exception{
return cbbsglobals.deviceIDFile;
}
/**
 * Walks from the end so a removal never shifts an index still to be visited; only device-license
 * entries remain afterwards.
 */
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
/**
 * Same backward walk, keeping only entries with IsPaid true.
 */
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
/**
 * Restarts from the front after each removal, so the recursion depth equals the number of removed
 * entries; e.g. for [device, other, device] the first call removes index 0 and the next removes
 * the former index 2, now at 1. Only initialized, valid device-license entries are removed.
 */
public String  _removevalidlicenses() throws Exception{
csubscriptions._tsubscription _ts = null;
int _i = 0;
_ts = new csubscriptions._tsubscription();
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_subscriptions.getSize()-1);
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
/**
 * Builds an owned entry from map text or from a store purchase. Text without a ~Map~ or ~ETMap~
 * prefix is not read at all and the result depends only on the purchase; map text fills the entry
 * from its keys, and a complete purchase, when given, replaces that result.
 */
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
// The new entry is paid, dated now rather than at the purchase time, has state 0, takes the
// purchase token and uses the Firebase path as PurchaseEmail; DoSubscriptions overwrites date,
// state and ids afterwards.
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
// replace removes the marker wherever it appears in the text, not only at the start.
if (_mapstring.startsWith("~ETMap~")==true) { 
_mapstring = _decodemap(_mapstring.replace("~ETMap~",""));
 }else {
_mapstring = _mapstring.replace("~Map~","");
 };
_m = cmapstuff._parsemap (getActivityBA(),_mapstring);
_ts.IsPaid = cgenfuncs._getboolean (getActivityBA(),_m,cbbsglobals._define_ispaid,false);
_ts.IsSubscription = cgenfuncs._getboolean (getActivityBA(),_m,cbbsglobals._define_issubscription,false);
// Numbers go through Double.parseDouble before the cast, so text such as 3.0 is accepted, a
// missing key falls back to 0 and non-numeric text throws NumberFormatException.
_ts.ProductType = (long)(Double.parseDouble(cgenfuncs._gettext (getActivityBA(),_m,cbbsglobals._define_producttype,BA.NumberToString(0))));
_ts.PurchaseState = (int)(Double.parseDouble(cgenfuncs._gettext (getActivityBA(),_m,cbbsglobals._define_purchasestate,BA.NumberToString(0))));
_ts.SubscriptionTypeData .ValidData = (int)(Double.parseDouble(cgenfuncs._gettext (getActivityBA(),_m,cbbsglobals._define_validdata,BA.NumberToString(0))));
_ts.SubscriptionTypeData .Brackets = (int)(Double.parseDouble(cgenfuncs._gettext (getActivityBA(),_m,cbbsglobals._define_brackets,BA.NumberToString(0))));
_ts.PurchaseOrderID = cgenfuncs._gettext (getActivityBA(),_m,cbbsglobals._define_purchaseorderid,"");
_ts.ProductID = cgenfuncs._gettext (getActivityBA(),_m,cbbsglobals._define_productid,"");
_ts.PurchaseEmail = cgenfuncs._gettext (getActivityBA(),_m,cbbsglobals._define_purchaseemail,"");
// PurchaseDate is not read from the map and stays 0; ProductEntry and ProductExpired keep their
// Initialize values of 0 and false.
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
// A purchase that passed the checks replaces the map values with an entry built from the purchase
// and its catalogue product, as in the prefix-less branch.
_ts = _newsubscription(true,_issubscription,_thisproduct.ProductID ,_thisproduct.ProductType ,_ttime,(int) (0),_pw.getPurchaseToken(),cbbsglobals._firebase .getFirebasePath(),_newtypedata(_define_subscription_datatype_none,(int) (0)));
 };
return _ts;
}
public List  _getsubscriptions() throws Exception{
return subscriptions;
}

	public static class _tsubscription {
		public boolean IsInitialized;
		public boolean IsValid;
		public boolean IsPaid;
		public boolean IsFreeUser;
		public boolean IsFreeAll;
		public boolean IsFreeAddOn;
		/**
		 * Set when newSubscription or newSubscriptionFlags builds the entry; true for any type
		 * outside the catalogue.
		 */
		public boolean ProductExpired;
		/**
		 * Catalogue index found by newSubscription, or -1 for a type not in the catalogue; 0 after
		 * a map parse.
		 */
		public long ProductEntry;
		public boolean IsSubscription;
		public long ProductType;
		public String PurchaseOrderID;
		public String ProductID;
		/**
		 * Millisecond time; for device-file grants it is the end of free usage, which
		 * checkProductExpired compares with now.
		 */
		public long PurchaseDate;
		/**
		 * 1 for a completed store purchase, -1 for a device-file grant, 0 from Initialize or from
		 * parsing a purchase.
		 */
		public int PurchaseState;
		public String PurchaseToken;
		public _tsubscriptiontypedata SubscriptionTypeData;
		/**
		 * Store purchase behind the entry; DoSubscriptions sets it, while the builders wrap null.
		 */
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

	/**
	 * Filled by _get_subscription_counts: each owned entry adds one to exactly one of xEveryOne,
	 * xFree or xPaying, except device-license entries, which only set the two xDL flags.
	 */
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
	/**
	 * One device-file grant: ValidID is a product-type bit pattern and ValidDate an MM/dd/yyyy end
	 * date or empty.
	 */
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
 * Writes the fields that _parsesubscription reads back from a map, with booleans as the text True
 * or False; PurchaseDate and PurchaseToken are not written, so a parse of this text gives 0 and
 * empty for them. Types go through NumberFormat2 without grouping, e.g. 0x200000000 becomes
 * 8589934592, which Double.parseDouble restores exactly.
 */
public String  _subscription_to_text(_tsubscription _this,boolean _encode) throws Exception{
Map _x = null;
_x = new Map();
_x.Initialize();
_x.Put(cbbsglobals._define_ispaid,cgenfuncs._pick_text(getActivityBA(),_this.IsPaid,"True","False"));
_x.Put(cbbsglobals._define_issubscription,cgenfuncs._pick_text(getActivityBA(),_this.IsSubscription,"True","False"));
_x.Put(cbbsglobals._define_producttype,anywheresoftware.b4a.keywords.Common.NumberFormat2(_this.ProductType,1,0,0,false));
_x.Put(cbbsglobals._define_purchasestate,anywheresoftware.b4a.keywords.Common.NumberFormat(_this.PurchaseState,1,0));
_x.Put(cbbsglobals._define_validdata,anywheresoftware.b4a.keywords.Common.NumberFormat(_this.SubscriptionTypeData.ValidData,1,0));
_x.Put(cbbsglobals._define_brackets,anywheresoftware.b4a.keywords.Common.NumberFormat2(_this.SubscriptionTypeData.Brackets,1,0,0,false));
_x.Put(cbbsglobals._define_purchaseorderid,_this.PurchaseOrderID);
_x.Put(cbbsglobals._define_purchaseemail,_this.PurchaseEmail);
_x.Put(cbbsglobals._define_productid,_this.ProductID);
_x.Put(cbbsglobals._define_productid,_this.ProductID);
// ~ETMap~ marks encrypted text and ~Map~ plain text; _parsesubscription chooses its branch from
// these prefixes.
if (_encode==anywheresoftware.b4a.keywords.Common.True) { 
return "~ETMap~" + _encode_map_text(cmapstuff._map_to_text(getActivityBA(),_x));
 }
return "~Map~" + cmapstuff._map_to_text(getActivityBA(),_x);
}
/**
 * Adds the catalogue price of each owned entry that is unexpired, not a grant and in state 1, so
 * only store purchases count; types missing from the catalogue get the placeholder priced 0. E.g.
 * Sponsors 6500 plus 3 Brackets 1800 gives 8300.
 */
public int  _total_price() throws Exception{
int _ret = 0;
int _i = 0;
_tsubscription _subscription = null;
_tproduct _product = null;
_ret = 0;
{
final int step2 = 1;
final int limit2 = _subscriptions.getSize() - 1;
_i = 0 ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_subscription = (_tsubscription)(_subscriptions.Get(_i));
if (_subscription.ProductExpired==anywheresoftware.b4a.keywords.Common.False && _is_valid_product(_subscription)==anywheresoftware.b4a.keywords.Common.False && _is_current_subscription(_subscription)==anywheresoftware.b4a.keywords.Common.True) { 
_product = _get_product(_subscription.ProductType);
if (_product.IsInitialized==anywheresoftware.b4a.keywords.Common.True && _product.ProductInfo.IsInitialized==anywheresoftware.b4a.keywords.Common.True) { 
_ret = (int) (_ret+_product.ProductInfo.Price);
 };
 };
 }
};
return _ret;
}
/**
 * Overwrites in place the first entry of the same ProductType, keeping its position, else appends;
 * unlike _addsubscription it never checks IsPaid, so the new entry always wins. DoSubscriptions
 * saves store purchases through it as _savesubscription.
 */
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
if (_s.ProductType == _subscription.ProductType) { 
_subscriptions.Set(_i,_subscription);
return "";
 };
 }
};
_subscriptions.Add(_subscription);
return "";
}
/**
 * The checks run in this order and the first match decides: device license, Game Pots, In-All or
 * Sponsors, a bracket entry of exactly 1 bracket, any priced product, else free. E.g. Eliminator
 * (2500) counts as paying and 1 Bracket as everyone.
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
if (_is_device(_s.ProductType)==anywheresoftware.b4a.keywords.Common.True) { 
_c.xDeviceLicense = anywheresoftware.b4a.keywords.Common.True;
// _device_paid_for returns true, so xDLPaidFor is true whenever a device license is present.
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
 * resume is called once here and reaches ReturnFromResumableSub before this method returns the
 * wrapper.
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

case 0:
                    // Any caller that waits on this sub always gets false back, whatever the
                    // contents of the GPA array, including when it is empty or null, since the
                    // array is never read.
// Setting the state to -1 before returning makes a repeat call to resume
// end the sub with null rather than run case 0 again.
this.state = -1;
// the sub finishes at once and hands back false
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,false);
return;
            }
        }
    }
}
public void  _billing_acknowledgecompleted(BillingClientWrapper.BillingResultWrapper _billingresult) throws Exception{
}
/**
 * Returns true for any argument; _get_subscription_counts stores the result as xDLPaidFor.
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
 * Returns false for every entry.
 */
public boolean  _is_usable(_tsubscription _sub) throws Exception{
return false;
}
public boolean  _is_product_ok(_tsubscription _p) throws Exception{
return true;
}

/**
 * State machine for DoSubscriptions: each case is one step, continue moves to the state just set,
 * and a return after WaitFor suspends until the awaited event calls resume again with the event's
 * values in os. States 144 to 159 drive the loops and receive the awaited results.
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
/**
 * Time at the start of the run; the 15-day device-file check compares against it.
 */
long _todayis = 0L;
/**
 * Date given to device-file grants: it starts a day ahead, is reset to now for each unacknowledged
 * purchase and set to each parsed ValidDate, and an item with an empty ValidDate reuses whatever
 * value is left.
 */
long _usedate = 0L;
/**
 * Set true at state 3 and not changed afterwards; copied into IsValid of each saved purchase.
 */
boolean _markasvalid = false;
BillingClientWrapper.PurchaseWrapper _thispurchase = null;
_tsubscription _billingsubscription = null;
/**
 * Order id of the device-license purchase, or the id from cbbsglobals when none is seen; the final
 * Firebase lookup receives it.
 */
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
                            // The owned list is emptied first, so everything below rebuilds it
                            // from store purchases and the device file.
                            this.parent._beginsubscriptions();
                            continue;
                        }
                    case 1:
                        // A failed billing connection skips all purchase handling and goes
                        // straight to the device file at state 86.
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
                            // The global purchases list is reset even when no purchases object
                            // follows.
                            cbbsglobals._gbillingmanager_purchases.Initialize();
                            continue;
                        }
                    case 4:
                        // A null purchases object also leads straight to the device file.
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
                            // The store's java.util.List is wrapped rather than copied, and the
                            // global purchases list is then set from it with Initialize2.
                            _billingmanager_purchases = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                    (java.util.List) _billingmanager_purchases_obj);
                            cbbsglobals._gbillingmanager_purchases.Initialize2(_billingmanager_purchases);
                            continue;
                        }
                    case 11:
                        {
                            state = 84;
                            // Purchase loop: state 144 tests the index and loads the purchase, 145
                            // advances it, and every skip below jumps to 145.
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
                            // Pending or unspecified purchases are skipped; a purchased one goes
                            // to the acknowledge step only when not yet acknowledged, else
                            // straight to the skip list at state 40.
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
                            // The catalogue is taken from the instance held in
                            // cbbsglobals._subscriptions.
                            _products = cbbsglobals._subscriptions._getproducts();
                            _product = new _tproduct();
                            _foundproduct = false;
                            continue;
                        }
                    case 20:
                        {
                            state = 27;
                            // States 146 and 147 step through the catalogue; a match at 25 sets
                            // the flag and leaves the loop with _product holding the matching
                            // entry.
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
                            // A purchase whose SKU is not in the catalogue is neither acknowledged
                            // nor saved.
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
                            // State 148 stores the acknowledge result in _result for the debug
                            // line at state 38.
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
                            // States 149 and 150 walk the listed ids; a purchase whose token or
                            // order id equals one of them, ignoring case, is consumed twice, first
                            // by token and then by order id, and is then skipped without being
                            // saved.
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
                        // No match for this id: move on to the next one through states 47 and 150.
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
                        // After consuming, state 156 sets _consumethisgpa and state 61 moves to
                        // the next purchase, so a consumed purchase is not saved either.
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
                            // Every purchase reaching this point is recorded with its order id and
                            // SKU before it is parsed, including ones the parse later rejects.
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
                            // The literals 2, 1 and 0 are printed as labels for the Play Billing
                            // pending, purchased and unspecified states.
                            String s3 = Common.SmartStringFormatter("", 2);
                            String s4 = Common.SmartStringFormatter("", 1);
                            Common.LogImpl("0139329709",
                                    "    Date:" + s2 + "  States Pending:" + s3 + "  Purchased:" + s4 + "  Unspecified:"
                                    + Common.SmartStringFormatter("", 0), 0);
                            continue;
                        }
                    case 66:
                        state = 75;
                        // A SKU counts as the device license when it equals the device product id
                        // ignoring case, or exactly the decimal text of the device define,
                        // 268435456.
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
                            // This order id is what the Firebase lookup at the end receives.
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
                        // Parsed with empty text, so only the purchase decides: it must be
                        // acknowledged, in state 1 and in the catalogue, else the purchase is
                        // skipped at state 78.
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
                            // The purchase's own data overwrite the parsed values: order id, SKU,
                            // purchase time and state, and a type looked up by SKU, which is 0 for
                            // an unknown SKU.
                            _billingsubscription.IsValid = _markasvalid;
                            _billingsubscription.IsPaid = true;
                            _billingsubscription.PurchaseOrderID = _thispurchase.getOrderId();
                            _billingsubscription.ProductID = _thispurchase.getSku();
                            _billingsubscription.ProductType = this.parent._getproducttype(_billingsubscription.ProductID);
                            _billingsubscription.PurchaseDate = _thispurchase.getPurchaseTime();
                            _billingsubscription.PurchaseState = _thispurchase.getPurchaseState();
                            _billingsubscription.ThisPurchase = _thispurchase;
                            // Overwrites an owned entry of the same type or appends, regardless of
                            // IsPaid.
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
                            // Reached on every path, including a failed billing connection or a
                            // missing purchases object.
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
                        // At or after the cutoff, LastGoogleDate plus 1296000000 ms (15 ×
                        // 86400000), no grant is added and both the loop and its closing log line
                        // are skipped.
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
                            // The current date format is saved once; each item sets MM/dd/yyyy for
                            // parsing and puts the saved format back.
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
                            // Parsed as MM/dd/yyyy into milliseconds; this becomes the grant's
                            // PurchaseDate and so its expiry time.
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
                        // Ids missing from the catalogue get a placeholder whose id contains Not
                        // Found; they are logged and skipped.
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
                        // The tests run in this order and the first true one picks the call; e.g.
                        // 0x102 is handled as a side pot and 0x108000 as a bracket, while In-All
                        // (0x2000000) and Sponsors (0x4000000) fit none and are only logged as
                        // Unknown.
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
                            // Unforced add: an owned paid entry of the same type is left alone;
                            // otherwise the grant is stored unpaid with state -1 and _usedate as
                            // its end date.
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
                            // Device grants use the fixed device product id and type instead of
                            // the looked-up product id, and are not marked as subscriptions.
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
                            // With no device-license purchase but other purchases, the id comes
                            // from cbbsglobals at state 136; with neither, the id is still empty
                            // and state 141 fetches it the same way.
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
                            // Waits for the Firebase device-license lookup; state 159 receives its
                            // Map and completes the sub.
                            Common.WaitFor("complete", ba, this,
                                    cbbsglobals._firebase._devicelicenseinfo(_devicelicense_gpa));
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
                        // os holds the awaited event's arguments; the first is the BillingResult.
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
                            // Sets the skip flag and leaves the id loop directly at state 48.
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
                            // Same bounds test as a B4A For loop; an empty ValidSubscriptions
                            // gives limit -1 and no iterations.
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
                            // Logs the owned-list size and returns true to whoever waits on the
                            // wrapper.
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

/**
 * Only records the sender and reports every name as not found.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
    public cbbsglobals _globals = null;

    /**
     * Subscription file record with a version, last Google date, device id and a list of entries.
     */
    public static class _tsubscriptionfilev2 {
        public boolean IsInitialized;
        public int VersionNumber;
        public long LastGoogleDate;
        public String DeviceID;
        public List Subscriptions;

        public void Initialize() {
            IsInitialized = true;
            VersionNumber = 0;
            LastGoogleDate = 0L;
            DeviceID = "";
            Subscriptions = new List();
        }

        @Override
        public String toString() { return BA.TypeToString(this, false);}
    }
/**
 * Same gate as _isallowed, including switching auto-upload off on refusal; hasAccess and isPaid
 * below behave the same.
 */
public boolean  isSubscribed(boolean _printallowed,boolean _uploadallowed) throws Exception{
return _isallowed(_printallowed,_uploadallowed);
}
// the same lists and builders under the names its subs call them by
public List _available_subscriptions, _products, products, subscriptionCache, _pendingsubscriptions;
public _tproduct _create_subscription(boolean _oldproduct,boolean _issubscription,String _productid,long _producttype,_tsubscriptiontypedata _producttypedata,_tproductinfo _productinfo) throws Exception { return newProduct(_oldproduct,_issubscription,_productid,_producttype,_producttypedata,_productinfo); }
public _tproduct createProduct(boolean _oldproduct,boolean _issubscription,String _productid,long _producttype,_tsubscriptiontypedata _producttypedata,_tproductinfo _productinfo) throws Exception { return newProduct(_oldproduct,_issubscription,_productid,_producttype,_producttypedata,_productinfo); }
public _tsubscriptiontypedata _subscription_data(int _validdata,int _brackets) throws Exception { return newTypeData(_validdata,_brackets); }
public _tsubscriptiontypedata _createtypedata(int _validdata,int _brackets) throws Exception { return newTypeData(_validdata,_brackets); }
public _tsubscriptiontypedata _newtypedata(int _validdata,int _brackets) throws Exception { return newTypeData(_validdata,_brackets); }
/**
 * createProductInfo builds type data and createTypeData builds product info; the placeholders in
 * the product lookups pass them in those roles.
 */
public _tsubscriptiontypedata createProductInfo(int _validdata,int _brackets) throws Exception { return newTypeData(_validdata,_brackets); }
public _tproductinfo _subscription_label(String _category,String[] _description,int _price) throws Exception { return newProductInfo(_category,_description,_price); }
public _tproductinfo createTypeData(String _category,String[] _description,int _price) throws Exception { return newProductInfo(_category,_description,_price); }
/**
 * Arguments go on by position: every caller in this class puts a product type in the
 * _productexpiry slot and a state such as -1 or 0 in _productpurchasestate.
 */
public _tsubscription _addsubscriptionother(boolean _paid,boolean _issubscription,String _productid,long _productexpiry,long _productpurchasedate,int _productpurchasestate,String _productpurchasetoken,String _productpurchaseemail,_tsubscriptiontypedata _productdata) throws Exception { return newSubscription(_paid,_issubscription,_productid,_productexpiry,_productpurchasedate,_productpurchasestate,_productpurchasetoken,_productpurchaseemail,_productdata); }
public _tsubscription _newsubscription(boolean _paid,boolean _issubscription,String _productid,long _productexpiry,long _productpurchasedate,int _productpurchasestate,String _productpurchasetoken,String _productpurchaseemail,_tsubscriptiontypedata _productdata) throws Exception { return newSubscription(_paid,_issubscription,_productid,_productexpiry,_productpurchasedate,_productpurchasestate,_productpurchasetoken,_productpurchaseemail,_productdata); }
public _tsubscription _createsubscription(boolean _paid,boolean _issubscription,String _productid,long _productexpiry,long _productpurchasedate,int _productpurchasestate,String _productpurchasetoken,String _productpurchaseemail,_tsubscriptiontypedata _productdata) throws Exception { return newSubscription(_paid,_issubscription,_productid,_productexpiry,_productpurchasedate,_productpurchasestate,_productpurchasetoken,_productpurchaseemail,_productdata); }
public _tsubscription _addsubscriptionflagsother(boolean _paid,boolean _issubscription,boolean _freeuser,boolean _freeall,boolean _freeaddon,String _productid,long _productexpiry,long _productpurchasedate,int _productpurchasestate,String _productpurchasetoken,String _productpurchaseemail,_tsubscriptiontypedata _productdata) throws Exception { return newSubscriptionFlags(_paid,_issubscription,_freeuser,_freeall,_freeaddon,_productid,_productexpiry,_productpurchasedate,_productpurchasestate,_productpurchasetoken,_productpurchaseemail,_productdata); }
/**
 * Catalogue index as int, -1 when the type is absent.
 */
public int normalizeProductType(long _pt) throws Exception { return (int) findProductIndex(_pt); }
public boolean _type_matches(long _flags,long _flag_to_test) throws Exception { return hasFlag(_flags,_flag_to_test); }
public boolean isBracketActive(int _entry,long _productid,long _target) throws Exception { return _matches_entry(_entry,_productid,_target); }
public boolean _productmatches(int _entry,long _productid,long _target) throws Exception { return _matches_entry(_entry,_productid,_target); }
/**
 * The score used by _isallowed is the summed catalogue price of current store purchases.
 */
public int _getscore() throws Exception { return _total_price(); }
public _tproduct _get_product(long _aproducttype) throws Exception { return getProductByType(_aproducttype); }
public _tproduct _findproduct(long _aproducttype) throws Exception { return getProductByType(_aproducttype); }
public String _decodemap(String _sentoctext) throws Exception { return _decryptText(_sentoctext); }
public String _encode_map_text(String _text) throws Exception { return _encryptText(_text); }
/**
 * Starting a DoSubscriptions run empties the owned list.
 */
public String _beginsubscriptions() throws Exception { return _clearsubscriptions(); }
public List _getproducts() throws Exception { return getProducts(); }
public _tsubscription _getsubscription(String _mapstring,Object _purchase) throws Exception { return _parsesubscription(_mapstring,_purchase); }
public String _savesubscription(_tsubscription _subscription) throws Exception { return _add_subscription(_subscription); }
public _tdeviceidfilev2 _readdeviceidfile() throws Exception { return _getdeviceidfile(); }
public _tsubscriptiontypedata createSubscriptionData(int _validdata,int _brackets) throws Exception { return newTypeData(_validdata,_brackets); }
public String buildAcknowledgeParams(_tsubscription _this,boolean _encode) throws Exception { return _subscription_to_text(_this,_encode); }
public _tsubscription createSubscription(boolean _paid,boolean _issubscription,String _productid,long _productexpiry,long _productpurchasedate,int _productpurchasestate,String _productpurchasetoken,String _productpurchaseemail,_tsubscriptiontypedata _productdata) throws Exception { return newSubscription(_paid,_issubscription,_productid,_productexpiry,_productpurchasedate,_productpurchasestate,_productpurchasetoken,_productpurchaseemail,_productdata); }
public String saveSubscription(_tsubscription _subscription) throws Exception { return _add_subscription(_subscription); }
public Common.ResumableSubWrapper processSubscriptions(boolean _billingmanager_success,Object _billingmanager_purchases_obj,cmsgbox _xmsgbox) throws Exception { return _dosubscriptions(_billingmanager_success,_billingmanager_purchases_obj,_xmsgbox); }
public boolean hasAccess(boolean _printallowed,boolean _uploadallowed) throws Exception{ return _isallowed(_printallowed,_uploadallowed); }
public boolean isPaid(boolean _printallowed,boolean _uploadallowed) throws Exception{ return _isallowed(_printallowed,_uploadallowed); }
}
