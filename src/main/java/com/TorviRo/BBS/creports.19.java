package com.TorviRo.BBS;
import android.graphics.Paint;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public TypefaceWrapper _mfont_roboto_regular = null;
    public TypefaceWrapper _mfont_roboto_regular_mono = null;
    public int _mtextsize_9 = 0;
    public float _mtextsize_9_5 = 0.0F;
    public int _mtextsize_10 = 0;
    public cfwrecord _fwrecord = null;
    public cfwtrecord _fwtrecord = null;
    public cpleasewait _pleasewait = null;
    public cgenfuncs _genfuncs = null;

// Resumable routine that prints the player-versus-player bracket report to PDF, page by page,
// in two columns per page.
public static class ResumableSub_Print_PlayerVSPlayer_Brackets_PDF extends BA.ResumableSub {
    public ResumableSub_Print_PlayerVSPlayer_Brackets_PDF(com.TorviRo.BBS.creports parent,pfwreports._treports _reporton,cstandings _standings,List _standinglist,List _sponsors) {
        this.parent = parent;
        this._reporton = _reporton;
        this._standings = _standings;
        this._standinglist = _standinglist;
        this._sponsors = _sponsors;
    }
    com.TorviRo.BBS.creports parent;
    pfwreports._treports _reporton;
    cstandings _standings;
    List _standinglist;
    List _sponsors;
    int limit129;
    int limit190;
    int limit291;
    int limit43;
    int step129;
    int step190;
    int step291;
    int step43;
    int _iloop = 0;
    float _textheight = 0f;
    float _textwidth = 0f;
    int _foundat = 0;
    int _foundalivein = 0;
    int _foundplaying = 0;
    String _subheading = "";
    String _showtext = "";
    float _endofpage = 0f;
    int _mypagecount = 0;
    boolean _justdidsponsor = false;
    boolean _columnone = false;
    int _columnoffset = 0;
    String _line1 = "";
    String _line2 = "";
    String _inbrackets = "";
    String _playervs = "";
    String _alivein_start = "";
    String _playing_start = "";
    String _end_aliveinplaying = "";
    String _define_hcp_leadin = "";
    String _define_bp_leadin = "";
    String _hcp = "";
    String _alivein = "";
    String _playing = "";
    String _currentplayer = "";
    int _startiloop = 0;
    Object _typeobject = null;
    float _whereonpage = 0f;
    float _startofreport = 0f;
    Object _nothing = null;
    cstandings._snode _node = null;
    List _bracketlines = null;
    int _lastcommaspace = 0;
    int _bl = 0;
    String _restofline = "";
    String _currentsponsor = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);
                return;
            case 0:
                this.state = 1;
                _iloop = 0;
                _textheight = 0f;
                _textwidth = 0f;
                _foundat = 0;
                _foundalivein = 0;
                _foundplaying = 0;
                _subheading = "";
                _showtext = "";
                // Starting both the cursor and the report top at EndOfPage is a sentinel: it
                // forces the first page break, and the sponsor pass later tests _startofreport ==
                // _endofpage to detect that no page was ever started.
                _endofpage = parent.pageMargins.EndOfPage;
                _mypagecount = 1;
                _justdidsponsor = false;
                _columnone = false;
                _columnoffset = (int) (parent.pageMargins.Left);
                _showtext = "";
                _line1 = "";
                _line2 = "";
                _inbrackets = "Brackets: ";
                _playervs = _standings._define_playervs_vs;
                _alivein_start = _standings._define_playervs_aliveinplaying_aliveinstart;
                _playing_start = _standings._define_playervs_aliveinplaying_playingstart;
                _end_aliveinplaying = _standings._define_playervs_aliveinplaying_end;
                _define_hcp_leadin = " Hcp";
                _define_bp_leadin = " Bp";
                _hcp = "";
                _alivein = "";
                _playing = "";
                _currentplayer = "";
                _startiloop = 0;
                _typeobject = new Object();
                // The equality test in state 131 relies on _startofreport still holding _endofpage
                // at this point. If it is initialised to anything else here, the sponsor section
                // will begin at EndOfPage.
                _startofreport = _whereonpage = _endofpage;
                // Execution suspends here until the please-wait dialog signals "complete". It
                // resumes in state 270, which loads the FW and FW-type ids and reads the value of
                // node 0 before state 1 runs.
                Common.WaitFor("complete", ba, this, parent._pleasewait.show("Create PDF - PlayerVSPlayer", "", ""));
                this.state = 270;
                return;
            case 1:
                this.state = 4;
                // Node 0 of the standings list holds the subheading. Any non-String value leaves
                // the subheading empty.
                if (_typeobject instanceof String) {
                this.state = 3;
                }
                break;
            case 3:
                this.state = 4;
                _subheading = BA.ObjectToString(_typeobject);
                break;
            case 4:
                this.state = 5;
                // Node 1 is skipped and the loop starts at node 2. When iLoop equals this start
                // index, the first page is opened unconditionally.
                _startiloop = 2;
                _columnone = true;
                _columnoffset = (int) (parent.pageMargins.Left);
                _node = new cstandings._snode();
                break;
            case 5:
                // For iLoop = 2 To Standinglist.Size - 1
                this.state = 123;
                step43 = 1;
                // When the standings list has fewer than three entries, limit43 is below 2. The
                // loop body is then never entered, and control goes straight to the sponsor pass.
                limit43 = _standinglist.getSize() - 1;
                _iloop = 2;
                this.state = 271;
                break;
            case 7:
                this.state = 8;
                break;
            case 8:
                this.state = 11;
                // The first row always forces a new page through the state-10 branch. This is the
                // only place in the player pass where _startofreport is moved to pageTop.
                if (_iloop == _startiloop) {
                this.state = 10;
                }
                break;
            case 10:
                this.state = 11;
                // Passing false as the column flag asks for a fresh page rather than a second
                // column. The return value is ignored here, so _columnone stays true from state 4.
                parent._donewpagecolumn_bracketplayerpartner_pdf(false, _mypagecount, _subheading);
                _whereonpage = parent.pageTop;
                _startofreport = parent.pageTop;
                // Every row and every page-break test uses this line height as its unit. Until
                // this runs, _textheight is 0, so no break can trigger before the first page
                // exists.
                _textheight = parent.measureTextHeight(parent.reportHeading, parent._mfont_roboto_regular, (float) (parent._mtextsize_10 / (double) parent.pageScale));
                _mypagecount++;
                break;
            case 11:
                this.state = 12;
                _node = (cstandings._snode) (_standinglist.Get(_iloop));
                _typeobject = _standings.getNodeValue((cstandings._snode) (_standinglist.Get(_iloop)));
                break;
            case 12:
                this.state = 49;
                if (_standings._isdatatype_bracketplayer(_node.DataType)) {
                this.state = 14;
                }
                break;
            case 14:
                this.state = 15;
                _currentplayer = BA.ObjectToString(_typeobject);
                // A player string carries optional "alive in" and "playing" sections, each marked
                // by a start delimiter taken from the standings definitions.
                _foundalivein = _currentplayer.indexOf(_alivein_start);
                _foundplaying = _currentplayer.indexOf(_playing_start);
                break;
            case 15:
                this.state = 32;
                // The sections are split out only when both delimiters are present. When either is
                // missing, both fields are blanked in state 31, but _hcp keeps its value from the
                // previous player.
                if (_foundalivein != -1 && _foundplaying != -1) {
                this.state = 17;
                } else {
                this.state = 31;
                }
                break;
            case 17:
                this.state = 18;
                // Each section runs from its start marker up to and including the shared end
                // marker. If the end marker is missing, the section runs to the end of the string.
                _alivein = _currentplayer.substring(_foundalivein);
                _foundat = _alivein.indexOf(_end_aliveinplaying);
                break;
            case 18:
                this.state = 21;
                if (_foundat != -1) {
                this.state = 20;
                }
                break;
            case 20:
                this.state = 21;
                _alivein = _alivein.substring(0, _foundat + _end_aliveinplaying.length());
                break;
            case 21:
                this.state = 22;
                _playing = _currentplayer.substring(_foundplaying);
                _foundat = _playing.indexOf(_end_aliveinplaying);
                break;
            case 22:
                this.state = 25;
                if (_foundat != -1) {
                this.state = 24;
                }
                break;
            case 24:
                this.state = 25;
                _playing = _playing.substring(0, _foundat + _end_aliveinplaying.length());
                break;
            case 25:
                this.state = 26;
                // "Hcp" is searched anywhere in the full string, so the handicap text is
                // everything from that point on. It can therefore overlap the alive-in and playing
                // sections.
                _foundat = _currentplayer.indexOf("Hcp");
                break;
            case 26:
                this.state = 29;
                if (_foundat != -1) {
                this.state = 28;
                }
                break;
            case 28:
                this.state = 29;
                _hcp = _currentplayer.substring(_foundat);
                // The trims happen only when "Hcp" is found. Without it, alivein and playing keep
                // any surrounding whitespace from the substring.
                _hcp = _hcp.trim();
                _alivein = _alivein.trim();
                _playing = _playing.trim();
                break;
            case 29:
                this.state = 32;
                // The player name is the text before the alive-in marker. This line is reached
                // only when both markers were found, so _foundalivein is never -1 here.
                _currentplayer = _currentplayer.substring(0, _foundalivein).trim();
                break;
            case 31:
                this.state = 32;
                _alivein = "";
                _playing = "";
                break;
            case 32:
                this.state = 33;
                // The routine yields to let the dialog repaint, then resumes in state 273, which
                // consumes the result and continues at the room check in state 33.
                Common.WaitFor("complete", ba, this, parent._pleasewait.updateStatus(2, "\t" + _currentplayer));
                this.state = 273;
                return;
            case 33:
                // Not enough room left for the player block: move on to the next column or page.
                this.state = 48;
                // A player block is reserved as six line heights. When the block would reach or
                // pass EndOfPage, the cursor moves to the next column, or to a new page once both
                // columns are used.
                if (_whereonpage + _textheight * 6.0F >= _endofpage) {
                this.state = 35;
                } else {
                this.state = 43;
                }
                break;
            case 35:
                this.state = 36;
                // The helper receives the current column flag and returns the new one. When it
                // returns true, a new page started in column one; when it returns false, the
                // second column of the same page is now in use.
                _columnone = parent._donewpagecolumn_bracketplayerpartner_pdf(_columnone, _mypagecount, _subheading);
                break;
            case 36:
                this.state = 41;
                if (_columnone) {
                this.state = 38;
                } else {
                this.state = 40;
                }
                break;
            case 38:
                this.state = 41;
                _columnoffset = (int) (parent.pageMargins.Left);
                // The page count goes up only when a whole new page begins, not when the output
                // moves to the right-hand column.
                _mypagecount++;
                break;
            case 40:
                this.state = 41;
                // The right column starts at half the page width plus half the left margin. For
                // example, with a width of 600 and a left margin of 40, the offset is 300 + 20 =
                // 320.
                _columnoffset = (int) (parent.pageArea.Width / 2.0 + parent.pageMargins.Left / 2.0);
                break;
            case 41:
                this.state = 48;
                _whereonpage = _startofreport;
                break;
            case 43:
                this.state = 44;
                break;
            case 44:
                this.state = 47;
                // A blank line is added between consecutive player blocks, but not at the top of a
                // column, where the cursor still equals _startofreport.
                if (_whereonpage > _startofreport) {
                this.state = 46;
                }
                break;
            case 46:
                this.state = 47;
                _whereonpage += _textheight;
                break;
            case 47:
                this.state = 48;
                break;
            case 48:
                // The helper draws the block and returns the new vertical position. Bracket and
                // player-vs lines that follow are drawn under it, and on a column break they
                // repeat _currentplayer as a "Continued" heading.
                _whereonpage = parent._showplayer_bracketvsplayerpartner(_columnoffset, _whereonpage, _textheight, _currentplayer, _hcp, _alivein, _playing, Colors.Black);
                this.state = 272;
                break;
            case 49:
                this.state = 122;
                // Data rows are handled only when their value is a String. Any other value is
                // skipped silently and the loop advances.
                if (_standings._isdatatype_bracketplayer_data(_node.DataType) && _typeobject instanceof String) {
                this.state = 51;
                }
                break;
            case 51:
                this.state = 52;
                _showtext = BA.ObjectToString(_typeobject);
                break;
            case 52:
                this.state = 99;
                // A line is treated as a bracket list only when it begins with the literal
                // "Brackets: " lead-in. Other text lines are compared against the player-vs prefix
                // in state 99.
                if (_showtext.startsWith(_inbrackets)) {
                this.state = 54;
                }
                break;
            case 54:
                // Split the bracket list into lines that fit in one column, breaking at ", ".
                this.state = 55;
                _bracketlines = new List();
                _bracketlines.Initialize();
                _line1 = _showtext;
                _line2 = "";
                break;
            case 55:
                this.state = 85;
                // Each pass through this outer loop emits one line. Whatever was trimmed off the
                // end of the current line is carried to the next line in _line2.
                if (_line1.length() > 0) {
                this.state = 57;
                }
                break;
            case 57:
                this.state = 58;
                _textwidth = parent.pdfDocument.getCanvas().MeasureStringWidth(_line1, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_10 / (double) parent.pageScale));
                break;
            case 58:
                this.state = 79;
                // The usable width is half the printable area, less the average margin, less a
                // 10-point gutter. For example, with a width of 600 and margins of 40 and 40:
                // (600-80)/2 - 40 - 10 = 210.
                if (_textwidth > (parent.pageArea.Width - (parent.pageMargins.Left + parent.pageMargins.Right)) / 2.0 - (parent.pageMargins.Left + parent.pageMargins.Right) / 2.0 - 10.0) {
                this.state = 60;
                }
                break;
            case 60:
                this.state = 61;
                _lastcommaspace = _line1.lastIndexOf(", ");
                break;
            case 61:
                this.state = 66;
                // When no ", " is present, the line is emitted as is even if it is too wide,
                // because there is no place to split it.
                if (_lastcommaspace == -1) {
                this.state = 63;
                }
                break;
            case 63:
                this.state = 79;
                break;
            case 66:
                this.state = 67;
                break;
            case 67:
                this.state = 72;
                // A trailing ", " with nothing after it is not split. The line is emitted
                // unwrapped rather than producing an empty piece.
                if (_lastcommaspace + 2 >= _line1.length()) {
                this.state = 69;
                }
                break;
            case 69:
                this.state = 79;
                break;
            case 72:
                this.state = 73;
                break;
            case 73:
                this.state = 78;
                if (_line2.length() > 0) {
                this.state = 75;
                } else {
                this.state = 77;
                }
                break;
            case 75:
                this.state = 78;
                // Items are peeled off from the right, so each new piece is prepended to keep the
                // original order in the carried-over text.
                _line2 = _line1.substring(_lastcommaspace + 2) + ", " + _line2;
                break;
            case 77:
                this.state = 78;
                _line2 = _line1.substring(_lastcommaspace + 2);
                break;
            case 78:
                this.state = 58;
                // The line is shortened back to the last ", " and measured again. State 58 repeats
                // this until the line fits or cannot be split further.
                _line1 = _line1.substring(0, _lastcommaspace);
                _textwidth = parent.pdfDocument.getCanvas().MeasureStringWidth(_line1, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_10 / (double) parent.pageScale));
                break;
            case 79:
                this.state = 84;
                if (_line2.length() > 0) {
                this.state = 81;
                } else {
                this.state = 83;
                }
                break;
            case 81:
                this.state = 84;
                // A line that continues onto the next one keeps its trailing comma. The carried
                // text then becomes the next line, indented by the lead-in width, and is measured
                // again.
                _line1 = _line1 + ",";
                _bracketlines.Add(_line1);
                // Continuation lines are indented to line up after the "Brackets: " lead-in.
                _line1 = cgenfuncs._padtext(ba, " ", _inbrackets.length()) + _line2;
                break;
            case 83:
                this.state = 84;
                // Clearing _line1 here ends the wrap loop once the final piece has been added.
                _bracketlines.Add(_line1);
                _line1 = "";
                break;
            case 84:
                this.state = 55;
                _line2 = "";
                break;
            case 85:
                // For BL = 0 To BracketLines.Size - 1
                this.state = 98;
                step129 = 1;
                limit129 = _bracketlines.getSize() - 1;
                _bl = 0;
                this.state = 274;
                break;
            case 87:
                this.state = 88;
                break;
            case 88:
                this.state = 97;
                // A single wrapped line needs two line heights of room. When that room is not
                // there, the output moves to the next column or page, and the player heading is
                // redrawn as "Continued" at the top.
                if (_whereonpage + _textheight * 2.0F >= _endofpage) {
                this.state = 90;
                }
                break;
            case 90:
                this.state = 91;
                _columnone = parent._donewpagecolumn_bracketplayerpartner_pdf(_columnone, _mypagecount, _subheading);
                break;
            case 91:
                this.state = 96;
                if (_columnone) {
                this.state = 93;
                } else {
                this.state = 95;
                }
                break;
            case 93:
                this.state = 96;
                _columnoffset = (int) (parent.pageMargins.Left);
                _mypagecount++;
                break;
            case 95:
                this.state = 96;
                _columnoffset = (int) (parent.pageArea.Width / 2.0 + parent.pageMargins.Left / 2.0);
                break;
            case 96:
                this.state = 97;
                _whereonpage = parent._showplayer_bracketvsplayerpartner(_columnoffset, _startofreport, _textheight, _currentplayer, "", "Continued", "", Colors.Black);
                break;
            case 97:
                this.state = 275;
                // Bracket lines use the monospaced font at size 10, indented 5 points from the
                // column edge, so the padded continuation lines line up under the first line.
                parent.pdfDocument.getCanvas().DrawText(ba, BA.ObjectToString(_bracketlines.Get(_bl)), (float) (_columnoffset + 5), _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_10 / (double) parent.pageScale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "LEFT"));
                _whereonpage += _textheight;
                break;
            case 98:
                // After the whole bracket list, one extra line height is added as a spacer before
                // the next row.
                _whereonpage += _textheight;
                this.state = 272;
                break;
            case 99:
                this.state = 121;
                // Rows starting with the player-vs prefix are single opponent lines. Any other
                // String data row that starts with neither prefix draws nothing.
                if (_showtext.startsWith(_playervs)) {
                this.state = 101;
                }
                break;
            case 101:
                this.state = 102;
                break;
            case 102:
                this.state = 111;
                if (_whereonpage + _textheight * 2.0F >= _endofpage) {
                this.state = 104;
                }
                break;
            case 104:
                this.state = 105;
                _columnone = parent._donewpagecolumn_bracketplayerpartner_pdf(_columnone, _mypagecount, _subheading);
                break;
            case 105:
                this.state = 110;
                if (_columnone) {
                this.state = 107;
                } else {
                this.state = 109;
                }
                break;
            case 107:
                this.state = 110;
                _columnoffset = (int) (parent.pageMargins.Left);
                _mypagecount++;
                break;
            case 109:
                this.state = 110;
                _columnoffset = (int) (parent.pageArea.Width / 2.0 + parent.pageMargins.Left / 2.0);
                break;
            case 110:
                this.state = 111;
                _whereonpage = parent._showplayer_bracketvsplayerpartner(_columnoffset, _startofreport, _textheight, _currentplayer, "", "Continued", "", Colors.Black);
                break;
            case 111:
                this.state = 112;
                // The " Hcp" lead-in is tried first and " Bp" only as a fallback. The leading
                // space stops a match inside a word, and the split point keeps the space with the
                // right-hand text.
                _foundat = _showtext.indexOf(_define_hcp_leadin);
                break;
            case 112:
                this.state = 115;
                if (_foundat == -1) {
                this.state = 114;
                }
                break;
            case 114:
                this.state = 115;
                _foundat = _showtext.indexOf(_define_bp_leadin);
                break;
            case 115:
                this.state = 120;
                if (_foundat == -1) {
                this.state = 117;
                } else {
                this.state = 119;
                }
                break;
            case 117:
                this.state = 120;
                // When there is no handicap or bonus-points part, the whole line is drawn
                // left-aligned at size 9.
                parent.pdfDocument.getCanvas().DrawText(ba, _showtext, (float) (_columnoffset + 5), _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_9 / (double) parent.pageScale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "LEFT"));
                break;
            case 119:
                // Opponent on the left, handicap / bonus points right-aligned at the column's edge.
                this.state = 120;
                _playing = _showtext.substring(0, _foundat);
                _restofline = _showtext.substring(_foundat);
                // The opponent text is drawn at size 9.5. The right-hand part is drawn at size 9,
                // anchored at the column's right edge minus the right margin and a 5-point inset.
                parent.pdfDocument.getCanvas().DrawText(ba, _playing, (float) (_columnoffset + 5), _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_9_5 / (double) parent.pageScale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "LEFT"));
                parent.pdfDocument.getCanvas().DrawText(ba, _restofline, (float) (_columnoffset + parent.pageArea.Width / 2.0 - parent.pageMargins.Right - 5.0), _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_9 / (double) parent.pageScale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "RIGHT"));
                break;
            case 120:
                _whereonpage += _textheight;
                this.state = 272;
                break;
            case 121:
                this.state = 122;
                break;
            case 122:
                this.state = 272;
                break;
            case 123:
                // Second pass: the sponsor list, when there is more than its heading.
                this.state = 269;
                // Sponsors entry 0 is the heading, so a list of size 1 or smaller has no sponsors
                // to print. In that case the routine goes straight to the footer.
                if (_sponsors.getSize() > 1) {
                this.state = 125;
                }
                break;
            case 125:
                this.state = 126;
                _typeobject = _standings.getNodeValue((cstandings._snode) (_sponsors.Get(0)));
                // The sponsor heading is appended to the current subheading, separated by two
                // spaces, so later page headers show both.
                _subheading = _subheading + "  " + BA.ObjectToString(_typeobject);
                // The sponsor section always begins on a fresh page, which the false column flag
                // requests.
                _columnone = parent._donewpagecolumn_bracketplayerpartner_pdf(false, _mypagecount, _subheading);
                _textheight = parent.measureTextHeight(parent.reportHeading, parent._mfont_roboto_regular, (float) (parent._mtextsize_10 / (double) parent.pageScale));
                break;
            case 126:
                this.state = 131;
                if (_columnone) {
                this.state = 128;
                } else {
                this.state = 130;
                }
                break;
            case 128:
                this.state = 131;
                _columnoffset = (int) (parent.pageMargins.Left);
                _mypagecount++;
                break;
            case 130:
                this.state = 131;
                _columnoffset = (int) (parent.pageArea.Width / 2.0 + parent.pageMargins.Left / 2.0);
                break;
            case 131:
                this.state = 134;
                // This test is true only when the player pass never opened a page, which means
                // _startofreport still holds the initial EndOfPage sentinel.
                if (_startofreport == _endofpage) {
                this.state = 133;
                }
                break;
            case 133:
                this.state = 134;
                _startofreport = parent.pageTop;
                break;
            case 134:
                this.state = 135;
                _whereonpage = _startofreport;
                _currentsponsor = "";
                break;
            case 135:
                // For iLoop = 1 To Sponsors.Size - 1
                this.state = 268;
                step190 = 1;
                limit190 = _sponsors.getSize() - 1;
                // The sponsor loop starts at 1 because entry 0 was used for the heading. It reuses
                // _iloop, which is safe only because the player pass has already finished.
                _iloop = 1;
                this.state = 276;
                break;
            case 137:
                this.state = 138;
                _node = (cstandings._snode) (_sponsors.Get(_iloop));
                _typeobject = _standings.getNodeValue((cstandings._snode) (_sponsors.Get(_iloop)));
                break;
            case 138:
                this.state = 157;
                // A sponsor node starts a new group. The player nodes that follow it are printed
                // under it until the next sponsor node.
                if (_standings._isdatatype_sponsor(_node.DataType)) {
                this.state = 140;
                }
                break;
            case 140:
                this.state = 141;
                _currentsponsor = BA.ObjectToString(_typeobject);
                break;
            case 141:
                this.state = 156;
                // The sponsor box reserves the same six line heights as a player block, which
                // helps keep a sponsor from being left alone at the bottom of a column.
                if (_whereonpage + _textheight * 6.0F >= _endofpage) {
                this.state = 143;
                } else {
                this.state = 151;
                }
                break;
            case 143:
                this.state = 144;
                _columnone = parent._donewpagecolumn_bracketplayerpartner_pdf(_columnone, _mypagecount, _subheading);
                break;
            case 144:
                this.state = 149;
                if (_columnone) {
                this.state = 146;
                } else {
                this.state = 148;
                }
                break;
            case 146:
                this.state = 149;
                _columnoffset = (int) (parent.pageMargins.Left);
                _mypagecount++;
                break;
            case 148:
                this.state = 149;
                _columnoffset = (int) (parent.pageArea.Width / 2.0 + parent.pageMargins.Left / 2.0);
                break;
            case 149:
                this.state = 156;
                _whereonpage = _startofreport;
                break;
            case 151:
                this.state = 152;
                break;
            case 152:
                this.state = 155;
                if (_whereonpage > _startofreport) {
                this.state = 154;
                }
                break;
            case 154:
                this.state = 155;
                _whereonpage += _textheight;
                break;
            case 155:
                this.state = 156;
                break;
            case 156:
                // _justdidsponsor is set here so that the next player block is drawn directly
                // under the sponsor box, without the usual blank spacer line.
                _whereonpage = parent._showsponsor_inrect(true, _columnoffset, _whereonpage, _textheight, _currentsponsor, "", true);
                _justdidsponsor = true;
                this.state = 277;
                break;
            case 157:
                this.state = 194;
                if (_standings._isdatatype_bracketplayer(_node.DataType)) {
                this.state = 159;
                }
                break;
            case 159:
                this.state = 160;
                _currentplayer = BA.ObjectToString(_typeobject);
                _foundalivein = _currentplayer.indexOf(_alivein_start);
                _foundplaying = _currentplayer.indexOf(_playing_start);
                break;
            case 160:
                this.state = 177;
                if (_foundalivein != -1 && _foundplaying != -1) {
                this.state = 162;
                } else {
                this.state = 176;
                }
                break;
            case 162:
                this.state = 163;
                _alivein = _currentplayer.substring(_foundalivein);
                _foundat = _alivein.indexOf(_end_aliveinplaying);
                break;
            case 163:
                this.state = 166;
                if (_foundat != -1) {
                this.state = 165;
                }
                break;
            case 165:
                this.state = 166;
                _alivein = _alivein.substring(0, _foundat + _end_aliveinplaying.length());
                break;
            case 166:
                this.state = 167;
                _playing = _currentplayer.substring(_foundplaying);
                _foundat = _playing.indexOf(_end_aliveinplaying);
                break;
            case 167:
                this.state = 170;
                if (_foundat != -1) {
                this.state = 169;
                }
                break;
            case 169:
                this.state = 170;
                _playing = _playing.substring(0, _foundat + _end_aliveinplaying.length());
                break;
            case 170:
                this.state = 171;
                _foundat = _currentplayer.indexOf("Hcp");
                break;
            case 171:
                this.state = 174;
                if (_foundat != -1) {
                this.state = 173;
                }
                break;
            case 173:
                this.state = 174;
                _hcp = _currentplayer.substring(_foundat);
                _hcp = _hcp.trim();
                _alivein = _alivein.trim();
                _playing = _playing.trim();
                break;
            case 174:
                this.state = 177;
                _currentplayer = _currentplayer.substring(0, _foundalivein).trim();
                break;
            case 176:
                this.state = 177;
                _alivein = "";
                _playing = "";
                break;
            case 177:
                this.state = 178;
                // This logs each parsed player for diagnostics. The fields shown are the same ones
                // passed to the drawing helper below.
                Common.LogImpl("0127992206", "Player:" + cgenfuncs._padtext(ba, _currentplayer, 25) + "  " + _alivein + "  " + _playing + "  " + _hcp, 0);
                // Execution resumes in state 278, which then continues at the room check in state
                // 178.
                Common.WaitFor("complete", ba, this, parent._pleasewait.updateStatus(2, "\t" + _currentplayer));
                this.state = 278;
                return;
            case 178:
                this.state = 193;
                if (_whereonpage + _textheight * 6.0F >= _endofpage) {
                this.state = 180;
                } else {
                this.state = 188;
                }
                break;
            case 180:
                this.state = 181;
                _columnone = parent._donewpagecolumn_bracketplayerpartner_pdf(_columnone, _mypagecount, _subheading);
                break;
            case 181:
                this.state = 186;
                if (_columnone) {
                this.state = 183;
                } else {
                this.state = 185;
                }
                break;
            case 183:
                this.state = 186;
                _columnoffset = (int) (parent.pageMargins.Left);
                _mypagecount++;
                break;
            case 185:
                this.state = 186;
                _columnoffset = (int) (parent.pageArea.Width / 2.0 + parent.pageMargins.Left / 2.0);
                break;
            case 186:
                this.state = 193;
                _whereonpage = _startofreport;
                break;
            case 188:
                this.state = 189;
                break;
            case 189:
                // No spacer line directly after a sponsor heading.
                this.state = 192;
                if (_whereonpage > _startofreport && !_justdidsponsor) {
                this.state = 191;
                }
                break;
            case 191:
                this.state = 192;
                _whereonpage += _textheight;
                break;
            case 192:
                this.state = 193;
                break;
            case 193:
                _whereonpage = parent._showplayer_bracketvsplayerpartner(_columnoffset, _whereonpage, _textheight, _currentplayer, _hcp, _alivein, _playing, Colors.Black);
                // Only a player block clears the flag. Bracket and player-vs lines leave it
                // unchanged, and they always come after a player anyway.
                _justdidsponsor = false;
                this.state = 277;
                break;
            case 194:
                this.state = 267;
                if (_standings._isdatatype_bracketplayer_data(_node.DataType) && _typeobject instanceof String) {
                this.state = 196;
                }
                break;
            case 196:
                this.state = 197;
                _showtext = BA.ObjectToString(_typeobject);
                break;
            case 197:
                this.state = 244;
                if (_showtext.startsWith(_inbrackets)) {
                this.state = 199;
                }
                break;
            case 199:
                this.state = 200;
                _bracketlines = new List();
                _bracketlines.Initialize();
                _line1 = _showtext;
                _line2 = "";
                break;
            case 200:
                this.state = 230;
                if (_line1.length() > 0) {
                this.state = 202;
                }
                break;
            case 202:
                this.state = 203;
                _textwidth = parent.pdfDocument.getCanvas().MeasureStringWidth(_line1, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_10 / (double) parent.pageScale));
                break;
            case 203:
                this.state = 224;
                if (_textwidth > (parent.pageArea.Width - (parent.pageMargins.Left + parent.pageMargins.Right)) / 2.0 - (parent.pageMargins.Left + parent.pageMargins.Right) / 2.0 - 10.0) {
                this.state = 205;
                }
                break;
            case 205:
                this.state = 206;
                _lastcommaspace = _line1.lastIndexOf(", ");
                break;
            case 206:
                this.state = 211;
                if (_lastcommaspace == -1) {
                this.state = 208;
                }
                break;
            case 208:
                this.state = 224;
                break;
            case 211:
                this.state = 212;
                break;
            case 212:
                this.state = 217;
                if (_lastcommaspace + 2 >= _line1.length()) {
                this.state = 214;
                }
                break;
            case 214:
                this.state = 224;
                break;
            case 217:
                this.state = 218;
                break;
            case 218:
                this.state = 223;
                if (_line2.length() > 0) {
                this.state = 220;
                } else {
                this.state = 222;
                }
                break;
            case 220:
                this.state = 223;
                _line2 = _line1.substring(_lastcommaspace + 2) + ", " + _line2;
                break;
            case 222:
                this.state = 223;
                _line2 = _line1.substring(_lastcommaspace + 2);
                break;
            case 223:
                this.state = 203;
                _line1 = _line1.substring(0, _lastcommaspace);
                _textwidth = parent.pdfDocument.getCanvas().MeasureStringWidth(_line1, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_10 / (double) parent.pageScale));
                break;
            case 224:
                this.state = 229;
                if (_line2.length() > 0) {
                this.state = 226;
                } else {
                this.state = 228;
                }
                break;
            case 226:
                this.state = 229;
                _line1 = _line1 + ",";
                _bracketlines.Add(_line1);
                _line1 = cgenfuncs._padtext(ba, " ", _inbrackets.length()) + _line2;
                break;
            case 228:
                this.state = 229;
                _bracketlines.Add(_line1);
                _line1 = "";
                break;
            case 229:
                this.state = 200;
                _line2 = "";
                break;
            case 230:
                this.state = 243;
                step291 = 1;
                limit291 = _bracketlines.getSize() - 1;
                _bl = 0;
                this.state = 279;
                break;
            case 232:
                this.state = 233;
                break;
            case 233:
                this.state = 242;
                if (_whereonpage + _textheight * 2.0F >= _endofpage) {
                this.state = 235;
                }
                break;
            case 235:
                this.state = 236;
                _columnone = parent._donewpagecolumn_bracketplayerpartner_pdf(_columnone, _mypagecount, _subheading);
                break;
            case 236:
                this.state = 241;
                if (_columnone) {
                this.state = 238;
                } else {
                this.state = 240;
                }
                break;
            case 238:
                this.state = 241;
                _columnoffset = (int) (parent.pageMargins.Left);
                _mypagecount++;
                break;
            case 240:
                this.state = 241;
                _columnoffset = (int) (parent.pageArea.Width / 2.0 + parent.pageMargins.Left / 2.0);
                break;
            case 241:
                this.state = 242;
                _whereonpage = parent._showplayer_bracketvsplayerpartner(_columnoffset, _startofreport, _textheight, _currentplayer, "", "Continued", "", Colors.Black);
                break;
            case 242:
                this.state = 280;
                parent.pdfDocument.getCanvas().DrawText(ba, BA.ObjectToString(_bracketlines.Get(_bl)), (float) (_columnoffset + 5), _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_10 / (double) parent.pageScale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "LEFT"));
                _whereonpage += _textheight;
                break;
            case 243:
                _whereonpage += _textheight;
                this.state = 277;
                break;
            case 244:
                this.state = 266;
                if (_showtext.startsWith(_playervs)) {
                this.state = 246;
                }
                break;
            case 246:
                this.state = 247;
                break;
            case 247:
                this.state = 256;
                if (_whereonpage + _textheight * 2.0F >= _endofpage) {
                this.state = 249;
                }
                break;
            case 249:
                this.state = 250;
                _columnone = parent._donewpagecolumn_bracketplayerpartner_pdf(_columnone, _mypagecount, _subheading);
                break;
            case 250:
                this.state = 255;
                if (_columnone) {
                this.state = 252;
                } else {
                this.state = 254;
                }
                break;
            case 252:
                this.state = 255;
                _columnoffset = (int) (parent.pageMargins.Left);
                _mypagecount++;
                break;
            case 254:
                this.state = 255;
                _columnoffset = (int) (parent.pageArea.Width / 2.0 + parent.pageMargins.Left / 2.0);
                break;
            case 255:
                this.state = 256;
                _whereonpage = parent._showplayer_bracketvsplayerpartner(_columnoffset, _startofreport, _textheight, _currentplayer, "", "Continued", "", Colors.Black);
                break;
            case 256:
                this.state = 257;
                _foundat = _showtext.indexOf(_define_hcp_leadin);
                break;
            case 257:
                this.state = 260;
                if (_foundat == -1) {
                this.state = 259;
                }
                break;
            case 259:
                this.state = 260;
                _foundat = _showtext.indexOf(_define_bp_leadin);
                break;
            case 260:
                this.state = 265;
                if (_foundat == -1) {
                this.state = 262;
                } else {
                this.state = 264;
                }
                break;
            case 262:
                this.state = 265;
                parent.pdfDocument.getCanvas().DrawText(ba, _showtext, (float) (_columnoffset + 5), _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_9 / (double) parent.pageScale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "LEFT"));
                break;
            case 264:
                this.state = 265;
                _playing = _showtext.substring(0, _foundat);
                _restofline = _showtext.substring(_foundat);
                parent.pdfDocument.getCanvas().DrawText(ba, _playing, (float) (_columnoffset + 5), _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_9_5 / (double) parent.pageScale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "LEFT"));
                parent.pdfDocument.getCanvas().DrawText(ba, _restofline, (float) (_columnoffset + parent.pageArea.Width / 2.0 - parent.pageMargins.Right - 5.0), _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_9 / (double) parent.pageScale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "RIGHT"));
                break;
            case 265:
                _whereonpage += _textheight;
                this.state = 277;
                break;
            case 266:
                this.state = 267;
                break;
            case 267:
                this.state = 277;
                break;
            case 268:
                this.state = 269;
                break;
            case 269:
                this.state = -1;
                // The footer is drawn once, after both passes, on whatever page is current. The
                // routine then completes with true.
                parent._dopdf_footerx();
                Common.ReturnFromResumableSub(this, true);
                return;
            case 270:
                this.state = 1;
                _nothing = result[0];
                // The record ids are set after the please-wait dialog is shown but before the
                // first row is read. Node 0 is read here to pick up the subheading.
                parent._fwrecord.setFwId(_reporton.FWID);
                parent._fwtrecord.setFwTypeId(_reporton.FWTypeID);
                _typeobject = _standings.getNodeValue((cstandings._snode) (_standinglist.Get(0)));
                break;
            case 271:
                this.state = 123;
                // B4A's For loop is expanded into a state machine: 271 tests the bound, 272
                // increments it, and the body runs from state 7. Every row branch must end by
                // setting state 272 so the loop advances.
                if ((step43 > 0 && _iloop <= limit43) || (step43 < 0 && _iloop >= limit43)) {
                    this.state = 7;
                }
                break;
            case 272:
                this.state = 271;
                _iloop += step43;
                break;
            case 273:
                this.state = 33;
                _nothing = result[0];
                break;
            case 274:
                this.state = 98;
                // This is the inner loop over the wrapped bracket lines. It uses _bl, which is
                // separate from _iloop, so the outer row loop keeps its position.
                if ((step129 > 0 && _bl <= limit129) || (step129 < 0 && _bl >= limit129)) {
                    this.state = 87;
                }
                break;
            case 275:
                this.state = 274;
                _bl += step129;
                break;
            case 276:
                this.state = 268;
                // This is the sponsor-pass row loop. Every branch of its body must end in state
                // 277 so the loop advances.
                if ((step190 > 0 && _iloop <= limit190) || (step190 < 0 && _iloop >= limit190)) {
                    this.state = 137;
                }
                break;
            case 277:
                this.state = 276;
                _iloop += step190;
                break;
            case 278:
                this.state = 178;
                _nothing = result[0];
                break;
            case 279:
                this.state = 243;
                if ((step291 > 0 && _bl <= limit291) || (step291 < 0 && _bl >= limit291)) {
                    this.state = 232;
                }
                break;
            case 280:
                this.state = 279;
                _bl += step291;
                break;
            default:
                break;
            }
        }
    }
}
}
