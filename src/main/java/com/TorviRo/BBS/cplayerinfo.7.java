package com.TorviRo.BBS;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.ct8textsize;

/**
 * Holds the views and the per-row lists behind the player info tabs: Alive In, Events, Entries,
 * Accounting and Stats.
 */
public class cplayerinfo extends
		anywheresoftware.b4a.B4AClass.ImplB4AClass implements BA.SubDelegator {

	public B4XViewWrapper statsView = null;

	public PanelWrapper statsPanel = null;

	public LabelWrapper _spi_average = null;

	public PanelWrapper _spi_typeinfopanel = null;

	public LabelWrapper _spi_typeinfotype = null;

	public LabelWrapper _spi_typeinfohcp = null;

	public LabelWrapper _spi_typeinfobp = null;

	public LabelWrapper _spi_typeinfocost = null;

	public ScrollViewWrapper _spi_typeinfotypes = null;

	public PanelWrapper _spi_aliveinpanel = null;

	public LabelWrapper _spi_aliveintype = null;

	public LabelWrapper _spi_aliveinentries = null;

	public LabelWrapper _spi_aliveinalive = null;

	public ScrollViewWrapper _spi_alivein = null;

	public PanelWrapper _spi_enteredinpanel = null;

	public LabelWrapper _spi_enteredintype = null;

	public LabelWrapper _spi_enteredinplayer = null;

	public LabelWrapper _spi_enteredinsponsor = null;

	public LabelWrapper _spi_enteredintotal = null;

	public ScrollViewWrapper _spi_enteredin = null;

	public PanelWrapper _spi_statspanel = null;

	public PanelWrapper _spi_playeraccountingpanel = null;

	public LabelWrapper _spi_playeraccountingtype = null;

	public LabelWrapper _spi_playeraccountingplayer = null;

	public LabelWrapper _spi_playeraccountingsponsor = null;

	public LabelWrapper _spi_playeraccountingtotal = null;

	public ScrollViewWrapper _spi_playeraccountingtypes = null;

	public long selectedId = 0l;

	public int rowHeight = 0;

	public int rowGap = 0;

	public ctabs tabs = null;

	public ct8textsize textSizer = null;

	public List panelLanes = null;

	public List typeInfos = null;

	public List enteredInList = null;

	public List accountingList = null;

	public boolean showAliveIn = false;

	public boolean showEntries = false;

	public boolean showAccounting = false;

	public boolean showStats = false;

	public String _define_press_to_select_sponsor = "";

	/**
	 * Rebuilds the player info tabs and their row lists for player _id. Each show flag decides
	 * whether its tab is added and its rows built. The method always returns an empty string.
	 */
	public String buildPlayerInfo(long _id, boolean _showaliveinn, boolean _showentries, boolean _showstats,
			boolean _showaccounting, boolean _recalledfrompanel) throws Exception {
		List typeIds = new List();
		Integer zero = 0;
		// A single gradient drawable is created once and passed to every entries button.
		ColorDrawable entriesBackground = (ColorDrawable) AbsObjectWrapper.ConvertToWrapper(new ColorDrawable(),
				(Drawable) cgenfuncs.createGradient(ba, Colors.RGB(0, 127, 127), Colors.RGB(0, 127, 127),
						Common.DipToCurrent(5), "TOP_BOTTOM").getObject());
		tabs.clearPages();
		// -1 marks that no row is selected after a rebuild.
		selectedId = -1L;
		showAliveIn = _showaliveinn;
		showEntries = _showentries;
		showAccounting = _showaccounting;
		showStats = _showstats;
		_spi_average.setTag("sPI_Average");
		_spi_average.setTextColor(ccolors.averageTextColor);
		setRecalledFromPanel(_recalledfrompanel, _recalledfrompanel);
		fwRecord.load(_id);
		typeDropdown.clearItems();
		typeDropdown._addall_list(fwRecord.getTypeList());
		// The dropdown width is fitted to the sample text "99", so two-digit type values fit.
		typeDropdown.fitWidthToText(typeDropdown.getLabel(), "99", Common.Null);
		numberDropdown.clearItems();
		// The number dropdown always offers the digits 0 to 9.
		numberDropdown._addall_array(new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" });

		// Alive In takes precedence: when it is shown, the Events and Entries tabs are not added,
		// even if _showentries is true.
		if (_showaliveinn) {
			tabs.addPage("Alive In", _spi_aliveinpanel.getObject());
		} else if (_showentries) {
			tabs.addPage("Events", _spi_typeinfopanel.getObject());
			tabs.addPage("Entries", _spi_enteredinpanel.getObject());
		}
		if (_showaccounting) {
			tabs.addPage("Accounting", _spi_playeraccountingpanel.getObject());
		}
		if (cuserpreferences.isStatsEnabled(ba) && _showstats) {
			if (!statsPanel.IsInitialized()) {
				statsPanel.Initialize(ba, "");
			}
			// The stats panel is briefly attached to statsView so it has a real size when the
			// layout loads. It is then detached and shown only through the "Stats" tab.
			statsView.AddView(statsPanel.getObject(), 0, 0, statsView.getWidth(), statsView.getHeight());
			statsPanel.LoadLayout("sPI_Stats", ba);
			statsView.RemoveView();

			cplayerrecord cpl = new cplayerrecord();
			cpl._initialize(ba);
			// The id is cast to int here, so a value outside the int range is truncated before
			// loadPlayer sees it.
			if (cpl.loadPlayer((int) (_id))) {
				tabs.addPage("Stats", _spi_statspanel.getObject());
			} else {
				// Stats stay off when the player record does not load, so no empty Stats tab is
				// added.
				showStats = false;
			}
		} else {
			// Stats need both the user preference and the caller's flag.
			showStats = false;
		}

		tabs.layoutPages();

		typeIds = fwType.listTypeIds(_id, false);
		// The Entries content panel is emptied before new rows are added to it.
		_spi_enteredin.getPanel().RemoveAllViews();
		// Cells are inset by rowPadding on top and bottom. With rowHeight 50 and a 3dip pad of 6
		// pixels, cellHeight is 50 - 12 = 38.
		int rowPadding = Common.DipToCurrent(3);
		int cellHeight = rowHeight - rowPadding * 2;
		int textSize;
		int boldTextSize;
		// Small screens use a smaller font. There the bold size is below the normal size, while on
		// larger screens it is above it.
		if (cbbsglobals.isSmallScreen(ba)) {
			textSize = 16;
			boldTextSize = 14;
		} else {
			textSize = 20;
			boldTextSize = 22;
		}
		// All four lists are cleared first so a rebuild for another player does not keep entries
		// from the previous one.
		panelLanes.Clear();
		typeInfos.Clear();
		enteredInList.Clear();
		accountingList.Clear();

		if (_showaliveinn) {
			// Keep only the types that load and in which the player is still alive
			for (int _ri = typeIds.getSize() - 1; _ri >= 0; _ri--) {
				if (!fwType.load(BA.ObjectToLongNumber(typeIds.Get(_ri)))) {
					typeIds.RemoveAt(_ri);
				} else if (eliminationRecord.isEliminated(fwType.getFWID(), fwType.getFWTID())) {
					typeIds.RemoveAt(_ri);
				}
			}
			int lastIndex = typeIds.getSize() - 1;
			for (int _ri = 0; _ri <= lastIndex; _ri++) {
				PanelWrapper _p = new PanelWrapper();
				LabelWrapper typeLabel = new LabelWrapper();
				LabelWrapper enteredLabel = new LabelWrapper();
				LabelWrapper aliveLabel = new LabelWrapper();
				PanelWrapper touchPanel = new PanelWrapper();
				// Rows are built only for types that load and are not eliminated. Row positions
				// and colours use the index in the filtered list.
				if (fwType.load(BA.ObjectToLongNumber(typeIds.Get(_ri)))
						&& !eliminationRecord.isEliminated(fwType.getFWID(), fwType.getFWTID())) {
					_p.Initialize(ba, "");
					_p.setTag(_ri);
					// Odd and even rows alternate colours by index, starting with the even colour
					// at 0.
					if (_ri % 2 == 1) {
						_p.setColor(ccolors.oddRowColor);
					} else {
						_p.setColor(ccolors.evenRowColor);
					}
					_spi_alivein.getPanel().AddView(_p.getObject(), 0, _ri * rowHeight,
							_spi_enteredin.getWidth(), rowHeight);

					typeLabel.Initialize(ba, "");
					typeLabel.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
					typeLabel.setTextColor(Colors.Black);
					typeLabel.setTextSize(textSize);
					typeLabel.setText(BA.ObjectToCharSequence(fwType.getName()));
					typeLabel.setTag(_ri);
					typeLabel.setPadding(new int[] { Common.DipToCurrent(5), 0, 0, 0 });
					typeLabel.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 2));
					_p.AddView(typeLabel.getObject(), 0, rowPadding, _spi_aliveintype.getWidth(), cellHeight);

					enteredLabel.Initialize(ba, "");
					enteredLabel.setGravity(Gravity.CENTER);
					enteredLabel.setTextColor(Colors.Black);
					enteredLabel.setTextSize(textSize);
					enteredLabel.setText(BA.ObjectToCharSequence(""));
					enteredLabel.setTag(_ri);
					enteredLabel.setPadding(new int[] { Common.DipToCurrent(5), 0, 0, 0 });
					enteredLabel.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 2));
					enteredLabel.setPadding(new int[] { 0, 0, 0, 0 });
					_p.AddView(enteredLabel.getObject(), _spi_aliveinentries.getLeft(), rowPadding,
							_spi_aliveinentries.getWidth(), cellHeight);

					aliveLabel.Initialize(ba, "");
					aliveLabel.setGravity(Gravity.CENTER);
					aliveLabel.setTextColor(Colors.Black);
					aliveLabel.setTextSize(textSize);
					aliveLabel.setTag(_ri);
					aliveLabel.setPadding(new int[] { 0, 0, 0, 0 });
					_p.AddView(aliveLabel.getObject(), _spi_aliveinalive.getLeft(), rowPadding,
							_spi_aliveinalive.getWidth() - Common.DipToCurrent(5), cellHeight);

					touchPanel.Initialize(ba, "cPlayerInfo_Entries_AliveIn");
					touchPanel.setColor(Colors.Transparent);
					touchPanel.setTag(_ri);
					// The transparent touch panel covers the whole row so one handler gets touches
					// anywhere on it. The row index is its tag.
					_p.AddView(touchPanel.getObject(), 0, 0, _p.getWidth(), _p.getHeight());

					// Each kept row records its type ids and its two value labels in panelLanes,
					// in row order, so they can be filled in later.
					_tpi_alivein _tpi_a = new _tpi_alivein();
					_tpi_a.Initialize();
					_tpi_a.FWID = fwType.getFWID();
					_tpi_a.FWTID = fwType.getFWTID();
					_tpi_a.AliveInEnteredIn = enteredLabel;
					_tpi_a.AliveIn = aliveLabel;
					panelLanes.Add(_tpi_a);
				}
			}
			// The content panel height is the count times rowHeight, for example 4 types at 50
			// gives 200. requestLayout makes the scroll view pick up the new height.
			_spi_alivein.getPanel().setHeight(typeIds.getSize() * rowHeight);
			((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _spi_alivein.getPanel().getObject()))
					.RunMethod("requestLayout", (Object[]) Common.Null);
		}

		if (_showentries) {
			if (cbbsglobals.options.usesSponsors()) {
				// The Sponsor column header is blank when sponsors are not used. Sponsor buttons
				// are still created for every row.
				_spi_enteredinsponsor.setText(BA.ObjectToCharSequence("Sponsor"));
			} else {
				_spi_enteredinsponsor.setText(BA.ObjectToCharSequence(""));
			}
			cfwrecord._tbuildentries _fwtentries = fwRecord.buildEntries("PI", typeIds);
			// From here on typeIds is the list returned by buildEntries, not the one from
			// listTypeIds. The Accounting section below uses this replaced list whenever entries
			// are shown.
			typeIds = _fwtentries.FWTypesList;
			oneOrTheOther = _fwtentries.OneOrTheOther;
			int lastIndex = typeIds.getSize() - 1;
			// Running top offset for the Entries rows, because row heights differ. With rowHeight
			// 50, a sponsorable row, a plain row and another sponsorable row sit at 0, 100 and
			// 150, and the panel ends up 250 high.
			int _height = 0;
			for (int _ri = 0; _ri <= lastIndex; _ri++) {
				if (fwType.load(BA.ObjectToLongNumber(typeIds.Get(_ri)))) {
					_tpi_typeinfo _tpi_tinfo = new _tpi_typeinfo();
					PanelWrapper _p = new PanelWrapper();
					LabelWrapper typeLabel = new LabelWrapper();
					LabelWrapper hcpLabel = new LabelWrapper();
					LabelWrapper bpLabel = new LabelWrapper();
					LabelWrapper costLabel = new LabelWrapper();
					_p.Initialize(ba, "");
					_p.setTag(_ri);
					int parity = _ri % 2;
					if (parity == 1) {
						_p.setColor(ccolors.oddRowColor);
					} else {
						_p.setColor(ccolors.evenRowColor);
					}
					// Event rows use a fixed rowHeight. Unlike the Entries list, sponsorable types
					// do not make them taller.
					_spi_typeinfotypes.getPanel().AddView(_p.getObject(), 0, _ri * rowHeight,
							_spi_typeinfotypes.getWidth(), rowHeight);

					typeLabel.Initialize(ba, "");
					typeLabel.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
					typeLabel.setTextColor(Colors.Black);
					typeLabel.setTextSize(textSize);
					typeLabel.setText(BA.ObjectToCharSequence(fwType.getName()));
					typeLabel.setTag(_ri);
					typeLabel.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 2));
					typeLabel.setPadding(new int[] { Common.DipToCurrent(5), 0, 0, 0 });
					_p.AddView(typeLabel.getObject(), _spi_typeinfotype.getLeft(), rowPadding,
							_spi_typeinfotype.getWidth(), cellHeight);
					textSizer.setViewPadding(typeLabel.getObject(), Common.DipToCurrent(5), 0, 0, 0);

					hcpLabel.Initialize(ba, "");
					hcpLabel.setGravity(Gravity.CENTER);
					hcpLabel.setTextColor(Colors.Black);
					hcpLabel.setTextSize(textSize);
					hcpLabel.setTag(_ri);
					_p.AddView(hcpLabel.getObject(), _spi_typeinfohcp.getLeft(), rowPadding,
							_spi_typeinfohcp.getWidth(), cellHeight);

					bpLabel.Initialize(ba, "");
					bpLabel.setGravity(Gravity.CENTER);
					bpLabel.setTextColor(Colors.Black);
					bpLabel.setTextSize(textSize);
					bpLabel.setTag(_ri);
					_p.AddView(bpLabel.getObject(), _spi_typeinfobp.getLeft(), rowPadding,
							_spi_typeinfobp.getWidth(), cellHeight);

					costLabel.Initialize(ba, "");
					costLabel.setGravity(Gravity.CENTER);
					costLabel.setTextColor(Colors.Black);
					costLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
					costLabel.setTextSize(boldTextSize);
					costLabel.setTag(_ri);
					costLabel.setText(BA.ObjectToCharSequence(cgenfuncs.formatMoney(ba, entryFees.getFee(), false)));
					_p.AddView(costLabel.getObject(), _spi_typeinfocost.getLeft(), rowPadding,
							_spi_typeinfocost.getWidth() - Common.DipToCurrent(5), cellHeight);

					_tpi_tinfo.Initialize();
					_tpi_tinfo.FWTID = BA.ObjectToLongNumber(typeIds.Get(_ri));
					_tpi_tinfo.TypeInfoBP = bpLabel;
					_tpi_tinfo.TypeInfoHCP = hcpLabel;
					typeInfos.Add(_tpi_tinfo);

					PanelWrapper _pi = new PanelWrapper();
					LabelWrapper enteredTypeLabel = new LabelWrapper();
					ButtonWrapper playerButton = new ButtonWrapper();
					PanelWrapper playerTouchPanel = new PanelWrapper();
					PanelWrapper sponsorTouchPanel = new PanelWrapper();
					ButtonWrapper sponsorButton = new ButtonWrapper();
					LabelWrapper totalLabel = new LabelWrapper();
					LabelWrapper sponsorNameLabel = new LabelWrapper();
					_pi.Initialize(ba, "");
					_pi.setTag(_ri);
					if (parity == 1) {
						_pi.setColor(ccolors.oddRowColor);
					} else {
						_pi.setColor(ccolors.evenRowColor);
					}
					// Rows with a sponsor get a second line for the sponsor name
					int _pass;
					// Only sponsorable types, when sponsors are in use, get a double-height row.
					// _pass is the height this row takes up.
					if (fwType.isSponsorable() && cbbsglobals.options.usesSponsors()) {
						_spi_enteredin.getPanel().AddView(_pi.getObject(), 0, _height, _spi_enteredin.getWidth(),
								rowHeight * 2);
						_pass = rowHeight * 2;
					} else {
						_spi_enteredin.getPanel().AddView(_pi.getObject(), 0, _height, _spi_enteredin.getWidth(),
								rowHeight);
						_pass = rowHeight;
					}
					_height += _pass;

					enteredTypeLabel.Initialize(ba, "");
					enteredTypeLabel.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
					enteredTypeLabel.setTextColor(Colors.Black);
					enteredTypeLabel.setTextSize(textSize);
					enteredTypeLabel.setText(BA.ObjectToCharSequence(fwType.getName()));
					enteredTypeLabel.setTag(_ri);
					enteredTypeLabel.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 2));
					enteredTypeLabel.setPadding(new int[] { Common.DipToCurrent(5), 0, 0, 0 });
					_pi.AddView(enteredTypeLabel.getObject(), _spi_enteredintype.getLeft(), rowPadding,
							_spi_enteredintype.getWidth(), cellHeight);
					textSizer.setViewPadding(enteredTypeLabel.getObject(), Common.DipToCurrent(5), 0, 0, 0);

					_tpi_taginfo playerTag = new _tpi_taginfo();
					_tpi_taginfo sponsorTag = new _tpi_taginfo();
					_tpi_taginfo totalTag = new _tpi_taginfo();
					playerTag.Initialize();
					playerTag.iLoop = _ri;
					playerTag.IsPlayer = true;
					playerTag.TypeID = fwType.getFWTID();
					sponsorTag.Initialize();
					sponsorTag.iLoop = _ri;
					sponsorTag.IsSponsor = true;
					sponsorTag.TypeID = fwType.getFWTID();
					totalTag.Initialize();
					totalTag.iLoop = _ri;
					totalTag.IsTotal = true;
					totalTag.TypeID = fwType.getFWTID();

					playerButton.Initialize(ba, "cPlayerInfo_PlayerSponsorEntries");
					playerButton.setGravity(Gravity.CENTER);
					playerButton.setTextColor(Colors.White);
					playerButton.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
					playerButton.setTextSize(boldTextSize);
					playerButton.setTag(playerTag);
					playerButton.setBackground(entriesBackground.getObject());
					_pi.AddView(playerButton.getObject(), _spi_enteredinplayer.getLeft() + Common.DipToCurrent(5),
							rowPadding, _spi_enteredinplayer.getWidth() - Common.DipToCurrent(10), cellHeight);

					sponsorButton.Initialize(ba, "cPlayerInfo_PlayerSponsorEntries");
					sponsorButton.setGravity(Gravity.CENTER);
					sponsorButton.setTextColor(Colors.White);
					sponsorButton.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
					sponsorButton.setTextSize(boldTextSize);
					sponsorButton.setTag(sponsorTag);
					sponsorButton.setBackground(entriesBackground.getObject());
					_pi.AddView(sponsorButton.getObject(), _spi_enteredinsponsor.getLeft() + Common.DipToCurrent(5),
							rowPadding, _spi_enteredinsponsor.getWidth() - Common.DipToCurrent(10), cellHeight);

					totalLabel.Initialize(ba, "");
					totalLabel.setGravity(Gravity.CENTER);
					totalLabel.setTextColor(Colors.Black);
					totalLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
					totalLabel.setTextSize(boldTextSize);
					totalLabel.setTag(totalTag);
					totalLabel.setText(BA.ObjectToCharSequence(""));
					_pi.AddView(totalLabel.getObject(), _spi_enteredintotal.getLeft(), rowPadding,
							_spi_enteredintotal.getWidth(), cellHeight);

					((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), playerButton.getObject()))
							.RunMethod("setPadding", new Object[] { zero, zero, zero, zero });
					((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), sponsorButton.getObject()))
							.RunMethod("setPadding", new Object[] { zero, zero, zero, zero });

					// The sponsor name label and its touch panel exist only on double-height rows.
					// On other rows sponsorNameLabel stays uninitialised and is not stored.
					if (fwType.isSponsorable() && cbbsglobals.options.usesSponsors()) {
						sponsorNameLabel.Initialize(ba, "cPlayerInfo_PlayerSponsorName");
						sponsorNameLabel.setGravity(Gravity.CENTER);
						sponsorNameLabel.setTextColor(Colors.Blue);
						sponsorNameLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
						sponsorNameLabel.setTextSize(12.0F);
						sponsorNameLabel.setText(BA.ObjectToCharSequence(_define_press_to_select_sponsor));
						sponsorNameLabel.setBackground(cgenfuncs.createBorder(ba, Colors.Transparent,
								Common.DipToCurrent(5), Common.DipToCurrent(2), Colors.Black).getObject());
						// The sponsor name starts two sixths of the way across the row. On a
						// 600-pixel row sponsorLeft is 200, and the label is 400 wide, shifted
						// 5dip left.
						int sponsorLeft = (int) (_pi.getWidth() / 6.0 * 2.0);
						_pi.AddView(sponsorNameLabel.getObject(), sponsorLeft - Common.DipToCurrent(5),
								rowHeight + Common.DipToCurrent(2), _pi.getWidth() - sponsorLeft, cellHeight);

						sponsorTouchPanel.Initialize(ba, "cPlayerInfo_PlayerSponsorEntries_EnteredIn");
						sponsorTouchPanel.setColor(Colors.Transparent);
						// The "~" prefix lets the shared touch handler tell a sponsor-cell touch
						// (String tag) apart from a player-cell touch, which carries the plain
						// integer row index.
						sponsorTouchPanel.setTag("~" + BA.NumberToString(_ri));
						_pi.AddView(sponsorTouchPanel.getObject(),
								_spi_enteredinsponsor.getLeft() + Common.DipToCurrent(5), rowPadding,
								_spi_enteredinsponsor.getWidth() - Common.DipToCurrent(10), cellHeight);
					}

					// Touch panels are added after the buttons, so they sit on top of them in the
					// row's view order.
					playerTouchPanel.Initialize(ba, "cPlayerInfo_PlayerSponsorEntries_EnteredIn");
					playerTouchPanel.setColor(Colors.Transparent);
					playerTouchPanel.setTag(_ri);
					_pi.AddView(playerTouchPanel.getObject(), _spi_enteredinplayer.getLeft() + Common.DipToCurrent(5),
							rowPadding, _spi_enteredinplayer.getWidth() - Common.DipToCurrent(10), cellHeight);

					_tpi_enteredin _tpi_e = new _tpi_enteredin();
					_tpi_e.Initialize();
					_tpi_e.FWID = fwType.getFWID();
					_tpi_e.FWTID = fwType.getFWTID();
					_tpi_e.Brackets = fwType._istype_bracket();
					_tpi_e.MultipleEntries = fwType._isoption_multipleentriesallowed();
					_tpi_e.LoveDoubles = fwType._issubtype_lovedoubles();
					_tpi_e.MysteryDoubles = fwType._issubtype_mysterydoubles();
					_tpi_e.PlayerEntries = playerButton;
					if (fwType.isSponsorable() && cbbsglobals.options.usesSponsors()) {
						_tpi_e.SponsorName = sponsorNameLabel;
						sponsorNameLabel.setTag(_tpi_e);
						// The sponsor label carries its own entry record as its tag, so its
						// handler can reach the row's data.
						_tpi_e.Sponsors = loadSponsors(sponsorNameLabel);
					}
					_tpi_e.SponsorEntries = sponsorButton;
					_tpi_e.TotalEntries = totalLabel;

					// Only the first entry whose FWTID matches a choice's TypeID is stored in that
					// choice's EnteredIn; later matches leave it as it is. Every matching entry
					// still gets the whole oneOrTheOther list, and the loop stops at the first
					// match.
					_tpi_e.OneOrTheOther.Initialize();
					final BA.IterableList choices = oneOrTheOther;
					final int choiceCount = choices.getSize();
					for (int choiceIndex = 0; choiceIndex < choiceCount; choiceIndex++) {
						_tpi_oneortheother _tpi_o = (_tpi_oneortheother) choices.Get(choiceIndex);
						if (_tpi_e.FWTID == _tpi_o.TypeID) {
							if (!_tpi_o.EnteredIn.IsInitialized) {
								_tpi_o.EnteredIn = _tpi_e;
							}
							_tpi_e.OneOrTheOther.AddAll(oneOrTheOther);
							break;
						}
					}

					enteredInList.Add(_tpi_e);
				}
			}

			_spi_typeinfotypes.getPanel().setHeight(typeIds.getSize() * rowHeight);
			((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
					_spi_typeinfotypes.getPanel().getObject())).RunMethod("requestLayout", (Object[]) Common.Null);
			_spi_enteredin.getPanel().setHeight(_height);
			((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _spi_enteredin.getPanel().getObject()))
					.RunMethod("requestLayout", (Object[]) Common.Null);
		}

		if (_showaccounting) {
			if (cbbsglobals.options.usesSponsors()) {
				_spi_playeraccountingsponsor.setText(BA.ObjectToCharSequence("Sponsor"));
			} else {
				_spi_playeraccountingsponsor.setText(BA.ObjectToCharSequence(""));
			}
			int typeCount = typeIds.getSize();
			boolean isTotalsRow = false;
			// One pass beyond the last type adds the totals row
			for (int _ri = 0; _ri <= typeCount; _ri++) {
				int _gap = Common.DipToCurrent(3);
				PanelWrapper _p = new PanelWrapper();
				LabelWrapper typeLabel = new LabelWrapper();
				LabelWrapper playerDue = new LabelWrapper();
				LabelWrapper sponsorDue = new LabelWrapper();
				LabelWrapper totalDue = new LabelWrapper();
				LabelWrapper playerPaid = new LabelWrapper();
				LabelWrapper sponsorPaid = new LabelWrapper();
				LabelWrapper totalPaid = new LabelWrapper();
				if (_ri == typeIds.getSize()) {
					isTotalsRow = true;
				}
				// On the totals row fwType is not loaded again, so the type fields read below come
				// from whatever type was loaded last.
				if (isTotalsRow || fwType.load(BA.ObjectToLongNumber(typeIds.Get(_ri)))) {
					_p.Initialize(ba, "");
					_p.setTag(_ri);
					if (!isTotalsRow) {
						if (_ri % 2 == 1) {
							_p.setColor(ccolors.oddRowColor);
						} else {
							_p.setColor(ccolors.evenRowColor);
						}
					} else {
						// The totals row gets a light grey fill with a blue border to set it apart
						// from the alternating type rows.
						_p.setColor(Colors.LightGray);
						_p.setBackground(cgenfuncs.createBorder(ba, Colors.LightGray, 0, 2, Colors.Blue).getObject());
					}
					// Each accounting row is two lines high, due on top and paid below. Rows sit
					// at _ri * 2 * rowHeight, so with rowHeight 50 row 2 starts at 200.
					_spi_playeraccountingtypes.getPanel().AddView(_p.getObject(), 0, _ri * (rowHeight * 2),
							_spi_playeraccountingtypes.getWidth(), rowHeight * 2);

					typeLabel.Initialize(ba, "");
					typeLabel.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
					typeLabel.setTextColor(Colors.Black);
					if (!isTotalsRow) {
						typeLabel.setText(BA.ObjectToCharSequence(fwType.getName()));
						typeLabel.setTextSize(textSize);
					} else {
						// The totals caption is framed by the guillemet characters U+00AB and
						// U+00BB.
						typeLabel.setText(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(Common.Chr(0X00ab)))
								+ "  Totals  " + BA.ObjectToString(Character.valueOf(Common.Chr(0X00bb)))));
						typeLabel.setTextSize(boldTextSize);
					}
					typeLabel.setTag(_ri);
					typeLabel.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 2));
					typeLabel.setPadding(new int[] { Common.DipToCurrent(5), 0, 0, 0 });
					_p.AddView(typeLabel.getObject(), _spi_playeraccountingtype.getLeft(), _gap,
							_spi_playeraccountingtype.getWidth(), cellHeight * 2);
					textSizer.setViewPadding(typeLabel.getObject(), Common.DipToCurrent(5), 0, 0, 0);

					_tpi_taginfo playerTag = new _tpi_taginfo();
					_tpi_taginfo sponsorTag = new _tpi_taginfo();
					_tpi_taginfo totalTag = new _tpi_taginfo();
					playerTag.Initialize();
					playerTag.iLoop = _ri;
					playerTag.IsPlayer = true;
					playerTag.TypeID = fwType.getFWTID();
					sponsorTag.Initialize();
					sponsorTag.iLoop = _ri;
					sponsorTag.IsSponsor = true;
					sponsorTag.TypeID = fwType.getFWTID();
					totalTag.Initialize();
					totalTag.iLoop = _ri;
					totalTag.IsTotal = true;
					totalTag.TypeID = fwType.getFWTID();

					playerDue.Initialize(ba, "");
					playerDue.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
					playerDue.setTextColor(Colors.Black);
					playerDue.setPadding(new int[] { 0, 0, Common.DipToCurrent(5), 0 });
					playerDue.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 3));
					playerDue.setTextSize(textSize);
					playerDue.setTag(playerTag);
					_p.AddView(playerDue.getObject(), _spi_playeraccountingplayer.getLeft() + Common.DipToCurrent(4),
							_gap, _spi_playeraccountingplayer.getWidth() - Common.DipToCurrent(8), cellHeight);

					sponsorDue.Initialize(ba, "");
					sponsorDue.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
					sponsorDue.setTextColor(Colors.Black);
					sponsorDue.setPadding(new int[] { 0, 0, Common.DipToCurrent(5), 0 });
					sponsorDue.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 3));
					sponsorDue.setTextSize(textSize);
					sponsorDue.setTag(sponsorTag);
					_p.AddView(sponsorDue.getObject(), _spi_playeraccountingsponsor.getLeft() + Common.DipToCurrent(4),
							_gap, _spi_playeraccountingsponsor.getWidth() - Common.DipToCurrent(8), cellHeight);

					totalDue.Initialize(ba, "");
					totalDue.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
					totalDue.setTextColor(Colors.Black);
					totalDue.setPadding(new int[] { 0, 0, Common.DipToCurrent(5), 0 });
					totalDue.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 3));
					totalDue.setTextSize(textSize);
					totalDue.setTag(totalTag);
					_p.AddView(totalDue.getObject(), _spi_playeraccountingtotal.getLeft() + Common.DipToCurrent(4),
							_gap, _spi_playeraccountingtotal.getWidth() - Common.DipToCurrent(8), cellHeight);

					// Paid labels start on the second line of the double-height row, offset by the
					// same gap as the due labels.
					int paidTop = rowHeight + _gap;

					playerPaid.Initialize(ba, "Accounting_PlayerSponsor_Paid");
					playerPaid.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
					playerPaid.setTextColor(Colors.White);
					playerPaid.setPadding(new int[] { 0, 0, Common.DipToCurrent(5), 0 });
					playerPaid.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 3));
					playerPaid.setTextSize(textSize);
					playerPaid.setTag(playerTag);
					_p.AddView(playerPaid.getObject(), _spi_playeraccountingplayer.getLeft() + Common.DipToCurrent(4),
							paidTop, _spi_playeraccountingplayer.getWidth() - Common.DipToCurrent(8), cellHeight);

					sponsorPaid.Initialize(ba, "Accounting_PlayerSponsor_Paid");
					sponsorPaid.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
					sponsorPaid.setTextColor(Colors.White);
					sponsorPaid.setPadding(new int[] { 0, 0, Common.DipToCurrent(5), 0 });
					sponsorPaid.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 3));
					sponsorPaid.setTextSize(textSize);
					sponsorPaid.setTag(sponsorTag);
					_p.AddView(sponsorPaid.getObject(), _spi_playeraccountingsponsor.getLeft() + Common.DipToCurrent(4),
							paidTop, _spi_playeraccountingsponsor.getWidth() - Common.DipToCurrent(8), cellHeight);

					totalPaid.Initialize(ba, "Accounting_PlayerSponsor_Paid");
					totalPaid.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
					totalPaid.setTextColor(Colors.White);
					totalPaid.setPadding(new int[] { 0, 0, Common.DipToCurrent(5), 0 });
					totalPaid.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 3));
					totalPaid.setTextSize(textSize);
					totalPaid.setTag(totalTag);
					_p.AddView(totalPaid.getObject(), _spi_playeraccountingtotal.getLeft() + Common.DipToCurrent(4),
							paidTop, _spi_playeraccountingtotal.getWidth() - Common.DipToCurrent(8), cellHeight);

					// One accounting record is added per built row, including the totals row. Cost
					// and FWTID come from the currently loaded type.
					_tpi_accounting _tpi_acc = new _tpi_accounting();
					_tpi_acc.Initialize();
					_tpi_acc.FWTID = fwType.getFWTID();
					_tpi_acc.Cost = fwType.getCost();
					_tpi_acc.PlayerPaidOut = playerPaid;
					_tpi_acc.SponsorPaidOut = sponsorPaid;
					_tpi_acc.TotalPaidOut = totalPaid;
					_tpi_acc.PlayerDueOut = playerDue;
					_tpi_acc.SponsorDueOut = sponsorDue;
					_tpi_acc.TotalDueOut = totalDue;
					accountingList.Add(_tpi_acc);
				}
			}
			// One extra row is counted for totals. With 3 types and rowHeight 50 the height is (3
			// + 1) * 100 = 400.
			_spi_playeraccountingtypes.getPanel().setHeight((typeIds.getSize() + 1) * (rowHeight * 2));
			((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
					_spi_playeraccountingtypes.getPanel().getObject()))
					.RunMethod("requestLayout", (Object[]) Common.Null);
		}
		// rowGap is passed as the page index to open. The page-changed handler is queued with
		// CallSubDelayed2, so it runs after this method returns, with all lists filled.
		tabs.setCurrentPage(rowGap);
		Common.CallSubDelayed2(ba, this, "cPlayerInfo_Tabs_PageChanged", rowGap);
		return "";
	}
}
