package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;

public class cnumerickeypad extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public static class _tkb_fieldentry {
        public boolean DoNextPrev;
        public LabelWrapper Field;
        public _tkb_fieldinfo FieldInfo;
        public String FieldInfo_PreviousValue;
        public boolean IsInitialized;
        public boolean RelativeOnFly;
        public int RelativeX;
        public int RelativeY;

        /**
         * Gives every member a non-null default; the previous value starts as an empty string.
         */
        public void Initialize() {
            this.IsInitialized = true;
            this.Field = new LabelWrapper();
            this.FieldInfo_PreviousValue = "";
            this.FieldInfo = new _tkb_fieldinfo();
            this.DoNextPrev = false;
            this.RelativeOnFly = false;
            this.RelativeX = 0;
            this.RelativeY = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    // Module whose "<prefix>_OnDone" subs receive the field events
    public Object callback = null;

    /**
     * Does nothing while the keypad is disabled.
     */
    public String _clearfields() throws Exception {
        if (!this.enabled) {
            return "";
        }
        // Initializes the list on first use, so clearing before any field was added still works.
        if (!this.fields.IsInitialized()) {
            this.fields.Initialize();
        }
        this.fields.Clear();
        return "";
    }

    public String _showcurrent() throws Exception {
        if (!this.enabled) {
            return "";
        }
        // -1 means no current field; the size check skips an index left past the end after the
        // list shrank or was cleared.
        if (this.currentindex != -1 && this.currentindex < this.fields.getSize()) {
            _raiseevent((_tkb_fieldentry) this.fields.Get(this.currentindex), false, true);
        }
        return "";
    }

    public String _showcurrentautoadvance() throws Exception {
        if (!this.enabled) {
            return "";
        }
        // Passes true for addcomma but still raises "_OnDone", not "_OnDoneAutoAdvance".
        if (this.currentindex != -1 && this.currentindex < this.fields.getSize()) {
            _raiseevent((_tkb_fieldentry) this.fields.Get(this.currentindex), true, true);
        }
        return "";
    }

    public String _raiseevent(_tkb_fieldentry field, boolean addcomma,
            boolean applyformatting) throws Exception {
        if (!this.enabled) {
            return "";
        }
        // Runs before the handler lookup, so the field is updated even when no handler exists.
        _updatefield(field, false);

        // Handler name is PrefixRoutine plus "_OnDone", so prefix "Qty" calls "Qty_OnDone"; if the
        // callback has no such sub, no event is raised.
        if (Common.SubExists(ba, this.callback, field.FieldInfo.PrefixRoutine + "_OnDone")) {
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
        _updatefield(field, true);
        // Same naming as _raiseevent but with the "_OnDoneAutoAdvance" suffix; passes true to
        // _updatefield where _raiseevent passes false.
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
}
