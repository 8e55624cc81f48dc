/*
 * Converts between B4A Map objects and a tab-separated text form holding one key and value per
 * line, and builds a Map from two parallel string arrays. All conversion methods are static and
 * take no shared state, so they can be called in any order; text written by the serializer can be
 * read back by the parser, with every key and value coming back as a string.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.Map;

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

public class cmapstuff {
    /**
     * Single instance created when the class loads; the shown methods are all static and do not
     * read it.
     */
    private static cmapstuff mostCurrent = new cmapstuff();

    public static Object getObject() {
        // Always throws, so callers cannot obtain an object for this module.
        throw new RuntimeException("Code module does not support this method.");
    }

    public Common __c = null;
    public cfileinfo _fileinfo = null;
    public ckey _key = null;
    public cgridx _grid = null;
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
    public cmessages _messages = null;
    public cnamesdb _namesdb = null;
    public cplayervsplayer _playervsplayer = null;
    public cpropercase _propercase = null;
    public cqrcode _qrcode = null;
    public creplay _replay = null;
    public ctournaments _tournaments = null;
    public ctree _tree = null;
    public cuserpreferences _userpreferences = null;
    public starter _starter = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public chttpcodes _httpcodes = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Nothing to initialize, so it returns an empty string.
     */
    public static String _process_globals() throws Exception {
        return "";
    }

    // Serializes the map as one "key<TAB>value" line per entry.
    public static String _wtf_mapToString(final BA ba, final Map m) throws Exception {
        // Built by repeated concatenation in key order; an empty map gives "", and for entries
        // a=1, b=2 the result is "a\t1\nb\t2\n".
        String content = "";
        final BA.IterableList keys = m.Keys();
        final int limit = keys.getSize();
        final int step = 1;
        int index = 0;
        while (index < limit) {
            final String key = BA.ObjectToString(keys.Get(index));
            // Values pass through ObjectToString, so a non-string value is stored as its text
            // form.
            final String value = BA.ObjectToString(m.Get( key ));
            content = content + key + "\t" + value + "\n";
            index = index + step;
        }
        // Logs the full serialized text on every call.
        Common.LogImpl("088997897", "MapToString:" + content, 0);
        return content;
    }

    // Pairs keys with values by position; returns an empty map when the array lengths differ.
    public static Map _wtf_createMap(final BA ba, final String[] keys, final String[] values) throws Exception {
		final Map newmap = new Map();
		newmap.Initialize();
		// Unequal lengths skip the loop entirely; with duplicate keys such as {"x","x"} and
		// {"1","2"}, the later Put wins and x maps to "2".
		if ((keys.length == values.length)) {
			// The limit is inclusive, so empty arrays give -1 and no iterations.
			int limit = (keys.length - 1);
            for (int index = 0; index <= limit; index++) {
				newmap.Put(keys[index], values[index]);
			}
		}
		return newmap;
	}
    
    // Parses "key<TAB>value" lines; lines without a tab are skipped.
    public static Map _wtf_stringToMap(final BA ba, final String mapasstring) throws Exception {
		final Map result = new Map();
		// The pattern is an escaped newline, so the text splits on each line break; any empty
		// piece after a final newline has no tab and is dropped below.
		final String[] pairs = Regex.Split("\\\n", mapasstring);
		result.Initialize();
		for ( String pair : pairs) {
			// Only the first tab splits a line, so "k\tv\tw" gives key "k" and value "v\tw".
			final int pos = pair.indexOf("\t");
			if (pos != -1) {
				final String key = pair.substring(0, pos);
				final String value = pair.substring((pos + 1));
				// A key repeated on a later line replaces the earlier value.
				result.Put(key, value ); 
			}
		}
		return result;
    }

    // the same conversions under the names their callers use
    public static String _map_to_text(final BA ba, final Map m) throws Exception {
        return _wtf_mapToString(ba, m);
    }

    /**
     * Reverses _map_to_text, so a map holding a=1 comes back with "1" as a string.
     */
    public static Map _parsemap(final BA ba, final String mapasstring) throws Exception {
        return _wtf_stringToMap(ba, mapasstring);
    }
}
