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

public class csubscriptions extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Holds the extra data attached to a subscription. Initialize sets the flag and clears both
     * counters to zero.
     */
    public static class _tsubscriptiontypedata {
        public int Brackets;
        public boolean IsInitialized;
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
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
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
    public List subscriptions = null;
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
     * The first instance loads the shared method table and caches it in the static htSubs, so
     * later instances reuse it. When ba is already set, this step is skipped and only the globals
     * are reset.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.TorviRo.BBS.csubscriptions");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode, _class_globals is called directly by reflection and the method returns.
        // The raised class_globals event is used only outside shell mode.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", csubscriptions.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    // Replaces an existing entry of the same product type (a paid one only when forced), else appends a new one.
    public String _addsubscription(boolean _forceunlock, boolean _issubscription, String _madeby, long _subtype, long _tag, int _validuntil, String _debug, String _serial, _tsubscriptiontypedata _subscriptiondata) throws Exception {
        // The object created here is discarded. The entry that is actually stored comes from
        // _addsubscriptionother.
        new _tsubscription();
        // Only the first entry whose ProductType matches is acted on, because every matching
        // branch returns at once. Later duplicates of the same type stay in the list untouched.
        int limit = this.subscriptions.getSize() - 1;
        for (int index = 0; index <= limit; index++) {
            _tsubscription otsubscription = (_tsubscription) this.subscriptions.Get(index);
            if (otsubscription.ProductType == _subtype) {
                // A paid entry is kept unless the caller forces the unlock. Without the force flag
                // the call returns without changing the list, so a paid entry is never overwritten
                // by accident.
                if (otsubscription.IsPaid) {
                    if (!_forceunlock) {
                        return "";
                    }
                    // The old entry is removed before the replacement is added, so the list keeps
                    // one entry for this type. The replacement goes to the end of the list, not
                    // back into the old slot, so callers must not rely on the position of an
                    // entry.
                    this.subscriptions.RemoveAt(index);
                    this.subscriptions.Add(_addsubscriptionother(_forceunlock, _issubscription, _madeby, _subtype, _tag, _validuntil, _debug, _serial, _subscriptiondata));
                    return "";
                }
                // An unpaid entry with the same type is always replaced, whatever the value of the
                // force flag.
                this.subscriptions.RemoveAt(index);
                this.subscriptions.Add(_addsubscriptionother(_forceunlock, _issubscription, _madeby, _subtype, _tag, _validuntil, _debug, _serial, _subscriptiondata));
                return "";
            }
        }
        // This runs only when no entry has this type, including when the list is empty. In that
        // case the limit is -1 and the loop body never runs.
        this.subscriptions.Add(_addsubscriptionother(_forceunlock, _issubscription, _madeby, _subtype, _tag, _validuntil, _debug, _serial, _subscriptiondata));
        return "";
    }

    // Same as _addsubscription, for entries built from feature flags.
    public String _addsubscriptionflags(boolean _forceunlock, boolean _hassidepots, boolean _hasbrackets, boolean _hasmoregames, boolean _haspremiumsponsors, String _madeby, long _subtype, long _tag, int _validuntil, String _debug, String _serial, _tsubscriptiontypedata _subscriptiondata) throws Exception {
        // The object created here is discarded. The entry that is actually stored comes from
        // _addsubscriptionflagsother.
        new _tsubscription();
        int limit = this.subscriptions.getSize() - 1;
        for (int index = 0; index <= limit; index++) {
            _tsubscription otsubscription = (_tsubscription) this.subscriptions.Get(index);
            if (otsubscription.ProductType == _subtype) {
                // This follows the same paid-entry rule as _addsubscription. Without the force
                // flag, an existing paid entry of this type blocks the call.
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
        // When no entry of this type exists, the new entry is appended. This is the only path that
        // makes the list longer.
        this.subscriptions.Add(_addsubscriptionflagsother(_forceunlock, _hassidepots, _hasbrackets, _hasmoregames, _haspremiumsponsors, _madeby, _subtype, _tag, _validuntil, _debug, _serial, _subscriptiondata));
        return "";
    }
}
