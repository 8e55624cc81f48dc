/*
 * Builds and edits a raster image held as a list of byte arrays, one array per raster line, where
 * each line is a two-byte lead-in followed by six-byte slots. initbrackets fills the list with
 * rows of framed blocks and records the row count, column count and raster lines per row.
 * calculateboxes then works out, for one level, where each box starts and how tall it is, and
 * passes the boxes to fillbrackets, which draws them into that level's slot. Callers must run
 * _initialize and then initbrackets before calculateboxes, because the box maths depends on the
 * list size and on _totallength.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cpclbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	@Override
	public Object callSub(String func, Object sender, Object[] args) throws Exception {
		// Records the sender, then always returns SubNotFound, so no sub is ever dispatched by
		// name through this path.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
	
	/**
	 * Static, so every instance shares the sub table that the first instance loads from its class.
	 */
	private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA object is created only on the first call, but class_globals still runs on every
        // call and resets all globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cpclbrackets");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode, class_globals is called through reflection; otherwise it is raised as an
        // event.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.TorviRo.BBS.cpclbrackets.class).invoke(this, new Object[] {null});
            return;
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.List _brackets = null;
public int _rows = 0;
public int _columns = 0;
public int _slots = 0;
/**
 * Raster lines per grid row, 26 per column plus two framing lines. initbrackets sets it, and the
 * list then holds _rows times this many lines.
 */
public int _totallength = 0;
/**
 * These layout constants are set in class_globals: lead-in bytes, bytes per slot, the byte written
 * at offset 2 of every slot, and raster lines per column.
 */
public int _define_bracket_leadin = 0;
public int _define_round_offset = 0;
public int _define_number_of_raster_filler = 0;
public int _define_number_of_raster_lines_per_slots = 0;
public com.TorviRo.BOBsCommon.cfileinfo _fileinfo = null;
public com.TorviRo.BOBsCommon.ckey _key = null;
public com.TorviRo.BOBsCommon.cgridx _grid = null;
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
public com.TorviRo.BBS.cdecrypt _decrypt = null;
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
public com.TorviRo.BBS.b4xpages _b4xpages = null;
public com.TorviRo.BBS.b4xcollections _b4xcollections = null;
public com.TorviRo.BBS.chttpcodes _httpcodes = null;
public com.TorviRo.BBS.httputils2service _httputils2service = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;
/**
 * A level of 1 or less draws nothing. _liindizes holds pairs of 1-based indices, one pair per box,
 * and their order must match the boxes.
 */
public String  _calculateboxes(int _level,anywheresoftware.b4a.objects.collections.List _liindizes) throws Exception{
int _numberofrows = 0;
int _counter = 0;
int _wheretodraw = 0;
anywheresoftware.b4a.objects.collections.List _boxes = null;
int _booeight = 0;
int _idx = 0;
int _idxend = 0;
int[] _box = null;
_numberofrows = _rows;
// Level minus one is also the slot that fillbrackets draws into.
_booeight = _level-1;
if (_booeight<=0)
 {return "";};
// halve the number of rows once for every level above the first
{
final int step5 = 1;
final int limit5 = (int) (_level-2);
for (_counter = 0 ; (step5 > 0 && _counter <= limit5) || (step5 < 0 && _counter >= limit5); _counter = ((int)(0 + _counter + step5)) ) {
_numberofrows = (int) ((_numberofrows / (double)2));
 }
};
// Example: rows 8 and columns 1 give _totallength 28 and a list size of 224. Level 3 halves the
// rows to 2, so (224 - 56) / 2 / 2 = 42.
_wheretodraw = (int) ((_brackets.getSize()-_totallength*_numberofrows) / (double)_numberofrows / (double)2);
_boxes = new anywheresoftware.b4a.objects.collections.List();
_boxes.Initialize();
{
final int step11 = 1;
final int limit11 = (int) (_numberofrows-1);
for (_counter = 0 ; (step11 > 0 && _counter <= limit11) || (step11 < 0 && _counter >= limit11); _counter = ((int)(0 + _counter + step11)) ) {
// each box is given by a pair of indices; a missing pair counts as 1, 1
if (_counter*2<_liindizes.getSize()-1) {
_idx = (int) (BA.ObjectToNumber(_liindizes.Get((int) (_counter*2))));
_idxend = (int) (BA.ObjectToNumber(_liindizes.Get((int) (_counter*2+1))));
 }else {
_idxend = 1;
_idx = 1;
 };
// Converts to zero-based values and clamps at 0, so 0 and 1 both mean no extension.
_idx = (int) (_idx-1);
_idxend = (int) (_idxend-1);
if (_idx<0) {
_idx = 0;
 };
if (_idxend<0) {
_idxend = 0;
 };
// box(0) = first raster line of the box, box(1) = height of the box
_box = new int[(int) (2)];
// Each index unit moves the top up, or the bottom down, by half a row. With 42, 28 and a first
// index of 2: start 42 - 14 = 28, height 28 + 14 = 42.
_box[(int) (0)] = (int) (_wheretodraw-(_idx*_totallength)/(double)2);
_box[(int) (1)] = (int) (_totallength+((_idx+_idxend)*_totallength)/(double)2);
anywheresoftware.b4a.keywords.Common.LogImpl("0106496052","Before-WhereToDraw: "+BA.NumberToString(_wheretodraw)+"  BoxHeight: "+BA.NumberToString(_box[(int) (1)]),0);
anywheresoftware.b4a.keywords.Common.LogImpl("0106496053"," After-WhereToDraw: "+BA.NumberToString(_box[(int) (0)])+"  BoxHeight: "+BA.NumberToString(_box[(int) (1)]),0);
_boxes.Add((Object)(_box));
// Consecutive boxes are one box span apart, i.e. the brackets list divided by the number of boxes.
_wheretodraw = (int) (_wheretodraw+_brackets.getSize()/(double)_numberofrows);
 }
};
// The slot number is level minus one, not the level itself.
_fillbrackets(_boxes,_booeight);
return "";
}
public String  _class_globals() throws Exception{
_brackets = new anywheresoftware.b4a.objects.collections.List();
_rows = 0;
_columns = 0;
_slots = 0;
_totallength = 0;
_define_bracket_leadin = (int) (2);
_define_round_offset = (int) (6);
_define_number_of_raster_filler = (int) (21);
_define_number_of_raster_lines_per_slots = (int) (26);
return "";
}
/**
 * Walks the raster lines in order. Once a box is drawn, the walk jumps past it, so a box that
 * starts inside an earlier one is never drawn. Each box must fit inside the list, and the level
 * must be below _slots.
 */
public String  _fillbrackets(anywheresoftware.b4a.objects.collections.List _boxes,int _level) throws Exception{
byte[] _raster = null;
int[] _box = null;
int _i = 0;
boolean _matchfound = false;
int _idx = 0;
int _boxheight = 0;
int _startidx = 0;
int _j = 0;
_i = 0;
_matchfound = false;
_idx = 0;
_boxheight = 0;
_startidx = 0;
while (_i<_brackets.getSize()) {
// look for a box that starts at raster line i
_matchfound = anywheresoftware.b4a.keywords.Common.False;
{
final int step4 = 1;
final int limit4 = (int) (_boxes.getSize()-1);
for (_j = 0 ; (step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4); _j = ((int)(0 + _j + step4)) ) {
_box = (int[])(_boxes.Get(_j));
if (_i==_box[(int) (0)]) { 
_matchfound = anywheresoftware.b4a.keywords.Common.True;
_boxheight = _box[(int) (1)];
_startidx = _i;
break;
 };
 }
};
if (_matchfound==anywheresoftware.b4a.keywords.Common.False) { 
_i = (int) (_i+1);
 }else {
// The first byte of slot _level. Example: level 2 gives 2 + 12 = 14, and the code touches bytes
// 13, 15, 17 and 19.
_idx = (int) (_define_bracket_leadin+_level*_define_round_offset);
{
final int step18 = 1;
final int limit18 = (int) (_boxheight-1);
for (_j = 0 ; (step18 > 0 && _j <= limit18) || (step18 < 0 && _j >= limit18); _j = ((int)(0 + _j + step18)) ) {
_raster = (byte[])(_brackets.Get((int) (_startidx+_j)));
// top and bottom line of the box
if (_j==0 || _j==_boxheight-1) { 
if (_raster[(int) (_idx-1)]==255) { 
_raster[(int) (_idx+1)] = (byte) (0);
 }else {
_raster[(int) (_idx+1)] = (byte) (255);
 };
_raster[(int) (_idx+1)] = (byte) (255);
_raster[(int) (_idx+3)] = (byte) (255);
_raster[(int) (_idx+5)] = (byte) (255);
 }else {
// On side lines, Bit.And with 255 reads the signed byte as 0 to 255. The last byte of the slot to
// the left is set to 1 only when it is neither 255 nor odd. In every case, idx+1 and idx+3 become
// 0 and idx+5 becomes 1.
if (anywheresoftware.b4a.keywords.Common.Bit.And(_raster[(int) (_idx-1)],255)!=255) { 
if (anywheresoftware.b4a.keywords.Common.Bit.And(_raster[(int) (_idx-1)],1)!=1) { 
_raster[(int) (_idx-1)] = (byte) (1);
_raster[(int) (_idx+1)] = (byte) (0);
 }else {
_raster[(int) (_idx+1)] = (byte) (0);
 };
 }else {
_raster[(int) (_idx+1)] = (byte) (0);
 };
_raster[(int) (_idx+3)] = (byte) (0);
_raster[(int) (_idx+5)] = (byte) (1);
 };
 }
};
// Skips over the box just drawn, so its lines are not scanned again.
_i = (int) (_i+_boxheight);
 };
}
return "";
}
/**
 * Returns the field itself, so callers see later changes and their changes reach this class.
 */
public anywheresoftware.b4a.objects.collections.List  _getbrackets() throws Exception{
return _brackets;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// class_globals, run inside innerInitialize, creates the list object, and it becomes usable only
// after this Initialize call.
_brackets.Initialize();
return "";
}
/**
 * The array holds _slots * 6 + 2 bytes; for example, 3 slots give 20. Slot 0 is always written, so
 * _slots must be at least 1.
 */
public byte[]  _createraster(int _slots,boolean _first) throws Exception{
byte[] _raster = null;
int _idx = 0;
int _j = 0;
_raster = new byte[(int) (_define_round_offset*_slots+_define_bracket_leadin)];
// the first two bytes are always 1 and 0
_raster[(int) (0)] = (byte) (1);
_raster[(int) (1)] = (byte) (0);
// A framing line gets 255 in bytes 3, 5 and 7, while an inner line puts 128 in byte 3 and 1 in
// byte 7.
if (_first) { 
_raster[_define_bracket_leadin] = (byte) (0);
_raster[(int) (_define_bracket_leadin+1)] = (byte) (255);
_raster[(int) (_define_bracket_leadin+2)] = (byte) (_define_number_of_raster_filler);
_raster[(int) (_define_bracket_leadin+3)] = (byte) (255);
_raster[(int) (_define_bracket_leadin+4)] = (byte) (0);
_raster[(int) (_define_bracket_leadin+5)] = (byte) (255);
 }else {
_raster[_define_bracket_leadin] = (byte) (0);
_raster[(int) (_define_bracket_leadin+1)] = (byte) (128);
_raster[(int) (_define_bracket_leadin+2)] = (byte) (_define_number_of_raster_filler);
_raster[(int) (_define_bracket_leadin+3)] = (byte) (0);
_raster[(int) (_define_bracket_leadin+4)] = (byte) (0);
_raster[(int) (_define_bracket_leadin+5)] = (byte) (1);
 };
{
final int step31 = 1;
final int limit31 = (int) (_slots-1);
// Starting at 1 leaves slot 0 as set above. Every other slot holds only the filler byte at its
// offset 2.
for (_j = 1 ; (step31 > 0 && _j <= limit31) || (step31 < 0 && _j >= limit31); _j = ((int)(0 + _j + step31)) ) {
_idx = (int) (_j*_define_round_offset+_define_bracket_leadin);
_raster[_idx] = (byte) (0);
_raster[(int) (_idx+1)] = (byte) (0);
_raster[(int) (_idx+2)] = (byte) (_define_number_of_raster_filler);
_raster[(int) (_idx+3)] = (byte) (0);
_raster[(int) (_idx+4)] = (byte) (0);
_raster[(int) (_idx+5)] = (byte) (0);
 }
};
return _raster;
}
/**
 * Each row is one framing line plus 26 inner lines per column, with one extra inner line between
 * rows and a closing framing line at the end. Example: r 2 and c 1 give 28 + 27 + 1 = 56, which is
 * r times _totallength.
 */
public String  _initbrackets(int _r,int _c,int _s) throws Exception{
int _i = 0;
int _j = 0;
int _m = 0;
_brackets.Clear();
_rows = _r;
_columns = _c;
_slots = _s;
_totallength = (int) (_define_number_of_raster_lines_per_slots*_c+2);
{
final int step5 = 1;
final int limit5 = (int) (_r-1);
for (_i = 0 ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_brackets.Add((Object)(_createraster(_slots,anywheresoftware.b4a.keywords.Common.True)));
{
final int step7 = 1;
final int limit7 = (int) (_columns-1);
for (_j = 0 ; (step7 > 0 && _j <= limit7) || (step7 < 0 && _j >= limit7); _j = ((int)(0 + _j + step7)) ) {
{
final int step9 = 1;
final int limit9 = (int) (_define_number_of_raster_lines_per_slots-1);
for (_m = 0 ; (step9 > 0 && _m <= limit9) || (step9 < 0 && _m >= limit9); _m = ((int)(0 + _m + step9)) ) {
_brackets.Add((Object)(_createraster(_slots,anywheresoftware.b4a.keywords.Common.False)));
 }
};
 }
};
// Tested after the column loops, so the last row gets no separator. The closing framing line takes
// its place, which keeps every row at _totallength lines.
if ((_i<_rows-1)) { 
_brackets.Add((Object)(_createraster(_slots,anywheresoftware.b4a.keywords.Common.False)));
 };
 }
};
_brackets.Add((Object)(_createraster(_slots,anywheresoftware.b4a.keywords.Common.True)));
return "";
}
}
