/*
 * Static helpers for the rest of the app: they turn numbers, money amounts and places into
 * fixed-width or ordinal text, read typed text back into numbers, show toast messages, build
 * drawables from assets, and name and write snapshot files. Most public methods are thin aliases
 * that forward to one core method per task. A change to _formatnumber, _formatmoney, padString,
 * _parsenumber, _showmessage or _getsafename therefore reaches every alias built on it. The shared
 * state is the session id, the initialized flag and the message list. _process_globals must run
 * first because it creates the list; _initialize stamps the session id that unique file names
 * carry, and it runs once from _initgenfuncs and again from resetSession.
 */
package com.TorviRo.BBS;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;

/**
 * General helpers shared by every module: number, money and place formatting, text to number
 * parsing, messages, drawables and bitmaps, file names for snapshots and crash logs, and leaving
 * the app.
 */
public class cgenfuncs {
	/**
	 * Set by _initialize. _initgenfuncs checks it so that only its first call stamps a session id;
	 * later setup calls keep the same id until resetSession stamps a new one.
	 */
	public static boolean initialized = false;
	// the highest backup database number; numbering wraps around after it
	public static int _define_db_maxcount = 0;
	/**
	 * The clock in milliseconds at the last _initialize, as text. _getsafename appends it when
	 * unique is true, so every unique name made in one session ends the same way.
	 */
	public static String _sessionid = "";
	/**
	 * The message table lines kept by _setupmessages. It stays null until _process_globals creates
	 * and initializes it, so _setupmessages depends on that having run first.
	 */
	public static List _messages = null;
	public Common __c = null;

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Resets every shared field to its start value and creates the message list. It leaves
	 * initialized false, so the next _initgenfuncs stamps a fresh session id.
	 */
	public static String _process_globals() throws Exception {
		initialized = false;
		_define_db_maxcount = 20;
		_sessionid = "";
		_messages = new List();
		_messages.Initialize();
		return "";
	}

	public static String _initialize(BA ba) throws Exception {
		// The current time in milliseconds becomes the session id, so two sessions started at
		// different milliseconds get different ids.
		_sessionid = BA.NumberToString(Common.DateTime.getNow());
		initialized = true;
		return "";
	}

	/**
	 * Creates the data folder and the backup folder below the app's directory (and the data folder
	 * in the internal folder, for the preferences); true when they exist.
	 */
	public static boolean _initgenfuncs(BA ba, String baseFolder, String backupFolder, String url) throws Exception {
		if (!initialized)
			_initialize(ba);
		// The base folder is made in the internal folder as well. Only the two folders in the
		// app's directory decide the return value below.
		if (!File.Exists(cfile._dirinternal(ba), baseFolder))
			File.MakeDir(cfile._dirinternal(ba), baseFolder);
		// The directory is fetched once here and reused for the checks and MakeDir calls below.
		String dir = cfile.getBobsDirectory(ba);
		if (!File.Exists(dir, baseFolder))
			File.MakeDir(dir, baseFolder);
		if (!File.Exists(dir, backupFolder))
			File.MakeDir(dir, backupFolder);
		// Both folders are checked again after MakeDir, so false means at least one of them could
		// not be made. The internal copy of the base folder is not checked.
		return File.Exists(dir, baseFolder) && File.Exists(dir, backupFolder);
	}

	// ---- numbers as text ----
	/** The whole number right-aligned in width characters, with leading zeros when zeroFill. */
	public static String _formatnumber(BA ba, double value, int width, boolean zeroFill) {
		// The cast to long drops any fraction toward zero: 12.9 becomes "12" and -3.7 becomes
		// "-3".
		String s = BA.NumberToString((long) value);
		if (zeroFill) {
			// The sign is split off so the zeros go between it and the digits, and the sign counts
			// toward the width. At width 5, -42 gives "-0042" and 42 gives "00042".
			boolean neg = s.startsWith("-");
			String digits = neg ? s.substring(1) : s;
			// A number already as wide as width or wider is never cut, so width acts as a minimum.
			while (digits.length() < width - (neg ? 1 : 0))
				digits = "0" + digits;
			return neg ? "-" + digits : digits;
		}
		// Without zero fill the text is padded with spaces on the left, so 42 at width 5 gives "
		// 42".
		return _padleft(s, width);
	}

	public static String _formatnumber(BA ba, double value, int width) {
		return _formatnumber(ba, value, width, false);
	}

	/**
	 * Reads the number from the text as _parsenumber does, so "$1,234.5" gives 1234.5. It returns
	 * only the whole part, with no padding or grouping: "1234".
	 */
	public static String _formatnumber(BA ba, String text, boolean zeroFill) {
		return BA.NumberToString((long) _parsenumber(ba, text));
	}

	/**
	 * Adds one space for each character the text is short of width. A text at or beyond width
	 * comes back unchanged, and a width of zero or less adds nothing.
	 */
	private static String _padleft(String s, int width) {
		StringBuilder sb = new StringBuilder();
		for (int i = s.length(); i < width; i++)
			sb.append(' ');
		return sb.append(s).toString();
	}

	/**
	 * The names from here down to _formatcount forward their arguments unchanged to _formatnumber,
	 * so they share its truncation and padding rules.
	 */
	public static String formatNumber(BA ba, double value, int width, boolean zeroFill) { return _formatnumber(ba, value, width, zeroFill); }
	public static String _format_number(BA ba, double value, int width, boolean zeroFill) { return _formatnumber(ba, value, width, zeroFill); }
	public static String formatValue(BA ba, double value, int width, boolean zeroFill) { return _formatnumber(ba, value, width, zeroFill); }
	public static String formatIntWidth(BA ba, double value, int width, boolean zeroFill) { return _formatnumber(ba, value, width, zeroFill); }
	public static String formatPlayerID(BA ba, double value, int width, boolean zeroFill) { return _formatnumber(ba, value, width, zeroFill); }
	public static String _formatpadded(BA ba, double value, int width, boolean zeroFill) { return _formatnumber(ba, value, width, zeroFill); }
	/**
	 * _zerofill and padZeros pass true for zero fill in every case, whatever their own zeroFill
	 * argument holds. So 7 at width 3 always gives "007".
	 */
	public static String _zerofill(BA ba, double value, int width, boolean zeroFill) { return _formatnumber(ba, value, width, true); }
	public static String padZeros(BA ba, double value, int width, boolean zeroFill) { return _formatnumber(ba, value, width, true); }
	public static String padNumber(BA ba, double value, int width, boolean zeroFill) { return _formatnumber(ba, value, width, zeroFill); }
	public static String padNumber(BA ba, double value, int width) { return _formatnumber(ba, value, width, false); }
	public static String formatPlace(BA ba, double value, int width, boolean zeroFill) { return _formatnumber(ba, value, width, zeroFill); }
	public static String _formatcount(BA ba, double value, int width, boolean zeroFill) { return _formatnumber(ba, value, width, zeroFill); }
	/**
	 * Long.toHexString gives the two's complement digits for a negative value, so -1 yields
	 * sixteen "f"s and is never padded. 255 at width 4 gives "00ff", or "00FF" when upper is true.
	 */
	public static String _tohex(BA ba, long value, int width, boolean upper) {
		String s = Long.toHexString(value);
		while (s.length() < width)
			s = "0" + s;
		return upper ? s.toUpperCase(BA.cul) : s;
	}
	/**
	 * These width-only forms never zero fill: 5 at width 3 gives "  5".
	 */
	public static String _padnumber(BA ba, double value, int width) { return _formatnumber(ba, value, width, false); }
	public static String formatField(BA ba, double value, int width) { return _formatnumber(ba, value, width, false); }
	public static String _kf_rpad_string(BA ba, double value, int width) { return _formatnumber(ba, value, width, false); }
	public static String _getpagelabel(BA ba, double value, int width) { return _formatnumber(ba, value, width, false); }
	/**
	 * With spaceForZero, a value of exactly 0 becomes width spaces instead of "0", so a zero cell
	 * stays blank but keeps its column width. Value 0 at width 3 gives "   ".
	 */
	public static String formatInt(BA ba, double value, int width, boolean zeroFill, boolean spaceForZero) {
		return spaceForZero && value == 0 ? _padleft("", width) : _formatnumber(ba, value, width, zeroFill);
	}
	public static String _format_number_padded(BA ba, double value, int width, boolean zeroFill, boolean spaceForZero) { return formatInt(ba, value, width, zeroFill, spaceForZero); }
	public static String formatDecimalPart(BA ba, double value, int width) { return _formatnumber(ba, value, width, true); }
	/**
	 * A zero value gives an empty string rather than "0". Other values drop their fraction, so 7.8
	 * gives "7"; a nonzero value between -1 and 1 still shows as "0".
	 */
	public static String formatStat(BA ba, double value) { return value == 0 ? "" : BA.NumberToString((long) value); }
	/**
	 * Any nonzero value, including a negative or fractional one, gives "Y".
	 */
	public static String _formatflag(BA ba, double value) { return value != 0 ? "Y" : "N"; }
	public static String formatCount(BA ba, double value) { return BA.NumberToString((long) value); }
	public static String formatCutTo(BA ba, double value) { return formatStat(ba, value); }

	// ---- places ----
	/** 1 -> "st", 2 -> "nd", 3 -> "rd", 11..13 and the rest -> "th". */
	public static String placeSuffix(BA ba, double place) {
		// The fraction is dropped first, so 2.9 is treated as place 2.
		long p = (long) place;
		// This is checked before the last digit because 11, 12 and 13, and likewise 111 to 113,
		// take "th" even though they end in 1, 2 or 3. For 112, 112 % 100 is 12, giving "112th";
		// 122 falls through to the digit 2, giving "122nd".
		if (p % 100 >= 11 && p % 100 <= 13)
			return "th";
		switch ((int) (p % 10)) {
			case 1: return "st";
			case 2: return "nd";
			case 3: return "rd";
			default: return "th";
		}
	}
	public static String formatPlaceSuffix(BA ba, double place) { return placeSuffix(ba, place); }
	/**
	 * The whole number followed by its suffix: 23 gives "23rd" and 11 gives "11th".
	 */
	public static String _ordinal(BA ba, double place) { return BA.NumberToString((long) place) + placeSuffix(ba, place); }
	public static String formatOrdinal(BA ba, double place) { return _ordinal(ba, place); }
	public static String _formatplace(BA ba, double place) { return _ordinal(ba, place); }
	/**
	 * Right-aligns the ordinal with spaces, so 3 at width 5 gives "  3rd". A longer ordinal is not
	 * cut.
	 */
	public static String _formatplace(BA ba, double place, int width) { return _padleft(_ordinal(ba, place), width); }
	public static String getPlaceName(BA ba, int place, int width) { return _formatplace(ba, place, width); }

	// ---- money (amounts are whole dollars) ----
	/** "$1,234" ("$" only when withSign), negative as "-$5". */
	public static String _formatmoney(BA ba, double amount, boolean withSign) {
		// NumberFormat2 receives the absolute value with one minimum integer digit, no decimals
		// and grouping on, so the amount shows as a whole number with commas. The sign is added by
		// hand so it lands before the "$": -1234 with withSign gives "-$1,234".
		String s = Common.NumberFormat2(Math.abs(amount), 1, 0, 0, true);
		return (amount < 0 ? "-" : "") + (withSign ? "$" : "") + s;
	}
	/** The amount right-aligned in width characters. */
	public static String _formatmoney(BA ba, double amount, int width) { return _padleft(_formatmoney(ba, amount, false), width); }
	/**
	 * These aliases forward to one of the two _formatmoney forms. The forms taking a width never
	 * show "$", because they pass false for withSign.
	 */
	public static String formatMoney(BA ba, double amount, boolean withSign) { return _formatmoney(ba, amount, withSign); }
	public static String formatMoney(BA ba, double amount, int width) { return _formatmoney(ba, amount, width); }
	public static String _formatcurrency(BA ba, double amount, boolean withSign) { return _formatmoney(ba, amount, withSign); }
	public static String formatCurrency(BA ba, double amount, boolean withSign) { return _formatmoney(ba, amount, withSign); }
	public static String formatDollars(BA ba, double amount, boolean withSign) { return _formatmoney(ba, amount, withSign); }
	public static String formatWinnings(BA ba, double amount, boolean withSign) { return _formatmoney(ba, amount, withSign); }
	public static String formatMoneyShort(BA ba, double amount, boolean withSign) { return _formatmoney(ba, amount, withSign); }
	public static String _formatprize(BA ba, double amount, boolean withSign) { return _formatmoney(ba, amount, withSign); }
	public static String _formatvalue(BA ba, double amount, boolean withSign) { return _formatmoney(ba, amount, withSign); }
	public static String formatAmount(BA ba, double amount, boolean withSign) { return _formatmoney(ba, amount, withSign); }
	public static String formatAmount(BA ba, double amount, int width) { return _formatmoney(ba, amount, width); }
	/**
	 * The text is read by _parsenumber first, so "$1,200" becomes 1200 and shows as "1,200". Text
	 * that does not read as a number shows as "0".
	 */
	public static String formatAmount(BA ba, String text) { return _formatmoney(ba, _parsecurrency(ba, text), false); }
	public static String formatAmountChecked(BA ba, String text, boolean withSign) { return _formatmoney(ba, _parsecurrency(ba, text), withSign); }
	public static String _formatamount(BA ba, double amount, int width) { return _formatmoney(ba, amount, width); }
	public static String _formatamount(BA ba, double amount, boolean withSign) { return _formatmoney(ba, amount, withSign); }
	public static String _formatmoneydigits(BA ba, double amount, int width) { return _formatmoney(ba, amount, width); }
	public static String formatPayLosers(BA ba, double amount, boolean withSign) { return _formatmoney(ba, amount, withSign); }
	/**
	 * Record ids are six characters wide: 42 gives "000042" with zero fill and "    42" without.
	 */
	public static String _recordidtext(BA ba, long id, boolean zeroFill) { return _formatnumber(ba, id, 6, zeroFill); }

	// ---- text ----
	/** The text cut or padded with spaces on the right to exactly width characters. */
	public static String padString(BA ba, String text, double width) {
		// A fractional width is cut down, so 5.9 acts as 5.
		int w = (int) width;
		// Math.max keeps substring from getting a negative end, so any width of zero or less gives
		// an empty string. "Smith" at width 3 gives "Smi", and at width 7 it gives "Smith  ".
		if (text.length() >= w)
			return text.substring(0, Math.max(0, w));
		StringBuilder sb = new StringBuilder(text);
		while (sb.length() < w)
			sb.append(' ');
		return sb.toString();
	}
	/**
	 * The int-width aliases widen width to double and reach padString unchanged, so they cut and
	 * pad exactly as it does.
	 */
	public static String _padstring(BA ba, String text, double width) { return padString(ba, text, width); }
	public static String padText(BA ba, String text, int width) { return padString(ba, text, width); }
	public static String _padtext(BA ba, String text, int width) { return padString(ba, text, width); }
	public static String padOrTruncate(BA ba, String text, int width) { return padString(ba, text, width); }
	public static String formatText(BA ba, String text, int width) { return padString(ba, text, width); }
	public static String formatPlayer(BA ba, String text, int width) { return padString(ba, text, width); }
	/** The text cut to at most width characters. */
	public static String _fitstring(BA ba, String text, int width) { return text.length() > width ? text.substring(0, width) : text; }
	public static String shortenName(BA ba, String text, int width) { return _fitstring(ba, text, width); }
	/**
	 * Cuts the text to width first, then upper-cases what is left using BA.cul.
	 */
	public static String _charcaps(BA ba, String text, int width) { return _fitstring(ba, text, width).toUpperCase(BA.cul); }
	public static String _trimtext(BA ba, String text) { return text.trim(); }
	/** The first count letters upper case; the rest lower case when lowerRest. */
	public static String capitalize(BA ba, String text, int count, boolean lowerRest) {
		// n is capped at the text length, so a count longer than the text upper-cases all of it
		// instead of failing. ("mcDONALD", 1, true) gives "Mcdonald", while lowerRest false keeps
		// "McDONALD".
		int n = Math.min(count, text.length());
		return text.substring(0, n).toUpperCase(BA.cul) + (lowerRest ? text.substring(n).toLowerCase(BA.cul) : text.substring(n));
	}
	/**
	 * Only a count of exactly 1 keeps the singular word; 0, 2 and 1.5 all add "s".
	 */
	public static String pluralize(BA ba, String word, double count) { return count == 1 ? word : word + "s"; }
	public static String _pick_text(BA ba, boolean condition, String whenTrue, String whenFalse) { return condition ? whenTrue : whenFalse; }
	/** The sort key of a name ("Last, First"), upper case. */
	public static String _formatlastkeyname(BA ba, String name) { return name.trim().toUpperCase(BA.cul); }
	public static String formatPlayerId(BA ba, String name) { return _formatlastkeyname(ba, name); }
	public static boolean _isvalidemail(BA ba, String email) {
		// The text is trimmed first. It needs a local part of word characters, ".", "+" or "-",
		// then "@", then a domain with at least one dot-separated label after the first.
		return Common.Regex.IsMatch("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+", email.trim());
	}
	public static String _gethelptext(BA ba, String topic) { return topic; }

	// ---- text to numbers ----
	/** The number in the text, ignoring "$", "," and spaces; 0 when there is none. */
	public static double _parsenumber(BA ba, String text) {
		// Every "$" and "," is removed wherever it appears, and the text is trimmed afterwards. So
		// "$ 1,234.50 " becomes "1234.50" and reads as 1234.5. Text that is still not a number
		// after that, such as "12a", yields 0.
		String s = text.replace("$", "").replace(",", "").trim();
		return Common.IsNumber(s) ? Double.parseDouble(s) : 0;
	}
	/**
	 * Truncates toward zero, so "-3.9" gives -3 and "$2,500.75" gives 2500.
	 */
	public static long _strtolong(BA ba, String text) { return (long) _parsenumber(ba, text); }
	public static long parseLong(BA ba, String text) { return _strtolong(ba, text); }
	public static long _parseint(BA ba, String text) { return _strtolong(ba, text); }
	public static long _tointeger(BA ba, String text) { return _strtolong(ba, text); }
	public static long textToNumber(BA ba, String text) { return _strtolong(ba, text); }
	public static long _textToId(BA ba, String text) { return _strtolong(ba, text); }
	/**
	 * The long is narrowed to int, so a value beyond int range wraps.
	 */
	public static int _parsecount(BA ba, String text) { return (int) _strtolong(ba, text); }
	/**
	 * Negative counts become 0 and fractions are dropped: -2 gives 0 and 3.7 gives 3.
	 */
	public static int adjustCount(BA ba, double count) { return (int) Math.max(0, count); }
	public static double _parsecurrency(BA ba, String text) { return _parsenumber(ba, text); }
	public static double _parsemoney(BA ba, String text) { return _parsenumber(ba, text); }
	public static double _parseamount(BA ba, String text) { return _parsenumber(ba, text); }
	public static double _todecimal(BA ba, String text) { return _parsenumber(ba, text); }

	// ---- lists stored as text ("1,2,3") ----
	public static List _stringtolist(BA ba, String text) {
		// A new list is made on every call, so callers can change the result without touching
		// other lists.
		List l = new List();
		l.Initialize();
		// Null or blank text gives an empty list rather than one empty entry. Otherwise the text
		// is split on commas and each entry is trimmed, so " 1, 2 ,3" gives "1", "2", "3". "1,,3"
		// keeps an empty middle entry.
		if (text != null && text.trim().length() > 0)
			for (String s : Common.Regex.Split(",", text))
				l.Add(s.trim());
		return l;
	}
	public static List parseList(BA ba, String text) { return _stringtolist(ba, text); }
	/** The scores text as a list; a missing entry ("") is missingValue when keepMissing, else left out. */
	public static List parseScores(BA ba, String text, int missingValue, boolean keepMissing) {
		List l = _stringtolist(ba, text);
		// Walks from the end so RemoveAt does not shift entries still to be checked. With
		// missingValue -1, "5,,7" becomes 5, -1, 7 when keepMissing is true, or 5, 7 when it is
		// false.
		for (int i = l.getSize() - 1; i >= 0; i--)
			if (BA.ObjectToString(l.Get(i)).length() == 0) {
				if (keepMissing)
					l.Set(i, BA.NumberToString(missingValue));
				else
					l.RemoveAt(i);
			}
		return l;
	}
	public static String formatPlaceList(BA ba, Object list, boolean skipEmpty) {
		// no list yet (a player never scored) is an empty list, not the text "null"
		if (!(list instanceof List))
			return list == null ? "" : BA.ObjectToString(list);
		// Joins the entries with commas and no spaces, the reverse of _stringtolist. Entries "1",
		// "", "3" give "1,,3", or "1,3" when skipEmpty is true.
		StringBuilder sb = new StringBuilder();
		List l = (List) list;
		for (int i = 0; i < l.getSize(); i++) {
			String s = BA.ObjectToString(l.Get(i));
			if (skipEmpty && s.length() == 0)
				continue;
			// A comma is written only once some text is already in the builder, so skipped leading
			// entries leave no stray comma at the start.
			if (sb.length() > 0)
				sb.append(',');
			sb.append(s);
		}
		return sb.toString();
	}
	public static String buildWinnerString(BA ba, List list, boolean skipEmpty) { return formatPlaceList(ba, list, skipEmpty); }
	public static double _sumlist(BA ba, List list) {
		// Each entry is read with _parsenumber, so "$1,000" adds 1000 and unreadable entries add
		// 0. An empty list sums to 0.
		double total = 0;
		for (int i = 0; i < list.getSize(); i++)
			total += _parsenumber(ba, BA.ObjectToString(list.Get(i)));
		return total;
	}
	public static double sumList(BA ba, List list) { return _sumlist(ba, list); }
	/**
	 * A null or uninitialized list counts as 0 instead of failing.
	 */
	public static int _getlistcount(BA ba, List list) { return list == null || !list.IsInitialized() ? 0 : list.getSize(); }

	// ---- maps of settings ----
	public static String _gettext(BA ba, Map m, Object key, String defaultValue) {
		// The stored value is turned to text whatever its type, so a stored number 5 reads as "5".
		// Only a missing key gives defaultValue.
		return m.ContainsKey(key) ? BA.ObjectToString(m.Get(key)) : defaultValue;
	}
	public static boolean _getboolean(BA ba, Map m, Object key, boolean defaultValue) {
		// Only the text "true", in any letter case, reads as true. A present "yes" or "1" gives
		// false, not defaultValue.
		return m.ContainsKey(key) ? BA.ObjectToString(m.Get(key)).equalsIgnoreCase("true") : defaultValue;
	}

	// ---- messages: text, long display, gravity, back colour, text colour, beep ----
	public static String _showmessage(BA ba, String text, boolean longTime, int gravity, int backColor, int textColor, boolean beep) {
		// Every message is written to the log as well as shown, so toasts can be traced
		// afterwards.
		Common.LogImpl("0", "Message: " + text, 0);
		// longTime picks the long toast duration instead of the short one.
		Common.ToastMessageShow(BA.ObjectToCharSequence(text), longTime);
		return "";
	}
	/**
	 * All these names forward every argument unchanged to _showmessage.
	 */
	public static String showMessage(BA ba, String text, boolean longTime, int gravity, int backColor, int textColor, boolean beep) { return _showmessage(ba, text, longTime, gravity, backColor, textColor, beep); }
	public static String ShowMessage(BA ba, String text, boolean longTime, int gravity, int backColor, int textColor, boolean beep) { return _showmessage(ba, text, longTime, gravity, backColor, textColor, beep); }
	public static String _showtoast(BA ba, String text, boolean longTime, int gravity, int backColor, int textColor, boolean beep) { return _showmessage(ba, text, longTime, gravity, backColor, textColor, beep); }
	public static String showToast(BA ba, String text, boolean longTime, int gravity, int backColor, int textColor, boolean beep) { return _showmessage(ba, text, longTime, gravity, backColor, textColor, beep); }
	public static String _showdialog(BA ba, String text, boolean longTime, int gravity, int backColor, int textColor, boolean beep) { return _showmessage(ba, text, longTime, gravity, backColor, textColor, beep); }
	public static String _showerrormessage(BA ba, String text, boolean longTime, int gravity, int backColor, int textColor, boolean beep) { return _showmessage(ba, text, longTime, gravity, backColor, textColor, beep); }
	public static String _showstatus(BA ba, String text, boolean longTime, int gravity, int backColor, int textColor, boolean beep) { return _showmessage(ba, text, longTime, gravity, backColor, textColor, beep); }
	public static String showNotice(BA ba, String text, boolean longTime, int gravity, int backColor, int textColor, boolean beep) { return _showmessage(ba, text, longTime, gravity, backColor, textColor, beep); }
	public static String showBanner(BA ba, String text, boolean longTime, int gravity, int backColor, int textColor, boolean beep) { return _showmessage(ba, text, longTime, gravity, backColor, textColor, beep); }
	public static String showColoredMessage(BA ba, String text, boolean longTime, int gravity, int backColor, int textColor, boolean beep) { return _showmessage(ba, text, longTime, gravity, backColor, textColor, beep); }
	public static String _msgbox1(BA ba, String text, boolean longTime, int gravity, int backColor, int textColor, boolean beep) { return _showmessage(ba, text, longTime, gravity, backColor, textColor, beep); }
	public static String _mutil_showmessage(BA ba, String text, boolean longTime, int gravity, int backColor, int textColor, boolean beep) { return _showmessage(ba, text, longTime, gravity, backColor, textColor, beep); }
	/**
	 * The short forms use a short toast. The load, PDF and invalid-entry forms below show a long
	 * toast for errors.
	 */
	public static String showBanner(BA ba, String text) { return _showmessage(ba, text, false, 0, 0, 0, false); }
	public static String showSaveMessage(BA ba) { return _showmessage(ba, "Saved", false, 0, 0, 0, false); }
	public static String showLoadError(BA ba) { return _showmessage(ba, "Unable to load the record", true, 0, 0, 0, true); }
	public static String showPdfError(BA ba) { return _showmessage(ba, "Unable to read the PDF file", true, 0, 0, 0, true); }
	// with no exception caught there is none to report: the caller's own message tells of the error
	public static String _reporterror(BA ba) { return Common.LastException(ba).IsInitialized() ? _showmessage(ba, "Error: " + Common.LastException(ba).getMessage(), true, 0, 0, 0, true) : ""; }
	/**
	 * _handleerror and _signalerror show the same text as _reporterror, taken from the last
	 * exception recorded on this ba.
	 */
	public static String _handleerror(BA ba) { return _reporterror(ba); }
	public static String _signalerror(BA ba) { return _reporterror(ba); }
	public static String signalInvalidInput(BA ba) { return _showmessage(ba, "Invalid entry", false, 0, 0, 0, true); }
	public static String logSeparator(BA ba) { Common.LogImpl("0", "----------------------------------------", 0); return ""; }
	/** A short click beep, unless the preferences turn beeping off. */
	public static String clickFeedback(BA ba) throws Exception {
		// The preference is read on every click, so turning beeping off takes effect at the next
		// click.
		if (!cuserpreferences.isNoBeeping(ba)) {
			anywheresoftware.b4a.audio.Beeper b = new anywheresoftware.b4a.audio.Beeper();
			b.Initialize2(50, 1000, 50);
			// A new Beeper is made for each click; nothing is kept between clicks.
			b.Beep();
		}
		return "";
	}
	public static String _showbusy(BA ba) { return ""; }
	public static String _hideprogress(BA ba) { return ""; }

	// ---- layout ----
	public static int _centerleft(BA ba, double parentWidth, double width) { return (int) ((parentWidth - width) / 2); }
	/**
	 * Gives the left edge that centres a view. A parent of 400 and a width of 100 give 150; an odd
	 * gap rounds toward zero, so a parent of 401 also gives 150. A view wider than its parent gets
	 * a negative left edge.
	 */
	public static int centerLeft(BA ba, double parentWidth, double width) { return _centerleft(ba, parentWidth, width); }
	/** Enables or disables every view in the panel, except the views whose tag is skipTag. */
	public static String _setviewsenabled(BA ba, PanelWrapper panel, boolean enabled, String skipTag) {
		// Only direct children are changed; views inside nested panels keep their enabled state.
		for (int i = 0; i < panel.getNumberOfViews(); i++) {
			anywheresoftware.b4a.objects.ConcreteViewWrapper v = panel.GetView(i);
			// skipTag must not be null, since equals is called on it. Each tag is compared as
			// text.
			if (!skipTag.equals(BA.ObjectToString(v.getTag())))
				v.setEnabled(enabled);
		}
		return "";
	}
	/**
	 * Forwards to _setviewsenabled, so it changes the enabled state of the panel's children, not
	 * the panel's visibility.
	 */
	public static String setPanelVisible(BA ba, PanelWrapper panel, boolean enabled, String skipTag) { return _setviewsenabled(ba, panel, enabled, skipTag); }
	public static String _setlabelhighlight(BA ba, LabelWrapper label, boolean on) {
		// When off, the colour is transparent, so the parent's background shows through.
		label.setColor(on ? Common.Colors.Yellow : Common.Colors.Transparent);
		return "";
	}
	public static String applyScrollStyle(BA ba, ScrollViewWrapper sv) {
		// The only style applied is a white background.
		sv.setColor(Common.Colors.White);
		return "";
	}
	/**
	 * These four names all apply just the white background.
	 */
	public static String styleScrollView(BA ba, ScrollViewWrapper sv) { return applyScrollStyle(ba, sv); }
	public static String fillScrollView(BA ba, ScrollViewWrapper sv) { return applyScrollStyle(ba, sv); }
	public static String prepareScrollView(BA ba, ScrollViewWrapper sv) { return applyScrollStyle(ba, sv); }
	public static String setScrollBorder(BA ba, ScrollViewWrapper sv) { return applyScrollStyle(ba, sv); }

	// ---- drawables and bitmaps ----
	/** A rounded rectangle in color with a border. */
	public static ColorDrawable createBorder(BA ba, int color, int radius, int borderWidth, int borderColor) {
		ColorDrawable cd = new ColorDrawable();
		// Initialize2 sets the fill colour, corner radius, border width and border colour in one
		// step.
		cd.Initialize2(color, radius, borderWidth, borderColor);
		return cd;
	}
	public static ColorDrawable createPaidDrawable(BA ba, int color, int radius, int borderWidth, int borderColor) { return createBorder(ba, color, radius, borderWidth, borderColor); }
	public static ColorDrawable makeColorDrawable(BA ba, int color, int radius, int borderWidth, int borderColor) { return createBorder(ba, color, radius, borderWidth, borderColor); }
	public static ColorDrawable createColorDrawable(BA ba, int color, int radius, int borderWidth, int borderColor) { return createBorder(ba, color, radius, borderWidth, borderColor); }
	public static ColorDrawable _buildbackground(BA ba, int color, int radius, int borderWidth, int borderColor) { return createBorder(ba, color, radius, borderWidth, borderColor); }
	/** A rounded gradient from color1 to color2 ("TOP_BOTTOM", "LEFT_RIGHT", ...). */
	public static ColorDrawable getRoundedDrawable(BA ba, int color1, int color2, int radius, String orientation) {
		// Orientation.valueOf needs the exact enum constant name, so an unknown or lower-case
		// orientation throws IllegalArgumentException.
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.valueOf(orientation), new int[]{color1, color2});
		gd.setCornerRadius(radius);
		// The GradientDrawable is placed inside a ColorDrawable wrapper so callers can use it
		// wherever a ColorDrawable is expected.
		return (ColorDrawable) AbsObjectWrapper.ConvertToWrapper(new ColorDrawable(), gd);
	}
	public static ColorDrawable createGradient(BA ba, int color1, int color2, int radius, String orientation) { return getRoundedDrawable(ba, color1, color2, radius, orientation); }
	public static ColorDrawable get_SplitColor(BA ba, int color1, int color2, int radius, String orientation) { return getRoundedDrawable(ba, color1, color2, radius, orientation); }

	/** {"UC", unchecked image, checked image} or {"CU", checked image, unchecked image}: a checked state drawable. */
	public static StateListDrawable makeStateListDrawable(BA ba, Object[] states) throws Exception {
		// states[0] decides which of the next two names is the unchecked image; only whether it
		// starts with "U" is looked at.
		String order = BA.ObjectToString(states[0]);
		StateListDrawable sld = new StateListDrawable();
		sld.Initialize();
		// Both images load from the assets before any state is added, so a missing asset throws
		// and no drawable is returned.
		Drawable first = _loaddrawable(ba, BA.ObjectToString(states[1])).getObject();
		Drawable second = _loaddrawable(ba, BA.ObjectToString(states[2])).getObject();
		boolean uncheckedFirst = order.startsWith("U");
		// The checked entry is added before the catch-all entry, because a state list uses the
		// first entry that matches. With {"UC", "off.png", "on.png"}, the view shows on.png when
		// checked and off.png otherwise.
		sld.AddState(android.R.attr.state_checked, uncheckedFirst ? second : first);
		sld.AddState(0, uncheckedFirst ? first : second);
		return sld;
	}
	public static StateListDrawable createGenderState(BA ba, Object[] states) throws Exception { return makeStateListDrawable(ba, states); }

	public static CanvasWrapper.BitmapWrapper _loadbitmap(BA ba, String name) throws Exception {
		// Always reads from the assets folder, so name must be an asset file.
		return Common.LoadBitmap(File.getDirAssets(), name);
	}
	public static CanvasWrapper.BitmapWrapper loadBitmap(BA ba, String name) throws Exception { return _loadbitmap(ba, name); }
	public static BitmapDrawable _loaddrawable(BA ba, String name) throws Exception {
		BitmapDrawable bd = new BitmapDrawable();
		// The bitmap is wrapped at the size it was loaded; no scaling is done here.
		bd.Initialize(_loadbitmap(ba, name).getObject());
		return bd;
	}
	public static BitmapDrawable _loadbitmapdrawable(BA ba, String name) throws Exception { return _loaddrawable(ba, name); }
	public static BitmapDrawable _loadicon(BA ba, String name) throws Exception { return _loaddrawable(ba, name); }
	public static String _setbitmap(BA ba, B4XViewWrapper.B4XBitmapWrapper bmp, B4XViewWrapper view) {
		view.SetBitmap(bmp.getObject());
		return "";
	}

	// ---- names for files ----
	/** A file-safe name: letters, digits, "-" and "_" of name, then the date and time of now when asked, then the session id when unique. */
	public static String _getsafename(BA ba, boolean withDate, boolean withTime, boolean unique, String name) {
		// Every character other than a letter, digit, "_" or "-" becomes "_", so "My Game.v2"
		// becomes "My_Game_v2".
		StringBuilder sb = new StringBuilder(name.replaceAll("[^A-Za-z0-9_-]", "_"));
		// The clock is read once, so the date and time parts come from the same instant even when
		// the call spans midnight.
		long now = Common.DateTime.getNow();
		if (withDate)
			sb.append(sb.length() > 0 ? "_" : "").append(new java.text.SimpleDateFormat("yyyyMMdd", BA.cul).format(new java.util.Date(now)));
		if (withTime)
			sb.append(sb.length() > 0 ? "_" : "").append(new java.text.SimpleDateFormat("HHmmss", BA.cul).format(new java.util.Date(now)));
		if (unique)
			sb.append(sb.length() > 0 ? "_" : "").append(_sessionid);
		return sb.toString();
	}
	public static String formatName(BA ba, boolean withDate, boolean withTime, boolean unique, String name) { return _getsafename(ba, withDate, withTime, unique, name); }
	public static String generateId(BA ba, boolean withDate, boolean withTime, boolean unique, String name) { return _getsafename(ba, withDate, withTime, unique, name); }
	/**
	 * All three parts are used, so each generated name carries the date, the time and the session
	 * id.
	 */
	public static String _generateuniquename(BA ba) { return _getsafename(ba, true, true, true, cbbsglobals._programname); }
	public static String generateUploadId(BA ba) { return _generateuniquename(ba); }

	// ---- the debug snapshot: a text file of the app's state, sent with support and crash mails ----
	public static String _getsnapshotdir(BA ba) throws Exception { return cfile._getprivatedir(ba); }
	public static String getBucket(BA ba) throws Exception { return _getsnapshotdir(ba); }
	public static String _getsnapshotfilename(BA ba, boolean withDate, boolean withTime, boolean unique, String name) {
		// An empty name falls back to the program name plus "Snapshot". The ".txt" is added after
		// the safe name is built, so its dot is never replaced.
		return _getsafename(ba, withDate, withTime, unique, name.length() == 0 ? cbbsglobals._programname + "Snapshot" : name) + ".txt";
	}
	public static String buildPath(BA ba, boolean withDate, boolean withTime, boolean unique, String name) { return _getsnapshotfilename(ba, withDate, withTime, unique, name); }
	public static boolean _snapshotexists(BA ba) throws Exception {
		// Checks the plain name with no date, time or session id, which is the same name loadInfo
		// writes to.
		return File.Exists(_getsnapshotdir(ba), _getsnapshotfilename(ba, false, false, false, ""));
	}
	/** Writes info into the snapshot file (appended when append); false when it cannot be written. */
	public static boolean loadInfo(BA ba, Object info, boolean append) {
		try {
			// A fresh writer is opened on each call, and try-with-resources closes it even when
			// the write fails. Without append, the file is overwritten. Each call adds one line
			// ending in CRLF.
			try (java.io.Writer w = new java.io.OutputStreamWriter(new java.io.FileOutputStream(new java.io.File(_getsnapshotdir(ba), _getsnapshotfilename(ba, false, false, false, "")), append), "UTF-8")) {
				w.write(BA.ObjectToString(info) + Common.CRLF);
			}
			return true;
		} catch (Exception e) {
			// The failure is stored as the last exception on ba, so a later _reporterror on the
			// same ba can show it.
			ba.setLastException(e);
			return false;
		}
	}
	/** A new session: the next snapshot gets a new name. */
	public static String resetSession(BA ba) throws Exception { return _initialize(ba); }
	public static String getCrashLogDir(BA ba) throws Exception { return cfile._getprivatedir(ba); }
	/**
	 * The crash log name is the program name joined directly to the report file name, with no
	 * separator.
	 */
	public static String getCrashLogFile(BA ba) { return cbbsglobals._programname + cbbsglobals._gcrashreport_filename; }
	public static String makeFolder(BA ba, String folder) throws Exception {
		// The folder is made in the app's directory, not the internal folder; a folder that
		// already exists is left alone.
		if (!File.Exists(cfile.getBobsDirectory(ba), folder))
			File.MakeDir(cfile.getBobsDirectory(ba), folder);
		return "";
	}
	/** Copies the asset of that name into the app's directory. */
	public static String copyAsset(BA ba, String name) throws Exception {
		// A missing asset is passed over without any message, and the method still returns "".
		if (File.Exists(File.getDirAssets(), name))
			File.Copy(File.getDirAssets(), name, cfile.getBobsDirectory(ba), name);
		return "";
	}

	// ---- crash mail helpers (starter) ----
	/** Keeps the message table used by the crash report; the bytes are UTF-8 lines. */
	public static String _setupmessages(BA ba, byte[] table, boolean replace) throws Exception {
		// Without replace, the new lines add to an existing table. The list is reset only when
		// replace is set or when the list is still empty.
		if (replace || _messages.getSize() == 0)
			_messages.Initialize();
		// The bytes are decoded as UTF-8 and split on line feeds. Trimming removes any carriage
		// return before each line feed, and blank lines are not added.
		for (String line : new String(table, "UTF-8").split("\n"))
			if (line.trim().length() > 0)
				_messages.Add(line.trim());
		return "";
	}
	public static String _getmemoryinfo(BA ba, String title) {
		Runtime rt = Runtime.getRuntime();
		// Used memory is total heap minus free heap. All three figures are in KiB and truncated,
		// so 5,000,000 bytes used shows as "4882K".
		return title + ": Used " + (rt.totalMemory() - rt.freeMemory()) / 1024 + "K  Free " + rt.freeMemory() / 1024 + "K  Max " + rt.maxMemory() / 1024 + "K";
	}
	public static String _getinstalledfrom(BA ba) {
		// The package manager gives null when no installer is recorded; that case is returned as
		// "" so callers can append it to text directly.
		String installer = BA.applicationContext.getPackageManager().getInstallerPackageName(BA.applicationContext.getPackageName());
		return installer == null ? "" : installer;
	}

	// ---- leaving the app ----
	public static String _exitapp(BA ba) {
		// Only the current main activity is finished, and only when one exists; nothing else is
		// stopped here.
		if (main.mostCurrent != null)
			main.mostCurrent.finish();
		return "";
	}
	public static String _exit_app(BA ba) { return _exitapp(ba); }
	public static String _exitallactivities(BA ba) { return _exitapp(ba); }
	public static String _reset(BA ba) { return ""; }
	public static String resetForm(BA ba) { return ""; }
	public static String refreshMenu(BA ba) { return ""; }
	public static String reloadMenu(BA ba) { return ""; }
	/** Saves the changes made on player setup (page pFWPlayerSetup) into the player's row. */
	public static String _saveplayerchanges(BA ba) throws Exception {
		// The page is looked up by its id; a null result skips the save and still returns "".
		pfwplayerssetup page = (pfwplayerssetup) b4xpages.GetPage(ba, "pFWPlayerSetup");
		if (page != null)
			page._storeandsave();
		return "";
	}
	public static String _formatnumber(BA ba, double value) {
		// Gives only the whole part, with no padding or grouping: 1234.9 gives "1234".
		return BA.NumberToString((long) value);
	}
	/**
	 * Same as _formatmoney with a width: no "$", grouped with commas and right-aligned with
	 * spaces.
	 */
	public static String _formatcurrency(BA ba, double amount, int width) { return _formatmoney(ba, amount, width); }
	/**
	 * Same as formatInt: with spaceForZero, a zero value gives width spaces instead of a number.
	 */
	public static String _padnumber(BA ba, double value, int width, boolean zeroFill, boolean spaceForZero) { return formatInt(ba, value, width, zeroFill, spaceForZero); }
}
