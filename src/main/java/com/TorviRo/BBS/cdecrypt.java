/*
 * Turns hex-encoded, password-encrypted text back into a readable string, using ByteConverter for
 * the hex step and B4XEncryption for the decryption. One static method does the work, and the two
 * other public methods pass their arguments to it unchanged. The module sets up no globals and
 * holds nothing between calls.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.keywords.Common;

public class cdecrypt {
private static cdecrypt mostCurrent = new cdecrypt();
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Everything here is static, and asking for an instance through getObject throws a
 * RuntimeException.
 */
public static Object  getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
public com.TorviRo.BOBsCommon.cfileinfo _fileinfo = null;
public com.TorviRo.BOBsCommon.ckey _key = null;
public com.TorviRo.BOBsCommon.cgridx _gridx = null;
public com.TorviRo.BOBsCommon.cdirectory _directory = null;
public com.TorviRo.BOBsCommon.csnapshot _snapshot = null;
public com.TorviRo.BOBsCommon.ccolors _colors = null;
public com.TorviRo.BOBsCommon.cradiobutton _radiobutton = null;
public com.TorviRo.BOBsCommon.crelativeposition _relativeposition = null;
public com.TorviRo.BOBsCommon.cspecialcharacters _specialcharacters = null;
public b4a.example.dateutils _dateutils = null;
public com.TorviRo.BBS.main _main = null;
public com.TorviRo.BBS.cbbsglobals _bbsglobals = null;
public com.TorviRo.BBS.cagecheck _agecheck = null;
public com.TorviRo.BBS.cbitmaploader _bitmaploader = null;
public com.TorviRo.BBS.cdatabase _database = null;
public com.TorviRo.BBS.cdoubles _doubles = null;
public com.TorviRo.BBS.cfile _file = null;
public com.TorviRo.BBS.cgenfuncs _genfuncs = null;
public com.TorviRo.BBS.chowto _howto = null;
public com.TorviRo.BBS.cleaguesecretarydb _leaguesecretarydb = null;
public com.TorviRo.BBS.cmapstuff _mapstuff = null;
public com.TorviRo.BBS.cmessages _messages = null;
public com.TorviRo.BBS.cnamesdb _namesdb = null;
public com.TorviRo.BBS.cplayervsplayer _playervsplayer = null;
public com.TorviRo.BBS.cpropercase _propercase = null;
public com.TorviRo.BBS.cqrcode _qrcode = null;
public com.TorviRo.BBS.creplay _replay = null;
public com.TorviRo.BBS.ctournaments _tournaments = null;
public com.TorviRo.BBS.ctree _tree = null;
public com.TorviRo.BBS.cuserpreferences _userpreferences = null;
public com.TorviRo.BBS.starter _starter = null;
public com.TorviRo.BBS.b4xpages _xui = null;
public com.TorviRo.BBS.b4xcollections _b4xcollections = null;
public com.TorviRo.BBS.chttpcodes _chttpcodes = null;
public com.TorviRo.BBS.httputils2service _httputils2service = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;

// Decrypts hex-encoded data with the given password and returns it as UTF-8 text.
public static String  _decryptstring(anywheresoftware.b4a.BA _ba,String _textstrtoconvert,String _keystr) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
anywheresoftware.b4a.object.B4XEncryption _encryptor1 = null;
byte[] _bydata = null;
// A new converter and a new encryptor are created on each call, so calls share no objects.
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_encryptor1 = new anywheresoftware.b4a.object.B4XEncryption();
// The hex is turned into bytes first, two characters per byte, so a 64-character string gives 32
// bytes to Decrypt. Any exception from HexToBytes or Decrypt, such as from malformed input, is not
// caught here and reaches the caller.
_bydata = _encryptor1.Decrypt(_bc.HexToBytes(_textstrtoconvert),_keystr);
// The whole decrypted array is read as UTF-8, so the plaintext must have been UTF-8 text; a
// zero-length result gives an empty string.
return Common.BytesToString(_bydata,(int) (0),_bydata.length,"utf8");
}
/**
 * There are no globals to set up, so this only returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Forwards its arguments as they are, so the result is the same as calling _decryptstring
 * directly.
 */
public static String  decryptString(anywheresoftware.b4a.BA _ba,String _textstrtoconvert,String _keystr) throws Exception{
return _decryptstring(_ba,_textstrtoconvert,_keystr);
}
/**
 * Also forwards to _decryptstring with no change, so all three entry points return the same string
 * for the same input and key.
 */
public static String  _stringdecryptother(anywheresoftware.b4a.BA _ba,String _textstrtoconvert,String _keystr) throws Exception{
return _decryptstring(_ba,_textstrtoconvert,_keystr);
}
}
