package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import java.util.Arrays;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public TypefaceWrapper _mfont_roboto_regular = null;
    public TypefaceWrapper _mfont_roboto_regular_mono = null;
    public int _mtextsize_10 = 0;

    public cfwrecord _fwrecord = null;
    public cfwtrecord _fwtrecord = null;
    public cpleasewait _pleasewait = null;
    public cbbsglobals _bbsglobals = null;
    public cgenfuncs _genfuncs = null;

    /**
     * Locals of the payouts report's resumable sub, kept as fields so they survive each Wait For
     * between resume calls.
     */
    public static class ResumableSub_Reports_Payouts extends BA.ResumableSub {
        /**
         * Only stores the arguments; the report work is done when the sub is resumed.
         */
        public ResumableSub_Reports_Payouts(creports parent, boolean _duplex, pfwreports._treports _reporton, List _payouts, boolean _twoup, boolean _teams, cstandings _standings, List _sponsors) {
            this.parent = parent;
            this._duplex = _duplex;
            this._reporton = _reporton;
            this._payouts = _payouts;
            this._twoup = _twoup;
            this._teams = _teams;
            this._standings = _standings;
            this._sponsors = _sponsors;
        }

        creports parent;
        boolean _duplex;
        pfwreports._treports _reporton;
        List _payouts;
        boolean _twoup;
        boolean _teams;
        cstandings _standings;
        List _sponsors;
        Object _nothing = null;
        cstandings._snode _nodesubheader = null;
        int _iloop = 0;
        Object _typeobject = null;
        String _subheading = "";
        String _heading = "";
        int _textheight = 0;
        int _mypagecount = 0;
        int _doingplace = 0;
        String _showtext = "";
        float _topofpage = 0.0f;
        float _endofpage = 0.0f;
        int _columnoffset = 0;
        int _whereonpage = 0;
        int _newpagecheck = 0;
        String _payouttitle = "";
        long _teamid = 0L;
        float _indent = 0.0f;
        int _breakchar = 0;
        int _periodchar = 0;
        int _longestsponsoredby = 0;
        String _spacesbefore = "";
        boolean _newpage = false;
        boolean _secondcolumn = false;
        cstandings._tstanding_fwtrecord _datarecord = null;
        cstandings._snode _payoutentry = null;
        cstandings._tstanding_payoutinfo _spinfo = null;
        int _found = 0;
        int _foundlength = 0;
        cstandings._snode _nodeentry = null;
        cstandings._tstanding_game _gameinfo = null;
        int _sponsoredby = 0;
        String _sponsortext = "";
        int _showtextlength = 0;
        boolean _justdidsponsor = false;
        String _currentsponsor = "";
        String _currentplayer = "";
        boolean _columnone = false;
        cstandings._snode _node = null;
        cstandings._tstanding_consolidatedpayout _cpoinfo = null;
        int _offset = 0;
        cstandings._tstanding_consolidatedpayoutentryinfo _cpoeinfo = null;
        int index43;
        BA.IterableList group43;
        int groupLen43;
        int step61;
        int limit61;
        int step244;
        int limit244;
    }

    // Builds the consolidated player list PDF, followed by the sponsor payouts in two columns.
    public static class ResumableSub_Reports_ConsolidatedPlayerList extends BA.ResumableSub {
        creports parent;
        pfwreports._treports _reporton;
        Object _standingsobj;
        Object _sponsorsobj;
        Object _nothing = null;
        int _mypagecount = 0;
        float _textheight = 0.0f;
        float _maxnamelength = 0.0f;
        float _dotdotdotlength = 0.0f;
        float _endofpage = 0.0f;
        float _whereonpage = 0.0f;
        cfwtrecord _fwtyperecord = null;
        cmatchupsrecord _matchupsrecord = null;
        caliveinrecord _aliveinrecord = null;
        cplayerrecord _player = null;
        int _lanewidth = 0;
        int _namewidth = 0;
        int _balancewidth = 0;
        int _columnwidth = 0;
        int _totalwidth = 0;
        PdfDocumentWrapper _pdf = null;
        int _game = 0;
        caliveinrecord._taliveplayer _aliveplayer = null;
        caliveinrecord._taliveplayer _aliveplayer2 = null;
        List _fwtypes = null;
        List _playersalive = null;
        int _i = 0;
        List _typenames = null;
        long _fwtypes_id = 0L;
        List _gamesheader = null;
        int _igame = 0;
        String[] _entries = null;
        int _j = 0;
        int _k = 0;
        List _playeralivein = null;
        List _games = null;
        int _score = 0;
        cstandings _standings = null;
        List _sponsors = null;
        String _currentsponsor = "";
        String _currentplayer = "";
        boolean _columnone = false;
        boolean _newpage = false;
        cstandings._snode _node = null;
        String _subheading = "";
        float _columnoffset = 0.0f;
        float _newpagecheck = 0.0f;
        boolean _justdidsponsor = false;
        int _iloop = 0;
        cstandings._tstanding_consolidatedpayout _cpoinfo = null;
        int step27;
        int limit27;
        int step39;
        int limit39;
        int step48;
        int limit48;
        int step60;
        int limit60;
        int step68;
        int limit68;
        int step81;
        int limit81;
        int step95;
        int limit95;
        int step101;
        int limit101;
        int step117;
        int limit117;
        int step130;
        int limit130;
        int step166;
        int limit166;

        @Override
        public void resume(final BA ba, final Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        // Shows the progress dialog first; setup runs in state 184 once "complete"
                        // arrives, and then the sub continues at state 1.
                        Common.WaitFor("complete", ba, this, parent._pleasewait.showProgress(new int[]{1, 2, 3}, new String[]{"Create PDF - " + _reporton.Parent.getText(), "     " + _reporton.Lbl.getText(), " "}));
                        state = 184;
                        return;
                    case 1:
                        // Steps _game up from the start game until it finds a game that has a
                        // matchup. If none is found, the loop ends with _game past its limit.
                        state = 8;
                        step27 = 1;
                        limit27 = parent._fwrecord.getGameCount() - 1;
                        _game = parent._fwrecord.getStartGame();
                        state = 185;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        // _game holds the first game with a matchup. If the loop ran past the
                        // whole game range, the sub returns true here without building or closing
                        // a report.
                        state = _matchupsrecord.hasMatchup(parent._fwrecord.getFwId(), _game) ? 6 : 7;
                        break;
                    case 6:
                        state = 7;
                        state = 8;
                        break;
                    case 7:
                        state = 186;
                        continue;
                    case 8:
                        state = _game > parent._fwrecord.getStartGame() + parent._fwrecord.getGameCount() ? 10 : 11;
                        break;
                    case 10:
                        state = 11;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 11:
                        state = 12;
                        // The alive list is read for the chosen game only, so each player row
                        // reflects that game.
                        _aliveplayer = new caliveinrecord._taliveplayer();
                        _aliveplayer2 = new caliveinrecord._taliveplayer();
                        _fwtypes = new List();
                        _fwtypes = parent._fwtrecord.getFwTypes(_reporton.FWID, true);
                        _playersalive = new List();
                        _playersalive = _aliveinrecord.getAlivePlayers(parent._fwrecord.getFwId(), 0L, _game, false, true);
                        break;
                    case 12:
                        state = 15;
                        step39 = 1;
                        limit39 = _playersalive.getSize() - 1;
                        _i = 0;
                        state = 187;
                        continue;
                    case 14:
                        state = 188;
                        // Sort key: lane position, then original order
                        _aliveplayer = (caliveinrecord._taliveplayer) (_playersalive.Get(_i));
                        // Sort key is lane position, then original index, both zero-padded to 5
                        // digits so a string sort matches numeric order. For example, lane 7 at
                        // index 3 gives "00007~00003". This holds only for values below 100000.
                        _aliveplayer.SortString = Common.NumberFormat2(_aliveplayer.LanePosn, 5, 0, 0, false) + "~" + Common.NumberFormat2((double) _i, 5, 0, 0, false);
                        break;
                    case 15:
                        state = 16;
                        // Sorting by lane keeps all rows of one player next to each other, which
                        // the grouping loop in state 74 depends on.
                        _playersalive.SortType("SortString", true);
                        _fwtypes.Sort(true);
                        _typenames = new List();
                        _typenames.Initialize();
                        // The width starts with the fixed lane, name and balance columns. Each
                        // kept type and each game column adds _columnwidth.
                        _totalwidth = _lanewidth + _namewidth + _balancewidth;
                        break;
                    case 16:
                        state = 31;
                        step48 = 1;
                        limit48 = _fwtypes.getSize() - 1;
                        _i = 0;
                        state = 189;
                        continue;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        // Type ids that fail to load are left in the list unchanged and get a
                        // column with no header name.
                        state = _fwtyperecord.loadById(BA.ObjectToLongNumber(_fwtypes.Get(_i))) ? 21 : 30;
                        break;
                    case 21:
                        state = 22;
                        break;
                    case 22:
                        // Finished types and types that are neither bracket nor eliminator are marked for removal
                        state = 29;
                        // Zeroing the entry instead of removing it keeps _i aligned with the list
                        // during this forward pass.
                        if (_game >= _fwtyperecord.getStartGame() + _fwtyperecord.getGameCount()) {
                            state = 24;
                        } else if (!_fwtyperecord._istype_bracket() && !_fwtyperecord._issubtype_eliminator()) {
                            state = 28;
                        } else {
                            state = 26;
                        }
                        break;
                    case 24:
                        state = 29;
                        _fwtypes.Set(_i, 0);
                        break;
                    case 26:
                        state = 29;
                        _typenames.Add(_fwtyperecord.getTypeName());
                        _totalwidth = _totalwidth + _columnwidth;
                        break;
                    case 28:
                        state = 29;
                        _fwtypes.Set(_i, 0);
                        break;
                    case 29:
                        state = 30;
                        break;
                    case 30:
                        state = 190;
                        continue;
                    case 31:
                        state = 38;
                        step60 = -1;
                        limit60 = 0;
                        // Removal runs from the last index down, so RemoveAt never shifts an entry
                        // that has not been checked yet.
                        _i = _fwtypes.getSize() - 1;
                        state = 191;
                        continue;
                    case 33:
                        state = 34;
                        _fwtypes_id = BA.ObjectToLongNumber(_fwtypes.Get(_i));
                        continue;
                    case 34:
                        state = _fwtypes_id == 0L ? 36 : 37;
                        break;
                    case 36:
                        state = 37;
                        _fwtypes.RemoveAt(_i);
                        break;
                    case 37:
                        state = 192;
                        continue;
                    case 38:
                        state = 39;
                        _gamesheader = new List();
                        _gamesheader.Initialize();
                        break;
                    case 39:
                        state = 48;
                        step68 = 1;
                        limit68 = parent._fwrecord.getGameCount() - 1;
                        _igame = 0;
                        state = 193;
                        continue;
                    case 41:
                        state = 42;
                        continue;
                    case 42:
                        // Game columns past the game count get an empty header, so the header
                        // always has getGameCount() entries.
                        state = _igame + _game <= parent._fwrecord.getGameCount() ? 44 : 46;
                        break;
                    case 44:
                        state = 47;
                        _gamesheader.Add("Game-" + BA.NumberToString(_igame + _game));
                        _totalwidth = _totalwidth + _columnwidth;
                        break;
                    case 46:
                        state = 47;
                        _gamesheader.Add("");
                        break;
                    case 47:
                        state = 194;
                        continue;
                    case 48:
                        // If the columns are wider than the printable area, a new page is started.
                        // The row cursor is then reset to the bottom, so the first row forces a
                        // header.
                        state = _totalwidth > parent.pageArea.Width - (parent.pageMargins.Left + parent.pageMargins.Right) ? 50 : 51;
                        break;
                    case 50:
                        state = 51;
                        parent.startNewPage();
                        _whereonpage = _endofpage = parent.pageMargins.EndOfPage;
                        break;
                    case 51:
                        state = 130;
                        step81 = 1;
                        limit81 = _playersalive.getSize() - 1;
                        _i = 0;
                        state = 195;
                        continue;
                    case 53:
                        state = 54;
                        _aliveplayer = (caliveinrecord._taliveplayer) (_playersalive.Get(_i));
                        break;
                    case 54:
                        // Rows whose player cannot be matched, or whose player is inactive, are
                        // skipped through state 196, which advances _i.
                        state = _player.isPlayerMatch(_aliveplayer.PlayerID) == false ? 56 : 59;
                        break;
                    case 56:
                        state = 59;
                        state = 196;
                        continue;
                    case 59:
                        state = 60;
                        break;
                    case 60:
                        state = _player.isActive() == false ? 62 : 65;
                        break;
                    case 62:
                        state = 65;
                        state = 196;
                        continue;
                    case 65:
                        state = 66;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.formatLine(3, "\t     " + _player.getPlayerName()));
                        state = 197;
                        return;
                    case 66:
                        // A new page starts when fewer than four text lines remain. Because
                        // _whereonpage starts at _endofpage, the first row always triggers this.
                        state = _whereonpage + _textheight * 4 >= _endofpage ? 68 : 73;
                        break;
                    case 68:
                        state = 69;
                        break;
                    case 69:
                        // The page count starts at 1 and goes up with each header, so a footer
                        // closes every page except before the first header.
                        state = _mypagecount > 1 ? 71 : 72;
                        break;
                    case 71:
                        state = 72;
                        parent._dopdf_footerx();
                        break;
                    case 72:
                        state = 73;
                        _mypagecount = _mypagecount + 1;
                        _whereonpage = parent._dopdf_headerx(parent._fwrecord.getFwName());
                        // The header row draws the same box layout as the player rows, with type
                        // names and game titles as column captions.
                        _whereonpage = parent._cpl_drawboxes(_lanewidth, _namewidth, _balancewidth, _columnwidth, _whereonpage, _textheight, _maxnamelength, _dotdotdotlength, " Lane", false, "Player Name", "Balance ", _typenames, _gamesheader.getObject());
                        break;
                    case 73:
                        state = 74;
                        // There is one cell per remaining type. Cells start empty, so types the
                        // player is not in print as blanks.
                        _entries = new String[_fwtypes.getSize()];
                        Arrays.fill(_entries, "");
                        break;
                    case 74:
                        state = 94;
                        step95 = 1;
                        limit95 = _playersalive.getSize() - 1;
                        // _j scans forward from _i over the consecutive rows of the same player,
                        // merging them into a single printed line.
                        _j = _i;
                        state = 198;
                        continue;
                    case 76:
                        state = 77;
                        _aliveplayer2 = (caliveinrecord._taliveplayer) (_playersalive.Get(_j));
                        break;
                    case 77:
                        state = _aliveplayer.PlayerID != _aliveplayer2.PlayerID ? 79 : 80;
                        break;
                    case 79:
                        state = 80;
                        // On the first row of a different player, _i is set to _j - 1 so the outer
                        // increment lands on that row.
                        _i = _j - 1;
                        state = 94;
                        break;
                    case 80:
                        state = 93;
                        step101 = 1;
                        limit101 = _fwtypes.getSize() - 1;
                        _k = 0;
                        state = 200;
                        continue;
                    case 82:
                        state = 83;
                        continue;
                    case 83:
                        // A row fills only the column of its own type. The inner loop stops at the
                        // first matching type.
                        state = _aliveplayer2.FWTypeID == BA.ObjectToNumber(_fwtypes.Get(_k)) ? 85 : 92;
                        break;
                    case 85:
                        state = 86;
                        break;
                    case 86:
                        state = _fwtyperecord.loadById(BA.ObjectToLongNumber(_fwtypes.Get(_k)))
                                && _fwtyperecord._issubtype_eliminator() ? 88 : 90;
                        break;
                    case 88:
                        state = 91;
                        // Eliminator types show "Yes"; other types show the player's Times count.
                        _entries[_k] = "Yes";
                        break;
                    case 90:
                        state = 91;
                        _entries[_k] = BA.NumberToString(_aliveplayer2.Times);
                        break;
                    case 91:
                        state = 92;
                        state = 93;
                        break;
                    case 92:
                        state = 201;
                        continue;
                    case 93:
                        state = 199;
                        continue;
                    case 94:
                        state = 95;
                        _playeralivein = new List();
                        _playeralivein.Initialize();
                        break;
                    case 95:
                        // When the scan reaches the end of the list, _i moves to the last index so
                        // the outer loop ends after this player.
                        state = _j >= _playersalive.getSize() ? 97 : 98;
                        break;
                    case 97:
                        state = 98;
                        _i = _j - 1;
                        break;
                    case 98:
                        state = 113;
                        step117 = 1;
                        limit117 = _entries.length - 1;
                        _j = 0;
                        state = 202;
                        continue;
                    case 100:
                        state = 101;
                        continue;
                    case 101:
                        // Numeric cells are formatted to width 3. Text cells are copied as they
                        // are, and empty cells become four spaces so the boxes stay aligned.
                        state = _entries[_j].length() > 0 ? 103 : 111;
                        break;
                    case 103:
                        state = 104;
                        break;
                    case 104:
                        state = Common.IsNumber(_entries[_j]) ? 106 : 108;
                        break;
                    case 106:
                        state = 109;
                        _playeralivein.Add(cgenfuncs.formatNumber(ba, (long) (Double.parseDouble(_entries[_j])), 3, false));
                        break;
                    case 108:
                        state = 109;
                        _playeralivein.Add(_entries[_j]);
                        break;
                    case 109:
                        state = 112;
                        break;
                    case 111:
                        state = 112;
                        _playeralivein.Add("    ");
                        break;
                    case 112:
                        state = 203;
                        continue;
                    case 113:
                        state = 114;
                        _games = new List();
                        _games.Initialize();
                        break;
                    case 114:
                        state = 129;
                        step130 = 1;
                        limit130 = parent._fwrecord.getGameCount() - 1;
                        _igame = 0;
                        state = 204;
                        continue;
                    case 116:
                        state = 117;
                        continue;
                    case 117:
                        // Games beyond the game count print blank, matching the padded game
                        // headers.
                        state = _igame + _game <= parent._fwrecord.getGameCount() ? 119 : 127;
                        break;
                    case 119:
                        state = 120;
                        _score = _player.getScore(_igame + _game);
                        break;
                    case 120:
                        // The WD score value prints as its text form instead of a number.
                        state = _score == cbbsglobals._gdefine_wd_score ? 122 : 124;
                        break;
                    case 122:
                        state = 125;
                        _games.Add(cbbsglobals._gdefine_wd_score_text);
                        break;
                    case 124:
                        state = 125;
                        _games.Add(cgenfuncs.formatInt(ba, _score, 3, false, true));
                        break;
                    case 125:
                        state = 128;
                        break;
                    case 127:
                        state = 128;
                        _games.Add("");
                        break;
                    case 128:
                        state = 205;
                        continue;
                    case 129:
                        state = 196;
                        // The lane cell combines the lane number and the player id, for example
                        // "12.3" in the formatted widths 3 and 2.
                        _whereonpage = parent._cpl_drawboxes(_lanewidth, _namewidth, _balancewidth, _columnwidth, _whereonpage, _textheight, _maxnamelength, _dotdotdotlength, cgenfuncs.formatNumber(ba, _player.getLaneNumber(), 3, false) + "." + cgenfuncs.formatNumber(ba, _player.getPlayerId(), 2, true),
                                true, _player.getPlayerName(),
                                cgenfuncs.formatPlayer(ba, _player.getPlayerLabel(_aliveplayer.PlayerID), 7),
                                _playeralivein, _games.getObject());
                        break;
                    case 130:
                        state = _mypagecount > 1 ? 132 : 133;
                        break;
                    case 132:
                        state = 133;
                        parent._dopdf_footerx();
                        break;
                    case 133:
                        // The sponsor payout section is added only when both standings and
                        // sponsors are supplied. Otherwise the report is closed straight away.
                        state = _standingsobj != null && _sponsorsobj != null ? 135 : 183;
                        break;
                    case 135:
                        state = 136;
                        _standings = (cstandings) _standingsobj;
                        _sponsors = new List();
                        // The raw java.util.List is wrapped, so the section is skipped when the
                        // list is uninitialized or empty.
                        _sponsors = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _sponsorsobj);
                        break;
                    case 136:
                        state = _sponsors.IsInitialized() && _sponsors.getSize() > 0 ? 138 : 182;
                        break;
                    case 138:
                        state = 139;
                        _currentsponsor = "";
                        _currentplayer = "";
                        _columnone = false;
                        _newpage = true;
                        _node = (cstandings._snode) (_sponsors.Get(0));
                        _subheading = "";
                        _columnoffset = parent.pageMargins.Left;
                        _newpagecheck = _textheight * 4;
                        _justdidsponsor = false;
                        _iloop = 0;
                        // Node 0 only supplies the subheading text, which is why the loop below
                        // starts at index 1.
                        _subheading = _subheading + "  " + BA.ObjectToString(_node.Data);
                        _mypagecount = 1;
                        // Putting the cursor at the end of the page forces a new page and column
                        // before the first entry.
                        _whereonpage = _endofpage;
                        _columnoffset = parent.pageMargins.Left;
                        _iloop = 1;
                        break;
                    case 139:
                        state = 181;
                        step166 = 1;
                        limit166 = _sponsors.getSize() - 1;
                        _iloop = 1;
                        state = 206;
                        continue;
                    case 141:
                        state = 142;
                        break;
                    case 142:
                        // Entries flow in two columns. When one fills, the second column of the
                        // same page is used; when the second column fills, a new page begins.
                        state = _whereonpage + _newpagecheck >= _endofpage ? 144 : 151;
                        break;
                    case 144:
                        state = 145;
                        _newpage = true;
                        break;
                    case 145:
                        state = _columnone == false ? 147 : 149;
                        break;
                    case 147:
                        // Move to the first column of a new page
                        state = 150;
                        _columnone = true;
                        _columnoffset = parent.pageMargins.Left;
                        parent._donewpagecolumn_pdf(false, _mypagecount, parent._fwrecord.getFwName(), _subheading);
                        _mypagecount = _mypagecount + 1;
                        _whereonpage = parent.topOfPage;
                        break;
                    case 149:
                        // Move to the second column of the same page
                        state = 150;
                        _columnone = false;
                        // The second column starts at half the page width, not at half the
                        // printable area.
                        _columnoffset = (float) (parent.pageArea.Width / 2.0);
                        _whereonpage = parent.topOfPage;
                        break;
                    case 150:
                        state = 151;
                        break;
                    case 151:
                        state = 152;
                        _node = (cstandings._snode) (_sponsors.Get(_iloop));
                        break;
                    case 152:
                        // Sponsor nodes print a sponsor banner and then skip to the next node
                        // through state 207, so they never reach the player branch.
                        state = _standings._isdatatype_sponsor(_node.DataType) ? 154 : 159;
                        break;
                    case 154:
                        state = 155;
                        _cpoinfo = (cstandings._tstanding_consolidatedpayout) _node.Data;
                        break;
                    case 155:
                        // Every sponsor after the first gets three extra lines of space above it.
                        state = _currentsponsor.length() > 0 ? 157 : 158;
                        break;
                    case 157:
                        state = 158;
                        _currentsponsor = _cpoinfo.DisplayText;
                        _whereonpage = _whereonpage + _textheight * 3;
                        break;
                    case 158:
                        state = 159;
                        _justdidsponsor = true;
                        // The sponsor name is wrapped in the guillemet characters « and ».
                        _currentsponsor = BA.ObjectToString(Common.Chr(171)) + " " + _cpoinfo.Name + " " + BA.ObjectToString(Common.Chr(187));
                        _whereonpage = parent._showsponsor_inrect(true, _columnoffset, _whereonpage, _textheight, _currentsponsor, "$" + cgenfuncs.formatMoney(ba, _cpoinfo.Prize, 6), false);
                        _currentplayer = "";
                        state = 207;
                        break;
                    case 159:
                        // At the top of a new column, the current sponsor and player are repeated
                        // as "Continued" so the context carries across the break.
                        state = _newpage ? 161 : 173;
                        break;
                    case 161:
                        state = 162;
                        _newpage = false;
                        break;
                    case 162:
                        state = _currentsponsor.length() > 0 ? 164 : 172;
                        break;
                    case 164:
                        state = 165;
                        break;
                    case 165:
                        // The sponsor line is not repeated when the sponsor banner was the very
                        // last thing drawn.
                        state = _justdidsponsor == false ? 167 : 168;
                        break;
                    case 167:
                        state = 168;
                        _whereonpage = parent._showsponsor_inrect(true, _columnoffset, _whereonpage, _textheight, _currentsponsor, "Continued", false);
                        break;
                    case 168:
                        state = _currentplayer.length() > 0 ? 170 : 171;
                        break;
                    case 170:
                        state = 171;
                        _whereonpage = parent._showplayer_inrect(true, _columnoffset, _whereonpage, 12.0f, _currentplayer, "Continued", Colors.Black) + _textheight;
                        break;
                    case 171:
                        state = 172;
                        break;
                    case 172:
                        state = 173;
                        break;
                    case 173:
                        // Nodes that are neither sponsor nor player entries are skipped without
                        // drawing.
                        state = _standings._isconsolidatepayout_playerentry(_node.DataType) ? 175 : 180;
                        break;
                    case 175:
                        state = 176;
                        _cpoinfo = (cstandings._tstanding_consolidatedpayout) _node.Data;
                        break;
                    case 176:
                        // Two lines of space separate consecutive players. A player printed right
                        // after its sponsor banner gets no gap.
                        state = _justdidsponsor == false ? 178 : 179;
                        break;
                    case 178:
                        state = 179;
                        _whereonpage = _whereonpage + _textheight * 2;
                        break;
                    case 179:
                        state = 180;
                        _justdidsponsor = false;
                        _currentplayer = _cpoinfo.Name;
                        // Subtracting one text height pulls the next line closer to this player
                        // line.
                        _whereonpage = parent._showplayer_inrect(false, _columnoffset, _whereonpage, 12.0f, _cpoinfo.Name, "$" + cgenfuncs.formatMoney(ba, _cpoinfo.Prize, 6), Colors.Black) - _textheight;
                        state = 207;
                        break;
                    case 180:
                        state = 207;
                        break;
                    case 181:
                        state = 182;
                        // The footer for the last sponsor page is always drawn. This branch starts
                        // with _mypagecount set to 1.
                        parent._dopdf_footerx();
                        break;
                    case 182:
                        state = 183;
                        break;
                    case 183:
                        state = -1;
                        // The report is closed only on these paths, not on the early return in
                        // state 10.
                        parent.closeReport();
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 184:
                        state = 1;
                        _nothing = result[0];
                        _mypagecount = 1;
                        _textheight = 0;
                        _maxnamelength = 0;
                        _dotdotdotlength = 0;
                        // Both cursors start at the page end, so the first player row always draws
                        // a header.
                        _whereonpage = _endofpage = parent.pageMargins.EndOfPage;
                        // These shared global records are reloaded by id throughout this sub, so
                        // their state changes as the report runs.
                        _fwtyperecord = cbbsglobals._fwtrecord;
                        _matchupsrecord = cbbsglobals._matchupsrecord;
                        _aliveinrecord = cbbsglobals._aliveinrecord;
                        _player = cbbsglobals._playerrecord;
                        // Fixed column widths in page units. _totalwidth adds to them as columns
                        // are chosen.
                        _lanewidth = 40;
                        _namewidth = 150;
                        _balancewidth = 60;
                        _columnwidth = 50;
                        _totalwidth = 0;
                        parent._fwrecord.setFwId(_reporton.FWID);
                        parent._fwtrecord.loadById(_reporton.FWTypeID);
                        // Text metrics are taken from a throw-away page
                        _pdf = new PdfDocumentWrapper();
                        _pdf.Initialize();
                        _pdf.StartPage((int) parent.pageArea.Width, (int) parent.pageArea.Height);
                        _pdf.FinishPage();
                        // The text size is divided by textScale, so the measured height matches
                        // the size used for drawing.
                        _textheight = _pdf.getCanvas().MeasureStringHeight(parent.sampleText, parent._mfont_roboto_regular_mono.getObject(), (float) ((double) parent._mtextsize_10 / parent.textScale));
                        // The width of this 32-character sample sets the longest name shown.
                        // _dotdotdotlength is the space kept for the "..." suffix.
                        _maxnamelength = _pdf.getCanvas().MeasureStringWidth("XXXXXXXXXXXXXXXXXXXXXXXXXXXXYYZZ", parent._mfont_roboto_regular.getObject(), (float) ((double) parent._mtextsize_10 / parent.textScale));
                        _dotdotdotlength = _pdf.getCanvas().MeasureStringWidth("...", parent._mfont_roboto_regular.getObject(), (float) ((double) parent._mtextsize_10 / parent.textScale));
                        _pdf.Close();
                        break;
                    case 185:
                        // Loop headers test the step sign so that counting up and counting down
                        // share one comparison. The inner loops are driven the same way.
                        state = (step27 > 0 && _game <= limit27) || (step27 < 0 && _game >= limit27) ? 3 : 8;
                        break;
                    case 186:
                        state = 185;
                        _game = _game + step27;
                        break;
                    case 187:
                        state = (step39 > 0 && _i <= limit39) || (step39 < 0 && _i >= limit39) ? 14 : 15;
                        break;
                    case 188:
                        state = 187;
                        _i = _i + step39;
                        break;
                    case 189:
                        state = (step48 > 0 && _i <= limit48) || (step48 < 0 && _i >= limit48) ? 18 : 31;
                        break;
                    case 190:
                        state = 189;
                        _i = _i + step48;
                        break;
                    case 191:
                        state = (step60 > 0 && _i <= limit60) || (step60 < 0 && _i >= limit60) ? 33 : 38;
                        break;
                    case 192:
                        state = 191;
                        _i = _i + step60;
                        break;
                    case 193:
                        state = (step68 > 0 && _igame <= limit68) || (step68 < 0 && _igame >= limit68) ? 41 : 48;
                        break;
                    case 194:
                        state = 193;
                        _igame = _igame + step68;
                        break;
                    case 195:
                        state = (step81 > 0 && _i <= limit81) || (step81 < 0 && _i >= limit81) ? 53 : 130;
                        break;
                    case 196:
                        state = 195;
                        _i = _i + step81;
                        break;
                    case 197:
                        state = 66;
                        _nothing = result[0];
                        break;
                    case 198:
                        state = (step95 > 0 && _j <= limit95) || (step95 < 0 && _j >= limit95) ? 76 : 94;
                        break;
                    case 199:
                        state = 198;
                        _j = _j + step95;
                        break;
                    case 200:
                        state = (step101 > 0 && _k <= limit101) || (step101 < 0 && _k >= limit101) ? 82 : 93;
                        break;
                    case 201:
                        state = 200;
                        _k = _k + step101;
                        break;
                    case 202:
                        state = (step117 > 0 && _j <= limit117) || (step117 < 0 && _j >= limit117) ? 100 : 113;
                        break;
                    case 203:
                        state = 202;
                        _j = _j + step117;
                        break;
                    case 204:
                        state = (step130 > 0 && _igame <= limit130) || (step130 < 0 && _igame >= limit130) ? 116 : 129;
                        break;
                    case 205:
                        state = 204;
                        _igame = _igame + step130;
                        break;
                    case 206:
                        state = (step166 > 0 && _iloop <= limit166) || (step166 < 0 && _iloop >= limit166) ? 141 : 181;
                        break;
                    case 207:
                        state = 206;
                        _iloop = _iloop + step166;
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
