package com.TorviRo.BBS;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

/**
 * The "don't show this again" store of the hint messages: one int setting per message id (0 = show
 * it, bits = parts the user has turned off), kept in a file so it survives restarts.
 */
public class cmessages {
	public static int _define_messages_new_import = 0;
	public static int _define_messages_longpressforpayall = 0;
	public static int _define_messages_nevershow_payouts_doubleclick = 0;
	public static int _define_messages_leaguepals_template = 0;
	public static String _define_messages_filename = "";
	public static Map _settings = null;
	public Common __c = null;

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	public static String _process_globals() throws Exception {
		_define_messages_new_import = 1;
		_define_messages_longpressforpayall = 2;
		_define_messages_nevershow_payouts_doubleclick = 3;
		_define_messages_leaguepals_template = 4;
		_define_messages_filename = "messages.txt";
		_settings = new Map();
		return "";
	}

	// the settings file holds one "id=bits" line per message that was turned off
	private static Map settings() throws Exception {
		// The file is read once, on first use. Later changes to it are not read again.
		if (!_settings.IsInitialized()) {
			_settings.Initialize();
			String dir = cfile._dirinternal(null);
			if (File.Exists(dir, _define_messages_filename)) {
				List lines = File.ReadList(dir, _define_messages_filename);
				for (int i = 0; i < lines.getSize(); i++) {
					// Lines with no "=" or more than one are ignored. A value that is not an
					// integer makes parseInt throw.
					String[] kv = BA.ObjectToString(lines.Get(i)).split("=");
					if (kv.length == 2)
						_settings.Put(kv[0], Integer.parseInt(kv[1].trim()));
				}
			}
		}
		return _settings;
	}

	private static void save() throws Exception {
		List lines = new List();
		lines.Initialize();
		for (int i = 0; i < _settings.getSize(); i++)
			lines.Add(_settings.GetKeyAt(i) + "=" + _settings.GetValueAt(i));
		File.WriteList(cfile._dirinternal(null), _define_messages_filename, lines);
	}

	public static int _getbitsetting(BA ba, int msgNum) throws Exception {
		String key = BA.NumberToString(msgNum);
		// An id with no entry reads as 0, meaning the message is shown.
		return settings().ContainsKey(key) ? (int) BA.ObjectToNumber(settings().Get(key)) : 0;
	}

	public static String _setbitsetting(BA ba, int msgNum, int bits) throws Exception {
		settings().Put(BA.NumberToString(msgNum), bits);
		save();
		return "";
	}

	/** True while the bit of the message has not been turned off. */
	public static boolean _showmessage_bitcheck(BA ba, int msgNum, int bit) throws Exception {
		// With bits 5 (binary 101), bit 2 is still shown while bits 1 and 4 are hidden.
		return (_getbitsetting(ba, msgNum) & bit) == 0;
	}

	public static boolean _shouldshow(BA ba, int msgNum) throws Exception {
		// Any bit set hides the whole message.
		return _getbitsetting(ba, msgNum) == 0;
	}

	public static String _nevershowagain(BA ba, int msgNum) throws Exception {
		// This stores exactly 1, replacing any other bits already set.
		return _setbitsetting(ba, msgNum, 1);
	}

	public static boolean isPending(BA ba, int msgNum) throws Exception {
		return _shouldshow(ba, msgNum);
	}

	public static String dismiss(BA ba, int msgNum) throws Exception {
		return _nevershowagain(ba, msgNum);
	}

	public static boolean isShown(BA ba, int msgNum) throws Exception {
		// This is the inverse of _shouldshow, so a dismissed message counts as shown.
		return !_shouldshow(ba, msgNum);
	}

	public static String setShown(BA ba, int msgNum) throws Exception {
		return _nevershowagain(ba, msgNum);
	}

	/** Shows the messages fromMsg to toMsg again (a command from the server). */
	public static String _resetmessages(BA ba, int fromMsg, int toMsg) throws Exception {
		// The range is inclusive. When fromMsg is greater than toMsg nothing is removed, but the
		// file is still rewritten.
		for (int i = fromMsg; i <= toMsg; i++)
			settings().Remove(BA.NumberToString(i));
		save();
		return "";
	}

	public static String _resetallmessages(BA ba) throws Exception {
		settings().Clear();
		save();
		return "";
	}
}
