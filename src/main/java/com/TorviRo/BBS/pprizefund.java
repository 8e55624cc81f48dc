package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Page class for prize-fund settings; as a BA.SubDelegator it lets the runtime call its subs by
 * name, and the view fields stay null until a layout load assigns them.
 */
public class pprizefund extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance because it is static; it maps sub names to reflected methods so
     * each lookup skips repeated reflection.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

 public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper rootView = null;
public B4XViewWrapper.XUI xui = null;
/**
 * These flags are plain fields with no initializer, so all three start false until page code sets
 * them.
 */
public boolean isLoaded,isBlinkingOn,isFirstRun;
public String _define_pagename = "";
/**
 * These four limits start at 0 and are only assigned by page setup code; any loop bounded by them
 * runs zero times before that.
 */
public int _define_maxpaying_pages = 0;
public int _define_maxpaying_entriesperpage = 0;
public int _define_maxpaying_columns = 0;
public int _define_maxpayingplaces = 0;
public anywheresoftware.b4a.objects.Timer _blinking_timer = null;
/**
 * Despite its name, this field is a boolean, not a shared integer.
 */
public boolean sharedInt = false;
public anywheresoftware.b4a.objects.collections.List qualifierList = null;
public anywheresoftware.b4a.objects.IME keyboard = null;
public anywheresoftware.b4a.objects.PanelWrapper _ssp_main_panel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ssp_back = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ssp_howto = null;
public anywheresoftware.b4a.objects.PanelWrapper _ssp_sub_panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_prizefund = null;
public anywheresoftware.b4a.objects.PanelWrapper _ssp_typeslist = null;
public anywheresoftware.b4a.objects.PanelWrapper _ssp_entryinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_numberplayers_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_numberplayers = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_numberteams_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_numberteams = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_entryfee = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_entryfee_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_numbergames = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_numbergames_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_totalprizefund_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_totalprizefund = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_addonmoney_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_addonmoney = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_adminfees_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_adminfees = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_tournamentmoney_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_tournamentmoney = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_prizefundpergame_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_prizefundpergame = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_prizefundavailable_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_prizefundavailable = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ssp_switch = null;
public anywheresoftware.b4a.objects.PanelWrapper _ssp_prizefund_places = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _ssp_payingplaces = null;
public anywheresoftware.b4a.objects.PanelWrapper _ssp_payingplaces_10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_prize01_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_prize01 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_prize06_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_prize06 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ssp_prizespecial_dd = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_prizespecial = null;
public anywheresoftware.b4a.objects.PanelWrapper _ssp_highseriescutline_panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_highseriescutline_cutline_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_highseriescutline_cutline = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_highseriescutline_players_score_tag = null;
public anywheresoftware.b4a.objects.PanelWrapper _ssp_cuts_panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_aftergame_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_aftergame_1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_aftergame_2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_aftergame_3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_aftergame_4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_aftergame_5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_cutto_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_cutto_1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_cutto_2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_cutto_3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_cutto_4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_cutto_5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_paylosers_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_paylosers_1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_paylosers_2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_paylosers_3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_paylosers_4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_paylosers_5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_paylosers_total_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_paylosers_total_1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_paylosers_total_2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_paylosers_total_3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_paylosers_total_4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_paylosers_total_5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ssp_cuts_msg = null;
public anywheresoftware.b4a.objects.PanelWrapper _ssp_tournaments_qualifiers_panel = null;
public b4a.example3.customlistview _ssp_tournaments_qualifiers = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ssp_savebutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ssp_previousbutton = null;
/**
 * The parallel label arrays stay null until filled, so indexing them before setup throws a
 * NullPointerException.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] prizeTagLabels = null;
public anywheresoftware.b4a.objects.LabelWrapper[] prizeLabels = null;
public anywheresoftware.b4a.objects.LabelWrapper[] cutLabels = null;
public anywheresoftware.b4a.objects.LabelWrapper[] cutFieldLabels = null;
/**
 * Each element groups the four labels of one cut row; an element must have Initialize called
 * before its labels are touched.
 */
public com.TorviRo.BBS.pprizefund._tcuttofields[] cutFields = null;
public com.TorviRo.BOBsCommon.cdropdown payoutDropdown = null;
public com.TorviRo.BOBsCommon.cdropdown cutDropdown = null;
public com.TorviRo.BBS.cfwtrecord fwtRecord = null;
public com.TorviRo.BOBsCommon.ct8textsize textSizer = null;
public com.TorviRo.BBS.cnumerickeypad numericKeypad = null;
/**
 * Starts false; code that opens or closes the numeric keypad is expected to keep this flag in
 * step.
 */
public boolean isKeypadOpen = false;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _mswitch_colorpayouts = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _mswitch_colorcutline = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _mswitch_colorqualifiers = null;
/**
 * Both keypad color fields use the record type declared inside cnumerickeypad, not a plain
 * ColorDrawable.
 */
public com.TorviRo.BBS.cnumerickeypad._tkb_colordrawable keypadColorA = null;
public com.TorviRo.BBS.cnumerickeypad._tkb_colordrawable keypadColorB = null;
public com.TorviRo.BBS.cmsgbox messageBox = null;
/**
 * Both confirmation flags start false on each new instance.
 */
public boolean isConfirmed = false;
public boolean isSaved = false;
public com.TorviRo.BOBsCommon.cfileinfo fileInfo = null;
public com.TorviRo.BOBsCommon.ckey key = null;
public com.TorviRo.BOBsCommon.cgridx grid = null;
public com.TorviRo.BOBsCommon.cdirectory directory = null;
public com.TorviRo.BOBsCommon.csnapshot snapshot = null;
public com.TorviRo.BOBsCommon.ccolors appColors = null;
public com.TorviRo.BOBsCommon.cradiobutton radioButton = null;
public com.TorviRo.BOBsCommon.crelativeposition relativePosition = null;
public com.TorviRo.BOBsCommon.cspecialcharacters specialCharacters = null;
public b4a.example.dateutils dateUtils = null;
public com.TorviRo.BBS.main main = null;
public com.TorviRo.BBS.cbbsglobals bbsGlobals = null;
public com.TorviRo.BBS.cagecheck ageCheck = null;
public com.TorviRo.BBS.cbitmaploader bitmapLoader = null;
public com.TorviRo.BBS.cdatabase database = null;
public com.TorviRo.BBS.cdecrypt decrypt = null;
public com.TorviRo.BBS.cdoubles doubles = null;
public com.TorviRo.BBS.cfile file = null;
public com.TorviRo.BBS.cgenfuncs genFuncs = null;
/**
 * Record type for one cut row, holding labels for the game after which the cut happens, the field
 * size cut to, losers paid and the losers' total.
 */
public static class _tcuttofields{
/**
 * A plain public flag, left false until Initialize runs; code can check it to tell a filled record
 * from a blank one.
 */
public boolean IsInitialized;
public anywheresoftware.b4a.objects.LabelWrapper AfterGame;
public anywheresoftware.b4a.objects.LabelWrapper CutTo;
public anywheresoftware.b4a.objects.LabelWrapper LosersPaid;
public anywheresoftware.b4a.objects.LabelWrapper LosersTotal;
/**
 * Sets the flag and creates four fresh wrappers; calling it again replaces any labels held before,
 * so their old references are lost.
 */
public void Initialize() {
IsInitialized = true;
// These wrappers are new objects, not yet tied to any views on screen.
AfterGame = new anywheresoftware.b4a.objects.LabelWrapper();
CutTo = new anywheresoftware.b4a.objects.LabelWrapper();
LosersPaid = new anywheresoftware.b4a.objects.LabelWrapper();
LosersTotal = new anywheresoftware.b4a.objects.LabelWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

 
}
