/*
 * Builds a lookup table of Android key codes and answers lookups in both directions: from a
 * numeric code to its SDK tag name or display constant, and from a display constant back to the
 * first matching code. The B4A runtime glue (innerInitialize, the class_globals event, callSub)
 * allocates a 300-slot array of _keycodetype records. _initialize then resets every slot and fills
 * the known codes through _addkeycode, which rejects out-of-range or already-filled slots with an
 * asynchronous message box. The three getters read that array afterwards. They depend on
 * _initialize having run, because _keycodes stays null until class_globals runs.
 */
package com.TorviRo.BOBsCommon;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class ckeycodes extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name to Method map, shared by every instance because it is static; it is filled by the
     * first instance to initialize and reused by later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context on the first call only, then always runs the class_globals step.
     * Calling this a second time therefore rebuilds _keycodes from scratch while keeping the same
     * BA.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BOBsCommon.ckeycodes");
            // Reflection over this class's subs happens once per process; later instances pass the
            // already-filled htSubs into the BA constructor.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked directly by reflection; otherwise it is raised
        // as an event through the BA. Either path ends with _keycodes allocated, which _initialize
        // needs before its reset loop.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.TorviRo.BOBsCommon.ckeycodes.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Holds the keyword object whose True and False constants are used for every boolean comparison
  * and return value below.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
// Table entry; the array index is the Android key code value.
public _keycodetype[] _keycodes = null;
/**
 * One record per key-code slot; a slot counts as filled only when KeyCodeValid is true, and the
 * string fields are meaningful only in that case.
 */
public static class _keycodetype{
public boolean IsInitialized;
/**
 * Marks a slot as filled. _addkeycode checks it to refuse a second registration of the same
 * number, and both string getters check it before returning a field.
 */
public boolean KeyCodeValid;
public String KeyCodeSDKTag;
/**
 * Either the key's printed character, for example "A" or "/", or a descriptive label that begins
 * with "~", for example "~Enter". Several codes share the same constant, so it does not identify a
 * slot uniquely.
 */
public String KeyCodeConstant;
/**
 * Set equal to the slot index by _addkeycode, so for a filled slot KeyCodeValue == index.
 * _getkeycodevalue returns this field rather than the loop index.
 */
public int KeyCodeValue;
/**
 * Clears a record to the unfilled state. _initialize calls it on every slot before any
 * registration.
 */
public void Initialize() {
IsInitialized = true;
KeyCodeValid = false;
KeyCodeSDKTag = "";
KeyCodeConstant = "";
KeyCodeValue = 0;
}
@Override
		public String toString() {
			// Delegates formatting of the record's public fields to the B4A runtime helper.
			return BA.TypeToString(this, false);
		}}
/**
 * Module references that are declared but never assigned or read anywhere in this class.
 */
public b4a.example.dateutils _dateutils = null;
public com.TorviRo.BOBsCommon.cfileinfo _fileinfo = null;
public com.TorviRo.BOBsCommon.ckey _key = null;
public com.TorviRo.BOBsCommon.cgridx _grid = null;
public com.TorviRo.BOBsCommon.cdirectory _directory = null;
public com.TorviRo.BOBsCommon.csnapshot _snapshot = null;
public com.TorviRo.BOBsCommon.ccolors _colors = null;
public com.TorviRo.BOBsCommon.cradiobutton _radiobutton = null;
public com.TorviRo.BOBsCommon.crelativeposition _relativeposition = null;
public com.TorviRo.BOBsCommon.cspecialcharacters _specialcharacters = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _viewutils = null;

// Stores a key code in its slot; shows a message and returns false if the slot is out of range or taken.
public boolean _addkeycode(String _keycodesdktag,String _keycodeconstant,int _keycodenumber) throws Exception{
// Valid slots run from 0 to _keycodes.length - 1, so 0..299 with the size set in _class_globals. A
// call with 300 or with -1 shows the "Is out of range" dialog and stores nothing.
if (_keycodenumber<0 || _keycodenumber>=_keycodes.length) { 
// MsgboxAsync does not block, so the method returns false immediately and _initialize continues
// with the next registration while the dialog is pending.
__c.MsgboxAsync(BA.ObjectToCharSequence("KeyCode:"+_keycodesdktag+"\nEntry:"+BA.NumberToString(_keycodenumber)+"\n\nIs out of range"),BA.ObjectToCharSequence("AddKeyCode"),ba);
return __c.False;
 };
// A second registration of the same number is rejected instead of overwriting the first. For
// example, a later _addkeycode("X","X",29) after KEYCODE_A took slot 29 returns false, and slot 29
// keeps "KEYCODE_A" and "A".
if (_keycodes[_keycodenumber].KeyCodeValid==__c.True) { 
__c.MsgboxAsync(BA.ObjectToCharSequence("KeyCode:"+_keycodesdktag+"\nEntry:"+BA.NumberToString(_keycodenumber)+"\n\nEntry already used"),BA.ObjectToCharSequence("AddKeyCode"),ba);
return __c.False;
 };
// The slot index doubles as the key code. After _addkeycode("KEYCODE_A","A",29), _keycodes[29] is
// valid with tag "KEYCODE_A", constant "A" and value 29.
_keycodes[_keycodenumber].KeyCodeValid = __c.True;
_keycodes[_keycodenumber].KeyCodeSDKTag = _keycodesdktag;
_keycodes[_keycodenumber].KeyCodeConstant = _keycodeconstant;
_keycodes[_keycodenumber].KeyCodeValue = _keycodenumber;
return __c.True;
}
/**
 * Runs from innerInitialize, either through reflection or through the class_globals event. It
 * allocates the table and fills every element with a fresh record, so no slot is null when
 * _initialize walks the array.
 */
public String  _class_globals() throws Exception{
// The fixed size of 300 is the upper bound that every range check in this class uses through
// _keycodes.length. Registered numbers must stay below it.
_keycodes = new _keycodetype[300];
{
int count = _keycodes.length;
for (int i = 0;i < count;i++) {
_keycodes[i] = new _keycodetype();
}
}
;
return "";
}
/**
 * Returns the display constant for a code. Errors come back as descriptive strings, not as null or
 * an exception, so callers must compare the text to tell a failure from a real constant.
 */
public String  _getkeycodeconstant(int _keycodevalue) throws Exception{
// Out-of-range example: an input of 300 returns "KeyCodeEntry:300" followed by a blank line and
// "Is out of range".
if (_keycodevalue<0 || _keycodevalue>=_keycodes.length) { 
return "KeyCodeEntry:"+BA.NumberToString(_keycodevalue)+"\n\nIs out of range";
 };
// In-range slots that were never registered return the "NOT in used" text instead of their cleared
// fields.
if (_keycodes[_keycodevalue].KeyCodeValid==__c.False) { 
return "KeyCodeEntry:"+BA.NumberToString(_keycodevalue)+"\n\nNOT in used";
 };
return _keycodes[_keycodevalue].KeyCodeConstant;
}
// Returns the value of the first entry with the given constant, or -1.
public int  _getkeycodevalue(String _keycodeconstant) throws Exception{
// Reverse lookup by linear scan over all 300 slots. It costs up to 300 string comparisons per
// call, and there is no index by constant.
int _x = 0;
{
final int step = 1;
// Step is fixed at 1, so only the ascending half of the loop condition ever applies: _x runs from
// 0 to length - 1 inclusive.
final int limit = (int) (_keycodes.length-1);
_x = (int) (0) ;
for (;(step > 0 && _x <= limit) || (step < 0 && _x >= limit) ;_x = ((int)(0 + _x + step))  ) {
// The comparison is case-sensitive and exact. "a" finds nothing, because letters are stored in
// upper case such as "A", and a label must include its leading "~", as in "~Enter".
if (_keycodes[_x].KeyCodeConstant.equals(_keycodeconstant)) { 
// Duplicate constants resolve to the lowest slot. "0" is registered at 7 (KEYCODE_0) and 144
// (KEYCODE_NUMPAD_0), so the scan returns 7. "~Enter" at 66 and 160 returns 66, and "+" at 81 and
// 157 returns 81.
return _keycodes[_x].KeyCodeValue;
 };
 }
};
// -1 is the not-found result, which no slot index can produce.
return (int) (-1);
}
/**
 * Same range and fill checks as _getkeycodeconstant, with the same error strings, but it returns
 * the SDK tag name such as "KEYCODE_A".
 */
public String  _getkeycodesdktag(int _keycodevalue) throws Exception{
if (_keycodevalue<0 || _keycodevalue>=_keycodes.length) { 
return "KeyCodeEntry:"+BA.NumberToString(_keycodevalue)+"\n\nIs out of range";
 };
if (_keycodes[_keycodevalue].KeyCodeValid==__c.False) { 
return "KeyCodeEntry:"+BA.NumberToString(_keycodevalue)+"\n\nNOT in used";
 };
return _keycodes[_keycodevalue].KeyCodeSDKTag;
}
/**
 * Must be called before any getter. It sets up the BA and the array, clears every slot, then
 * registers the fixed list of codes.
 */
public String  _initialize(BA _ba) throws Exception{
// This call must come first, because it runs _class_globals, which creates _keycodes; the reset
// loop below would otherwise find a null array.
innerInitialize(_ba);
int _x = 0;
{
final int step = 1;
final int limit = (int) (_keycodes.length-1);
_x = (int) (0) ;
for (;(step > 0 && _x <= limit) || (step < 0 && _x >= limit) ;_x = ((int)(0 + _x + step))  ) {
// Every slot is returned to the unfilled state so that the duplicate check in _addkeycode starts
// from an empty table. Because class_globals also runs again on a repeat call, a second
// _initialize re-registers without "already used" dialogs.
_keycodes[_x].Initialize();
// Sets the same false value that Initialize() has just set, leaving each slot explicitly unfilled.
_keycodes[_x].KeyCodeValid = __c.False;
 }
};
// Registrations are listed by tag name, not by number. Their order only affects which call would
// report a collision, since each call writes its own slot, and any collision or out-of-range
// number pops a dialog without stopping the rest.
_addkeycode("KEYCODE_0","0",(int) (7));
_addkeycode("KEYCODE_1","1",(int) (8));
_addkeycode("KEYCODE_11","11",(int) (227));
_addkeycode("KEYCODE_12","12",(int) (228));
_addkeycode("KEYCODE_2","2",(int) (9));
_addkeycode("KEYCODE_3","3",(int) (10));
_addkeycode("KEYCODE_3D_MODE","~3D Mode",(int) (206));
_addkeycode("KEYCODE_4","4",(int) (11));
_addkeycode("KEYCODE_5","5",(int) (12));
_addkeycode("KEYCODE_6","6",(int) (13));
_addkeycode("KEYCODE_7","7",(int) (14));
_addkeycode("KEYCODE_8","8",(int) (15));
_addkeycode("KEYCODE_9","9",(int) (16));
_addkeycode("KEYCODE_A","A",(int) (29));
_addkeycode("KEYCODE_ALT_LEFT","~Left Alt",(int) (57));
_addkeycode("KEYCODE_ALT_RIGHT","~Right Alt",(int) (58));
_addkeycode("KEYCODE_APOSTROPHE","'",(int) (75));
_addkeycode("KEYCODE_APP_SWITCH","~App Switch",(int) (187));
_addkeycode("KEYCODE_ASSIST","~Assist",(int) (219));
_addkeycode("KEYCODE_AT","@",(int) (77));
_addkeycode("KEYCODE_AVR_INPUT","~A/V Receiver input",(int) (182));
_addkeycode("KEYCODE_AVR_POWER","~A/V Receiver power",(int) (181));
_addkeycode("KEYCODE_B","B",(int) (30));
_addkeycode("KEYCODE_BACK","~Backspace",(int) (4));
_addkeycode("KEYCODE_BACKSLASH","\\",(int) (73));
_addkeycode("KEYCODE_BOOKMARK","~Bookmark",(int) (174));
_addkeycode("KEYCODE_BREAK","~Break / Pause",(int) (121));
_addkeycode("KEYCODE_BRIGHTNESS_DOWN","~Brightness Down",(int) (220));
_addkeycode("KEYCODE_BRIGHTNESS_UP","~Brightness Up",(int) (221));
_addkeycode("KEYCODE_BUTTON_1","~Game Pad Button #1",(int) (188));
_addkeycode("KEYCODE_BUTTON_10","~Game Pad Button #10",(int) (197));
_addkeycode("KEYCODE_BUTTON_11","~Game Pad Button #11",(int) (198));
_addkeycode("KEYCODE_BUTTON_12","~Game Pad Button #12",(int) (199));
_addkeycode("KEYCODE_BUTTON_13","~Game Pad Button #13",(int) (200));
_addkeycode("KEYCODE_BUTTON_14","~Game Pad Button #14",(int) (201));
_addkeycode("KEYCODE_BUTTON_15","~Game Pad Button #15",(int) (202));
_addkeycode("KEYCODE_BUTTON_16","~Game Pad Button #16",(int) (203));
_addkeycode("KEYCODE_BUTTON_2","~Game Pad Button #2",(int) (189));
_addkeycode("KEYCODE_BUTTON_3","~Game Pad Button #3",(int) (190));
_addkeycode("KEYCODE_BUTTON_4","~Game Pad Button #4",(int) (191));
_addkeycode("KEYCODE_BUTTON_5","~Game Pad Button #5",(int) (192));
_addkeycode("KEYCODE_BUTTON_6","~Game Pad Button #6",(int) (193));
_addkeycode("KEYCODE_BUTTON_7","~Game Pad Button #7",(int) (194));
_addkeycode("KEYCODE_BUTTON_8","~Game Pad Button #8",(int) (195));
_addkeycode("KEYCODE_BUTTON_9","~Game Pad Button #9",(int) (196));
_addkeycode("KEYCODE_BUTTON_A","~Game Pad Button A",(int) (96));
_addkeycode("KEYCODE_BUTTON_B","~Game Pad Button B",(int) (97));
_addkeycode("KEYCODE_BUTTON_C","~Game Pad Button C",(int) (98));
_addkeycode("KEYCODE_BUTTON_L1","~Game Pad Button L1",(int) (102));
_addkeycode("KEYCODE_BUTTON_L2","~Game Pad Button L2",(int) (104));
_addkeycode("KEYCODE_BUTTON_MODE","~Game Pad Button Mode",(int) (110));
_addkeycode("KEYCODE_BUTTON_R1","~Game Pad Button R1",(int) (103));
_addkeycode("KEYCODE_BUTTON_R2","~Game Pad Button R2",(int) (105));
_addkeycode("KEYCODE_BUTTON_SELECT","~Game Pad Button Select",(int) (109));
_addkeycode("KEYCODE_BUTTON_START","~Game Pad Button Start",(int) (108));
_addkeycode("KEYCODE_BUTTON_THUMBL","~Game Pad Button ThumbL",(int) (106));
_addkeycode("KEYCODE_BUTTON_THUMBR","~Game Pad Button ThumbR",(int) (107));
_addkeycode("KEYCODE_BUTTON_X","~Game Pad Button X",(int) (99));
_addkeycode("KEYCODE_BUTTON_Y","~Game Pad Button Y",(int) (100));
_addkeycode("KEYCODE_BUTTON_Z","~Game Pad Button Z",(int) (101));
_addkeycode("KEYCODE_C","C",(int) (31));
_addkeycode("KEYCODE_CALCULATOR","~Calculator special function",(int) (210));
_addkeycode("KEYCODE_CALENDAR","~Calendar special function",(int) (208));
_addkeycode("KEYCODE_CALL","~Call key",(int) (5));
_addkeycode("KEYCODE_CAMERA","~Camera key",(int) (27));
_addkeycode("KEYCODE_CAPS_LOCK","~Caps Lock",(int) (115));
_addkeycode("KEYCODE_CAPTIONS","~Close Captioning Toggle",(int) (175));
_addkeycode("KEYCODE_CHANNEL_DOWN","~Channel Down",(int) (167));
_addkeycode("KEYCODE_CHANNEL_UP","~Channel Up",(int) (166));
_addkeycode("KEYCODE_CLEAR","~Clear",(int) (28));
_addkeycode("KEYCODE_COMMA",",",(int) (55));
_addkeycode("KEYCODE_CONTACTS","~Contacts Special Function",(int) (207));
_addkeycode("KEYCODE_CTRL_LEFT","~Control Left",(int) (113));
_addkeycode("KEYCODE_CTRL_RIGHT","~Control Right",(int) (114));
_addkeycode("KEYCODE_D","D",(int) (32));
_addkeycode("KEYCODE_DEL","~Delete",(int) (67));
_addkeycode("KEYCODE_DPAD_CENTER","~DPad Center",(int) (23));
_addkeycode("KEYCODE_DPAD_DOWN","~DPad Down",(int) (20));
_addkeycode("KEYCODE_DPAD_LEFT","~DPad Left",(int) (21));
_addkeycode("KEYCODE_DPAD_RIGHT","~DPad Right",(int) (22));
_addkeycode("KEYCODE_DPAD_UP","~DPad Up",(int) (19));
_addkeycode("KEYCODE_DPAD_DVR","~DPad DVR",(int) (173));
_addkeycode("KEYCODE_E","E",(int) (33));
_addkeycode("KEYCODE_EISU","~EISU Japanese Alphanumeric",(int) (212));
_addkeycode("KEYCODE_ENDCALL","~End Call",(int) (6));
_addkeycode("KEYCODE_ENTER","~Enter",(int) (66));
_addkeycode("KEYCODE_EQUALS","=",(int) (70));
_addkeycode("KEYCODE_ESCAPE","~Escape",(int) (111));
_addkeycode("KEYCODE_EXPLORER","~Explorer",(int) (64));
_addkeycode("KEYCODE_F","F",(int) (34));
_addkeycode("KEYCODE_F1","~F1",(int) (131));
_addkeycode("KEYCODE_F10","~F10",(int) (140));
_addkeycode("KEYCODE_F11","~F11",(int) (141));
_addkeycode("KEYCODE_F12","~F12",(int) (142));
_addkeycode("KEYCODE_F2","~F2",(int) (132));
_addkeycode("KEYCODE_F3","~F3",(int) (133));
_addkeycode("KEYCODE_F4","~F4",(int) (134));
_addkeycode("KEYCODE_F5","~F5",(int) (135));
_addkeycode("KEYCODE_F6","~F6",(int) (136));
_addkeycode("KEYCODE_F7","~F7",(int) (137));
_addkeycode("KEYCODE_F8","~F8",(int) (138));
_addkeycode("KEYCODE_F9","~F9",(int) (139));
_addkeycode("KEYCODE_FOCUS","~Focus",(int) (80));
_addkeycode("KEYCODE_FORWARD","~Forward",(int) (125));
_addkeycode("KEYCODE_FORWARD_DEL","~Forward Delete",(int) (112));
_addkeycode("KEYCODE_FUNCTION","~Function Modifier",(int) (119));
_addkeycode("KEYCODE_G","G",(int) (35));
_addkeycode("KEYCODE_GRAVE","`",(int) (68));
_addkeycode("KEYCODE_GUIDE","~Guide",(int) (172));
_addkeycode("KEYCODE_H","H",(int) (36));
_addkeycode("KEYCODE_HEADSETHOOK","~Headset Hook",(int) (79));
// 259 is the largest number registered in this list, below the table size of 300.
_addkeycode("KEYCODE_HELP","~Help",(int) (259));
_addkeycode("KEYCODE_HENKAN","~Henkan Japanese Conversion",(int) (214));
_addkeycode("KEYCODE_HOME","~Home",(int) (3));
_addkeycode("KEYCODE_I","I",(int) (37));
_addkeycode("KEYCODE_INFO","~Info",(int) (165));
_addkeycode("KEYCODE_INSERT","~Insert Toggle",(int) (124));
_addkeycode("KEYCODE_J","J",(int) (38));
_addkeycode("KEYCODE_K","K",(int) (39));
_addkeycode("KEYCODE_KANA","~Kana Japanese",(int) (218));
_addkeycode("KEYCODE_KATAKANA_HIRAGANA","~Katakana / Hiragana Japanese",(int) (215));
_addkeycode("KEYCODE_L","L",(int) (40));
_addkeycode("KEYCODE_LANGUAGE_SWITCH","~Language Switch",(int) (204));
_addkeycode("KEYCODE_LAST_CHANNEL","~Last Channel",(int) (229));
_addkeycode("KEYCODE_LEFT_BRACKET","[",(int) (71));
_addkeycode("KEYCODE_M","M",(int) (41));
_addkeycode("KEYCODE_MANNER_MODE","~Manner Mode",(int) (205));
_addkeycode("KEYCODE_MEDIA_AUDIO_TRACK","~Media Audio Track Switch",(int) (222));
_addkeycode("KEYCODE_MEDIA_CLOSE","~Media Close",(int) (128));
_addkeycode("KEYCODE_MEDIA_EJECT","~Media Eject",(int) (129));
_addkeycode("KEYCODE_MEDIA_FAST_FORWARD","~Media Fast Forward",(int) (90));
_addkeycode("KEYCODE_MEDIA_NEXT","~Media Next",(int) (87));
_addkeycode("KEYCODE_MEDIA_PAUSE","~Media Pause",(int) (127));
_addkeycode("KEYCODE_MEDIA_PLAY","~Media Play",(int) (126));
_addkeycode("KEYCODE_MEDIA_PLAY_PAUSE","~Media Play /  Pause",(int) (85));
_addkeycode("KEYCODE_MEDIA_PREVIOUS","~Media Previous",(int) (88));
_addkeycode("KEYCODE_MEDIA_RECORD","~Media Record",(int) (130));
_addkeycode("KEYCODE_MEDIA_REWIND","~Media Rewind",(int) (89));
_addkeycode("KEYCODE_MEDIA_STOP","~Media Stop",(int) (86));
_addkeycode("KEYCODE_MEDIA_TOP_MENU","~Media Top Menu",(int) (226));
_addkeycode("KEYCODE_MENU","~Menu",(int) (82));
_addkeycode("KEYCODE_META_LEFT","~Meta Left",(int) (117));
_addkeycode("KEYCODE_META_RIGHT","~Meta Right",(int) (118));
_addkeycode("KEYCODE_MINUS","-",(int) (69));
_addkeycode("KEYCODE_MOVE_END","~Move End",(int) (123));
_addkeycode("KEYCODE_MOVE_HOME","~Move Home",(int) (122));
_addkeycode("KEYCODE_MUHENKAN","~Muhenkan Japanese Non-Conversion",(int) (213));
_addkeycode("KEYCODE_MUSIC","~Music",(int) (209));
_addkeycode("KEYCODE_MUTE","~Mute",(int) (91));
_addkeycode("KEYCODE_N","N",(int) (42));
_addkeycode("KEYCODE_NOTIFICATION","~Notification",(int) (83));
_addkeycode("KEYCODE_NUM","~Num",(int) (78));
// Numeric-keypad keys reuse the same printed constants as the main-row keys, which creates the
// duplicates that _getkeycodevalue resolves to the lower code.
_addkeycode("KEYCODE_NUMPAD_0","0",(int) (144));
_addkeycode("KEYCODE_NUMPAD_1","1",(int) (145));
_addkeycode("KEYCODE_NUMPAD_2","2",(int) (146));
_addkeycode("KEYCODE_NUMPAD_3","3",(int) (147));
_addkeycode("KEYCODE_NUMPAD_4","4",(int) (148));
_addkeycode("KEYCODE_NUMPAD_5","5",(int) (149));
_addkeycode("KEYCODE_NUMPAD_6","6",(int) (150));
_addkeycode("KEYCODE_NUMPAD_7","7",(int) (151));
_addkeycode("KEYCODE_NUMPAD_8","8",(int) (152));
_addkeycode("KEYCODE_NUMPAD_9","9",(int) (153));
_addkeycode("KEYCODE_NUMPAD_ADD","+",(int) (157));
_addkeycode("KEYCODE_NUMPAD_COMMA",",",(int) (159));
_addkeycode("KEYCODE_NUMPAD_DIVIDE","/",(int) (154));
_addkeycode("KEYCODE_NUMPAD_DOT",".",(int) (158));
_addkeycode("KEYCODE_NUMPAD_ENTER","~Enter",(int) (160));
_addkeycode("KEYCODE_NUMPAD_EQUALS","=",(int) (161));
_addkeycode("KEYCODE_NUMPAD_LEFT_PAREN","(",(int) (162));
_addkeycode("KEYCODE_NUMPAD_MULTIPLY","*",(int) (155));
_addkeycode("KEYCODE_NUMPAD_RIGHT_PAREN",")",(int) (163));
_addkeycode("KEYCODE_NUMPAD_SUBTRACT","-",(int) (156));
_addkeycode("KEYCODE_NUM_LOCK","~Num Lock",(int) (143));
_addkeycode("KEYCODE_O","O",(int) (43));
_addkeycode("KEYCODE_P","P",(int) (44));
_addkeycode("KEYCODE_PAGE_DOWN","~Page Down",(int) (93));
_addkeycode("KEYCODE_PAGE_UP","~Page Up",(int) (92));
_addkeycode("KEYCODE_PAIRING","~Pairing",(int) (225));
_addkeycode("KEYCODE_PERIOD",".",(int) (56));
_addkeycode("KEYCODE_PICTSYMBOLS","~Picture Symbols",(int) (94));
_addkeycode("KEYCODE_PLUS","+",(int) (81));
_addkeycode("KEYCODE_POUND","#",(int) (18));
_addkeycode("KEYCODE_POWER","~Power",(int) (26));
_addkeycode("KEYCODE_PROG_BLUE","~Programmable Blue",(int) (186));
_addkeycode("KEYCODE_PROG_GREEN","~Programmable Green",(int) (184));
_addkeycode("KEYCODE_PROG_RED","~Programmable Red",(int) (183));
_addkeycode("KEYCODE_PROG_YELLOW","~Programmable Yellow",(int) (185));
_addkeycode("KEYCODE_Q","Q",(int) (45));
_addkeycode("KEYCODE_R","R",(int) (46));
_addkeycode("KEYCODE_RIGHT_BRACKET","]",(int) (72));
_addkeycode("KEYCODE_RO","~Japanese Ro",(int) (217));
_addkeycode("KEYCODE_S","S",(int) (47));
_addkeycode("KEYCODE_SCROLL_LOCK","~Scroll Lock",(int) (116));
_addkeycode("KEYCODE_SEARCH","~Search",(int) (84));
_addkeycode("KEYCODE_SEMICOLON",";",(int) (74));
_addkeycode("KEYCODE_SETTINGS","~Settings",(int) (176));
_addkeycode("KEYCODE_SHIFT_LEFT","~Shift Left",(int) (59));
_addkeycode("KEYCODE_SHIFT_RIGHT","~Shift Right",(int) (60));
_addkeycode("KEYCODE_SLASH","/",(int) (76));
_addkeycode("KEYCODE_SLEEP","~Sleep",(int) (223));
_addkeycode("KEYCODE_SOFT_LEFT","~Soft Left",(int) (1));
_addkeycode("KEYCODE_SOFT_RIGHT","~Soft Right",(int) (2));
_addkeycode("KEYCODE_SPACE"," ",(int) (62));
_addkeycode("KEYCODE_STAR","*",(int) (17));
_addkeycode("KEYCODE_STB_INPUT","~Set Top Box Input",(int) (180));
_addkeycode("KEYCODE_STB_POWER","~Set Top Box Power",(int) (179));
_addkeycode("KEYCODE_SWITCH_CHARSET","~Switch Character Sets",(int) (95));
_addkeycode("KEYCODE_SYM","~Symbol Modifier",(int) (63));
_addkeycode("KEYCODE_SYSRQ","~System Request / Print Screen",(int) (120));
_addkeycode("KEYCODE_T","T",(int) (48));
_addkeycode("KEYCODE_TAB","~Tab",(int) (61));
_addkeycode("KEYCODE_TV","~TV",(int) (170));
_addkeycode("KEYCODE_TV_ANTENNA_CABLE","~TV Antenna / Cable",(int) (242));
_addkeycode("KEYCODE_TV_AUDIO_DECRIPTION","~Toggle TV Audio Description",(int) (252));
_addkeycode("KEYCODE_TV_AUDIO_DECRIPTION_MIX_DOWN","~Audio Description Mixing Volumn Down",(int) (254));
_addkeycode("KEYCODE_TV_AUDIO_DECRIPTION_MIX_UP","~Audio Description Mixing Volumn Up",(int) (253));
_addkeycode("KEYCODE_TV_CONTENTS_MENU","~Contents Menu",(int) (256));
_addkeycode("KEYCODE_TV_DATA_SERVICE","~Data Service",(int) (230));
_addkeycode("KEYCODE_TV_INPUT","~TV Input",(int) (178));
_addkeycode("KEYCODE_TV_INPUT_COMPONENT_1","~TV Input Component 1",(int) (249));
_addkeycode("KEYCODE_TV_INPUT_COMPONENT_2","~TV Input Component 2",(int) (250));
_addkeycode("KEYCODE_TV_INPUT_COMPOSITE_1","~TV Input Composite 1",(int) (247));
_addkeycode("KEYCODE_TV_INPUT_COMPOSITE_2","~TV Input Composite 2",(int) (248));
_addkeycode("KEYCODE_TV_INPUT_HDMI_1","~TV Input HDMI 1",(int) (243));
_addkeycode("KEYCODE_TV_INPUT_HDMI_2","~TV Input HDMI 2",(int) (244));
_addkeycode("KEYCODE_TV_INPUT_HDMI_3","~TV Input HDMI 3",(int) (245));
_addkeycode("KEYCODE_TV_INPUT_HDMI_4","~TV Input HDMI 4",(int) (246));
_addkeycode("KEYCODE_TV_INPUT_VGA_1","~TV Input VGA 1",(int) (251));
_addkeycode("KEYCODE_TV_MEDIA_CONTEXT_MENU","~TV Media Context Menu",(int) (257));
_addkeycode("KEYCODE_TV_NETWORK","~TV Network",(int) (241));
_addkeycode("KEYCODE_TV_NUMBER_ENTRY","~TV Number Entry",(int) (234));
_addkeycode("KEYCODE_TV_POWER","~TV Power",(int) (177));
_addkeycode("KEYCODE_TV_RADIO_SERVICE","~TV Radio Service",(int) (232));
_addkeycode("KEYCODE_TV_SATELLITE","~TV Satellite",(int) (237));
_addkeycode("KEYCODE_TV_SATELLITE_BS","~TV Satellite Broadcasting Service",(int) (238));
_addkeycode("KEYCODE_TV_SATELLITE_CS","~TV Satellite Digital Broadcasting Service",(int) (239));
_addkeycode("KEYCODE_TV_SATELLITE_SERVICE","~Toggle between BS / CS",(int) (240));
_addkeycode("KEYCODE_TV_TELETEXT","~TV Teletext Service",(int) (233));
_addkeycode("KEYCODE_TV_TERRESTRIAL_ANALOG","~TV Terrestrial Analog",(int) (235));
_addkeycode("KEYCODE_TV_TERRESTRIAL_DIGITAL","~TV Terrestrial Digital",(int) (236));
_addkeycode("KEYCODE_TV_TIMER_PROGRAMMING","~TV Timer Programming",(int) (258));
_addkeycode("KEYCODE_TV_ZOOM_MODE","~TV Zoom Mode",(int) (255));
_addkeycode("KEYCODE_U","U",(int) (49));
// Code 0 is a real registration here, so slot 0 is filled and _getkeycodeconstant(0) returns
// "~Unknown" rather than the "NOT in used" text.
_addkeycode("KEYCODE_UNKNOWN","~Unknown",(int) (0));
_addkeycode("KEYCODE_V","V",(int) (50));
_addkeycode("KEYCODE_VOICE_ASSIST","~Voice Assist",(int) (231));
_addkeycode("KEYCODE_VOLUME_DOWN","~Volume Down",(int) (25));
_addkeycode("KEYCODE_VOLUME_MUTE","~Volume Mute",(int) (164));
_addkeycode("KEYCODE_VOLUME_UP","~Volume Up",(int) (24));
_addkeycode("KEYCODE_W","W",(int) (51));
_addkeycode("KEYCODE_WAKEUP","~Wake up",(int) (224));
_addkeycode("KEYCODE_WINDOW","~Window",(int) (171));
_addkeycode("KEYCODE_X","X",(int) (52));
_addkeycode("KEYCODE_Y","Y",(int) (53));
_addkeycode("KEYCODE_YEN","~Yen Japanese",(int) (216));
_addkeycode("KEYCODE_Z","Z",(int) (54));
_addkeycode("KEYCODE_ZENKAKU_HANKAKU","~Zenkaku / Hankaku Japanese",(int) (211));
_addkeycode("KEYCODE_ZOOM_IN","~Zoom In",(int) (168));
_addkeycode("KEYCODE_ZOOM_OUT","~Zoom Out",(int) (169));
// The empty string is the B4A sub return convention; results of the individual _addkeycode calls
// are discarded.
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender for the runtime before answering.
BA.senderHolder.set(sender);
// Returns SubNotFound for every sub name, so no sub of this class is dispatched through this
// method.
return BA.SubDelegator.SubNotFound;
}
}
