/*
 * Converts a PDF file's text into one string or a list of lines. ProcessPDFFile reads the whole
 * file into _filedata and finds each stream/endstream pair with _indexofbytes. It trims the
 * end-of-line bytes around each stream's data, inflates the data with _decompressstream and, if
 * the inflated text holds a BT...ET block, passes it to _extracttext. _extracttext rebuilds lines
 * from the shown strings and calls _parsetextposition to read Tm/TD/Td operands, so that a change
 * of vertical position starts a new line. The byte constants, _buffer and _filedata are instance
 * state set by class_globals, so _initialize must run before any other method.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.CompressedStreams;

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

/**
 * Each conversion overwrites _filedata and reuses _buffer, so the instance carries the state of
 * the most recent file it processed.
 */
public class cpdf2text extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Cache of reflected sub methods, static and therefore shared by all instances; it is filled
     * on the first initialization only.
     */
    private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created once per instance; a second Initialize reuses it but still
        // reruns class_globals below, which resets every field.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cpdf2text");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", cpdf2text.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // No sub is dispatched here: after recording the sender it always reports SubNotFound.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
     /**
      * Current text origin, taken from the last two number operands before a Tm, TD or Td
      * operator; Tx is the first of the two and Ty the second.
      */
     public static class _ttextposition{
        public boolean IsInitialized;
        public float Tx;
        public float Ty;
        public void Initialize() {
            IsInitialized = true;
            Tx = 0f;
            Ty = 0f;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}

	public Common __c = null;
	public byte _cr = 0;
	public byte _lf = 0;
	public byte _space = 0;
	public byte _zero = 0;
	public byte _nine = 0;
	public byte _dot = 0;
	public byte _minus = 0;
	public byte _uppera = 0;
	public byte _upperd = 0;
	public byte _upperf = 0;
	public byte _uppert = 0;
	public byte _lowera = 0;
	public byte _lowerd = 0;
	public byte _lowerf = 0;
	public byte _lowerm = 0;
	public byte _leftparen = 0;
	public byte _rightparen = 0;
	public byte _lessthan = 0;
	public byte _greaterthan = 0;
	public byte _backslash = 0;
	/**
	 * Entire PDF file bytes, filled by ProcessPDFFile and read by _indexofbytes and
	 * _decompressstream.
	 */
	public byte[] _filedata = null;
	public int _buffersize = 0;
	/**
	 * Sliding window over the most recent bytes seen by the byte-wise extractor; _containsbytes
	 * looks for BT and ET in it.
	 */
	public byte[] _buffer = null;
	public cpleasewait _pleasewait = null;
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
	public httputils2service _httputils2 = null;
	public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;
	public String  _class_globals() throws Exception{
// ASCII codes the parser compares bytes against, e.g. 13 for CR, 10 for LF and 48 to 57 for the
// digits.
_cr = (byte) (13);
_lf = (byte) (10);
_space = (byte) (32);
_zero = (byte) (48);
_nine = (byte) (57);
_dot = (byte) (46);
_minus = (byte) (45);
_uppera = (byte) (65);
_upperd = (byte) (68);
_upperf = (byte) (70);
_uppert = (byte) (84);
_lowera = (byte) (97);
_lowerd = (byte) (100);
_lowerf = (byte) (102);
_lowerm = (byte) (109);
_leftparen = (byte) (40);
_rightparen = (byte) (41);
_lessthan = (byte) (60);
_greaterthan = (byte) (62);
_backslash = (byte) (92);
_filedata = new byte[(int) (0)];
_buffersize = (int) (15);
_buffer = new byte[(int) (_buffersize)];
// Default please-wait object; _initialize replaces it with the caller's.
_pleasewait = new cpleasewait();
return "";
}
/**
 * Inflates the zlib data that starts at _streamstart in _filedata and decodes it as UTF-8. A
 * failure in either step records the exception and returns an empty string, which ProcessPDFFile
 * treats as a stream with no text.
 */
public String  _decompressstream(long _streamstart,long _streamlength) throws Exception{
CompressedStreams _cs = null;
byte[] _inbytes = null;
long _i = 0L;
byte[] _outbytes = null;
ByteConverter _bc = null;
_cs = new CompressedStreams();
// _streamstart + _streamlength must not exceed _filedata.length, or the copy loop throws.
_inbytes = new byte[(int) (_streamlength)];
{
final long step5 = 1;
final long limit5 = (long) (_streamlength-1);
_i = (long) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((long)(0 + _i + step5))  ) {
_inbytes[(int) (_i)] = _filedata[(int) (_streamstart+_i)];
 }
};
_bc = new ByteConverter();
try {
_outbytes = _cs.DecompressBytes(_inbytes,"zlib");
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
return "";
 };
try {
return _bc.StringFromBytes(_outbytes,"UTF8");
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
return "";
 }
}
/**
 * Byte-by-byte search of _filedata for the UTF-8 bytes of _search, starting at _bufferstart. It
 * returns the first matching offset, or -1 if there is none. It also returns -1 as soon as a
 * partial match would run past the end, since no later start could fit either. Example: with
 * "xxstream" and "stream" from 0, offsets 0 and 1 fail on their first byte and 2 is returned.
 */
public long  _indexofbytes(long _bufferstart,String _search) throws Exception{
byte[] _searchbytes = null;
long _limit = 0L;
_searchbytes = _search.getBytes("UTF8");
_limit = (long) (_filedata.length-1);
// Advance one byte at a time until the whole search pattern matches
outer:
while (_bufferstart<=_limit) {
for (long _j = 0L; _j <= _searchbytes.length-1; _j++) {
long _pos = _bufferstart+_j;
if (_pos>=_filedata.length) { 
return -1L;}
if (_filedata[(int) (_pos)]!=_searchbytes[(int) (_j)]) { 
_bufferstart = _bufferstart+1;
continue outer;}
 }
return _bufferstart;
 }
return -1L;
}
/**
 * Returns a new position copied from _lasttextposition and overwritten by whichever operands parse
 * as numbers. It scans forward from _startpos for a T followed by m, D or d that has a space or LF
 * in front of it. It then walks back to where the two operands begin. Without a match, the
 * unchanged last position comes back, so the text stays on its previous line.
 */
public _ttextposition  _parsetextposition(long _startpos,byte[] _pdfdata,_ttextposition _lasttextposition) throws Exception{
ByteConverter _bc = null;
_ttextposition _textposition = null;
long _limit = 0L;
long _j = 0L;
boolean _foundstart = false;
_bc = new ByteConverter();
_textposition = new _ttextposition();
_textposition.Initialize();
_textposition.Tx = _lasttextposition.Tx;
_textposition.Ty = _lasttextposition.Ty;
// Stops two bytes short of the end because the scan reads the byte after each T.
_limit = (long) (_pdfdata.length-2);
_j = 0L;
_foundstart = false;
// Look for a "Tm", "TD" or "Td" operator and walk back over its two operands
for (long _i = _startpos; _i <= _limit; _i++) {
if (_pdfdata[(int) (_i)]==_uppert) {
byte _next = _pdfdata[(int) (_i+1)];
if (_next==_lowerm || _next==_upperd || _next==_lowerd) {
byte _prev = _pdfdata[(int) (_i-1)];
if (_prev==_space || _prev==_lf) {
// Starts on the last operand byte and counts space/LF bytes backwards; the second one marks where
// the two operands begin. Example: in "1 0 0 1 72 700 Tm" the walk stops on the space before 72.
_j = (long) (_i-2);
int _numberlinecount = 0;
for (; _j>=_startpos; _j--) {
byte _b = _pdfdata[(int) (_j)];
if (_b==_space || _b==_lf) {
_numberlinecount = _numberlinecount+1;
 }
if (_numberlinecount==2) { 
_foundstart = true;
break;
 }
 }
if (_foundstart) { 
break;}
 }
 }
 } else if (_i-_startpos>150L) { 
break;}
 }
if (_foundstart) { 
// Two passes: the first reads the x operand into Tx, the second the y operand into Ty.
for (long _x = 0L; _x <= 1L; _x++) {
long _datalimit = (long) (_pdfdata.length-1);
// Skips separators up to the first byte that can belong to a number.
while (_j<=_datalimit && !_isdelimiter(_pdfdata[(int) (_j)])) {
_j = _j+1;
 }
// Collects up to 20 bytes of operand text; bytes not written stay zero.
byte[] _pdftextline = new byte[20];
long _numberloop;
long _numberlimit = (long) (_pdfdata.length-1);
for (_numberloop = _j; _numberloop <= _numberlimit; _numberloop++) {
int _idx = (int) _numberloop;
if (!_isdelimiter(_pdfdata[_idx])) { 
break;}
long _offset = _numberloop-_j;
if (_offset<0L || _offset>=20) {
Common.LogImpl("0107085942","NumberLoop:"+BA.NumberToString(_numberloop)+"   StartAt:"+BA.NumberToString(_j),0);
 };
if (_numberloop>=_pdfdata.length) {
Common.LogImpl("0107085946","NumberLoop:"+BA.NumberToString(_numberloop)+"   DataBytes:"+BA.NumberToString(_pdfdata.length),0);
 };
_pdftextline[(int) (_offset)] = _pdfdata[_idx];
 }
String _ztext = _bc.StringFromBytes(_pdftextline,"UTF8");
// An operand that is not a number keeps the value copied from the last position.
if (Common.IsNumber(_ztext)) { 
switch (BA.switchObjectToInt(_x,0L,1L)) {
case 0:
_textposition.Tx = (float)(Double.parseDouble(_ztext));
 break;
case 1:
_textposition.Ty = (float)(Double.parseDouble(_ztext));
 break;
}
 };
// The next pass continues from the byte that ended this operand.
_j = _numberloop;
 }
 };
return _textposition;
}
/**
 * Must be called before ProcessPDFFile: it builds the BA context, runs class_globals and then
 * swaps in the caller's please-wait object.
 */
public String  _initialize(BA _ba,cpleasewait _cfw) throws Exception{
innerInitialize(_ba);
_pleasewait = _cfw;
return "";
}
/**
 * True for bytes that can appear in a number operand: the digits 0 to 9, dot and minus.
 */
public boolean  _isdelimiter(byte _b) throws Exception{
if (_b>=_zero && _b<=_nine) { 
return true;
 };
if (_b==_dot) { 
return true;
 };
return _b==_minus;
}
/**
 * Turns one decompressed content stream into text. With _alternateway it works on strings, cutting
 * out BT...ET blocks and the Tj segments inside them. Otherwise it walks the bytes, uses the
 * _buffer window to spot BT and ET, and tracks string delimiters: ( ) by default, < > when
 * _identity is set. In both modes a change in Ty starts a new CRLF-separated line, and a new line
 * equal to the previous text is skipped.
 */
public String  _extracttext(boolean _alternateway,boolean _identity,String _z) throws Exception{
String _output = "";
char _delim = '\0';
String _lastoutputtext = "";
String _outputtext = "";
int _here = 0;
int _nextpos = 0;
int _katankei = 0;
_ttextposition _textposition = null;
_ttextposition _lasttextposition = null;
String _btstring = "";
String _etstring = "";
String _etqstring = "";
String _tjstring = "";
byte[] _inbytes = null;
byte _startletter = 0;
byte _endletter = 0;
ByteConverter _bc = null;
_delim = BA.ObjectToChar(" ");
_textposition = new _ttextposition();
_lasttextposition = new _ttextposition();
// Markers include a trailing CR, so BT, ET and Tj are matched only where they end a CR-terminated
// line, e.g. "BT\r".
_btstring = "BT"+BA.ObjectToString(Common.Chr((int) (13)));
_etstring = "ET"+BA.ObjectToString(Common.Chr((int) (13)));
// Fallback end marker used when no plain ET line is found; _katankei records the length of
// whichever marker was used, so it can be skipped.
_etqstring = "ET Q "+BA.ObjectToString(Common.Chr((int) (13)));
_tjstring = "Tj"+BA.ObjectToString(Common.Chr((int) (13)));
_bc = new ByteConverter();
_inbytes = _z.getBytes("UTF8");
if (_identity) { 
// hex strings: <...>
_startletter = _lessthan;
_endletter = _greaterthan;
 }else {
// literal strings: (...)
_startletter = _leftparen;
_endletter = _rightparen;
 };
// Blanks the shared window so bytes left from a previous stream cannot match BT or ET.
for (int _l = 0; _l <= _buffersize-1; _l++) {
_buffer[_l] = _space;
 }
_lasttextposition.Initialize();
_textposition.Initialize();
if (_alternateway) { 
while (_z.length()>0) {
// Only the first BT and the first end marker are used; the text between them is the block, and
// everything after the marker is kept for the next pass.
_here = _z.indexOf(_btstring);
_nextpos = _z.indexOf(_etstring);
_katankei = _etstring.length();
if (_nextpos==-1) { 
_nextpos = _z.indexOf(_etqstring);
_katankei = _etqstring.length();
 };
if (_here==-1 || _nextpos==-1) { 
break;};
String _blocktext = _z.substring(_here+_btstring.length(),_nextpos);
_z = _z.substring(_nextpos+_katankei);
while (_blocktext.length()>0) {
// Each segment before a Tj holds the positioning operators and the string that Tj shows.
int _indexa = _blocktext.indexOf(_tjstring);
if (_indexa==-1) { 
break;};
String _outputdata = _blocktext.substring(0,_indexa);
_blocktext = _blocktext.substring(_indexa+_tjstring.length());
// The position is read from the start of the segment, with the last position as the default.
_textposition = _parsetextposition(0L,_outputdata.getBytes("UTF8"),_lasttextposition);
// Drops everything up to a character-spacing operator, e.g. "0 Tc (Hi)" becomes "(Hi)".
int _plen = _outputdata.indexOf("Tc ");
if (_plen!=-1) { 
_plen = _plen+3;
_outputdata = _outputdata.substring(_plen);
 };
// Keeps only what lies between the first ( and the last ), then unescapes \( and \).
_plen = _outputdata.indexOf("(");
int _plen2 = _outputdata.lastIndexOf(")");
if (_plen>=0 && _plen2>=0 && _plen2<_outputdata.length()) { 
_plen = _plen+1;
_outputdata = _outputdata.substring(_plen,_plen2);
 };
_outputdata = _outputdata.replace("\\(","(").replace("\\)",")");
if ((_outputdata.length()==1 && _outputdata.getBytes("UTF8")[0]==-17) || _outputdata.length()==0) {
continue;
 }
// A new Ty starts a CRLF line unless the text repeats the previous string. The same Tx appends
// directly, and any other Tx is separated by a tab. Example: after "Hello" at Ty 700, "World" at
// Ty 700 with another Tx adds a tab and "World".
if (_textposition.Ty!=_lasttextposition.Ty) { 
if (_lastoutputtext.compareTo(_outputdata)!=0) { 
_output = _output+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+_outputdata.trim();
 };
 }else if (_textposition.Tx==_lasttextposition.Tx) { 
_output = _output+_outputdata.trim();
 }else {
_output = _output+BA.ObjectToString(Common.Chr((int) (9)))+_outputdata.trim();
 };
// Remembered even when the text was skipped as a repeat.
_lasttextposition.Tx = _textposition.Tx;
_lasttextposition.Ty = _textposition.Ty;
_lastoutputtext = _outputdata;
 }
 }
// Nothing is pending in this mode, so the final flush below adds nothing.
_outputtext = "";
 }else {
long _last = (long) (_inbytes.length-1);
boolean _decodestring = false;
int _skip = 0;
boolean _instring = false;
boolean _escaped = false;
// _decodestring is on between BT and ET, _instring inside a delimiter pair and _escaped after a
// backslash; _skip counts bytes still to pass over.
for (long _i = 0L; _i <= _last; _i++) {
if (_skip>0) { 
_skip = _skip-1;
 }else {
if (_decodestring) { 
// The window holds bytes up to the previous one; an ET there outside a string ends the text
// object, and its position is saved for the next BT to compare Ty against.
if (!_instring && _containsbytes("ET")) {
_lasttextposition.Tx = _textposition.Tx;
_lasttextposition.Ty = _textposition.Ty;
_decodestring = false;
 }else {
byte _b = _inbytes[(int) (_i)];
// An unescaped start delimiter opens a string and the end delimiter closes it; in hex mode the
// byte after the > is also skipped.
if (_b==_startletter && !_instring && !_escaped) { 
_instring = true;
 }else if(_b==_endletter && _instring && !_escaped) { 
if (_identity) { 
_skip = 1;};
_instring = false;
 }else if(_instring) { 
if (_identity) { 
long _hexpos = _i+2L;
if (_hexpos>_inbytes.length) { 
_skip = 4;
continue;
 };
byte[] _b1 = _bc.StringFromBytes(new byte[]{_inbytes[(int) (_hexpos)],_inbytes[(int) (3L+_i)]},"UTF8").getBytes("UTF8");
int _octal = _b1[0];
if (_octal>=_zero && _octal<=_nine) { 
_octal = (byte) Bit.ShiftLeft(_octal-_zero,4);
 }else if(_octal>=_lowera && _octal<=_lowerf) { 
// Lowercase hex digit to value, e.g. 'a' (97) minus 87 gives 10; the uppercase branch does the
// same with 55, so 'A' (65) gives 10.
_octal = _octal-87;
_octal = (byte) Bit.ShiftLeft(_octal,4);
 }else if(_octal>=_uppera && _octal<=_upperf) { 
_octal = _octal-55;
_octal = (byte) Bit.ShiftLeft(_octal,4);
 };
if (_b1.length>1) { 
int _second = _b1[1];
if (_second>=_zero && _second<=_nine) { 
_octal = (byte) Bit.ShiftLeft(_second-_zero,4);
 }else if(_second>=_lowera && _second<=_lowerf) { 
_second = _second-87;
_octal = (byte) Bit.ShiftLeft(_second,4);
 }else if(_octal>=_uppera && _octal<=_upperf) { 
_octal = _octal-55;
_octal = (byte) Bit.ShiftLeft(_octal,4);
 };
 }else {
_octal = (byte) Bit.ShiftRight(_octal,4);
 };
byte[] _onebyte = new byte[]{(byte) _octal};
try {
_bc = new ByteConverter();
_outputtext = _outputtext+_bc.StringFromBytes(_onebyte,"UTF8");
_skip = 4;
 } 
       catch (Exception e192) {
			ba.setLastException(e192);
Common.LogImpl("0107217119","In cPDF2Text:"+Common.LastException(ba).getMessage(),0);
_skip = 4;
 };
 }else if(_b==_backslash && !_escaped) { 
_escaped = true;
 }else if(_b>=_space && _b<=142 || _b>=128 || _b==9 || _b==13) { 
_outputtext = _outputtext+_bc.StringFromBytes(new byte[]{_b},"UTF8");
_escaped = false;
 }else {
_escaped = false;
 };
 };
 };
 };
// Slide the recent-bytes window left and append the current byte
{
final int step244 = 1;
final int limit244 = (int) (_buffersize-2);
int _k = 0;
for (;(step244 > 0 && _k <= limit244) || (step244 < 0 && _k >= limit244) ;_k = ((int)(0 + _k + step244))  ) {
_buffer[_k] = _buffer[_k+1];
 }
};
_buffer[_buffersize-1] = _inbytes[(int) (_i)];
// A BT in the window outside a text object starts one, and its position is parsed from the next
// byte on. The same Ty joins the pending text with a space. A new Ty flushes the pending text to
// _output as a new line unless it repeats the last line, in which case it is discarded.
if (!_decodestring && _containsbytes("BT")) {
_textposition = _parsetextposition(_i+1L,_inbytes,_lasttextposition);
if (_lasttextposition.Ty==_textposition.Ty) { 
_outputtext = _outputtext+BA.ObjectToString(_delim);
 }else {
if (_outputtext.compareTo(_lastoutputtext)!=0) { 
// No separator is added before the first line.
_output = (_output.length()>0 ? _output+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10))) : _output)+_outputtext;
_lastoutputtext = _outputtext;
_outputtext = "";
_decodestring = true;
continue;
 };
_outputtext = "";
 };
_decodestring = true;
 };
 };
 }
 };
// Flushes the last pending text unless it repeats the previous line; this path ends the result
// with CRLF.
if (_outputtext.length()>0 && _outputtext.compareTo(_lastoutputtext)!=0) { 
if (_output.length()>0) { 
_output = _output+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)))+_outputtext+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)));
 }else {
_output = _outputtext+BA.ObjectToString(Common.Chr((int) (13)))+BA.ObjectToString(Common.Chr((int) (10)));
 };
 };
return _output;
}
/**
 * Starts the resumable conversion and returns its wrapper at once. On completion the wrapper
 * yields the text, or a List of lines when _aslist is set.
 */
public Common.ResumableSubWrapper  _processpdffile(boolean _alternateway,String _filepath,String _filename,boolean _aslist,boolean _fullpathincluded) throws Exception{
ResumableSub_ProcessPDFFile rsub = new ResumableSub_ProcessPDFFile(this,_alternateway,_filepath,_filename,_aslist,_fullpathincluded);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Each case is one step; a return after WaitFor suspends until the please-wait call completes, and
 * resume then continues from the stored state. Order: first message (0 to 79), reading the file
 * and second message (79 to 80), reset of locals (80), empty-file check (1), the stream loop (8 to
 * 73), then the finish from 74.
 */
public static class ResumableSub_ProcessPDFFile extends BA.ResumableSub {
public ResumableSub_ProcessPDFFile(cpdf2text parent,boolean _alternateway,String _filepath,String _filename,boolean _aslist,boolean _fullpathincluded) {
this.parent = parent;
this._alternateway = _alternateway;
this._filepath = _filepath;
this._filename = _filename;
this._aslist = _aslist;
this._fullpathincluded = _fullpathincluded;
}
cpdf2text parent;
boolean _alternateway;
String _filepath;
String _filename;
boolean _aslist;
boolean _fullpathincluded;
Object _nothing = null;
/**
 * Never set to true in this sub, so extraction here always uses ( ) literal strings.
 */
boolean _identity = false;
boolean _morestreams = false;
long _streamstart = 0L;
long _streamend = 0L;
long _bufferstart = 0L;
String _streamtext = "";
String _pdftextout = "";
List _pdftextlist = null;
/**
 * Progress text for the please-wait message: it grows by one dot until longer than 35, then
 * shrinks by two until 3 or fewer, and repeats.
 */
String _dots = "";
boolean _forwarddots = false;
String _decompresseddata = "";
long _btfound = 0L;
long _etfound = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
Common.LogImpl("0106758145","cPDF2Text::ProcessPDFFile - AltWay:"+Common.SmartStringFormatter("",_alternateway)+" FP:"+Common.SmartStringFormatter("",_filepath)+" FN:"+Common.SmartStringFormatter("",_filename),0);
Common.WaitFor("complete", ba, this, parent._pleasewait._showmessages(new int[]{2,3}, new String[] {"Reading PDF file",""}));
this.state = 79;
return;
case 1:
this.state = 8;
// An empty file returns at once: an empty initialized List with _aslist, otherwise an empty
// string.
if (parent._filedata.length==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.LogImpl("0106758175","cPDF2Text::ProcessPDFFile - InFile length = 0",0);
if (true) break;

case 4:
this.state = 7;
if (_aslist) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
Common.ReturnFromResumableSub(this,_pdftextlist);
return;

case 7:
this.state = 8;
Common.ReturnFromResumableSub(this,_pdftextout);
return;

case 8:
this.state = 74;
// Loops while streams remain and the search start is still inside the file.
if (_morestreams && _bufferstart<parent._filedata.length) {
this.state = 10;
}
if (true) break;

case 10:
this.state = 11;
Common.WaitFor("complete", ba, this, parent._pleasewait._showmessage(3,_dots));
this.state = 81;
return;
case 11:
this.state = 28;
if (_forwarddots) { 
this.state = 13;
}else {
this.state = 21;
}if (true) break;

case 13:
this.state = 14;
_dots = _dots+".";
if (true) break;

case 14:
this.state = 19;
if (_dots.length()>35) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 19;
_forwarddots = false;
if (true) break;

case 19:
this.state = 28;
if (true) break;

case 21:
this.state = 22;
_dots = _dots.substring((int) (0),(int) (_dots.length()-2));
if (true) break;

case 22:
this.state = 27;
if (_dots.length()<=3) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 27;
_forwarddots = true;
if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 29;
_streamtext = "";
_streamstart = parent._indexofbytes(_bufferstart,"stream");
if (true) break;

case 29:
this.state = 34;
// No further stream keyword ends the loop.
if (_streamstart==-1) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 34;
this.state = 74;
if (true) break;

case 34:
this.state = 35;
_streamend = parent._indexofbytes(_bufferstart,"endstream");
if (true) break;

case 35:
this.state = 73;
// A stream keyword without a later endstream ends the loop via state 72.
if (_streamstart>=0 && _streamend>_streamstart) { 
this.state = 37;
}else {
this.state = 72;
}if (true) break;

case 37:
this.state = 38;
// Skips the keyword and then the CRLF or LF after it; e.g. "stream" at 90 puts the data at 96, or
// at 98 after a CRLF.
_streamstart = _streamstart+6;
if (true) break;

case 38:
this.state = 49;
if (parent._filedata[(int) (_streamstart)]==parent._cr && parent._filedata[(int) (_streamstart+1)]==parent._lf) { 
this.state = 40;
}else {
this.state = 42;
}if (true) break;

case 40:
this.state = 49;
_streamstart = _streamstart+2;
if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 48;
if (parent._filedata[(int) (_streamstart)]==parent._lf) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 48;
_streamstart = _streamstart+1;
if (true) break;

case 48:
this.state = 49;
if (true) break;

case 49:
this.state = 60;
// Likewise steps back over the CRLF or LF in front of endstream.
if (parent._filedata[(int) (_streamend-2)]==parent._cr && parent._filedata[(int) (_streamend-1)]==parent._lf) { 
this.state = 51;
}else {
this.state = 53;
}if (true) break;

case 51:
this.state = 60;
_streamend = _streamend-2;
if (true) break;

case 53:
this.state = 54;
if (true) break;

case 54:
this.state = 59;
if (parent._filedata[(int) (_streamend-1)]==parent._lf) { 
this.state = 56;
}if (true) break;

case 56:
this.state = 59;
_streamend = _streamend-1;
if (true) break;

case 59:
this.state = 60;
if (true) break;

case 60:
this.state = 61;
// Length counts from _streamstart through _streamend inclusive.
_decompresseddata = parent._decompressstream(_streamstart,_streamend-_streamstart+1);
if (true) break;

case 61:
this.state = 70;
// Streams that failed to inflate give empty text and are passed over.
if (_decompresseddata.length()>0) { 
this.state = 63;
}if (true) break;

case 63:
this.state = 64;
_btfound = (long) (_decompresseddata.indexOf("BT"));
_etfound = (long) (_decompresseddata.indexOf("ET"));
if (true) break;

case 64:
this.state = 69;
// Only streams whose first BT comes before their first ET are extracted; the others add nothing
// because _streamtext was reset in state 28.
if (_btfound>=0 && _etfound>=0 && _etfound>_btfound) { 
this.state = 66;
}if (true) break;

case 66:
this.state = 69;
_streamtext = parent._extracttext(_alternateway,_identity,_decompresseddata);
if (true) break;

case 69:
this.state = 70;
_pdftextout = _pdftextout+_streamtext;
if (true) break;

case 70:
this.state = 73;
// Resumes searching after this stream; +7 lands past the "stream" inside "endstream" whatever
// end-of-line was trimmed. Example: endstream at 200 behind a CRLF gives _streamend 198 and a next
// search from 205, beyond the inner "stream" at 203.
_bufferstart = _streamend+7;
if (true) break;

case 72:
this.state = 73;
_morestreams = false;
if (true) break;

case 73:
this.state = 8;
if (true) break;

case 74:
this.state = 75;
Common.LogImpl("0106758253","cPDF2Text::ProcessPDFFile - Completed",0);
if (true) break;

case 75:
this.state = 78;
if (_aslist) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 78;
// The pattern is an escaped newline, so the text splits on LF only and each entry keeps the CR
// from its CRLF break.
_pdftextlist.AddAll(Common.ArrayToList(Regex.Split("\\\n",_pdftextout)));
Common.ReturnFromResumableSub(this,_pdftextlist);
return;

case 78:
this.state = -1;
Common.ReturnFromResumableSub(this,_pdftextout);
return;

case 79:
this.state = 1;
_nothing = result[0];
// The whole file is held in memory in _filedata for the stream searches.
parent._filedata = parent._readfilebytes(_filepath,_filename,_fullpathincluded);
Common.WaitFor("complete", ba, this, parent._pleasewait._showmessages(new int[]{2,3}, new String[] {"Coverting PDF to text",""}));
this.state = 80;
return;
case 80:
this.state = 1;
_nothing = result[0];
_identity = false;
// Per-run state is reset here so the same instance can convert another file.
_morestreams = true;
_streamstart = 0;
_streamend = 0;
_bufferstart = 0;
_streamtext = "";
_pdftextout = "";
_pdftextlist = new List();
_dots = ".";
_forwarddots = true;
_pdftextlist.Initialize();
_pdftextout = "";
if (true) break;

case 81:
this.state = 11;
_nothing = result[0];
if (true) break;

default:
if (true) break;
}
        }
}
}
/**
 * Reads the whole file into a byte array; without _fullpathincluded, _filepath is appended to the
 * folder returned by cfile._pdffolder.
 */
public byte[]  _readfilebytes(String _filepath,String _filename,boolean _fullpathincluded) throws Exception{
File.InputStreamWrapper _instreamwrapper = null;
byte[] _input = null;
_instreamwrapper = new File.InputStreamWrapper();
if (_fullpathincluded) { 
_instreamwrapper = File.OpenInput(_filepath,_filename);
 }else {
_instreamwrapper = File.OpenInput(cfile._pdffolder(ba)+_filepath,_filename);
 };
_input = Bit.InputStreamToBytes(_instreamwrapper.getObject());
_instreamwrapper.Close();
return _input;
}
/**
 * Empty sub matching the "complete" event name used by the WaitFor calls.
 */
public void  _complete(Object _val) throws Exception{
}
/**
 * Tests whether the UTF-8 bytes of _z appear in the _buffer window, trying each start from 0 to
 * length-2 and returning at the first match. Example: a 15-byte window ending in "BT" matches at
 * start 13.
 */
public boolean  _containsbytes(String _z) throws Exception{
byte[] _searchbytes = null;
long _i = 0L;
boolean _found = false;
long _j = 0L;
_searchbytes = _z.getBytes("UTF8");
_found = false;
{
final int step5 = 1;
final int limit5 = (int) (_buffer.length-2);
_i = (long) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = (long)(0 + _i + step5) ) {
_found = true;
{
final int step6 = 1;
final int limit6 = (int) (_searchbytes.length-1);
_j = (long) (0) ;
for (;(step6 > 0 && _j <= limit6) || (step6 < 0 && _j >= limit6) ;_j = (long)(0 + _j + step6) ) {
if (_i+_j<_buffer.length && _buffer[(int) (_i+_j)]!=_searchbytes[(int) (_j)]) { 
_found = false;
break;
 };
 }
};
if (_found) { 
return true;};
 }
};
return _found;
}
}
