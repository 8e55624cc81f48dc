/*
 * Turns free-typed names into proper case and derives lookup keys from them. _process_globals
 * creates the shared lists and two regex patterns, and _initialize fills the lists; _touppercase
 * calls it lazily through the _initialized flag. _touppercase normalises spacing, strips quotes,
 * then re-cases each word using the patterns and the particle list. The remaining public methods
 * trim their input and delegate to it or to _firstword.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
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
import com.TorviRo.BOBsCommon.xuiviewsutils;

public class cpropercase {
	private static cpropercase mostCurrent = new cpropercase();

    /**
     * Set only by _initialize and cleared by _process_globals, so the lists are filled once per
     * process, on the first casing call.
     */
    public static boolean _initialized = false;
    /**
     * Separators after which the following letter is upper-cased; created in _process_globals and
     * filled in _initialize, so _process_globals must run first or Initialize hits a null list.
     */
    public static List _particles = null;
    public static List _punctuation = null;
    /**
     * Pattern strings produced at process start, both matched with flag 2, Java's case-insensitive
     * option.
     */
    public static String _emptytext = "";
    public static String _emptyvalue = "";
    /**
     * References to other modules; none of the static methods here read them.
     */
    public Common __c = null;
    public cfileinfo _fileinfo = null;
    public ckey _key = null;
    public cgridx _gridx = null;
    public cdirectory _directory = null;
    public csnapshot _snapshot = null;
    public ccolors _colors = null;
    public cradiobutton _radiobutton = null;
    public crelativeposition _relativeposition = null;
    public cspecialcharacters _specialcharacters = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public cbbsglobals _bbsglobals = null;
    public cagecheck _agecheck = null;
    public cbitmaploader _bitmaploader = null;
    public cdatabase _database = null;
    public cdecrypt _decrypt = null;
    public cdoubles _doubles = null;
    public cfile _file = null;
    public cgenfuncs _genfuncs = null;
    public chowto _howto = null;
    public cleaguesecretarydb _leaguesecretarydb = null;
    public cmapstuff _mapstuff = null;
    public cmessages _messages = null;
    public cnamesdb _namesdb = null;
    public cplayervsplayer _playervsplayer = null;
    public cqrcode _qrcode = null;
    public creplay _replay = null;
    public ctournaments _tournaments = null;
    public ctree _tree = null;
    public cuserpreferences _userpreferences = null;
    public starter _startermodule = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public chttpcodes _httpcodes = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Has no object form, so any request for an instance fails at run time.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    // Returns the text up to the first space, or the whole text if there is none.
    public static String _firstword(BA ba, String _str) throws Exception {
        // For "Bob Smith" the space is at 3, giving "Bob".
        int _x = _str.indexOf(" ");
        if (_x == -1) {
            return _str;
        }
        return _str.substring(0, _x);
    }

    public static String _initialize(BA ba) throws Exception {
        _initialized = true;
        _particles.Initialize();
        _punctuation.Initialize();
        _particles.AddAll(Common.ArrayToList(new String[]{"'", "", "-"}));
        _punctuation.AddAll(Common.ArrayToList(new String[]{"", "", ""}));
        return "";
    }

    // Lower-cases the text, collapses double spaces, strips quotes and capitalises each word.
    public static String _touppercase(BA ba, String _str) throws Exception {
        if (!_initialized) {
            _initialize(ba);
        }
        // Lower-casing first means every later step upper-cases only chosen letters.
        _str = _str.toLowerCase();
        // One replace pass can leave doubles, so it repeats: "a   b" with three spaces becomes "a
        // b", then "a b".
        while (_str.contains("  ")) {
            _str = _str.replace("  ", " ");
        }
        String _sb = "";
        _str = _str.replace("'", "").replace("\"", "");
        // The split is on a single space, which the loop above makes the only gap between words.
        String[] _substr1 = Common.Regex.Split(" ", _str);
        for (int _i = 0; _i <= _substr1.length - 1; _i++) {
            String _wrd = _substr1[_i];
            // Words listed in _punctuation skip re-casing and keep their split form.
            if (_punctuation.IndexOf(_wrd) <= -1) {
                final BA.IterableList group = _particles;
                final int groupLen = group.getSize();
                // Each particle re-cases the word again, so a later particle works on the result
                // of an earlier one.
                for (int index = 0; index < groupLen; index++) {
                    String _particle = BA.ObjectToString(group.Get(index));
                    Regex.MatcherWrapper _m = new Regex.MatcherWrapper();
                    // Only when the first pattern finds a non-empty match is the second pattern's
                    // match used as an upper-cased prefix.
                    _m = Common.Regex.Matcher2(_emptytext, 2, _wrd);
                    if (_m.Find() && !_m.getMatch().equals("")) {
                        _m = Common.Regex.Matcher2(_emptyvalue, 2, _wrd);
                        if (_m.Find() && !_m.getMatch().equals("")) {
                            String _temp = _m.getMatch().toUpperCase();
                            // The match is upper-cased and the rest of the word, counted after as
                            // many characters as the match has, is lower-cased.
                            _wrd = _temp + _wrd.substring(_temp.length()).toLowerCase();
                            int _x1 = _wrd.indexOf(_particle);
                            // Upper-case the letter that follows the particle
                            if (_x1 > -1 && _wrd.length() > (_x1 + _particle.length())) {
                                _wrd = _wrd.substring(0, _x1 + _particle.length())
                                        + _wrd.substring(_x1 + _particle.length(), _x1 + _particle.length() + 1).toUpperCase()
                                        + _wrd.substring(_x1 + _particle.length() + 1).toLowerCase();
                            }
                        }
                    } else if (_wrd.length() <= 1) {
                        _wrd = _wrd.toUpperCase();
                    } else {
                        _wrd = _wrd.substring(0, 1).toUpperCase() + _wrd.substring(1);
                        int _x2 = _wrd.indexOf(_particle);
                        if (_x2 > -1 && _wrd.length() > (_x2 + _particle.length())) {
                            _wrd = _wrd.substring(0, _x2 + _particle.length())
                                    + _wrd.substring(_x2 + _particle.length(), _x2 + _particle.length() + 1).toUpperCase()
                                    + _wrd.substring(_x2 + _particle.length() + 1).toLowerCase();
                        }
                    }
                }
                // Writing back is what lets the join below use the re-cased words.
                _substr1[_i] = _wrd;
            }
        }
        // Joins with single spaces and adds none after the last word.
        for (int _i = 0; _i <= _substr1.length - 1; _i++) {
            _sb = _sb + _substr1[_i];
            if (_i < _substr1.length - 1) {
                _sb = _sb + " ";
            }
        }
        return _sb;
    }

    public static String _process_globals() throws Exception {
        _initialized = false;
        _particles = new List();
        _punctuation = new List();
        // The same two values feed both matchers in _touppercase for every call.
        _emptytext = main._decodetext(new byte[]{}, 812135);
        _emptyvalue = main._decodetext(new byte[]{}, 471159);
        return "";
    }

    // the same proper-casing under the names its callers use
    public static String _topropercase(BA ba, String _str) throws Exception {
        // Trimming first keeps a leading or trailing space from producing an empty word at either
        // end.
        return _touppercase(ba, _str.trim());
    }

    public static String toProperCase(BA ba, String _str) throws Exception {
        return _topropercase(ba, _str);
    }

    public static String _normalizename(BA ba, String _str) throws Exception {
        return _topropercase(ba, _str);
    }

    // The key a name is looked up by: its first word, lower case.
    public static String _tolookupname(BA ba, String _str) throws Exception {
        // "  Bob Smith " gives "bob"; unlike proper-casing, quotes are kept and inner spaces are
        // not collapsed.
        return _firstword(ba, _str.trim().toLowerCase());
    }
}
