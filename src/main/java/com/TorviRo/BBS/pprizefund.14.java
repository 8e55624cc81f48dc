package com.TorviRo.BBS;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;

public class pprizefund extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public static class _tcuttofields{
        public boolean IsInitialized;
        public LabelWrapper AfterGame;
        public LabelWrapper CutTo;
        public LabelWrapper LosersPaid;
        public LabelWrapper LosersTotal;

        public void Initialize() {
            IsInitialized = true;
            AfterGame = new LabelWrapper();
            CutTo = new LabelWrapper();
            LosersPaid = new LabelWrapper();
            LosersTotal = new LabelWrapper();
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _tcuttocalcfields{
        public boolean IsInitialized;
        public LabelWrapper MinusPlayers;
        public LabelWrapper NumberPlayers;
        public LabelWrapper OutputTotalTo;

        public void Initialize() {
            IsInitialized = true;
            NumberPlayers = new LabelWrapper();
            MinusPlayers = new LabelWrapper();
            OutputTotalTo = new LabelWrapper();
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public Common __c = null;
    public LabelWrapper _ssp_numberplayers = null;
    public cnumerickeypad numberKeypad = null;
    public cgenfuncs genFuncs = null;
    public static class ResumableSub_CLPF_Cut_Field_OnDone extends BA.ResumableSub {
        public ResumableSub_CLPF_Cut_Field_OnDone(com.TorviRo.BBS.pprizefund parent,anywheresoftware.b4a.objects.LabelWrapper _field,String _previousvalue) {
            this.parent = parent;
            this._field = _field;
            this._previousvalue = _previousvalue;
        }
        com.TorviRo.BBS.pprizefund parent;
        anywheresoftware.b4a.objects.LabelWrapper _field;
        String _previousvalue;
        int _totalentries = 0;
        int _teams = 0;
        int _cutnumber = 0;
        boolean _iscuttofield = false;
        boolean _errorteams = false;
        boolean _errorplayers = false;
        boolean _errorcutgame = false;
        pprizefund._tcuttofields _cuttofield = null;
        LabelWrapper _whichfield = null;
        pprizefund._tcuttofields[] group13;
        int index13;
        int groupLen13;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            // Validates the edited cut-to field against the number of entries
            while (true) {
                switch (state) {
                    // State -1 ends the routine; every validation failure path returns earlier,
                    // after restoring the previous text.
                    case -1:
                        return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// A non-numeric entry is rejected by putting back the text the field had before editing, so later
// parsing never sees it.
if (!parent.__c .IsNumber(_field.getText())) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 _field.setText(BA.ObjectToCharSequence(_previousvalue));
if (true) return;

case 4:
this.state = 5;
// Starts with the player count as the cap; a numbered CutTo field found in the scan below replaces
// it.
_totalentries = (int) (Double.parseDouble(parent._ssp_numberplayers.getText()));
// Teams are half the entries, truncated: 9 players give 4 teams.
_teams = (int) (_totalentries/(double)2);
_cutnumber = (int) (0);
_iscuttofield = parent.__c .False;
_errorteams = parent.__c .False;
_errorplayers = parent.__c .False;
_errorcutgame = parent.__c .False;
parent.__c .LogImpl("0178520080",("Field Value:"+parent.__c .SmartStringFormatter("",(Object)(_field.getText()))),0);
if (true) break;

case 5:
// iterate over all cut-to field groups
this.state = 15;
// Walks every cut-to group until the edited field is found, so the cap ends up coming from the
// last numeric CutTo before it.
group13 = parent._cuttofields;
index13 = 0;
groupLen13 = group13.length;
this.state = 69;
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 11;
// Reference match on the wrapper; only a CutTo label marks the edit as a cut-to field.
if (_field.equals((Object)(_cuttofield.CutTo))) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent.__c .LogImpl("0178520084",("Found CutTo Field"),0);
_iscuttofield = parent.__c .True;
// leave the loop
this.state = 15;
if (true) break;

case 11:
this.state = 14;
if (parent.__c .IsNumber(_cuttofield.CutTo.getText())) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
// The previous group's cut-to value limits how far the next cut can go, e.g. cutting to 8 leaves 4
// teams.
_totalentries = (int) (Double.parseDouble(_cuttofield.CutTo.getText()));
_teams = (int) (_totalentries/(double)2);
if (true) break;

case 14:
this.state = 70;
;
 if (true) break;

case 15:
this.state = 18;
// Rechecked after the scan because the text is parsed next; an invalid value restores the old text
// and stops.
if (parent.__c .IsNumber(_field.getText())==parent.__c .False) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
_field.setText(BA.ObjectToCharSequence(_previousvalue));
if (true) return;

case 18:
this.state = 19;
;
_cutnumber = (int) (Double.parseDouble(_field.getText()));
parent.__c .LogImpl("0178520102",("MaxCuts:"+parent.__c .SmartStringFormatter("",(Object)(_totalentries))),0);
if (true) break;

case 19:
this.state = 57;
if (_iscuttofield) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 51;
// In cuts-by-players mode doubles teams are capped by team count and others by player count.
if (parent.options._isoption_cutsbyplayers()) { 
this.state = 24;
}else {
this.state = 40;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 38;
if (parent.options._issubtype_doublesteam()) { 
this.state = 27;
}else {
this.state = 33;
}if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 31;
// Cutting to more teams than exist, e.g. 5 when the cap gives 4, is an error.
if (_cutnumber>_teams) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
_errorteams = parent.__c .True;
if (true) break;

case 31:
this.state = 38;
;
 if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 37;
if (_cutnumber>_totalentries) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
_errorplayers = parent.__c .True;
if (true) break;

case 37:
this.state = 38;
;
 if (true) break;

case 38:
this.state = 51;
;
 if (true) break;

case 40:
this.state = 41;
if (true) break;

case 41:
this.state = 50;
if (parent.options._issubtype_doublesteam()) { 
this.state = 43;
}else {
this.state = 45;
}if (true) break;

case 43:
this.state = 50;
if (true) break;

case 45:
this.state = 46;
if (true) break;

case 46:
this.state = 49;
// When cuts are not by players, a non-doubles cut is a game score and must lie from 1 to 275;
// doubles teams get no check here.
if (_cutnumber<1 || _cutnumber>275) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
_errorcutgame = parent.__c .True;
if (true) break;

case 49:
this.state = 50;
;
 if (true) break;

case 50:
this.state = 51;
;
 if (true) break;

case 51:
this.state = 56;
// Team and player errors share one message, which names whichever unit was exceeded.
if (_errorteams || _errorplayers) { 
this.state = 53;
}else if(_errorcutgame) { 
this.state = 55;
}if (true) break;

case 53:
this.state = 56;
parent.genFuncs.showMessage(ba,("Cannot cut to more "+parent.__c .SmartStringFormatter("",(Object)(_errorteams ? "Teams" : "Players"))+" than have!"),parent.__c .True,parent.__c .Gravity.CENTER,parent.__c .Colors.Red,parent.__c .Colors.White,parent.__c .True);
_field.setText(BA.ObjectToCharSequence(_previousvalue));
parent.numberKeypad.clearEntry();
// Sleep 0 yields so the message and cleared keypad settle before the field is reopened for editing
// in state 71.
parent.__c .Sleep(ba,this,0);
this.state = 71;
return;

case 71:
this.state = 56;
;
// Returns after reopening the keypad, so the linked calculation field is not refreshed with a
// rejected value.
parent.numberKeypad._edit_byfield(_field);
return;

case 55:
this.state = 56;
parent.genFuncs.showMessage(ba,("Can game score must be between 1 to 275"),parent.__c .True,parent.__c .Gravity.CENTER,parent.__c .Colors.Red,parent.__c .Colors.White,parent.__c .True);
_field.setText(BA.ObjectToCharSequence(_previousvalue));
parent.numberKeypad.clearEntry();
// Same yield as above before reopening the field in state 72.
parent.__c .Sleep(ba,this,0);
this.state = 72;
return;

case 72:
this.state = 56;
;
parent.numberKeypad._edit_byfield(_field);
return;

case 56:
this.state = 57;
;
 if (true) break;

case 57:
this.state = 68;
if (parent.options._isoption_cutsbyplayers()) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
if (true) break;

case 60:
this.state = 67;
// The field's tag may hold a linked label; only that label is looked at for a calculation-field
// record.
if (_field.getTag() instanceof TextView) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 63;
_whichfield = new LabelWrapper();
_whichfield = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_field.getTag())));
if (true) break;

case 63:
this.state = 66;
if (_whichfield.getTag() instanceof pprizefund._tcuttocalcfields) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
// recalculate the linked calculation field
parent._clpf_field_ondone((anywheresoftware.b4a.objects.LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_field.getTag()))),(""));
if (true) break;

case 66:
this.state = 67;
;
 if (true) break;

case 67:
this.state = 68;
;
 if (true) break;

case 68:
this.state = -1;
;
 if (true) break;

case 69:
this.state = 15;
// Loop test for the group scan; once every group is visited, control goes to the number check in
// state 15.
if (index13 < groupLen13) {
this.state = 7;
_cuttofield = group13[index13];
}if (true) break;

case 70:
this.state = 69;
index13++;
if (true) break;

                    default:
                        break;
                }
            }
        }
    }
}
