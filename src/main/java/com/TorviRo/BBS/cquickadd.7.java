package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.cpopupmenu;
import com.TorviRo.BOBsCommon.ct8textsize;

/**
 * Quick-add panel that loads its own layout and lays it, with a shadow, over the caller's
 * container.
 */
public class cquickadd extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public String _define_pagename = "";
	public B4XViewWrapper container = null;
	public IME ime = null;
	public Object callerModule = null;

	public PanelWrapper _sqa_shadow = null;
	public PanelWrapper _sqa_mainpanel = null;
	public LabelWrapper _sqa_dragbar_tag = null;
	public CompoundButtonWrapper.ToggleButtonWrapper _sqa_sex = null;
	public PanelWrapper _sqa_sort = null;
	public CompoundButtonWrapper.ToggleButtonWrapper _sqa_sort_direction = null;
	public CompoundButtonWrapper.ToggleButtonWrapper _sqa_lock_unlock = null;
	public ImageViewWrapper _sqa_howto = null;
	public LabelWrapper _sqa_player_tag = null;
	public PanelWrapper _sqa_players_panel = null;
	public LabelWrapper _sqa_player_name_tag = null;
	public EditTextWrapper _sqa_players_name = null;
	public LabelWrapper _sqa_dob_tag = null;
	public PanelWrapper _sqa_agepanel = null;
	public LabelWrapper _sqa_lp_lane_tag = null;
	public PanelWrapper _sqa_lp_lane = null;
	public LabelWrapper _sqa_lp_posn_tag = null;
	public PanelWrapper _sqa_lp_posn = null;

	public LabelWrapper _sqa_average_tag = null;
	public LabelWrapper _sqa_team_tag = null;
	public PanelWrapper _sqa_enteredinpanel = null;		// contains list
	public LabelWrapper _sqa_enteredintype = null;
	public LabelWrapper _sqa_enteredinsponsor = null;
	public LabelWrapper _sqa_enteredinplayer = null;
	public LabelWrapper _sqa_enteredinentered = null;
	public ScrollViewWrapper _sqa_enteredin = null;
	public PanelWrapper _sqa_payments = null;
	public CompoundButtonWrapper.ToggleButtonWrapper _sqa_markaspaid_tb = null;
	public ButtonWrapper _sqa_done = null;
	public ButtonWrapper _sqa_addanother = null;


	public boolean ready = false;
	public long selectedRecordId = 0L;
	public int rowHeight = 0;
	
	public ct8textsize textSizer = null;
	public cnumerickeypad numericKeypad = null;
	public List listItems = null;
	
	public cnumerickeypad._tkb_fieldinfo defaultFieldInfo = null;
	public cnumerickeypad._tkb_fieldinfo avgFieldInfo = null;
	
	public cpopupmenu popupMenu = null;
	public cdropdown playerDropdown = null;
	public cdropdown laneDropdown = null;

	public StateListDrawable _msexstate_either_male = null;

	/**
	 * Steps run in order: later layout steps read sizes and positions set by earlier ones, so
	 * moving a step can misplace the views that depend on it.
	 */
	public String _initialize(BA ba, Object callerModule, B4XViewWrapper container) throws Exception {

		innerInitialize(ba);
	
		this.callerModule = callerModule;
		this.container = container;
		this.refreshed = false;
		this.loaded = false;
		
		ime.Initialize("");
		layoutHelper._initialize(this.ba, container);
		
		playersData._initialize(this.ba);
		entriesData._initialize(this.ba);
		eventsData._initialize(this.ba);
		paymentsData._initialize(this.ba);
		sponsorsData._initialize(this.ba);
		entryRows.Initialize();
		playerRecords.Initialize();
		recordChanged = false;
		entryViews.Initialize();
		listItems.Initialize();

		// the layout is loaded into its own panel, which is then laid over the container
		basePanel.Initialize(this.ba, "cQuickAdd");
		// The layout is loaded while the panel is attached at the container's full size, so its
		// views take sizes from that area before the panel is detached again.
		container.AddView((android.view.View) basePanel.getObject(), Common.DipToCurrent(0), Common.DipToCurrent(0),
				container.getWidth(), container.getHeight());
		basePanel.LoadLayout("sQuickAdd", this.ba);
		basePanel.RemoveView();
		// The date picker is created before the layout pass, because the date field it builds
		// later is sized from it.
		dobPicker._initialize(this.ba, container, this, "QuickAdd_DOB");
		if (cbbsglobals.shouldStyleScrollView(this.ba)) {
			cgenfuncs.styleScrollView(this.ba, _sqa_enteredin);
		}
		// The panel stays hidden and disabled until it is shown.
		basePanel.setEnabled(false);
		basePanel.setVisible(false);
		// The text sizer is shared, so it is only initialised if no earlier owner has done so.
		if (!textSizer.initialized) {
			textSizer._initialize(this.ba);
		}
		// A value of -1 means no record is selected yet.
		selectedRecordId = -1L;
		// Row height is 35dip on compact screens and 40dip on others.
		if (cbbsglobals.isCompactScreen(this.ba)) {
			rowHeight = Common.DipToCurrent(35);
		} else {
			rowHeight = Common.DipToCurrent(40);
		}
		// The panel is re-attached at the container's full size, and the main panel is centred in
		// it.
		basePanel.RemoveView();
		if (container != null) {
			container.AddView((android.view.View) basePanel.getObject(), Common.DipToCurrent(0), Common.DipToCurrent(0),
					container.getWidth(), container.getHeight());
			// Example: a container 800 wide with a main panel 600 wide gives a left of 100.
			double freeWidth = container.getWidth() - _sqa_mainpanel.getWidth();
			_sqa_mainpanel.setLeft((int) (freeWidth / 2.0));
			double freeHeight = container.getHeight() - _sqa_mainpanel.getHeight();
			_sqa_mainpanel.setTop((int) (freeHeight / 2.0));
			// If the main panel is larger than the container, the centring gives a negative
			// offset, so it is clamped to 0 to keep the top-left corner on screen.
			if (_sqa_mainpanel.getTop() < 0) {
				_sqa_mainpanel.setTop(0);
			}
			if (_sqa_mainpanel.getLeft() < 0) {
				_sqa_mainpanel.setLeft(0);
			}
		}
		// The shadow covers the whole container behind the main panel.
		_sqa_shadow.setLeft(0);
		_sqa_shadow.setTop(0);
		_sqa_shadow.setWidth(container.getWidth());
		_sqa_shadow.setHeight(container.getHeight());
		double freeWidth = container.getWidth() - _sqa_mainpanel.getWidth();
		_sqa_mainpanel.setLeft((int) (freeWidth / 2.0));
		double freeHeight = container.getHeight() - _sqa_mainpanel.getHeight();
		_sqa_mainpanel.setTop((int) (freeHeight / 2.0));
		// The help icon sits at the right edge with a 15dip inset.
		_sqa_howto.setLeft(_sqa_mainpanel.getWidth() - (_sqa_howto.getWidth() + Common.DipToCurrent(15)));
		// The drag bar label is centred horizontally in the main panel.
		double dragBarSpace = _sqa_mainpanel.getWidth() - _sqa_dragbar_tag.getWidth();
		_sqa_dragbar_tag.setLeft((int) (dragBarSpace / 2.0));
		Common.LogImpl("0122486884",
				"MainPanel (l/t) " + Common.SmartStringFormatter("", _sqa_mainpanel.getLeft()) + " / "
				+ Common.SmartStringFormatter("", _sqa_mainpanel.getTop()) + "  (w/h) "
				+ Common.SmartStringFormatter("", _sqa_mainpanel.getWidth()) + " / "
				+ Common.SmartStringFormatter("", _sqa_mainpanel.getHeight()), 0);
		// Both fields stretch to the main panel's right edge, leaving a 10dip margin.
		_sqa_players_panel.setWidth(_sqa_mainpanel.getWidth() - _sqa_players_panel.getLeft() - Common.DipToCurrent(10));
		_sqa_players_name.setWidth(_sqa_mainpanel.getWidth() - _sqa_players_name.getLeft() - Common.DipToCurrent(10));
		// Done and Add Another are pinned to the bottom corners with 10dip margins. These are
		// placed before the payments panel because its top is measured from Done.
		_sqa_done.setTop(_sqa_mainpanel.getHeight() - (_sqa_done.getHeight() + Common.DipToCurrent(10)));
		_sqa_done.setLeft(Common.DipToCurrent(10));
		_sqa_addanother.setTop(_sqa_mainpanel.getHeight() - (_sqa_addanother.getHeight() + Common.DipToCurrent(10)));
		_sqa_addanother.setLeft(_sqa_mainpanel.getWidth() - (_sqa_addanother.getWidth() + Common.DipToCurrent(10)));
		// Payments sits 5dip above Done. The entered-in panel below depends on this top, so this
		// step must come first.
		_sqa_payments.setTop(_sqa_done.getTop() - (_sqa_payments.getHeight() + Common.DipToCurrent(5)));
		double paymentsSpace = _sqa_mainpanel.getWidth() - _sqa_payments.getWidth();
		_sqa_payments.setLeft((int) (paymentsSpace / 2.0));
		// The entered-in panel fills the space from the bottom of the position label down to 5dip
		// above payments, with 5dip side margins.
		_sqa_enteredinpanel.SetLayout(Common.DipToCurrent(5), _sqa_lp_posn_tag.getTop() + _sqa_lp_posn_tag.getHeight(),
				_sqa_mainpanel.getWidth() - Common.DipToCurrent(10),
				_sqa_payments.getTop() - Common.DipToCurrent(5) - _sqa_enteredinpanel.getTop());
		Common.LogImpl("0122486903",
				"EnteredInPanel (l/t) " + Common.SmartStringFormatter("", _sqa_enteredinpanel.getLeft()) + " / "
				+ Common.SmartStringFormatter("", _sqa_enteredinpanel.getTop()) + "  (w/h) "
				+ Common.SmartStringFormatter("", _sqa_enteredinpanel.getWidth()) + " / "
				+ Common.SmartStringFormatter("", _sqa_enteredinpanel.getHeight()), 0);
		// The scroll list starts below the column header labels and takes the rest of the
		// entered-in panel's height.
		_sqa_enteredin.SetLayout(Common.DipToCurrent(5), _sqa_enteredintype.getTop() + _sqa_enteredintype.getHeight(),
				_sqa_enteredinpanel.getWidth() - Common.DipToCurrent(10),
				_sqa_enteredinpanel.getHeight() - (_sqa_enteredintype.getTop() + _sqa_enteredintype.getHeight()));
		Common.LogImpl("0122486907",
				"EnteredIn (l/t) " + Common.SmartStringFormatter("", _sqa_enteredin.getLeft()) + " / "
				+ Common.SmartStringFormatter("", _sqa_enteredin.getTop()) + "  (w/h) "
				+ Common.SmartStringFormatter("", _sqa_enteredin.getWidth()) + " / "
				+ Common.SmartStringFormatter("", _sqa_enteredin.getHeight()), 0);
		// The orientation flag is true when the container is taller than it is wide, so the help
		// popup is treated as portrait.
		chowto.setupHowTo(this.ba, _define_pagename, container, this, "How_To",
				container.getHeight() > container.getWidth(),
				_sqa_mainpanel.getWidth(), _sqa_howto, popupMenu);
		dobFields = dobPicker.createDateField((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_sqa_agepanel.getObject()), 0, 0, Common.Null);
		// The age panel is resized to fit the date field only when the field was actually created.
		// Otherwise it keeps its layout size.
		if (dobFields.IsInitialized) {
			dobFields.Date_Panel.setEnabled(true);
			dobFields.Date_Panel.setVisible(true);
			dobFields.Date_Text.setEnabled(true);
			_sqa_agepanel.setWidth(dobFields.Date_Panel.getWidth());
			_sqa_agepanel.setHeight(dobFields.Date_Panel.getHeight());
		}
		_sqa_agepanel.setLeft(_sqa_dob_tag.getLeft() + _sqa_dob_tag.getWidth());
		textSizer.applyTo(_sqa_dragbar_tag.getObject());
		textSizer.applyTo(_sqa_player_name_tag.getObject());
		textSizer.applyTo(_sqa_player_tag.getObject());
		textSizer.applyTo(_sqa_team_tag.getObject());
		textSizer.applyTo(_sqa_dob_tag.getObject());
		textSizer.applyTo(_sqa_lp_lane_tag.getObject());
		textSizer.applyTo(_sqa_lp_posn_tag.getObject());
		textSizer.applyTo(_sqa_average_tag.getObject());
		textSizer.applyTo(_sqa_enteredintype.getObject());
		textSizer.applyTo(_sqa_enteredinsponsor.getObject());
		textSizer.applyTo(_sqa_enteredinplayer.getObject());
		textSizer.applyTo(_sqa_enteredinentered.getObject());
		// The keypad is attached to the panel, so it shows above the quick-add views.
		numericKeypad._initialize(this.ba, this, basePanel.getObject(),
				cuserpreferences.getKeypadStyle(this.ba));

		new StateListDrawable();
		StateListDrawable checkboxDrawable = cgenfuncs.makeStateListDrawable(this.ba,
				new Object[]{"UC", "checkbox_unchecked_box_filled_30x30.png", "checkbox_checked_box_filled_30x30.png"});
		_sqa_sort_direction.setBackground(cgenfuncs.makeStateListDrawable(this.ba,
				new Object[]{"CU", "icon_sort_ascending.png", "icon_sort_descending.png"}).getObject());
		_sqa_lock_unlock.setBackground(cgenfuncs.makeStateListDrawable(this.ba,
				new Object[]{"CU", "icon_locked.png", "icon_unlocked.png"}).getObject());
		_msexstate_either_male = cgenfuncs.makeStateListDrawable(this.ba,
				new Object[]{"UC", "sex_male_female.png", "sex_male.png"});
		// Sex cycles through two drawables, either/male and male/female. The tag records which
		// state is current.
		_msexstate_male_female = cgenfuncs.makeStateListDrawable(this.ba,
				new Object[]{"UC", "sex_male.png", "sex_female.png"});
		_sqa_sex.setBackground(_msexstate_either_male.getObject());
		// "Either" matches the either/male drawable set just above, so the tag and the image start
		// out in step.
		_sqa_sex.setTag("Either");
		_sqa_markaspaid_tb.setBackground(checkboxDrawable.getObject());
		_sqa_players_name.setBackground(cgenfuncs.makeColorDrawable(this.ba, -1, Common.DipToCurrent(5),
				Common.DipToCurrent(0), -1).getObject());
		// OR-ing keeps the existing input-type flags and adds the person-name variation.
		_sqa_players_name.setInputType(Bit.Or(_sqa_players_name.getInputType(), cbbsglobals._type_text_variation_person_name));

		// Each field kind gets a normal and a focused drawable. Average, team and paid all use the
		// alternate colours.
		cnumerickeypad._tkb_colordrawable fieldNormal = numericKeypad.createColorDrawable(ccolors.fieldBackground,
				ccolors.fieldBorder);
		cnumerickeypad._tkb_colordrawable fieldFocused = numericKeypad.createColorDrawable(ccolors.fieldFocusBackground,
				ccolors.fieldBorder);
		cnumerickeypad._tkb_colordrawable avgNormal = numericKeypad.createColorDrawable(ccolors.altFieldBackground,
				ccolors.altFieldBorder);
		cnumerickeypad._tkb_colordrawable avgFocused = numericKeypad.createColorDrawable(ccolors.altFieldFocusBackground,
				ccolors.altFieldBorder);
		cnumerickeypad._tkb_colordrawable teamNormal = numericKeypad.createColorDrawable(ccolors.altFieldBackground,
				ccolors.altFieldBorder);
		cnumerickeypad._tkb_colordrawable teamFocused = numericKeypad.createColorDrawable(ccolors.altFieldFocusBackground,
				ccolors.altFieldBorder);
		cnumerickeypad._tkb_colordrawable paidNormal = numericKeypad.createColorDrawable(ccolors.altFieldBackground,
				ccolors.altFieldBorder);
		cnumerickeypad._tkb_colordrawable paidFocused = numericKeypad.createColorDrawable(ccolors.altFieldFocusBackground,
				ccolors.altFieldBorder);
		defaultFieldInfo = numericKeypad.createFieldInfo(false, false, false, ccolors.fieldTextColor, fieldNormal,
				ccolors.fieldFocusTextColor, fieldFocused, "cQuickAdd_Field");
		teamFieldInfo = numericKeypad.createFieldInfo(false, false, false, ccolors.fieldTextColor, teamNormal,
				ccolors.fieldFocusTextColor, teamFocused, "cQuickAdd_Team");
		avgFieldInfo = numericKeypad.createFieldInfo(false, false, false, ccolors.fieldTextColor, avgNormal,
				ccolors.fieldFocusTextColor, avgFocused, "cQuickAdd_Avg");
		paidFieldInfo = numericKeypad.createFieldInfo(false, false, false, ccolors.fieldTextColor, paidNormal,
				ccolors.fieldFocusTextColor, paidFocused, "cQuickAdd_Paid");

		// The sort, player, lane and position dropdowns are all styled the same way. Each is
		// attached to its placeholder panel inside the base panel.
		sortDropdown._initialize(this.ba, container, this, "cQuickAdd_Sort", true,
				cbbsglobals.isCompactScreen(this.ba));
		sortDropdown.setMaxVisibleItems(8);
		sortDropdown.setBorder(sortDropdown._maketdropdown_border(ccolors.dropdownFill,
				Common.DipToCurrent(5), Common.DipToCurrent(2), ccolors.dropdownBorder));
		sortDropdown.setTitleStyle(sortDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.dropdownText,
				ccolors.dropdownFill, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
						TypefaceWrapper.DEFAULT_BOLD), 17));
		// Bit.Or(3, 16) combines Android's LEFT and CENTER_VERTICAL gravity for list items.
		sortDropdown.setItemStyle(sortDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.dropdownFill,
				ccolors.dropdownListBackground, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
						TypefaceWrapper.DEFAULT_BOLD), Bit.Or(3, 16)));
		sortDropdown.attachTo(_sqa_sort, basePanel);
		sortDropdown._addall_array(new String[]{_define_sort_firstname,
				_define_sort_lastname, _define_sort_age_lastname});
		// The first sort option is selected by default.
		sortDropdown.setSelectedIndex(0);

		playerDropdown._initialize(this.ba, container, this, "cQuickAdd_Player", true,
				cbbsglobals.isCompactScreen(this.ba));
		playerDropdown.setMaxVisibleItems(8);
		playerDropdown.setBorder(playerDropdown._maketdropdown_border(ccolors.dropdownFill,
				Common.DipToCurrent(5), Common.DipToCurrent(2), ccolors.dropdownBorder));
		playerDropdown.setTitleStyle(playerDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.dropdownText,
				ccolors.dropdownFill, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
						TypefaceWrapper.DEFAULT_BOLD), 17));
		playerDropdown.setItemStyle(playerDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.dropdownFill,
				ccolors.dropdownListBackground, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
						TypefaceWrapper.DEFAULT_BOLD), Bit.Or(3, 16)));
		playerDropdown.attachTo(_sqa_players_panel, basePanel);

		laneDropdown._initialize(this.ba, container, this, "cQuickAdd_Lane", true,
				cbbsglobals.isCompactScreen(this.ba));
		// Lane and position are numeric, so they can take input from the shared keypad.
		laneDropdown.setNumeric(true);
		laneDropdown.setMaxVisibleItems(5);
		laneDropdown.setBorder(laneDropdown._maketdropdown_border(ccolors.dropdownFill,
				Common.DipToCurrent(5), Common.DipToCurrent(2), ccolors.dropdownBorder));
		laneDropdown.setTitleStyle(laneDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.dropdownText,
				ccolors.dropdownFill, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
						TypefaceWrapper.DEFAULT_BOLD), 17));
		laneDropdown.setItemStyle(laneDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.dropdownFill,
				ccolors.dropdownListBackground, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
						TypefaceWrapper.DEFAULT_BOLD), 17));
		laneDropdown.setKeypad(numericKeypad);
		laneDropdown.attachTo(_sqa_lp_lane, basePanel);

		positionDropdown._initialize(this.ba, container, this, "cQuickAdd_Posn", true,
				cbbsglobals.isCompactScreen(this.ba));
		positionDropdown.setNumeric(true);
		positionDropdown.setMaxVisibleItems(5);
		positionDropdown.setBorder(positionDropdown._maketdropdown_border(ccolors.dropdownFill,
				Common.DipToCurrent(5), Common.DipToCurrent(2), ccolors.dropdownBorder));
		positionDropdown.setTitleStyle(positionDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.dropdownText,
				ccolors.dropdownFill, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
						TypefaceWrapper.DEFAULT_BOLD), 17));
		positionDropdown.setItemStyle(positionDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.dropdownFill,
				ccolors.dropdownListBackground, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
						TypefaceWrapper.DEFAULT_BOLD), 17));
		positionDropdown.setKeypad(numericKeypad);
		positionDropdown.attachTo(_sqa_lp_posn, basePanel);

		// Add_Another is queued, not called directly, so it runs only after initialisation returns
		// and the views are attached.
		Common.CallSubDelayed(this.ba, this, "Add_Another");
		// The player dropdown is sized to its placeholder only after it has been attached.
		playerDropdown.setSize(_sqa_players_panel.getWidth(), _sqa_players_panel.getHeight());
		return "";
	}

	// True when the label holds a non-zero number or "yes"
	public boolean isLabelYes(LabelWrapper label) throws Exception {
		if (label.getText().length() > 0) {
			String text = label.getText().trim();
			if (Common.IsNumber(text)) {
				return !text.equals(BA.NumberToString(0));
			}
			if (text.toLowerCase().equalsIgnoreCase("yes")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the ready flag as it is currently set.
	 */
	public boolean isReady() throws Exception {
			return ready;
	}

}
