package com.TorviRo.BBS;

import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;

// Player setup class: the resumable sub that checks a player entry field, reports any
// invalid value and moves the cursor back to it.
public class pfwplayerssetup extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public IME _ime = null;
    public LabelWrapper _sfwsplayer_team = null;
    public cnumerickeypad _numerickeypad = null;
    public cfwrecord _fwrecord = null;
    public cmsgbox _msgbox = null;
    public cdate _date = null;
    public cgenfuncs _genfuncs = null;

    /**
     * Coroutine behind FieldCheck. Each call of resume runs states until it has to wait for a
     * message box or it finishes. The result is true when the field is valid, or when the field
     * name is not handled.
     */
    public static class ResumableSub_FieldCheck extends BA.ResumableSub {
        int _value = 0;
        int _value2 = 0;
        boolean _rc = false;
        boolean _movecursor = false;
        B4XViewWrapper _field = null;
        EditTextWrapper _namefield = null;
        String _name = "";
        int _msgboxresult = 0;
        Object _nothing = null;
        pfwplayerssetup parent;
        String _fieldname;
        Object _fieldobj;
        boolean _msgalert;
        boolean _move;

        public ResumableSub_FieldCheck(pfwplayerssetup parent, String fieldname, Object fieldobj, boolean msgalert,
                boolean move) {
            this.parent = parent;
            _fieldname = fieldname;
            _fieldobj = fieldobj;
            _msgalert = msgalert;
            _move = move;
        }

        /**
         * State -1 means finished. States 96 to 101 are the resume points after a WaitFor. Each
         * one jumps back to the state that marks the field invalid, so the flags are set only
         * after the box is closed.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    // Reached only if resume is called again after the sub has already returned.
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    // _rc starts as true, so a check that never reaches a failing branch reports
                    // the field as valid.
                    case 0:
                        state = 1;
                        _value = 0;
                        _value2 = 0;
                        _rc = true;
                        _movecursor = false;
                        _field = new B4XViewWrapper();
                        // Every branch except the name check reads its text through this generic
                        // view wrapper.
                        _field = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _fieldobj);
                        continue;
                    // Field names not in this list leave state at 88. They return true, and no
                    // message or cursor move happens.
                    case 1:
                        // Dispatch on the field being checked
                        state = 88;
                        switch (BA.switchObjectToInt(_fieldname, "sFWSPlayer_Name",
                                "sFWSPlayer_Avg", "sFWSPlayer_Team", "sFWSPlayer_Posn", "sFWSPlayer_Lane", "-DOB-")) {
                            case 0:
                                state = 3;
                                break;
                            case 1:
                                state = 25;
                                break;
                            case 2:
                                state = 35;
                                break;
                            case 3:
                                state = 45;
                                break;
                            case 4:
                                state = 69;
                                break;
                            case 5:
                                state = 87;
                                break;
                        }
                        continue;

                    // Player name: must not be empty
                    case 3:
                        state = 4;
                        _namefield = new EditTextWrapper();
                        // _fieldobj must be an EditText here. A different view type makes this
                        // cast throw.
                        _name = (_namefield = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(),
                                (EditText) _fieldobj)).getText();
                        continue;
                    case 4:
                        state = 9;
                        // The name is trimmed only when it is non-empty. A name of only spaces
                        // trims to "" and then fails the check below.
                        if (_name.length() > 0) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 9;
                        _name = _name.trim();
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = 23;
                        if (_name.length() == 0) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        continue;
                    case 13:
                        state = 16;
                        if (_msgalert) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
                        // Execution stops here until the message box raises "complete". It then
                        // carries on at state 96, which reads the button result and goes on to
                        // state 16.
                        Common.WaitFor("complete", ba, this,
                                parent._msgbox._showmessage("Name must be specified for player", "Invalid Player Name"));
                        state = 96;
                        return;
                    case 16:
                        state = 17;
                        _rc = false;
                        _movecursor = true;
                        continue;
                    // The cursor moves only when the check failed and the caller passed move =
                    // true.
                    case 17:
                        state = 22;
                        if (_movecursor && _move) {
                            state = 19;
                        }
                        continue;
                    case 19:
                        state = 22;
                        parent._ime.ShowKeyboard(_namefield.getObject());
                        continue;
                    // This is the early return for the name branch. A valid name instead goes on
                    // through 23 to the common exit at 88.
                    case 22:
                        state = 23;
                        Common.ReturnFromResumableSub(this, _rc);
                        return;
                    case 23:
                        state = 88;
                        continue;

                    // Player average: 0 to 300
                    case 25:
                        state = 26;
                        _value = (int) cgenfuncs._parsenumber(ba, _field.getText());
                        continue;
                    case 26:
                        state = 33;
                        if (_value >= 0 && _value <= 300) {
                            continue;
                        }
                        state = 28;
                        continue;
                    case 28:
                        state = 29;
                        continue;
                    case 29:
                        state = 32;
                        if (_msgalert) {
                            state = 31;
                        }
                        continue;
                    case 31:
                        state = 32;
                        Common.WaitFor("complete", ba, this,
                                parent._msgbox._showmessage("Range is 0 to 300", "Invalid Player Average"));
                        state = 97;
                        return;
                    case 32:
                        state = 33;
                        _rc = false;
                        _movecursor = true;
                        continue;
                    case 33:
                        state = 88;
                        continue;

                    // Team number: 0 to 99
                    case 35:
                        state = 36;
                        _value = (int) cgenfuncs._parsenumber(ba, _field.getText());
                        continue;
                    case 36:
                        state = 43;
                        if (_value >= 0 && _value <= 99) {
                            continue;
                        }
                        state = 38;
                        continue;
                    case 38:
                        state = 39;
                        continue;
                    case 39:
                        state = 42;
                        if (_msgalert) {
                            state = 41;
                        }
                        continue;
                    case 41:
                        state = 42;
                        Common.WaitFor("complete", ba, this,
                                parent._msgbox._showmessage("Range is 0 to 99", "Invalid Team Number"));
                        state = 98;
                        return;
                    case 42:
                        state = 43;
                        _rc = false;
                        _movecursor = true;
                        continue;
                    case 43:
                        state = 88;
                        continue;

                    // Player position: up to 99 for team 99, else 0 to 9
                    case 45:
                        state = 46;
                        _value = (int) cgenfuncs._parsenumber(ba, _field.getText());
                        _value2 = (int) cgenfuncs._parsenumber(ba, parent._sfwsplayer_team.getText());
                        continue;
                    case 46:
                        state = 67;
                        // For team 99, only values above 99 are rejected. Example: position 42
                        // passes for team 99 but fails for any other team.
                        if (_value2 == 99) {
                            state = 48;
                            continue;
                        }
                        state = 58;
                        continue;
                    case 48:
                        state = 49;
                        continue;
                    case 49:
                        state = 56;
                        if (_value > 99) {
                            state = 51;
                        }
                        continue;
                    case 51:
                        state = 52;
                        continue;
                    case 52:
                        state = 55;
                        if (_msgalert) {
                            state = 54;
                        }
                        continue;
                    // This uses _showmessage, while the 0 to 9 position message at 296 uses
                    // _showalert. Both resume through WaitFor "complete".
                    case 54:
                        state = 55;
                        Common.WaitFor("complete", ba, this,
                                parent._msgbox._showmessage("Range is 0 to 99", "Invalid Player Position"));
                        state = 99;
                        return;
                    case 55:
                        state = 56;
                        _rc = false;
                        _movecursor = true;
                        continue;
                    case 56:
                        state = 67;
                        continue;
                    case 58:
                        state = 59;
                        continue;
                    case 59:
                        state = 66;
                        if (_value >= 0 && _value <= 9) {
                            continue;
                        }
                        state = 61;
                        continue;
                    case 61:
                        state = 62;
                        continue;
                    case 62:
                        state = 65;
                        if (_msgalert) {
                            state = 64;
                        }
                        continue;
                    case 64:
                        state = 65;
                        Common.WaitFor("complete", ba, this,
                                parent._msgbox._showalert("Range is 0 to 9", "Invalid Player Position"));
                        state = 100;
                        return;
                    case 65:
                        state = 66;
                        _rc = false;
                        _movecursor = true;
                        continue;
                    case 66:
                        state = 67;
                        continue;
                    case 67:
                        state = 88;
                        continue;

                    // Lane number: 0, 99 (subs) or within the record's lane range
                    case 69:
                        state = 70;
                        _value = (int) cgenfuncs._parsenumber(ba, _field.getText());
                        continue;
                    case 70:
                        state = 85;
                        // A record with no lanes skips the lane check entirely, so any number is
                        // accepted.
                        if (parent._fwrecord._getlanecount() != 0L) {
                            state = 72;
                        }
                        continue;
                    case 72:
                        state = 73;
                        continue;
                    case 73:
                        state = 84;
                        // Lanes 0 and 99 are always accepted once lanes exist, whatever the
                        // record's min and max are.
                        if (_value != 0 && _value != 99) {
                            state = 75;
                        }
                        continue;
                    case 75:
                        state = 76;
                        continue;
                    case 76:
                        state = 83;
                        if (_value >= parent._fwrecord._getminlane() && _value <= parent._fwrecord._getmaxlane()) {
                            continue;
                        }
                        state = 78;
                        continue;
                    case 78:
                        state = 79;
                        continue;
                    case 79:
                        state = 82;
                        if (_msgalert) {
                            state = 81;
                        }
                        continue;
                    case 81:
                        state = 82;
                        // The message is built from the record's current limits, for example
                        // "Range is 1 to 12 or 99 (for subs)".
                        Common.WaitFor("complete", ba, this,
                                parent._msgbox._showalert("Range is "
                                        + BA.NumberToString(parent._fwrecord._getminlane())
                                        + " to "
                                        + BA.NumberToString(parent._fwrecord._getmaxlane())
                                        + " or 99 (for subs)", "Invalid Lane Number"));
                        state = 101;
                        return;
                    case 82:
                        state = 83;
                        _rc = false;
                        _movecursor = true;
                        continue;
                    case 83:
                        state = 84;
                        continue;
                    case 84:
                        state = 85;
                        continue;
                    case 85:
                        state = 88;
                        continue;

                    // Date of birth: parsed only, never moves the cursor
                    case 87:
                        state = 88;
                        _value = (int) parent._date._parsedob(_field.getText());
                        _movecursor = false;
                        _move = false;
                        continue;

                    // Reopen the keypad on the failing field when requested
                    case 88:
                        state = 95;
                        if (_msgalert) {
                            state = 90;
                        }
                        continue;
                    case 90:
                        state = 91;
                        continue;
                    case 91:
                        state = 94;
                        if (_movecursor && _move) {
                            state = 93;
                        }
                        continue;
                    case 93:
                        state = 94;
                        // The view behind _field is cast to TextView so the keypad can edit it as
                        // a label.
                        parent._numerickeypad._edit_byfield((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                (TextView) _field.getObject()));
                        continue;
                    case 94:
                        state = 95;
                        continue;
                    // This is the common exit for every branch except the name branch.
                    case 95:
                        state = -1;
                        Common.ReturnFromResumableSub(this, _rc);
                        return;

                    // Resume points after the message boxes close
                    case 96:
                        state = 16;
                        _msgboxresult = (Integer) result[0];
                        continue;
                    case 97:
                        state = 32;
                        _msgboxresult = (Integer) result[0];
                        continue;
                    case 98:
                        state = 42;
                        _msgboxresult = (Integer) result[0];
                        continue;
                    case 99:
                        state = 55;
                        _msgboxresult = (Integer) result[0];
                        continue;
                    case 100:
                        state = 65;
                        _msgboxresult = (Integer) result[0];
                        continue;
                    // This box comes from _showalert. Its result is stored in _nothing and is not
                    // cast to Integer like the others.
                    case 101:
                        state = 82;
                        _nothing = result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
