package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;
import com.TorviRo.BOBsCommon.crelativeposition;

/**
 * Numeric keypad that steps through a list of registered fields and drives a floating keypad frame
 * inside a parent panel.
 */
public class cnumerickeypad extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public int _action_down = 0;
    public PanelWrapper _sid_kb_frame = null;
    public EditTextWrapper _sid_kb_edittext = null;
    public ImageViewWrapper _sid_soundtoggle = null;
    public ButtonWrapper _sid_kb_next = null;
    public ButtonWrapper _sid_kb_previous = null;
    public ButtonWrapper _sid_kb_decimal = null;
    public ButtonWrapper _sid_kb_wd = null;
    public ButtonWrapper _sid_kb_enter = null;
    public BitmapDrawable _mkbsoundon_bitmap = null;
    public BitmapDrawable _mkbsoundoff_bitmap = null;
    public Object _callbackmodule = null;
    public float _touchx = 0.0F;
    public float _touchy = 0.0F;

    /**
     * Per-field state kept in the keypad's field list: the target label, its settings, and its
     * text when it was last selected.
     */
    public static class _tkb_fieldentry {
        public boolean DoNextPrev;
        public LabelWrapper Field;
        public _tkb_fieldinfo FieldInfo;
        public String FieldInfo_PreviousValue;
        public boolean IsInitialized;
        public boolean RelativeOnFly;
        public int RelativeX;
        public int RelativeY;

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
        }
    }

    /**
     * Does nothing unless the keypad is ready and the index is within the field list, so an
     * out-of-range index leaves the current field and frame unchanged.
     */
    public String _setcurrentfield(int _findex) throws Exception {
        com.TorviRo.BBS.cnumerickeypad._tkb_fieldentry _entry = null;
        int _currentleft = 0;
        int _currenttop = 0;
        CanvasWrapper.RectWrapper _entityrect = null;
        CanvasWrapper.RectWrapper _frmrect = null;
        CanvasWrapper.RectWrapper _intersectrect = null;
        if (!_isready) {
            return "";
        }
        _keyboardutil.HideKeyboard(ba);
        if (_findex >= 0 && _findex < _keypadfields.getSize()) {
            _currentindex = _findex;
            if (_findex == -1) {
                return "";
            }
            _entry = (com.TorviRo.BBS.cnumerickeypad._tkb_fieldentry) (_keypadfields.Get(_findex));
            _entry.Field.setBackground(_getcolordrawable(_entry.FieldInfo.SelectedBackground).getObject());
            _entry.Field.setTextColor(_entry.FieldInfo.SelectedTextColor);
            // The field's text is recorded at selection time, before any keypad input reaches it.
            _entry.FieldInfo_PreviousValue = _entry.Field.getText();
            if (!_progresspanel.IsInitialized()) {
                _updatesoundtoggle();
            }
            _updatesoundtoggle();
            // Only the first selection shows the panel and takes focus; later selections just move
            // the highlight.
            if (!_isactive) {
                _isactive = true;
                _sid_kb_edittext.RequestFocus();
                _progresspanel.setEnabled(true);
                _progresspanel.setVisible(true);
            }
            // Raised on every call so the panel stays above views added since the last selection.
            _progresspanel.BringToFront();
            _entry = (com.TorviRo.BBS.cnumerickeypad._tkb_fieldentry) (_keypadfields.Get(_currentindex));
            // The hook name is built from the field's prefix, e.g. prefix "Qty" calls
            // "Qty_MoveTo", and it runs only if the callback module defines it.
            if (Common.SubExists(ba, _callbackmodule, _entry.FieldInfo.PrefixRoutine + "_MoveTo")) {
                Common.CallSubNew2(ba, _callbackmodule, _entry.FieldInfo.PrefixRoutine + "_MoveTo", _entry.Field);
            }
            // Both optional keys are hidden first so settings from the previous field never carry
            // over; only the decimal key can be shown again here.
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
            // The field's position comes from crelativeposition, so its rectangle can be tested
            // against the frame's left and top.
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
                // The frame jumps to the top-left corner of the overlap between the field and the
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
        _sid_kb_key(_sid_kb_enter);
        return "";
    }

    public String _sid_kb_edittext_focuschanged(boolean _hasfocus) throws Exception {
        // While the keypad is active, focus is pulled back to the edit text whenever it leaves, so
        // key input keeps arriving there.
        if (_isactive && !_hasfocus) {
            _sid_kb_edittext.RequestFocus();
        }
        return "";
    }

    public String _sid_kb_edittext_textchanged(String _old, String _new) throws Exception {
        String _vnew = "";
        int _result = 0;
        Common.LogImpl("0103284738", "cNumericKeyPad - TextChanged - Old::" + _old + "  New:" + _new, 0);
        // Only non-empty numeric text is examined; other text is left in place.
        if (_new.length() > 0 && Common.IsNumber(_new)) {
            Common.LogImpl("0103284743", "cNumericKeyPad::sID_KB_EditText_TextChange Old["
                    + Common.SmartStringFormatter("", _old) + "]  New["
                    + Common.SmartStringFormatter("", _new) + "]", 0);
            // Only the first character decides: "7" or "42" clears the box, while "-5" passes
            // IsNumber but starts with "-", so it is kept.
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
        // The down event stores the anchor point; later events move the frame by the offset from
        // it. The anchor is never moved, so the touch coordinates are taken as relative to the
        // frame, which moves along with the finger.
        if (_action == _action_down) {
            _touchx = _x;
            _touchy = _y;
        } else {
            _oldleft = _sid_kb_frame.getLeft();
            _oldtop = _sid_kb_frame.getTop();
            _sid_kb_frame.setLeft((int) (_sid_kb_frame.getLeft() + _x - _touchx));
            _sid_kb_frame.setTop((int) (_sid_kb_frame.getTop() + _y - _touchy));
            // Each axis is undone on its own, so a drag past one edge can still slide along the
            // other. With a parent width of 800 and a frame width of 300, left must stay within 0
            // to 500.
            if (_sid_kb_frame.getLeft() < 0
                    || _sid_kb_frame.getLeft() > _parentpanel.getWidth() - _sid_kb_frame.getWidth()) {
                _sid_kb_frame.setLeft(_oldleft);
            }
            if (_sid_kb_frame.getTop() < 0
                    || _sid_kb_frame.getTop() > _parentpanel.getHeight() - _sid_kb_frame.getHeight()) {
                _sid_kb_frame.setTop(_oldtop);
            }
        }
        return "";
    }
}
