package com.TorviRo.BBS;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import com.TorviRo.BOBsCommon.ct8textsize;

public class cnumerickeypad extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public int _action_up = 0;
	public PanelWrapper _sid_kb_frame = null;
    public EditTextWrapper _sid_kb_edittext = null;
    public LabelWrapper _sid_draghere = null;
    public ButtonWrapper _sid_kb_next = null;
    public ButtonWrapper _sid_kb_clear = null;
    public ButtonWrapper _sid_kb_previous = null;
    public ButtonWrapper _sid_kb_decimal = null;
    public ButtonWrapper _sid_kb_enter = null;
    public BitmapDrawable _mkbsoundon_bitmap = null;
    public BitmapDrawable _mkbsoundoff_bitmap = null;
	public ct8textsize textSizer = null;
	public boolean _keypress_onkey(Object _view, int _keycode, Object _event) throws Exception{
        Reflection _r = null;

        // The back key returns false so the system still handles it. It never reaches the switch
        // below.
        if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
            return false;
        }
        _r = new Reflection();
        _r.Target = _event;
        // only the key release is handled
        if ((int) (BA.ObjectToNumber(_r.RunMethod("getAction")))!=_action_up) { 
            return false;
        }
        // KEYCODE_0 is 7, so subtracting 7 gives indices 0 to 9. For example, KEYCODE_5 (12)
        // presses _kb_keys[5].
        if (_keycode>=anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_0 && _keycode<=anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_9) { 
            // digit keys map onto the keypad buttons in order
            _sid_kb_key(_kb_keys[_keycode-7]);
            return true;
        }
        // numeric keypad digits
        if (_keycode>=144 && _keycode<=153) { 
            // Key codes 144 to 153 give indices 0 to 9. There is no return here, so control
            // continues into the switch. These codes are not listed there, so the event ends up
            // reported as unhandled.
            _sid_kb_key(_kb_keys[_keycode-144]);
        }
        boolean _shift = false;
        _shift = BA.ObjectToString(_r.RunMethod("isShiftPressed")).equalsIgnoreCase("true");
        // The case number is the position of the key code in this list. DEL is case 0, ENTER is 1,
        // and the raw codes 28 and 122 are cases 7 and 8.
        switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_DEL,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_ENTER,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_PERIOD,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_TAB,93,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,92,28,122)) {
            case 0: {
                // backspace: drop the last character and show the text in the current field
                if (_kb_text.length()>0) {
                    _kb_text = _kb_text.substring((int) (0),(int) (_kb_text.length()-1));
                }
                ((_tkb_fieldentry) _kb_fields.Get(_kb_fieldindex)).Field.setText(BA.ObjectToCharSequence(_kb_text));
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
            // With Shift held, TAB and code 93 move to the previous field. Without Shift, they
            // move to the next field.
            case 3: 
            case 4: {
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

        // Without a host view, nothing is built or shown.
        if (_kb_view != null) { 
            if (_kb_pad.IsInitialized()) {
                _kb_pad.RemoveView();
            }
            if (_kb_pad.IsInitialized() == false) {
                _kb_pad.Initialize(ba,"KeyBoardPad");
                _kb_pad.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
                _kb_pad.setVisible(false);
                _kb_pad.setEnabled(false);
                // the host view has to be a ViewGroup to take the pad
                if (!(_kb_view instanceof ViewGroup)) {
                    throw new NullPointerException();
                }
                _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _kb_view);
                // The pad covers the whole host, starting at its top-left corner.
                _p.AddView((android.view.View)(_kb_pad.getObject()),(int) (0),(int) (0),_kb_host.getWidth(),_kb_host.getHeight());
                // The user preference decides which of the two layouts is loaded. The layout is
                // expected to supply the _sid_ views used below.
                if (cuserpreferences.isSmallKeyboard(ba)) {
                    _kb_pad.LoadLayout("sNumericKeyPad_Small",ba);
                }
                else {
                    _kb_pad.LoadLayout("sNumericKeyPad",ba);
                }
                _kb_sound.Initialize();
                _kb_sound.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kbsound.ogg");
                _mkbsoundon_bitmap.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"speakeron.png").getObject());
                _mkbsoundoff_bitmap.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"speakeroff.png").getObject());
                // The pad is initialized by now, so this nested call does not enter the build
                // block again.
                _kb_show();
                // center the keypad frame in the host
                _sid_kb_frame.setLeft((int) ((_kb_host.getWidth()-_sid_kb_frame.getWidth())/(double)2));
                _sid_kb_frame.setTop((int) ((_kb_host.getHeight()-_sid_kb_frame.getHeight())/(double)2));
                _r = new Reflection();
                _r.Target = (Object)(_sid_kb_edittext.getObject());
                // Hardware key events on the edit text are routed to _keypress_onkey. The view
                // must be focusable and hold focus to receive them.
                _r.SetOnKeyListener(ba,"KeyPress_OnKey");
                _r.RunMethod2("setFocusable","True","java.lang.boolean");
                _r.RunMethod2("setFocusableInTouchMode","True","java.lang.boolean");
                _sid_kb_edittext.RequestFocus();
                // The drag label's text is fitted to a single line and is never enlarged.
                textSizer.fitSingleLineNoLarger(_sid_draghere.getObject());
            }
        }
        return "";
    }
	/**
	 * This record describes one field the keypad can edit. It holds the target label, its earlier
	 * text, and navigation and positioning flags.
	 */
	public static class _tkb_fieldentry{
		public boolean IsInitialized;
		public LabelWrapper Field;
		public String FieldInfo_PreviousValue;
		public _tkb_fieldinfo FieldInfo;
		public boolean DoNextPrev;
		public boolean RelativeOnFly;
		public int RelativeX;
		public int RelativeY;
		/**
		 * All fields are reset to empty or false defaults, and IsInitialized is marked true.
		 */
		public void Initialize() {
			IsInitialized = true;
			Field = new LabelWrapper();
			FieldInfo_PreviousValue = "";
			FieldInfo = new _tkb_fieldinfo();
			DoNextPrev = false;
			RelativeOnFly = false;
			RelativeX = 0;
			RelativeY = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
	}}
}
