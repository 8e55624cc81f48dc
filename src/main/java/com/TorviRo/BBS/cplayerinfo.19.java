package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.ct8textsize;

public class cplayerinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;

    //Root Panels
    public PanelWrapper rootPanel = null;
    public PanelWrapper _spi_mainpanel = null;
    public LabelWrapper _spi_playername = null;
    public LabelWrapper _spi_average = null;
    public PanelWrapper _spi_statspanel = null;
    public LabelWrapper _spi_statsentries = null;
    public LabelWrapper _spi_statscost = null;
    public LabelWrapper _spi_statsprofitloss = null;
    public LabelWrapper _spi_statstotalplaces = null;
    public LabelWrapper _spi_statstotaltag = null;
    public LabelWrapper _spi_statstotalwinnings = null;
    public ScrollViewWrapper _spi_stats = null;
    public PanelWrapper _spi_stats_panel = null;

    //Module Variables
    public boolean showStats = false;
    public boolean isShown = false;
    public long currentPlayerId = 0L;
    public ct8textsize textSizer = null;
    public List aliveList = null;
    public List typeInfoList = null;
    public List enteredList = null;
    public boolean resizeNeeded = false;
    public boolean showTypeInfo = false;
    public boolean refreshPending = false;
    public boolean statsEnabled = false;
    public cdropdown tagDropdown = null;
    public cdropdown fieldInfoSecondary = null;
    public cdropdown playerDropdown = null;
    public cfwrecord fwRecord = null;
    public cfwtrecord fwtRecordHelper = null;
    public cmatchupsrecord matchupsRecord = null;
    public clovedoubles loveDoubles = null;
    public String _define_press_to_select_sponsor = "";
    public String _define_invalid_sponsorid = "";

    /*
     * Fills the player info screen: name, average, alive-in counts,
     * per-type info, entries and the player's stats panel.
     */
    public static class ResumableSub_ShowPlayerInfoGame extends BA.ResumableSub {

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        _profitloss = 0;
                        _enteredin = new _tpi_enteredin();
                        _allowentries = false;
                        _showenabled = false;
                        _iloop = 0;
                        _value = 0;
                        _entriesbackground = new ColorDrawable();
                        _entriesbackground = ccolors.getEntriesBackground(ba);
                        _lockbackground = new ColorDrawable();
                        _lockbackground = ccolors.getLockBackground(ba);
                        _textcolor = 0L;
                        // The player record is loaded first because every later step reads from
                        // it. currentPlayerId is set to the same id so the rest of the class knows
                        // which player is on screen.
                        parent.playerRecord.loadPlayer(_playerid);
                        parent.currentPlayerId = _playerid;
                        parent._spi_playername.setText(BA.ObjectToCharSequence(parent.playerRecord.getPlayerName()));
                        break;
                    case 1:
                        this.state = 8;
                        // The sex check picks the colour for the name label here. The same check
                        // is made again at state 13 to set the gender selector.
                        if (parent.playerRecord._issex_male()) {
                            this.state = 3;
                        } else if (parent.playerRecord._issex_female()) {
                            this.state = 5;
                        } else {
                            this.state = 7;
                        }
                        break;
                    case 3:
                        this.state = 8;
                        _textcolor = cbbsglobals._define_male_color;
                        break;
                    case 5:
                        this.state = 8;
                        _textcolor = cbbsglobals._define_female_color;
                        break;
                    case 7:
                        this.state = 8;
                        _textcolor = cbbsglobals._define_unknownsex_color;
                        break;
                    case 8:
                        this.state = 9;
                        parent._spi_playername.setTextColor((int) _textcolor);
                        // The dropdown is matched on the name label text, so the name must be set
                        // before this line. If indexOfText finds no match, the index it returns is
                        // passed on as it is.
                        parent.playerDropdown.setSelectedIndex(parent.playerDropdown.indexOfText(parent._spi_playername.getText()));
                        parent.playerDropdown._setdisplayinfo_color(true, _textcolor);
                        parent.tagDropdown.setSelectedIndex(parent.tagDropdown.indexOfText(BA.NumberToString(parent.playerRecord.getTagNumber())));
                        parent.fieldInfoSecondary.setSelectedIndex(parent.fieldInfoSecondary.indexOfText(BA.NumberToString(parent.playerRecord.getSecondaryNumber())));
                        _average = parent.playerRecord.getAverage();
                        break;
                    case 9:
                        this.state = 12;
                        if (parent.fwRecord.isReversedScoring()) {
                            this.state = 11;
                        }
                        break;
                    case 11:
                        this.state = 12;
                        // Under reversed scoring the shown average is mirrored against 300, so an
                        // average of 180 displays as 120. Only the displayed value changes; the
                        // player record keeps the stored average.
                        _average = 300 - _average;
                        break;
                    case 12:
                        this.state = 13;
                        parent._spi_average.setText(BA.ObjectToCharSequence(_average));
                        break;
                    case 13:
                        this.state = 20;
                        if (parent.playerRecord._issex_male()) {
                            this.state = 15;
                        } else if (parent.playerRecord._issex_female()) {
                            this.state = 17;
                        } else {
                            this.state = 19;
                        }
                        break;
                    case 15:
                        this.state = 20;
                        parent._pi_setgender(cnamesdb._define_db_whichsex_sex_male);
                        break;
                    case 17:
                        this.state = 20;
                        parent._pi_setgender(cnamesdb._define_db_whichsex_sex_female);
                        break;
                    case 19:
                        this.state = 20;
                        parent._pi_setgender(cnamesdb._define_db_whichsex_sex_either);
                        break;
                    case 20:
                        this.state = 23;
                        // Birth date text is written only when dateInfo has been initialized.
                        // Otherwise this step is skipped.
                        if (parent.dateInfo.IsInitialized) {
                            this.state = 22;
                        }
                        break;
                    case 22:
                        this.state = 23;
                        parent.dateInfo.Date_Text.setText(BA.ObjectToCharSequence(parent.dateHelper.formatDate(parent.playerRecord.getBirthDate())));
                        parent.dateHelper.showDateInfo(parent.dateInfo);
                        break;

                    // Alive-in counts per tournament type
                    case 23:
                        this.state = 79;
                        // Alive-in counts are rebuilt only when resizeNeeded is set. Otherwise the
                        // labels keep their last text.
                        if (parent.resizeNeeded) {
                            this.state = 25;
                        }
                        break;
                    case 25:
                        this.state = 26;
                        // This is a separate cfwtrecord used only for the alive loop, so
                        // fwtRecordHelper is not disturbed by it.
                        _fwtrecord = new cfwtrecord();
                        _aliveinentry = new _tpi_alivein();
                        _playerentry = new cplayerrecord._tplayerentry();
                        _fwtrecord._initialize(ba);
                        break;
                    case 26:
                        this.state = 48;
                        this.step46 = 1;
                        limit46 = parent.aliveList.getSize() - 1;
                        _iloop = 0;
                        this.state = 305;
                        break;
                    case 28:
                        this.state = 29;
                        _aliveinentry = (_tpi_alivein) parent.aliveList.Get(_iloop);
                        break;
                    case 29:
                        this.state = 32;
                        if (!_fwtrecord.load(_aliveinentry.FWTID)) {
                            this.state = 31;
                        }
                        break;
                    case 31:
                        this.state = 32;
                        // If the tournament type cannot be loaded, the loop moves straight to the
                        // next entry. AliveTimes and EnteredIn for that entry keep whatever they
                        // held before.
                        this.state = 306;
                        break;
                    case 32:
                        this.state = 35;
                        if (_fwtrecord._isstatus_completed()) {
                            this.state = 34;
                        }
                        break;
                    case 34:
                        this.state = 35;
                        // For a completed type, the game passed on is the last game played. For
                        // example, start game 3 with 4 games gives game 6. Otherwise _game keeps
                        // the value it already had, which may come from an earlier entry in this
                        // loop.
                        _game = _fwtrecord.getStartGame() + _fwtrecord.getGameCount() - 1;
                        break;
                    case 35:
                        this.state = 36;
                        _aliveinentry.AliveTimes = parent.aliveRecord.getAliveTimes(_aliveinentry.FWID, _aliveinentry.FWTID, _playerid, _game);
                        _playerentry = parent.playerRecord.findPlayerEntry(_aliveinentry.FWID, _aliveinentry.FWTID, _playerid);
                        break;
                    case 36:
                        this.state = 47;
                        if (!_playerentry.IsValid) {
                            this.state = 38;
                        } else {
                            this.state = 40;
                        }
                        break;
                    case 38:
                        this.state = 47;
                        // With no valid player entry, the entered count falls back to the alive
                        // count. The "Entered in" text then shows the same figure as "Alive in".
                        _aliveinentry.EnteredIn = _aliveinentry.AliveTimes;
                        break;
                    case 40:
                        this.state = 41;
                        break;
                    case 41:
                        this.state = 46;
                        // A value of -1 in either entry count means all entries. In that case the
                        // generated count is used instead of the sum, so the -1 is never added in.
                        if (_playerentry.PlayerEntries != -1 && _playerentry.SponsorEntries != -1) {
                            this.state = 45;
                        } else {
                            this.state = 43;
                        }
                        break;
                    case 43:
                        this.state = 46;
                        _aliveinentry.EnteredIn = _playerentry.GeneratedEntries;
                        break;
                    case 45:
                        this.state = 46;
                        // Both counts are zero or more here, so the total entries are player plus
                        // sponsor. For example, 2 + 3 gives 5.
                        _aliveinentry.EnteredIn = _playerentry.PlayerEntries + _playerentry.SponsorEntries;
                        break;
                    case 46:
                        this.state = 47;
                        break;
                    case 47:
                        this.state = 306;
                        break;
                    case 48:
                        this.state = 78;
                        this.step66 = 1;
                        limit66 = parent.aliveList.getSize() - 1;
                        _iloop = 0;
                        this.state = 307;
                        break;
                    case 50:
                        this.state = 51;
                        _aliveinentry = (_tpi_alivein) parent.aliveList.Get(_iloop);
                        break;
                    case 51:
                        this.state = 77;
                        // Alive-in text is shown only when entry is closed for the type and the
                        // player entered at least once. While entry is open, both labels are
                        // cleared.
                        if (!parent.matchupsRecord.isEntryOpen(_aliveinentry.FWID, _aliveinentry.FWTID)) {
                            this.state = 53;
                        } else {
                            this.state = 76;
                        }
                        break;
                    case 53:
                        this.state = 54;
                        break;
                    case 54:
                        this.state = 67;
                        if (_aliveinentry.EnteredIn > 0) {
                            this.state = 56;
                        } else {
                            this.state = 66;
                        }
                        break;
                    case 56:
                        this.state = 57;
                        break;
                    case 57:
                        this.state = 64;
                        // AliveTimes of 0 shows blank, 1 shows "Once", and anything higher shows
                        // "<n> Times", for example "4 Times". The entered-in label uses the same
                        // rule.
                        if (_aliveinentry.AliveTimes == 0) {
                            this.state = 59;
                        } else if (_aliveinentry.AliveTimes == 1) {
                            this.state = 61;
                        } else {
                            this.state = 63;
                        }
                        break;
                    case 59:
                        this.state = 64;
                        _aliveinentry.AliveIn.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 61:
                        this.state = 64;
                        _aliveinentry.AliveIn.setText(BA.ObjectToCharSequence("Once"));
                        break;
                    case 63:
                        this.state = 64;
                        _aliveinentry.AliveIn.setText(BA.ObjectToCharSequence(BA.NumberToString(_aliveinentry.AliveTimes) + " Times"));
                        break;
                    case 64:
                        this.state = 67;
                        break;
                    case 66:
                        this.state = 67;
                        _aliveinentry.AliveIn.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 67:
                        this.state = 74;
                        if (_aliveinentry.EnteredIn == 0) {
                            this.state = 69;
                        } else if (_aliveinentry.EnteredIn == 1) {
                            this.state = 71;
                        } else {
                            this.state = 73;
                        }
                        break;
                    case 69:
                        this.state = 74;
                        _aliveinentry.AliveInEnteredIn.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 71:
                        this.state = 74;
                        _aliveinentry.AliveInEnteredIn.setText(BA.ObjectToCharSequence("Once"));
                        break;
                    case 73:
                        this.state = 74;
                        _aliveinentry.AliveInEnteredIn.setText(BA.ObjectToCharSequence(BA.NumberToString(_aliveinentry.EnteredIn) + " Times"));
                        break;
                    case 74:
                        this.state = 77;
                        break;
                    case 76:
                        this.state = 77;
                        _aliveinentry.AliveIn.setText(BA.ObjectToCharSequence(""));
                        _aliveinentry.AliveInEnteredIn.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 77:
                        this.state = 308;
                        break;
                    case 78:
                        this.state = 79;
                        break;

                    // Type info and entries per tournament type
                    case 79:
                        this.state = 267;
                        if (parent.showTypeInfo) {
                            this.state = 81;
                        }
                        break;
                    case 81:
                        this.state = 82;
                        _typeinfoentry = new _tpi_typeinfo();
                        _playerentry = new cplayerrecord._tplayerentry();
                        break;
                    case 82:
                        this.state = 100;
                        this.step96 = 1;
                        limit96 = parent.typeInfoList.getSize() - 1;
                        _iloop = 0;
                        this.state = 309;
                        break;
                    case 84:
                        this.state = 85;
                        _typeinfoentry = (_tpi_typeinfo) parent.typeInfoList.Get(_iloop);
                        break;
                    case 85:
                        this.state = 88;
                        // If the type cannot be loaded, its handicap and bonus labels are left
                        // untouched.
                        if (!parent.fwtRecordHelper.load(_typeinfoentry.FWTID)) {
                            this.state = 87;
                        }
                        break;
                    case 87:
                        this.state = 88;
                        this.state = 310;
                        break;
                    case 88:
                        this.state = 93;
                        if (parent.fwtRecordHelper.isHandicapOn()) {
                            this.state = 90;
                        } else {
                            this.state = 92;
                        }
                        break;
                    case 90:
                        this.state = 93;
                        // The handicap comes from the stored average, not from the reversed value
                        // shown above.
                        _typeinfoentry.TypeInfoHCP.setText(BA.ObjectToCharSequence(parent.fwtRecordHelper.getHandicap(parent.playerRecord.getAverage())));
                        break;
                    case 92:
                        this.state = 93;
                        _typeinfoentry.TypeInfoHCP.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 93:
                        this.state = 94;
                        _value = parent.playerRecord.calcBonusValue(parent.fwtRecordHelper.getFwtId());
                        break;
                    case 94:
                        this.state = 99;
                        // Bonus points are shown only when bonus is on and the computed value is
                        // positive. A zero or negative value shows blank.
                        if (parent.fwtRecordHelper.isBonusOn() && _value > 0) {
                            this.state = 96;
                        } else {
                            this.state = 98;
                        }
                        break;
                    case 96:
                        this.state = 99;
                        _typeinfoentry.TypeInfoBP.setText(BA.ObjectToCharSequence(_value));
                        break;
                    case 98:
                        this.state = 99;
                        _typeinfoentry.TypeInfoBP.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 99:
                        this.state = 310;
                        break;
                    case 100:
                        this.state = 266;
                        this.step113 = 1;
                        limit113 = parent.enteredList.getSize() - 1;
                        _iloop = 0;
                        this.state = 311;
                        break;
                    case 102:
                        this.state = 103;
                        // _enablesponsors is reset to true for each entered-in row so the previous
                        // row's result does not carry over. Every later branch sets it again.
                        _enablesponsors = true;
                        break;
                    case 103:
                        this.state = 106;
                        // Null slots in enteredList are skipped without touching any view.
                        if (parent.enteredList.Get(_iloop) == null) {
                            this.state = 105;
                        }
                        break;
                    case 105:
                        this.state = 106;
                        this.state = 312;
                        break;
                    case 106:
                        this.state = 107;
                        _enteredin = (_tpi_enteredin) parent.enteredList.Get(_iloop);
                        break;
                    case 107:
                        this.state = 110;
                        // If the type cannot be loaded, both entry fields of the row are hidden
                        // and disabled, and the row is skipped.
                        if (!parent.fwtRecordHelper.load(_enteredin.FWTID)) {
                            this.state = 109;
                        }
                        break;
                    case 109:
                        this.state = 110;
                        _enteredin.PlayerEntries.setVisible(false);
                        _enteredin.PlayerEntries.setEnabled(false);
                        _enteredin.SponsorEntries.setVisible(false);
                        _enteredin.SponsorEntries.setEnabled(false);
                        this.state = 312;
                        break;
                    case 110:
                        this.state = 111;
                        // _allowentries is true only while entry is open for this type. It decides
                        // whether a -1 count reads "All" or shows the generated figure.
                        _allowentries = parent.matchupsRecord.isEntryOpen(parent.fwtRecordHelper.getFwId(), _enteredin.FWTID);
                        _playerentry = parent.playerRecord.findPlayerEntry(parent.fwtRecordHelper.getFwId(),
                                parent.fwtRecordHelper.getFwtId(), _playerid);
                        _showenabled = false;
                        break;
                    case 111:
                        this.state = 253;
                        if (_playerentry.IsValid) {
                            this.state = 113;
                        } else {
                            this.state = 225;
                        }
                        break;
                    case 113:
                        this.state = 114;
                        _enteredin.PlayerEntries.setEnabled(true);
                        _enteredin.PlayerEntries.setVisible(true);
                        break;
                    case 114:
                        this.state = 119;
                        if (cbbsglobals.sponsorsRecord.isSponsorsOn() && parent.fwtRecordHelper.isSponsorsAllowed()) {
                            this.state = 116;
                        } else {
                            this.state = 118;
                        }
                        break;
                    case 116:
                        this.state = 119;
                        _enteredin.SponsorEntries.setEnabled(true);
                        _enteredin.SponsorEntries.setVisible(true);
                        break;
                    case 118:
                        this.state = 119;
                        _enteredin.SponsorEntries.setEnabled(false);
                        _enteredin.SponsorEntries.setVisible(false);
                        break;
                    case 119:
                        this.state = 120;
                        _enteredin.TotalEntries.setEnabled(true);
                        _enteredin.TotalEntries.setVisible(true);
                        // The sponsor id is cleared before being copied from the entry, so a row
                        // with no sponsor always ends at 0.
                        _enteredin.SponsorID = 0L;
                        break;
                    case 120:
                        this.state = 139;
                        if (_playerentry.SponsorID != 0L) {
                            this.state = 122;
                        } else {
                            this.state = 134;
                        }
                        break;
                    case 122:
                        this.state = 123;
                        _enteredin.SponsorID = _playerentry.SponsorID;
                        break;
                    case 123:
                        this.state = 132;
                        // SponsorName may not exist for a row, so every access to it is guarded by
                        // IsInitialized.
                        if (_enteredin.SponsorName.IsInitialized()) {
                            this.state = 125;
                        }
                        break;
                    case 125:
                        this.state = 126;
                        _sponsorrecord = cbbsglobals.sponsorsTable.getSponsor(_enteredin.SponsorID);
                        break;
                    case 126:
                        this.state = 131;
                        if (_sponsorrecord.IsValid) {
                            this.state = 128;
                        } else {
                            this.state = 130;
                        }
                        break;
                    case 128:
                        this.state = 131;
                        _enteredin.SponsorName.setText(BA.ObjectToCharSequence(_sponsorrecord.Name));
                        // The name starts at 22 and is then shrunk to fit on one line. The
                        // invalid-id and placeholder text use a fixed 12.
                        _enteredin.SponsorName.setTextSize(22.0F);
                        parent.textSizer.fitSingleLineNoLarger(_enteredin.SponsorName.getObject());
                        break;
                    case 130:
                        this.state = 131;
                        // An unknown sponsor id is shown after the invalid-sponsor prefix, for
                        // example the prefix followed by "17".
                        _enteredin.SponsorName.setText(BA.ObjectToCharSequence(parent._define_invalid_sponsorid
                                + BA.NumberToString(_enteredin.SponsorID)));
                        _enteredin.SponsorName.setTextSize(12.0F);
                        break;
                    case 131:
                        this.state = 132;
                        break;
                    case 132:
                        this.state = 139;
                        break;
                    case 134:
                        this.state = 135;
                        break;
                    case 135:
                        this.state = 138;
                        if (_enteredin.SponsorName.IsInitialized()) {
                            this.state = 137;
                        }
                        break;
                    case 137:
                        this.state = 138;
                        _enteredin.SponsorName.setText(BA.ObjectToCharSequence(parent._define_press_to_select_sponsor));
                        _enteredin.SponsorName.setTextSize(12.0F);
                        break;
                    case 138:
                        this.state = 139;
                        break;
                    case 139:
                        this.state = 188;
                        // With multiple entries allowed, the counts are shown as numbers.
                        // Otherwise each field shows only "Yes" or blank, and the total is
                        // cleared.
                        if (parent.fwtRecordHelper._isoption_multipleentriesallowed()) {
                            this.state = 141;
                        } else {
                            this.state = 176;
                        }
                        break;
                    case 141:
                        this.state = 142;
                        break;
                    case 142:
                        this.state = 155;
                        // A positive count is shown as it is, -1 shows "All" while entry is open,
                        // and 0 shows blank.
                        if (_playerentry.PlayerEntries > 0) {
                            this.state = 144;
                        } else if (_playerentry.PlayerEntries < 0) {
                            this.state = 146;
                        } else {
                            this.state = 154;
                        }
                        break;
                    case 144:
                        this.state = 155;
                        _enteredin.PlayerEntries.setText(BA.ObjectToCharSequence(_playerentry.PlayerEntries));
                        break;
                    case 146:
                        this.state = 147;
                        break;
                    case 147:
                        this.state = 152;
                        if (_allowentries) {
                            this.state = 149;
                        } else {
                            this.state = 151;
                        }
                        break;
                    case 149:
                        this.state = 152;
                        _enteredin.PlayerEntries.setText(BA.ObjectToCharSequence("All"));
                        break;
                    case 151:
                        this.state = 152;
                        // Once entry is closed, "all entries" is replaced by the generated count.
                        _enteredin.PlayerEntries.setText(BA.ObjectToCharSequence(_playerentry.GeneratedEntries));
                        break;
                    case 152:
                        this.state = 155;
                        break;
                    case 154:
                        this.state = 155;
                        _enteredin.PlayerEntries.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 155:
                        this.state = 168;
                        if (_playerentry.SponsorEntries > 0) {
                            this.state = 157;
                        } else if (_playerentry.SponsorEntries < 0) {
                            this.state = 159;
                        } else {
                            this.state = 167;
                        }
                        break;
                    case 157:
                        this.state = 168;
                        _enteredin.SponsorEntries.setText(BA.ObjectToCharSequence(_playerentry.SponsorEntries));
                        break;
                    case 159:
                        this.state = 160;
                        break;
                    case 160:
                        this.state = 165;
                        if (_allowentries) {
                            this.state = 162;
                        } else {
                            this.state = 164;
                        }
                        break;
                    case 162:
                        this.state = 165;
                        _enteredin.SponsorEntries.setText(BA.ObjectToCharSequence("All"));
                        break;
                    case 164:
                        this.state = 165;
                        // The sponsor share is what is left of the generated entries after the
                        // player's own. For example, 5 generated minus 3 player entries gives 2.
                        _enteredin.SponsorEntries.setText(BA.ObjectToCharSequence(_playerentry.GeneratedEntries
                                - _playerentry.PlayerEntries));
                        break;
                    case 165:
                        this.state = 168;
                        break;
                    case 167:
                        this.state = 168;
                        _enteredin.SponsorEntries.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 168:
                        this.state = 169;
                        // The total is parsed back from the label text just set, so this must run
                        // after both entry fields are filled. The sum is cast to int.
                        _value = (int) (cgenfuncs.parseLong(ba, _enteredin.PlayerEntries.getText())
                                + cgenfuncs.parseLong(ba, _enteredin.SponsorEntries.getText()));
                        break;
                    case 169:
                        this.state = 174;
                        // A zero or negative total leaves the total field blank.
                        if (_value > 0) {
                            this.state = 171;
                        } else {
                            this.state = 173;
                        }
                        break;
                    case 171:
                        this.state = 174;
                        _enteredin.TotalEntries.setText(BA.ObjectToCharSequence(_value));
                        break;
                    case 173:
                        this.state = 174;
                        _enteredin.TotalEntries.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 174:
                        this.state = 188;
                        break;
                    case 176:
                        this.state = 177;
                        break;
                    case 177:
                        this.state = 182;
                        if (_playerentry.PlayerEntries > 0) {
                            this.state = 179;
                        } else {
                            this.state = 181;
                        }
                        break;
                    case 179:
                        this.state = 182;
                        _enteredin.PlayerEntries.setText(BA.ObjectToCharSequence("Yes"));
                        break;
                    case 181:
                        this.state = 182;
                        _enteredin.PlayerEntries.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 182:
                        this.state = 187;
                        if (_playerentry.SponsorEntries > 0) {
                            this.state = 184;
                        } else {
                            this.state = 186;
                        }
                        break;
                    case 184:
                        this.state = 187;
                        _enteredin.SponsorEntries.setText(BA.ObjectToCharSequence("Yes"));
                        break;
                    case 186:
                        this.state = 187;
                        _enteredin.SponsorEntries.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 187:
                        this.state = 188;
                        _enteredin.TotalEntries.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 188:
                        this.state = 199;
                        // Rows for a sex-restricted type are shown only to players of the matching
                        // sex. When the type is not men-only, only female players qualify.
                        if (parent.fwtRecordHelper.isSexRestricted()) {
                            this.state = 190;
                        } else {
                            this.state = 198;
                        }
                        break;
                    case 190:
                        this.state = 191;
                        break;
                    case 191:
                        this.state = 196;
                        if (parent.fwtRecordHelper.isMenOnly()) {
                            this.state = 193;
                        } else {
                            this.state = 195;
                        }
                        break;
                    case 193:
                        this.state = 196;
                        _showenabled = parent.playerRecord._issex_male();
                        break;
                    case 195:
                        this.state = 196;
                        _showenabled = parent.playerRecord._issex_female();
                        break;
                    case 196:
                        this.state = 199;
                        break;
                    case 198:
                        this.state = 199;
                        _showenabled = true;
                        break;
                    case 199:
                        this.state = 206;
                        if (_showenabled) {
                            this.state = 201;
                        }
                        break;
                    case 201:
                        this.state = 202;
                        break;
                    case 202:
                        this.state = 205;
                        // The age check runs only for a player who passed the sex check. It can
                        // turn _showenabled back to false.
                        if (parent.fwtRecordHelper.isAgeRestricted()) {
                            this.state = 204;
                        }
                        break;
                    case 204:
                        this.state = 205;
                        _showenabled = cagecheck.isAgeEligible(ba, parent.fwtRecordHelper.getFwtId(),
                                parent.playerRecord.getBirthDate());
                        break;
                    case 205:
                        this.state = 206;
                        break;
                    case 206:
                        this.state = 223;
                        if (_allowentries) {
                            this.state = 208;
                        } else {
                            this.state = 216;
                        }
                        break;
                    case 208:
                        this.state = 209;
                        _enteredin.PlayerEntries.setBackground(_entriesbackground.getObject());
                        _enteredin.PlayerEntries.setEnabled(true);
                        break;
                    case 209:
                        this.state = 214;
                        if (parent.fwtRecordHelper.isSponsorsAllowed()) {
                            this.state = 211;
                        } else {
                            this.state = 213;
                        }
                        break;
                    case 211:
                        this.state = 214;
                        _enablesponsors = true;
                        _enteredin.SponsorEntries.setBackground(_entriesbackground.getObject());
                        _enteredin.SponsorEntries.setEnabled(true);
                        break;
                    case 213:
                        this.state = 214;
                        _enablesponsors = false;
                        _enteredin.SponsorEntries.setEnabled(false);
                        _enteredin.SponsorEntries.setVisible(false);
                        break;
                    case 214:
                        this.state = 223;
                        break;
                    case 216:
                        this.state = 217;
                        Common.LogImpl("026149246", "3-Allow Entry:" + BA.ObjectToString(_allowentries), 0);
                        // Closed entry locks the player field with the lock background. The log
                        // line records the allow flag for this path.
                        _enteredin.PlayerEntries.setBackground(_lockbackground.getObject());
                        _enteredin.PlayerEntries.setEnabled(false);
                        break;
                    case 217:
                        this.state = 222;
                        if (!parent.fwtRecordHelper.isSponsorsAllowed()) {
                            this.state = 219;
                        } else {
                            this.state = 221;
                        }
                        break;
                    case 219:
                        this.state = 222;
                        _enablesponsors = false;
                        _enteredin.SponsorEntries.setEnabled(false);
                        _enteredin.SponsorEntries.setVisible(false);
                        break;
                    case 221:
                        this.state = 222;
                        _enteredin.SponsorEntries.setBackground(_lockbackground.getObject());
                        _enablesponsors = false;
                        _enteredin.SponsorEntries.setEnabled(false);
                        break;
                    case 222:
                        this.state = 223;
                        break;
                    case 223:
                        this.state = 253;
                        // This final block overrides the visibility and enabled state set by the
                        // branches above. Sponsor fields also need sponsors switched on globally
                        // and allowed for the type.
                        _enteredin.PlayerEntries.setVisible(_showenabled);
                        _enteredin.PlayerEntries.setEnabled(_allowentries);
                        _enteredin.SponsorEntries.setVisible(_showenabled
                                && cbbsglobals.sponsorsRecord.isSponsorsOn()
                                && parent.fwtRecordHelper.isSponsorsAllowed());
                        _enteredin.SponsorEntries.setEnabled(_allowentries
                                && cbbsglobals.sponsorsRecord.isSponsorsOn()
                                && parent.fwtRecordHelper.isSponsorsAllowed());
                        _enablesponsors = _allowentries
                                && cbbsglobals.sponsorsRecord.isSponsorsOn()
                                && parent.fwtRecordHelper.isSponsorsAllowed();
                        _enteredin.TotalEntries.setVisible(_showenabled);
                        _enteredin.TotalEntries.setEnabled(false);
                        break;
                    case 225:
                        this.state = 226;
                        // With no valid entry, all three counts are cleared before visibility is
                        // decided.
                        _enteredin.PlayerEntries.setText(BA.ObjectToCharSequence(""));
                        _enteredin.SponsorEntries.setText(BA.ObjectToCharSequence(""));
                        _enteredin.TotalEntries.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 226:
                        this.state = 237;
                        if (parent.fwtRecordHelper.isSexRestricted()) {
                            this.state = 228;
                        } else {
                            this.state = 236;
                        }
                        break;
                    case 228:
                        this.state = 229;
                        break;
                    case 229:
                        this.state = 234;
                        if (parent.fwtRecordHelper.isMenOnly()) {
                            this.state = 231;
                        } else {
                            this.state = 233;
                        }
                        break;
                    case 231:
                        this.state = 234;
                        _showenabled = parent.playerRecord._issex_male();
                        break;
                    case 233:
                        this.state = 234;
                        _showenabled = parent.playerRecord._issex_female();
                        break;
                    case 234:
                        this.state = 237;
                        break;
                    case 236:
                        this.state = 237;
                        _showenabled = true;
                        break;
                    case 237:
                        this.state = 240;
                        if (_showenabled) {
                            this.state = 239;
                        }
                        break;
                    case 239:
                        this.state = 240;
                        _showenabled = cagecheck.isAgeEligible(ba, parent.fwtRecordHelper.getFwtId(),
                                parent.playerRecord.getBirthDate());
                        break;
                    case 240:
                        this.state = 243;
                        if (!_showenabled) {
                            this.state = 242;
                        }
                        break;
                    case 242:
                        this.state = 243;
                        // An ineligible player cannot enter this type even while entry is open, so
                        // the entry fields stay hidden.
                        _allowentries = false;
                        break;
                    case 243:
                        this.state = 244;
                        _enteredin.PlayerEntries.setEnabled(_allowentries);
                        _enteredin.PlayerEntries.setVisible(_allowentries);
                        // With no entry there is no sponsor, so the sponsor name shows the
                        // placeholder text.
                        _enteredin.SponsorID = 0L;
                        break;
                    case 244:
                        // This path has no valid entry, so the age check runs for any player who
                        // passed the sex check, whether or not the type is age restricted.
                        this.state = 247;
                        if (_enteredin.SponsorName.IsInitialized()) {
                            this.state = 246;
                        }
                        break;
                    case 246:
                        this.state = 247;
                        _enteredin.SponsorName.setText(BA.ObjectToCharSequence(parent._define_press_to_select_sponsor));
                        _enteredin.SponsorName.setTextSize(12.0F);
                        break;
                    case 247:
                        this.state = 252;
                        if (!parent.fwtRecordHelper.isSponsorsAllowed()) {
                            this.state = 249;
                        } else {
                            this.state = 251;
                        }
                        break;
                    case 249:
                        this.state = 252;
                        _enablesponsors = false;
                        _enteredin.SponsorEntries.setEnabled(false);
                        _enteredin.SponsorEntries.setVisible(false);
                        break;
                    case 251:
                        this.state = 252;
                        _enteredin.SponsorEntries.setEnabled(_allowentries && cbbsglobals.sponsorsRecord.isSponsorsOn());
                        _enteredin.SponsorEntries.setVisible(_allowentries && cbbsglobals.sponsorsRecord.isSponsorsOn());
                        _enablesponsors = _allowentries && cbbsglobals.sponsorsRecord.isSponsorsOn();
                        break;
                    case 252:
                        this.state = 253;
                        _enteredin.TotalEntries.setEnabled(false);
                        _enteredin.TotalEntries.setVisible(_allowentries);
                        break;
                    case 253:
                        this.state = 256;
                        // Both the valid and invalid paths pass through here, so a type that does
                        // not allow sponsors always ends with hidden sponsor entries.
                        if (!parent.fwtRecordHelper.isSponsorsAllowed()) {
                            this.state = 255;
                        }
                        break;
                    case 255:
                        this.state = 256;
                        _enteredin.SponsorEntries.setEnabled(false);
                        _enteredin.SponsorEntries.setVisible(false);
                        break;
                    case 256:
                        this.state = 265;
                        if (_enteredin.SponsorName.IsInitialized()) {
                            this.state = 258;
                        }
                        break;
                    case 258:
                        this.state = 259;
                        // A sponsor name that is enabled is drawn in blue, and one that is
                        // disabled is drawn in dark gray.
                        _enteredin.SponsorName.setEnabled(_enablesponsors);
                        break;
                    case 259:
                        this.state = 264;
                        if (_enablesponsors) {
                            this.state = 261;
                        } else {
                            this.state = 263;
                        }
                        break;
                    case 261:
                        this.state = 264;
                        _enteredin.SponsorName.setTextColor(Colors.Blue);
                        break;
                    case 263:
                        this.state = 264;
                        _enteredin.SponsorName.setTextColor(Colors.DarkGray);
                        break;
                    case 264:
                        this.state = 265;
                        break;
                    case 265:
                        this.state = 312;
                        break;
                    case 266:
                        this.state = 267;
                        break;
                    case 267:
                        this.state = 270;
                        if (parent.refreshPending) {
                            this.state = 269;
                        }
                        break;
                    case 269:
                        this.state = 270;
                        // A refresh that was postponed is run after the type and entry rows are
                        // filled and before the stats panel.
                        parent._dopendingrefresh();
                        break;

                    // Player stats panel
                    case 270:
                        this.state = 301;
                        // Stats are filled only when the user preference is on and statsEnabled is
                        // set. Otherwise the stats views keep their previous content.
                        if (cuserpreferences.isStatsOn(ba) && parent.statsEnabled) {
                            this.state = 272;
                        }
                        break;
                    case 272:
                        this.state = 273;
                        parent._spi_statsentries.setText(BA.ObjectToCharSequence(cgenfuncs.formatCount(ba,
                                parent.playerRecord.getTotalEntries())));
                        parent._spi_statscost.setText(BA.ObjectToCharSequence("$ "
                                + cgenfuncs.formatMoney(ba, parent.playerRecord.getTotalCost(), false)));
                        break;
                    case 273:
                        this.state = 278;
                        // A profit or loss that equals the even amount counts as zero, so it shows
                        // "Even" even when that amount is not 0.
                        if (parent.playerRecord.getProfitLoss() == parent.playerRecord.getEvenAmount()) {
                            this.state = 275;
                        } else {
                            this.state = 277;
                        }
                        break;
                    case 275:
                        this.state = 278;
                        _profitloss = 0;
                        break;
                    case 277:
                        this.state = 278;
                        // The long profit or loss is cast to int. Only its sign and its absolute
                        // value are used below.
                        _profitloss = (int) parent.playerRecord.getProfitLoss();
                        break;
                    case 278:
                        this.state = 279;
                        parent._spi_statsprofitloss.setText(BA.ObjectToCharSequence(cgenfuncs.formatDollars(ba,
                                parent.playerRecord.getProfitLoss(), true)));
                        break;
                    case 279:
                        this.state = 290;
                        if (_profitloss == 0) {
                            this.state = 281;
                        } else {
                            this.state = 283;
                        }
                        break;
                    case 281:
                        this.state = 290;
                        parent._spi_statsprofitloss.setText(BA.ObjectToCharSequence("Even"));
                        parent._spi_statsprofitloss.setTextColor(ccolors.evenColor);
                        break;
                    case 283:
                        this.state = 284;
                        break;
                    case 284:
                        this.state = 289;
                        if (_profitloss < 0) {
                            this.state = 286;
                        } else {
                            this.state = 288;
                        }
                        break;
                    case 286:
                        this.state = 289;
                        // A loss is written as a positive amount in red. For example, -25 is shown
                        // as the formatted 25.
                        parent._spi_statsprofitloss.setText(BA.ObjectToCharSequence(cgenfuncs.formatDollars(ba,
                                (long) Common.Abs(_profitloss), true)));
                        parent._spi_statsprofitloss.setTextColor(Colors.Red);
                        break;
                    case 288:
                        this.state = 289;
                        // A profit keeps the text set above and is drawn in dark green.
                        parent._spi_statsprofitloss.setTextColor(Colors.RGB(0, 100, 0));
                        break;
                    case 289:
                        this.state = 290;
                        break;
                    case 290:
                        this.state = 291;
                        _winningplaces = new List();
                        _winningplaces = parent.playerRecord.listWinningPlaces();
                        _winningplacesmoney = new List();
                        _winningplacesmoney = parent.playerRecord.listWinningPlacesMoney();
                        _winningplace = "";
                        // Old rows are removed before the new ones are counted, and _linesadded
                        // starts at 0 for the row offsets.
                        parent._spi_stats_panel.RemoveAllViews();
                        _linesadded = 0;
                        break;
                    case 291:
                        this.state = 300;
                        this.step330 = 1;
                        limit330 = _winningplaces.getSize() - 1;
                        _iloop = 0;
                        this.state = 313;
                        break;
                    case 293:
                        this.state = 294;
                        _winningplace = BA.ObjectToString(_winningplaces.Get(_iloop));
                        break;
                    case 294:
                        // Only numeric, non-zero places get a row
                        this.state = 299;
                        // Blank, non-numeric or "0" place counts add no row, but the loop index
                        // still advances.
                        if (_winningplace.length() == 0 || !Common.IsNumber(_winningplace)
                                || _winningplace.equals(BA.NumberToString(0))) {
                            this.state = 296;
                        }
                        break;
                    case 296:
                        this.state = 299;
                        this.state = 314;
                        break;
                    case 299:
                        this.state = 314;
                        _playerstats_panel = new PanelWrapper();
                        _playerstats_places = new LabelWrapper();
                        _playerstats_place = new LabelWrapper();
                        _playerstats_winnings = new LabelWrapper();
                        _playerstats_panel.Initialize(ba, "");
                        _playerstats_panel.setColor(Colors.White);
                        _playerstats_places.Initialize(ba, "");
                        _playerstats_places.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _playerstats_places.setTextSize(parent._spi_statstotalplaces.getTextSize());
                        _playerstats_places.setTextColor(Colors.Black);
                        _playerstats_places.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
                        _playerstats_places.setText(BA.ObjectToCharSequence(cgenfuncs.formatCount(ba,
                                BA.ObjectToLongNumber(_winningplaces.Get(_iloop)))));
                        _playerstats_place.Initialize(ba, "");
                        _playerstats_place.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT,
                                TypefaceWrapper.STYLE_BOLD_ITALIC));
                        _playerstats_place.setTextSize(parent._spi_statstotaltag.getTextSize());
                        _playerstats_place.setTextColor(Colors.Black);
                        _playerstats_place.setGravity(Gravity.CENTER);
                        // The ordinal comes from the list index, not from the rows added. Index 2
                        // always reads "3rd" even if an earlier place was skipped.
                        _playerstats_place.setText(BA.ObjectToCharSequence(cgenfuncs.formatOrdinal(ba, _iloop + 1)));
                        _playerstats_winnings.Initialize(ba, "");
                        _playerstats_winnings.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _playerstats_winnings.setTextSize(parent._spi_statstotalwinnings.getTextSize());
                        _playerstats_winnings.setTextColor(Colors.Black);
                        _playerstats_winnings.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
                        // The winnings list is read at the same index as the places list, so both
                        // lists must be in the same order and at least as long.
                        _playerstats_winnings.setText(BA.ObjectToCharSequence(cgenfuncs.formatWinnings(ba,
                                BA.ObjectToLongNumber(_winningplacesmoney.Get(_iloop)), true)));
                        // Each cell copies the left, width and height of the matching total label,
                        // so rows line up with the totals.
                        _playerstats_panel.AddView(_playerstats_places.getObject(),
                                parent._spi_statstotalplaces.getLeft(), Common.DipToCurrent(0),
                                parent._spi_statstotalplaces.getWidth(),
                                parent._spi_statstotalplaces.getHeight());
                        _playerstats_panel.AddView(_playerstats_place.getObject(),
                                parent._spi_statstotaltag.getLeft(), Common.DipToCurrent(0),
                                parent._spi_statstotaltag.getWidth(),
                                parent._spi_statstotaltag.getHeight());
                        _playerstats_panel.AddView(_playerstats_winnings.getObject(),
                                parent._spi_statstotalwinnings.getLeft(), Common.DipToCurrent(0),
                                parent._spi_statstotalwinnings.getWidth(),
                                parent._spi_statstotalwinnings.getHeight());
                        // Rows are stacked one row-height apart. With a height of 40, the third
                        // row added sits at 80.
                        parent._spi_stats.getPanel()
                                .AddView(_playerstats_panel.getObject(), parent._spi_stats_panel.getLeft(),
                                        _linesadded * parent._spi_stats_panel.getHeight(),
                                        parent._spi_stats_panel.getWidth(), parent._spi_stats_panel.getHeight());
                        _linesadded++;
                        break;
                    case 300:
                        this.state = 301;
                        // The scroll view fills the rest of the stats panel below its top. The
                        // inner panel is sized to the rows added, so it can scroll when there are
                        // more rows than fit.
                        parent._spi_stats.setHeight(parent._spi_statspanel.getHeight()
                                - parent._spi_stats.getTop());
                        parent._spi_stats.getPanel()
                                .setHeight(_linesadded * parent._spi_stats_panel.getHeight());
                        _jo = new JavaObject();
                        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                parent._spi_stats.getPanel().getObject());
                        // requestLayout is called on the inner panel after its height changes so
                        // the new height takes effect.
                        _jo.RunMethod("requestLayout", (Object[]) Common.Null);
                        parent._spi_statstotalplaces.setText(BA.ObjectToCharSequence(cgenfuncs.formatCount(ba,
                                parent.playerRecord.countPlaces())));
                        parent._spi_statstotalwinnings.setText(BA.ObjectToCharSequence(cgenfuncs.formatDollars(ba,
                                parent.playerRecord.sumWinnings(), true)));
                        break;
                    case 301:
                        this.state = 304;
                        if (parent.showStats) {
                            this.state = 303;
                        }
                        break;
                    case 303:
                        this.state = 304;
                        // The resize runs only when showStats is set, and after the stats rows
                        // exist.
                        parent._resize_playeinfo();
                        break;
                    case 304:
                        this.state = -1;
                        // The panels are shown and brought to the front only after every field is
                        // filled. isShown is set last.
                        parent._spi_mainpanel.setVisible(true);
                        parent.rootPanel.setEnabled(true);
                        parent.rootPanel.setVisible(true);
                        parent.rootPanel.BringToFront();
                        parent.isShown = true;
                        Common.ReturnFromResumableSub(this, true);
                        return;

                    // Loop controls
                    case 305:
                        this.state = 48;
                        // This is the loop test for the first pass over aliveList. The step is
                        // always 1 and the limit is size - 1, so an empty list gives a limit of -1
                        // and the body never runs.
                        if (this.step46 > 0 && _iloop <= limit46 || this.step46 < 0 && _iloop >= limit46) {
                            this.state = 28;
                        }
                        break;
                    case 306:
                        this.state = 305;
                        _iloop += this.step46;
                        break;
                    case 307:
                        this.state = 78;
                        // This is the loop test for the second pass over aliveList. It must run
                        // after the first pass, because it reads the AliveTimes and EnteredIn
                        // values set there.
                        if (this.step66 > 0 && _iloop <= limit66 || this.step66 < 0 && _iloop >= limit66) {
                            this.state = 50;
                        }
                        break;
                    case 308:
                        this.state = 307;
                        _iloop += this.step66;
                        break;
                    case 309:
                        this.state = 100;
                        if (this.step96 > 0 && _iloop <= limit96 || this.step96 < 0 && _iloop >= limit96) {
                            this.state = 84;
                        }
                        break;
                    case 310:
                        this.state = 309;
                        _iloop += this.step96;
                        break;
                    case 311:
                        this.state = 266;
                        if (this.step113 > 0 && _iloop <= limit113 || this.step113 < 0 && _iloop >= limit113) {
                            this.state = 102;
                        }
                        break;
                    case 312:
                        this.state = 311;
                        _iloop += this.step113;
                        break;
                    case 313:
                        this.state = 300;
                        if (this.step330 > 0 && _iloop <= limit330 || this.step330 < 0 && _iloop >= limit330) {
                            this.state = 293;
                        }
                        break;
                    case 314:
                        this.state = 313;
                        _iloop += this.step330;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /*
     * Sets the love doubles source, then waits for the player info to complete.
     */
    public static class ResumableSub_ShowPlayerInfoLD extends BA.ResumableSub {
        boolean _rc = false;
        cplayerinfo parent;
        long _playerid;
        clovedoubles _lovedoubles;

        public ResumableSub_ShowPlayerInfoLD(cplayerinfo parent, long playerId, clovedoubles loveDoubles) {
            this.parent = parent;
            _playerid = playerId;
            _lovedoubles = loveDoubles;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                int state = this.state;
                if (state == -1) {
                    break;
                }
                if (state != 0) {
                    if (state != 1) {
                        continue;
                    }
                    this.state = -1;
                    // The value in os[0] is the Boolean result from the awaited call, which is
                    // returned to the caller.
                    _rc = (Boolean) os[0];
                    Common.ReturnFromResumableSub(this, _rc);
                    return;
                }
                this.state = -1;
                // loveDoubles is set before the wait, so the player info code can read it while it
                // runs.
                parent.loveDoubles = _lovedoubles;
                // This hands off to the lookup by id with -1 as the second argument, then waits
                // for its "complete" event.
                Common.WaitFor("complete", ba, this, parent._showplayerinfobyid(_playerid, -1));
                this.state = 1;
                return;
            }
            Common.ReturnFromResumableSub(this, null);
        }
    }

    /**
     * Partner data for one side and game of a player. Initialize sets the numbers to zero and the
     * strings to empty.
     */
    public static class _tpi_showpartners {
        public boolean IsInitialized;
        public int Side;
        public int Game;
        public long PlayerPartnerID;
        public String SideGamePlayerSort;
        public String PartnerName;

        public void Initialize() {
            IsInitialized = true;
            Side = 0;
            Game = 0;
            PlayerPartnerID = 0L;
            SideGamePlayerSort = "";
            PartnerName = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Text for one row of the places table: places count, tag and winnings.
     */
    public static class _tpi_statsdata {
        public boolean IsInitialized;
        public String Place_Places;
        public String Place_Tag;
        public String Place_Winnings;

        public void Initialize() {
            IsInitialized = true;
            Place_Places = "";
            Place_Tag = "";
            Place_Winnings = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
}
