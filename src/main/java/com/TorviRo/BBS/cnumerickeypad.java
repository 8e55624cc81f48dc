/*
 * Drives an on-screen numeric keypad that edits a list of labels, each registered as a field entry
 * with colours, allowed keys and a callback prefix. _initialize must run first: it sets the field
 * defaults, stores the callback module and host view, and turns on the isInitialized and enabled
 * flags that every add and select method checks. Selecting an entry paints it in its selected
 * colours and records its text. It then builds the pad panel on first use, shows it, and may move
 * the keypad frame off the field. Key taps and hardware keys both go through _sid_kb_key, which
 * appends button tags to _typedtext and writes that into the label. Enter, next/previous and
 * auto-length commits call <PrefixRoutine>_OnDone, _OnDoneAutoAdvance, _NextField or _PrevField on
 * the callback module, but only when that sub exists.
 */
package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.phone.Phone;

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
import com.TorviRo.BOBsCommon.ct8textsize;

import java.lang.reflect.Method;
import java.util.HashMap;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4j.object.JavaObject;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import android.widget.Button;

public class cnumerickeypad
extends B4AClass.ImplB4AClass
implements BA.SubDelegator
{

/**
 * Sub lookup table shared by all instances: the first innerInitialize fills it through loadHtSubs,
 * and later instances pass the filled table straight to their BA.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
/**
 * Action codes set by _class_globals to up=1, move=2 and down=0, the Android KeyEvent/MotionEvent
 * values. _keypress_onkey compares getAction() with _action_up, and _sid_kb_frame_touch compares
 * its action with _action_down.
 */
public int _action_up = 0;
public int _action_move = 0;
public int _action_down = 0;
/**
 * On by default; _playclick checks it, the long press on the sound toggle flips it, and
 * _updatesoundtoggle picks the icon from it.
 */
public boolean _soundenabled = false;
/**
 * The draggable keypad frame inside the host. It is centred when the pad is built, dragged by
 * _sid_kb_frame_touch, moved beside the selected field by _setcurrentfield, and read by the
 * getKeypad* getters.
 */
public PanelWrapper _sid_kb_frame = null;
/**
 * Gets the key listener in _kb_show and keeps focus while the pad is active, so hardware keys
 * reach _keypress_onkey.
 */
public EditTextWrapper _sid_kb_edittext = null;
public PanelWrapper _sid_kb_dragbar = null;
public LabelWrapper _sid_draghere = null;
public ImageViewWrapper _sid_soundtoggle = null;
public PanelWrapper _sid_kb_panel = null;
public PanelWrapper _sid_kb = null;
public ButtonWrapper _sid_kb_next = null;
public ButtonWrapper _sid_kb_clear = null;
public ButtonWrapper _sid_kb_previous = null;
/**
 * Digit buttons. _sid_kb_key appends each button's tag, not its name, so the tags in the loaded
 * layout decide what is typed.
 */
public ButtonWrapper _sid_kb_1 = null;
public ButtonWrapper _sid_kb_2 = null;
public ButtonWrapper _sid_kb_3 = null;
public ButtonWrapper _sid_kb_4 = null;
public ButtonWrapper _sid_kb_5 = null;
public ButtonWrapper _sid_kb_6 = null;
public ButtonWrapper _sid_kb_7 = null;
public ButtonWrapper _sid_kb_8 = null;
public ButtonWrapper _sid_kb_9 = null;
public ButtonWrapper _sid_kb_0 = null;
public ButtonWrapper _sid_kb_decimal = null;
public ButtonWrapper _sid_kb_wd = null;
public ButtonWrapper _sid_kb_enter = null;
public boolean _isdragging = false;
public boolean isLandscape = false;
public boolean isHidden = false;
/**
 * True while the pad is shown for a field. _setcurrentfield shows the pad and requests focus only
 * when this goes from false to true, and the focus handler uses it to pull focus back.
 */
public boolean isActive = false;
public MediaPlayerWrapper _clicksound = null;
public BitmapDrawable _mkbsoundon_bitmap = null;
public BitmapDrawable _mkbsoundoff_bitmap = null;
public ConcreteViewWrapper keypadView = null;
public Object touchTarget = null;
public Object pendingTag = null;
/**
 * Transparent panel that holds the loaded keypad layout. Its IsInitialized state is how the code
 * tells whether the pad has been built yet.
 */
public PanelWrapper _kb_pad = null;
public float startX = 0.0F;
public float startY = 0.0F;
/**
 * Keys typed for the current field. It is cleared on every selection change, so the first key
 * replaces the label's text instead of extending it.
 */
public String _typedtext = "";
public List keyList = null;
public int cursorPosition = 0;
public IME _ime = null;
public Phone.PhoneVibrate _vibrator = null;
public int sharedInt = 0;
public int _keycount = 0;
public ct8textsize _textsizer = null;
/**
 * Indexed by digit value (slot 0 holds _sid_kb_0). It is rebuilt after the layout loads so the
 * slots hold the loaded buttons, and _keypress_onkey indexes it by key code offset.
 */
public ButtonWrapper[] _digitbuttons = null;
public cfileinfo fileInfo = null;
public ckey key = null;
public cgridx gridX = null;
public cdirectory directory = null;
public csnapshot snapshot = null;
public ccolors colors = null;
public cradiobutton radioButton = null;
public crelativeposition relativePosition = null;
public cspecialcharacters specialCharacters = null;
public dateutils dateUtils = null;
public main main = null;
public cbbsglobals bbsGlobals = null;
public cagecheck ageCheck = null;
public cbitmaploader bitmapLoader = null;
public cdatabase database = null;
public cdecrypt decrypt = null;
public cdoubles doubles = null;
public cfile file = null;
public cgenfuncs genFuncs = null;
public chowto howTo = null;
public cleaguesecretarydb leagueSecretaryDb = null;
public cmapstuff mapStuff = null;
public cmessages messages = null;
public cnamesdb namesDb = null;
public cplayervsplayer playerVsPlayer = null;
public cpropercase properCase = null;
public cqrcode qrCode = null;
public creplay replay = null;
public ctournaments tournaments = null;
public ctree tree = null;
public cuserpreferences userPreferences = null;
public starter starterModule = null;
public b4xpages b4xPages = null;
public b4xcollections b4xCollections = null;
public chttpcodes httpCodes = null;
public httputils2service httpUtils2Service = null;
public com.TorviRo.BOBsCommon.xuiviewsutils xuiViewsUtils = null;

// Creates the BA for this instance, loads the sub table once, then runs class_globals.
private void innerInitialize(final BA _ba) throws Exception {
	// The BA is created once per instance; later calls reuse it.
	if (ba == null) { 
		ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cnumerickeypad");
		if (htSubs == null) {
			ba.loadHtSubs(this.getClass());
			htSubs = ba.htSubs;
		}
	}
	if (BA.isShellModeRuntimeCheck(ba)) {
		this.getClass().getMethod("_class_globals", cnumerickeypad.class).invoke(this, new Object[] {null});
		return;
	}
	// Raising class_globals runs _class_globals, which resets callback and _fieldentries. That is
	// why _initialize calls _setupcallback only after this step; the reverse order would wipe the
	// stored callback.
	ba.raiseEvent2(null, true, "class_globals", false);
}

/**
 * Per-field settings. _addfields gives the same instance to every label it adds, so one change
 * affects all of them. AllowDecimals shows the decimal key, AllowPrevNext shows previous/next, and
 * PrefixRoutine is the start of every callback sub name.
 */
public static class _tkb_fieldinfo{
public boolean IsInitialized;
public boolean ShowWD;
public boolean AllowDecimals;
public boolean AllowPrevNext;
public int DefaultTextColor;
public cnumerickeypad._tkb_colordrawable DefaultBackground;
public int SelectedTextColor;
public cnumerickeypad._tkb_colordrawable SelectedBackground;
public String PrefixRoutine;
/**
 * Colours start at 0, and fresh colour records are created, so a default info paints with colour 0
 * and radius 0.
 */
public void Initialize() {
IsInitialized = true;
ShowWD = false;
AllowDecimals = false;
AllowPrevNext = false;
DefaultTextColor = 0;
DefaultBackground = new cnumerickeypad._tkb_colordrawable();
SelectedTextColor = 0;
SelectedBackground = new cnumerickeypad._tkb_colordrawable();
PrefixRoutine = "";
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);}
}
/**
 * One registered label. FieldInfo_PreviousValue is the text captured at selection and passed to
 * the callbacks. RelativeX and RelativeY are the label's position, which _edit_byfield matches
 * against a tapped label; when RelativeOnFly is set, they are refreshed during that search.
 */
public static class _tkb_fieldentry{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.LabelWrapper Field;
public String FieldInfo_PreviousValue;
public cnumerickeypad._tkb_fieldinfo FieldInfo;
public boolean DoNextPrev;
public boolean RelativeOnFly;
public int RelativeX;
public int RelativeY;

        public void Initialize() {
IsInitialized = true;
Field = new anywheresoftware.b4a.objects.LabelWrapper();
FieldInfo_PreviousValue = "";
FieldInfo = new cnumerickeypad._tkb_fieldinfo();
DoNextPrev = false;
RelativeOnFly = false;
RelativeX = 0;
RelativeY = 0;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);}
}

// Adds every initialized label as a field entry, optionally clearing the existing entries first.
public String  _addfields(boolean _reset,anywheresoftware.b4a.objects.LabelWrapper[] _lblwrapper,cnumerickeypad._tkb_fieldinfo _fieldinfo) throws Exception{
int _i = 0;
if (!enabled) { 
return "";}
// _class_globals creates the list uninitialized, so each add method initializes it on first use.
if (!_fieldentries.IsInitialized()) { 
_fieldentries.Initialize();}
if (_reset) { 
_clearentries();}
{
final int limit = _lblwrapper.length-1;
for (_i = 0;_i <= limit ;_i++ ) {
// Uninitialized labels are skipped, so list indexes can differ from array indexes: the array [a,
// uninitialized, c] gives entries 0=a and 1=c.
if (_lblwrapper[_i].IsInitialized()) { 
cnumerickeypad._tkb_fieldentry _fldentry = new cnumerickeypad._tkb_fieldentry();
_fldentry.Initialize();
// The same FieldInfo object is shared by every entry added in this call.
_fldentry.FieldInfo = _fieldinfo;
_fldentry.Field = _lblwrapper[_i];
_fldentry.DoNextPrev = _nextprevenabled;
_fldentry.RelativeOnFly = _relativefly;
// Position is taken now. A label that moves later is only matched by _edit_byfield when
// RelativeOnFly refreshes it.
_fldentry.RelativeX = crelativeposition._getleft(ba, (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblwrapper[_i].getObject()));
_fldentry.RelativeY = crelativeposition._gettop(ba, (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblwrapper[_i].getObject()));
_fieldentries.Add((Object)(_fldentry));
 }
}
}
return "";
}
// Replaces all entries with the single given field and moves to it.
public String  _addfield(anywheresoftware.b4a.objects.LabelWrapper _lblwrapper,cnumerickeypad._tkb_fieldinfo _fieldinfo) throws Exception{
cnumerickeypad._tkb_fieldentry _fldentry = null;
if (!enabled) { 
return "";}
// Unlike _addfields and _addindexedfield, this does not initialize the list first. _clearentries
// calls Clear on it directly.
_entrycount = (int) (0);
_clearentries();
_fldentry = new cnumerickeypad._tkb_fieldentry();
_fldentry.Initialize();
_fldentry.FieldInfo = _fieldinfo;
_fldentry.Field = _lblwrapper;
_fldentry.DoNextPrev = false;
_fldentry.RelativeOnFly = _relativefly;
_fldentry.RelativeX = crelativeposition._getleft(ba, (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblwrapper.getObject()));
_fldentry.RelativeY = crelativeposition._gettop(ba, (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblwrapper.getObject()));
_fieldentries.Add((Object)(_fldentry));
// Index 0 is the lone entry; the second 0 becomes cursorPosition.
_setposition((int) (0),(int) (0));
return "";
}
// Replaces all entries with the single given field and moves to the given index.
public String  _addindexedfield(anywheresoftware.b4a.objects.LabelWrapper _lblwrapper,cnumerickeypad._tkb_fieldinfo _fieldinfo,int _fieldindex) throws Exception{
cnumerickeypad._tkb_fieldentry _fldentry = null;
if (!enabled) { 
return "";}
if (!_fieldentries.IsInitialized()) { 
_fieldentries.Initialize();}
_clearentries();
_fldentry = new cnumerickeypad._tkb_fieldentry();
_fldentry.Initialize();
_fldentry.FieldInfo = _fieldinfo;
_fldentry.Field = _lblwrapper;
_fldentry.DoNextPrev = false;
_fldentry.RelativeOnFly = _relativefly;
_fldentry.RelativeX = crelativeposition._getleft(ba, (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblwrapper.getObject()));
_fldentry.RelativeY = crelativeposition._gettop(ba, (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblwrapper.getObject()));
_fieldentries.Add((Object)(_fldentry));
// The list index passed is 0, the lone entry. _fieldindex ends up in cursorPosition, because
// _setposition takes the index first.
_setposition((int) (0),_fieldindex);
return "";
}
// Appends a field that takes part in next/previous navigation, keeping existing entries.
public String  _addnextprevfield(anywheresoftware.b4a.objects.LabelWrapper _lblwrapper,cnumerickeypad._tkb_fieldinfo _fieldinfo) throws Exception{
cnumerickeypad._tkb_fieldentry _fldentry = null;
if (!enabled) { 
return "";}
_entrycount = (int) (0);
if (!_fieldentries.IsInitialized()) { 
_fieldentries.Initialize();}
_fldentry = new cnumerickeypad._tkb_fieldentry();
_fldentry.Initialize();
_fldentry.FieldInfo = _fieldinfo;
_fldentry.Field = _lblwrapper;
// _setupcallback sets _nextprevenabled to true. With DoNextPrev set, previous/next moves within
// this list; without it, _sid_kb_key hands the move to the callback's _NextField or _PrevField.
// This method does not select the new entry.
_fldentry.DoNextPrev = _nextprevenabled;
_fldentry.RelativeOnFly = _relativefly;
_fldentry.RelativeX = crelativeposition._getleft(ba, (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblwrapper.getObject()));
_fldentry.RelativeY = crelativeposition._gettop(ba, (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblwrapper.getObject()));
_fieldentries.Add((Object)(_fldentry));
return "";
}
    // Module whose <PrefixRoutine>_NextField / _PrevField subs are raised
    public Object callback = null;
    public float _dragstartx = 0.0F;
    public float _dragstarty = 0.0F;
    public int _vibrateduration = 0;

    // Attaches the keypad to a target view and resets the entry state
    public String _attach(Object callbackModule,
            Object targetView, boolean option) throws Exception {
        // Both the raw object and a view wrapper of it are kept.
        _targetobject = targetView;
        _targetview = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) targetView);
        callback = callbackModule;
        _attachoption = option;
        _typedtext = "";
        _currentindex = -1;
        // The old pad is detached first. _kb_show then builds a new one, but only when _kb_view is
        // set.
        if (_kb_pad.IsInitialized()) {
            _kb_pad.RemoveView();
        }
        _createkeypadviews();
        _applykeypadlayout();
        // Every registered field entry is dropped; callers add fields again after attaching.
        _fieldentries.Initialize();
        _haschanged = false;
        _isattached = true;
        // Rebuilt after the views are created, so each slot refers to the loaded button.
        _digitbuttons = new ButtonWrapper[]{_sid_kb_0,
                _sid_kb_1, _sid_kb_2, _sid_kb_3, _sid_kb_4, _sid_kb_5, _sid_kb_6, _sid_kb_7, _sid_kb_8, _sid_kb_9};
        _ime.Initialize("");
        return "";
    }

    /**
     * Gives every field its starting value. It runs from innerInitialize, before _setupcallback.
     * The view wrappers created here stay empty until the layout is loaded.
     */
    public String _class_globals() throws Exception {
        _action_up = 1;
        _action_move = 2;
        _attachoption = true;
        int i = 0;
        _action_down = 0;
        _sid_kb_frame = new PanelWrapper();
        _sid_kb_edittext = new EditTextWrapper();
        _sid_kb_dragbar = new PanelWrapper();
        _sid_draghere = new LabelWrapper();
        _sid_soundtoggle = new ImageViewWrapper();
        _sid_kb_panel = new PanelWrapper();
        _sid_kb = new PanelWrapper();
        _sid_kb_next = new ButtonWrapper();
        _sid_kb_clear = new ButtonWrapper();
        _sid_kb_previous = new ButtonWrapper();
        _sid_kb_1 = new ButtonWrapper();
        _sid_kb_2 = new ButtonWrapper();
        _sid_kb_3 = new ButtonWrapper();
        _sid_kb_4 = new ButtonWrapper();
        _sid_kb_5 = new ButtonWrapper();
        _sid_kb_6 = new ButtonWrapper();
        _sid_kb_7 = new ButtonWrapper();
        _sid_kb_8 = new ButtonWrapper();
        _sid_kb_9 = new ButtonWrapper();
        _sid_kb_0 = new ButtonWrapper();
        _sid_kb_decimal = new ButtonWrapper();
        _sid_kb_wd = new ButtonWrapper();
        _sid_kb_enter = new ButtonWrapper();
        _isattached = false;
        _haschanged = false;
        _isdragging = false;
        _soundenabled = true;
        _clicksound = new MediaPlayerWrapper();
        _mkbsoundon_bitmap = new BitmapDrawable();
        _mkbsoundoff_bitmap = new BitmapDrawable();
        _targetview = new ConcreteViewWrapper();
        _targetobject = new Object();
        callback = new Object();
        _kb_pad = new PanelWrapper();
        // -1 marks that no drag start has been recorded.
        _dragstartx = -1.0F;
        _dragstarty = -1.0F;
        _typedtext = "";
        // Left uninitialized on purpose; the add methods and _setupcallback initialize it.
        _fieldentries = new List();
        _currentindex = -1;
        _ime = new IME();
        _vibrator = new Phone.PhoneVibrate();
        // 250 ms is the default vibration length.
        _vibrateduration = 250;
        _keycount = 0;
        _textsizer = new ct8textsize();
        // The array has zero length, so this loop never runs. _kb_show and _attach replace it with
        // the ten digit buttons.
        int length = (_digitbuttons = new ButtonWrapper[0]).length;
        for (; i < length; i++) {
            _digitbuttons[i] = new ButtonWrapper();
        }
        return "";
    }

    // Module whose "<prefix>_OnDone" subs receive the field events
    

    public String _clearfields() throws Exception {
        if (!this.enabled) {
            return "";
        }
        if (!this._fieldentries.IsInitialized()) {
            this._fieldentries.Initialize();
        }
        // Only the list is emptied; _currentindex and _typedtext are kept. Later lookups compare
        // the index with the list size, so a stale index is treated as no field.
        this._fieldentries.Clear();
        return "";
    }

    public String _showcurrent() throws Exception {
        if (!this.enabled) {
            return "";
        }
        // Raises <PrefixRoutine>_OnDone for the current entry without changing the selection. The
        // bounds check turns a stale index into a no-op.
        if (this._currentindex != -1 && this._currentindex < this._fieldentries.getSize()) {
            _raiseevent((_tkb_fieldentry) this._fieldentries.Get(this._currentindex), false, true);
        }
        return "";
    }

    public String _showcurrentautoadvance() throws Exception {
        if (!this.enabled) {
            return "";
        }
        if (this._currentindex != -1 && this._currentindex < this._fieldentries.getSize()) {
            // The true flag only reaches _raiseevent, which still calls <PrefixRoutine>_OnDone,
            // not _OnDoneAutoAdvance.
            _raiseevent((_tkb_fieldentry) this._fieldentries.Get(this._currentindex), true, true);
        }
        return "";
    }

    public String _raiseevent(_tkb_fieldentry field, boolean addcomma,
            boolean applyformatting) throws Exception {
        if (!this.enabled) {
            return "";
        }
        // Sets _haschanged by comparing the label text with the text captured at selection.
        _updatefield(field, false);

        // A missing sub is skipped without error, so a prefix with no handler simply commits
        // nothing.
        if (Common.SubExists(ba, this.callback, field.FieldInfo.PrefixRoutine + "_OnDone")) {
            // Both branches make the same call. The callback gets the label and its text from
            // selection time, whatever addcomma and applyformatting are.
            if (addcomma) {
                Common.CallSubNew3(ba, this.callback, field.FieldInfo.PrefixRoutine + "_OnDone",
                    	field.Field,
                    	field.FieldInfo_PreviousValue);
            } else {
                Common.CallSubNew3(ba, this.callback, field.FieldInfo.PrefixRoutine + "_OnDone",
                    	field.Field,
                    	field.FieldInfo_PreviousValue);
            }
        }

        return "";
    }

    public String _raiseeventautoadvance(_tkb_fieldentry field, boolean addcomma)
            throws Exception {
        if (!this.enabled) {
            return "";
        }
        // Same flow as _raiseevent, but it calls the _OnDoneAutoAdvance sub. _sid_kb_key reaches
        // it through _commitfield when the auto-length is hit.
        _updatefield(field, true);
        if (Common.SubExists(ba, this.callback, field.FieldInfo.PrefixRoutine + "_OnDoneAutoAdvance")) {
            if (addcomma) {
                Common.CallSubNew3(ba, this.callback, field.FieldInfo.PrefixRoutine + "_OnDoneAutoAdvance",
                    	field.Field,
                    	field.FieldInfo_PreviousValue);
            } else {
                Common.CallSubNew3(ba, this.callback, field.FieldInfo.PrefixRoutine + "_OnDoneAutoAdvance",
                    	field.Field,
                    	field.FieldInfo_PreviousValue);
            }
        }
        return "";
    }

	public String _edit_byfield(LabelWrapper _field) throws Exception{
		if (isInitialized == false) return "";
		cursorPosition = 0;
		// the index before it is reset, compared below with the tapped field
		int _previous = _currentindex;
		if (_currentindex != -1) {
			// The old field gets its default colours back with no commit, so no _OnDone is raised
			// for it.
			if (_currentindex < _fieldentries.getSize())
				_applyfieldentry((_tkb_fieldentry)(_fieldentries.Get(_currentindex)), false, true);
		}
		// From here until a match is found, no field is current.
		_currentindex = -1;
		_tkb_fieldentry _fi = new _tkb_fieldentry();
		int _px = 0;
		int _py = 0;
		int _i = 0;
		// The tapped label's position, compared with each entry's stored position.
		_px = (int) (crelativeposition.getLeft(ba,(anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_field.getObject()))));
		_py = (int) (crelativeposition.getTop(ba,(anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_field.getObject()))));
		{
			final int step12 = 1;
			final int limit12 = (int) (_fieldentries.getSize()-1);
			_i = 0 ;
			for (;_i <= limit12 ;_i = _i + step12 ) {
				_fi = (_tkb_fieldentry)(_fieldentries.Get(_i));
				if (_fi.RelativeOnFly) {
					// Refreshed on every search, so labels that moved since registration still
					// match.
					_fi.RelativeX = (int) (crelativeposition.getLeft(ba,(anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_fi.Field.getObject()))));
					_fi.RelativeY = (int) (crelativeposition.getTop(ba,(anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_fi.Field.getObject()))));
				};
				// A match needs the same left, top, width and height. When two entries share all
				// four, the first in the list wins.
				if (_py == _fi.RelativeY && _px == _fi.RelativeX && _field.getWidth()==_fi.Field.getWidth() && _field.getHeight()==_fi.Field.getHeight()) {
					// Tapping the field already being edited reselects it, as it was unselected
					// above.
					if (_previous == _i) {
						selectField(_i);
						return "";
					};
					selectField(_i);
					return "";
				};
			}
		};
		// With no match the index stays -1, and the pad keeps whatever visibility it had.
		Common.LogImpl("0101384231","cNumericKeyPad::Edit_ByField - Could not find field",0);
		return "";
	}

	public boolean isIndexValid() throws Exception{
		cursorPosition = 0;
		// Also resets cursorPosition to 0 on every call, as getCurrentFieldEntry does.
		return _currentindex!=-1 && _currentindex>=0 && _currentindex<_fieldentries.getSize();
	}

	public String setFieldPosition(int _index,int _pos) throws Exception{
		if (isInitialized == false) return "";
		cursorPosition = _pos;
		// An out-of-range index changes nothing but cursorPosition.
		if (_index>=0 && _index<_fieldentries.getSize()) {
			selectField(_index);
		};
		return "";
	}

	public _tkb_fieldentry getCurrentFieldEntry() throws Exception{
		cursorPosition = 0;
		if (_currentindex!=-1 && _currentindex>=0 && _currentindex<_fieldentries.getSize()) {
			return (_tkb_fieldentry)(_fieldentries.Get(_currentindex));
		}
		else {
			// With no current field a placeholder is returned: an empty label, zero colours and an
			// empty PrefixRoutine. It is not in the list, so callers need no null check, and
			// changes to it are not kept.
			_tkb_fieldentry _fi = new _tkb_fieldentry();
			_fi.Initialize();
			_fi.Field.Initialize(ba,"");
			_fi.FieldInfo.Initialize();
			return _fi;
		}
	}

	/**
	 * Size and position come straight from the frame view, in host coordinates, after any
	 * centring, dragging or moving beside a field.
	 */
	public int getKeypadHeight() throws Exception{
		return (int) (_sid_kb_frame.getHeight());
	}

	/**
	 * Returns a new wrapper over the same panel view, so changes made through it apply to the pad
	 * itself.
	 */
	public ConcreteViewWrapper getPanelView() throws Exception{
		return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _sid_kb_panel.getObject());
	}

	public int getKeypadLeft() throws Exception{
		return (int) (_sid_kb_frame.getLeft());
	}

	public int getKeypadTop() throws Exception{
		return (int) (_sid_kb_frame.getTop());
	}

	public ConcreteViewWrapper getFrameView() throws Exception{
		return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _sid_kb_frame.getObject());
	}

	public int getKeypadWidth() throws Exception{
		return (int) (_sid_kb_frame.getWidth());
	}
// Re-applies the selected field entry, then hides the pad and clears the selection
public boolean showField()throws Exception{
// While the pad is animating it returns False and leaves the pad and selection untouched.
if (_isanimating) { 
return anywheresoftware.b4a.keywords.Common.False;};
// True only when a valid current field had its default look restored.
boolean _bret = anywheresoftware.b4a.keywords.Common.False;
if (_currentindex==-1 || _currentindex>=_fieldentries.getSize()) { 
 }else {
_tkb_fieldentry _fe = (_tkb_fieldentry)(_fieldentries.Get(_currentindex));
// Commit is false, so no _OnDone is raised when the pad closes this way.
_applyfieldentry(_fe,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_bret = anywheresoftware.b4a.keywords.Common.True;
 };
// The pad is hidden even when no field was current.
_iskeyboardvisible = anywheresoftware.b4a.keywords.Common.False;
isActive = anywheresoftware.b4a.keywords.Common.False;
_kb_pad.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_kb_pad.setVisible(anywheresoftware.b4a.keywords.Common.False);
_currentindex = (int) (-1);
_typedtext = "";
return _bret;
}
// Clears any selection, then hides the pad
public boolean hideField()throws Exception{
// Same guard as showField: nothing is cleared or hidden while _isanimating is true.
if (_isanimating) { 
return anywheresoftware.b4a.keywords.Common.False;};
boolean _bret = anywheresoftware.b4a.keywords.Common.False;
// _bret is True for any index other than -1, even one past the end of the list, where
// _clearselection does nothing.
if (_currentindex!=-1) { 
_clearselection();
_bret = anywheresoftware.b4a.keywords.Common.True;
 };
_iskeyboardvisible = anywheresoftware.b4a.keywords.Common.False;
isActive = anywheresoftware.b4a.keywords.Common.False;
// a pad never shown is not built yet: there is nothing to hide
if (_kb_pad.IsInitialized()) {
_kb_pad.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_kb_pad.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
_currentindex = (int) (-1);
_typedtext = "";
return _bret;
}
public String  _initialize(anywheresoftware.b4a.BA _ba, Object _ncallback, Object _neventname,boolean _bdoubleclickprotection) throws Exception{
// Order matters: field defaults, then the text sizer, then _setupcallback, which stores the
// callback and host and turns on isInitialized and enabled.
innerInitialize(_ba);
_textsizer._initialize(ba);
// The second Object argument is used as the host view the pad is added to.
_setupcallback(_ncallback, _neventname, _bdoubleclickprotection);
return "";
}
public boolean  _iskeyboardvisiblenow() throws Exception{
return _iskeyboardvisible;
}
public String  _playclick() throws Exception{
// The click sound is loaded when _kb_show builds the pad.
if (_soundenabled) { 
_clicksound.Play();};
return "";
}
/**
 * Only the right and bottom edges are checked, against the host size. In a 480 by 800 host, a rect
 * with right 500 is outside, while one with a negative left is not counted.
 */
public boolean  _isoutside(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r) throws Exception{
int _width = 0;
int _height = 0;
int _horizontal = 0;
int _vertical = 0;
_width = _kb_host.getWidth();
_height = _kb_host.getHeight();
_horizontal = (int) (_r.getRight());
_vertical = (int) (_r.getBottom());
return _vertical>_height || _horizontal>_width;
}
public boolean  _intersects(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r2) throws Exception{
// The inequalities are strict, so rects that only touch do not intersect: r1 right 100 and r2 left
// 100 give False.
return _r1.getLeft()<_r2.getRight() && _r1.getRight()>_r2.getLeft() && _r1.getTop()<_r2.getBottom() && _r1.getBottom()>_r2.getTop();
}
/**
 * The pad panel is initialized with event name KeyBoardPad, so a tap on its bare area arrives
 * here. showField then closes the pad without committing.
 */
public String  _keyboardpad_click() throws Exception{
showField();
return "";
}
	/**
	 * Returning True consumes the key; False lets the system handle it.
	 */
	public boolean _keypress_onkey(Object _view, int _keycode, Object _event) throws Exception{
        Reflection _r = null;

        // Back is passed on so the system handles it.
        if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
            return false;
        }
        _r = new Reflection();
        _r.Target = _event;
        // only the key release is handled
        if ((int) (BA.ObjectToNumber(_r.RunMethod("getAction")))!=_action_up) { 
            return false;
        }
        // KEYCODE_0 to KEYCODE_9 are consecutive. For example, KEYCODE_5 (12) minus 7 gives slot
        // 5, which is _sid_kb_5.
        if (_keycode>=anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_0 && _keycode<=anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_9) { 
            // digit keys map onto the keypad buttons in order
            _sid_kb_key(_digitbuttons[_keycode-7]);
            return true;
        }
        // numeric keypad digits
        if (_keycode>=144 && _keycode<=153) { 
            // For example, key code 147 gives slot 3. There is no return here, so the switch below
            // also runs and its default returns False.
            _sid_kb_key(_digitbuttons[_keycode-144]);
        }
        boolean _shift = false;
        // Shift is read through reflection as a string and compared with "true".
        _shift = BA.ObjectToString(_r.RunMethod("isShiftPressed")).equalsIgnoreCase("true");
        // The case number is the key's position in this list: DEL 0, ENTER 1, PERIOD 2, TAB 3, 93
        // 4, BACK 5, 92 6, 28 7, 122 8.
        switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_DEL,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_ENTER,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_PERIOD,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_TAB,93,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,92,28,122)) {
            case 0: {
                // backspace: drop the last character and show the text in the current field
                if (_typedtext.length()>0) {
                    // With an empty buffer nothing is removed; "123" becomes "12".
                    _typedtext = _typedtext.substring((int) (0),(int) (_typedtext.length()-1));
                }
                if (_currentindex >= 0 && _currentindex < _fieldentries.getSize()) {
                    ((_tkb_fieldentry) _fieldentries.Get(_currentindex)).Field.setText(BA.ObjectToCharSequence(_typedtext));
                }
                if (true) return true;
                }
            case 1: {
                _sid_kb_key(_sid_kb_enter);
                if (true) return true;
                }
            case 2: {
                _sid_kb_key(_sid_kb_decimal);
                if (true) return true;
                }
            case 3: 
            case 4: {
                // Tab and code 93 move to the previous field with Shift held and to the next one
                // without.
                if (_shift==anywheresoftware.b4a.keywords.Common.True) { 
                    _sid_kb_key(_sid_kb_previous);
                }
                else {
                    _sid_kb_key(_sid_kb_next);
                }
                if (true) return true;
                }
            case 5: 
            case 6: {
                _sid_kb_key(_sid_kb_previous);
                if (true) return true;
                }
            case 7: 
            case 8: {
                _sid_kb_key(_sid_kb_clear);
                if (true) return true;
                }
            default: {
                if (true) return false;
                }
        }
    ;
        return false;
    }
	public String _kb_show() throws Exception{
		PanelWrapper _p = null;
        Reflection _r = null;

        // Nothing is built while no host view has been given.
        if (_kb_view != null) { 
            // A pad already built is removed and replaced so its views do not stay in the host.
            // isActive is reset so the next selection shows the new pad.
            if (_kb_pad.IsInitialized()) {
                _kb_pad.RemoveView();
                _kb_pad = new PanelWrapper();
                isActive = false;
            }
            // After the block above the wrapper is never initialized here, so the pad is rebuilt
            // on every call.
            if (_kb_pad.IsInitialized() == false) {
                _kb_pad.Initialize(ba,"KeyBoardPad");
                _kb_pad.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
                // The pad is built hidden and disabled; _setcurrentfield shows it.
                _kb_pad.setVisible(false);
                _kb_pad.setEnabled(false);
                // the host view has to be a ViewGroup to take the pad
                if (!(_kb_view instanceof ViewGroup)) {
                    throw new NullPointerException();
                }
                _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _kb_view);
                // The pad covers the whole host, starting at its top-left corner.
                _p.AddView((android.view.View)(_kb_pad.getObject()),(int) (0),(int) (0),_kb_host.getWidth(),_kb_host.getHeight());
                if (cuserpreferences.isSmallKeyboard(ba)) {
                    _kb_pad.LoadLayout("sNumericKeyPad_Small",ba);
                }
                else {
                    _kb_pad.LoadLayout("sNumericKeyPad",ba);
                }
                _clicksound.Initialize();
                // The sound and both toggle icons are loaded from assets again on every rebuild.
                _clicksound.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kbsound.ogg");
                _mkbsoundon_bitmap.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"speakeron.png").getObject());
                _mkbsoundoff_bitmap.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"speakeroff.png").getObject());
                // center the keypad frame in the host
                _sid_kb_frame.setLeft((int) ((_kb_host.getWidth()-_sid_kb_frame.getWidth())/(double)2));
                _sid_kb_frame.setTop((int) ((_kb_host.getHeight()-_sid_kb_frame.getHeight())/(double)2));
                _r = new Reflection();
                _r.Target = (Object)(_sid_kb_edittext.getObject());
                // Hardware keys pressed on the edit text go to _keypress_onkey.
                _r.SetOnKeyListener(ba,"KeyPress_OnKey");
                // The edit text is made focusable so RequestFocus can give it focus and it
                // receives key events.
                _r.RunMethod2("setFocusable","True","java.lang.boolean");
                _r.RunMethod2("setFocusableInTouchMode","True","java.lang.boolean");
                _sid_kb_edittext.RequestFocus();
                _textsizer._fitsinglelinenolarger(_sid_draghere.getObject());
                _digitbuttons = new ButtonWrapper[]{_sid_kb_0,
                        _sid_kb_1, _sid_kb_2, _sid_kb_3, _sid_kb_4, _sid_kb_5, _sid_kb_6, _sid_kb_7, _sid_kb_8, _sid_kb_9};
            }
        }
        return "";
    }
/**
 * A background spec: BGColor and Radius go to ColorDrawable.Initialize as the colour and corner
 * radius.
 */
public static class _tkb_colordrawable{
public boolean IsInitialized;
public int BGColor;
public int Radius;
public void Initialize() {
IsInitialized = true;
BGColor = 0;
Radius = 0;
	}
@Override
 public String toString() {
			 return BA.TypeToString(this, false);}}

public ColorDrawable  _createdrawable(cnumerickeypad._tkb_colordrawable _tkb) throws Exception{
ColorDrawable _kb = null;
// A new drawable is made on each call, so no two labels share one.
_kb = new ColorDrawable();
_kb.Initialize(_tkb.BGColor,_tkb.Radius);
return _kb;
}
public cnumerickeypad._tkb_colordrawable  _newcolordrawable(int _backgroundcolor,int _borderradius) throws Exception{
cnumerickeypad._tkb_colordrawable _kb = null;
_kb = new cnumerickeypad._tkb_colordrawable();
_kb.Initialize();
_kb.BGColor = _backgroundcolor;
_kb.Radius = _borderradius;
return _kb;
}
public cnumerickeypad._tkb_fieldinfo  _newfieldinfo(boolean _showwd,boolean _allowdecimals,boolean _allowprevnext,int _defaulttextcolor,cnumerickeypad._tkb_colordrawable _default,int _selectedtextcolor,cnumerickeypad._tkb_colordrawable _selected,String _prefixroutine) throws Exception{
cnumerickeypad._tkb_fieldinfo _tkb = null;
_tkb = new cnumerickeypad._tkb_fieldinfo();
_tkb.Initialize();
_tkb.ShowWD = _showwd;
_tkb.AllowDecimals = _allowdecimals;
_tkb.AllowPrevNext = _allowprevnext;
_tkb.DefaultTextColor = _defaulttextcolor;
_tkb.SelectedTextColor = _selectedtextcolor;
_tkb.PrefixRoutine = _prefixroutine;
// The colour and radius values are copied into new records, so later changes to _default or
// _selected do not reach this info.
_tkb.DefaultBackground.Initialize();
_tkb.DefaultBackground.BGColor = _default.BGColor;
_tkb.DefaultBackground.Radius = _default.Radius;
_tkb.SelectedBackground.Initialize();
_tkb.SelectedBackground.BGColor = _selected.BGColor;
_tkb.SelectedBackground.Radius = _selected.Radius;
return _tkb;
}
// Moves rectMeasureThat next to rectFitThis inside the parent panel: tries right, then left, then below, then above.
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper  _placenearby(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectfitthis,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectmeasurethat) throws Exception{
int _tmpleft = 0;
int _tmptop = 0;
// A 5 dip gap is kept between the field and the moved rect.
_tmpleft = _rectfitthis.getRight()+Common.DipToCurrent((int) (5));
_tmptop = _rectmeasurethat.getTop();
// Right side: it fits when its width plus the new left stays inside the host. For example, host
// 480, field right 200 and rect width 250 give 250 + 205 < 480 with 5 dip at scale 1.
if ((_rectmeasurethat.getRight()-_rectmeasurethat.getLeft())+_tmpleft<_kb_host.getWidth()) { 
_rectmeasurethat.setTop(_tmptop);
_rectmeasurethat.setLeft(_tmpleft);
// If the right side fits in width but not in height, no other side is tried; the rect returns with
// the new left and its old top.
if (_rectfitthis.getTop()+(_rectmeasurethat.getBottom()-_rectmeasurethat.getTop())<_kb_host.getHeight()) { 
_rectmeasurethat.setTop(_rectfitthis.getTop());
return _rectmeasurethat;
 };
 }else {
// Left side: the new left is the field's left minus the rect width and the gap, and it must stay
// above 0.
_tmpleft = _rectfitthis.getLeft()-((_rectmeasurethat.getRight()-_rectmeasurethat.getLeft())+Common.DipToCurrent((int) (5)));
_tmptop = _rectmeasurethat.getTop();
if (_tmpleft>0) { 
_rectmeasurethat.setTop(_tmptop);
_rectmeasurethat.setLeft(_tmpleft);
if (_rectfitthis.getTop()+(_rectmeasurethat.getBottom()-_rectmeasurethat.getTop())<_kb_host.getHeight()) { 
_rectmeasurethat.setTop(_rectfitthis.getTop());
return _rectmeasurethat;
 };
 }else {
// Below keeps the rect's own left and starts 5 dip under the field; it must end above the host's
// bottom.
_tmpleft = _rectmeasurethat.getLeft();
_tmptop = _rectfitthis.getBottom()+Common.DipToCurrent((int) (5));
if ((_rectmeasurethat.getBottom()-_rectmeasurethat.getTop())+_tmptop<_kb_host.getHeight()) { 
_rectmeasurethat.setTop(_tmptop);
_rectmeasurethat.setLeft(_tmpleft);
return _rectmeasurethat;
 }else {
_tmpleft = _rectmeasurethat.getLeft();
// Above: the top must stay at or below 0 from the host top. Otherwise the rect returns with no
// move at all.
_tmptop = _rectfitthis.getTop()-((_rectmeasurethat.getBottom()-_rectmeasurethat.getTop())+Common.DipToCurrent((int) (5)));
if (_tmptop>=0) { 
_rectmeasurethat.setTop(_tmptop);
_rectmeasurethat.setLeft(_tmpleft);
 };
 };
 };
 };
return _rectmeasurethat;
}
public String  _setvisible(boolean _b) throws Exception{
// Only the flag changes; the pad views are not shown or hidden.
_iskeyboardvisible = _b;
return "";
}
public String  _setleft(int _v) throws Exception{
// No bounds check here, unlike a drag.
_sid_kb_frame.setLeft(_v);
return "";
}
public String  _settop(int _v) throws Exception{
_sid_kb_frame.setTop(_v);
return "";
}
    /**
     * Touch point of the last down event, in frame coordinates, used as the drag offset.
     */
    public float _touchx = 0.0F;
    public float _touchy = 0.0F;

    public String _setcurrentfield(int _findex) throws Exception {
        com.TorviRo.BBS.cnumerickeypad._tkb_fieldentry _entry = null;
        int _currentleft = 0;
        int _currenttop = 0;
        CanvasWrapper.RectWrapper _entityrect = null;
        CanvasWrapper.RectWrapper _frmrect = null;
        CanvasWrapper.RectWrapper _intersectrect = null;
        if (!isInitialized) {
            return "";
        }
        // The soft keyboard is hidden so it does not cover the pad.
        _ime.HideKeyboard(ba);
        // An out-of-range index is ignored and the current selection stays as it was.
        if (_findex >= 0 && _findex < _fieldentries.getSize()) {
            _currentindex = _findex;
            if (_findex == -1) {
                return "";
            }
            _entry = (com.TorviRo.BBS.cnumerickeypad._tkb_fieldentry) (_fieldentries.Get(_findex));
            _entry.Field.setBackground(_getcolordrawable(_entry.FieldInfo.SelectedBackground).getObject());
            _entry.Field.setTextColor(_entry.FieldInfo.SelectedTextColor);
            // The baseline for _updatefield and the value handed to every callback for this field.
            _entry.FieldInfo_PreviousValue = _entry.Field.getText();
            if (!_kb_pad.IsInitialized()) {
                _updatesoundtoggle();
            }
            _updatesoundtoggle();
            // The pad is shown and focus taken only when it was not already active.
            if (!isActive) {
                isActive = true;
                _sid_kb_edittext.RequestFocus();
                _kb_pad.setEnabled(true);
                _kb_pad.setVisible(true);
            }
            // Brought to the front so views added after the pad do not cover it.
            _kb_pad.BringToFront();
            _entry = (com.TorviRo.BBS.cnumerickeypad._tkb_fieldentry) (_fieldentries.Get(_currentindex));
            // Called right away, before the keys below are set up.
            if (Common.SubExists(ba, callback, _entry.FieldInfo.PrefixRoutine + "_MoveTo")) {
                Common.CallSubNew2(ba, callback, _entry.FieldInfo.PrefixRoutine + "_MoveTo", _entry.Field);
            }
            // Decimal and WD are hidden first; only decimal comes back, and only when
            // AllowDecimals is set.
            _sid_kb_decimal.setEnabled(false);
            _sid_kb_decimal.setVisible(false);
            _sid_kb_wd.setEnabled(false);
            _sid_kb_wd.setVisible(false);
            if (_entry.FieldInfo.AllowDecimals) {
                _sid_kb_decimal.setEnabled(true);
                _sid_kb_decimal.setVisible(true);
            }
            _sid_kb_previous.setEnabled(_entry.FieldInfo.AllowPrevNext);
            _sid_kb_previous.setVisible(_entry.FieldInfo.AllowPrevNext);
            _sid_kb_next.setEnabled(_entry.FieldInfo.AllowPrevNext);
            _sid_kb_next.setVisible(_entry.FieldInfo.AllowPrevNext);
            // Relative coordinates are used so the field rect can be compared with the frame rect
            // in the host.
            _currentleft = crelativeposition._getrelativeleft(ba,
                    (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _entry.Field.getObject()));
            _currenttop = crelativeposition._getrelativetop(ba,
                    (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _entry.Field.getObject()));
            _entityrect = new CanvasWrapper.RectWrapper();
            _frmrect = new CanvasWrapper.RectWrapper();
            _entityrect.Initialize(_currentleft, _currenttop, _currentleft + _entry.Field.getWidth(),
                    _currenttop + _entry.Field.getHeight());
            _frmrect.Initialize(_sid_kb_frame.getLeft(), _sid_kb_frame.getTop(),
                    _sid_kb_frame.getLeft() + _sid_kb_frame.getWidth(),
                    _sid_kb_frame.getTop() + _sid_kb_frame.getHeight());
            // Move the keypad frame when it covers the selected field
            if (_rectsintersect(_entityrect, _frmrect) || _clipsframe(_frmrect)) {
                // _rectintersection is _placenearby: it returns the frame rect moved beside the
                // field, not the overlap of the two rects. Only its top-left is applied to the
                // frame.
                _intersectrect = _rectintersection(_entityrect, _frmrect);
                _sid_kb_frame.setTop(_intersectrect.getTop());
                _sid_kb_frame.setLeft(_intersectrect.getLeft());
            }
        }
        return "";
    }

    public String _updatesoundtoggle() throws Exception {
        if (_soundenabled) {
            _sid_soundtoggle.setBackground(_mkbsoundon_bitmap.getObject());
        } else {
            _sid_soundtoggle.setBackground(_mkbsoundoff_bitmap.getObject());
        }
        return "";
    }

    public String _sid_kb_edittext_enterpressed() throws Exception {
        // The soft keyboard's Enter takes the same path as the Enter key of the pad.
        _sid_kb_key(_sid_kb_enter);
        return "";
    }

    public String _sid_kb_edittext_focuschanged(boolean _hasfocus) throws Exception {
        // While the pad is active, focus is pulled back to the edit text so hardware keys keep
        // reaching the listener.
        if (isActive && !_hasfocus) {
            _sid_kb_edittext.RequestFocus();
        }
        return "";
    }

    public String _sid_kb_edittext_textchanged(String _old, String _new) throws Exception {
        String _vnew = "";
        int _result = 0;
        Common.LogImpl("0103284738", "cNumericKeyPad - TextChanged - Old::" + _old + "  New:" + _new, 0);
        // Text typed into the edit text is not kept when it starts with a digit. "42" has first
        // character "4", so the box is cleared. Clearing raises this event again with "", which
        // fails the length check, so it does not loop.
        if (_new.length() > 0 && Common.IsNumber(_new)) {
            Common.LogImpl("0103284743", "cNumericKeyPad::sID_KB_EditText_TextChange Old["
                    + Common.SmartStringFormatter("", _old) + "]  New["
                    + Common.SmartStringFormatter("", _new) + "]", 0);
            _vnew = _new.substring(0, 1).trim();
            if (Common.IsNumber(_vnew)) {
                _result = (int) (Double.parseDouble(_vnew));
                if (_result >= 0 && _result <= 9) {
                    _sid_kb_edittext.setText(BA.ObjectToCharSequence(""));
                }
            }
        }
        return "";
    }

    // Drags the keypad frame; a move that leaves the parent panel is undone
    public String _sid_kb_frame_touch(int _action, float _x, float _y) throws Exception {
        int _oldleft = 0;
        int _oldtop = 0;
        // x and y are relative to the frame, so the down point is an offset inside it.
        if (_action == _action_down) {
            _touchx = _x;
            _touchy = _y;
        } else {
            _oldleft = _sid_kb_frame.getLeft();
            _oldtop = _sid_kb_frame.getTop();
            // Any action other than down moves the frame by the change in position. A down at
            // (20,10) followed by a move at (35,10) moves it 15 right.
            _sid_kb_frame.setLeft((int) (_sid_kb_frame.getLeft() + _x - _touchx));
            _sid_kb_frame.setTop((int) (_sid_kb_frame.getTop() + _y - _touchy));
            // Each axis is undone on its own, so the frame can still slide along an edge. A frame
            // 300 wide in a 480 host may have a left from 0 to 180.
            if (_sid_kb_frame.getLeft() < 0
                    || _sid_kb_frame.getLeft() > _kb_host.getWidth() - _sid_kb_frame.getWidth()) {
                _sid_kb_frame.setLeft(_oldleft);
            }
            if (_sid_kb_frame.getTop() < 0
                    || _sid_kb_frame.getTop() > _kb_host.getHeight() - _sid_kb_frame.getHeight()) {
                _sid_kb_frame.setTop(_oldtop);
            }
        }
        return "";
    }

    // Handles a key of the numeric keypad; the button's tag tells which key was pressed
    public String _sid_kb_key(ButtonWrapper wrapper) throws Exception{
        // A stale index becomes -1, and then the key is ignored.
        _findcurrentfield();
        int index = _currentindex;
        if (index == -1) {
            return "";
        }
        _tkb_fieldentry _current = (_tkb_fieldentry) _fieldentries.Get(_currentindex);
        // Keys are told apart by their tags: "Enter", "Clr", ">" and "<"; any other tag is typed
        // as text.
        if (wrapper.getTag().equals("Enter")) {
            _enterpressed();
            return "";
        }
        if (wrapper.getTag().equals("Clr")) {
            // Both the buffer and the label are cleared; the field stays selected.
            _typedtext = "";
            ((_tkb_fieldentry) _fieldentries.Get(_currentindex)).Field.setText(BA.ObjectToCharSequence(_typedtext));
            return "";
        }
        if (!wrapper.getTag().equals(">") && !wrapper.getTag().equals("<")) {
            // Ordinary key: append it to the typed text
            _typedtext = _typedtext + BA.ObjectToString(wrapper.getTag());
            _tkb_fieldentry _entry = (_tkb_fieldentry) _fieldentries.Get(_currentindex);
            _entry.Field.setText(BA.ObjectToCharSequence(_typedtext));
            // For example, with _autonextlength 3, the third key commits through
            // _OnDoneAutoAdvance and the field stays selected. The length resets to 0, so this
            // fires only once until it is set again.
            if (_autonextlength > 0 && _entry.Field.getText().length() == _autonextlength) {
                _autonextlength = 0;
                _commitfield(_entry, true);
            }
            return "";
        }
        // Without DoNextPrev, the value is committed, the pad is closed, and the move is left to
        // the callback.
        if (!_current.DoNextPrev) {
            // Let the caller decide which field comes next
            _commitfield(_current, false);
            if (wrapper.getTag().equals(">")) {
                if (Common.SubExists(ba, callback, _current.FieldInfo.PrefixRoutine + "_NextField")) {
                    // CallSubDelayed3 runs after this sub returns, so by then the field has been
                    // deselected and the pad hidden.
                    Common.CallSubDelayed3(ba, callback, _current.FieldInfo.PrefixRoutine + "_NextField",
                            _current.Field, _current.FieldInfo_PreviousValue);
                }
            } else if (Common.SubExists(ba, callback, _current.FieldInfo.PrefixRoutine + "_PrevField")) {
                Common.CallSubDelayed3(ba, callback, _current.FieldInfo.PrefixRoutine + "_PrevField",
                        _current.Field, _current.FieldInfo_PreviousValue);
            }
            if (index != -1) {
                _deselectfield(_current, false, true);
            }
            return "";
        }
        // The buffer is cleared before moving, so the next field starts empty.
        _typedtext = "";
        int next;
        if (wrapper.getTag().equals(">")) {
            // Next visible and enabled field, wrapping around to the start
            int last = _fieldentries.getSize() - 1;
            for (next = _currentindex + 1; next <= last; next++) {
                _tkb_fieldentry _entry = (_tkb_fieldentry) _fieldentries.Get(next);
                if (_entry.Field.getVisible() && _entry.Field.getEnabled()) {
                    break;
                }
            }
            if (next >= _fieldentries.getSize()) {
                int lastWrapped = _fieldentries.getSize() - 1;
                for (next = 0; next <= lastWrapped; next++) {
                    _tkb_fieldentry _entry = (_tkb_fieldentry) _fieldentries.Get(next);
                    if (_entry.Field.getVisible() && _entry.Field.getEnabled()) {
                        break;
                    }
                }
                if (next < 0 || next >= _fieldentries.getSize()) {
                    // No field is visible and enabled: the current field stays selected, but its
                    // buffer is already cleared.
                    return "";
                }
            }
        } else {
            // Previous visible and enabled field, wrapping around to the end
            for (next = _currentindex - 1; next >= 0; next--) {
                _tkb_fieldentry _entry = (_tkb_fieldentry) _fieldentries.Get(next);
                if (_entry.Field.getVisible() && _entry.Field.getEnabled()) {
                    break;
                }
            }
            // With entry 0 current the loop ends at -1, and the search wraps from the last entry
            // down.
            if (next < 0) {
                for (next = _fieldentries.getSize() - 1; next >= 0; next--) {
                    _tkb_fieldentry _entry = (_tkb_fieldentry) _fieldentries.Get(next);
                    if (_entry.Field.getVisible() && _entry.Field.getEnabled()) {
                        break;
                    }
                }
                if (next < 0 || next >= _fieldentries.getSize()) {
                    return "";
                }
            }
        }
        if (index != -1) {
            // next is never -1 by this point, so the pad stays up while the selection moves.
            _deselectfield(_current, false, next == -1);
        }
        if (next != -1) {
            _selectfield(next);
        }
        return "";
    }

	// Vibration length used when the sound toggle is long-pressed
	public int vibrateMs = 0;

    public String _sid_kb_key_click() throws Exception {
		int index = _currentindex;
		if (index != -1 && index < _fieldentries.getSize()) {
			anywheresoftware.b4a.objects.ButtonWrapper key = new anywheresoftware.b4a.objects.ButtonWrapper();
			// Sender is the button that raised the click. It is cast to Button and passed on as a
			// wrapper.
			key = (anywheresoftware.b4a.objects.ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (Button)(Common.Sender(ba)));
			_sid_kb_key(key);
		}
		return "";
	}

	public String _sid_soundtoggle_longclick() throws Exception {
		// Vibrates for vibrateMs, then gives click feedback, before the sound flag is flipped.
		Phone.PhoneVibrate.Vibrate(ba, vibrateMs);
		cgenfuncs.clickFeedback(ba);
		_soundenabled = Common.Not(_soundenabled);
		_updatesoundtoggle();
		return "";
	}

	// Restores the field's default look and drops the current focus and entered value
	public String unselectField(_tkb_fieldentry fieldEntry, boolean refresh) throws Exception {
		// The index is cleared even when fieldEntry is not the current entry.
		_currentindex = -1;
		_typedtext = "";
		// A new drawable is built from the default background each time.
		fieldEntry.Field.setBackground(toColorDrawable(fieldEntry.FieldInfo.DefaultBackground).getObject());
		fieldEntry.Field.setTextColor(fieldEntry.FieldInfo.DefaultTextColor);
		if (refresh) {
			refreshDisplay();
		}
		return "";
	}

	public String unselectFocusedField() throws Exception {
		// Does nothing unless the visible flag is set. It also leaves the pad showing.
		if (!_iskeyboardvisible) {
			return "";
		}
		int index = _currentindex;
		if (index != -1 && index < _fieldentries.getSize()) {
			unselectField((_tkb_fieldentry) _fieldentries.Get(_currentindex), true);
		}
		return "";
	}

	@Override
	public Object callSub(String s, Object o, Object[] os) throws Exception {
		// The sender is stored so Common.Sender can read it, and SubNotFound leaves the sub lookup
		// to BA.
		BA.senderHolder.set(o);
		return BA.SubDelegator.SubNotFound;
	}

/**
 * isInitialized and enabled are set to true only in _setupcallback; the add, select and raise
 * methods return early until then.
 */
public boolean isInitialized = false;
public boolean enabled = false;
/**
 * The raw host view. _kb_host wraps it only when it is a ViewGroup, and it gives the sizes used
 * for centring, bounds and placement.
 */
public Object _kb_view = null;
public PanelWrapper _kb_host = null;
public List _fieldentries = null;
/**
 * -1 means no field is current; every lookup also checks the index against the list size.
 */
public int _currentindex = -1;
/**
 * A flag kept apart from the pad's real visibility; _selectfield, _setvisible and the hide paths
 * set it.
 */
public boolean _iskeyboardvisible = false;
/**
 * While true, showField and hideField return False and change nothing.
 */
public boolean _isanimating = false;
public boolean _isattached = false;
public boolean _haschanged = false;
public boolean _attachoption = false;
/**
 * Copied into each new entry's RelativeOnFly; getBorderColor also reads it.
 */
public boolean _relativefly = false;
public boolean _nextprevenabled = false;
/**
 * Text length that makes _sid_kb_key commit with auto-advance; 0 turns this off.
 */
public int _autonextlength = 0;
public int _entrycount = 0;
public ConcreteViewWrapper _targetview = null;
public Object _targetobject = null;

/** Keeps the module whose field subs are raised and the view the keypad is shown over. */
public String _setupcallback(Object _ncallback, Object _hostview, boolean _bdoubleclickprotection) throws Exception {
callback = _ncallback;
// A B4A wrapper is unwrapped to its view, and anything else is kept as given.
_kb_view = _hostview instanceof anywheresoftware.b4a.ObjectWrapper ? ((anywheresoftware.b4a.ObjectWrapper<?>) _hostview).getObject() : _hostview;
_kb_host = new PanelWrapper();
// When the host is not a ViewGroup, _kb_host stays uninitialized; _kb_show then throws when it
// builds the pad.
if (_kb_view instanceof ViewGroup) _kb_host.setObject((ViewGroup) _kb_view);
if (_fieldentries == null) _fieldentries = new List();
// Initialize drops any entries registered before.
_fieldentries.Initialize();
_currentindex = -1;
_typedtext = "";
_nextprevenabled = true;
isInitialized = true;
enabled = true;
return "";
}
public String _createkeypadviews() throws Exception {
return _kb_show();
}
/** Centres the keypad frame over the host view. */
public String _applykeypadlayout() throws Exception {
if (_kb_host.IsInitialized() && _sid_kb_frame.IsInitialized()) {
_sid_kb_frame.setLeft((int) ((_kb_host.getWidth() - _sid_kb_frame.getWidth()) / 2.0));
_sid_kb_frame.setTop((int) ((_kb_host.getHeight() - _sid_kb_frame.getHeight()) / 2.0));
}
return "";
}
public String _clearentries() throws Exception {
// The label that was selected keeps its selected colours; only the list and index are reset.
_fieldentries.Clear();
_currentindex = -1;
_typedtext = "";
return "";
}
public String _clearselection() throws Exception {
// A stale index is skipped, so nothing is painted.
if (_currentindex >= 0 && _currentindex < _fieldentries.getSize())
unselectField((_tkb_fieldentry) _fieldentries.Get(_currentindex), false);
return "";
}
/** Selects field i: it takes the selected colours and the keypad shows for it. */
public String _selectfield(int _i) throws Exception {
// The pad is built lazily on the first selection after a host is set.
if (_kb_view != null && !_kb_pad.IsInitialized()) _kb_show();
_typedtext = "";
_setcurrentfield(_i);
// True only when _setcurrentfield accepted the index. With 3 entries, _i = 5 leaves the index
// unchanged, so the flag is false, unless the old index happened to equal 5.
_iskeyboardvisible = _currentindex == _i;
return "";
}
/** Gives the field its default colours; hides the keypad when hide is set. */
public String _deselectfield(_tkb_fieldentry _fe, boolean _refresh, boolean _hide) throws Exception {
unselectField(_fe, _refresh);
// The colours are restored always; the pad is hidden only when hide is set and the pad exists.
if (_hide && _kb_pad.IsInitialized()) {
_kb_pad.setEnabled(false);
_kb_pad.setVisible(false);
isActive = false;
_iskeyboardvisible = false;
}
return "";
}
/** Hands the field's value to the callback module (PrefixRoutine_OnDone or _OnDoneAutoAdvance). */
public String _commitfield(_tkb_fieldentry _fe, boolean _autoadvance) throws Exception {
// The addcomma argument is always false here, which makes no difference to what is called.
if (_autoadvance) return _raiseeventautoadvance(_fe, false);
return _raiseevent(_fe, false, true);
}
public String _enterpressed() throws Exception {
if (_currentindex < 0 || _currentindex >= _fieldentries.getSize()) return "";
_tkb_fieldentry _fe = (_tkb_fieldentry) _fieldentries.Get(_currentindex);
// Enter commits the value, then restores the default look and hides the pad.
_commitfield(_fe, false);
return _deselectfield(_fe, false, true);
}
/** An index outside the field list means no field is current. */
public String _findcurrentfield() throws Exception {
if (_currentindex < 0 || _currentindex >= _fieldentries.getSize()) _currentindex = -1;
return "";
}
public String _updatefield(_tkb_fieldentry _fe, boolean _autoadvance) throws Exception {
// For example, previous "12" and text "123" give true. The autoadvance argument is not read.
_haschanged = !_fe.Field.getText().equals(_fe.FieldInfo_PreviousValue);
return "";
}
/** Leaves a field: raises its value when commit is set, then gives it its default colours. */
public String _applyfieldentry(_tkb_fieldentry _fe, boolean _commit, boolean _refresh) throws Exception {
if (_commit) _commitfield(_fe, false);
return unselectField(_fe, _refresh);
}
public String refreshDisplay() throws Exception {
// Only redraws the pad panel, when it has been built.
if (_kb_pad.IsInitialized()) _kb_pad.Invalidate();
return "";
}
/**
 * From here on, methods forward to the ones above under other names. Several names share one
 * implementation, so changing the target changes all of them.
 */
public _tkb_fieldentry _getcurrententry() throws Exception{
return getCurrentFieldEntry();
}
public boolean _isvisible() throws Exception{
return _iskeyboardvisiblenow();
}
public boolean _hide() throws Exception{
return hideField();
}
public boolean hide() throws Exception{
return hideField();
}
/**
 * The index comes first, then the cursor position.
 */
public String _setposition(int _index,int _pos) throws Exception { return setFieldPosition(_index, _pos); }
public String selectField(int _i) throws Exception { return _selectfield(_i); }
public ColorDrawable _getcolordrawable(cnumerickeypad._tkb_colordrawable _tkb) throws Exception { return _createdrawable(_tkb); }
public boolean _rectsintersect(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r2) throws Exception { return _intersects(_r1, _r2); }
public boolean _clipsframe(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r) throws Exception { return _isoutside(_r); }
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectintersection(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectfitthis,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectmeasurethat) throws Exception { return _placenearby(_rectfitthis, _rectmeasurethat); }
public ColorDrawable toColorDrawable(cnumerickeypad._tkb_colordrawable _tkb) throws Exception { return _createdrawable(_tkb); }
public cnumerickeypad._tkb_colordrawable createColorDrawable(int _backgroundcolor,int _borderradius) throws Exception { return _newcolordrawable(_backgroundcolor, _borderradius); }
public cnumerickeypad._tkb_fieldinfo createFieldInfo(boolean _showwd,boolean _allowdecimals,boolean _allowprevnext,int _defaulttextcolor,cnumerickeypad._tkb_colordrawable _default,int _selectedtextcolor,cnumerickeypad._tkb_colordrawable _selected,String _prefixroutine) throws Exception { return _newfieldinfo(_showwd, _allowdecimals, _allowprevnext, _defaulttextcolor, _default, _selectedtextcolor, _selected, _prefixroutine); }
public _tkb_fieldentry _getactivefield() throws Exception { return getCurrentFieldEntry(); }
/**
 * Like every alias of _addfield, this replaces all entries with the one label and selects it.
 */
public String _show(anywheresoftware.b4a.objects.LabelWrapper _lblwrapper,cnumerickeypad._tkb_fieldinfo _fieldinfo) throws Exception { return _addfield(_lblwrapper, _fieldinfo); }
public boolean _isshowing() throws Exception { return _iskeyboardvisiblenow(); }
public _tkb_fieldentry _getcurrentfield() throws Exception { return getCurrentFieldEntry(); }
public String _showforfield(anywheresoftware.b4a.objects.LabelWrapper _lblwrapper,cnumerickeypad._tkb_fieldinfo _fieldinfo) throws Exception { return _addfield(_lblwrapper, _fieldinfo); }
// the border of the keypad: the first colour while it sits in place, the second while it floats
public int getBorderColor(int _normal,int _floating) throws Exception{ return _relativefly ? _floating : _normal; }
/**
 * Takes the same arguments as _addfields, with reset first.
 */
public String applyTabOrder(boolean _reset,anywheresoftware.b4a.objects.LabelWrapper[] _lblwrapper,cnumerickeypad._tkb_fieldinfo _fieldinfo) throws Exception{ return _addfields(_reset,_lblwrapper,_fieldinfo); }
public String BindLabels(boolean _reset,anywheresoftware.b4a.objects.LabelWrapper[] _lblwrapper,cnumerickeypad._tkb_fieldinfo _fieldinfo) throws Exception{ return _addfields(_reset,_lblwrapper,_fieldinfo); }
public String setTabField(anywheresoftware.b4a.objects.LabelWrapper _lblwrapper,cnumerickeypad._tkb_fieldinfo _fieldinfo) throws Exception{ return _addfield(_lblwrapper,_fieldinfo); }
public cnumerickeypad._tkb_fieldinfo newFieldInfo(boolean _showwd,boolean _allowdecimals,boolean _allowprevnext,int _defaulttextcolor,cnumerickeypad._tkb_colordrawable _default,int _selectedtextcolor,cnumerickeypad._tkb_colordrawable _selected,String _prefixroutine) throws Exception { return _newfieldinfo(_showwd, _allowdecimals, _allowprevnext, _defaulttextcolor, _default, _selectedtextcolor, _selected, _prefixroutine); }
public cnumerickeypad._tkb_fieldinfo CreateField(boolean _showwd,boolean _allowdecimals,boolean _allowprevnext,int _defaulttextcolor,cnumerickeypad._tkb_colordrawable _default,int _selectedtextcolor,cnumerickeypad._tkb_colordrawable _selected,String _prefixroutine) throws Exception { return _newfieldinfo(_showwd, _allowdecimals, _allowprevnext, _defaulttextcolor, _default, _selectedtextcolor, _selected, _prefixroutine); }
public String _clear() throws Exception{ return _clearfields(); }
public String _clearkeypad() throws Exception{ return _clearfields(); }
// what was typed into the field so far is dropped
public String clearEntry() throws Exception{ _typedtext = ""; return ""; }
/**
 * Goes through hideField, so it does nothing while _isanimating is set.
 */
public boolean hideKeypad() throws Exception{ return _hide(); }
}
