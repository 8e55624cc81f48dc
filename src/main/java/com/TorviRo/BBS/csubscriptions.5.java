package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Holds the subscription bit values, product ids and the catalogue list built in _initialize.
 * Nothing here reads or changes them after that.
 */
public class csubscriptions extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public long _define_subscription_sidepot_gamepots = 0L;
public long _define_subscription_sidepot_eliminator = 0L;
public long _define_subscription_sidepot_mysterydoubles = 0L;
public long _define_subscription_sidepot_lovedoubles = 0L;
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
public long _define_subscription_more_games = 0L;
public long _define_subscription_in_all = 0L;
public long _define_subscription_sponsors = 0L;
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
public String _define_product_is_more_games = "";
public String _define_product_is_in_all = "";
public String _define_product_is_sponsors = "";
public String _define_product_is_tournaments = "";
public String _define_product_is_score_collectors = "";
public int _define_subscription_datatype_none = 0;
public int _define_subscription_datatype_brackets = 0;
public List _subscription_list = null;
/**
 * Builds the catalogue once per instance. Calling it again re-initializes both lists before
 * refilling them, so entries are not duplicated.
 */
public String  _initialize(BA ba) throws Exception {
// Must run first so this instance is bound to the given BA before any list or helper is used.
innerInitialize(ba);
// _subscription_list is only initialized here, never filled. It starts empty.
_subscription_list.Initialize();
// Must come before the Add calls below. Adding to a list that has not been initialized would fail.
_available_subscriptions.Initialize();
 // Catalogue of purchasable products: applied flag, expiry flag, product id, subscription bit, data type and label
_available_subscriptions.Add(_create_subscription(false,
        false, _define_product_is_device_license, _define_subscription_device_license,
        _subscription_data(_define_subscription_datatype_none, 0),
        _subscription_label("Device", new String[]{"Device License"}, 500)));
// Every entry from here on passes true as the second argument. The device license above is the
// only one that passes false. Every entry passes false as the first argument.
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
// Bracket entries pass the brackets data type plus a count. The count matches the number in the
// label text, for example 3 for "  3 Brackets". Non-bracket entries pass the none type with 0.
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_brackets_00, _define_subscription_bracket_00,
        _subscription_data(_define_subscription_datatype_brackets, 1),
        _subscription_label("Bracket", new String[]{"  1 Bracket"}, 0)));
// Bracket label texts are left-padded to a width of three digits, such as "  3" or " 10". This
// keeps them aligned when shown one under another.
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_brackets_01, _define_subscription_bracket_01,
        _subscription_data(_define_subscription_datatype_brackets, 3),
        _subscription_label("Bracket", new String[]{"  3 Brackets"}, 1800)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_brackets_02, _define_subscription_bracket_02,
        _subscription_data(_define_subscription_datatype_brackets, 5),
        _subscription_label("Bracket", new String[]{"  5 Brackets"}, 3000)));
// Several bracket entries share the same count, label and third label argument: 10 twice, 20
// twice, 50 three times and 100 four times. They differ only by product id and subscription bit.
// Any lookup by label or count can match more than one entry.
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_brackets_03, _define_subscription_bracket_03,
        _subscription_data(_define_subscription_datatype_brackets, 10),
        _subscription_label("Bracket", new String[]{" 10 Brackets"}, 5000)));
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
// Label lines after the first start with spaces, and one below starts with a tab. These act as
// indented detail lines under the entry's heading.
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
// The label text marks In-All as used for brackets only. Nothing here enforces that rule. It is
// carried only as label text.
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_in_all, _define_subscription_in_all,
        _subscription_data(_define_subscription_datatype_none, 0),
        _subscription_label("In-All", new String[]{"In-All", "  Used for Brackets ONLY"}, 2500)));
_available_subscriptions.Add(_create_subscription(false,
        true, _define_product_is_sponsors, _define_subscription_sponsors,
        _subscription_data(_define_subscription_datatype_none, 0),
        _subscription_label("Sponsors", new String[]{"Allow Sponsors", "  Used for Brackets,", "  Love & Mystery Doubles"}, 6500)));
// Always returns an empty string. The result carries no status.
return "";
}
}
