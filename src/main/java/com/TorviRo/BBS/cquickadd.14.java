package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.ct8textsize;

/**
 * Form for adding a player quickly. playerId is -1 while the player shown is not saved yet.
 */
public class cquickadd extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;

    public CompoundButtonWrapper.ToggleButtonWrapper _sqa_sex = null;

    public EditTextWrapper _sqa_players_name = null;

    public long playerId = 0L;

    public ct8textsize textSizer = null;
    public cdropdown dropdown = null;
    public long selectedId = 0L;
    public cplayerrecord playerRecord = null;
    public cdate date = null;
    public cdate._sdatefields dateFields = null;
    public cmsgbox msgBox = null;
    public cnamesdb namesDb = null;
    public cpropercase properCase = null;

    /**
     * Holds a type id and where it was entered. Initialize must be called before use, because it
     * sets IsInitialized and creates EnteredIn.
     */
    public static class _tqa_oneortheother{
        public long TypeID;
        public _tqa_enteredin EnteredIn;
        public boolean IsInitialized;
        public void Initialize() {
            IsInitialized=true;
            TypeID=0;
            EnteredIn=new _tqa_enteredin();}

        @Override
        public String toString() {
            return BA.TypeToString(this,false);
        }}

    // Checks the typed player name against the current player record and,
    // for a new player, offers to add it.
    public static class ResumableSub_CheckForPlayerChanges extends BA.ResumableSub {
        /**
         * Each local lives in a field so it keeps its value across the waits for message boxes.
         * resume() is called again after each one.
         */
        public ResumableSub_CheckForPlayerChanges(cquickadd parent) {
            this.parent = parent;
        }
        cquickadd parent;
        String _sexforname= "";
        String _name= "";
        int _msgboxresult= 0;
        int _msgboxrc= 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each case sets the next state before its work. "if (true) break" then loops back
            // into the switch, and a return hands control back until the awaited dialog completes.
            // The result is true only when the flow reaches case 48. Every other exit returns
            // false.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        if (true) return;

                        break;
                    case 0:
                    {
                        state = 1;
                        if (true) break;
                    }
                    case 1:
                        state = 4;
                        // If a change was already recorded, the sub returns false at once and
                        // neither adds nor renames.
                        if (parent.playerChanged) {
                            state = 3;
                        }
                        if (true) break;
                    case 3:
                        state = 4;
                        Common.ReturnFromResumableSub(this,false);
                        return;
                    case 4:
                        state = 40;
                        // -1 marks a player that is not saved yet
                        if (parent.playerId==-1L) {
                            state = 6;
                        }
                        if (true) break;
                    case 6:
                        state = 7;
                        if (true) break;
                    case 7:
                        state = 39;
                        // An empty name field with an unsaved player ends with false and adds
                        // nothing.
                        if (parent._sqa_players_name.getText().length()>0) {
                            state = 9;
                        }
                        if (true) break;
                    case 9:
                        state = 10;
                        _sexforname = "";
                        // The name is proper-cased and trimmed. A field holding only spaces gives
                        // an empty name and adds nothing.
                        _name = cpropercase.toProperCase(ba,
                                parent._sqa_players_name.getText()).trim();
                        if (true) break;
                    case 10:
                        state = 38;
                        if (_name.length()>0) {
                            state = 12;
                        }
                        if (true) break;
                    case 12:
                        state = 13;
                        // The names database is queried with the normalized form, but the record
                        // stores the proper-cased form.
                        _sexforname = cnamesdb._sexforname(ba, cpropercase._normalizename(ba, _name));
                        if (true) break;
                    case 13:
                        state = 25;
                        // The sex is looked up from the name only while the toggle tag is
                        // "Either". Otherwise the toggle's current state is used unchanged.
                        if (parent._sqa_sex.getTag().equals("Either")) {
                            state = 15;
                        }
                        if (true) break;
                    case 15:
                        state = 16;
                        if (true) break;
                    case 16:
                        state = 19;
                        // An "either" or "unknown" answer cannot decide the sex, so the user is
                        // asked to choose it.
                        if (_sexforname.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_either) || 
                                _sexforname.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_unknown)) {
                            state = 18;
                        }
                        if (true) break;
                    case 18:
                        state = 19;
                        Common.WaitFor("complete", ba, this, parent.msgBox.showMessage(
                                "Player's sex is required for adding entries\n\nPlease select players sex",
                                "Player's Sex"));
                        // Resumes at case 49 when the message box completes.
                        this.state = 49;
                        return;
                    case 19:
                        state = 24;
                        // Any answer other than male, female included, is treated as not male.
                        if (_sexforname.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_male)) {
                            state = 21;
                        }
                        else {
                            state = 23;
                        }
                        if (true) break;
                    case 21:
                        state = 24;
                        parent.playerRecord.setMale(true);
                        parent._sqa_setsex(_sexforname);
                        if (true) break;
                    case 23:
                        state = 24;
                        parent.playerRecord.setMale(false);
                        parent._sqa_setsex(_sexforname);
                        if (true) break;
                    case 24:
                        state = 25;
                        if (true) break;
                    case 25:
                        state = 26;
                        // Male is taken from the toggle: unchecked means male. This runs after
                        // _sqa_setsex, so the toggle state at this point decides the stored value.
                        parent.playerRecord.setMale(Common.Not(parent._sqa_sex.getChecked()));
                        parent.playerRecord.clear();
                        parent.playerRecord.setSelectedId(parent.selectedId);
                        parent.playerRecord.setName(_name);
                        if (true) break;
                    case 26:
                        state = 29;
                        // A date is set only when the date fields exist. Otherwise the record
                        // keeps whatever clear() left.
                        if (parent.dateFields.IsInitialized) {
                            state = 28;
                        }
                        if (true) break;
                    case 28:
                        state = 29;
                        parent.playerRecord.setDate(parent.date.parseDate(
                                parent.dateFields.Date_Text.getText()));
                        if (true) break;
                    case 29:
                    {
                        state = 30;
                        // The size is reset to 20 before fitting, so the fit can only shrink from
                        // that size and never carries a smaller size over from an earlier name.
                        parent._sqa_players_name.setTextSize(20.0F);
                        parent._sqa_players_name.setText(BA.ObjectToCharSequence(_name));
                        parent.textSizer.fitSingleLineNoLarger(parent._sqa_players_name.getObject());
                        String question = "Add new player:" + Common.SmartStringFormatter("", "\n")
                                + Common.SmartStringFormatter("", "\t")
                                + Common.SmartStringFormatter("", _name) + " ...?";
                        Common.WaitFor("complete", ba, this, parent.msgBox.showQuestion(question,
                                "Add New Player", "No", "", "Yes", "quickadd.png", false));
                        // Resumes at case 50 with the button result in result[0].
                        this.state = 50;
                        return;
                    }
                    case 30:
                        this.state = 33;
                        // Only a result of 1 goes on to add the player. Any other button returns
                        // false without saving.
                        if (_msgboxrc != 1) {
                            this.state = 32;
                        }
                        if (true) break;

                    case 32:
                        this.state = 33;
                        Common.ReturnFromResumableSub(this,false);
                        return;

                    case 33:
                        this.state = 34;
                        // Set before saving, so a later call returns early even if save() fails.
                        parent.playerChanged = true;
                        if (true) break;

                    case 34:
                        this.state = 37;
                        if (parent.playerRecord.save()) {
                            this.state = 36;
                        }
                        if (true) break;

                    case 36:
                        this.state = 37;
                        // The id is read after a successful save, then the record is reloaded and
                        // the dropdown shows the new player. A failed save skips all of this.
                        parent.playerId = parent.playerRecord.getId();
                        parent.updateDisplay();
                        parent.playerRecord.load(parent.playerId);
                        parent.dropdown.showPlayer(parent.playerId);
                        if (true) break;

                    case 37:
                        this.state = 38;
                        if (true) break;

                    case 38:
                        this.state = 39;
                        if (true) break;

                    case 39:
                        this.state = 40;
                        Common.ReturnFromResumableSub(this,false);
                        return;

                    case 40:
                        this.state = 41;
                        Common.LogImpl("0121897035","cQuickAdd_PlayerET_ETChange - Showing Player:"+BA.NumberToString(parent.playerId),0);
                        // Path for a player that is already saved: the typed name is compared with
                        // the stored one.
                        _name = cpropercase.toProperCase(ba, parent._sqa_players_name.getText()).trim();
                        if (true) break;

                    case 41:
                        this.state = 48;
                        if (_name.length()>0) {
                            this.state = 43;
                        }
                        if (true) break;

                    case 43:
                        this.state = 44;
                        if (true) break;

                    case 44:
                        this.state = 47;
                        // The comparison ignores case, so an edit that only changes letter case,
                        // such as "ann" becoming "Ann", causes no save.
                        if (parent.playerRecord.getName().equalsIgnoreCase(_name) == Common.False) {
                            this.state = 46;
                        }
                        if (true) break;

                    case 46:
                        this.state = 47;
                        parent.playerChanged = true;
                        // The id is taken before the rename, so the reload and the dropdown keep
                        // pointing at the same record.
                        parent.playerId = parent.playerRecord.getId();
                        parent.playerRecord.setName(_name);
                        parent._sqa_players_name.setTextSize(20.0F);
                        parent._sqa_players_name.setText(BA.ObjectToCharSequence(_name));
                        parent.textSizer.fitSingleLineNoLarger(parent._sqa_players_name.getObject());
                        // The result of save() is not checked here. The display is refreshed and
                        // the record reloaded either way.
                        parent.playerRecord.save();
                        parent.updateDisplay();
                        parent.playerRecord.load(parent.playerId);
                        parent.dropdown.showPlayer(parent.playerId);
                        if (true) break;

                    case 47:
                        this.state = 48;
                        if (true) break;

                    case 48:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;

                    case 49:
                        this.state = 19;
                        // Selecting the sex is left to the user, so this path returns false
                        // without adding. The stored button result is not used.
                        _msgboxresult = (Integer) result[0];
                        Common.ReturnFromResumableSub(this,false);
                        return;

                    case 50:
                        this.state = 30;
                        _msgboxrc = (Integer) result[0];
                        if (true) break;
                }
            }
        }
    }

    /**
     * The locals of the entry-button click handler are kept as fields so their values survive the
     * waits for dialogs.
     */
    public static class ResumableSub_cQuickAdd_PlayerEntries_Click extends BA.ResumableSub {
        BA.IterableList firstGroup;
        BA.IterableList secondGroup;
        int firstGroupLen;
        int secondGroupLen;
        int firstIndex;
        int secondIndex;
        int loopLimit;
        int loopStep;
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

        public ResumableSub_cQuickAdd_PlayerEntries_Click(cquickadd parent) {
            this.parent = parent;
        }
    }
}
