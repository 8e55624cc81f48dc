package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.ct8textsize;

/**
 * Builds the scrollable list of report rows for the current record. The qualifier, consolidated
 * payouts and consolidated alive list rows come first. After them comes one header line per type,
 * followed by that type's report rows. Every row's tag is appended to tagList in on-screen order.
 */
public class pfwreports extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public B4XViewWrapper parentPanel = null;
    public String _define_pagename = "";
    public int _define_reporttype_qrcode = 0;
    public int _define_reporttype_consolidatedpayouts = 0;
    public int _define_reporttype_consolidatedalivelist = 0;
    public int _define_reporttype_standings = 0;
    public int _define_reporttype_highgame_after = 0;
    public int _define_reporttype_cutline_after = 0;
    public int _define_reporttype_alivein = 0;
    public int _define_reporttype_brackets = 0;
    public int _define_reporttype_playervsplayer = 0;
    public int _define_reporttype_mysterydoubles_created = 0;
    public int _define_reporttype_mysterydoubles_results = 0;
    public int _define_reporttype_lovedoubles_created = 0;
    public int _define_reporttype_lovedoubles_results = 0;
    public int _define_reporttype_qualifiers = 0;
    public int _define_reporttype_prizefund = 0;
    public int _define_reporttype_highseries_payouts = 0;
    public int _define_reporttype_highgame_payouts = 0;
    public int _define_reporttype_highgameeverygame_payouts = 0;
    public int _define_reporttype_brackets_payouts = 0;
    public int _define_reporttype_eliminator_payouts = 0;
    public int _define_reporttype_mysterydoubles_payouts = 0;
    public int _define_reporttype_lovedoubles_payouts = 0;
    public int _define_reporttype_email_textfile = 0;
    public boolean isPortrait = false;
    public List typeIds = null;
    public LabelWrapper _sreports_reports_tag = null;
    public PanelWrapper _sreports_reports = null;
    public ScrollViewWrapper _sreports_reports_list = null;
    public ButtonWrapper _sreports_options_preferences = null;
    public ButtonWrapper _sreports_options_print = null;
    public cpleasewait pleaseWait = null;
    public ct8textsize textSizer = null;
    public ccolors colorPalette = null;
    public cbbsglobals bbsGlobals = null;
    public cuserpreferences userPreferences = null;

    public static class ResumableSub_Show_Data extends BA.ResumableSub {
        BA.IterableList qualifierEntries;
        int qualifierCount;
        int qualifierIndex;
        int expandLimit;
        int typeLimit;
        int afterGameLimit;
        int cutlineLimit;
        int createdLimit;
        int resultsLimit;
        int finalsCutlineLimit;
        int checkLimit;
        int expandStep;
        int typeStep;
        int afterGameStep;
        int cutlineStep;
        int createdStep;
        int resultsStep;
        int finalsCutlineStep;
        int checkStep;
        cstandings _standings = null;
        int _iloop = 0;
        int _totalheight = 0;
        int _usecolor = 0;
        int _panelwidth = 0;
        int _paneloffset = 0;
        int _subpaneloffset = 0;
        int _nameoffset = 0;
        int _usewidth = 0;
        boolean _checkids = false;
        cfwrecord _fwrecord = null;
        cfwtrecord _fwtyperecord = null;
        cmatchupsrecord _matchupsrecord = null;
        String _tempid = "";
        LabelWrapper _qrcodelabel = null;
        PanelWrapper _qrcodepanel = null;
        String _qrcodeinfo = "";
        LabelWrapper _consolidatedpayoutslabel = null;
        PanelWrapper _consolidatedpayoutspanel = null;
        LabelWrapper _consolidatedalivelistlabel = null;
        PanelWrapper _consolidatedalivelistpanel = null;
        List _templist = null;
        cfwtrecord._ttournament_qualifierentry _qualifier = null;
        PanelWrapper _wentryline = null;
        LabelWrapper _wfwtypename = null;
        PanelWrapper _payoutspanel = null;
        PanelWrapper _printaliveinplayer = null;
        PanelWrapper _printplayervsplayer = null;
        PanelWrapper _printbrackets = null;
        List _games = null;
        PanelWrapper _prizefundpanel = null;
        int _gloop = 0;
        String _aftergame = "";
        int _game = 0;
        PanelWrapper _printcutline = null;
        boolean _showpanel = false;
        PanelWrapper _printstandings = null;
        int _reporttype = 0;
        String _reporttitle = "";
        int _createdreportid = 0;

        /**
         * Show_Data runs as a resumable state machine. Each case does one step and sets the next
         * state, and the outer loop keeps dispatching until a case returns. Loops are split into a
         * pair of states: one tests the bound (264, 266, 268, 270, 272, 274, 276, 278, 280) and
         * one advances the index (265, 267, 269, 271, 273, 275, 277, 279, 281).
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            parent.__c.ReturnFromResumableSub(this, null);
                            return;

                        case 0:
                            state = 1;
                            parent.__c.LogImpl("0160366593", parent.__c.SmartStringFormatter("", parent._define_pagename) + "::Show_Data", parent.__c.Colors.Blue);
                            _standings = new cstandings();
                            _standings._initialize(ba, (int) (-1), parent.pleaseWait, parent.parentPanel);
                            parent._sreports_reports_list.getPanel().RemoveAllViews();
                            _iloop = 0;
                            _totalheight = 0;
                            _usecolor = 0;
                            _panelwidth = 0;
                            _paneloffset = 0;
                            _subpaneloffset = 0;
                            _nameoffset = 0;
                            _usewidth = 0;
                            _checkids = false;
                            _fwrecord = new cfwrecord();
                            _fwtyperecord = new cfwtrecord();
                            _matchupsrecord = new cmatchupsrecord();
                            _fwrecord._initialize(ba);
                            _fwtyperecord._initialize(ba);
                            _matchupsrecord._initialize(ba);
                            break;

                        case 1:
                            state = 14;
                            // A record id of 0 means nothing was selected. State 13 empties
                            // typeIds and returns false without building any rows.
                            if (parent.bbsGlobals._gfwreports_fwrecordid != 0) {
                                state = 3;
                            } else {
                                state = 13;
                            }
                            break;

                        case 3:
                            state = 4;
                            break;

                        case 4:
                            state = 7;
                            if (_fwrecord.loadRecord(parent.bbsGlobals._gfwreports_fwrecordid) == parent.__c.False) {
                                state = 6;
                            }
                            break;

                        case 6:
                            state = 7;
                            // A record that fails to load ends the sub with false before any
                            // layout work or row creation.
                            parent.__c.ReturnFromResumableSub(this, false);
                            return;

                        case 7:
                            state = 8;
                            _tempid = _fwrecord.getDisplayId().trim();
                            break;

                        case 8:
                            state = 11;
                            // A display id that is blank after trimming is generated here. State
                            // 15 reads getDisplayId() again afterwards, so the QR row appears
                            // whenever generation produced a non-empty id.
                            if (_tempid.length() == 0) {
                                state = 10;
                            }
                            break;

                        case 10:
                            state = 11;
                            _fwrecord.generateId();
                            break;

                        case 11:
                            state = 14;
                            // The second argument is passed as True to getQualifierTypeIds. The
                            // list it returns is then filtered in states 25-41.
                            parent.typeIds = _fwtyperecord.getQualifierTypeIds(parent.bbsGlobals._gfwreports_fwrecordid, parent.__c.True);
                            break;

                        case 13:
                            state = 14;
                            parent.typeIds.Initialize();
                            parent.__c.ReturnFromResumableSub(this, false);
                            return;

                        case 14:
                            state = 15;
                            parent.textSizer.fitSingleLineNoLarger(parent._sreports_reports_tag.getObject());
                            parent.textSizer.fitSingleLineNoLarger(parent._sreports_options_preferences.getObject());
                            parent.textSizer.fitSingleLineNoLarger(parent._sreports_options_print.getObject());
                            // entryList and tagList are reset on every call, so repeated Show_Data
                            // calls do not accumulate stale tags. The scroll panel's children were
                            // already cleared in state 0.
                            parent.entryList.Initialize();
                            parent.entryList.Clear();
                            parent._sreports_reports_list.setTop(parent.__c.DipToCurrent((int) (5)));
                            parent._sreports_reports_list.setLeft(parent.__c.DipToCurrent((int) (5)));
                            // The list gets a 5 dip inset on every side, so 10 dip comes off each
                            // dimension. For example, a 320-wide reports panel leaves a list 320 -
                            // DipToCurrent(10) wide.
                            parent._sreports_reports_list.setWidth((int) (parent._sreports_reports.getWidth() - parent.__c.DipToCurrent((int) (10))));
                            parent._sreports_reports_list.setHeight((int) (parent._sreports_reports.getHeight() - parent.__c.DipToCurrent((int) (10))));
                            _usewidth = parent._sreports_reports_list.getWidth();
                            parent.tagList.Initialize();
                            parent.tagList.Clear();
                            _totalheight = (int) (0);
                            break;

                        case 15:
                            state = 24;
                            if (_fwrecord.getDisplayId().length() != 0) {
                                state = 17;
                            }
                            break;

                        case 17:
                            state = 18;
                            _qrcodelabel = new LabelWrapper();
                            _qrcodepanel = new PanelWrapper();
                            _qrcodeinfo = _standings._define_qrcode;
                            break;

                        case 18:
                            state = 23;
                            // With the option enabled in portrait, the "$ " placeholder is dropped
                            // from the QR text. Otherwise "$" is replaced by the display id.
                            if (parent.bbsGlobals.isOptionEnabled(ba) && parent.isPortrait) {
                                state = 20;
                            } else {
                                state = 22;
                            }
                            break;

                        case 20:
                            state = 23;
                            // String.replace removes every occurrence of "$ ", not just the first.
                            _qrcodeinfo = _qrcodeinfo.replace("$ ", "");
                            break;

                        case 22:
                            state = 23;
                            _qrcodeinfo = _qrcodeinfo.replace("$", _fwrecord.getDisplayId());
                            break;

                        case 23:
                            state = 24;
                            _qrcodelabel.Initialize(ba, "");
                            _qrcodelabel.setText(BA.ObjectToCharSequence("QRCode"));
                            _qrcodelabel.setTextSize(parent.textSize + 2);
                            // The QR, consolidated payouts and consolidated alive list rows use
                            // type id 0 and game -1, because they cover the whole record rather
                            // than one type or game.
                            _qrcodepanel = parent._createreportpanel(_qrcodelabel, parent.bbsGlobals._gfwreports_fwrecordid, (long) (0), (int) (-1), parent._define_reporttype_qrcode, parent.__c.DipToCurrent((int) (10)), parent.__c.Colors.LightGray, (int) (_usewidth - parent.__c.DipToCurrent((int) (10))), parent.rowHeight, _qrcodeinfo);
                            parent._sreports_reports_list.getPanel().AddView(_qrcodepanel.getObject(), parent.__c.DipToCurrent((int) (0)), _totalheight, _usewidth, parent.rowHeight);
                            // _totalheight is the running y position for the next row. Every added
                            // row must advance it by rowHeight, or later rows overlap.
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_qrcodepanel.getTag());
                            break;

                        case 24:
                            state = 25;
                            _consolidatedpayoutslabel = new LabelWrapper();
                            _consolidatedpayoutspanel = new PanelWrapper();
                            _consolidatedpayoutslabel.Initialize(ba, "");
                            _consolidatedpayoutslabel.setText(BA.ObjectToCharSequence("ConsolidatedPayouts"));
                            _consolidatedpayoutslabel.setTextSize(parent.textSize + 2);
                            _consolidatedpayoutspanel = parent._createreportpanel(_consolidatedpayoutslabel, parent.bbsGlobals._gfwreports_fwrecordid, (long) (0), (int) (-1), parent._define_reporttype_consolidatedpayouts, parent.__c.DipToCurrent((int) (10)), parent.__c.Colors.RGB((int) (255), (int) (127), (int) (237)), (int) (_usewidth - parent.__c.DipToCurrent((int) (10))), parent.rowHeight, parent.__c.Chr((int) (171)) + " Consolidated Payouts " + parent.__c.Chr((int) (187)));
                            parent._sreports_reports_list.getPanel().AddView(_consolidatedpayoutspanel.getObject(), parent.__c.DipToCurrent((int) (0)), _totalheight, _usewidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_consolidatedpayoutspanel.getTag());
                            _consolidatedalivelistlabel = new LabelWrapper();
                            _consolidatedalivelistpanel = new PanelWrapper();
                            _consolidatedalivelistlabel.Initialize(ba, "");
                            _consolidatedalivelistlabel.setText(BA.ObjectToCharSequence("Consolidated Alive List"));
                            _consolidatedalivelistlabel.setTextSize(parent.textSize + 2);
                            _consolidatedalivelistpanel = parent._createreportpanel(_consolidatedalivelistlabel, parent.bbsGlobals._gfwreports_fwrecordid, (long) (0), (int) (-1), parent._define_reporttype_consolidatedalivelist, parent.__c.DipToCurrent((int) (10)), parent.__c.Colors.Yellow, (int) (_usewidth - parent.__c.DipToCurrent((int) (10))), parent.rowHeight, parent.__c.Chr((int) (171)) + " Consolidated Alive List " + parent.__c.Chr((int) (187)));
                            parent._sreports_reports_list.getPanel().AddView(_consolidatedalivelistpanel.getObject(), parent.__c.DipToCurrent((int) (0)), _totalheight, _usewidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_consolidatedalivelistpanel.getTag());
                            // Arms the filter loop in state 25. It is set here so the filter runs
                            // only after a record and its typeIds were loaded.
                            _checkids = parent.__c.True;
                            break;

                        // Drop qualifier types and types that are neither active nor completed;
                        // the scan starts over after every removal.
                        case 25:
                            // After a removal, _iloop is reset to 0 and state 38 sees 0 < size, so
                            // control comes back here and the whole list is rescanned with
                            // _checkids still true. Only a full pass with no removal, or an
                            // emptied list, clears _checkids.
                            state = 42;
                            if (_checkids) {
                                state = 27;
                            }
                            break;

                        case 27:
                            state = 28;
                            break;

                        case 28:
                            state = 38;
                            checkStep = 1;
                            // An empty list gives a limit of -1, so the body never runs. State 38
                            // then sees 0 >= 0 and ends the scan.
                            checkLimit = (int) (parent.typeIds.getSize() - 1);
                            _iloop = (int) (0);
                            state = 264;
                            break;

                        case 30:
                            state = 31;
                            _fwtyperecord.loadRecord(BA.ObjectToLongNumber(parent.typeIds.Get(_iloop)));
                            break;

                        case 31:
                            state = 34;
                            if (_fwtyperecord.isQualifier()) {
                                state = 33;
                            }
                            break;

                        case 33:
                            state = 34;
                            // Removing shifts later elements down by one. Restarting from 0,
                            // instead of continuing, avoids skipping the element that slid into
                            // this slot.
                            parent.typeIds.RemoveAt(_iloop);
                            _iloop = (int) (0);
                            state = 38;
                            break;

                        case 34:
                            state = 37;
                            if (_fwtyperecord._isstatus_active() || _fwtyperecord._isstatus_completed()) {
                                state = 36;
                            }
                            break;

                        // The type is kept, so advance normally. Only this path increments _iloop;
                        // every removal path restarts instead.
                        case 36:
                            state = 265;
                            break;

                        case 37:
                            parent.typeIds.RemoveAt(_iloop);
                            _iloop = (int) (0);
                            state = 38;
                            break;

                        case 38:
                            state = 41;
                            if (_iloop >= parent.typeIds.getSize()) {
                                state = 40;
                            }
                            break;

                        case 40:
                            state = 41;
                            _checkids = parent.__c.False;
                            break;

                        case 41:
                            state = 25;
                            break;

                        case 42:
                            state = 43;
                            // The filtered ids are copied out and typeIds is rebuilt. Each
                            // tournament is followed directly by the FWTypeIDs of its qualifier
                            // entries. Qualifiers removed by the scan above therefore reappear
                            // only under their tournament, in entry order, and they are not
                            // re-checked for status.
                            _templist = new List();
                            _templist.Initialize();
                            _templist.AddAll(parent.typeIds);
                            parent.typeIds.Clear();
                            break;

                        case 43:
                            state = 54;
                            expandStep = 1;
                            expandLimit = (int) (_templist.getSize() - 1);
                            _iloop = (int) (0);
                            state = 266;
                            break;

                        case 45:
                            state = 46;
                            _fwtyperecord.loadRecord(BA.ObjectToLongNumber(_templist.Get(_iloop)));
                            // The id is re-read from the loaded record rather than taken from
                            // _templist.
                            parent.typeIds.Add(_fwtyperecord.getTypeId());
                            break;

                        case 46:
                            state = 53;
                            if (_fwtyperecord._istype_tournament()) {
                                state = 48;
                            }
                            break;

                        case 48:
                            state = 49;
                            break;

                        case 49:
                            state = 52;
                            qualifierEntries = _fwtyperecord._get_tournament_qualifierentries();
                            qualifierIndex = 0;
                            qualifierCount = qualifierEntries.getSize();
                            state = 268;
                            break;

                        case 51:
                            state = 269;
                            // A qualifier can end up in typeIds more than once if several
                            // tournaments list it, and it then gets one header line each time.
                            parent.typeIds.Add(_qualifier.FWTypeID);
                            break;

                        case 52:
                            state = 53;
                            break;

                        case 53:
                            state = 267;
                            parent.__c.LogImpl("0160366777", "FWTypeID:" + parent.__c.SmartStringFormatter("", _fwtyperecord.getTypeId()) + "  Name:" + parent.__c.SmartStringFormatter("", _fwtyperecord.getTypeName()), (int) (0));
                            break;

                        case 54:
                            state = 257;
                            typeStep = 1;
                            typeLimit = (int) (parent.typeIds.getSize() - 1);
                            _iloop = (int) (0);
                            state = 270;
                            break;

                        case 56:
                            state = 57;
                            _fwtyperecord.loadRecord(BA.ObjectToLongNumber(parent.typeIds.Get(_iloop)));
                            _wentryline = new PanelWrapper();
                            _wfwtypename = new LabelWrapper();
                            _wentryline.Initialize(ba, "");
                            // The header and its label are tagged with the position in the rebuilt
                            // typeIds, not with the type id itself.
                            _wentryline.setTag(_iloop);
                            _wentryline.setEnabled(parent.__c.True);
                            break;

                        case 57:
                            state = 62;
                            // Even positions get white and odd positions lightSlate. The chosen
                            // colour is reused as the background of every report row under this
                            // header.
                            if (_iloop % 2 == 0) {
                                state = 59;
                            } else {
                                state = 61;
                            }
                            break;

                        case 59:
                            state = 62;
                            _usecolor = parent.colorPalette.white;
                            break;

                        case 61:
                            state = 62;
                            _usecolor = parent.colorPalette.lightSlate;
                            break;

                        case 62:
                            state = 63;
                            _wentryline.setColor(_usecolor);
                            parent._sreports_reports_list.getPanel().AddView(_wentryline.getObject(), (int) (0), _totalheight, _usewidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            _paneloffset = parent.__c.DipToCurrent((int) (0));
                            _panelwidth = _usewidth;
                            break;

                        case 63:
                            state = 68;
                            // Qualifiers are indented further, by 30/50 dip against 5/25 dip, so
                            // they read as children of the tournament listed above them.
                            if (_fwtyperecord.isQualifier()) {
                                state = 65;
                            } else {
                                state = 67;
                            }
                            break;

                        case 65:
                            state = 68;
                            _nameoffset = parent.__c.DipToCurrent((int) (30));
                            _subpaneloffset = parent.__c.DipToCurrent((int) (50));
                            break;

                        case 67:
                            state = 68;
                            _nameoffset = parent.__c.DipToCurrent((int) (5));
                            _subpaneloffset = parent.__c.DipToCurrent((int) (25));
                            break;

                        case 68:
                            state = 69;
                            _wfwtypename.Initialize(ba, "");
                            _wfwtypename.setTag(_iloop);
                            _wfwtypename.setText(BA.ObjectToCharSequence(_fwtyperecord.getTypeName()));
                            break;

                        case 69:
                            state = 74;
                            // Bracket headers append the type description, and high-game-each-game
                            // headers with the every-other-game option get a fixed suffix. The
                            // chosen text is set before sizing in state 74, so it is fitted at its
                            // final length.
                            if (_fwtyperecord._istype_bracket()) {
                                state = 71;
                            } else if (_fwtyperecord._issubtype_highgameeachgame() && _fwtyperecord._issuboption_hgeg_everyothergame()) {
                                state = 73;
                            }
                            break;

                        case 71:
                            state = 74;
                            _wfwtypename.setText(BA.ObjectToCharSequence(parent.__c.SmartStringFormatter("", _fwtyperecord.getTypeName()) + " - " + parent.__c.SmartStringFormatter("", _fwtyperecord.describeType(parent.__c.True).trim())));
                            break;

                        case 73:
                            state = 74;
                            _wfwtypename.setText(BA.ObjectToCharSequence(_fwtyperecord.getTypeName() + " - Every other game option"));
                            break;

                        case 74:
                            state = 75;
                            _wfwtypename.setTextSize(parent.textSize + 2);
                            _wfwtypename.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
                            _wfwtypename.setTextColor(parent.colorPalette.black);
                            _wfwtypename.setGravity((int) (parent.__c.Gravity.LEFT + parent.__c.Gravity.CENTER_VERTICAL));
                            _wfwtypename.setPadding(new int[]{(int) (0), (int) (0), (int) (0), (int) (0)});
                            _wentryline.AddView(_wfwtypename.getObject(), _nameoffset, (int) (0), (int) (_usewidth - _nameoffset), parent.rowHeight);
                            // The text is fitted only after the label is added, so its width is
                            // known: _usewidth minus the name offset.
                            parent.textSizer.fitSingleLineNoLarger(_wfwtypename.getObject());
                            break;

                        case 75:
                            state = 256;
                            // Each type matches at most one branch, in this order: bracket,
                            // sidepot, then eliminator finals or just-qualifier tournament. Any
                            // other type shows only its header line.
                            if (_fwtyperecord._istype_bracket()) {
                                state = 77;
                            } else if (_fwtyperecord._istype_sidepot()) {
                                state = 93;
                            } else if (_fwtyperecord._istournament_eliminatorfinals() || _fwtyperecord._istournament_justqualifier()) {
                                state = 219;
                            }
                            break;

                        case 77:
                            state = 78;
                            break;

                        case 78:
                            state = 81;
                            if (_fwtyperecord._isstatus_completed()) {
                                state = 80;
                            }
                            break;

                        case 80:
                            state = 81;
                            _payoutspanel = new PanelWrapper();
                            _payoutspanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_brackets_payouts, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Payouts" + parent.__c.Chr((int) (187)));
                            parent._sreports_reports_list.getPanel().AddView(_payoutspanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_payoutspanel.getTag());
                            break;

                        case 81:
                            state = 91;
                            // Alive In and Player VS Player rows are offered only while the
                            // bracket is not completed, and each one also needs its user
                            // preference. A Brackets row is always added.
                            if (_fwtyperecord._isstatus_completed() == parent.__c.False) {
                                state = 83;
                            }
                            break;

                        case 83:
                            state = 84;
                            break;

                        case 84:
                            state = 87;
                            if (parent.userPreferences._brackets_alivelist(ba)) {
                                state = 86;
                            }
                            break;

                        case 86:
                            state = 87;
                            _printaliveinplayer = new PanelWrapper();
                            _printaliveinplayer = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_alivein, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, "Alive In");
                            parent._sreports_reports_list.getPanel().AddView(_printaliveinplayer.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_printaliveinplayer.getTag());
                            break;

                        case 87:
                            state = 90;
                            if (parent.userPreferences._brackets_playervsplayerlist(ba)) {
                                state = 89;
                            }
                            break;

                        case 89:
                            state = 90;
                            _printplayervsplayer = new PanelWrapper();
                            _printplayervsplayer = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_playervsplayer, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, "Player VS Player");
                            parent._sreports_reports_list.getPanel().AddView(_printplayervsplayer.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_printplayervsplayer.getTag());
                            break;

                        case 90:
                            state = 91;
                            break;

                        case 91:
                            state = 256;
                            _printbrackets = new PanelWrapper();
                            _printbrackets = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_brackets, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, "Brackets");
                            parent._sreports_reports_list.getPanel().AddView(_printbrackets.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_printbrackets.getTag());
                            break;

                        case 93:
                            state = 94;
                            _games = new List();
                            _games = _matchupsrecord.getGamesFor(_fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId());
                            break;

                        case 94:
                            state = 97;
                            // A prize fund row appears only when the fund is non-zero.
                            if (_fwtyperecord.getPrizeFund() != 0) {
                                state = 96;
                            }
                            break;

                        case 96:
                            state = 97;
                            _prizefundpanel = new PanelWrapper();
                            _prizefundpanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_prizefund, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Prize Fund " + parent.__c.Chr((int) (187)));
                            parent._sreports_reports_list.getPanel().AddView(_prizefundpanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_prizefundpanel.getTag());
                            break;

                        case 97:
                            state = 217;
                            // The first matching branch wins. A game pot is never treated as an
                            // eliminator even if the process-as-eliminator option is set.
                            if (_fwtyperecord._issubtype_gamepot()) {
                                state = 99;
                            } else if (_fwtyperecord._issubtype_eliminator() || _fwtyperecord._isoption_processaseliminator()) {
                                state = 154;
                            } else if (_fwtyperecord._issubtype_doublesteam()) {
                                state = 177;
                            }
                            break;

                        case 99:
                            state = 100;
                            break;

                        case 100:
                            state = 152;
                            if (_fwtyperecord._issubtype_highgameeachgame()) {
                                state = 102;
                            } else {
                                state = 124;
                            }
                            break;

                        case 102:
                            state = 103;
                            break;

                        case 103:
                            state = 106;
                            // Payouts are offered once the type is completed or once as many games
                            // have been recorded as the type expects.
                            if (_fwtyperecord._isstatus_completed() || _games.getSize() >= _fwtyperecord.getNumberOfGames()) {
                                state = 105;
                            }
                            break;

                        case 105:
                            state = 106;
                            _payoutspanel = new PanelWrapper();
                            _payoutspanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_highgameeverygame_payouts, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Payouts" + parent.__c.Chr((int) (187)));
                            parent._sreports_reports_list.getPanel().AddView(_payoutspanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_payoutspanel.getTag());
                            break;

                        case 106:
                            state = 107;
                            _gloop = (int) (0);
                            _aftergame = "";
                            break;

                        case 107:
                            state = 122;
                            afterGameStep = 1;
                            afterGameLimit = (int) (_games.getSize() - 1);
                            _gloop = (int) (0);
                            state = 272;
                            break;

                        case 109:
                            state = 110;
                            _game = (int) (BA.ObjectToNumber(_games.Get(_gloop)));
                            break;

                        case 110:
                            state = 121;
                            // With the every-other-game option, each game is labelled as scratch
                            // or handicap according to the record. Otherwise a plain "After Game"
                            // title is used.
                            if (_fwtyperecord._issuboption_hgeg_everyothergame()) {
                                state = 112;
                            } else {
                                state = 120;
                            }
                            break;

                        case 112:
                            state = 113;
                            break;

                        case 113:
                            state = 118;
                            if (_fwtyperecord._ishgeg_everyothergame_scratchgame(_game)) {
                                state = 115;
                            } else {
                                state = 117;
                            }
                            break;

                        case 115:
                            state = 118;
                            _aftergame = "After Scratch Game: " + BA.NumberToString(_game);
                            break;

                        case 117:
                            state = 118;
                            _aftergame = "After Handicap Game: " + BA.NumberToString(_game);
                            break;

                        case 118:
                            state = 121;
                            break;

                        case 120:
                            state = 121;
                            _aftergame = "After Game: " + BA.NumberToString(_game);
                            break;

                        case 121:
                            state = 273;
                            _printcutline = new PanelWrapper();
                            // These rows pass the game number instead of -1, so the report is tied
                            // to the state after that game.
                            _printcutline = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), _game, parent._define_reporttype_highgame_after, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, _aftergame);
                            parent._sreports_reports_list.getPanel().AddView(_printcutline.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_printcutline.getTag());
                            break;

                        case 122:
                            state = 152;
                            break;

                        case 124:
                            state = 125;
                            break;

                        case 125:
                            state = 148;
                            if (_fwtyperecord._isstatus_completed()) {
                                state = 127;
                            }
                            break;

                        case 127:
                            state = 128;
                            // Defaults to showing payouts. Only a high series with a zero prize
                            // fund turns this off.
                            _showpanel = parent.__c.True;
                            _payoutspanel = new PanelWrapper();
                            break;

                        case 128:
                            state = 144;
                            if (_fwtyperecord._issubtype_highgame()) {
                                state = 130;
                            } else {
                                state = 132;
                            }
                            break;

                        case 130:
                            state = 144;
                            _payoutspanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_highgame_payouts, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Payouts" + parent.__c.Chr((int) (187)));
                            break;

                        case 132:
                            state = 133;
                            break;

                        case 133:
                            state = 140;
                            if (_fwtyperecord._issubtype_highseries()) {
                                state = 135;
                            }
                            break;

                        case 135:
                            state = 136;
                            break;

                        case 136:
                            state = 139;
                            if (_fwtyperecord.getPrizeFund() == 0) {
                                state = 138;
                            }
                            break;

                        case 138:
                            state = 139;
                            _showpanel = parent.__c.False;
                            break;

                        case 139:
                            state = 140;
                            break;

                        case 140:
                            state = 143;
                            if (_showpanel) {
                                state = 142;
                            }
                            break;

                        case 142:
                            state = 143;
                            _payoutspanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_highseries_payouts, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Payouts" + parent.__c.Chr((int) (187)));
                            break;

                        case 143:
                            state = 144;
                            break;

                        case 144:
                            state = 147;
                            // _payoutspanel stays an uninitialized wrapper when the subtype is
                            // neither high game nor high series. The IsInitialized check keeps
                            // such a wrapper from being added.
                            if (_showpanel && _payoutspanel.IsInitialized()) {
                                state = 146;
                            }
                            break;

                        case 146:
                            state = 147;
                            parent._sreports_reports_list.getPanel().AddView(_payoutspanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_payoutspanel.getTag());
                            break;

                        case 147:
                            state = 148;
                            break;

                        case 148:
                            state = 151;
                            if (_games.getSize() > 0) {
                                state = 150;
                            }
                            break;

                        case 150:
                            state = 151;
                            _printstandings = new PanelWrapper();
                            _printstandings = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_standings, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, "Standings");
                            parent._sreports_reports_list.getPanel().AddView(_printstandings.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_printstandings.getTag());
                            break;

                        case 151:
                            state = 152;
                            break;

                        case 152:
                            state = 217;
                            break;

                        case 154:
                            state = 155;
                            break;

                        case 155:
                            state = 164;
                            if (_fwtyperecord._isstatus_completed()) {
                                state = 157;
                            }
                            break;

                        case 157:
                            state = 158;
                            break;

                        case 158:
                            state = 163;
                            // A completed eliminator, or a finals tournament processed as one,
                            // gets eliminator payouts. Any other type that is only processed as an
                            // eliminator uses the mystery doubles payouts report.
                            if (_fwtyperecord._issubtype_eliminator() || _fwtyperecord._istournament_eliminatorfinals()) {
                                state = 160;
                            } else {
                                state = 162;
                            }
                            break;

                        case 160:
                            state = 163;
                            _payoutspanel = new PanelWrapper();
                            _payoutspanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_eliminator_payouts, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Payouts" + parent.__c.Chr((int) (187)));
                            break;

                        case 162:
                            state = 163;
                            _payoutspanel = new PanelWrapper();
                            _payoutspanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_mysterydoubles_payouts, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Payouts" + parent.__c.Chr((int) (187)));
                            break;

                        case 163:
                            state = 164;
                            parent._sreports_reports_list.getPanel().AddView(_payoutspanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_payoutspanel.getTag());
                            break;

                        case 164:
                            state = 165;
                            _gloop = (int) (0);
                            // The title set here is only a default. For cutline rows it is rebuilt
                            // per game in state 173 once _game holds the current game.
                            _reporttype = parent._define_reporttype_cutline_after;
                            _reporttitle = "CutLine After Game: " + BA.NumberToString(_game);
                            break;

                        case 165:
                            state = 168;
                            // An eliminator-processed type with no recorded games falls back to
                            // its created games, shown as "Created Teams" rows. The titles in
                            // those rows are not rebuilt per game.
                            if (_games.getSize() == 0 && _fwtyperecord._isoption_processaseliminator()) {
                                state = 167;
                            }
                            break;

                        case 167:
                            state = 168;
                            _reporttype = parent._define_reporttype_mysterydoubles_created;
                            _reporttitle = "Created Teams";
                            _games = _matchupsrecord.getCreatedGames(_fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId());
                            break;

                        case 168:
                            state = 175;
                            cutlineStep = 1;
                            cutlineLimit = (int) (_games.getSize() - 1);
                            _gloop = (int) (0);
                            state = 274;
                            break;

                        case 170:
                            state = 171;
                            _game = (int) (BA.ObjectToNumber(_games.Get(_gloop)));
                            break;

                        case 171:
                            state = 174;
                            if (_reporttype == parent._define_reporttype_cutline_after) {
                                state = 173;
                            }
                            break;

                        case 173:
                            state = 174;
                            _reporttitle = "CutLine After Game: " + BA.NumberToString(_game);
                            break;

                        case 174:
                            state = 275;
                            _printcutline = new PanelWrapper();
                            _printcutline = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), _game, _reporttype, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, _reporttitle);
                            parent._sreports_reports_list.getPanel().AddView(_printcutline.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_printcutline.getTag());
                            break;

                        case 175:
                            state = 217;
                            break;

                        case 177:
                            state = 178;
                            _createdreportid = 0;
                            _resultsreportid = 0;
                            break;

                        case 178:
                            state = 216;
                            if (_fwtyperecord._issubtype_mysterydoubles() || _fwtyperecord._issubtype_lovedoubles()) {
                                state = 180;
                            }
                            break;

                        case 180:
                            state = 181;
                            break;

                        case 181:
                            state = 190;
                            if (_fwtyperecord._isstatus_completed()) {
                                state = 183;
                            }
                            break;

                        case 183:
                            state = 184;
                            break;

                        case 184:
                            state = 189;
                            if (_fwtyperecord._issubtype_lovedoubles()) {
                                state = 186;
                            } else {
                                state = 188;
                            }
                            break;

                        case 186:
                            state = 189;
                            _payoutspanel = new PanelWrapper();
                            _payoutspanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_lovedoubles_payouts, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Payouts " + parent.__c.Chr((int) (187)));
                            break;

                        case 188:
                            state = 189;
                            _payoutspanel = new PanelWrapper();
                            _payoutspanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_mysterydoubles_payouts, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Payouts " + parent.__c.Chr((int) (187)));
                            break;

                        case 189:
                            state = 190;
                            parent._sreports_reports_list.getPanel().AddView(_payoutspanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_payoutspanel.getTag());
                            break;

                        case 190:
                            state = 195;
                            if (_fwtyperecord._issubtype_mysterydoubles()) {
                                state = 192;
                            } else {
                                state = 194;
                            }
                            break;

                        case 192:
                            state = 195;
                            // The mystery and love doubles subtypes share this flow and differ
                            // only in these two report type ids.
                            _createdreportid = parent._define_reporttype_mysterydoubles_created;
                            _resultsreportid = parent._define_reporttype_mysterydoubles_results;
                            break;

                        case 194:
                            state = 195;
                            _createdreportid = parent._define_reporttype_lovedoubles_created;
                            _resultsreportid = parent._define_reporttype_lovedoubles_results;
                            break;

                        case 195:
                            state = 196;
                            _gamescreated = new List();
                            _gamescreated = _matchupsrecord.getCreatedGames(_fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId());
                            _gloop = (int) (0);
                            break;

                        case 196:
                            state = 205;
                            createdStep = 1;
                            createdLimit = (int) (_gamescreated.getSize() - 1);
                            _gloop = (int) (0);
                            state = 276;
                            break;

                        case 198:
                            state = 199;
                            _game = (int) (BA.ObjectToNumber(_gamescreated.Get(_gloop)));
                            break;

                        case 199:
                            state = 204;
                            // In total pins mode, every created game row has the same "Created
                            // Teams" title. Otherwise the game number is appended to the title.
                            if (_fwtyperecord._isoption_processastotalpins()) {
                                state = 201;
                            } else {
                                state = 203;
                            }
                            break;

                        case 201:
                            state = 204;
                            _createdline = new PanelWrapper();
                            _createdline = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), _game, _createdreportid, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, "Created Teams");
                            break;

                        case 203:
                            state = 204;
                            _createdline = new PanelWrapper();
                            _createdline = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), _game, _createdreportid, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, "Created Teams Game: " + BA.NumberToString(_game));
                            break;

                        case 204:
                            state = 277;
                            parent._sreports_reports_list.getPanel().AddView(_createdline.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_createdline.getTag());
                            break;

                        case 205:
                            state = 208;
                            resultsStep = 1;
                            // Results rows come from _games, the recorded games, while created
                            // rows came from _gamescreated. The two counts can differ.
                            resultsLimit = (int) (_games.getSize() - 1);
                            _gloop = (int) (0);
                            state = 278;
                            break;

                        case 207:
                            state = 279;
                            _game = (int) (BA.ObjectToNumber(_games.Get(_gloop)));
                            _resultsline = new PanelWrapper();
                            _resultsline = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), _game, _resultsreportid, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, "Results Game: " + BA.NumberToString(_game));
                            parent._sreports_reports_list.getPanel().AddView(_resultsline.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_resultsline.getTag());
                            break;

                        case 208:
                            state = 215;
                            // Standings for a doubles team are offered only in total pins mode and
                            // only once at least one game is recorded.
                            if (_fwtyperecord._isoption_processastotalpins()) {
                                state = 210;
                            }
                            break;

                        case 210:
                            state = 211;
                            break;

                        case 211:
                            state = 214;
                            if (_games.getSize() > 0) {
                                state = 213;
                            }
                            break;

                        case 213:
                            state = 214;
                            _printstandings = new PanelWrapper();
                            _printstandings = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_standings, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, "Standings");
                            parent._sreports_reports_list.getPanel().AddView(_printstandings.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_printstandings.getTag());
                            break;

                        case 214:
                            state = 215;
                            break;

                        case 215:
                            state = 216;
                            break;

                        case 216:
                            state = 217;
                            break;

                        case 217:
                            state = 256;
                            break;

                        case 219:
                            state = 220;
                            // The matchups must be loaded for this type before getAllMatchups() is
                            // called. The players-qualified row in state 241 depends on that
                            // count.
                            _matchupsrecord.loadMatchups(_fwtyperecord.getTypeId());
                            _matchups = new List();
                            _matchups = _matchupsrecord.getAllMatchups();
                            _created = new List();
                            _created = _matchupsrecord.getCreatedGames(_fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId());
                            _games = new List();
                            _games = _matchupsrecord.getGamesFor(_fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId());
                            parent.__c.LogImpl("0160367160", "Created " + parent.__c.SmartStringFormatter("", _created.getSize()) + "  Games:" + parent.__c.SmartStringFormatter("", _games.getSize()) + "  Matchups:" + parent.__c.SmartStringFormatter("", _matchups.getSize()), (int) (0));
                            break;

                        case 220:
                            state = 223;
                            if (_fwtyperecord.getPrizeFund() != 0) {
                                state = 222;
                            }
                            break;

                        case 222:
                            state = 223;
                            _prizefundpanel = new PanelWrapper();
                            _prizefundpanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_prizefund, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Prize Fund " + parent.__c.Chr((int) (187)));
                            parent._sreports_reports_list.getPanel().AddView(_prizefundpanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_prizefundpanel.getTag());
                            break;

                        case 223:
                            state = 230;
                            // Payouts are considered once the type is completed or has at least
                            // one game. Only eliminator finals actually add a row.
                            if (_fwtyperecord._isstatus_completed() || _games.getSize() > 0) {
                                state = 225;
                            }
                            break;

                        case 225:
                            state = 226;
                            break;

                        case 226:
                            state = 229;
                            if (_fwtyperecord._istournament_eliminatorfinals()) {
                                state = 228;
                            }
                            break;

                        case 228:
                            state = 229;
                            _payoutspanel = new PanelWrapper();
                            _payoutspanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_eliminator_payouts, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Payouts " + parent.__c.Chr((int) (187)));
                            parent._sreports_reports_list.getPanel().AddView(_payoutspanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_payoutspanel.getTag());
                            break;

                        case 229:
                            state = 230;
                            break;

                        case 230:
                            state = 241;
                            if (_fwtyperecord._istournament_eliminatorfinals()) {
                                state = 232;
                            }
                            break;

                        case 232:
                            state = 233;
                            break;

                        case 233:
                            state = 240;
                            // The email recap row needs subscription access as well as completed
                            // finals.
                            if (parent.bbsGlobals.subscriptions.hasAccess(parent.__c.True, parent.__c.False)) {
                                state = 235;
                            }
                            break;

                        case 235:
                            state = 236;
                            break;

                        case 236:
                            state = 239;
                            if (_fwtyperecord._isstatus_completed()) {
                                state = 238;
                            }
                            break;

                        case 238:
                            state = 239;
                            _textfilepanel = new PanelWrapper();
                            _textfilepanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_email_textfile, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " EMail Recap Data " + parent.__c.Chr((int) (187)));
                            parent._sreports_reports_list.getPanel().AddView(_textfilepanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_textfilepanel.getTag());
                            break;

                        case 239:
                            state = 240;
                            break;

                        case 240:
                            state = 241;
                            break;

                        case 241:
                            state = 244;
                            // The "Players Who Qualified" row appears only when matchups exist.
                            if (_matchups.getSize() != 0) {
                                state = 243;
                            }
                            break;

                        case 243:
                            state = 244;
                            _entriespanel = new PanelWrapper();
                            _entriespanel = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), (int) (-1), parent._define_reporttype_qualifiers, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, parent.__c.Chr((int) (171)) + " Players Who Qualified " + parent.__c.Chr((int) (187)));
                            parent._sreports_reports_list.getPanel().AddView(_entriespanel.getObject(), _paneloffset, _totalheight, _panelwidth, _totalheight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_entriespanel.getTag());
                            break;

                        case 244:
                            state = 255;
                            if (_fwtyperecord._istournament_eliminatorfinals()) {
                                state = 246;
                            }
                            break;

                        case 246:
                            state = 247;
                            _gloop = (int) (0);
                            _reporttype = parent._define_reporttype_cutline_after;
                            _reporttitle = "CutLine After Game: " + BA.NumberToString(_game);
                            break;

                        case 247:
                            state = 254;
                            finalsCutlineStep = 1;
                            finalsCutlineLimit = (int) (_games.getSize() - 1);
                            _gloop = (int) (0);
                            state = 280;
                            break;

                        case 249:
                            state = 250;
                            _game = (int) (BA.ObjectToNumber(_games.Get(_gloop)));
                            break;

                        case 250:
                            state = 253;
                            if (_reporttype == parent._define_reporttype_cutline_after) {
                                state = 252;
                            }
                            break;

                        case 252:
                            state = 253;
                            _reporttitle = "CutLine After Game: " + BA.NumberToString(_game);
                            break;

                        case 253:
                            state = 281;
                            _printcutline = new PanelWrapper();
                            _printcutline = parent._createreportpanel(_wfwtypename, _fwtyperecord.getFwRecordId(), _fwtyperecord.getTypeId(), _game, _reporttype, _subpaneloffset, _usecolor, (int) (_usewidth - _subpaneloffset), parent.rowHeight, _reporttitle);
                            parent._sreports_reports_list.getPanel().AddView(_printcutline.getObject(), _paneloffset, _totalheight, _panelwidth, parent.rowHeight);
                            _totalheight = (int) (_totalheight + parent.rowHeight);
                            parent.tagList.Add(_printcutline.getTag());
                            break;

                        case 254:
                            state = 255;
                            break;

                        case 255:
                            state = 256;
                            break;

                        case 256:
                            state = 271;
                            break;

                        case 257:
                            state = 258;
                            // The inner panel does not grow by itself. Its height must equal the
                            // sum of the row heights, or the scroll view cannot reach the lower
                            // rows.
                            parent._sreports_reports_list.getPanel().setHeight(_totalheight);
                            _jo = new JavaObject();
                            _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent._sreports_reports_list.getPanel().getObject());
                            // requestLayout is invoked directly on the Android view so the new
                            // height takes effect before the scroll view is redrawn.
                            _jo.RunMethod("requestLayout", (Object[]) (parent.__c.Null));
                            parent._sreports_reports_list.Invalidate();
                            break;

                        case 258:
                            state = 263;
                            // From here until state 263, any exception goes to state 262 and is
                            // logged. The list is still reported as built, with true.
                            catchState = 262;
                            state = 260;
                            break;

                        case 260:
                            state = 263;
                            catchState = 262;
                            _jo = new JavaObject();
                            _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent._sreports_reports_list.getObject());
                            _jo.RunMethod("setVerticalScrollbarPosition", new Object[]{(Object) (2)});
                            _jo.RunMethod("setVerticalFadingEdgeEnabled", new Object[]{(Object) (parent.__c.False)});
                            // Scrollbar fade delay and duration are in milliseconds. With 999999
                            // the bar stays visible for about 16 minutes after each scroll.
                            _jo.RunMethod("setScrollBarDefaultDelayBeforeFade", new Object[]{(Object) (999999)});
                            _jo.RunMethod("setScrollBarFadeDuration", new Object[]{(Object) (999999)});
                            break;

                        case 262:
                            state = 263;
                            catchState = 0;
                            // A failure in the scrollbar tweaks is only logged, because all rows
                            // are already in place.
                            parent.__c.LogImpl("0160367265", parent.__c.LastException(ba).getMessage(), (int) (0));
                            break;

                        case 263:
                            state = -1;
                            catchState = 0;
                            parent.__c.ReturnFromResumableSub(this, true);
                            return;

                        case 264:
                            state = 38;
                            // Every step variable is set to 1 before its loop, so only the "index
                            // <= limit" half can ever be true. The limits are size - 1, so empty
                            // lists run zero times.
                            if (checkStep > 0 && _iloop <= checkLimit || checkStep < 0 && _iloop >= checkLimit) {
                                state = 30;
                            }
                            break;

                        case 265:
                            state = 264;
                            _iloop = _iloop + checkStep;
                            break;

                        case 266:
                            state = 54;
                            if (expandStep > 0 && _iloop <= expandLimit || expandStep < 0 && _iloop >= expandLimit) {
                                state = 45;
                            }
                            break;

                        case 267:
                            state = 266;
                            _iloop = _iloop + expandStep;
                            break;

                        case 268:
                            state = 52;
                            // Qualifier entries are walked by plain index up to the count captured
                            // in state 49.
                            if (qualifierIndex < qualifierCount) {
                                state = 51;
                                _qualifier = (cfwtrecord._ttournament_qualifierentry) qualifierEntries.Get(qualifierIndex);
                            }
                            break;

                        case 269:
                            state = 268;
                            qualifierIndex++;
                            break;

                        case 270:
                            state = 257;
                            if (typeStep > 0 && _iloop <= typeLimit || typeStep < 0 && _iloop >= typeLimit) {
                                state = 56;
                            }
                            break;

                        case 271:
                            state = 270;
                            _iloop = _iloop + typeStep;
                            break;

                        case 272:
                            state = 122;
                            if (afterGameStep > 0 && _gloop <= afterGameLimit || afterGameStep < 0 && _gloop >= afterGameLimit) {
                                state = 109;
                            }
                            break;

                        case 273:
                            state = 272;
                            _gloop = _gloop + afterGameStep;
                            break;

                        case 274:
                            state = 175;
                            if (cutlineStep > 0 && _gloop <= cutlineLimit || cutlineStep < 0 && _gloop >= cutlineLimit) {
                                state = 170;
                            }
                            break;

                        case 275:
                            state = 274;
                            _gloop = _gloop + cutlineStep;
                            break;

                        case 276:
                            state = 205;
                            if (createdStep > 0 && _gloop <= createdLimit || createdStep < 0 && _gloop >= createdLimit) {
                                state = 198;
                            }
                            break;

                        case 277:
                            state = 276;
                            _gloop = _gloop + createdStep;
                            break;

                        case 278:
                            state = 208;
                            if (resultsStep > 0 && _gloop <= resultsLimit || resultsStep < 0 && _gloop >= resultsLimit) {
                                state = 207;
                            }
                            break;

                        case 279:
                            state = 278;
                            _gloop = _gloop + resultsStep;
                            break;

                        case 280:
                            state = 254;
                            if (finalsCutlineStep > 0 && _gloop <= finalsCutlineLimit || finalsCutlineStep < 0 && _gloop >= finalsCutlineLimit) {
                                state = 249;
                            }
                            break;

                        case 281:
                            state = 280;
                            _gloop = _gloop + finalsCutlineStep;
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // With catchState 0 no handler is armed and the exception propagates to the
                    // caller. Otherwise the state machine jumps to the armed handler state and
                    // keeps running.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
