package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.cfileinfo;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.ckey;
import com.TorviRo.BOBsCommon.cradiobutton;
import com.TorviRo.BOBsCommon.crelativeposition;
import com.TorviRo.BOBsCommon.csnapshot;
import com.TorviRo.BOBsCommon.cspecialcharacters;
import com.TorviRo.BOBsCommon.ct8textsize;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Every field is public and starts at null, zero, false or an empty string, so each one must be
 * assigned before it is read; a null wrapper or record here would fail on first use.
 */
public class cplayerinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * This map is static, so every instance of this class shares one table, keyed by name and
     * holding reflected methods.
     */
    private static HashMap<String, Method> htSubs;

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The three action codes all start at 0, so comparisons between them cannot tell up, move and down
 * apart until they are given distinct values.
 */
public int _action_up = 0;
public int _action_move = 0;
public int _action_down = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper rootPanel = null;
public anywheresoftware.b4a.objects.PanelWrapper panelTop = null;
public anywheresoftware.b4a.objects.PanelWrapper panelBottom = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_shadow = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_mainpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_dragbar_tag = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _spi_howto = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _spi_repeat = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_playername = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_playername_list = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_playerfields = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_lp_lane = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_lp_lanetag = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_lp_posn = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_lp_posntag = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_averagetag = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_average = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_dob_tag = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_agepanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_gender_tag = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _spi_gender = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_tabs = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_typeinfopanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_typeinfotype = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_typeinfohcp = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_typeinfobp = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_typeinfocost = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _spi_typeinfotypes = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_aliveinpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_aliveintype = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_aliveinentries = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_aliveinalive = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _spi_alivein = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_enteredinpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_enteredintype = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_enteredinplayer = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_enteredinsponsor = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_enteredintotal = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _spi_enteredin = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_statspanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_statsentries = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_statscost = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_statsprofitloss = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_statstotalplaces = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_statstotaltag = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_statstotalwinnings = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _spi_stats = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_playeraccountingpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_playeraccountingtype = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_playeraccountingplayer = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_playeraccountingsponsor = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_playeraccountingtotal = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _spi_playeraccountingtypes = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_stats_panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_stats_place = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_stats_place_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_stats_place_winnings = null;
public anywheresoftware.b4a.objects.ButtonWrapper _spi_previous = null;
public anywheresoftware.b4a.objects.ButtonWrapper _spi_goback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _spi_next = null;
public anywheresoftware.b4a.objects.PanelWrapper _spu_list_main = null;
public anywheresoftware.b4a.objects.PanelWrapper _spu_list_panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _spu_list_dragbar_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _spu_list_title = null;
public anywheresoftware.b4a.objects.ListViewWrapper _spu_list_datalines = null;
public anywheresoftware.b4a.objects.ButtonWrapper _spu_list_ok = null;
/**
 * Keep this together with _mpu_list_showing, which tracks whether the pop-up list panel is up.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mloaded_pu_list_panel = null;
public boolean _mpu_list_showing = false;
public boolean isRefreshing = false;
public boolean showLanePosn = false;
public boolean isReady = false;
/**
 * These four drawables all start null. A view given one of them before it is created gets no
 * background.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _mpaid_red = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _mpaid_green = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _mpaid_clear = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _mpaid_gray = null;
public Object tag = null;
public boolean isEnabled = false;
/**
 * This holds a long despite its name. Storing it in an int field would truncate values above
 * 2147483647.
 */
public long sharedInt = 0L;
/**
 * pageIndex and pageCount both start at 0, so an index check such as pageIndex < pageCount fails
 * until pageCount is set.
 */
public int pageIndex = 0;
public int pageCount = 0;
public ctabs tabs = null;
public ct8textsize textSizer = null;
public cnumerickeypad numericKeypad = null;
public anywheresoftware.b4a.objects.collections.List panelLanes = null;
public anywheresoftware.b4a.objects.collections.List playerRows = null;
public anywheresoftware.b4a.objects.collections.List calendarItems = null;
public anywheresoftware.b4a.objects.collections.List accountingList = null;
/**
 * The primary, secondary and tertiary field descriptors are separate references, so each one must
 * be set on its own.
 */
public cnumerickeypad._tkb_fieldinfo fieldInfoPrimary = null;
public cnumerickeypad._tkb_fieldinfo fieldInfoSecondary = null;
public cnumerickeypad._tkb_fieldinfo fieldInfoTertiary = null;
public boolean isLocked = false;
public boolean isDirty = false;
public boolean isSelected = false;
public boolean isFocused = false;
public boolean isHidden = false;
public boolean readOnly = false;
public cdropdown tagDropdown = null;
public cdropdown dropdownA = null;
public cdropdown dropdownB = null;
public boolean isAgeChecked = false;
public boolean isSaving = false;
public boolean isDatePicked = false;
public boolean isPressed = false;
public boolean isActive = false;
public cdropdown._tdropdown_iteminfo selectedItem = null;
/**
 * Both scale factors start at 0f. Dividing by them before they are set gives Infinity or NaN
 * rather than throwing, so a layout error would show up silently.
 */
public float scaleX = 0f;
public float scaleY = 0f;
public boolean isDragging = false;
public cfwrecord fwRecord = null;
public cfwtrecord fixtureTypeRecord = null;
public cmatchupsrecord matchupsRecord = null;
public caliveinrecord aliveInRecord = null;
public cplayerrecord playerRecord = null;
public clovedoubles doublesRecord = null;
public cpleasewait pleaseWait = null;
public cmsgbox messageBox = null;
public cdate date = null;
public cdate._sdatefields dateFields = null;
public anywheresoftware.b4a.objects.collections.List itemList = null;
/**
 * These two state lists drive the gender toggle, one for the either/male states and one for the
 * male/female states. Both are null until they are built.
 */
public anywheresoftware.b4a.objects.drawable.StateListDrawable _mgenderstate_either_male = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _mgenderstate_male_female = null;
/**
 * Both define strings start empty. Text shown from them before assignment appears blank rather
 * than raising an error.
 */
public String _define_press_to_select_sponsor = "";
public String _define_invalid_sponsorid = "";
public boolean isPleaseWaitShown = false;
public cfileinfo fileInfo = null;
public ckey key = null;
public cgridx grid = null;
public cdirectory directory = null;
public csnapshot snapshot = null;
public ccolors colors = null;
public cradiobutton radioButton = null;
public crelativeposition relativePosition = null;
public cspecialcharacters specialCharacters = null;
public dateutils dateUtils = null;
public main main = null;
public cbbsglobals bbsGlobals = null;
public cagecheck ageCheck = null;
public cbitmaploader bitmapLoader = null;
public cdatabase database = null;
public cdecrypt decrypt = null;
public cdoubles doubles = null;
public cfile file = null;
public cgenfuncs genFuncs = null;
public chowto howTo = null;
public cleaguesecretarydb leagueSecretaryDb = null;
public cmapstuff mapStuff = null;
public cmessages messages = null;
}
