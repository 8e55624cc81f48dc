package com.TorviRo.BBS;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.ct8textsize;

/**
 * Quick-add screen state: player name, team, average and sex fields, the dropdowns and keypad used
 * to edit them, and the entries list whose items are reached through each entry button's numeric
 * Tag.
 */
public class cquickadd extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public IME keyboard = null;
    public CompoundButtonWrapper.ToggleButtonWrapper _sqa_sex = null;
    public EditTextWrapper _sqa_players_name = null;
    public LabelWrapper _sqa_average = null;
    public LabelWrapper _sqa_team = null;
    public long selectedRecordId = 0L;
    public ct8textsize textSizer = null;
    public cnumerickeypad numericKeypad = null;
    public List entries = null;
    public cnumerickeypad._tkb_fieldinfo fieldInfo = null;
    public cdropdown sexDropdown = null;
    public cdropdown teamDropdown = null;
    public cdropdown averageDropdown = null;
    public cfwrecord fwRecord = null;
    public cplayerrecord playerRecord = null;
    public clovedoubles loveDoubles = null;
    public cmsgbox msgBox = null;
    public ccolors colorsHelper = null;
    public cbbsglobals bbsGlobals = null;
    public cgenfuncs genFuncs = null;
    public cnamesdb namesDb = null;
    public cpropercase properCase = null;

    // Resumable body of PlayerEntries_Click: adds or updates the player first,
    // then toggles or edits the entry behind the tapped button.
    public static class ResumableSub_cQuickAdd_PlayerEntries_Click extends BA.ResumableSub {
        BA.IterableList group135;
        BA.IterableList group143;
        int groupLen135;
        int groupLen143;
        int index135;
        int index143;
        int limit120;
        int step120;
        ButtonWrapper _entrybutton = null;
        int _msgboxresult = 0;
        String _sexforname = "";
        boolean _averagechange = false;
        int _average = 0;
        boolean _changes = false;
        boolean _namechange = false;
        int _team = 0;
        int _avg = 0;
        String _name = "";
        _tqa_enteredin _enteredin = null;
        cfwtrecord _fwtyperecord = null;
        int _i = 0;
        _tqa_oneortheother _oneortheother = null;
        boolean _wearein = false;
        int _otherin = 0;
        _tqa_oneortheother _theother = null;
        boolean _rc = false;
        String _yesno = "";
        cquickadd parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // The tapped button comes from Sender. All entry buttons share this
                        // handler, and this is the only way to tell which one was pressed.
                        _entrybutton = new ButtonWrapper();
                        _entrybutton = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                                (Button) Common.Sender(ba));
                        continue;
                    case 1:
                        state = 4;
                        // The keypad and soft keyboard are closed first, so any text still being
                        // typed is in the fields before they are read below.
                        if (this.parent.numericKeypad._isshowing()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        this.parent.numericKeypad._hide();
                        continue;
                    case 4:
                        state = 5;
                        this.parent.keyboard.HideKeyboard(ba);
                        continue;
                    case 5:
                        state = 8;
                        // An empty name stops the click before any record is created or changed.
                        // The message box is the only effect.
                        if (this.parent._sqa_players_name.getText().length() == 0) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        Common.WaitFor("complete", ba, this,
                                this.parent.msgBox._show("Player name is required for adding entries", "Player Name"));
                        state = 160;
                        return;
                    case 8:
                        state = 9;
                        _sexforname = "";
                        _averagechange = false;
                        continue;
                    case 9:
                        state = 85;
                        // -1 means no player record is selected yet, so a new one is added
                        if (this.parent.selectedRecordId == -1L) {
                            state = 11;
                            continue;
                        }
                        state = 37;
                        continue;
                    case 11:
                        state = 12;
                        // The record is cleared before the new fields are set, so values from a
                        // previously loaded player can't leak into the new one.
                        this.parent.playerRecord._clear();
                        this.parent.playerRecord._setfwlabel(this.parent.fwRecord._getlabel());
                        this.parent.playerRecord._setname(cpropercase._topropercase(ba,
                                this.parent._sqa_players_name.getText()));
                        // The proper-cased name is written back into the field, so the screen
                        // shows exactly what was stored. The text size is reset to 20 before
                        // fitting, so a long name can shrink but the fit never makes it larger
                        // than 20.
                        this.parent._sqa_players_name.setText(BA.ObjectToCharSequence(this.parent.playerRecord._getname()));
                        this.parent._sqa_players_name.setTextSize(20.0F);
                        this.parent.textSizer._fitsinglelinenolarger(this.parent._sqa_players_name.getObject());
                        // parsenumber turns the label text into a number, and the result is
                        // truncated to int for the team and average.
                        this.parent.playerRecord._setteam((int) cgenfuncs._parsenumber(ba,
                                this.parent._sqa_team.getText()));
                        _average = (int) cgenfuncs._parsenumber(ba, this.parent._sqa_average.getText());
                        continue;
                    case 12:
                        state = 15;
                        if (this.parent.fwRecord._isreversed()) {
                            state = 14;
                        }
                        continue;
                    case 14:
                        state = 15;
                        // In a reversed event the stored average is mirrored around 300. For
                        // example, a shown 180 is stored as 120, and a shown 0 is stored as 300.
                        _average = 300 - _average;
                        continue;
                    case 15:
                        state = 16;
                        this.parent.playerRecord._setaverage(_average);
                        // Setting the average counts as an average change for a new player, so the
                        // block at state 86 always runs on the add path.
                        _averagechange = true;
                        // The sex is looked up from the names table by the normalised name, not
                        // taken from the screen.
                        _sexforname = cnamesdb._lookupsex(ba,
                                cpropercase._tolookupname(ba, this.parent.playerRecord._getname()));
                        continue;
                    case 16:
                        state = 28;
                        // The name lookup is only consulted when the sex toggle's Tag is "Either".
                        // Otherwise the flow goes straight to state 28.
                        if (this.parent._sqa_sex.getTag().equals("Either")) {
                            state = 18;
                        }
                        continue;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        state = 22;
                        // If the names table gives either or unknown, the user is told the sex is
                        // required.
                        if (_sexforname.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_either)
                                || _sexforname.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_unknown)) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        Common.WaitFor("complete", ba, this,
                                this.parent.msgBox._show("Player's sex is required for adding entries\n\nPlease select players sex",
                                "Player's Sex"));
                        state = 161;
                        return;
                    case 22:
                        state = 27;
                        // Any looked-up value other than male, including either or unknown, takes
                        // the non-male branch and sets the flag false.
                        if (_sexforname.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_male)) {
                            state = 24;
                            continue;
                        }
                        state = 26;
                        continue;
                    case 24:
                        state = 27;
                        this.parent.playerRecord._setsexflag(true);
                        this.parent._sqa_setsex(_sexforname);
                        continue;
                    case 26:
                        state = 27;
                        this.parent.playerRecord._setsexflag(false);
                        this.parent._sqa_setsex(_sexforname);
                        continue;
                    case 27:
                        state = 28;
                        continue;
                    case 28:
                        state = 29;
                        // This step runs on every add path after the lookup. The toggle's state
                        // decides the final flag: unchecked sets true, checked sets false.
                        this.parent.playerRecord._setsexflag(Common.Not(this.parent._sqa_sex.getChecked()));
                        continue;
                    case 29:
                        state = 32;
                        // The team and average dropdown values are applied only when both parse as
                        // numbers. They go through double and are truncated, so "3.0" becomes 3.
                        if (Common.IsNumber(this.parent.teamDropdown._value())
                                && Common.IsNumber(this.parent.averageDropdown._value())) {
                            state = 31;
                        }
                        continue;
                    case 31:
                        state = 32;
                        this.parent.playerRecord._setteamvalue((int) Double.parseDouble(this.parent.teamDropdown._value()));
                        this.parent.playerRecord._setaveragevalue((int) Double.parseDouble(this.parent.averageDropdown._value()));
                        continue;
                    case 32:
                        state = 35;
                        // isdirty returning false here is treated as the add having failed, and
                        // the user is told so.
                        if (!this.parent.playerRecord._isdirty()) {
                            state = 34;
                        }
                        continue;
                    case 34:
                        state = 35;
                        Common.WaitFor("complete", ba, this,
                                this.parent.msgBox._show("Unable to ADD Player", "Player Add Error"));
                        state = 162;
                        return;
                    case 35:
                        state = 85;
                        // Once the add succeeds, the new record's id becomes the selection. The
                        // list is refreshed before the record is reloaded and the dropdown is
                        // pointed at it, so the new id is already there to select.
                        this.parent.selectedRecordId = this.parent.playerRecord._getfwid();
                        this.parent.playerAdded = true;
                        this.parent.refreshEntries();
                        this.parent.playerRecord._load(this.parent.selectedRecordId);
                        this.parent.sexDropdown._selectrecord(this.parent.selectedRecordId);
                        // saveEntry is called with -1 as the type id and an empty value. This is
                        // the only call that passes -1 for the first argument.
                        this.parent.saveEntry(-1L, this.parent.selectedRecordId, "");
                        continue;
                    case 37:
                        state = 38;
                        _changes = false;
                        _namechange = false;
                        // For an existing player, each field on screen is compared with the loaded
                        // record. Only fields that differ are written, and each one that differs
                        // sets _changes.
                        _team = (int) cgenfuncs._parsenumber(ba, this.parent._sqa_team.getText());
                        _avg = (int) cgenfuncs._parsenumber(ba, this.parent._sqa_average.getText());
                        _name = cpropercase._topropercase(ba, this.parent._sqa_players_name.getText());
                        continue;
                    case 38:
                        state = 41;
                        // The name comparison ignores case. A change in case alone does not count
                        // as a name change.
                        if (!this.parent.playerRecord._getname().equalsIgnoreCase(_name)) {
                            state = 40;
                        }
                        continue;
                    case 40:
                        state = 41;
                        _namechange = true;
                        _changes = true;
                        this.parent.playerRecord._setname(_name);
                        continue;
                    case 41:
                        state = 44;
                        if (_team != this.parent.playerRecord._getteam()) {
                            state = 43;
                        }
                        continue;
                    case 43:
                        state = 44;
                        _changes = true;
                        this.parent.playerRecord._setteam(_team);
                        continue;
                    case 44:
                        state = 51;
                        // The comparison uses the average as typed, before any reversal, and is
                        // made against the stored average. In a reversed event a shown 180 stored
                        // as 120 therefore still differs, so it is rewritten as 120 on each click.
                        if (_avg != this.parent.playerRecord._getaverage()) {
                            state = 46;
                        }
                        continue;
                    case 46:
                        state = 47;
                        _changes = true;
                        _averagechange = true;
                        continue;
                    case 47:
                        state = 50;
                        if (this.parent.fwRecord._isreversed()) {
                            state = 49;
                        }
                        continue;
                    case 49:
                        state = 50;
                        _avg = 300 - _avg;
                        continue;
                    case 50:
                        state = 51;
                        this.parent.playerRecord._setaverage(_avg);
                        continue;
                    case 51:
                        state = 52;
                        _sexforname = cnamesdb._lookupsex(ba,
                                cpropercase._tolookupname(ba, this.parent.playerRecord._getname()));
                        continue;
                    case 52:
                        state = 64;
                        // This is the same lookup-based sex resolution as the add path, applied
                        // only when the toggle's Tag is "Either".
                        if (this.parent._sqa_sex.getTag().equals("Either")) {
                            state = 54;
                        }
                        continue;
                    case 54:
                        state = 55;
                        continue;
                    case 55:
                        state = 58;
                        if (_sexforname.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_either)
                                || _sexforname.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_unknown)) {
                            state = 57;
                        }
                        continue;
                    case 57:
                        state = 58;
                        Common.WaitFor("complete", ba, this,
                                this.parent.msgBox._show("Player's sex is required for adding entries\n\nPlease select players sex",
                                "Player's Sex"));
                        state = 163;
                        return;
                    case 58:
                        state = 63;
                        if (_sexforname.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_male)) {
                            state = 60;
                            continue;
                        }
                        state = 62;
                        continue;
                    case 60:
                        state = 63;
                        this.parent.playerRecord._setsexflag(true);
                        this.parent._sqa_setsex(_sexforname);
                        continue;
                    case 62:
                        state = 63;
                        this.parent.playerRecord._setsexflag(false);
                        this.parent._sqa_setsex(_sexforname);
                        continue;
                    case 63:
                        state = 64;
                        continue;
                    case 64:
                        state = 67;
                        // On edit, the flag is overwritten from the toggle only when the record is
                        // male and the toggle is checked. That pair is the only combination
                        // counted here as a sex change.
                        if (this.parent.playerRecord._issex_male() && this.parent._sqa_sex.getChecked()) {
                            state = 66;
                        }
                        continue;
                    case 66:
                        state = 67;
                        _changes = true;
                        this.parent.playerRecord._setsexflag(Common.Not(this.parent._sqa_sex.getChecked()));
                        continue;
                    case 67:
                        state = 77;
                        if (Common.IsNumber(this.parent.teamDropdown._value())
                                && Common.IsNumber(this.parent.averageDropdown._value())) {
                            state = 69;
                        }
                        continue;
                    case 69:
                        state = 70;
                        continue;
                    case 70:
                        state = 73;
                        if (!this.parent.teamDropdown._value()
                                .equals(BA.NumberToString(this.parent.playerRecord._getteamvalue()))) {
                            state = 72;
                        }
                        continue;
                    case 72:
                        state = 73;
                        _changes = true;
                        this.parent.playerRecord._setteamvalue((int) Double.parseDouble(this.parent.teamDropdown._value()));
                        continue;
                    case 73:
                        state = 76;
                        if (!this.parent.averageDropdown._value()
                                .equals(BA.NumberToString(this.parent.playerRecord._getaveragevalue()))) {
                            state = 75;
                        }
                        continue;
                    case 75:
                        state = 76;
                        _changes = true;
                        this.parent.playerRecord._setaveragevalue((int) Double.parseDouble(this.parent.averageDropdown._value()));
                        continue;
                    case 76:
                        state = 77;
                        continue;
                    case 77:
                        state = 84;
                        if (_changes) {
                            state = 79;
                        }
                        continue;
                    case 79:
                        state = 80;
                        this.parent.playerRecord._isdirty();
                        continue;
                    case 80:
                        state = 83;
                        // A name change can alter the record's place in the list, so the list is
                        // refreshed and the record reloaded and reselected.
                        if (_namechange) {
                            state = 82;
                        }
                        continue;
                    case 82:
                        state = 83;
                        this.parent.selectedRecordId = this.parent.playerRecord._getfwid();
                        this.parent.refreshEntries();
                        this.parent.playerRecord._load(this.parent.selectedRecordId);
                        this.parent.sexDropdown._selectrecord(this.parent.selectedRecordId);
                        continue;
                    case 83:
                        state = 84;
                        // The selection is resynced from the record on every path that had
                        // changes.
                        this.parent.selectedRecordId = this.parent.playerRecord._getfwid();
                        continue;
                    case 84:
                        state = 85;
                        continue;
                    case 85:
                        state = 86;
                        _enteredin = new _tqa_enteredin();
                        continue;
                    case 86:
                        state = 97;
                        // This pass over the entries happens only when the average was set or
                        // changed. With an empty entries list, limit is -1 and the loop body never
                        // runs.
                        if (_averagechange) {
                            state = 88;
                        }
                        continue;
                    case 88:
                        state = 89;
                        _fwtyperecord = cbbsglobals._fwtrecord;
                        continue;
                    case 89:
                        state = 96;
                        this.step120 = 1;
                        // This is an inclusive loop from 0 to size-1 in steps of 1. States 164 and
                        // 165 are its test and increment.
                        limit120 = this.parent.entries.getSize() - 1;
                        _i = 0;
                        state = 164;
                        continue;
                    case 91:
                        state = 92;
                        _enteredin = (_tqa_enteredin) this.parent.entries.Get(_i);
                        continue;
                    case 92:
                        state = 95;
                        if (_fwtyperecord._hasrecord(_enteredin.FWTID)) {
                            state = 94;
                        }
                        continue;
                    case 94:
                        state = 95;
                        continue;
                    case 95:
                        state = 165;
                        continue;
                    case 96:
                        state = 97;
                        continue;
                    case 97:
                        state = 100;
                        // The tapped button's Tag must be a numeric index into entries. Anything
                        // else ends the click after the player work above.
                        if (!Common.IsNumber(BA.ObjectToString(_entrybutton.getTag()))) {
                            state = 99;
                        }
                        continue;
                    case 99:
                        state = 100;
                        return;
                    case 100:
                        state = 103;
                        // An index below 0 or at or past the list size ends the click without
                        // touching any entry.
                        if (BA.ObjectToNumber(_entrybutton.getTag()) < 0.0
                                || BA.ObjectToNumber(_entrybutton.getTag()) >= this.parent.entries.getSize()) {
                            state = 102;
                        }
                        continue;
                    case 102:
                        state = 103;
                        return;
                    case 103:
                        state = 104;
                        _enteredin = (_tqa_enteredin) this.parent.entries.Get((int) BA.ObjectToNumber(_entrybutton.getTag()));
                        Common.LogImpl("0123142346",
                                "Tag:" + Common.SmartStringFormatter("", _entrybutton.getTag()) + "  EnteredIn:"
                                + Common.SmartStringFormatter("", _enteredin.FWTID), 0);
                        continue;
                    case 104:
                        state = 134;
                        // One-or-the-other groups: a player may be in only one entry type of a
                        // group. Each group member is checked for whether this entry is already
                        // filled.
                        if (_enteredin.OneOrTheOther.getSize() > 0) {
                            state = 106;
                        }
                        continue;
                    case 106:
                        state = 107;
                        continue;
                    case 107:
                        state = 133;
                        group135 = _enteredin.OneOrTheOther;
                        index135 = 0;
                        groupLen135 = group135.getSize();
                        state = 166;
                        continue;
                    case 109:
                        state = 110;
                        continue;
                    case 110:
                        state = 129;
                        // Only the group member matching the tapped entry's type is examined.
                        // _wearein is set if its player or sponsor label is not blank.
                        if (_enteredin.FWTID == _oneortheother.TypeID) {
                            state = 112;
                        }
                        continue;
                    case 112:
                        state = 113;
                        _wearein = false;
                        _otherin = 0;
                        continue;
                    case 113:
                        state = 116;
                        if (!this.parent.isLabelBlank((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                (TextView) _oneortheother.EnteredIn.PlayerEntries.getObject()))
                                || !this.parent.isLabelBlank((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                (TextView) _oneortheother.EnteredIn.SponsorEntries.getObject()))) {
                            state = 115;
                        }
                        continue;
                    case 115:
                        state = 116;
                        _wearein = true;
                        continue;
                    case 116:
                        state = 117;
                        Common.LogImpl("0123142361",
                                "**** This is part of OneOrTheOther - " + Common.SmartStringFormatter("", _oneortheother.TypeID)
                                + "  WeAreIn:" + Common.SmartStringFormatter("", _wearein), 0);
                        continue;
                    case 117:
                        state = 128;
                        group143 = _enteredin.OneOrTheOther;
                        index143 = 0;
                        groupLen143 = group143.getSize();
                        state = 168;
                        continue;
                    case 119:
                        state = 120;
                        continue;
                    case 120:
                        state = 127;
                        // Every other member of the group whose player or sponsor label is not
                        // blank is counted in _otherin. For example, with two others filled,
                        // _otherin is 2.
                        if (_theother.TypeID != _oneortheother.TypeID) {
                            state = 122;
                        }
                        continue;
                    case 122:
                        state = 123;
                        continue;
                    case 123:
                        state = 126;
                        if (!this.parent.isLabelBlank((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                (TextView) _theother.EnteredIn.PlayerEntries.getObject()))
                                || !this.parent.isLabelBlank((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                (TextView) _theother.EnteredIn.SponsorEntries.getObject()))) {
                            state = 125;
                        }
                        continue;
                    case 125:
                        state = 126;
                        _otherin++;
                        continue;
                    case 126:
                        state = 127;
                        Common.LogImpl("0123142370",
                                "**** This is the Other - " + Common.SmartStringFormatter("", _theother.TypeID)
                                + "  OtherIn:" + Common.SmartStringFormatter("", _otherin), 0);
                        continue;
                    case 127:
                        state = 169;
                        continue;
                    case 128:
                        state = 129;
                        continue;
                    case 129:
                        state = 132;
                        // another entry of the same one-or-the-other group is already taken
                        if (!_wearein && _otherin > 0) {
                            state = 131;
                        }
                        continue;
                    case 131:
                        state = 132;
                        cgenfuncs._showmessage(ba,
                                "One or the other in effect" + Common.SmartStringFormatter("", "\n") + "Player cannot be in both",
                                false, 48, ccolors._palettecoral, -16777216, true);
                        return;
                    case 132:
                        state = 167;
                        continue;
                    case 133:
                        state = 134;
                        continue;
                    case 134:
                        state = 159;
                        // Entry types that allow multiple entries are edited, through the
                        // love-doubles screen or the numeric keypad. Single entries toggle between
                        // "Yes" and blank.
                        if (_enteredin.MultipleEntries) {
                            state = 136;
                            continue;
                        }
                        state = 152;
                        continue;
                    case 136:
                        state = 137;
                        continue;
                    case 137:
                        state = 150;
                        if (_enteredin.LoveDoubles) {
                            state = 139;
                            continue;
                        }
                        state = 149;
                        continue;
                    case 139:
                        state = 140;
                        continue;
                    case 140:
                        state = 147;
                        // If love doubles is not initialized, the step is skipped, and only the
                        // display refresh at state 150 happens.
                        if (this.parent.loveDoubles != null && this.parent.loveDoubles.IsInitialized()) {
                            state = 142;
                        }
                        continue;
                    case 142:
                        state = 143;
                        Common.WaitFor("complete", ba, this, this.parent.loveDoubles._loadtype(_enteredin.FWTID));
                        state = 170;
                        return;
                    case 143:
                        state = 146;
                        // _rc here holds the result of showentries, because state 170 overwrites
                        // the loadtype result. A true result ends the click without refreshing the
                        // display.
                        if (_rc) {
                            state = 145;
                        }
                        continue;
                    case 145:
                        state = 146;
                        return;
                    case 146:
                        state = 147;
                        continue;
                    case 147:
                        state = 150;
                        continue;
                    case 149:
                        state = 150;
                        // The keypad is bound to the tapped button and edits its text using the
                        // shared fieldInfo.
                        this.parent.numericKeypad._bindfield((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                (TextView) _entrybutton.getObject()), this.parent.fieldInfo);
                        continue;
                    case 150:
                        state = 159;
                        this.parent.updateEntryDisplay();
                        continue;
                    case 152:
                        state = 153;
                        _yesno = _entrybutton.getText();
                        continue;
                    case 153:
                        state = 158;
                        // The text is compared without regard to case, so "yes" also clears the
                        // entry. Any other text, including blank, becomes "Yes".
                        if (_yesno.equalsIgnoreCase("Yes")) {
                            state = 155;
                            continue;
                        }
                        state = 157;
                        continue;
                    case 155:
                        state = 158;
                        _entrybutton.setText(BA.ObjectToCharSequence(""));
                        continue;
                    case 157:
                        state = 158;
                        _entrybutton.setText(BA.ObjectToCharSequence("Yes"));
                        continue;
                    case 158:
                        state = 159;
                        // The entry is saved under the tapped entry's type id for the selected
                        // player, with the button's new text as the value.
                        this.parent.saveEntry(_enteredin.FWTID, this.parent.selectedRecordId, _entrybutton.getText());
                        this.parent.updateEntryDisplay();
                        continue;
                    case 159:
                        state = -1;
                        continue;
                    case 160:
                        state = 8;
                        // The message box's button result is recorded in _msgboxresult but not
                        // otherwise used here.
                        _msgboxresult = (Integer) result[0];
                        return;
                    case 161:
                        state = 22;
                        _msgboxresult = (Integer) result[0];
                        return;
                    case 162:
                        state = 35;
                        _msgboxresult = (Integer) result[0];
                        return;
                    case 163:
                        state = 58;
                        _msgboxresult = (Integer) result[0];
                        return;
                    case 164:
                        state = 96;
                        if (this.step120 > 0 && _i <= limit120 || this.step120 < 0 && _i >= limit120) {
                            state = 91;
                        }
                        continue;
                    case 165:
                        state = 164;
                        _i += this.step120;
                        continue;
                    case 166:
                        state = 133;
                        if (index135 < groupLen135) {
                            state = 109;
                            _oneortheother = (_tqa_oneortheother) group135.Get(index135);
                        }
                        continue;
                    case 167:
                        state = 166;
                        index135++;
                        continue;
                    case 168:
                        state = 128;
                        if (index143 < groupLen143) {
                            state = 119;
                            _theother = (_tqa_oneortheother) group143.Get(index143);
                        }
                        continue;
                    case 169:
                        state = 168;
                        index143++;
                        continue;
                    case 170:
                        state = 143;
                        // loadtype must finish before showentries is started for the same type and
                        // player, with 0 and false as the remaining arguments.
                        _rc = (Boolean) result[0];
                        Common.WaitFor("complete", ba, this,
                                this.parent.loveDoubles._showentries(_enteredin.FWTID, this.parent.selectedRecordId, 0L, false));
                        state = 171;
                        return;
                    case 171:
                        state = 143;
                        _rc = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
