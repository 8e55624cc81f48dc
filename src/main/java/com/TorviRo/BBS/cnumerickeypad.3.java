package com.TorviRo.BBS;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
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
import com.TorviRo.BOBsCommon.ct8textsize;

/**
 * Numeric keypad overlay that attaches to a target view. It keeps per-attachment entry state that
 * _attach resets on every call.
 */
public class cnumerickeypad extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public int _action_up = 0;
    public int _action_move = 0;
    public int _action_down = 0;
    public PanelWrapper _sid_kb_frame = null;
    public EditTextWrapper _sid_kb_edittext = null;
    public PanelWrapper _sid_kb_dragbar = null;
    public LabelWrapper _sid_draghere = null;
    public ImageViewWrapper _sid_soundtoggle = null;
    public PanelWrapper _sid_kb_panel = null;
    public PanelWrapper _sid_kb = null;
    public ButtonWrapper _sid_kb_next = null;
    public ButtonWrapper _sid_kb_clear = null;
    public ButtonWrapper _sid_kb_previous = null;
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
    public BitmapDrawable _mkbsoundon_bitmap = null;
    public BitmapDrawable _mkbsoundoff_bitmap = null;
    public Object _callbackmodule = null;
    public float _dragstartx = 0.0F;
    public float _dragstarty = 0.0F;
    public Phone.PhoneVibrate _vibrator = null;
    public int _vibrateduration = 0;
    public ct8textsize _textsizer = null;

    // Attaches the keypad to a target view and resets the entry state
    public String _attach(Object callbackModule,
            Object targetView, boolean option) throws Exception {
        _targetobject = targetView;
        // Wraps the raw object as a view wrapper so view methods can be called on it. The
        // unwrapped object stays in _targetobject. The cast fails if targetView is not an Android
        // View.
        _targetview = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) targetView);
        _callbackmodule = callbackModule;
        _attachoption = option;
        _entrytext = "";
        // Index -1 means no entry is selected yet. The entry list is cleared a few lines below.
        _entryindex = -1;
        // Removes the keypad built by an earlier attach before new views are created. Without
        // this, attaching again would stack a second keypad on the layout.
        if (_keypadroot.IsInitialized()) {
            _keypadroot.RemoveView();
        }
        _createkeypadviews();
        _applykeypadlayout();
        _entrylist.Initialize();
        _haschanged = false;
        _isattached = true;
        // The array index equals the digit value, so _digitbuttons[7] is the 7 key. It is built
        // after the views are created so it holds the current buttons.
        _digitbuttons = new ButtonWrapper[]{_sid_kb_0,
                _sid_kb_1, _sid_kb_2, _sid_kb_3, _sid_kb_4, _sid_kb_5, _sid_kb_6, _sid_kb_7, _sid_kb_8, _sid_kb_9};
        _ime.Initialize("");
        return "";
    }

    public String _class_globals() throws Exception {
        // The values 1, 2 and 0 match Android's MotionEvent ACTION_UP, ACTION_MOVE and ACTION_DOWN
        // codes.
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
        _callbackmodule = new Object();
        _keypadroot = new PanelWrapper();
        _dragstartx = -1.0F;
        _dragstarty = -1.0F;
        _entrytext = "";
        _entrylist = new List();
        _entryindex = -1;
        _ime = new IME();
        _vibrator = new Phone.PhoneVibrate();
        // PhoneVibrate durations are in milliseconds, so key feedback lasts a quarter second.
        _vibrateduration = 250;
        _keycount = 0;
        _textsizer = new ct8textsize();
        // The array has zero length, so this loop never runs. _attach replaces it with the ten
        // digit buttons.
        int length = (_digitbuttons = new ButtonWrapper[0]).length;
        for (; i < length; i++) {
            _digitbuttons[i] = new ButtonWrapper();
        }
        return "";
    }
}
