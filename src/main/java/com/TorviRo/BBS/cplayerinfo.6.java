package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.ct8textsize;

/**
 * Player-info overlay view: builds its panel from the "splayerinfo" layout inside the parent view
 * and stays hidden and disabled until shown.
 */
public class cplayerinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public B4XViewWrapper parentView = null;
public PanelWrapper rootPanel = null;

public PanelWrapper _spi_shadow = null;
public ImageViewWrapper _spi_repeat = null;
public PanelWrapper _spi_playername_list = null;

public PanelWrapper _spi_lp_lane = null;
public PanelWrapper _spi_lp_posn = null;
public CompoundButtonWrapper.ToggleButtonWrapper _spi_gender = null;

public PanelWrapper _spi_tabs = null;
public ScrollViewWrapper _spi_typeinfotypes = null;
public ScrollViewWrapper _spi_alivein = null;
public ScrollViewWrapper _spi_enteredin = null;
public ScrollViewWrapper _spi_stats = null;
public ScrollViewWrapper _spi_playeraccountingtypes = null;
public ColorDrawable _mpaid_red = null;
public ColorDrawable _mpaid_green = null;
public ColorDrawable _mpaid_clear = null;
public ColorDrawable _mpaid_gray = null;

public Object owner = null;
public boolean modal = false;

public long pendingId = 0L;

public int rowHeight = 0;

public int mode = 0;
public ctabs tabs = null;
public ct8textsize textSizer = null;
public cnumerickeypad keypad = null;
public List typeInfoList = null;
public List aliveList = null;
public List enteredList = null;
public List accountingList = null;
public cnumerickeypad._tkb_fieldinfo fieldInfoPrimary = null;
public cnumerickeypad._tkb_fieldinfo fieldInfoSecondary = null;
public cnumerickeypad._tkb_fieldinfo fieldInfoTertiary = null;

public boolean readOnly = false;

public StateListDrawable _mgenderstate_either_male = null;
public StateListDrawable _mgenderstate_male_female = null;

/**
 * Must run before any other member is used; it creates every helper, list and dropdown the rest of
 * the class relies on. Mode and PleaseWait are stored as given.
 */
public String _initialize(BA ba, Object owner, B4XViewWrapper parentView, boolean readOnly, cpleasewait PleaseWait, int Mode) throws Exception {
innerInitialize(ba);

this.parentView = parentView;
overlay._initialize(this.ba, this.parentView);
infoHelper._initialize(this.ba);
listHelper._initialize(this.ba);
formHelper._initialize(this.ba);
statsHelper._initialize(this.ba);
accountHelper._initialize(this.ba);

dataChanged = false;
loading = false;
saving = false;
editing = false;
shown = false;
this.mode = Mode;
this.pleaseWait = PleaseWait;
pendingItems.Initialize();
this.owner = owner;
playerList.Initialize();

// The panel has to be attached to the parent before LoadLayout, so the layout is sized against the
// parent's width and height; it is detached again right after loading.
rootPanel.Initialize(this.ba, "cPlayerInfo");

this.parentView.AddView(rootPanel.getObject(), Common.DipToCurrent(0), Common.DipToCurrent(0), this.parentView.getWidth(), this.parentView.getHeight());

rootPanel.LoadLayout("splayerinfo", this.ba);

// After this the panel has no parent until it is added back, so nothing in it is on screen at the
// end of initialization.
rootPanel.RemoveView();

// The shadow is stretched to the full parent size by hand because the layout was loaded into a
// panel that is now detached.
_spi_shadow.setLeft((int) (0));
_spi_shadow.setTop((int) (0));
_spi_shadow.setWidth((int) (this.parentView.getWidth()));
_spi_shadow.setHeight((int) (this.parentView.getHeight()));

dobPicker._initialize(this.ba, this.parentView, this, "PlayerInfo_DOB");

// Tabs run in panel-page mode, with the tab panel taken from the layout.
tabs._initialize(this.ba, this, "Tabs", false);
tabs.setUserData(Common.createMap(new Object[]{tabs._parm_userdata_ispanelpage, true}));
tabs.setPanel((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new  B4XViewWrapper(), _spi_tabs.getObject()));

if (cbbsglobals.isEnabled(this.ba)) {
    cgenfuncs.applyScrollStyle(this.ba, _spi_typeinfotypes);
    cgenfuncs.applyScrollStyle(this.ba, _spi_alivein);
    cgenfuncs.applyScrollStyle(this.ba, _spi_enteredin);
    cgenfuncs.applyScrollStyle(this.ba, _spi_stats);
    cgenfuncs.applyScrollStyle(this.ba, _spi_playeraccountingtypes);
}

// Starts disabled and invisible so no touch reaches the panel before it is shown.
rootPanel.setEnabled(false);
rootPanel.setVisible(false);
typeInfoList.Initialize();
aliveList.Initialize();
enteredList.Initialize();
accountingList.Initialize();
// Paid-state drawables: red and dark green (RGB 0,100,0) have a border of the same colour, while
// clear and gray have a transparent border; all use a 5 dip corner radius and a 2 dip border.
_mpaid_red = cgenfuncs.createPaidDrawable(this.ba, Common.Colors.Red, Common.DipToCurrent(5), Common.DipToCurrent(2), Common.Colors.Red);
_mpaid_green = cgenfuncs.createPaidDrawable(this.ba, Common.Colors.RGB(0, 100, 0), Common.DipToCurrent(5), Common.DipToCurrent(2), Common.Colors.RGB(0, 100, 0));
_mpaid_clear = cgenfuncs.createPaidDrawable(this.ba, Common.Colors.ARGB(0, 255, 255, 255), Common.DipToCurrent(5), Common.DipToCurrent(2), Common.Colors.Transparent);
_mpaid_gray = cgenfuncs.createPaidDrawable(this.ba, Common.Colors.LightGray, Common.DipToCurrent(5), Common.DipToCurrent(2), Common.Colors.Transparent);

_mgenderstate_either_male = cgenfuncs.createGenderState(this.ba, new Object[]{"UC", "sex_male_female.png", "sex_male.png"});
_mgenderstate_male_female = cgenfuncs.createGenderState(this.ba, new Object[]{"UC", "sex_male.png", "sex_female.png"});

// The gender toggle starts in the three-way "Either" state; the tag is the state text, not the
// drawable.
_spi_gender.setBackground(_mgenderstate_either_male.getObject());
_spi_gender.setTag((Object)("Either"));

// The text sizer is only initialized once; if it is already initialized, its settings are kept.
if (!textSizer.initialized) {
textSizer._initialize(this.ba);
}

// -1 means no pending id.
pendingId = -1L;

// Large screens get the shorter 40 dip rows, other screens 50 dip.
if (cbbsglobals.isLargeScreen(this.ba)) {
rowHeight = Common.DipToCurrent(40);
} else {
rowHeight = Common.DipToCurrent(50);
}

buildFieldStyles();

cnumerickeypad._tkb_colordrawable colDrawText = keypad.createColorDrawable(ccolors.royalBlue, ccolors.cornerRadius);
cnumerickeypad._tkb_colordrawable colDrawEdit = keypad.createColorDrawable(ccolors.blue, ccolors.cornerRadius);
cnumerickeypad._tkb_colordrawable colDrawInfo = keypad.createColorDrawable(ccolors.steel, ccolors.cornerRadius);
cnumerickeypad._tkb_colordrawable colDrawAvgText = keypad.createColorDrawable(ccolors.lilac, ccolors.avgCornerRadius);
cnumerickeypad._tkb_colordrawable colDrawAvgInfo = keypad.createColorDrawable(ccolors.steelAlt, ccolors.avgCornerRadius);

// Field colours depend on read-only mode, and editable is always the opposite of readOnly.
this.readOnly = readOnly;
editable = Common.Not(readOnly);
if (readOnly) {
fieldInfoPrimary = keypad.createFieldInfo(false, false, false, ccolors.whiteAlt2, colDrawEdit, ccolors.whiteAlt,  colDrawInfo, "cPlayerInfo_Field");
} else {
fieldInfoPrimary = keypad.createFieldInfo(false, false, false, ccolors.whiteAlt3, colDrawText, ccolors.whiteAlt, colDrawInfo, "cPlayerInfo_Field");
}
// The repeat image is shown and enabled only in read-only mode.
_spi_repeat.setVisible((boolean)(this.readOnly));
_spi_repeat.setEnabled((boolean)(this.readOnly));

fieldInfoSecondary = keypad.createFieldInfo(false, false, false, ccolors.whiteAlt2, colDrawAvgText, ccolors.whiteAlt,  colDrawAvgInfo, "cPlayerInfo_Avg");
// The second argument is true only for the paid field, and its background colour is the same in
// both states.
fieldInfoTertiary = keypad.createFieldInfo(false, true, false, Common.Colors.White, keypad.createColorDrawable(ccolors.paidFieldColor, ccolors.cornerRadius), ccolors.white, keypad.createColorDrawable(ccolors.paidFieldColor, ccolors.cornerRadius), "Sponsors_Paid_Player");

laneDropdown._initialize(this.ba, this.parentView, this, "cPlayerInfo_Lane", true, cbbsglobals.isLargeScreen(this.ba));
laneDropdown.setBorder(laneDropdown._maketdropdown_border(ccolors.white, Common.DipToCurrent(5), Common.DipToCurrent(2), ccolors.darkGray));
// setTextStyle is called again after setAltTextStyle below, with the same arguments; the last call
// is the one that stays in effect.
laneDropdown.setTextStyle(laneDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.white, ccolors.dropdownBlue, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Gravity.CENTER));
laneDropdown.setAltTextStyle(laneDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.gray, ccolors.white, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Gravity.CENTER));
laneDropdown.setTextStyle(laneDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.white, ccolors.dropdownBlue, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Gravity.CENTER));
// Each dropdown is tied to its anchor panel from the layout and to rootPanel as its host.
laneDropdown.addPanelPair(_spi_lp_lane, rootPanel);
laneDropdown.setSpacing(5);

posnDropdown._initialize(this.ba, this.parentView, this, "cPlayerInfo_Posn", true, cbbsglobals.isLargeScreen(this.ba));
posnDropdown.setBorder(posnDropdown._maketdropdown_border(ccolors.white, Common.DipToCurrent(5), Common.DipToCurrent(2), ccolors.darkGray));
// This text style is built by laneDropdown but applied to posnDropdown; the next setTextStyle
// replaces it with the same values.
posnDropdown.setTextStyle(laneDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.white, ccolors.dropdownBlue, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Gravity.CENTER));
posnDropdown.setAltTextStyle(posnDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.gray, ccolors.white, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Gravity.CENTER));
posnDropdown.setTextStyle(posnDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.white, ccolors.dropdownBlue, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Gravity.CENTER));
posnDropdown.addPanelPair(_spi_lp_posn, rootPanel);
posnDropdown.setSpacing(5);

playersDropdown._initialize(this.ba, this.parentView, this, "cPlayerInfo_Players", true, cbbsglobals.isLargeScreen(this.ba));
playersDropdown.setBorder(playersDropdown._maketdropdown_border(ccolors.white, Common.DipToCurrent(5), Common.DipToCurrent(2), ccolors.darkGray));
playersDropdown.setTextStyle(playersDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.white, ccolors.dropdownBlue, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Gravity.CENTER));
playersDropdown.setAltTextStyle(playersDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.gray, ccolors.white, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Gravity.CENTER));
playersDropdown.setTextStyle(playersDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.white, ccolors.dropdownBlue, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Gravity.CENTER));
playersDropdown.addPanelPair(_spi_playername_list, rootPanel);
// Player names use spacing 8; lane and position use 5.
playersDropdown.setSpacing(8);

return "";
}

// True when the label holds a non-zero number or "yes".
public boolean _hasvalue(LabelWrapper _lbl) throws Exception{
// An empty label is false without trimming; a label of only spaces goes on to the checks below and
// then also returns false.
if (_lbl.getText().length()>0) { 
final String _value = _lbl.getText().trim();
// Compared as text against the string form of 0, so a value like "0.0" or "00" counts as a value
// and returns true.
if (Common.IsNumber(_value)) { 
return !_value.equals(BA.NumberToString(0));
 }
// "yes" matches in any letter case; any other text returns false.
if ((_value.toLowerCase()).equalsIgnoreCase("yes")) { 
return true;
 }
 }
return false;
 }

public boolean  Is_Modal() throws Exception{
return modal;
}
}
