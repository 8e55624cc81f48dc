package com.TorviRo.BBS;
import android.graphics.Typeface;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.util.Arrays;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public cfwrecord fwRecord;
	public cpleasewait pleaseWait;
	public cbbsglobals bbsGlobals;
	public cgenfuncs genFuncs;
	public Common __c = null;
	public TypefaceWrapper _mfont_roboto_regular = null;
	public TypefaceWrapper _mfont_roboto_regular_mono = null;
	public int _mtextsize_10 = 0;

	/**
	 * Holds the layout position of the current page: vertical bounds, the cursor, second-column
	 * state and the headings.
	 */
	public static class _tpageinfo {
		public int ColumnOffset;
		public int EndOfPage;
		public boolean IsInitialized;
		public int PageNumber;
		public boolean SecondColumn;
		public int TopOfColumn;
		public int TopOfPage;
		public int WhereOnPage;
		public String Heading;
		public String SubHeading;

		public void Initialize() {
			IsInitialized = true;
			TopOfPage = 0;
			EndOfPage = 0;
			PageNumber = 0;
			TopOfColumn = 0;
			WhereOnPage = 0;
			ColumnOffset = 0;
			SecondColumn = false;
			Heading = "";
			SubHeading = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Builds the scores PDF as a resumable state machine. Each WaitFor saves the next state and
	 * returns, and resume continues from that state. It returns false when the fireworks type is
	 * missing, a chosen type is missing or the choice is cancelled, and true when the report is
	 * done.
	 */
	public static class ResumableSub_Reports_CollectScores extends BA.ResumableSub {
		public ResumableSub_Reports_CollectScores(creports parent, long fwid, List players) {
			this.parent = parent;
			this._fwid = fwid;
			this._players = players;
		}

		creports parent;
		long _fwid;
		List _players;
		Object _nothing = null;
		cfwtrecord _fwtrecord = null;
		int _lanewidth = 0;
		int _columnwidth = 0;
		int _namewidth = 0;
		int _totalwidth = 0;
		int _mypagecount = 0;
		float _textheight = 0f;
		float _maxnamelength = 0f;
		float _dotdotdotlength = 0f;
		float _endofpage = 0f;
		float _whereonpage = 0f;
		cplayerrecord _player = null;
		PdfDocumentWrapper _pdf = null;
		CSBuilder _csbuilder = null;
		List _fwtypes = null;
		List _pick_list = null;
		b4xorderedmap _mapgames = null;
		int _startinggame = 0;
		int _numbergames = 0;
		long _fwtypeid = 0;
		CSBuilder _csb;
		int _mapgameskey = 0;
		long _recordid = 0L;
		int _k = 0;
		int _menuitemid = 0;
		String[] _gamesheader;
		String[] _games;
		int _igame = 0;
		BA.IterableList fwTypeGroup;
		int fwTypeIndex;
		int fwTypeGroupLen;
		BA.IterableList mapKeyGroup;
		int mapKeyIndex;
		int mapKeyGroupLen;
		int headerStep;
		int headerLimit;
		BA.IterableList playerGroup;
		int playerIndex;
		int playerGroupLen;
		long _playerid;
		int laneStep;
		int laneLimit;
		int gameStep;
		int gameLimit;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1 -> {
						Common.ReturnFromResumableSub(this, null);
						return;
					}
					case 0 -> {
						state = 1;
					}
					case 1 -> {
						state = 4;
						boolean found = parent.fwRecord.selectFwType(_fwid);
						if (!found) {
							state = 3;
						}
					}
					case 3 -> {
						state = 4;
						Common.ReturnFromResumableSub(this, false);
						return;
					}
					case 4 -> {
						state = 5;
						// Show the three-line progress dialog and suspend until it reports
						// "complete"; execution resumes in state 88, which does the real setup.
						Common.WaitFor("complete", ba, this, parent.pleaseWait.showProgress(new int[]{
								1, 2, 3
						}, new String[]{"Create PDF - " + parent.fwRecord.getAppTitle(), "     Collect Scores", ""}));
						state = 88;
						return;
					}
					case 5 -> {
						state = 16;
						BA.IterableList list = fwTypeGroup = _fwtypes;
						fwTypeIndex = 0;
						fwTypeGroupLen = list.getSize();
						state = 89;
						continue;
					}
					case 7 -> {
						state = 8;
						_csb = new CSBuilder();
						_mapgameskey = 0;
						_recordid = _fwtypeid;
						continue;
					}
					case 8 -> {
						state = 11;
						boolean found = _fwtrecord.selectFwType(_fwtypeid);
						if (!found) {
							state = 10;
						}
					}
					case 10 -> {
						// skip this type
						state = 11;
						state = 90;
						continue;
					}
					case 11 -> {
						// key combines first game and game count
						state = 12;
						// Two types with the same first game and game count get the same key, so
						// only one pick-list entry is made per game range. For example, first game
						// 3 with 4 games gives 3004. The key stays distinct only while the game
						// count is below 1000.
						_mapgameskey = (_fwtrecord.getFirstGame()) * 1000 + _fwtrecord.getGameCount();
						continue;
					}
					case 12 -> {
						state = 15;
						// A type whose game range is already in the map is logged and skipped, so
						// no duplicate entry appears in the pick list.
						if (_mapgames._containskey(_mapgameskey)) {
							state = 14;
						}
						continue;
					}
					case 14 -> {
						state = 15;
						Common.LogImpl("0128778335", "Already added MapGamesKey", 0);
						state = 90;
						continue;
					}
					case 15 -> {
						state = 90;
						String _sf = Common.SmartStringFormatter("", _mapgameskey);
						Common.LogImpl("0128778339", "Put " + _sf + "  FWTypeID:" + Common.SmartStringFormatter("", _recordid), 0);
						// The map entry and the pick-list line are added together. Entry n of the
						// map therefore lines up with pick-list item n+1 once "All Games" is put
						// at index 0.
						_mapgames._put(_mapgameskey, _recordid);
						List list = _pick_list;
						CSBuilder builder = _csb.Initialize();
						String _sf1 = Common.SmartStringFormatter("", _fwtrecord.getFirstGame());
						list.Add(builder.Append(BA.ObjectToCharSequence("Starting on game " + _sf1 + " for " + Common.SmartStringFormatter("", _fwtrecord.getGameCount()) + " Games")).getObject());
						continue;
					}
					case 16 -> {
						state = 34;
						// With no types collected, no choice is offered and the report uses the
						// starting game and game count read from fwRecord in state 88.
						if (_pick_list.getSize() > 0) {
							state = 18;
						}
						continue;
					}
					case 18 -> {
						state = 19;
						List list = _pick_list;
						CSBuilder builder = _csbuilder.Initialize();
						// "All Games" goes in front at index 0, so every type choice moves up by
						// one. Clearing _fwtypes here lets it be rebuilt in map order below, which
						// keeps _fwtypes.Get(i) matched to pick-list item i+1.
						list.InsertAt(0, builder.Color(Colors.Yellow).Append(BA.ObjectToCharSequence("All Games")).Pop().getObject());
						_fwtypes.Clear();
						continue;
					}
					case 19 -> {
						// rebuild the type list in map order
						state = 22;
						BA.IterableList list1 = mapKeyGroup = _mapgames._getkeys();
						mapKeyIndex = 0;
						mapKeyGroupLen = list1.getSize();
						state = 91;
						continue;
					}
					case 21 -> {
						state = 92;
						String _sf2 = Common.SmartStringFormatter("", _k);
						Common.LogImpl("0128778355", "Rebuild " + _sf2 + "  FWTypeID:" + Common.SmartStringFormatter("", _mapgames._get(_k)), 0);
						_fwtypes.Add(_mapgames._get(_k));
						continue;
					}
					case 22 -> {
						state = 23;
						List list1 = _pick_list;
						CharSequence charSequence = BA.ObjectToCharSequence("Pick which games to print ...");
						// Suspends until the user picks; the chosen index arrives in state 93. A
						// negative index means the list was dismissed, and the report then ends
						// with false.
						Common.InputListAsync(list1, charSequence, -1, ba, true);
						Common.WaitFor("inputlist_result", ba, this, null);
						state = 93;
						return;
					}
					case 23 -> {
						state = 26;
						if (_menuitemid < 0) {
							state = 25;
						}
						continue;
					}
					case 25 -> {
						state = 26;
						Common.ReturnFromResumableSub(this, false);
						return;
					}
					case 26 -> {
						// item 0 is "All Games"
						state = 33;
						// Index 0 ("All Games") keeps the full range from fwRecord. Any higher
						// index n selects _fwtypes entry n-1 and narrows the report to that type's
						// games.
						if (_menuitemid > 0) {
							state = 28;
						}
						continue;
					}
					case 28 -> {
						state = 29;
						continue;
					}
					case 29 -> {
						state = 32;
						boolean found = _fwtrecord.selectFwType(BA.ObjectToLongNumber(_fwtypes.Get(_menuitemid - 1)));
						if (!found) {
							state = 31;
						}
					}
					case 31 -> {
						state = 32;
						Common.ReturnFromResumableSub(this, false);
						return;
					}
					case 32 -> {
						state = 33;
						_startinggame = _fwtrecord.getFirstGame();
						_numbergames = _fwtrecord.getGameCount();
					}
					case 33 -> {
						state = 34;
					}
					case 34 -> {
						state = 35;
						_totalwidth = _namewidth + _lanewidth;
						// Both arrays hold one slot per game. A game count of zero leaves them
						// empty, so no game columns are drawn.
						Arrays.fill(_gamesheader = new String[_numbergames], "");
						Arrays.fill(_games = new String[_numbergames], "");
					}
					case 35 -> {
						state = 38;
						headerStep = 1;
						headerLimit = _numbergames - 1;
						_igame = 0;
						state = 94;
						continue;
					}
					case 37 -> {
						state = 95;
						// Each game column adds to the row width, which starts as name width plus
						// lane width. For example, 6 games give 150 + 40 + 6*50 = 490.
						_totalwidth += _columnwidth;
						_gamesheader[_igame] = "Game-" + BA.NumberToString(_igame + _startinggame);
						continue;
					}
					case 38 -> {
						state = 41;
						// When the row is wider than the printable width, a new page is started
						// and the end-of-page mark is taken again from the page info.
						if (_totalwidth > parent.pageRect.Width - (parent.pageInfo.Left + parent.pageInfo.Right)) {
							state = 40;
						}
						continue;
					}
					case 40 -> {
						state = 41;
						parent.newPage();
						_whereonpage = _endofpage = parent.pageInfo.EndOfPage;
					}
					case 41 -> {
						state = 78;
						BA.IterableList list2 = playerGroup = _players;
						playerIndex = 0;
						playerGroupLen = list2.getSize();
						state = 96;
						continue;
					}
					case 43 -> {
						state = 44;
						continue;
					}
					case 44 -> {
						state = 49;
						// Players that cannot be selected or are not active are skipped without
						// drawing a row.
						boolean found = _player.selectPlayer(_playerid);
						if (!found) {
							state = 46;
						}
					}
					case 46 -> {
						state = 49;
						state = 97;
						continue;
					}
					case 49 -> {
						state = 50;
						continue;
					}
					case 50 -> {
						state = 55;
						boolean active = _player.isActive();
						if (!active) {
							state = 52;
						}
					}
					case 52 -> {
						state = 55;
						state = 97;
						continue;
					}
					case 55 -> {
						state = 56;
						// Suspends until the progress line for this player has been shown, then
						// resumes in state 56.
						Common.WaitFor("complete", ba, this, parent.pleaseWait.progressTask(3, "\t     " + _player.getPlayerName()));
						state = 98;
						return;
					}
					case 56 -> {
						// start a new page when fewer than five rows fit
						state = 63;
						// At least five rows of space must remain before the bottom of the page;
						// otherwise the page is closed and a fresh one gets a header and column
						// boxes.
						if (_whereonpage + _textheight * 5.0F >= _endofpage) {
							state = 58;
						}
						continue;
					}
					case 58 -> {
						state = 59;
						continue;
					}
					case 59 -> {
						state = 62;
						// No footer is drawn before the first header. _mypagecount starts at 1, so
						// the first page break only draws the header.
						if (_mypagecount > 1) {
							state = 61;
						}
						continue;
					}
					case 61 -> {
						state = 62;
						parent._dopdf_footerx();
					}
					case 62 -> {
						state = 63;
						_mypagecount++;
						_whereonpage = parent._dopdf_headerx(parent.fwRecord.getAppTitle());
						_whereonpage = parent._cpl_drawboxes_cs(_lanewidth, _namewidth, _columnwidth, _whereonpage, _textheight, _maxnamelength, _dotdotdotlength, " Lane", false, "Player Name", _gamesheader);
					}
					case 63 -> {
						state = 72;
						this.laneStep = 1;
						laneLimit = _numbergames - 1;
						_igame = 0;
						state = 99;
						continue;
					}
					case 65 -> {
						state = 66;
						continue;
					}
					case 66 -> {
						state = 71;
						// Games beyond the number this player has played are drawn as blank
						// three-character cells, so the columns stay aligned.
						if (_igame + _startinggame <= _player.getGamesPlayed()) {
							state = 68;
							continue;
						}
						else {
							state = 70;
							continue;
						}
					}
					case 68 -> {
						state = 71;
						_games[_igame] = parent.formatGameScore(_player.getGameScore(_startinggame + _igame), 3);
						continue;
					}
					case 70 -> {
						state = 71;
						_games[_igame] = "   ";
					}
					case 71 -> {
						state = 100;
						continue;
					}
					case 72 -> {
						state = 77;
						// Status 0 leaves the lane cell empty. Any other status is shown as
						// status.playerId, for example 12.05 with widths 3 and 2.
						if (_player.getStatus() == 0) {
							state = 74;
							continue;
						}
						else {
							state = 76;
							continue;
						}
					}
					case 74 -> {
						state = 77;
						_whereonpage = parent._cpl_drawboxes_cs(_lanewidth, _namewidth, _columnwidth, _whereonpage, _textheight, _maxnamelength, _dotdotdotlength, "", true, _player.getPlayerName(), _games);
						continue;
					}
					case 76 -> {
						state = 77;
						String laneText = cgenfuncs.formatNumber(ba, _player.getStatus(), 3, false) + "." + cgenfuncs.formatNumber(ba, _player.getPlayerId(), 2, true);
						_whereonpage = parent._cpl_drawboxes_cs(_lanewidth, _namewidth, _columnwidth, _whereonpage, _textheight, _maxnamelength, _dotdotdotlength, laneText, true, _player.getPlayerName(), _games);
					}
					case 77 -> {
						state = 97;
						continue;
					}
					case 78 -> {
						state = 81;
						this.gameStep = 1;
						gameLimit = _numbergames - 1;
						_igame = 0;
						state = 101;
						continue;
					}
					case 80 -> {
						state = 102;
						_games[_igame] = "   ";
						continue;
					}
					case 81 -> {
						// fill the rest of the page with empty rows
						state = 84;
						// Empty rows are drawn until the same five-row margin is reached. Every
						// cell in these rows is blank, because _games was cleared in the loop
						// above.
						if (_whereonpage + _textheight * 5.0F < _endofpage) {
							state = 83;
						}
						continue;
					}
					case 83 -> {
						state = 81;
						_whereonpage = parent._cpl_drawboxes_cs(_lanewidth, _namewidth, _columnwidth, _whereonpage, _textheight, _maxnamelength, _dotdotdotlength, "", false, "", _games);
						continue;
					}
					case 84 -> {
						state = 87;
						// The final footer is only drawn once a page header has been started by
						// this report.
						if (_mypagecount > 1) {
							state = 86;
						}
						continue;
					}
					case 86 -> {
						state = 87;
						parent._dopdf_footerx();
					}
					case 87 -> {
						state = -1;
						// Closes the report and suspends until the please-wait task completes.
						// Afterwards the routine returns true.
						parent.finishReport();
						Common.WaitFor("complete", ba, this, parent.pleaseWait.getTask());
						state = 103;
						return;
					}
					case 88 -> {
						state = 5;
						_nothing = result[0];
						_fwtrecord = new cfwtrecord();
						_lanewidth = 40;
						_columnwidth = 50;
						_namewidth = 150;
						_totalwidth = 0;
						_mypagecount = 1;
						_textheight = 0f;
						_maxnamelength = 0f;
						_dotdotdotlength = 0f;
						// The end-of-page mark is read again after beginReport, because
						// beginReport can change the page info.
						_whereonpage = _endofpage = parent.pageInfo.EndOfPage;
						_player = cbbsglobals.playerRecord;
						parent.beginReport();
						_whereonpage = _endofpage = parent.pageInfo.EndOfPage;
						// measure text sizes on a scratch page
						_pdf = new PdfDocumentWrapper();
						_pdf.Initialize();
						_pdf.StartPage((int) (parent.pageRect.Width), (int) (parent.pageRect.Height));
						_pdf.FinishPage();
						CanvasWrapper _canvas = _pdf.getCanvas();
						String _text = parent.textHeightSample;
						Typeface _tf = parent._mfont_roboto_regular_mono.getObject();
						double _textsize = parent._mtextsize_10;
						double pdfScale = parent.pdfScale;
						_textheight = _canvas.MeasureStringHeight(_text, _tf, (float) (_textsize / pdfScale));
						_canvas = _pdf.getCanvas();
						_tf = parent._mfont_roboto_regular.getObject();
						_textsize = parent._mtextsize_10;
						pdfScale = parent.pdfScale;
						// This sample string sets the widest name width allowed, measured in the
						// regular proportional font. Longer names are fitted using the measured
						// width of "...".
						_text = "XXXXXXXXXXXXXXXXXXXXXXXXXXXXYYZZ";
						_maxnamelength = _canvas.MeasureStringWidth(_text, _tf, (float) (_textsize / pdfScale));
						_canvas = _pdf.getCanvas();
						_tf = parent._mfont_roboto_regular.getObject();
						_textsize = parent._mtextsize_10;
						pdfScale = parent.pdfScale;
						_text = "...";
						_dotdotdotlength = _canvas.MeasureStringWidth(_text, _tf, (float) (_textsize / pdfScale));
						_pdf.Close();
						_fwtrecord._initialize(ba);
						_csbuilder = new CSBuilder();
						_fwtypes = new List();
						// The empty List made on the line before is replaced by the list
						// loadFwTypes returns.
						_fwtypes = _fwtrecord.loadFwTypes(_fwid, true);
						_pick_list = new List();
						_mapgames = new b4xorderedmap();
						_startinggame = parent.fwRecord.getStartingGame();
						_numbergames = parent.fwRecord.getNumberGames();
						_mapgames._initialize(ba);
						_pick_list.Initialize();
						continue;
					}
					case 89 -> {
						state = 16;
						if (fwTypeIndex < fwTypeGroupLen) {
							state = 7;
							_fwtypeid = BA.ObjectToLongNumber(fwTypeGroup.Get(fwTypeIndex));
						}
						continue;
					}
					case 90 -> {
						state = 89;
						fwTypeIndex++;
						continue;
					}
					case 91 -> {
						state = 22;
						if (mapKeyIndex < mapKeyGroupLen) {
							state = 21;
							_k = (int) BA.ObjectToNumber(mapKeyGroup.Get(mapKeyIndex));
						}
						continue;
					}
					case 92 -> {
						state = 91;
						mapKeyIndex++;
						continue;
					}
					case 93 -> {
						state = 23;
						// The chosen list index from InputListAsync is stored. It is negative when
						// nothing was chosen.
						_menuitemid = (Integer) result[0];
						continue;
					}
					case 94 -> {
						state = 38;
						int step = this.headerStep;
						// A generic for-loop test that works with either step sign. The step is
						// always 1 here, so the loop runs _igame from 0 through _numbergames-1.
						if (step > 0 && _igame <= headerLimit || step < 0 && _igame >= headerLimit) {
							state = 37;
						}
						continue;
					}
					case 95 -> {
						state = 94;
						_igame += this.headerStep;
						continue;
					}
					case 96 -> {
						state = 78;
						if (playerIndex < playerGroupLen) {
							state = 43;
							_playerid = BA.ObjectToLongNumber(playerGroup.Get(playerIndex));
						}
						continue;
					}
					case 97 -> {
						state = 96;
						playerIndex++;
						continue;
					}
					case 98 -> {
						state = 56;
						_nothing = result[0];
						continue;
					}
					case 99 -> {
						state = 72;
						int step = this.laneStep;
						if (step > 0 && _igame <= laneLimit || step < 0 && _igame >= laneLimit) {
							state = 65;
						}
						continue;
					}
					case 100 -> {
						state = 99;
						_igame += this.laneStep;
						continue;
					}
					case 101 -> {
						state = 81;
						int step = this.gameStep;
						if (step > 0 && _igame <= gameLimit || step < 0 && _igame >= gameLimit) {
							state = 80;
						}
						continue;
					}
					case 102 -> {
						state = 101;
						_igame += this.gameStep;
						continue;
					}
					case 103 -> {
						state = -1;
						_nothing = result[0];
						Common.ReturnFromResumableSub(this, true);
						return;
					}
					default -> {
					}
				}
			}
		}
	}

	public static class ResumableSub_Reports_ConsolidatedPayouts extends BA.ResumableSub {
		BA.IterableList forEachGroup;
		int forEachGroupLen;
		int forEachIndex;
		int secondForLimit;
		int firstForLimit;
		int secondForStep;
		int firstForStep;
		Object _nothing = null;
		int _iloop = 0;
		Object _typeobject = null;
		String _subheading = "";
		float _textheight = 0.0F;
		float _subheadingheight = 0.0F;
		_tpageinfo _pageinfo = null;
		boolean _doingplayer = false;
		boolean _newpagedone = false;
		boolean _justdidsponsor = false;
		String _showtext = "";
		float _newpagecheck = 0.0F;
		cstandings._tstanding_consolidatedpayout _playerpayout = null;
		boolean _twoup = false;
		boolean _landscapemode = false;
		CanvasWrapper _cnv = null;
		CanvasWrapper.BitmapWrapper _bmp = null;
		int _halfpage = 0;
		int _textwidth = 0;
		cstandings._snode _nodeentry = null;
		cstandings._tstanding_consolidatedpayoutentryinfo _payout = null;
		PdfDocumentWrapper _pdf = null;
		int _offset = 0;
		String _currentsponsor = "";
		String _currentplayer = "";
		boolean _columnone = false;
		boolean _newpage = false;
		cstandings._snode _node = null;
		cstandings._tstanding_consolidatedpayout _cpoinfo = null;
		cstandings._tstanding_payoutinfo _spinfo = null;
		cstandings._tstanding_consolidatedpayoutentryinfo _cpoeinfo = null;
		creports parent;
		boolean _duplex;
		pfwreports._treports _reporton;
		cstandings _standings;
		List _payoutslist;
		List _sponsors;

		public ResumableSub_Reports_ConsolidatedPayouts(creports parent, boolean duplex, pfwreports._treports reportOn,
				cstandings standings, List payoutsList, List sponsors) {
			this.parent = parent;
			_duplex = duplex;
			_reporton = reportOn;
			_standings = standings;
			_payoutslist = payoutsList;
			_sponsors = sponsors;
		}
	}
}
