package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;

public class cnumerickeypad extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    // Module whose <PrefixRoutine>_NextField / _PrevField subs are raised
    public Object _callbackmodule = null;

    public static class _tkb_fieldentry{
        public boolean DoNextPrev;
        public anywheresoftware.b4a.objects.LabelWrapper Field;
        public _tkb_fieldinfo FieldInfo;
        public String FieldInfo_PreviousValue;
        public boolean IsInitialized;
        public boolean RelativeOnFly;
        public int RelativeX;
        public int RelativeY;
        public void Initialize() {
            IsInitialized = true;
            Field = new anywheresoftware.b4a.objects.LabelWrapper();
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

    // Handles a key of the numeric keypad; the button's tag tells which key was pressed
    public String _sid_kb_key(ButtonWrapper wrapper) throws Exception{
        _findcurrentfield();
        int index = _currentindex;
        if (index == -1) {
            return "";
        }
        // Taken after the -1 check; the key handlers below all act on this entry.
        _tkb_fieldentry _current = (_tkb_fieldentry) _fields.Get(_currentindex);
        if (wrapper.getTag().equals("Enter")) {
            _enterpressed();
            return "";
        }
        if (wrapper.getTag().equals("Clr")) {
            _typedtext = "";
            ((_tkb_fieldentry) _fields.Get(_currentindex)).Field.setText(BA.ObjectToCharSequence(_typedtext));
            return "";
        }
        if (!wrapper.getTag().equals(">") && !wrapper.getTag().equals("<")) {
            // Ordinary key: append it to the typed text
            _typedtext = _typedtext + BA.ObjectToString(wrapper.getTag());
            _tkb_fieldentry _entry = (_tkb_fieldentry) _fields.Get(_currentindex);
            _entry.Field.setText(BA.ObjectToCharSequence(_typedtext));
            // Auto-advance fires once, when the label text reaches exactly the set length;
            // resetting it to 0 first stops a later key from committing again.
            if (_autonextlength > 0 && _entry.Field.getText().length() == _autonextlength) {
                _autonextlength = 0;
                _commitfield(_entry, true);
            }
            return "";
        }
        // Without DoNextPrev, navigation is passed to the callback module; nothing is raised when
        // its PrefixRoutine sub does not exist.
        if (!_current.DoNextPrev) {
            // Let the caller decide which field comes next
            _commitfield(_current, false);
            if (wrapper.getTag().equals(">")) {
                if (Common.SubExists(ba, _callbackmodule, _current.FieldInfo.PrefixRoutine + "_NextField")) {
                    // The call is delayed, so the callback runs after this handler returns and
                    // after the field is deselected below.
                    Common.CallSubDelayed3(ba, _callbackmodule, _current.FieldInfo.PrefixRoutine + "_NextField",
                            _current.Field, _current.FieldInfo_PreviousValue);
                }
            } else if (Common.SubExists(ba, _callbackmodule, _current.FieldInfo.PrefixRoutine + "_PrevField")) {
                Common.CallSubDelayed3(ba, _callbackmodule, _current.FieldInfo.PrefixRoutine + "_PrevField",
                        _current.Field, _current.FieldInfo_PreviousValue);
            }
            if (index != -1) {
                _deselectfield(_current, false, true);
            }
            return "";
        }
        // In next/previous mode the typed text is cleared before moving, so the new field starts
        // empty.
        _typedtext = "";
        int next;
        if (wrapper.getTag().equals(">")) {
            // Next visible and enabled field, wrapping around to the start
            int last = _fields.getSize() - 1;
            for (next = _currentindex + 1; next <= last; next++) {
                _tkb_fieldentry _entry = (_tkb_fieldentry) _fields.Get(next);
                if (_entry.Field.getVisible() && _entry.Field.getEnabled()) {
                    break;
                }
            }
            // Reached only when no visible, enabled field follows the current one; the search
            // restarts at index 0 and can land back on the current field itself.
            if (next >= _fields.getSize()) {
                int lastWrapped = _fields.getSize() - 1;
                for (next = 0; next <= lastWrapped; next++) {
                    _tkb_fieldentry _entry = (_tkb_fieldentry) _fields.Get(next);
                    if (_entry.Field.getVisible() && _entry.Field.getEnabled()) {
                        break;
                    }
                }
                // If no field at all is visible and enabled, next ends at the list size, so the
                // key press is dropped and the current field stays selected.
                if (next < 0 || next >= _fields.getSize()) {
                    return "";
                }
            }
        } else {
            // Previous visible and enabled field, wrapping around to the end
            for (next = _currentindex - 1; next >= 0; next--) {
                _tkb_fieldentry _entry = (_tkb_fieldentry) _fields.Get(next);
                if (_entry.Field.getVisible() && _entry.Field.getEnabled()) {
                    break;
                }
            }
            // The backward search runs out at -1; it then scans from the last entry down, so
            // pressing "<" on the first field moves to the last usable one.
            if (next < 0) {
                for (next = _fields.getSize() - 1; next >= 0; next--) {
                    _tkb_fieldentry _entry = (_tkb_fieldentry) _fields.Get(next);
                    if (_entry.Field.getVisible() && _entry.Field.getEnabled()) {
                        break;
                    }
                }
                // A failed wrapped search leaves next at -1; returning here keeps the current
                // field selected instead of passing -1 on.
                if (next < 0 || next >= _fields.getSize()) {
                    return "";
                }
            }
        }
        // The earlier return on -1 means index is never -1 here; next is a valid index too, so the
        // last argument is always false.
        if (index != -1) {
            _deselectfield(_current, false, next == -1);
        }
        if (next != -1) {
            _selectfield(next);
        }
        return "";
    }
}
