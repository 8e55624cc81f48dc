/*
 * Lets the user set up the prize fund of each event type in the shared type list. It shows entry
 * counts and money totals, takes prize amounts, cut lines and qualifier conditions through a
 * numeric keypad, checks them, and writes them into one event type record. Creation runs
 * Initialize, then B4XPage_Created, which triggers B4XPage_Resize. That waits for UI_Create to
 * load the layout and for Create_Screen to build the paying-place grid and wire the cut rows, then
 * runs Show_Data to fill the labels from the record. Many fields are aliases set in
 * _class_globals: options, fundTypeInfo, _tournament, _tournamentdata, _currentfwtype and _main
 * are all fwtRecord, and the type list names are all one dropdown. Saving goes from the Save
 * button through SavePrizeFund and Get_Data, which validates and copies the screen into the
 * record, to SaveFundAsync; the type id and saved id lists in cbbsglobals record which types are
 * done, and Exit_Routine and Check4Close consult them before the page may close.
 */
package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import android.graphics.Typeface;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.ct8textsize;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.objects.collections.List;
import b4a.example3.customlistview;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

/**
 * Implements SubDelegator so the runtime can hand B4XPage_Appear and B4XPage_Created to callSub
 * directly; the other handlers of the page go through the method table kept in htSubs.
 */
public class pprizefund extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the first instance to initialize fills it from
     * this class's methods and later instances reuse the filled table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context once per instance, then runs _class_globals, by reflection in shell
     * mode or by raising the class_globals event otherwise. Either way every field default and
     * alias is in place before _initialize goes on to use fwtRecord.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.pprizefund");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", com.TorviRo.BBS.pprizefund.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper rootView = null;
public B4XViewWrapper.XUI xui = null;
public boolean isLoaded,isBlinkingOn,isFirstRun;
/**
 * Page name written at the start of every log line of this page, so the log shows which page each
 * step came from.
 */
public String _define_pagename = "";
/**
 * Paying-place grid size: pages times entries per page times columns gives
 * _define_maxpayingplaces. _class_globals sets 5, 5 and 2, and Create_Screen sets them again from
 * the subscription check before the grid is built.
 */
public int _define_maxpaying_pages = 0;
public int _define_maxpaying_entriesperpage = 0;
public int _define_maxpaying_columns = 0;
public int _define_maxpayingplaces = 0;
/**
 * Drives _blinking_timer_tick; the tick disables the timer once _blinking_labels is empty, and
 * Exit_Routine stops it when the page closes.
 */
public anywheresoftware.b4a.objects.Timer _blinking_timer = null;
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
 * Built by _create_screen_common with one label per paying place, index 0 being first place;
 * Get_Data turns their text into the payout list and Show_Data fills them from the record's prize
 * list.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] prizeTagLabels = null;
public anywheresoftware.b4a.objects.LabelWrapper[] prizeLabels = null;
/**
 * Place-name labels, one per prize label at the same index; Show_Data hides and shows both arrays
 * together.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] placeLabels = null;
/**
 * Tag and value labels of the entry summary, kept in matching order so each pair is fitted the
 * same way.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] tagLabels = null;
public anywheresoftware.b4a.objects.LabelWrapper[] valueLabels = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _payoutamounts = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _cutlabels = null;
/**
 * Holds _tblinkinglabel records that the blinking timer toggles; the timer stops itself when this
 * list is empty.
 */
public anywheresoftware.b4a.objects.collections.List _blinking_labels = null;
public anywheresoftware.b4a.objects.collections.List _entries = null;
public com.TorviRo.BOBsCommon.cdropdown _dropdown = null;
public cnumerickeypad._tkb_colordrawable _keycolornormal = null;
public cnumerickeypad._tkb_colordrawable _keycolorpressed = null;
public boolean _keypadshown = false;
public boolean _messageshown = false;
public boolean _isBusy = false;
public boolean _is_showing = false;
/**
 * Set by _setcutline_field_ondone when a non-numeric entry replaced a different value.
 */
public boolean _cutlineschanged = false;
/**
 * Border colours read from the keypad in _create_screen_common, one for gray fields and one for
 * the alternate steel colour.
 */
public int keypadBorder = 0;
public int keypadBorderAlt = 0;
/**
 * Chooses the eliminator branch of Show_Data: true opens the view switch with qualifiersvisible
 * set, false keeps the prize fund view and re-applies the tab order through updateCutsFields.
 */
public boolean cutsEnabled = false;
/**
 * True only while Create_Screen is laying out the page.
 */
public boolean creating = false;
/**
 * Set in Create_Screen from the subscription check; decides between five pages of paying places
 * and one.
 */
public boolean subscribed = false;
/**
 * Initialized if needed and cleared on each Create_Screen pass.
 */
public anywheresoftware.b4a.objects.collections.Map viewMap = null;
/**
 * Exit_Routine validates the screen through Get_Data only when this timer is initialized and
 * reports a non-zero elapsed value.
 */
public anywheresoftware.b4a.objects.Timer _wakeuptimer = null;
public anywheresoftware.b4a.objects.LabelWrapper[] cutLabels = null;
public anywheresoftware.b4a.objects.LabelWrapper[] cutFieldLabels = null;
/**
 * The five rows of cut inputs in screen order, also reachable as _cuttofields; Get_Data reads
 * them, Show_Data hides them for types without cuts, and _resize_showcutspanel lays them out for
 * eliminator types.
 */
public com.TorviRo.BBS.pprizefund._tcuttofields[] cutFields = null;
public com.TorviRo.BOBsCommon.cdropdown payoutDropdown = null;
public com.TorviRo.BOBsCommon.cdropdown cutDropdown = null;
/**
 * The event type record this page edits. After _class_globals, options, fundTypeInfo, _tournament,
 * _tournamentdata, _currentfwtype and _main all refer to this same object, so a load through any
 * of those names changes what all the others read.
 */
public com.TorviRo.BBS.cfwtrecord fwtRecord = null;
public com.TorviRo.BOBsCommon.ct8textsize textSizer = null;
public com.TorviRo.BBS.cnumerickeypad numericKeypad = null;
public boolean isKeypadOpen = false;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _mswitch_colorpayouts = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _mswitch_colorcutline = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _mswitch_colorqualifiers = null;
public com.TorviRo.BBS.cnumerickeypad._tkb_colordrawable keypadColorA = null;
public com.TorviRo.BBS.cnumerickeypad._tkb_colordrawable keypadColorB = null;
public com.TorviRo.BBS.cmsgbox messageBox = null;
public boolean isConfirmed = false;
public boolean isSaved = false;
public com.TorviRo.BOBsCommon.cfileinfo fileInfo = null;
public com.TorviRo.BOBsCommon.ckey key = null;
public com.TorviRo.BOBsCommon.cgridx grid = null;
public com.TorviRo.BOBsCommon.cdirectory directory = null;
public com.TorviRo.BOBsCommon.csnapshot snapshot = null;
public com.TorviRo.BOBsCommon.cdropdown appColors = null;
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
 * One row of the cuts panel: the game after which the cut happens, the count or score to cut to,
 * the amount paid to each cut loser and the losers' total. Initialize fills it with fresh labels,
 * which _createtcuttofields then replaces with the designer labels.
 */
public static class _tcuttofields{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.LabelWrapper AfterGame;
public anywheresoftware.b4a.objects.LabelWrapper CutTo;
public anywheresoftware.b4a.objects.LabelWrapper LosersPaid;
public anywheresoftware.b4a.objects.LabelWrapper LosersTotal;
public void Initialize() {
IsInitialized = true;
AfterGame = new anywheresoftware.b4a.objects.LabelWrapper();
CutTo = new anywheresoftware.b4a.objects.LabelWrapper();
LosersPaid = new anywheresoftware.b4a.objects.LabelWrapper();
LosersTotal = new anywheresoftware.b4a.objects.LabelWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
    /**
     * A label whose text colour flips between two colours on each blinking tick; Flipped records
     * which colour was set last so the next tick picks the other.
     */
    public static class _tblinkinglabel {
        public boolean IsInitialized;
        public String FieldName;
        public LabelWrapper Field;
        public int Background;
        public int Foreground;
        public boolean Flipped;
        public void Initialize() {
            IsInitialized = true;
            FieldName = "";
            Field = new LabelWrapper();
            Background = 0;
            Foreground = 0;
            Flipped = false;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}

    // Toggles every blinking label between its foreground and background colour,
    // and stops the timer once no labels are left.
    public String _blinking_timer_tick() throws Exception{
        int _i = 0;
        _tblinkinglabel _blbl = null;
{
final int step = 1;
// The limit is fixed before the loop starts, so with an empty list it is -1 and the body does not
// run.
final int limit = (int) (_blinking_labels.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_blbl = (_tblinkinglabel)(_blinking_labels.Get(_i));
if (_blbl.Flipped) { 
_blbl.Field.setTextColor(_blbl.Background);
 }else {
_blbl.Field.setTextColor(_blbl.Foreground);
 };
// The record is set back into the list after Flipped changes, so the next tick reads the updated
// flag and picks the other colour.
_blbl.Flipped = Common.Not(_blbl.Flipped);
_blinking_labels.Set(_i,(Object)(_blbl));
 }
};
// The size is tested after the pass, so a list emptied elsewhere stops the timer on the following
// tick.
if (_blinking_labels.getSize()==0) { 
_blinking_timer.setEnabled(false);
 };
return "";
}
public B4XViewWrapper _container = null;
public B4XViewWrapper.XUI _xui = null;
public boolean _isActive = false;
public boolean _isReady = false;
public IME _ime = null;
/**
 * Runs once from innerInitialize before anything else uses the page. It creates every view wrapper
 * and helper object, sets the paying-place defaults to 5 pages of 5 rows in 2 columns, leaves all
 * label arrays empty until _create_screen_common fills them, and makes the alias names point at
 * the shared objects.
 */
public String  _class_globals() throws Exception{
_container = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
// Exit_Routine returns at once with true unless this is true, so the page starts out active.
_isactive = anywheresoftware.b4a.keywords.Common.True;
isBlinkingOn = anywheresoftware.b4a.keywords.Common.False;
_isReady = anywheresoftware.b4a.keywords.Common.False;
_define_pagename = "pPrizeFund";
_define_maxpaying_pages = (int) (5);
_define_maxpaying_entriesperpage = (int) (5);
_define_maxpaying_columns = (int) (2);
// 5 × 5 × 2 = 50 prize slots; Create_Screen recomputes it before the grid is built, giving 10 for
// non-subscribers.
_define_maxpayingplaces = (int) (_define_maxpaying_pages*_define_maxpaying_entriesperpage*_define_maxpaying_columns);
_blinking_timer = new anywheresoftware.b4a.objects.Timer();
isLoaded = anywheresoftware.b4a.keywords.Common.False;
_entries = new anywheresoftware.b4a.objects.collections.List();
_ime = new anywheresoftware.b4a.objects.IME();
_ssp_main_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_ssp_back = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ssp_howto = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ssp_sub_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_ssp_prizefund = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_typeslist = new anywheresoftware.b4a.objects.PanelWrapper();
_ssp_entryinfo = new anywheresoftware.b4a.objects.PanelWrapper();
_ssp_numberplayers_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_numberplayers = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_numberteams_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_numberteams = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_entryfee = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_entryfee_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_numbergames = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_numbergames_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_totalprizefund_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_totalprizefund = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_addonmoney_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_addonmoney = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_adminfees_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_adminfees = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_tournamentmoney_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_tournamentmoney = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_prizefundpergame_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_prizefundpergame = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_prizefundavailable_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_prizefundavailable = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_switch = new anywheresoftware.b4a.objects.ButtonWrapper();
_ssp_prizefund_places = new anywheresoftware.b4a.objects.PanelWrapper();
_ssp_payingplaces = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_ssp_payingplaces_10 = new anywheresoftware.b4a.objects.PanelWrapper();
_ssp_prize01_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_prize01 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_prize06_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_prize06 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_prizespecial_dd = new anywheresoftware.b4a.objects.PanelWrapper();
_ssp_prizespecial = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_highseriescutline_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_ssp_highseriescutline_cutline_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_highseriescutline_cutline = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_highseriescutline_players_score_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_ssp_cuts_aftergame_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_aftergame_1 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_aftergame_2 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_aftergame_3 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_aftergame_4 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_aftergame_5 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_cutto_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_cutto_1 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_cutto_2 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_cutto_3 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_cutto_4 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_cutto_5 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_paylosers_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_paylosers_1 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_paylosers_2 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_paylosers_3 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_paylosers_4 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_paylosers_5 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_paylosers_total_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_paylosers_total_1 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_paylosers_total_2 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_paylosers_total_3 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_paylosers_total_4 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_paylosers_total_5 = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_cuts_msg = new anywheresoftware.b4a.objects.LabelWrapper();
_ssp_tournaments_qualifiers_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_ssp_tournaments_qualifiers = new b4a.example3.customlistview();
_ssp_savebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_ssp_previousbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
// Zero-length arrays, so the loops over them in _create_screen_common and _reset_fields do nothing
// until the grid exists.
prizeLabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = prizeLabels.length;
for (int i0 = 0;i0 < d0;i0++) {
prizeLabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_payoutamounts = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _payoutamounts.length;
for (int i0 = 0;i0 < d0;i0++) {
_payoutamounts[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
placeLabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = placeLabels.length;
for (int i0 = 0;i0 < d0;i0++) {
placeLabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_cutlabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _cutlabels.length;
for (int i0 = 0;i0 < d0;i0++) {
_cutlabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
cutFields = new _tcuttofields[(int) (0)];
{
int d0 = cutFields.length;
for (int i0 = 0;i0 < d0;i0++) {
cutFields[i0] = new _tcuttofields();
}
}
;
appColors = new com.TorviRo.BOBsCommon.cdropdown();
_dropdown = new com.TorviRo.BOBsCommon.cdropdown();
fwtRecord = new cfwtrecord();
_textsizer = new com.TorviRo.BOBsCommon.ct8textsize();
_keypad = new cnumerickeypad();
_keypadshown = anywheresoftware.b4a.keywords.Common.False;
_mswitch_colorpayouts = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_mswitch_colorcutline = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_mswitch_colorqualifiers = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_keycolornormal = new cnumerickeypad._tkb_colordrawable();
_keycolorpressed = new cnumerickeypad._tkb_colordrawable();
_messagebox = new cmsgbox();
_messageshown = anywheresoftware.b4a.keywords.Common.False;
_isBusy = anywheresoftware.b4a.keywords.Common.False;
// the keypad, the message box and the type list go under several names in the subs: one object each
_numerickeypad = _keypad; numberKeypad = _keypad; _numpad = _keypad; keypad = _keypad; msgBox = _messagebox; messageBox = _messagebox; fundsHelper = _dropdown; pageSetup = _textsizer; textSizer = _textsizer;
// These assignments make every record name point to fwtRecord, every type list name to _dropdown,
// and both special prize names to appColors, which is also where Get_Data reads the special prize
// selection from.
options = fundTypeInfo = _tournament = _tournamentdata = _currentfwtype = _main = fwtRecord; typesDropDown = _fundtypelist = _fwtypedropdown = _fwtypelist = _fwtypeselector = typeSelector = _dropdown; prizeSpecialDropDown = specialPrizeDropdown = appColors;
// The blinking list is initialized here so the timer tick can read its size before any label is
// added.
viewMap = new anywheresoftware.b4a.objects.collections.Map(); _wakeuptimer = new anywheresoftware.b4a.objects.Timer(); _blinking_labels = new anywheresoftware.b4a.objects.collections.List(); _blinking_labels.Initialize();
return "";
}

	/**
	 * Set to the page root in B4XPage_Created; the dropdowns and the keypad are initialized on it
	 * so they open over the whole page.
	 */
	public B4XViewWrapper keypadView = null;
	public cnumerickeypad keypad = null;

	/**
	 * Final layout step of Create_Screen, after the size-specific variant. It styles the two
	 * dropdowns, builds the grid of paying places, wires each cut row to its calculation targets,
	 * styles and fits every label, initializes the keypad and its colours, and ends by calling
	 * _showsetup(true) to select the first unsaved event type.
	 */
	public String _create_screen_common() throws Exception{
		int i=0;
		int spacing = 0;

		// cutsHidden stays false until _updatecontrols sets it, so on the first build the cuts
		// panel starts shown and enabled.
		_ssp_cuts_panel.setEnabled(!cutsHidden);
		_ssp_cuts_panel.setVisible(!cutsHidden);

		// The event name TypesList makes item clicks arrive at _typeslist_itemclick.
		typesDropDown._initialize(ba, keypadView, this, "TypesList", true, cbbsglobals._getdefaultproperties(ba));
		typesDropDown.setBorder(typesDropDown._maketdropdown_border(ccolors.white, Common.DipToCurrent(5), Common.DipToCurrent(3), ccolors.darkGray));
		typesDropDown.setPrimaryText(typesDropDown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.blue, ccolors.white, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL)));
		typesDropDown.setSecondaryText(typesDropDown._maketdropdown_text(Common.DipToCurrent(15), 22, ccolors.white, ccolors.highlight, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, Typeface.ITALIC)), Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL)));
		typesDropDown.attachTo(_ssp_typeslist);

		textSizer.FitSingleLineWithPadding(_ssp_savebutton.getObject(), 0, 0, 0, Common.DipToCurrent(7));
		textSizer.FitSingleLineWithPadding(_ssp_previousbutton.getObject(), 0, 0, 0, Common.DipToCurrent(7));

		// The event name PrizeSpecialDD routes clicks to _prizespecialdd_itemclick.
		prizeSpecialDropDown._initialize(ba, keypadView, this, "PrizeSpecialDD", true, cbbsglobals._getdefaultproperties(ba));
		prizeSpecialDropDown.setEnabled(true);
		prizeSpecialDropDown.setBorder(prizeSpecialDropDown._maketdropdown_border(ccolors.white, Common.DipToCurrent(5), Common.DipToCurrent(3), ccolors.darkGray));
		prizeSpecialDropDown.setPrimaryText(prizeSpecialDropDown._maketdropdown_text(Common.DipToCurrent(0), 16, ccolors.blue, ccolors.white, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL)));
		prizeSpecialDropDown.setSecondaryText(prizeSpecialDropDown._maketdropdown_text(Common.DipToCurrent(0), 16, ccolors.white, ccolors.highlight, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, Typeface.ITALIC)), Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL)));

		prizeSpecialDropDown.attachTo(_ssp_prizespecial_dd);
		// The item order is the special prize index: 0 none, 1 last place, 2 to 4 that many random
		// non-cashing places; Show_Data selects by these positions and _selectprizespecial stores
		// the index.
		prizeSpecialDropDown._addall_array(new String[] { "NO Special Prizes ", "Pay Last Place ", "Pay 1 Random Non-Cashing Place ", "Pay 2 Random Non-Cashing Places ", "Pay 3 Random Non-Cashing Places "});
		prizeSpecialDropDown.setSelectedIndex(0);
		prizeSpecialDropDown.setVisible(true);

		tagLabels = new LabelWrapper[] {_ssp_numberplayers_tag, _ssp_numberteams_tag, _ssp_entryfee_tag, _ssp_totalprizefund_tag, _ssp_numbergames_tag, _ssp_addonmoney_tag, _ssp_adminfees_tag, _ssp_tournamentmoney_tag, _ssp_prizefundpergame_tag, _ssp_prizefundavailable_tag};
		valueLabels = new LabelWrapper[] {_ssp_numberplayers, _ssp_numberteams, _ssp_entryfee, _ssp_totalprizefund, _ssp_numbergames, _ssp_addonmoney, _ssp_adminfees, _ssp_tournamentmoney, _ssp_prizefundpergame, _ssp_prizefundavailable};

		_ssp_payingplaces.BringToFront();

		// hide the labels built by a previous call before they are replaced
		for (LabelWrapper lb: prizeLabels) {
			lb.setVisible(false);
			lb.setEnabled(false);
		}
		for (LabelWrapper lb: placeLabels) {
			lb.setVisible(false);
			lb.setEnabled(false);
		}

		// Fresh arrays sized from _define_maxpayingplaces, which Create_Screen set just before: 50
		// slots for subscribers, 10 otherwise.
		LabelWrapper lblPrize[] = new LabelWrapper[_define_maxpayingplaces];
		for (int i1 = 0;i1<=((lblPrize).length)-1;i1++) {
			lblPrize[i1] = new LabelWrapper();
		}
		LabelWrapper lblPlace[] = new LabelWrapper[_define_maxpayingplaces];
		for (int i1 = 0;i1<=((lblPlace).length)-1;i1++) {
			lblPlace[i1] = new LabelWrapper();
		}

		// The place cell width is taken from the prize label's height; the designer labels for 1st
		// and 6th place give the other cell sizes and the gaps between the two columns.
		int wCellPlace = (int)(_ssp_prize01.getHeight());
		int wCellTag = (int)(_ssp_prize01_tag.getWidth());
		int wCellPrize	 = (int)(_ssp_prize01.getWidth());
		int hCellLabel = (int)(_ssp_prize01.getHeight());

		// Gap between a place tag and its amount, and gap between the first column's amount and
		// the second column's tag, both measured from the designer layout.
		int actualspacing1	 = (int)(_ssp_prize01.getLeft()-(_ssp_prize01_tag.getLeft()+_ssp_prize01_tag.getWidth()));
		int actualspacing2	 = (int)(_ssp_prize06_tag.getLeft()-(_ssp_prize01.getLeft()+_ssp_prize01.getWidth()));


		// The visible height is one page: 5 rows of height h with 5dip between them gives 5 × (h +
		// 5dip) − 5dip, so the last row has no trailing gap.
		_ssp_payingplaces.setHeight(_define_maxpaying_entriesperpage*(Common.DipToCurrent(5)+wCellPlace)-Common.DipToCurrent(5));

		for (int ypage = 0;ypage<=_define_maxpaying_pages-1;ypage++) {
			// offset is the index of the first place on this page: with 5 rows and 2 columns, page
			// 0 starts at 0 and page 1 at 10. It then grows by one for each row of the page.
			int offset = _define_maxpaying_entriesperpage*ypage*_define_maxpaying_columns;
			Common.LogImpl("0179044427", "New Offset:"+BA.NumberToString(offset), 0);
			int y = spacing;
			for (int ypanel = 0;ypanel<=_define_maxpaying_entriesperpage-1;ypanel++) {
				PanelWrapper pnlLine = new PanelWrapper();
				pnlLine.Initialize(ba, "");
				// Every row is tagged with the top of its page rather than its own top, so
				// _pf_field_moveto scrolls a whole page into view.
				pnlLine.setTag(spacing);
				_ssp_payingplaces.getPanel().AddView((java.lang.Object)(pnlLine.getObject()),(int) (0),(int) (y),(int) (_ssp_payingplaces.getPanel().getWidth()),(int) (wCellPlace));

				int x = 0;
				for (int xpage = 0;xpage<=_define_maxpaying_columns-1;xpage++) {

					// The left column holds place offset and the right column offset + 5: row 0 of
					// page 0 shows 1st and 6th place, row 4 shows 5th and 10th, and page 1 starts
					// with 11th and 16th.
					i = _define_maxpaying_entriesperpage*xpage+offset;

					lblPlace[(i)].Initialize(ba, "");
					// getPlaceName gets the 1-based place number, so index 0 is labelled as first
					// place.
					lblPlace[(i)].setText(BA.ObjectToCharSequence(cgenfuncs.getPlaceName(ba, (int)(i+1),(int) (2))+" Place:"));
					lblPlace[(i)].setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
					lblPlace[(i)].setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, Typeface.BOLD_ITALIC));
					lblPlace[(i)].setTextSize((float)(16));
					lblPlace[(i)].setColor(Colors.Transparent);
					lblPlace[(i)].setTextColor(Colors.Black);
					lblPlace[(i)].setEnabled(false);
					pnlLine.AddView((java.lang.Object)(lblPlace[i].getObject()),(int) (x),(int) (0),(int) (wCellTag),(int) (hCellLabel));

					x = x+(wCellTag+actualspacing1);
					// The event name sSP_Prize sends taps to _ssp_prize_click; the tag holds the
					// 1-based place.
					lblPrize[(i)].Initialize(ba, "sSP_Prize");
					lblPrize[(i)].setText(BA.ObjectToCharSequence(""));
					lblPrize[(i)].setTag(i+1);
					lblPrize[(i)].setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
					lblPrize[(i)].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
					lblPrize[(i)].setTextSize((float)(16));
					lblPrize[(i)].setColor(Colors.Transparent);
					// Text starts transparent; the styling loop further down turns it white on the
					// lilac input background.
					lblPrize[(i)].setTextColor(Colors.Transparent);

					pnlLine.AddView((java.lang.Object)(lblPrize[i].getObject()),(int) (x),(int) (0),(int) (wCellPrize),(int) (hCellLabel));

					// Absolute start of the second column, so the second pass of the loop places
					// its labels after the first column.
					x = wCellTag+actualspacing1+wCellPrize+actualspacing2;


				}

				// Moves to the next place number for the next row of this page.
				offset++;
				y += wCellPlace+Common.DipToCurrent(5);
			}
			// spacing carries the running height into the next page, where it also becomes the tag
			// of that page's rows.
			spacing = y;
		}
		// The inner panel covers every page, minus the gap after the last row.
		_ssp_payingplaces.getPanel().setHeight(spacing-Common.DipToCurrent(5));
		cgenfuncs.setScrollBorder(ba, (_ssp_payingplaces));

		// The new arrays replace the ones whose labels were hidden at the start of this method.
		prizeLabels = lblPrize;
		placeLabels = lblPlace;

		// Row i of cutFields is cut i + 1; Get_Data, Show_Data and _resize_showcutspanel all rely
		// on this order.
		cutFields = new _tcuttofields[] {
				_createtcuttofields(_ssp_cuts_aftergame_1, _ssp_cuts_cutto_1, _ssp_cuts_paylosers_1, _ssp_cuts_paylosers_total_1),
				_createtcuttofields(_ssp_cuts_aftergame_2, _ssp_cuts_cutto_2, _ssp_cuts_paylosers_2, _ssp_cuts_paylosers_total_2),
				_createtcuttofields(_ssp_cuts_aftergame_3, _ssp_cuts_cutto_3, _ssp_cuts_paylosers_3, _ssp_cuts_paylosers_total_3),
				_createtcuttofields(_ssp_cuts_aftergame_4, _ssp_cuts_cutto_4, _ssp_cuts_paylosers_4, _ssp_cuts_paylosers_total_4),
				_createtcuttofields(_ssp_cuts_aftergame_5, _ssp_cuts_cutto_5, _ssp_cuts_paylosers_5, _ssp_cuts_paylosers_total_5)};
		_cuttofields = cutFields;
		// Each cut-to label carries its row's pay-losers view, so the CLPF_Cut_Field handler can
		// recompute that row's total when the cut changes.
		_ssp_cuts_cutto_1.setTag(_ssp_cuts_paylosers_1.getObject());
		_ssp_cuts_cutto_2.setTag(_ssp_cuts_paylosers_2.getObject());
		_ssp_cuts_cutto_3.setTag(_ssp_cuts_paylosers_3.getObject());
		_ssp_cuts_cutto_4.setTag(_ssp_cuts_paylosers_4.getObject());
		_ssp_cuts_cutto_5.setTag(_ssp_cuts_paylosers_5.getObject());
		// each cut's pay-losers label is tagged with the preceding count, its own cut and its total label
		_ssp_cuts_paylosers_1.setTag(_createtcuttocalcfields(_ssp_numberplayers, _ssp_cuts_cutto_1, _ssp_cuts_paylosers_total_1));
		// Cut 2's losers are those kept by cut 1 less those kept by cut 2, and so on down the
		// rows: with 40 players and cuts to 20 and 8, row 1 counts 20 losers and row 2 counts 12.
		_ssp_cuts_paylosers_2.setTag(_createtcuttocalcfields(_ssp_cuts_cutto_1, _ssp_cuts_cutto_2, _ssp_cuts_paylosers_total_2));
		_ssp_cuts_paylosers_3.setTag(_createtcuttocalcfields(_ssp_cuts_cutto_2, _ssp_cuts_cutto_3, _ssp_cuts_paylosers_total_3));
		_ssp_cuts_paylosers_4.setTag(_createtcuttocalcfields(_ssp_cuts_cutto_3, _ssp_cuts_cutto_4, _ssp_cuts_paylosers_total_4));
		_ssp_cuts_paylosers_5.setTag(_createtcuttocalcfields(_ssp_cuts_cutto_4, _ssp_cuts_cutto_5, _ssp_cuts_paylosers_total_5));

		_ssp_numberplayers.setBackground(cgenfuncs.getRoundedDrawable(ba, Colors.RGB(220, 220, 220), Colors.RGB(220, 220, 220), Common.DipToCurrent(5), "TOP_BOTTOM").getObject());
		_ssp_numberteams.setBackground(cgenfuncs.getRoundedDrawable(ba, Colors.RGB(220, 220, 220), Colors.RGB(220, 220, 220), Common.DipToCurrent(5), "TOP_BOTTOM").getObject());
		_ssp_entryfee.setBackground(cgenfuncs.getRoundedDrawable(ba, Colors.RGB(220, 220, 220), Colors.RGB(220, 220, 220), Common.DipToCurrent(5), "TOP_BOTTOM").getObject());
		_ssp_totalprizefund.setBackground(cgenfuncs.getRoundedDrawable(ba, Colors.RGB(220, 220, 220), Colors.RGB(220, 220, 220), Common.DipToCurrent(5), "TOP_BOTTOM").getObject());
		_ssp_numbergames.setBackground(cgenfuncs.getRoundedDrawable(ba, Colors.RGB(220, 220, 220), Colors.RGB(220, 220, 220), Common.DipToCurrent(5), "TOP_BOTTOM").getObject());
		_ssp_prizefundpergame.setBackground(cgenfuncs.getRoundedDrawable(ba, Colors.RGB(220, 220, 220), Colors.RGB(220, 220, 220), Common.DipToCurrent(5), "TOP_BOTTOM").getObject());
		_ssp_addonmoney.setBackground(ccolors.getLilacRoundedDrawable(ba).getObject());
		_ssp_tournamentmoney.setBackground(ccolors.getLilacRoundedDrawable(ba).getObject());
		_ssp_prizefundavailable.setBackground(cgenfuncs.getRoundedDrawable(ba, Colors.RGB(220, 220, 220), Colors.RGB(220, 220, 220), Common.DipToCurrent(5), "TOP_BOTTOM").getObject());
		// Admin fees is a keypad input, so it gets the lilac input look and white text like the
		// other typed fields, while totals keep the light gray background.
		_ssp_adminfees.setText(BA.ObjectToCharSequence(""));
		_ssp_adminfees.setBackground(ccolors.getLilacRoundedDrawable(ba).getObject());
		_ssp_adminfees.setTextColor(Colors.White);

		// Every prize label becomes a white-on-lilac input and is fitted to one line with 5dip of
		// padding.
		for (i = 0;i<=prizeLabels.length-1;i++) {
			prizeLabels[i].setText(BA.ObjectToCharSequence(""));
			prizeLabels[i].setBackground(ccolors.getLilacRoundedDrawable(ba).getObject());
			prizeLabels[i].setTextColor(Colors.White);

			textSizer.FitSingleLineWithPadding(prizeLabels[i].getObject(), 0, 0, Common.DipToCurrent(5), 0);
		}

		for (i = 0;i<=placeLabels.length-1;i++) {
			textSizer.FitSingleLineWithPadding(placeLabels[i].getObject(), 0, 0, 0, 0);
		}

		_ssp_highseriescutline_cutline.setBackground(ccolors.getSeparatorDrawable(ba).getObject());
		textSizer.FitSingleLineWithPadding(_ssp_highseriescutline_cutline.getObject(), 0, 0, Common.DipToCurrent(5), 0);

		_ssp_prizespecial.setText(BA.ObjectToCharSequence(""));
		_ssp_prizespecial.setBackground(ccolors.getLilacRoundedDrawable(ba).getObject());
		_ssp_prizespecial.setTextColor(Colors.White);
		textSizer.FitSingleLineWithPadding(_ssp_prizespecial.getObject(), 0, 0, Common.DipToCurrent(5), 0);

		for (i = 0;i<=tagLabels.length-1;i++) {
			textSizer.FitSingleLineWithPadding(tagLabels[i].getObject(), 0, 0, 0, 0);
		}

		for (i = 0;i<=valueLabels.length-1;i++) {
			textSizer.FitSingleLineWithPadding(valueLabels[i].getObject(), 0, 0, Common.DipToCurrent(5), 0);
		}

		// The pay-losers heading is fitted to at most two lines, and the other three column
		// headings copy its size so the header row reads evenly.
		textSizer.FitMultiLineLimitedNoLarger(_ssp_cuts_paylosers_tag.getObject(), 2);
		_ssp_cuts_aftergame_tag.setTextSize(_ssp_cuts_paylosers_tag.getTextSize());
		_ssp_cuts_cutto_tag.setTextSize(_ssp_cuts_paylosers_tag.getTextSize());
		_ssp_cuts_paylosers_total_tag.setTextSize(_ssp_cuts_paylosers_tag.getTextSize());

		textSizer.FitSingleLineNoLarger(_ssp_cuts_msg.getObject());

		for (i = 0;i<=cutFields.length-1;i++) {
			textSizer.FitSingleLineWithPadding(cutFields[i].AfterGame.getObject(), 0, 0, 0, 0);

			cutFields[i].CutTo.setText(BA.ObjectToCharSequence(""));
			cutFields[i].CutTo.setBackground(ccolors.getLilacRoundedDrawable(ba).getObject());
			cutFields[i].CutTo.setTextColor(Colors.White);
			textSizer.FitSingleLineWithPadding(cutFields[i].CutTo.getObject(), 0, 0, Common.DipToCurrent(5), 0);

			cutFields[i].LosersPaid.setText(BA.ObjectToCharSequence(""));
			cutFields[i].LosersPaid.setBackground(ccolors.getLilacRoundedDrawable(ba).getObject());
			cutFields[i].LosersPaid.setTextColor(Colors.White);
			textSizer.FitSingleLineWithPadding(cutFields[i].LosersPaid.getObject(), 0, 0, Common.DipToCurrent(5), 0);

			cutFields[i].LosersTotal.setText(BA.ObjectToCharSequence(""));
			cutFields[i].LosersTotal.setBackground(cgenfuncs.getRoundedDrawable(ba, Colors.RGB(220, 220, 220), Colors.RGB(220, 220, 220), Common.DipToCurrent(5), "TOP_BOTTOM").getObject());
			cutFields[i].LosersTotal.setTextColor(Colors.Black);
			textSizer.FitSingleLineWithPadding(cutFields[i].LosersTotal.getObject(), 0, 0, Common.DipToCurrent(5), 0);
		}

		// The type id list is shared in cbbsglobals and may not exist yet; _buildfundicons reads
		// its size straight away.
		if (cbbsglobals._gfwprizefund_fwtypeids.IsInitialized() == false) {cbbsglobals._gfwprizefund_fwtypeids.Initialize();}
		// The type list is filled before it is refreshed and before _showsetup selects an entry
		// from it.
		_buildfundicons();
		typeSelector.refresh();
		// Initialized on the root view with the user's preferences; _setTabOrder and _switch_click
		// later attach groups of labels to it.
		keypad._initialize(ba, this, keypadView.getObject(), cuserpreferences.getPreferences(ba));
		keypadBorder = keypad.getBorderColor(ccolors.gray, ccolors.lilac);
		keypadBorderAlt = keypad.getBorderColor(ccolors.steelAlt, ccolors.lilac);
		// the keypad fields: lilac while waiting, highlighted while typed into
		_keycolornormal = _keypad._newcolordrawable(ccolors.lilac, Common.DipToCurrent(5));
		_keycolorpressed = _keypad._newcolordrawable(ccolors.highlight, Common.DipToCurrent(5));
		// These four names feed the field descriptions in _setTabOrder and _switch_click:
		// background and default drawable use the normal lilac colour, font and style use the
		// highlight colour.
		_fieldbackground = _keycolornormal; _defaultdrawable = _keycolornormal; _fieldfont = _keycolorpressed; _fieldstyle = _keycolorpressed;
		// true lets _showsetup make sure the shared type id list exists when the page was not
		// opened by generation.
		_showsetup(true);
		return "";
	}
	public cnumerickeypad _numerickeypad = null;
// The designer positions stand for every size and orientation; the page fills the root.
public String  _create_screen_portrait() throws Exception{
_ssp_main_panel.setWidth(rootView.getWidth());
_ssp_main_panel.setHeight(rootView.getHeight());
return "";
}
/**
 * Every orientation and size variant uses the same sizing, so the designer positions decide the
 * layout.
 */
public String  _create_screen_landscape() throws Exception{
return _create_screen_portrait();
}
public String  _create_screen_small_portrait() throws Exception{
return _create_screen_portrait();
}
public String  _create_screen_small_landscape() throws Exception{
return _create_screen_portrait();
}
// The pay-losers label is tagged with the players before the cut, the cut and the label that shows
// the total.
public _tcuttocalcfields  _createtcuttocalcfields(LabelWrapper _numberplayers,LabelWrapper _minusplayers,LabelWrapper _outputtotalto) throws Exception{
_tcuttocalcfields _calc = null;
_calc = new _tcuttocalcfields();
_calc.Initialize();
_calc.NumberPlayers = _numberplayers;
_calc.MinusPlayers = _minusplayers;
_calc.OutputTotalTo = _outputtotalto;
return _calc;
}
/**
 * Walks up the parent chain of the view until it meets the scroll view or runs out of parents;
 * _pf_field_moveto uses it to skip fields outside the paying places.
 */
public boolean  _isinscrollview(anywheresoftware.b4a.objects.ScrollViewWrapper _sv,Object _view) throws Exception{
android.view.ViewParent _p = null;
_p = ((android.view.View) _view).getParent();
while (_p != null) {
if (_p == _sv.getObject()) { 
return Common.True;};
_p = _p.getParent();
}
return Common.False;
}
/**
 * Blanks the inputs that belong to one event type before another is loaded. The entry summary
 * labels are left alone, as Show_Data rewrites them.
 */
public String  _reset_fields() throws Exception{
int _i = 0;
for (_i = 0; _i <= prizeLabels.length-1; _i++) {
prizeLabels[_i].setText(BA.ObjectToCharSequence(""));
}
for (_i = 0; _i <= cutFields.length-1; _i++) {
cutFields[_i].CutTo.setText(BA.ObjectToCharSequence(""));
cutFields[_i].LosersPaid.setText(BA.ObjectToCharSequence(""));
cutFields[_i].LosersTotal.setText(BA.ObjectToCharSequence(""));
}
_ssp_prizespecial.setText(BA.ObjectToCharSequence(""));
_ssp_highseriescutline_cutline.setText(BA.ObjectToCharSequence(""));
_ssp_prizefundavailable.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Fades over 250 ms when animated, otherwise switches visibility at once.
 */
public String  _setpagevisible(boolean _visible,boolean _animated) throws Exception{
if (_animated) { 
rootView.SetVisibleAnimated((int) (250),_visible);}
else {
rootView.setVisible(_visible);};
return "";
}
// The money of a game not yet given to a paying place or the special prize.
public String  _getunallocatedmoney() throws Exception{
double _money = 0;
int _i = 0;
// Example: a per-game fund of 220, prizes of 100, 60 and 40 and a special prize of 20 leave 0,
// which is what Get_Data requires before saving.
_money = cgenfuncs._todecimal(ba,_ssp_prizefundpergame.getText());
for (_i = 0; _i <= prizeLabels.length-1; _i++) {
_money = _money-cgenfuncs._todecimal(ba,prizeLabels[_i].getText());
}
// The special prize counts only while its dropdown is shown, which Show_Data ties to the record
// having a special prize.
if (_ssp_prizespecial_dd.getVisible()) { 
_money = _money-cgenfuncs._todecimal(ba,_ssp_prizespecial.getText());};
return BA.NumberToString(_money);
}
/**
 * Formatted text for the available prize fund label; _pf_field_ondone, the special prize click,
 * the players-advancing handler and Show_Data refresh it.
 */
public String  _formatprizefundavailable() throws Exception{
return cgenfuncs._formatnumber(ba,_getunallocatedmoney(),true);
}
/**
 * Stores the record and completes with true after one Sleep(0), so a caller that waits for it
 * resumes on a later pass of the message loop.
 */
public Common.ResumableSubWrapper  _savefundasync() throws Exception{
ResumableSub_SaveFundAsync rsub = new ResumableSub_SaveFundAsync(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SaveFundAsync extends BA.ResumableSub {
public ResumableSub_SaveFundAsync(com.TorviRo.BBS.pprizefund parent) {
this.parent = parent;
}
com.TorviRo.BBS.pprizefund parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);return;
case 0:
//C
this.state = 1;
// Get_Data has put the screen into the event type record.
parent.fwtRecord.saveFwt();
// Yields once; the true result is returned when the sub resumes in state 1.
Common.Sleep(ba,this,(int) (0));
return;
case 1:
//C
this.state = -1;
Common.ReturnFromResumableSub(this,(Object)(Common.True));return;
        }
    }
}
}

	/**
	 * Groups the four designer labels of one cut row; the same label objects stay shared with the
	 * _ssp_cuts_* fields, so changes through either name show on screen.
	 */
	public _tcuttofields _createtcuttofields(LabelWrapper afterGame, LabelWrapper cutTo, LabelWrapper losersPaid,
			LabelWrapper losersTotal) throws Exception {
		_tcuttofields cutToFields = new _tcuttofields();
		cutToFields.Initialize();
		cutToFields.AfterGame = afterGame;
		cutToFields.CutTo = cutTo;
		cutToFields.LosersPaid = losersPaid;
		cutToFields.LosersTotal = losersTotal;
		return cutToFields;
	}

	/**
	 * NG_Field done handler: only a changed count is stored. The text is parsed as a number and
	 * truncated, then Show_Data redraws the totals that depend on the game count.
	 */
	public String _ng_field_ondone(LabelWrapper numGemsField, String oldField) throws Exception {
		if (!numGemsField.getText().equalsIgnoreCase(oldField)) {
			_tournamentdata._setnumgames((int) Double.parseDouble(numGemsField.getText()));
			_show_data();
		}
		return "";
	}

	/**
	 * PF_Field move handler: scrolls the paying places to the page that holds the field, using the
	 * page top stored in the row panel's tag by _create_screen_common.
	 */
	public String _pf_field_moveto(LabelWrapper prizeField) throws Exception {
		// Fields outside the scroll view, such as add-on money and admin fees, leave the scroll
		// position alone.
		if (_isinscrollview(_ssp_payingplaces, prizeField.getObject()) == false) {
			return "";
		}
		PanelWrapper pnlWrapper = new PanelWrapper();
		pnlWrapper = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(pnlWrapper, (ViewGroup) prizeField.getParent()));
		int currentTop = _ssp_payingplaces.getScrollPosition();

		// The row panel's tag holds its top position in the scroll view
		if (Common.IsNumber(BA.ObjectToString(pnlWrapper.getTag()))) {
			int viewTop = (int) BA.ObjectToNumber(pnlWrapper.getTag());

			Common.LogImpl("0180158483", "TopOfPage:" + Common.SmartStringFormatter("", viewTop) + "  Posn:" + Common.SmartStringFormatter("", currentTop), 0);

			// Scrolls only when needed: with rows 40 high and 5 between them a page is 225 tall,
			// so any field on the second page scrolls to 225.
			if (viewTop != currentTop) {
				_ssp_payingplaces.ScrollToNow(viewTop);
			}
		}

		return "";
	}

	/**
	 * PF_Field done handler: the text is trimmed and reformatted whether or not it changed, so the
	 * previous amount is not needed.
	 */
	public String _pf_field_ondone(LabelWrapper prizeField, String oldPrizeAmt) throws Exception {
		// Reformat the entered amount and refresh the available prize fund
		prizeField.setText(BA.ObjectToCharSequence(cgenfuncs._formatnumber(ba, cgenfuncs._trimtext(ba, prizeField.getText()), true)));
		_ssp_prizefundavailable.setText(BA.ObjectToCharSequence(_formatprizefundavailable()));

		return "";
	}

	/**
	 * Special prize dropdown handler: ignored while _updatecontrols has set clicks to be ignored
	 * and when no tournament is selected; otherwise the choice is stored through
	 * _selectprizespecial and the available fund is recomputed.
	 */
	public String _prizespecialdd_itemclick(cdropdown._tdropdown_iteminfo ddItem) throws Exception {

		if (_ignoreclicks == true) {
			return "";
		}

		// Any open keypad entry is dropped before the choice changes the totals.
		_numerickeypad._clearkeypad();

		if (_tournamentdata._getselectedid() == 0L) {
			return "";
		}
		else {

			_selectprizespecial(ddItem.ID);
			_ssp_prizefundavailable.setText(BA.ObjectToCharSequence(_formatprizefundavailable()));
		}

		return "";
	}

	/**
	 * Tap on a qualifier's age label in the qualifiers list; Sender is the tapped label, which the
	 * keypad then edits, unless no tournament is selected.
	 */
	public String _qualifier_age_field_click() throws Exception {
		Common.LogImpl("0180420609", "Qualifier_Age_Field_Click", 0);

		LabelWrapper winLogFS = new LabelWrapper();
		winLogFS = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(winLogFS, (TextView) Common.Sender(ba));

		if (_tournamentdata._getselectedid() == 0L) {
			return "";
		}
		_numerickeypad._edit_byfield(winLogFS);
		return "";
	}

	/**
	 * Age-range done handler. Input 18.25 sets ages 18 to 25; 30.00 keeps start 30 with end 0,
	 * which the checks treat as no upper limit; 00.00 turns the age condition off. Text without a
	 * dot is put back with a toast.
	 */
	public String _qualifier_age_field_ondone(LabelWrapper thisField, String oldText) throws Exception {
		// Only qualifier fields carry a qualifier info tag
		if (!(thisField.getTag() instanceof cfwtrecord._ttournament_qualifierentry)) {
			thisField.setText(BA.ObjectToCharSequence(oldText));
			return "";
		}
		if (oldText.equalsIgnoreCase(thisField.getText())) {
			return "";
		}

		// Age range is entered as "start.end"
		int amtPos = thisField.getText().indexOf(".");
		if (amtPos == -1) {
			thisField.setText(BA.ObjectToCharSequence(oldText));
			cgenfuncs._showtoast(ba, "Start / End Age Separator ( . ) Needed", false, Gravity.CENTER, Colors.Red,
					Colors.Black, true);
			return "";
		}

		String startAge = thisField.getText().substring(0, amtPos).trim();
		String endAge = thisField.getText().substring(amtPos + 1).trim();

		if (Common.IsNumber(startAge) && Common.IsNumber(endAge)) {
			int startAgeInt = (int) Double.parseDouble(startAge);
			int endAgeInt = (int) Double.parseDouble(endAge);

			if (startAgeInt > 99) {
				cgenfuncs._showtoast(ba, "Start Age must be 0 to 99", false, Gravity.CENTER, Colors.Red,
						Colors.Black, true);
				return "";
			}
			if (endAgeInt > 99) {
				cgenfuncs._showtoast(ba, "End Age must be 0 to 99", false, Gravity.CENTER, Colors.Red,
						Colors.Black, true);
				return "";
			}
			// An end of 0 means no upper limit, so 40.00 passes both order checks while 40.25
			// fails.
			if (startAgeInt > endAgeInt && endAgeInt != 0) {
				cgenfuncs._showtoast(ba, "Start Age cannot be higher than End Age (use 00 for max age)", false,
						Gravity.CENTER, Colors.Red, Colors.Black, true);
				return "";
			}
			if (endAgeInt < startAgeInt && endAgeInt != 0) {
				cgenfuncs._showtoast(ba, "End Age cannot be lower than Start Age (use 00 for lowest)", false,
						Gravity.CENTER, Colors.Red, Colors.Black, true);
				return "";
			}

			// Create new qualifier age range
			String newAgeRange = Common.SmartStringFormatter("", Common.NumberFormat2(startAgeInt, 2, 0, 0, false)) + "."
					+ Common.SmartStringFormatter("", Common.NumberFormat2(endAgeInt, 2, 0, 0, false));

			List playerQualifierEntries = _tournamentdata._get_tournament_qualifierentries();
			cfwtrecord._ttournament_qualifierentry qualifierInfo = (cfwtrecord._ttournament_qualifierentry) thisField.getTag();

			int size = playerQualifierEntries.getSize();
			// Every entry for the same event type gets the new range, and the tag's own entry is
			// updated to match.
			for (int i = 0; i < size; i++) {
				cfwtrecord._ttournament_qualifierentry qualifyEntriesRec = (cfwtrecord._ttournament_qualifierentry) playerQualifierEntries.Get(i);
				if (qualifyEntriesRec.FWTypeID == qualifierInfo.FWTypeID) {
					// "00.00" switches the age restriction off
					if (newAgeRange.equalsIgnoreCase("00.00")) {
						qualifierInfo.UsingAge = false;
						qualifierInfo.StartAge = 0;
						qualifierInfo.EndAge = 0;
					} else {
						qualifierInfo.UsingAge = true;
						qualifierInfo.StartAge = startAgeInt;
						qualifierInfo.EndAge = endAgeInt;
					}
					qualifyEntriesRec.UsingAge = qualifierInfo.UsingAge;
					qualifyEntriesRec.StartAge = qualifierInfo.StartAge;
					qualifyEntriesRec.EndAge = qualifierInfo.EndAge;
				}
			}

			// The edited list is written back and the list redrawn, so the row shows the
			// normalized text.
			_tournamentdata._settournament_qualifiers(playerQualifierEntries);
			_tournamentdata._refreshqualifiers();
			_refresh_qualifierconditions(true);
			return "";
		}

		cgenfuncs._showtoast(ba, "Start Age / End Age must be numbers", false, Gravity.CENTER, Colors.Red,
				Colors.Black, true);
		return "";
	}

	/**
	 * Tap on a qualifier's players-advancing label; the keypad edits it unless no tournament is
	 * selected.
	 */
	public String _qualifier_players_field_click() throws Exception {
		Common.LogImpl("0180551681", "Qualifier_Players_Field_Click", 0);

		LabelWrapper winLogFS = new LabelWrapper();
		winLogFS = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(winLogFS, (TextView) Common.Sender(ba));

		if (_tournamentdata._getselectedid() == 0L) {
			return "";
		}
		_numerickeypad._edit_byfield(winLogFS);
		return "";
	}
public B4XViewWrapper _ssp_parent = null;

public ct8textsize _textsizer = null;
/**
 * Players-advancing done handler: the value must be a number no larger than the qualifier's
 * entered players, so 12 is refused when 10 entered and the previous text comes back. A changed
 * value is saved into the qualifier's own event type record and the prize fund reloaded.
 */
public String _qualifier_players_field_ondone(LabelWrapper _l,String _oldvalue) throws Exception{
cfwtrecord._ttournament_qualifierentry _qi = null;
cfwtrecord _fwrecord = null;
if (_l.getTag() instanceof cfwtrecord._ttournament_qualifierentry == false) { 
_l.setText(BA.ObjectToCharSequence(_oldvalue));
if (true) return "";
 }else {
_qi = (cfwtrecord._ttournament_qualifierentry)(_l.getTag());
 };
if (Common.IsNumber(_l.getText())==false) { 
_l.setText(BA.ObjectToCharSequence(_oldvalue));
cgenfuncs.showMessage(ba,"Number required",Common.False,Common.Gravity.CENTER,Common.Colors.Red,Common.Colors.Black,Common.True);
if (true) return "";
 }else if((double)(Double.parseDouble(_l.getText()))>_qi.NumberEntries) { 
_l.setText(BA.ObjectToCharSequence(_oldvalue));
cgenfuncs.showMessage(ba,"Players Advancing Cannot be more than Players Entered"+Common.SmartStringFormatter("","\n")+"Resetting to previous value",Common.False,Common.Gravity.CENTER,Common.Colors.Red,Common.Colors.Black,Common.True);
if (true) return "";
 };
if (_oldvalue.equalsIgnoreCase(_l.getText())==Common.False && _l.getTag() instanceof cfwtrecord._ttournament_qualifierentry) { 
// A separate record carries the qualifier's event type, so fwtRecord keeps the type on screen
// until _refreshprizefund reloads it.
_fwrecord = new cfwtrecord();
_fwrecord._initialize(ba);
if (_fwrecord.fwTypeExists(_qi.FWTypeID)) { 
_fwrecord.setPlayersAdvancing((int)(Double.parseDouble(_l.getText())));
_fwrecord.saveFwRecord();
_refreshprizefund(Common.True);
_ssp_prizefundavailable.setText(BA.ObjectToCharSequence(_formatprizefundavailable()));
 };
 };
return "";
}
/**
 * Lays out the cuts panel for eliminator types. Show_Data passes the first cut's game, the cut-to
 * row limit, the cuts-by-players option, the saved cut list, the number of entries and whether the
 * type is an eliminator final, which adds the pay-losers columns.
 */
public String  _resize_showcutspanel(int _start_after_game,int _winners_advancing,boolean _altcut,anywheresoftware.b4a.objects.collections.List _cuts,int _prizefund_cashout,boolean _show_lpt) throws Exception{
int _i = 0;
LabelWrapper _lcutline = null;
cfwtrecord._tfwcutline _cf = null;
_lcutline = new LabelWrapper();
_lcutline.Initialize(ba,"");
// Placeholder tag: if no after-game label becomes visible, the tag stays and the panel keeps its
// height.
_lcutline.setTag("Not Set");
// The heading reads Cut Score unless cutting by players or showing pay-losers, in which case it
// reads Cut To.
if (_altcut==Common.False && _show_lpt==Common.False) { 
_ssp_cuts_cutto_tag.setText(BA.ObjectToCharSequence("Cut"+Common.CRLF+"Score"));
 }else {
_ssp_cuts_cutto_tag.setText(BA.ObjectToCharSequence("Cut"+Common.CRLF+"To"));
 };
{
final int step6 = 1;
final int limit6 = (int) (_cuttofields.length-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
// Pay-losers columns start hidden and reappear below only for visible rows when show_lpt is set.
_cuttofields[_i].LosersPaid.setVisible(Common.False);
_cuttofields[_i].LosersTotal.setVisible(Common.False);
 }
};
if (_show_lpt==Common.True) { 
// Wide enough to include the total column plus 10dip; centred when the app is left-aligned,
// otherwise lined up with the prize places panel.
_ssp_cuts_panel.setWidth((int) (_ssp_cuts_paylosers_total_tag.getLeft()+_ssp_cuts_paylosers_total_tag.getWidth()+Common.DipToCurrent(10)));
if (cbbsglobals.isLeftAligned(ba)==Common.True) { 
_ssp_cuts_panel.setLeft((int) (cgenfuncs.centerLeft(ba,_ssp_parent.getWidth(),_ssp_cuts_panel.getWidth())));
 }else {
_ssp_cuts_panel.setLeft((int) (_ssp_prizefund_places.getLeft()));
 };
 }else {
// Narrower panel ending just past the pay-losers heading, since those columns are not shown.
_ssp_cuts_panel.setWidth((int) (_ssp_cuts_paylosers_tag.getLeft()+Common.DipToCurrent(3)));
if (_hidecutspanel) { 
_ssp_cuts_panel.setLeft((int) (_ssp_prizefund_places.getLeft()));
 }else {
if (cbbsglobals.isLeftAligned(ba)==Common.True) { 
_ssp_cuts_panel.setLeft((int) (cgenfuncs.centerLeft(ba,_ssp_parent.getWidth(),_ssp_cuts_panel.getWidth())));
 }else if(cbbsglobals.isRightAligned(ba)) { 
// A right-aligned layout puts the cuts beside the prize places, 10dip to their right.
_ssp_cuts_panel.setLeft((int) (_ssp_prizefund_places.getLeft()+_ssp_prizefund_places.getWidth()+Common.DipToCurrent(10)));
 }else {
_ssp_cuts_panel.setLeft((int) (_ssp_prizefund_places.getLeft()));
 };
 };
 };
{
final int step9 = 1;
final int limit9 = (int) (_cuttofields.length -1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
// Rows show consecutive game numbers: starting at game 3, the rows read 3, 4, 5, 6 and 7.
_cuttofields[_i].AfterGame.setText(BA.ObjectToCharSequence(_start_after_game+_i));
// Rows from isAfterGameHidden(), counted from 1, are hidden: with 3, rows 1 and 2 stay and rows 3
// to 5 go.
if ((_i+1)>=_currentfwtype.isAfterGameHidden()) {
_cuttofields[_i].AfterGame.setEnabled(Common.False);
_cuttofields[_i].AfterGame.setVisible(Common.False);
 }else {
_cuttofields[_i].AfterGame.setEnabled(Common.True);
_cuttofields[_i].AfterGame.setVisible(Common.True);
// Remembers the last visible row so the panel height can end just below it.
_lcutline = _cuttofields[_i].AfterGame;
if (_show_lpt) { 
_cuttofields[_i].LosersPaid.setVisible(Common.True);
_cuttofields[_i].LosersPaid.setEnabled(Common.True);
_cuttofields[_i].LosersTotal.setVisible(Common.True);
_cuttofields[_i].LosersTotal.setEnabled(Common.True);
 };
 };
 }
};
// An uninitialized list counts as no saved cuts, so every row gets a default.
if (_cuts.IsInitialized()==Common.False) { 
_cuts.Initialize();};
{
final int step22 = 1;
final int limit22 = (int) (_cuttofields.length -1);
_i = (int) (0) ;
for (;_i <= limit22 ;_i = _i + step22 ) {
_cf = new cfwtrecord._tfwcutline();
if (_i<_cuts.getSize()) { 
_cf = (cfwtrecord._tfwcutline)(_cuts.Get(_i));
 }else {
// no saved cut line for this row: derive a default from the cash-out amount
_cf.Initialize();
// The default cut halves the entries per row: with 40 entries and no pay-losers, row 1 gets 40/2/2
// = 10 and row 2 gets 40/2/4 = 5; for an eliminator or with pay-losers the first halving is
// dropped, giving 20 and 10.
if (_currentfwtype._issubtype_eliminator()==Common.False && _show_lpt==Common.False) {
_cf.CutTo = (int) (_prizefund_cashout/(double)2/(double)(2*_i+2));
 }else {
_cf.CutTo = (int) (_prizefund_cashout/(double)(2*_i+2));
 };
_cf.NumberGames = (int) (1);
_cf.AfterGame = (int) (_start_after_game+_i);
 };
_cuttofields[_i].CutTo.setText(BA.ObjectToCharSequence(cgenfuncs.formatCutTo(ba,_cf.CutTo)));
_cuttofields[_i].LosersPaid.setText(BA.ObjectToCharSequence(cgenfuncs.formatPayLosers(ba,_cf.PayLosers,Common.True)));
// A row shows its cut-to only while its number is below winners_advancing: with 3, rows 1 and 2
// show and rows 3 to 5 are hidden, and Get_Data skips the hidden ones.
if ((_i +1)>=_winners_advancing) { 
_cuttofields[_i].CutTo.setEnabled(Common.False);
_cuttofields[_i].CutTo.setVisible(Common.False);
 }else {
_cuttofields[_i].CutTo.setEnabled(Common.True);
_cuttofields[_i].CutTo.setVisible(Common.True);
 };
 }
};
_ssp_cuts_panel.setVisible(Common.Not(_hidecutspanel));
_ssp_cuts_panel.setEnabled(Common.Not(_hidecutspanel));
// Fits the height to the last visible row, adding the message line underneath when the pay-losers
// columns are shown.
if (_lcutline.IsInitialized()==Common.True && _lcutline.getTag().equals((Object)("Not Set"))==Common.False) { 
if (_show_lpt) { 
_ssp_cuts_panel.setHeight((int) (_lcutline.getTop()+_lcutline.getHeight()+_ssp_cuts_msg.getHeight()+Common.DipToCurrent(10)));
_ssp_cuts_msg.setTop((int) (_lcutline.getTop()+_lcutline.getHeight()+Common.DipToCurrent(5)));
_ssp_cuts_msg.setLeft(Common.DipToCurrent(10));
_ssp_cuts_msg.setWidth((int) (_ssp_cuts_panel.getWidth()-Common.DipToCurrent(20)));
_ssp_cuts_msg.setVisible(Common.True);
_textsizer.fitSingleLineNoLarger((Object)(_ssp_cuts_msg.getObject()));
 }else {
_ssp_cuts_panel.setHeight((int) (_lcutline.getTop()+_lcutline.getHeight()+Common.DipToCurrent(10)));
_ssp_cuts_msg.setVisible(Common.False);
 };
 };
return "";
}
/**
 * Starts the save without waiting; the first argument asks SavePrizeFund for messages, the second
 * for the next-type toast.
 */
public void  _saveprizefund(boolean _forcecleanup,boolean _repair) throws Exception{
ResumableSub_SavePrizeFund rsub = new ResumableSub_SavePrizeFund(this,_forcecleanup,_repair);
rsub.resume(ba, null);
}
/**
 * SetCutLine_Field done handler: a numeric value is kept as typed; anything else brings back the
 * previous value and the normal background, and marks the cut lines changed when the text
 * differed.
 */
public String _setcutline_field_ondone(LabelWrapper _l,String _oldvalue) throws Exception{
if (Common.IsNumber(_l.getText())==Common.False) { 
if (_l.getText().equalsIgnoreCase(_oldvalue)==Common.False) { 
_cutlineschanged = Common.True;
 };
_l.setText(BA.ObjectToCharSequence(_oldvalue));
_l.setBackground(ccolors.fieldBackground(ba).getObject());
 };
return "";
}
public cnumerickeypad _keypad = null;
/**
 * Tells the keypad which labels it moves through and how each group is handled, from the three
 * flags passed by updateCutsFields. The description names match the prefixes of _ng_field_ondone,
 * _pf_field_ondone, _clpf_field_ondone, _clpf_cut_field_ondone and _setcutline_field_ondone in
 * this class.
 */
public String _setTabOrder(boolean _noaddprize,boolean _skipwcutlines,boolean _withlosers) throws Exception{
Common.LogImpl("0181338113",Common.SmartStringFormatter("",_define_pagename)+" - SetTabOrder",ccolors._logcolor);
// field descriptions used by the keypad for each group of input labels
cnumerickeypad._tkb_fieldinfo _tab_game = _keypad.newFieldInfo(false,false,false,-1,_fieldbackground,-1,_fieldfont,"NG_Field");
cnumerickeypad._tkb_fieldinfo _tab_prize = _keypad.newFieldInfo(false,true,true,-1,_fieldbackground,-1,_fieldfont,"PF_Field");
cnumerickeypad._tkb_fieldinfo _tab_closeprize = _keypad.newFieldInfo(false,true,true,-1,_fieldbackground,-1,_fieldfont,"CLPF_Field");
cnumerickeypad._tkb_fieldinfo _tab_cdiff = _keypad.newFieldInfo(false,false,true,-1,_fieldbackground,-1,_fieldfont,"CL_Field");
cnumerickeypad._tkb_fieldinfo _tab_cutprize = _keypad.newFieldInfo(false,false,true,-1,_fieldbackground,-1,_fieldfont,"CLPF_Cut_Field");
cnumerickeypad._tkb_fieldinfo _tab_hscut_prize = _keypad.newFieldInfo(false,false,true,-1,_fieldbackground,-1,_fieldfont,"SetCutLine_Field");
// With 10 prize labels the order is add-on money, admin fees, prizes 1 to 10, then the special
// prize: 13 fields in all.
if (_skipwcutlines) { 
int _count = prizeLabels.length+3;
LabelWrapper[] _llist = new LabelWrapper[_count];
for (int i0 = 0;i0 < _count;i0++) {
_llist[i0] = new LabelWrapper();
}
_llist[0] = _ssp_addonmoney;
_llist[1] = _ssp_adminfees;
int _last = prizeLabels.length-1;
int _tot;
for (_tot = 0 ; _tot <= _last ; _tot++) {
_llist[2+_tot] = prizeLabels[_tot];
}
// the special prize label follows the last slot
_llist[2+_tot] = _ssp_prizespecial;
_keypad.applyTabOrder(true,_llist,_tab_prize);
 }else {
// Without the special prize, 10 prize labels give 12 fields.
int _count = prizeLabels.length+2;
LabelWrapper[] _llist = new LabelWrapper[_count];
for (int i0 = 0;i0 < _count;i0++) {
_llist[i0] = new LabelWrapper();
}
// A prize-fund-only tournament shows no tournament money text.
if (_tournament._isprizefundonly()) {
_ssp_tournamentmoney.setText(BA.ObjectToCharSequence(""));
 }
_llist[0] = _ssp_addonmoney;
_llist[1] = _ssp_adminfees;
int _last = prizeLabels.length-1;
for (int _tot = 0 ; _tot <= _last ; _tot++) {
_llist[2+_tot] = prizeLabels[_tot];
}
_keypad.applyTabOrder(true,_llist,_tab_prize);
 }
// The five cut-to labels form their own group, handled as CL_Field, unless the type is an
// eliminator final.
if (_noaddprize && !_tournament._istournament_eliminatorfinals()) {
_keypad.applyTabOrder(false,new LabelWrapper[]{_ssp_cuts_cutto_1,_ssp_cuts_cutto_2,_ssp_cuts_cutto_3,_ssp_cuts_cutto_4,_ssp_cuts_cutto_5},_tab_cdiff);
 }
// An eliminator final edits the game count and, per cut row, the cut-to and pay-losers amounts,
// each group with its own handler.
if (_tournament._istournament_eliminatorfinals()) {
_keypad.setTabField(_ssp_numbergames,_tab_game);
for (_tcuttofields _lfields : _cuttofields) {
_keypad.setTabField(_lfields.CutTo,_tab_cutprize);
_keypad.setTabField(_lfields.LosersPaid,_tab_closeprize);
 }
 }
// The high series cut line joins the order only when asked; Show_Data passes isHighSeriesCutLine
// for types without cuts.
if (_withlosers) { 
_keypad.applyTabOrder(false,new LabelWrapper[]{_ssp_highseriescutline_cutline},_tab_hscut_prize);
 }
return "";
}
/**
 * Refills the type dropdown from the shared type id list. The item id is the index into that list,
 * which _typeslist_itemclick uses to look the id up again, so skipped types leave gaps in the ids.
 */
public String  _buildfundicons() throws Exception{
_fundtypelist._inittypes();
{
final int step2 = 1;
final int limit2 = cbbsglobals._gfwprizefund_fwtypeids.getSize()-1;
for (int _i = 0 ;_i <= limit2 ;_i = _i + step2 ) {
// Bracket fund types are skipped; the others get an icon chosen by type and sub-type
if (fundTypeInfo._isvalidfundtype(BA.ObjectToLongNumber(cbbsglobals._gfwprizefund_fwtypeids.Get(_i))) && !fundTypeInfo._istype_bracket()) {
// The queries below take no id: they read the shared record, fwtRecord under another name, as the
// validity check left it.
if (fundTypeInfo._istype_tournament()) {
_fundtypelist._addfundtype(_i,fundTypeInfo._getfundtitle(),fundTypeInfo._getfundsubtitle(),cbitmaploader._loadbitmap(ba,"icon_tournament.png",Common.DipToCurrent(40),Common.DipToCurrent(40)).getObject(),true,true);
 }else 
{ 
if (fundTypeInfo._istype_sidepot()) {
if (fundTypeInfo._issubtype_gamepot()) {
_fundtypelist._addfundtype(_i,fundTypeInfo._getfundtitle(),fundTypeInfo._getfundsubtitle(),cbitmaploader._loadbitmap(ba,"icon_game_pots.png",Common.DipToCurrent(40),Common.DipToCurrent(40)).getObject(),true,true);
 }else 
{ 
if (fundTypeInfo._issubtype_eliminator()) {
_fundtypelist._addfundtype(_i,fundTypeInfo._getfundtitle(),fundTypeInfo._getfundsubtitle(),cbitmaploader._loadbitmap(ba,"icon_eliminator.png",Common.DipToCurrent(40),Common.DipToCurrent(40)).getObject(),true,true);
 }else 
{ 
if (fundTypeInfo._issubtype_lovedoubles()) {
_fundtypelist._addfundtype(_i,fundTypeInfo._getfundtitle(),fundTypeInfo._getfundsubtitle(),cbitmaploader._loadbitmap(ba,"icon_lovedoubles.png",Common.DipToCurrent(40),Common.DipToCurrent(40)).getObject(),true,true);
 }else 
{ 
if (fundTypeInfo._issubtype_mysterydoubles()) {
_fundtypelist._addfundtype(_i,fundTypeInfo._getfundtitle(),fundTypeInfo._getfundsubtitle(),cbitmaploader._loadbitmap(ba,"icon_mysterydoubles.png",Common.DipToCurrent(40),Common.DipToCurrent(40)).getObject(),true,true);
 }else {
_fundtypelist._addfundtypenoicon(_i,fundTypeInfo._getfundtitle(),fundTypeInfo._getfundsubtitle());
 }}}}
 }else {
_fundtypelist._addfundtypenoicon(_i,fundTypeInfo._getfundtitle(),fundTypeInfo._getfundsubtitle());
 }
 }
 }
 }
}
return "";
}

/**
 * Clears the qualifier list and adds its header row.
 */
public String _setuptournaments_qualifierpanel() throws Exception{
_ssp_tournaments_qualifiers._clear();
// Header row with a gray colour value and two-line headings; the header flag and null tag keep its
// labels from getting edit events.
_make_qualifierpanel(_ssp_tournaments_qualifiers._asview().getWidth(),true,-2302756,"Qualifier Name","Age"+Common.SmartStringFormatter("","\n")+"Range","Players"+Common.SmartStringFormatter("","\n")+"Entered","Players"+Common.SmartStringFormatter("","\n")+"Advancing",Common.Null);
return "";
}
/**
 * Starts Show_Data and returns its wrapper at once; callers that do not wait for it carry on while
 * it runs.
 */
public Common.ResumableSubWrapper _show_data() throws Exception{
ResumableSub_Show_Data rsub = new ResumableSub_Show_Data(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Chooses which event type to show. The saved list is padded with -1 to the length of the type
 * list, and the first -1 entry, an unsaved type, is selected: type ids [11, 12, 13] with saved
 * [11, -1, -1] select index 1; when all are saved, index 0 is selected.
 */
public String  _showsetup(boolean _clearsaved) throws Exception{
Common.LogImpl("0181075969",Common.SmartStringFormatter("",(Object)(_define_pagename))+"::ShowingSetup  ClearSaved:"+Common.SmartStringFormatter("",(Object)(_clearsaved)),Colors.Blue);
// _is_showing is true only while this method runs.
_is_showing = true;
if (_clearsaved && cbbsglobals._gfwprizefund_calledbygenerate==false) { 
if (cbbsglobals._gfwprizefund_fwtypeids.IsInitialized()==false) { 
cbbsglobals._gfwprizefund_fwtypeids.Initialize();};
 };
Common.LogImpl("0181075983",Common.SmartStringFormatter("",(Object)(_define_pagename))+"::ShowingSetup  mFWTypeIDsSaved Size1:"+Common.SmartStringFormatter("",(Object)(cbbsglobals._gfwprizefund_fwtypeidssaved.getSize())),Colors.Blue);
// pad the saved list so it has an entry for every type id
while (cbbsglobals._gfwprizefund_fwtypeidssaved.getSize()<cbbsglobals._gfwprizefund_fwtypeids.getSize()) {
cbbsglobals._gfwprizefund_fwtypeidssaved.Add((Object)(-1));
 }
;
Common.LogImpl("0181075989",Common.SmartStringFormatter("",(Object)(_define_pagename))+"::ShowingSetup  mFWTypeIDsSaved Size2:"+Common.SmartStringFormatter("",(Object)(cbbsglobals._gfwprizefund_fwtypeidssaved.getSize())),Colors.Blue);
// find the first unset entry; if there is none, start at the first one
final int limit = cbbsglobals._gfwprizefund_fwtypeidssaved.getSize() - 1;
int _ix;
for (_ix = 0; _ix <= limit; _ix++) {
if (BA.ObjectToLongNumber(cbbsglobals._gfwprizefund_fwtypeidssaved.Get(_ix))==-1L) { 
break;};
 }
if (_ix > limit) {
_ix = 0;
 }
;
_fwtypelist._selectitem(_ix);
Common.LogImpl("0181076020","Selecting:"+_fwtypelist._selectedname(),0);
_ssp_sub_panel.setVisible(true);
if (cbbsglobals._gfwprizefund_calledbygenerate && cbbsglobals._gfwprizefund_fwtypeids.getSize()>0) { 
_fwtypelist._showsetup(false);
 }else {
_fwtypelist._showsetup(true);
 };
_is_showing = false;
return "";
}
/**
 * Long-press on the high series cut line opens the keypad on it, but only when a tournament is
 * selected.
 */
public String  _ssp_highseriescutline_cutline_longclick() throws Exception{
if (_tournament._getcurrenttournamentid()==0L) {
if (true) return "";};
_keypad._edit_byfield((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)))));
return "";
}
/**
 * The game count is editable only for eliminator finals; while the cut line switch is on, the
 * button text is reset to Set Cut Line first, so the next switch click shows the cut panel.
 */
public String  _ssp_numbergames_click() throws Exception{
if (_tournament._getcurrenttournamentid()==0L) {
if (true) return "";};
if (_tournament._istournament_eliminatorfinals()) {
if (_showcutlineswitch) {
_ssp_switch.setText(BA.ObjectToCharSequence("Set Cut Line"));};
_keypad._edit_byfield((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)))));
};
return "";
}
/**
 * Steps back one type: searching from the end, the last saved entry is set to -1 again, and
 * _showsetup(false) selects the first unsaved entry. Saved [11, 12, -1] becomes [11, -1, -1] and
 * index 1 is shown.
 */
public String  _ssp_previousbutton_click() throws Exception{
int _i = 0;
// Clears the last saved type id (the last entry that is not -1)
{
final int step2 = -1;
final int limit2 = (int) (0);
_i = (int) (cbbsglobals._gfwprizefund_fwtypeidssaved.getSize()-1) ;
for (;_i >= limit2 ;_i = _i + step2 ) {
if (BA.ObjectToLongNumber(cbbsglobals._gfwprizefund_fwtypeidssaved.Get(_i))!=-1L) {
cbbsglobals._gfwprizefund_fwtypeidssaved.Set(_i,(Object)(-1));
if (true) break;
};
 }
};
_showsetup(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Tap on a paying-place amount; ignored when no tournament is selected, otherwise the keypad edits
 * it.
 */
public String  _ssp_prize_click() throws Exception{
if (_tournament._getcurrenttournamentid()==0L) {
if (true) return "";};
_keypad._edit_byfield((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)))));
return "";
}
/**
 * Save button: messages on and the next unsaved type announced.
 */
public String  _ssp_savebutton_click() throws Exception{
_saveprizefund(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Paying qualifiers are passed as deletable and not finalized, and has-prizes as finalized; the
 * keypad is cleared first so no half-typed entry carries over to the next view.
 */
public String  _ssp_switch_click() throws Exception{
_keypad._clear();
_switch_click(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,_tournament._istournamentdeletable() && !_tournament._istournament_finalized(),_tournament._istournament_finalized());
return "";
}

// Switches the button between the prize fund, cut line and qualifiers views and binds the keypad to the shown labels.
public String  _switch_click(boolean _qualifiersvisible,boolean _asprize,boolean _payingqualifiers,boolean _hasprizes) throws Exception{
cnumerickeypad._tkb_fieldinfo _f = null;
anywheresoftware.b4a.objects.LabelWrapper[] _takethis = null;
int _g = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("0181272578","FWTypeRecord:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_main.getRecordType()))+"  IsQualifier:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_main.isQualifier()))+" / "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_payingqualifiers))+"  Paying Qualifiers:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_main.isPayingQualifiers()))+" / "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_hasprizes)),0);
// With qualifiers disabled or in prize-only mode the switch is hidden, and the prize places show
// when has-prizes is set or paying-qualifiers is not: both false shows them, paying true with no
// prizes hides them.
if (_qualifiersenabled==anywheresoftware.b4a.keywords.Common.False || _asprize==anywheresoftware.b4a.keywords.Common.True) { 
_ssp_switch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ssp_switch.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_hasprizes==anywheresoftware.b4a.keywords.Common.True) { 
if (_payingqualifiers==anywheresoftware.b4a.keywords.Common.True) { 
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.Not(_payingqualifiers));
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.Not(_payingqualifiers));
 };
 }else {
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.Not(_payingqualifiers));
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.Not(_payingqualifiers));
 };
 }else {
_ssp_switch.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_ssp_switch.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Eliminator finals cycle through three views by the button's current text: Set Cut Line shows the
// cuts, Show Qualifiers or Initialize shows the qualifiers, Set Prize Fund shows the paying
// places, and the text then names the next view.
if (_main._istournament_eliminatorfinals()) {
if (_ssp_switch.getText().contains("Set Cut Line")) { 
_ssp_switch.setText(BA.ObjectToCharSequence("Show Qualifiers"));
_ssp_switch.setBackground((android.graphics.drawable.Drawable)(_mswitch_colorqualifiers.getObject()));
_ssp_switch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_textsizer.FitSingleLineWithPadding((android.view.View)(_ssp_switch.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0));
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ssp_cuts_panel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_ssp_cuts_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ssp_tournaments_qualifiers_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ssp_tournaments_qualifiers_panel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// _updatecontrols(false, false, false) also clears _qualifiersenabled, so until something sets it
// again the next call takes the first branch and hides the switch.
_updatecontrols(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_setswitchstate(anywheresoftware.b4a.keywords.Common.True);
 }else if (_qualifiersvisible==anywheresoftware.b4a.keywords.Common.True || _ssp_switch.getText().contains("Initialize") || _ssp_switch.getText().contains("Show Qualifiers")) { 
_ssp_switch.setText(BA.ObjectToCharSequence("Set Prize Fund"));
_ssp_switch.setBackground((android.graphics.drawable.Drawable)(_mswitch_colorpayouts.getObject()));
_ssp_switch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_textsizer.FitSingleLineWithPadding((android.view.View)(_ssp_switch.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0));
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ssp_cuts_panel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ssp_cuts_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ssp_tournaments_qualifiers_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ssp_tournaments_qualifiers_panel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if (_ssp_switch.getText().contains("Set Prize Fund")) { 
_f = _keypad.CreateField(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.White,_defaultdrawable,anywheresoftware.b4a.keywords.Common.Colors.White,_fieldstyle,"PF_Field");
_ssp_switch.setText(BA.ObjectToCharSequence("Set Cut Line"));
_ssp_switch.setBackground((android.graphics.drawable.Drawable)(_mswitch_colorcutline.getObject()));
_ssp_switch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_textsizer.FitSingleLineWithPadding((android.view.View)(_ssp_switch.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0));
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ssp_cuts_panel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ssp_cuts_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ssp_tournaments_qualifiers_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ssp_tournaments_qualifiers_panel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Two slots for add-on money and admin fees, then the prizes from index 2 onwards.
_takethis = new anywheresoftware.b4a.objects.LabelWrapper[(int) (prizeLabels.length+2)];
{
int d0 = _takethis.length;
for (int i0 = 0;i0 < d0;i0++) {
_takethis[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_takethis[(int) (0)] = _ssp_addonmoney;
_takethis[(int) (1)] = _ssp_adminfees;
{
final int step25 = 1;
final int limit25 = (int) (prizeLabels.length-1);
_g = (int) (0) ;
for (;_g <= limit25 ;_g = _g + step25  ) {
_takethis[(int) (_g+2)] = prizeLabels[_g];
 }
};
_keypad.BindLabels(anywheresoftware.b4a.keywords.Common.True,_takethis,_f);
 };
 }else {
// Other types toggle only between the paying places and the cuts; a true qualifiersvisible or the
// Initialize text lands on the paying places.
if (_qualifiersvisible==anywheresoftware.b4a.keywords.Common.True || _ssp_switch.getText().contains("Initialize") || _ssp_switch.getText().contains("Set Prize Fund")) { 
_f = _keypad.CreateField(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.White,_defaultdrawable,anywheresoftware.b4a.keywords.Common.Colors.White,_fieldstyle,"PF_Field");
_ssp_switch.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_ssp_switch.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ssp_switch.setText(BA.ObjectToCharSequence("Set Cut Line"));
_ssp_switch.setBackground((android.graphics.drawable.Drawable)(_mswitch_colorcutline.getObject()));
_ssp_switch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (_hasprizes==anywheresoftware.b4a.keywords.Common.True) { 
if (_payingqualifiers==anywheresoftware.b4a.keywords.Common.True) { 
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.Not(_payingqualifiers));
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.Not(_payingqualifiers));
 };
 }else {
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.Not(_payingqualifiers));
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.Not(_payingqualifiers));
 };
_ssp_cuts_panel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ssp_cuts_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_textsizer.FitSingleLineWithPadding((android.view.View)(_ssp_switch.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0));
_takethis = new anywheresoftware.b4a.objects.LabelWrapper[(int) (prizeLabels.length+2)];
{
int d0 = _takethis.length;
for (int i0 = 0;i0 < d0;i0++) {
_takethis[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_takethis[(int) (0)] = _ssp_addonmoney;
_takethis[(int) (1)] = _ssp_adminfees;
{
final int step49 = 1;
final int limit49 = (int) (prizeLabels.length-1);
_g = (int) (0) ;
for (;_g <= limit49 ;_g = _g + step49  ) {
_takethis[(int) (_g+2)] = prizeLabels[_g];
 }
};
_keypad.BindLabels(anywheresoftware.b4a.keywords.Common.True,_takethis,_f);
 }else if (_ssp_switch.getText().contains("Set Cut Line")) { 
_f = _keypad.CreateField(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.White,_defaultdrawable,anywheresoftware.b4a.keywords.Common.Colors.White,_fieldstyle,"CL_Field");
_ssp_switch.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_ssp_switch.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ssp_switch.setText(BA.ObjectToCharSequence("Set Prize Fund"));
_ssp_switch.setBackground((android.graphics.drawable.Drawable)(_mswitch_colorpayouts.getObject()));
_ssp_switch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_ssp_prizefund_places.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_ssp_prizefund_places.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ssp_cuts_panel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_ssp_cuts_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_textsizer.FitSingleLineWithPadding((android.view.View)(_ssp_switch.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0));
_keypad.BindLabels(anywheresoftware.b4a.keywords.Common.True,new anywheresoftware.b4a.objects.LabelWrapper[]{_ssp_cuts_cutto_1,_ssp_cuts_cutto_2,_ssp_cuts_cutto_3,_ssp_cuts_cutto_4,_ssp_cuts_cutto_5},_f);
 }else {
// The Show Qualifiers text matches no view for these types and leaves everything as it is.
_ssp_switch.getText().contains("Show Qualifiers");
 };
 };
 };
return "";
}
/**
 * The tag of a pay-losers label: the players before the cut, the cut label whose value is
 * subtracted, and the label that receives the total.
 */
public static class _tcuttocalcfields {
	public boolean IsInitialized;
public anywheresoftware.b4a.objects.LabelWrapper NumberPlayers;
public anywheresoftware.b4a.objects.LabelWrapper MinusPlayers;
public anywheresoftware.b4a.objects.LabelWrapper OutputTotalTo;
public void Initialize() {
IsInitialized = true;
NumberPlayers = new anywheresoftware.b4a.objects.LabelWrapper();
MinusPlayers = new anywheresoftware.b4a.objects.LabelWrapper();
OutputTotalTo = new anywheresoftware.b4a.objects.LabelWrapper();
}
@Override
		public String toString() {
			 return BA.TypeToString(this, false);}
}
/**
 * innerInitialize must come first: it runs _class_globals, which creates fwtRecord before the
 * record is initialized here.
 */
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
fwtRecord._initialize(ba);
Common.LogImpl("0177799169",Common.SmartStringFormatter("",_define_pagename)+"::Initialize",Colors.DarkGray);
return this;
}
/**
 * Keeps the page root under several names, then runs the first resize, which builds the whole
 * screen.
 */
public String  _b4xpage_created(B4XViewWrapper _root) throws Exception{
Common.LogImpl("0177864705",Common.SmartStringFormatter("",_define_pagename)+"::B4XPage_Created",Colors.Blue);
rootView = _root;
_pnlmain = _root;
// the keypad, the lists and the cuts panel open over the page
keypadView = _root;
_ssp_parent = _root;
// Stored the other way round, so the first resize always builds the screen.
_isportrait = main._screenwidth > main._screenheight;
_b4xpage_resize(main._screenwidth,main._screenheight);
return "";
}
public String  _b4xpage_appear() throws Exception{
Common.LogImpl("0177733633",Common.SmartStringFormatter("",_define_pagename)+"::B4XPage_Appear",Colors.Cyan);
// A page shown again reads the prize fund of the event types asked for now.
if (rootView.getNumberOfViews()>0 && !_isresizing) { 
_show_data();};
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_APPEAR")) {
return _b4xpage_appear();
}
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlmain = null;
public boolean _isresizing = false;
public boolean _isportrait = false;
public com.TorviRo.BBS.cmsgbox _messagebox = null;
/**
 * Item ids come from _buildfundicons and are indexes into the shared type id list; ids outside
 * that list change nothing.
 */
public String  _typeslist_itemclick(com.TorviRo.BOBsCommon.cdropdown._tdropdown_iteminfo _ii) throws Exception{
Common.LogImpl("0181403649",Common.SmartStringFormatter("",_define_pagename)+"::TypesList_ItemClick",0);
_numerickeypad._hide();
// Inputs of the previous type are blanked before the new one is loaded.
_reset_fields();
if (_ii.ID>=0 && _ii.ID<cbbsglobals._gfwprizefund_fwtypeids.getSize()) {
// Stop when the selected fireworks type cannot be loaded
if (!fwtRecord._loadfwtype(BA.ObjectToLongNumber(cbbsglobals._gfwprizefund_fwtypeids.Get((int) _ii.ID)))) {
if (true) return "";
 };
Common.LogImpl("0181403663",Common.SmartStringFormatter("",_define_pagename)+"::TypesList_ItemClick - Calling Show_Data",0);
_show_data();
// Previous appears only during generation and not on the first type, index 0.
if (_ii.ID>0 && cbbsglobals._gfwprizefund_calledbygenerate) {
_ssp_previousbutton.setEnabled(__c.True);
_ssp_previousbutton.setVisible(__c.True);
 }else {
_ssp_previousbutton.setEnabled(__c.False);
_ssp_previousbutton.setVisible(__c.False);
 };
 };
return "";
}
/**
 * Starts UI_Create, which rebuilds the whole view tree, and returns its wrapper for the caller to
 * wait on.
 */
public Common.ResumableSubWrapper  _ui_create(int width,int height) throws Exception{
ResumableSub_UI_Create rsub = new ResumableSub_UI_Create(this,width,height);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public void _complete(boolean _result) throws Exception {}
/**
 * Going to the background runs Exit_Routine as a non-user close; its result is stored and not
 * acted on.
 */
public void  _b4xpage_background() throws Exception{
ResumableSub_B4XPage_Background rsub = new ResumableSub_B4XPage_Background(this);
rsub.resume(ba, null);
}
public static class ResumableSub_B4XPage_Background extends BA.ResumableSub {
public ResumableSub_B4XPage_Background(com.TorviRo.BBS.pprizefund parent) {
this.parent = parent;
}
com.TorviRo.BBS.pprizefund parent;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
Common.LogImpl("0177602561",Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_Background",Colors.Gray);
Common.WaitFor("complete", ba, this, parent._exit_routine(false,true));
this.state = 1;
return;
case 1:
this.state = -1;
_rc = (Boolean) result[0];
break;
}
}
}
}
/**
 * Closing is requested through Exit_Routine as a user close; B4XPages closes the page only if this
 * completes with true.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(com.TorviRo.BBS.pprizefund parent) {
this.parent = parent;
}
com.TorviRo.BBS.pprizefund parent;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;
case 0:
this.state = -1;
Common.LogImpl("0177668097",Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_CloseRequest",Colors.Red);
Common.WaitFor("complete", ba, this, parent._exit_routine(true,false));
this.state = 1;
return;
case 1:
this.state = -1;
_rc = (Boolean) result[0];
Common.ReturnFromResumableSub(this, _rc);
return;
}
}
}
}
/**
 * Starts the resize; nothing waits for it.
 */
public void  _b4xpage_resize(int width,int height) throws Exception{
ResumableSub_B4XPage_Resize rsub = new ResumableSub_B4XPage_Resize(this,width,height);
rsub.resume(ba, null);
}
public static class ResumableSub_B4XPage_Resize extends BA.ResumableSub {
public ResumableSub_B4XPage_Resize(com.TorviRo.BBS.pprizefund parent,int width,int height) {
this.parent = parent;
this._width = width;
this._height = height;
}
com.TorviRo.BBS.pprizefund parent;
boolean _rc = false;
int _width;
int _height;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
Common.LogImpl("0177930241",Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_Resize  -  Width:"+Common.SmartStringFormatter("",_width)+" Height:"+Common.SmartStringFormatter("",_height),Colors.DarkGray);
break;
case 1:
this.state = 8;
// Rebuild the UI only when the orientation or size changed, or a rebuild is pending
if (parent._isportrait != (_width > _height) && parent._pnlmain.getWidth() == _width && parent._pnlmain.getHeight() == _height && !parent._isresizing) {
break;
}
this.state = 3;
break;
case 3:
this.state = 4;
// The UI is rebuilt and fully created before the data is shown.
Common.WaitFor("complete", ba, this, parent._ui_create(_width,_height));
this.state = 12;
return;
case 4:
this.state = 7;
// Show_Data runs after a rebuild unless a resize is flagged as in progress.
if (!parent._isresizing) {
this.state = 6;
}
break;
case 6:
this.state = 7;
Common.LogImpl("0177930247",Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_Resize  - Calling Show_Data",Colors.DarkGray);
Common.WaitFor("complete", ba, this, parent._show_data());
this.state = 13;
return;
case 7:
this.state = 8;
break;
case 8:
this.state = 11;
// The message box, once built, is resized along with the page.
if (parent._messagebox.IsInitialized()) {
this.state = 10;
}
break;
case 10:
this.state = 11;
parent._messagebox._resize(_width,_height);
break;
case 11:
this.state = -1;
// Stores height > width, the opposite sense of the test above, and clears the pending flag.
parent._isportrait = _height > _width;
parent._isresizing = false;
break;
case 12:
this.state = 4;
_rc = (Boolean) result[0];
break;
case 13:
this.state = 7;
_rc = (Boolean) result[0];
break;
}
}
}
}
    public cmsgbox msgBox = null;
    public b4xpages pageManager = null;

/**
 * Starts Check4Close; Exit_Routine waits for it on a user close.
 */
public Common.ResumableSubWrapper  _check4close() throws Exception{
ResumableSub_Check4Close rsub = new ResumableSub_Check4Close(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
    /**
     * Called when about to leave the FW prize funds page.
     * Checks that all the FW type prize funds have been saved before leaving.
     * Completes with true if the page may close, otherwise false.
     */
    public static class ResumableSub_Check4Close extends BA.ResumableSub {
        public ResumableSub_Check4Close(pprizefund parent) {
            this.parent = parent;
        }
        int limit11;
        int limit6;
        int step11;
        int step6;
        pprizefund parent;
        pfwentries _fwentries = null;
        int _i = 0;
        anywheresoftware.b4a.objects.collections.List _processedids = null;
        long _fwtypeidsaved = 0L;
        int _msgboxresult = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        // The entries page is fetched first because both closing paths set its
                        // colour and loaded flags.
                        _fwentries = (pfwentries)(parent._pagemanager._getpage(ba, parent._bbsglobals._define_pagename_fwentries));

                        break;
                    case 1:
                        // Without generation in progress both loops are skipped and the sub
                        // completes with true without closing the page itself.
                        state = 29;
                        if (parent._bbsglobals._gfwprizefund_calledbygenerate == true) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        _i = (int) (0);
                        _processedids = new anywheresoftware.b4a.objects.collections.List();
                        _processedids.Initialize();
                        break;
                    case 4:
                        state = 11;
                        this.step6 = 1;
                        // The first pass collects every saved id above 0, the types already saved,
                        // into _processedids.
                        this.limit6 = parent._bbsglobals._gfwprizefund_fwtypeidssaved.getSize()-1;
                        _i = (int) (0);
                        state = 33;
                        break;
                    case 6:
                        state = 7;

                        break;
                    case 7:
                        state = 10;
                        if ((double)(anywheresoftware.b4a.BA.ObjectToNumber(parent._bbsglobals._gfwprizefund_fwtypeidssaved .Get(_i)))>0) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        _processedids.Add(parent._bbsglobals._gfwprizefund_fwtypeidssaved .Get(_i));
                        break;
                    case 10:
                        state = 34;
                        break;
                    case 11:
                        state = 28;
                        this.step11 = 1;
                        // The second pass stops at the first -1, a type not saved yet.
                        this.limit11 = parent._bbsglobals._gfwprizefund_fwtypeidssaved.getSize()-1;
                        _i = (int) (0);
                        state = 35;
                        break;
                    case 13:
                        state = 14;
                        _fwtypeidsaved = anywheresoftware.b4a.BA.ObjectToLongNumber(parent._bbsglobals._gfwprizefund_fwtypeidssaved.Get(_i));
                        break;
                    case 14:
                        state = 27;
                        if (_fwtypeidsaved==-1) {
                            state = 16;
                        }
                        break;
                    case 16:
                        state = 17;

                        break;
                    case 17:
                        state = 26;
                        if (parent._bbsglobals._gfwprizefund_calledbygenerate == true) {
                            state = 19;
                        }
                        break;
                    case 19:
                        state = 20;
                        // A positive answer ends generation: the type id list is cut down to the
                        // saved types, generation is switched off, the entries page is told its
                        // data is loaded and this page closes with true; any other answer keeps
                        // the page open with false.
                        parent.__c.WaitFor("complete", ba, this, (parent.msgBox.show("Not All the Prize Funds have been saved\nGenerated will be terminated.\n\nAre your sure you want to terminate?","Generation PrizeFund Setting","Yes","","No",parent.__c.Null,true)));
                        state = 37;
                        return;
                    case 37:
                        state = 20;
                        _msgboxresult = (Integer) result[0];
                        ;
                        break;
                    case 20:
                        state = 25;
                        if (_msgboxresult==parent.__c.DialogResponse.POSITIVE) {
                            state = 22;
                        }
                        else {
                            state = 24;
                        }
                        break;
                    case 22:
                        state = 25;
                        parent.fundsHelper.refresh();
                        parent._bbsglobals._gfwprizefund_calledbygenerate  = false;
                        parent._bbsglobals._gfwprizefund_fwtypeids.Clear();
                        parent._bbsglobals._gfwprizefund_fwtypeids.AddAll(_processedids);
                        _fwentries.colorsHelper = false;
                        _fwentries.dataLoaded  = true;
                        parent._pagemanager._closepage(ba, parent);
                        parent.__c.ReturnFromResumableSub(this,true);
                        return;
                    case 24:
                        state = 25;
                        parent.__c.ReturnFromResumableSub(this,false);
                        return;
                    case 25:
                        state = 26;
                        break;
                    case 26:
                        state = 27;
                        // Reached from the unsaved-type check when generation is not flagged; the
                        // user is told every fund must be saved and the sub completes with false.
                        parent.__c.WaitFor("complete", ba, this, (parent.msgBox.showMessage("ALL the different Prize Funds Must be Saved before leaving","Set Prize Funds")));
                        state = 38;
                        return;
                    case 38:
                        state = 27;
                        _msgboxresult = (Integer) result[0];
                        ;
                        parent.__c.ReturnFromResumableSub(this,false);
                        return;
                    case 27:
                        state = 36;
                        break;
                    case 28:
                        state = 29;
                        break;
                    case 29:
                        state = 32;
                        if (parent._bbsglobals._gfwprizefund_calledbygenerate == true) {
                            state = 31;
                        }
                        break;
                    case 31:
                        state = 32;
                        // Every type saved: generation ends, the entries page gets colorsHelper
                        // true rather than false, and the page closes before the sub completes
                        // with true.
                        parent._bbsglobals._gfwprizefund_calledbygenerate  = false;
                        parent.fundsHelper.refresh();
                        _fwentries.colorsHelper = true;
                        _fwentries.dataLoaded  = true;
                        parent._pagemanager._closepage(ba, parent);
                        break;
                    case 32:
                        state = -1;
                        parent.__c.ReturnFromResumableSub(this,true);
                        return;
                    case 33:
                        state = 11;
                        if ((step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6)) state = 6;
                        break;
                    case 34:
                        state = 33;
                        _i = ((int)(0 + _i + step6));
                        break;
                    case 35:
                        state = 28;
                        if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) state = 13;
                        break;
                    case 36:
                        state = 35;
                        _i = ((int)(0 + _i + step11));
                        break;
                }
            }
        }
    }
    public cnumerickeypad numberKeypad = null;
// A pay-losers label: the players cut (those before the cut less those it keeps) times the amount
// paid to each loser gives the losers total.
public String  _clpf_field_ondone(LabelWrapper _l,String _oldvalue) throws Exception{
_tcuttocalcfields _calc = (_tcuttocalcfields) _l.getTag();
// Example: 40 players before a cut to 20, with 5 paid to each loser, gives 20 × 5 = 100 in the
// total label.
double _losers = cgenfuncs._todecimal(ba,_calc.NumberPlayers.getText())-cgenfuncs._todecimal(ba,_calc.MinusPlayers.getText());
_calc.OutputTotalTo.setText(BA.ObjectToCharSequence(cgenfuncs.formatPayLosers(ba,_losers*cgenfuncs._todecimal(ba,_l.getText()),Common.True)));
return "";
}
/**
 * Starts the CLPF_Cut_Field check for an edited cut-to value; nothing waits for it.
 */
public void  _clpf_cut_field_ondone(anywheresoftware.b4a.objects.LabelWrapper _field,String _previousvalue) throws Exception{
ResumableSub_CLPF_Cut_Field_OnDone rsub = new ResumableSub_CLPF_Cut_Field_OnDone(this,_field,_previousvalue);
rsub.resume(ba, null);
}
    public static class ResumableSub_CLPF_Cut_Field_OnDone extends BA.ResumableSub {
        public ResumableSub_CLPF_Cut_Field_OnDone(com.TorviRo.BBS.pprizefund parent,anywheresoftware.b4a.objects.LabelWrapper _field,String _previousvalue) {
            this.parent = parent;
            this._field = _field;
            this._previousvalue = _previousvalue;
        }
        com.TorviRo.BBS.pprizefund parent;
        anywheresoftware.b4a.objects.LabelWrapper _field;
        String _previousvalue;
        int _totalentries = 0;
        int _teams = 0;
        int _cutnumber = 0;
        boolean _iscuttofield = false;
        boolean _errorteams = false;
        boolean _errorplayers = false;
        boolean _errorcutgame = false;
        pprizefund._tcuttofields _cuttofield = null;
        LabelWrapper _whichfield = null;
        pprizefund._tcuttofields[] group13;
        int index13;
        int groupLen13;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            // Validates the edited cut-to field against the number of entries
            while (true) {
                switch (state) {
                    case -1:
                        return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
if (!parent.__c .IsNumber(_field.getText())) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 _field.setText(BA.ObjectToCharSequence(_previousvalue));
if (true) return;

case 4:
this.state = 5;
// The limit starts at the entered players, with teams as half: 40 players allow a cut of up to 40
// players or 20 teams.
_totalentries = (int) (Double.parseDouble(parent._ssp_numberplayers.getText()));
_teams = (int) (_totalentries/(double)2);
_cutnumber = (int) (0);
_iscuttofield = parent.__c .False;
_errorteams = parent.__c .False;
_errorplayers = parent.__c .False;
_errorcutgame = parent.__c .False;
parent.__c .LogImpl("0178520080",("Field Value:"+parent.__c .SmartStringFormatter("",(Object)(_field.getText()))),0);
if (true) break;

case 5:
// iterate over all cut-to field groups
this.state = 15;
// Walks the rows above the edited one; each numeric cut-to becomes the new limit, so the limit is
// the nearest earlier cut: with cuts to 20 and 8, editing row 3 checks against 8 players or 4
// teams.
group13 = parent._cuttofields;
index13 = 0;
groupLen13 = group13.length;
this.state = 69;
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 11;
// A match with the row's CutTo label identifies the edited row and ends the walk before its own
// value becomes the limit.
if (_field.equals((Object)(_cuttofield.CutTo))) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent.__c .LogImpl("0178520084",("Found CutTo Field"),0);
_iscuttofield = parent.__c .True;
// leave the loop
this.state = 15;
if (true) break;

case 11:
this.state = 14;
if (parent.__c .IsNumber(_cuttofield.CutTo.getText())) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_totalentries = (int) (Double.parseDouble(_cuttofield.CutTo.getText()));
_teams = (int) (_totalentries/(double)2);
if (true) break;

case 14:
this.state = 70;
;
 if (true) break;

case 15:
this.state = 18;
if (parent.__c .IsNumber(_field.getText())==parent.__c .False) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
_field.setText(BA.ObjectToCharSequence(_previousvalue));
if (true) return;

case 18:
this.state = 19;
;
_cutnumber = (int) (Double.parseDouble(_field.getText()));
parent.__c .LogImpl("0178520102",("MaxCuts:"+parent.__c .SmartStringFormatter("",(Object)(_totalentries))),0);
if (true) break;

case 19:
this.state = 57;
if (_iscuttofield) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 51;
// Cuts by players compare the number with the player or team limit; otherwise the value is a game
// score, which must lie between 1 and 275, except for doubles teams, which are not checked.
if (parent.options._isoption_cutsbyplayers()) {
this.state = 24;
}else {
this.state = 40;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 38;
if (parent.fwtRecord._issubtype_doublesteam()) { 
this.state = 27;
}else {
this.state = 33;
}if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 31;
if (_cutnumber>_teams) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
_errorteams = parent.__c .True;
if (true) break;

case 31:
this.state = 38;
;
 if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 37;
if (_cutnumber>_totalentries) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
_errorplayers = parent.__c .True;
if (true) break;

case 37:
this.state = 38;
;
 if (true) break;

case 38:
this.state = 51;
;
 if (true) break;

case 40:
this.state = 41;
if (true) break;

case 41:
this.state = 50;
if (parent.options._issubtype_doublesteam()) {
this.state = 43;
}else {
this.state = 45;
}if (true) break;

case 43:
this.state = 50;
if (true) break;

case 45:
this.state = 46;
if (true) break;

case 46:
this.state = 49;
if (_cutnumber<1 || _cutnumber>275) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
_errorcutgame = parent.__c .True;
if (true) break;

case 49:
this.state = 50;
;
 if (true) break;

case 50:
this.state = 51;
;
 if (true) break;

case 51:
this.state = 56;
if (_errorteams || _errorplayers) { 
this.state = 53;
}else if(_errorcutgame) { 
this.state = 55;
}if (true) break;

case 53:
this.state = 56;
// On error the old text comes back, the keypad entry is cleared, and after one Sleep(0) the keypad
// reopens on the same field so the user can retype.
parent._genfuncs.showMessage(ba,("Cannot cut to more "+parent.__c .SmartStringFormatter("",(Object)(_errorteams ? "Teams" : "Players"))+" than have!"),parent.__c .True,parent.__c .Gravity.CENTER,parent.__c .Colors.Red,parent.__c .Colors.White,parent.__c .True);
_field.setText(BA.ObjectToCharSequence(_previousvalue));
parent.numberKeypad.clearEntry();
parent.__c .Sleep(ba,this,0);
this.state = 71;
return;

case 71:
this.state = 56;
;
parent.numberKeypad._edit_byfield(_field);
return;

case 55:
this.state = 56;
parent._genfuncs.showMessage(ba,("Can game score must be between 1 to 275"),parent.__c .True,parent.__c .Gravity.CENTER,parent.__c .Colors.Red,parent.__c .Colors.White,parent.__c .True);
_field.setText(BA.ObjectToCharSequence(_previousvalue));
parent.numberKeypad.clearEntry();
parent.__c .Sleep(ba,this,0);
this.state = 72;
return;

case 72:
this.state = 56;
;
parent.numberKeypad._edit_byfield(_field);
return;

case 56:
this.state = 57;
;
 if (true) break;

case 57:
this.state = 68;
// After a valid change, cuts by players recompute the row's pay-losers total, found through the
// cut-to label's tag and that label's calculation tag.
if (parent.options._isoption_cutsbyplayers()) {
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
if (true) break;

case 60:
this.state = 67;
if (_field.getTag() instanceof TextView) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 63;
_whichfield = new LabelWrapper();
_whichfield = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_field.getTag())));
if (true) break;

case 63:
this.state = 66;
if (_whichfield.getTag() instanceof pprizefund._tcuttocalcfields) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
// recalculate the linked calculation field
parent._clpf_field_ondone((anywheresoftware.b4a.objects.LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_field.getTag()))),(""));
if (true) break;

case 66:
this.state = 67;
;
 if (true) break;

case 67:
this.state = 68;
;
 if (true) break;

case 68:
this.state = -1;
;
 if (true) break;

case 69:
this.state = 15;
if (index13 < groupLen13) {
this.state = 7;
_cuttofield = group13[index13];
}if (true) break;

case 70:
this.state = 69;
index13++;
if (true) break;

                    default:
                        break;
                }
            }
        }
    }
    /**
     * Set at the end of Create_Screen once the page is laid out and shown.
     */
    public boolean screenCreated = false;

/**
 * Starts Create_Screen; UI_Create waits for it.
 */
public Common.ResumableSubWrapper  _create_screen(int _width,int _height) throws Exception{
ResumableSub_Create_Screen rsub = new ResumableSub_Create_Screen(this,_width,_height);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
    public static class ResumableSub_Create_Screen extends BA.ResumableSub {
        pprizefund parent;
        int _width;
        int _height;

        public ResumableSub_Create_Screen(pprizefund parent, int _width, int _height) {
            this.parent = parent;
            this._width = _width;
            this._height = _height;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        state = 1;
                        Common.LogImpl("0178716673", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Create_Screen  -  Width:" + Common.SmartStringFormatter("", _width)
                                + " Height:" + Common.SmartStringFormatter("", _height), -16711936);
                        // The subscription check comes first because it decides the grid size used
                        // by every later layout step.
                        parent.subscribed = cbbsglobals.subscriptions.isSubscribed(false, true);
                        continue;

                    case 1:
                        // subscribers get more pages of paying places
                        state = 6;
                        if (parent.subscribed) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;

                    case 3:
                        state = 6;
                        parent._define_maxpaying_pages = 5;
                        parent._define_maxpaying_entriesperpage = 5;
                        // 5 × 5 × 2 = 50 paying places for subscribers.
                        parent._define_maxpaying_columns = 2;
                        parent._define_maxpayingplaces = parent._define_maxpaying_pages
                                * parent._define_maxpaying_entriesperpage * parent._define_maxpaying_columns;
                        continue;

                    case 5:
                        state = 6;
                        parent._define_maxpaying_pages = 1;
                        parent._define_maxpaying_entriesperpage = 5;
                        // 1 × 5 × 2 = 10 paying places otherwise.
                        parent._define_maxpaying_columns = 2;
                        parent._define_maxpayingplaces = parent._define_maxpaying_pages
                                * parent._define_maxpaying_entriesperpage * parent._define_maxpaying_columns;
                        continue;

                    case 6:
                        state = 7;
                        parent.creating = true;
                        continue;

                    case 7:
                        state = 10;
                        // The text sizer is shared as textSizer, _textsizer and pageSetup; it is
                        // initialized here only if that has not already happened.
                        if (!parent._textsizer._initialized) {
                            state = 9;
                        }
                        continue;

                    case 9:
                        state = 10;
                        parent.textSizer._initialize(ba);
                        continue;

                    case 10:
                        state = 13;
                        if (!parent.viewMap.IsInitialized()) {
                            state = 12;
                        }
                        continue;

                    case 12:
                        state = 13;
                        parent.viewMap.Initialize();
                        continue;

                    case 13:
                        state = 14;
                        parent.viewMap.Clear();
                        parent._ssp_main_panel.setLeft(Common.DipToCurrent(0));
                        parent._ssp_main_panel.setTop(Common.DipToCurrent(0));
                        parent._ssp_main_panel.setHeight(_height);
                        parent._ssp_main_panel.setWidth(_width);
                        parent._ssp_back.setTop(Common.DipToCurrent(10));
                        parent._ssp_back.setLeft(Common.DipToCurrent(10));
                        parent._ssp_prizefund.setTop(Common.DipToCurrent(10));
                        // centre the title horizontally
                        parent._ssp_prizefund.setLeft(
                                (int) ((parent._ssp_main_panel.getWidth() - parent._ssp_prizefund.getWidth()) / 2.0));
                        parent._ssp_howto.setTop(Common.DipToCurrent(10));
                        // The help icon sits 15dip from the right edge, at the same height as the
                        // back arrow and the title.
                        parent._ssp_howto.setLeft(parent._ssp_main_panel.getWidth()
                                - (parent._ssp_howto.getWidth() + Common.DipToCurrent(15)));
                        // Backgrounds for the three switch views; they must exist before
                        // _switch_click applies them.
                        parent._mswitch_colorcutline = cgenfuncs.createColorDrawable(ba, -16776961,
                                Common.DipToCurrent(5), Common.DipToCurrent(3), -1);
                        parent._mswitch_colorpayouts = cgenfuncs.createColorDrawable(ba, -16711936,
                                Common.DipToCurrent(5), Common.DipToCurrent(3), -16777216);
                        parent._mswitch_colorqualifiers = cgenfuncs.createColorDrawable(ba, ccolors.qualifierColor,
                                Common.DipToCurrent(5), Common.DipToCurrent(3), -16777216);
                        continue;

                    case 14:
                        state = 31;
                        // Every size variant only stretches the main panel over the root;
                        // landscape is used only when the screen is not portrait and portrait is
                        // not forced.
                        if (cbbsglobals.isSmallScreen(ba)) {
                            state = 16;
                            continue;
                        }
                        state = 24;
                        continue;

                    case 16:
                        state = 17;
                        continue;

                    case 17:
                        state = 22;
                        if (cbbsglobals.isPortrait(ba)) {
                            state = 19;
                            continue;
                        }
                        state = 21;
                        continue;

                    case 19:
                        state = 22;
                        parent._create_screen_small_portrait();
                        continue;

                    case 21:
                        state = 22;
                        parent._create_screen_small_landscape();
                        continue;

                    case 22:
                        state = 31;
                        continue;

                    case 24:
                        state = 25;
                        continue;

                    case 25:
                        state = 30;
                        if (!cbbsglobals.isPortrait(ba)) {
                            if (!cbbsglobals.isPortraitForced(ba)) {
                                state = 29;
                                continue;
                            }
                        }
                        state = 27;
                        continue;

                    case 27:
                        state = 30;
                        parent._create_screen_portrait();
                        continue;

                    case 29:
                        state = 30;
                        parent._create_screen_landscape();
                        continue;

                    case 30:
                        state = 31;
                        continue;

                    case 31:
                        state = -1;
                        // The common part runs after the variant and reads the sizes it set; then
                        // the page is shown without animation.
                        parent._create_screen_common();
                        parent.creating = false;
                        parent._setpagevisible(true,false);
                        parent.screenCreated = true;
                        Common.ReturnFromResumableSub(this, true);
                        return;

                    default:
                        continue;
                }
            }
        }
    }
	/**
	 * Checked by Exit_Routine; _class_globals sets it true.
	 */
	public boolean _isactive = false;
	public cnumerickeypad _numpad = null;
	public cbbsglobals _bbsglobals = null;
	public b4xpages _manager = null;
	public IME _isblinkingon = null;

/**
 * Shared close path for the back arrow, the close request and going to the background. It returns
 * true at once when the page is inactive; otherwise it hides the keyboard and keypad and stops the
 * blinking timer before any check.
 */
public Common.ResumableSubWrapper  _exit_routine(boolean _userclose,boolean _frombackground) throws Exception{
ResumableSub_Exit_Routine rsub = new ResumableSub_Exit_Routine(this,_userclose,_frombackground);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
	// State machine for the resumable Exit_Routine sub
	public static class ResumableSub_Exit_Routine extends BA.ResumableSub {
		public ResumableSub_Exit_Routine(pprizefund parent,boolean _userclose,boolean _frombackground) {
			this.parent = parent;
			this._userclose = _userclose;
			this._frombackground = _frombackground;
		}
		pprizefund parent;
		boolean _userclose;
		boolean _frombackground;
		boolean _closeprizefund = false;
		pfwentries _fwentries = null;
		    
		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						parent.__c.ReturnFromResumableSub(this, null);return;
					case 0:
						this.state = 1;
						parent.__c.LogImpl("0179503105",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+"::Exit_Routine -  UserClose:"+parent.__c.SmartStringFormatter("",(Object)(_userclose))+"  FromBackground:"+parent.__c.SmartStringFormatter("",(Object)(_frombackground)),Colors.Red);
					// Case 0 has no break and falls into this check; several cases below fall
					// through the same way into the next step.
					case 1:
						this.state = 4;
						// Page not active: nothing to close
						if (parent._isactive==parent.__c.False) { 
							this.state = 3;
						}if (true) break;
					case 3:
						this.state = 4;
						parent.__c.ReturnFromResumableSub(this, true);return;
					case 4:
						this.state = 5;
						parent._ime.HideKeyboard(ba);
					case 5:
						this.state = 8;
						if (parent._numpad.IsInitialized()) { 
							this.state = 7;
						}if (true) break;
					case 7:
						this.state = 8;
						parent._numpad.hideKeypad();
					case 8:
						this.state = 11;
						if (parent._blinking_timer.IsInitialized()) { 
							this.state = 10;
						}if (true) break;
					case 10:
						this.state = 11;
						parent._blinking_timer.setEnabled(parent.__c.False);
					case 11:
						this.state = 24;
						if (parent._wakeuptimer.IsInitialized()) { 
							this.state = 13;
						}if (true) break;
					case 13:
						this.state = 14;
					case 14:
						this.state = 23;
						// Only a wake-up timer with a non-zero elapsed value leads to validation
						// through Get_Data with messages.
						if (parent._wakeuptimer.getElapsed()!=0L) { 
							this.state = 16;
						}if (true) break;
					case 16:
						this.state = 17;
						parent.__c.WaitFor("complete", ba, this, parent._get_data(parent.__c.True));
						this.state = 32;
						return;
					case 32:
						this.state = 17;
						_closeprizefund = (Boolean) result[0];
					case 17:
						this.state = 22;
						// A user close with a screen that failed validation completes with false
						// and the page stays; otherwise the page is hidden.
						if (_userclose && _closeprizefund==parent.__c.False) {
							this.state = 19;
						}else {
							this.state = 21;
						}if (true) break;
					case 19:
						this.state = 22;
						parent.__c.ReturnFromResumableSub(this, parent.__c.False);return;
					case 21:
						this.state = 22;
						parent._setpagevisible(parent.__c.False,parent.__c.False);
					case 22:
						this.state = 23;
					case 23:
						this.state = 24;
					case 24:
						this.state = 25;
						_fwentries = (pfwentries)(parent._manager.GetPage(ba,parent._bbsglobals._define_pagename_fwentries));
					case 25:
						this.state = 28;
						// When the entries page's _entrylist is set, it is marked loaded with the
						// colour helper off.
						if (_fwentries._entrylist) { 
							this.state = 27;
						}if (true) break;
					case 27:
						this.state = 28;
						_fwentries._colorshelper = parent.__c.False;
						_fwentries._dataloaded = parent.__c.True;
					case 28:
						this.state = 31;
						// A user close also needs every type saved, through Check4Close, whose
						// answer is returned; other closes complete with true.
						if (_userclose) { 
							this.state = 30;
						}if (true) break;
					case 30:
						this.state = 31;
						parent.__c.WaitFor("complete", ba, this, (Object)(parent._check4close()));
						this.state = 33;
						return;
					case 33:
						this.state = 31;
						_closeprizefund = (Boolean) result[0];
						parent.__c.ReturnFromResumableSub(this, _closeprizefund);return;
					case 31:
						this.state = -1;
						parent.__c.ReturnFromResumableSub(this, true);return;
					}
				}
        }
	}

/**
 * Validates the screen and copies it into fwtRecord; completes with true when valid and false at
 * the first failed check. With the argument false, most checks fail without a message.
 */
public Common.ResumableSubWrapper  _get_data(boolean _showmsg) throws Exception{
ResumableSub_Get_Data rsub = new ResumableSub_Get_Data(this,_showmsg);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
	// State for the resumable Get_Data sub
	public static class ResumableSub_Get_Data extends BA.ResumableSub {
		public ResumableSub_Get_Data(pprizefund parent,boolean _showmsg) {
			this.parent = parent;
			this._showmsg = _showmsg;
		}
		BA.IterableList group71;
		int groupLen71;
		int index71;
		int limit45;
		int limit6;
		int limit87;
		int limit9;
		int step45;
		int step6;
		int step87;
		int step9;
		int _i = 0;
		int _foundzero = 0;
		List _payouts = null;
		String _payout = "";
		String _entry1 = "";
		String _entry2 = "";
		int _msgboxresult = 0;
		List _cutlinelist = null;
		_tcuttofields _cuttofields = null;
		cfwtrecord._tfwcutline _clentry = null;
		cfwtrecord._ttournament_qualifierentry _tournament_qualifier = null;
		int _numpayouts = 0;
		int _numplayers = 0;
		int _numteams = 0;
		pprizefund parent;
		boolean _showmsg;
BA.IterableList groupQualifiers;
int groupLenQualifiers;
int indexQualifiers;
int limitCutFields;
int limitPayoutLabels;
int limitNumPayouts;
int limitPayouts;
int stepCutFields;
int stepPayoutLabels;
int stepNumPayouts;
int stepPayouts;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_i = 0;
// -1 means no empty prize has been met yet.
_foundzero = -1;
_payouts = new List();
_payout = "";
_payouts.Initialize();
break;

case 1:
// loop over the payout labels
this.state = 4;
stepPayoutLabels = 1;
limitPayoutLabels = parent.prizeLabels.length-1;
_i = 0;
this.state = 108;
break;

case 3:
this.state = 109;
// Each prize label's text is stored as its decimal value, so the payout list keeps one entry per
// label, zeros included.
_payouts.Add((Object)(parent._genfuncs._todecimal(ba,parent.prizeLabels[_i].getText())));
break;

case 4:
// loop over the collected payouts
this.state = 18;
stepPayouts = 1;
limitPayouts = _payouts.getSize()-1;
_i = 0;
this.state = 110;
break;

case 6:
this.state = 7;
_payout = BA.ObjectToString(_payouts.Get(_i));
_payout = _payout.trim();
break;

case 7:
this.state = 10;
// A prize counts as zero when its text is empty or equals the text of 0; the index of the last
// such prize is kept.
if (_payout.length()==0 || (Common.IsNumber(_payout) && _payout.equals(BA.NumberToString(0)))) {
this.state = 9;
}
break;

case 9:
// remember the zero entry and go on with the next payout
this.state = 10;
_foundzero = _i;
this.state = 111;
break;

case 10:
// a non-zero payout after a zero one
this.state = 17;
// A paid prize after an empty one is a gap: [100, 0, 50] fails at the third entry, while [100, 50,
// 0, 0] passes.
if (_foundzero!=-1) {
this.state = 12;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 16;
if (_showmsg) {
this.state = 15;
}
break;

case 15:
this.state = 16;
_entry1 = parent.prizeLabels[_foundzero].getText();
_entry2 = parent.prizeLabels[_i].getText();
_entry1 = _entry1.replace(":","");
_entry2 = _entry2.replace(":","");
Common.WaitFor("complete", ba, this, parent._messagebox._showasync("Prize entry "+_entry1+" is Zero and entry "+_entry2+" is not.\n\n Prize fund cannot contain zero prizes in middle","Prize Fund Entries Invalid"));
this.state = 112;
return;

case 16:
this.state = 17;
Common.ReturnFromResumableSub(this, false);
return;

case 17:
this.state = 111;
break;

case 18:
this.state = 25;
// All of the per-game fund must be placed: any remainder, positive or negative, fails.
if (parent._genfuncs._todecimal(ba,parent._getunallocatedmoney())!=0L) {
this.state = 20;
}
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 24;
if (_showmsg) {
this.state = 23;
}
break;

case 23:
this.state = 24;
Common.WaitFor("complete", ba, this, parent._messagebox._showasync("Prize fund money not completly allocated properly","Prize Fund Invalid"));
this.state = 113;
return;

case 24:
this.state = 25;
Common.ReturnFromResumableSub(this, false);
return;

case 25:
this.state = 26;
// The record's payout list is cleared and refilled in place with the new values.
parent.fwtRecord.getPayoutList().Clear();
parent.fwtRecord.getPayoutList().AddAll(_payouts);
parent.fwtRecord.setAdminFees((int) (parent._genfuncs._todecimal(ba,parent._ssp_adminfees.getText())));
parent.fwtRecord.setAddOnMoney((int) (parent._genfuncs._todecimal(ba,parent._ssp_addonmoney.getText())));
parent.fwtRecord.setTournamentMoney((int) (parent._genfuncs._todecimal(ba,parent._ssp_tournamentmoney.getText())));
break;

case 26:
this.state = 29;
if (parent._ssp_prizespecial_dd.getVisible()) {
this.state = 28;
}
break;

case 28:
this.state = 29;
// The special prize selection is read from appColors, the dropdown built as the special prize
// list.
parent._setprizespecialdd(parent.appColors._getselection());
parent.fwtRecord.setPrizeSpecial((int) (parent._genfuncs._todecimal(ba,parent._ssp_prizespecial.getText())));
break;

case 29:
this.state = 30;
_cutlinelist = new List();
_cutlinelist.Initialize();
_cutlinelist.Clear();
break;

case 30:
// loop over the cut-line fields
this.state = 37;
stepCutFields = 1;
limitCutFields = parent.cutFields.length-1;
_i = 0;
this.state = 114;
break;

case 32:
this.state = 33;
_cuttofields = parent.cutFields[_i];
break;

case 33:
this.state = 36;
// Rows whose cut-to is hidden or disabled are not saved, so the cut list holds only the shown
// cuts, in row order.
if (!_cuttofields.CutTo.getVisible() || !_cuttofields.CutTo.getEnabled()) {
this.state = 35;
}
break;

case 35:
// skip hidden or disabled cut-line fields
this.state = 36;
this.state = 115;
break;

case 36:
this.state = 115;
_clentry = new cfwtrecord._tfwcutline();
_clentry.Initialize();
_clentry.CutTo = (int) (parent._genfuncs._tointeger(ba,_cuttofields.CutTo.getText()));
_clentry.NumberGames = 1;
_clentry.AfterGame = (int) (parent._genfuncs._tointeger(ba,_cuttofields.AfterGame.getText()));
// The pay-losers amount is stored as a whole number.
_clentry.PayLosers = (long) parent._genfuncs._todecimal(ba,_cuttofields.LosersPaid.getText());
_cutlinelist.Add((Object)(_clentry));
break;

case 37:
this.state = 38;
parent.fwtRecord.setCutLines(_cutlinelist);
break;

case 38:
this.state = 43;
// A non-numeric high series cut line is stored as 0.
if (Common.IsNumber(parent._ssp_highseriescutline_cutline.getText())) {
this.state = 40;
break;
}
this.state = 42;
break;

case 40:
this.state = 43;
parent.fwtRecord.setHighSeriesCutLine((int) (Double.parseDouble(parent._ssp_highseriescutline_cutline.getText())));
break;

case 42:
this.state = 43;
parent.fwtRecord.setHighSeriesCutLine(0);
break;

case 43:
this.state = 50;
// A record with qualifiers and no cut line fails this check.
if (!parent.fwtRecord.hasCutLine() && parent.fwtRecord.getQualifierCount()>0) {
this.state = 45;
}
break;

case 45:
this.state = 46;
break;

case 46:
this.state = 49;
if (_showmsg) {
this.state = 48;
}
break;

case 48:
this.state = 49;
Common.WaitFor("complete", ba, this, parent._messagebox._showasync("Qualifer requries a Cut-Line to be set","Prize Fund Invalid"));
this.state = 116;
return;

case 49:
this.state = 50;
Common.ReturnFromResumableSub(this, false);
return;

case 50:
this.state = 72;
if (parent.fwtRecord._istype_tournament()) {
this.state = 52;
}
break;

case 52:
this.state = 53;
break;

case 53:
// loop over the tournament qualifier entries
this.state = 71;
groupQualifiers = parent.fwtRecord._get_tournament_qualifierentries();
indexQualifiers = 0;
groupLenQualifiers = groupQualifiers.getSize();
this.state = 117;
break;

case 55:
this.state = 56;
break;

case 56:
this.state = 63;
// Each qualifier must advance at least one player and no more than entered: 0 fails, and 12 of 10
// fails.
if (_tournament_qualifier.PlayersAdvancing==0) {
this.state = 58;
}
break;

case 58:
this.state = 59;
break;

case 59:
this.state = 62;
if (_showmsg) {
this.state = 61;
}
break;

case 61:
this.state = 62;
Common.WaitFor("complete", ba, this, parent._messagebox._showasync("Players Advancing NOT set in Qualifier","Prize Fund Invalid"));
this.state = 119;
return;

case 62:
this.state = 63;
Common.ReturnFromResumableSub(this, false);
return;

case 63:
this.state = 70;
if (_tournament_qualifier.PlayersAdvancing>_tournament_qualifier.NumberEntries) {
this.state = 65;
}
break;

case 65:
this.state = 66;
break;

case 66:
this.state = 69;
if (_showmsg) {
this.state = 68;
}
break;

case 68:
this.state = 69;
Common.WaitFor("complete", ba, this, parent._messagebox._showasync("Cannot Advance more players than there are Entered","Prize Fund Invalid"));
this.state = 120;
return;

case 69:
this.state = 70;
Common.ReturnFromResumableSub(this, false);
return;

case 70:
this.state = 118;
break;

case 71:
this.state = 72;
break;

case 72:
this.state = 73;
_numpayouts = 0;
break;

case 73:
// count the payouts up to the first empty or zero one
this.state = 80;
// Counts paid places up to the first empty or zero prize: [100, 60, 0, 40] counts 2.
stepNumPayouts = 1;
limitNumPayouts = _payouts.getSize()-1;
_numpayouts = 0;
this.state = 121;
break;

case 75:
this.state = 76;
_payout = BA.ObjectToString(_payouts.Get(_numpayouts));
_payout = _payout.trim();
break;

case 76:
this.state = 79;
if (_payout.length()==0 || (Common.IsNumber(_payout) && _payout.equals(BA.NumberToString(0)))) {
this.state = 78;
}
break;

case 78:
this.state = 79;
this.state = 80;
break;

case 79:
this.state = 122;
break;

case 80:
this.state = 107;
// Eliminator types limit the paid places by the last cut-to; other types by teams for doubles
// teams, or by players otherwise.
if (!parent.fwtRecord._issubtype_eliminator() && !parent.fwtRecord._isoption_processaseliminator() && !parent.fwtRecord._istournament_eliminatorfinals()) {
this.state = 92;
break;
}
this.state = 82;
break;

case 82:
this.state = 83;
break;

case 83:
this.state = 90;
if (_cutlinelist.getSize()>0) {
this.state = 85;
}
break;

case 85:
this.state = 86;
_clentry = (cfwtrecord._tfwcutline)(_cutlinelist.Get(_cutlinelist.getSize()-1));
break;

case 86:
this.state = 89;
// With a last cut to 8, nine paid places fail; with no cuts saved this check is skipped.
if (_numpayouts>_clentry.CutTo) {
this.state = 88;
}
break;

case 88:
this.state = 89;
Common.WaitFor("complete", ba, this, parent._messagebox._showasync("Number of payouts greater than last cut-to","Prize Fund Invalid"));
this.state = 123;
return;

case 89:
this.state = 90;
break;

case 90:
this.state = 107;
break;

case 92:
this.state = 93;
_numplayers = (int) (parent._genfuncs._tointeger(ba,parent._ssp_numberplayers.getText()));
_numteams = (int) (parent._genfuncs._tointeger(ba,parent._ssp_numberteams.getText()));
break;

case 93:
this.state = 106;
if (parent.options._issubtype_doublesteam()) {
this.state = 95;
break;
}
this.state = 101;
break;

case 95:
this.state = 96;
break;

case 96:
this.state = 99;
// With 20 teams, 21 paid places fail.
if (_numpayouts>_numteams) {
this.state = 98;
}
break;

case 98:
this.state = 99;
Common.WaitFor("complete", ba, this, parent._messagebox._showasync("Number of payouts greater than number of teams","Prize Fund Invalid"));
this.state = 124;
return;

case 99:
this.state = 106;
break;

case 101:
this.state = 102;
break;

case 102:
this.state = 105;
if (_numpayouts>_numplayers) {
this.state = 104;
}
break;

case 104:
this.state = 105;
Common.WaitFor("complete", ba, this, parent._messagebox._showasync("Number of payouts greater than number of players","Prize Fund Invalid"));
this.state = 125;
return;

case 105:
this.state = 106;
break;

case 106:
this.state = 107;
break;

case 107:
this.state = -1;
Common.ReturnFromResumableSub(this, true);
return;

case 108:
this.state = 4;
if (stepPayoutLabels > 0 && _i <= limitPayoutLabels || stepPayoutLabels < 0 && _i >= limitPayoutLabels) {
this.state = 3;
}
break;

case 109:
this.state = 108;
_i += stepPayoutLabels;
break;

case 110:
this.state = 18;
if (stepPayouts > 0 && _i <= limitPayouts || stepPayouts < 0 && _i >= limitPayouts) {
this.state = 6;
}
break;

case 111:
this.state = 110;
_i += stepPayouts;
break;

case 112:
this.state = 16;
_msgboxresult = (Integer) result[0];
break;

case 113:
this.state = 24;
_msgboxresult = (Integer) result[0];
break;

case 114:
this.state = 37;
if (stepCutFields > 0 && _i <= limitCutFields || stepCutFields < 0 && _i >= limitCutFields) {
this.state = 32;
}
break;

case 115:
this.state = 114;
_i += stepCutFields;
break;

case 116:
this.state = 49;
_msgboxresult = (Integer) result[0];
break;

case 117:
this.state = 71;
if (indexQualifiers < groupLenQualifiers) {
this.state = 55;
_tournament_qualifier = (cfwtrecord._ttournament_qualifierentry) groupQualifiers.Get(indexQualifiers);
}
break;

case 118:
this.state = 117;
indexQualifiers++;
break;

case 119:
this.state = 62;
_msgboxresult = (Integer) result[0];
break;

case 120:
this.state = 69;
_msgboxresult = (Integer) result[0];
break;

case 121:
this.state = 80;
if (stepNumPayouts > 0 && _numpayouts <= limitNumPayouts || stepNumPayouts < 0 && _numpayouts >= limitNumPayouts) {
this.state = 75;
}
break;

case 122:
this.state = 121;
_numpayouts += stepNumPayouts;
break;

// These three count checks show their message whether or not messages were asked for, then
// complete with false.
case 123:
this.state = 89;
_msgboxresult = (Integer) result[0];
Common.ReturnFromResumableSub(this, false);
return;

case 124:
this.state = 99;
_msgboxresult = (Integer) result[0];
Common.ReturnFromResumableSub(this, false);
return;

case 125:
this.state = 105;
_msgboxresult = (Integer) result[0];
Common.ReturnFromResumableSub(this, false);
return;

default:
break;
            }
        }
    }
	}
public cgenfuncs _genfuncs = null;
public com.TorviRo.BBS.b4xpages _pagemanager = null;

/**
 * Save flow: Get_Data validates the screen and writes it into fwtRecord, and an invalid screen
 * stops here. Outside generation it stores the record and may offer to close; during generation it
 * marks the shown type as saved and moves on to the next unsaved type, or stores the record when
 * none is left.
 */
public static class ResumableSub_SavePrizeFund extends BA.ResumableSub {
    public ResumableSub_SavePrizeFund(com.TorviRo.BBS.pprizefund parent,boolean _xshowmsg,boolean _xshownext) {
        this.parent = parent;
        this._xshowmsg = _xshowmsg;
        this._xshownext = _xshownext;
    }
    com.TorviRo.BBS.pprizefund parent;
    boolean _xshowmsg;
    boolean _xshownext;
    int limit25;
    int limit32;
    int step25;
    int step32;
    boolean _rc = false;
    boolean _c4c = false;
    int _msgrc = 0;
    int _i = 0;
    long _fwtypeidsaved = 0L;
    Object _nothing = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
                    return;

                case 0:
this.state = 1;
parent.__c.LogImpl("0180813825",parent.__c.SmartStringFormatter("",parent._define_pagename)+"::SaveButton",0);
parent.__c.LogImpl("0180813827",parent.__c.SmartStringFormatter("",parent._define_pagename)+"::SaveButton - Calling Get_Data",0);
parent.__c.WaitFor("complete", ba, this, parent._get_data(parent.__c.True));
this.state = 51;
return;
case 51:
this.state = 1;
_rc = (Boolean) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (_rc==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
if (true) break;

case 4:
this.state = 5;
;
if (true) break;

case 5:
this.state = 50;
// A selector with no valid type shows a load error instead of saving.
if (parent._fwtypeselector.IsValid()==parent.__c.True) {
this.state = 6;
}else {
this.state = 49;
}if (true) break;

case 6:
this.state = 7;
parent.__c.LogImpl("0180813836",parent.__c.SmartStringFormatter("",parent._define_pagename)+"::SaveButton - Calling Show_Data",0);
// Redraws from the record just written; not waited for.
parent._show_data();
 if (true) break;

case 7:
this.state = 21;
if (parent._bbsglobals._gfwprizefund_calledbygenerate==parent.__c.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.__c.WaitFor("complete", ba, this, parent._savefundasync());
this.state = 52;
return;
case 52:
this.state = 10;
_c4c = (Boolean) result[0];
;
if (true) break;

case 10:
this.state = 13;
if (_xshowmsg==parent.__c.True) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent._genfuncs.showSaveMessage(ba);
 if (true) break;

case 13:
this.state = 20;
// Only a successful store with messages on asks whether to close; a result of 1 closes the page.
if (_c4c==parent.__c.True && _xshowmsg==parent.__c.True) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._messagebox.showMessage("Prize Fund Saved"+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("","\t")+"Close Prize Fund?","Close Prize Fund","No","","Yes","prizefund.png",parent.__c.True)));
this.state = 53;
return;
case 53:
this.state = 16;
_msgrc = (Integer) result[0];
;
if (true) break;

case 16:
this.state = 19;
if (_msgrc==1) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
parent._pagemanager._closepage(ba,parent);
if (true) return ;
 if (true) break;

case 19:
this.state = 20;
;
 if (true) break;

case 20:
this.state = 21;
if (true) return ;
 if (true) break;

case 21:
this.state = 22;
_i = 0;
if (true) break;

case 22:
// mark the currently selected type as saved
this.state = 29;
this.step25 = 1;
this.limit25 = parent._bbsglobals._gfwprizefund_fwtypeids.getSize()-1;
_i = (int) (0) ;
this.state = 54;
if (true) break;

case 54:
this.state = 29;
if ((this.step25 > 0 && _i <= this.limit25) || (this.step25 < 0 && _i >= this.limit25)) this.state = 24;
if (true) break;

case 55:
this.state = 54;
_i = ((int)(0 + _i + this.step25)) ;
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 28;
// The selected type's id is written into the saved list at the index it has in the type id list,
// and the search stops at the first match.
if (parent._fwtypeselector.getSelectedTypeId()==BA.ObjectToNumber(parent._bbsglobals._gfwprizefund_fwtypeids.Get(_i))) {
this.state = 27;
}if (true) break;

case 27:
this.state = 29;
parent._bbsglobals._gfwprizefund_fwtypeidssaved.Set(_i,(Object)(parent._fwtypeselector.getSelectedTypeId()));
 if (true) break;

case 28:
this.state = 55;
;
 if (true) break;

case 29:
this.state = 30;
;
parent._fwtypedropdown.itemHeight(parent.__c.True);
if (true) break;

case 30:
// look for the first type that has not been saved yet
this.state = 47;
this.step32 = 1;
this.limit32 = parent._bbsglobals._gfwprizefund_fwtypeidssaved.getSize()-1;
_i = (int) (0) ;
this.state = 56;
if (true) break;

case 56:
this.state = 47;
if ((this.step32 > 0 && _i <= this.limit32) || (this.step32 < 0 && _i >= this.limit32)) this.state = 32;
if (true) break;

case 57:
this.state = 56;
_i = ((int)(0 + _i + this.step32)) ;
if (true) break;

case 32:
this.state = 33;
_fwtypeidsaved = BA.ObjectToLongNumber(parent._bbsglobals._gfwprizefund_fwtypeidssaved.Get(_i));
 if (true) break;

case 33:
this.state = 46;
// The first -1 entry is the next type to do: the current record is stored without waiting, and
// that type is selected after one Sleep(0).
if (_fwtypeidsaved==-1) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
parent._savefundasync();
parent._genfuncs.showSaveMessage(ba);
if (true) break;

case 36:
this.state = 39;
if (_xshownext==parent.__c.True) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Selecting NEXT unsaved Prize Fund"),parent.__c.False);
 if (true) break;

case 39:
this.state = 40;
;
// Selects the next unsaved type in the list by its index.
parent._fwtypedropdown.selectItem(_i);
parent.__c.LogImpl("0180813899","Selecting:"+parent._fwtypedropdown.selectedText(),0);
parent.__c.Sleep(ba,this,(int) (0));
this.state = 58;
return;
case 58:
this.state = 40;
;
if (true) break;

case 40:
this.state = 45;
if (parent._bbsglobals._gfwprizefund_calledbygenerate==parent.__c.True && parent._bbsglobals._gfwprizefund_fwtypeids.getSize()>0) { 
this.state = 42;
}else {
this.state = 44;
}if (true) break;

case 42:
this.state = 45;
parent._fwtypedropdown.itemHeight(parent.__c.False);
 if (true) break;

case 44:
this.state = 45;
parent._fwtypedropdown.itemHeight(parent.__c.True);
 if (true) break;

case 45:
this.state = 46;
if (true) return ;
 if (true) break;

case 46:
this.state = 57;
;
 if (true) break;

case 47:
// No unsaved type is left: the record is stored and waited for.
this.state = 50;
parent._genfuncs.showSaveMessage(ba);
parent.__c.WaitFor("complete", ba, this, parent._savefundasync());
this.state = 59;
return;
case 59:
this.state = 50;
_nothing = result[0];
;
 if (true) break;

case 49:
this.state = 50;
parent._genfuncs.showLoadError(ba);
 if (true) break;

case 50:
this.state = -1;
;
 if (true) break;
}
        }
    }
}
/**
 * Fills every label from fwtRecord, here called options: the entry summary, money totals, prize
 * list, the cuts or their absence, the special prize and the paying places. It then sets the
 * available fund, scrolls to the top and completes with true.
 */
public static class ResumableSub_Show_Data extends BA.ResumableSub {
    public ResumableSub_Show_Data(com.TorviRo.BBS.pprizefund parent) {
        this.parent = parent;
    }
    com.TorviRo.BBS.pprizefund parent;
    int limit114;
    int limit150;
    int limit157;
    int limit42;
    int limit96;
    int step114;
    int step150;
    int step157;
    int step42;
    int step96;
    int _totalentries = 0;
    com.TorviRo.BBS.cplayerrecord _playerrecord = null;
    List _players = null;
    int _males = 0;
    int _females = 0;
    com.TorviRo.BBS.cplayerrecord._tplayerentry _playerentry = null;
    int _i = 0;
    List _prizefund = null;
    com.TorviRo.BBS.pprizefund._tcuttofields _cuttofields = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent.__c.LogImpl("0181010433",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+"::Show_Data",parent.__c.Colors.Blue);
_totalentries = 0;
_playerrecord = cbbsglobals.playerRecord;
if (true) break;

case 1:
this.state = 12;
// Tournaments have no entry fee and leave the entry count at 0; the qualifiers list shows unless
// the app is in qualifier mode.
if (parent.options._istype_tournament()) {
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
parent._ssp_entryfee.setEnabled(parent.__c.False);
parent._ssp_entryfee.setVisible(parent.__c.False);
parent._ssp_entryfee_tag.setEnabled(parent.__c.False);
parent._ssp_entryfee_tag.setVisible(parent.__c.False);
 if (true) break;

case 4:
this.state = 9;
if (cbbsglobals.isQualifierMode(ba)) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._ssp_tournaments_qualifiers_panel.setVisible(parent.__c.False);
parent._ssp_tournaments_qualifiers_panel.setEnabled(parent.__c.False);
 if (true) break;

case 8:
this.state = 9;
parent._ssp_tournaments_qualifiers_panel.setVisible(parent.__c.True);
parent._ssp_tournaments_qualifiers_panel.setEnabled(parent.__c.True);
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
parent._ssp_tournaments_qualifiers_panel.setVisible(parent.__c.False);
parent._ssp_tournaments_qualifiers_panel.setEnabled(parent.__c.False);
parent._ssp_entryfee.setEnabled(parent.__c.True);
parent._ssp_entryfee.setVisible(parent.__c.True);
parent._ssp_entryfee_tag.setEnabled(parent.__c.True);
parent._ssp_entryfee_tag.setVisible(parent.__c.True);
// Entries are counted for this type's fee and team count.
_totalentries = (int) (_playerrecord.getEntryCount(parent.options.getEntryFee(),parent.options.getTeamCount()));
parent._ssp_numbergames.setText(BA.ObjectToCharSequence(parent.options.getGameCount()));
parent._ssp_entryfee.setText(BA.ObjectToCharSequence(parent.options.getFeeText(parent.__c.True)));
parent._ssp_numberplayers.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_totalentries,1,0)));
 if (true) break;

case 12:
this.state = 39;
// The team count is shown only for doubles teams.
if (!parent.options._issubtype_doublesteam()) {
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 39;
parent._ssp_numberteams_tag.setVisible(parent.__c.False);
parent._ssp_numberteams.setVisible(parent.__c.False);
parent._ssp_numberteams.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 16:
this.state = 17;
parent._ssp_numberteams_tag.setVisible(parent.__c.True);
parent._ssp_numberteams.setVisible(parent.__c.True);
 if (true) break;

case 17:
this.state = 38;
if (parent.options._isoption_ld_everyonewitheveryone()) {
this.state = 19;
}else if(parent.options._isoption_ld_everyonebyoppositesex()) {
this.state = 21;
}else {
this.state = 37;
}if (true) break;

case 19:
this.state = 38;
// Everyone-with-everyone pairs each two entries: 10 entries give 10 × 9 / 2 = 45 teams.
parent._ssp_numberteams.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_totalentries*(_totalentries-1)/(double)2,1,0)));
 if (true) break;

case 21:
this.state = 22;
_players = new anywheresoftware.b4a.objects.collections.List();
_players = _playerrecord.getPlayers(parent.options.getEntryFee(),parent.options.getTeamCount(),parent.__c.False);
_males = 0;
_females = 0;
_playerentry = new cplayerrecord._tplayerentry();
 if (true) break;

case 22:
// count the men and women among the listed players
this.state = 35;
step42 = 1;
limit42 = _players.getSize()-1;
_i = 0;
this.state = 121;
if (true) break;

case 24:
this.state = 25;
_playerentry = (cplayerrecord._tplayerentry)(_players.Get(_i));
if (true) break;

case 25:
this.state = 34;
if (_playerrecord.containsPlayer(_playerentry.PlayerID)) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 33;
if (_playerrecord._issex_male()) { 
this.state = 30;
}else if(_playerrecord._issex_female()) { 
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
_males = _males+1;
if (true) break;

case 32:
this.state = 33;
_females = _females+1;
if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 122;
if (true) break;

case 35:
this.state = 38;
// Opposite-sex pairing gives men times women: 6 men and 4 women give 24 teams.
parent._ssp_numberteams.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_males*_females,1,0)));
 if (true) break;

case 37:
this.state = 38;
// Otherwise teams are entries halved: 20 entries give 10.
parent._ssp_numberteams.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat(_totalentries/(double)2,1,0)));
 if (true) break;

case 38:
this.state = 39;
 if (true) break;

case 39:
this.state = 42;
if (!parent.options._istype_tournament()) {
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
// The total prize fund is entries times the entry fee value; tournaments keep the text they
// already had.
parent._ssp_totalprizefund.setText(BA.ObjectToCharSequence(cgenfuncs.formatMoney(ba,(long) (_totalentries*parent.options.getEntryFeeValue()),parent.__c.False)));
 if (true) break;

case 42:
this.state = 43;
parent._ssp_adminfees.setText(BA.ObjectToCharSequence(cgenfuncs.formatMoneyShort(ba,parent.options.getAdminFees(),parent.__c.True)));
parent._ssp_addonmoney.setText(BA.ObjectToCharSequence(cgenfuncs.formatMoneyShort(ba,parent.options.getAddOnMoney(),parent.__c.True)));
parent._ssp_tournamentmoney.setText(BA.ObjectToCharSequence(cgenfuncs.formatMoneyShort(ba,parent.options.getTournamentMoney(),parent.__c.True)));
 if (true) break;

case 43:
this.state = 48;
// Games paid one at a time split the fund by the prize divisor: 20 entries at 10, plus 50 add-on,
// less 30 admin, is 220, and a divisor of 4 gives 55 per game. Other types put the whole 220 in a
// hidden label, which _getunallocatedmoney still reads.
if (parent.options._issubtype_highgameeachgame() || (parent.options._issubtype_mysterydoubles() && !parent.options._isoption_processastotalpins() && !parent.options._isoption_processaseliminator())) {
this.state = 45;
}else {
this.state = 47;
}if (true) break;

case 45:
this.state = 48;
parent._ssp_prizefundpergame_tag.setVisible(parent.__c.True);
parent._ssp_prizefundpergame.setVisible(parent.__c.True);
parent._ssp_prizefundpergame.setText(BA.ObjectToCharSequence(cgenfuncs.formatMoney(ba,(long) ((_totalentries*parent.options.getEntryFeeValue()+parent.options.getAddOnMoney()-parent.options.getAdminFees())/(double)parent.options.getPrizeDivisor()),parent.__c.False)));
 if (true) break;

case 47:
this.state = 48;
parent._ssp_prizefundpergame_tag.setVisible(parent.__c.False);
parent._ssp_prizefundpergame.setVisible(parent.__c.False);
parent._ssp_prizefundpergame.setText(BA.ObjectToCharSequence(cgenfuncs.formatMoney(ba,(long) (_totalentries*parent.options.getEntryFeeValue()+parent.options.getAddOnMoney()-parent.options.getAdminFees()),parent.__c.False)));
 if (true) break;

case 48:
this.state = 53;
if (parent.options.isHighSeriesCutLine()) {
this.state = 50;
}else {
this.state = 52;
}if (true) break;

case 50:
this.state = 53;
parent._ssp_highseriescutline_panel.setEnabled(parent.__c.True);
parent._ssp_highseriescutline_panel.setVisible(parent.__c.True);
parent._ssp_highseriescutline_cutline.setText(BA.ObjectToCharSequence(parent.options.getHighSeriesCut()));
 if (true) break;

case 52:
this.state = 53;
parent._ssp_highseriescutline_panel.setEnabled(parent.__c.False);
parent._ssp_highseriescutline_panel.setVisible(parent.__c.False);
 if (true) break;

case 53:
this.state = 54;
_prizefund = new anywheresoftware.b4a.objects.collections.List();
_prizefund = parent.options.getPrizeList();
if (true) break;

case 54:
this.state = 63;
// With a second cut round open, the prize list is emptied and tournament money hidden; with no
// prizes on record, tournament money takes the total prize fund text.
if (parent.options.hasCutsSecond() && !parent.options.isCutsLocked()) {
this.state = 56;
}else {
this.state = 62;
}if (true) break;

case 56:
this.state = 57;
parent._ssp_tournamentmoney.setEnabled(parent.__c.False);
parent._ssp_tournamentmoney.setVisible(parent.__c.False);
parent._ssp_tournamentmoney_tag.setEnabled(parent.__c.False);
parent._ssp_tournamentmoney_tag.setVisible(parent.__c.False);
_prizefund.Clear();
if (true) break;

case 57:
this.state = 60;
if (parent.options.getPrizeListSize()==0) {
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
parent._ssp_tournamentmoney.setText(BA.ObjectToCharSequence(parent._ssp_totalprizefund.getText()));
 if (true) break;

case 60:
this.state = 63;
 if (true) break;

case 62:
this.state = 63;
parent._ssp_tournamentmoney.setEnabled(parent.__c.False);
parent._ssp_tournamentmoney.setVisible(parent.__c.False);
parent._ssp_tournamentmoney_tag.setEnabled(parent.__c.False);
parent._ssp_tournamentmoney_tag.setVisible(parent.__c.False);
 if (true) break;

case 63:
// fill the prize labels from the prize list, blanking the rest
this.state = 72;
step96 = 1;
limit96 = parent.prizeLabels.length-1;
_i = 0;
this.state = 123;
if (true) break;

case 65:
this.state = 66;
if (true) break;

case 66:
this.state = 71;
// Labels past the end of the prize list are blanked.
if (_i<_prizefund.getSize()) { 
this.state = 68;
}else {
this.state = 70;
}if (true) break;

case 68:
this.state = 71;
parent.prizeLabels[_i].setText(BA.ObjectToCharSequence(cgenfuncs.formatMoneyShort(ba,BA.ObjectToLongNumber(_prizefund.Get(_i)),parent.__c.True)));
 if (true) break;

case 70:
this.state = 71;
parent.prizeLabels[_i].setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 71:
this.state = 124;
 if (true) break;

case 72:
this.state = 87;
// Eliminator types lay out and show the cuts panel; the rest hide every cut row, which also keeps
// Get_Data from saving cut lines for them.
if (!parent.options._issubtype_eliminator() && !parent.options._isoption_processaseliminator() && !parent.options._istournament_eliminatorfinals()) {
this.state = 82;
}else {
this.state = 74;
}if (true) break;

case 74:
this.state = 75;
// Arguments from the record: first cut game, cut-to row limit, cuts by players, the saved cuts,
// the entry count and whether it is an eliminator final.
parent._resize_showcutspanel(parent.options.getCutsHeight(),parent.options.getCutsWidth(),parent.options._isoption_cutsbyplayers(),parent.options.getCutsList(),_totalentries,parent.options._istournament_eliminatorfinals());
if (true) break;

case 75:
this.state = 80;
if (parent.cutsEnabled) { 
this.state = 77;
}else {
this.state = 79;
}if (true) break;

case 77:
this.state = 80;
parent._switch_click(parent.__c.True,parent.__c.False,(parent.options.hasCutsSecond() ? !parent.options.isCutsLocked() : false),parent.options.isCutsLocked());
 if (true) break;

case 79:
this.state = 80;
parent._switch_click(parent.__c.False,parent.__c.True,(parent.options.hasCutsSecond() ? !parent.options.isCutsLocked() : false),parent.options.isCutsLocked());
parent.updateCutsFields(parent.__c.True,parent.options.isCutsAltSwitch(),parent.__c.False);
if (true) break;

case 80:
this.state = 87;
 if (true) break;

case 82:
this.state = 83;
parent._ssp_cuts_panel.setVisible(parent.__c.False);
parent._ssp_cuts_panel.setEnabled(parent.__c.False);
if (true) break;

case 83:
// hide every cut field
this.state = 86;
step114 = 1;
limit114 = parent.cutFields.length-1;
_i = 0;
this.state = 125;
if (true) break;

case 85:
this.state = 126;
_cuttofields = parent.cutFields[_i];
_cuttofields.AfterGame.setVisible(parent.__c.False);
_cuttofields.AfterGame.setEnabled(parent.__c.False);
_cuttofields.CutTo.setVisible(parent.__c.False);
_cuttofields.CutTo.setEnabled(parent.__c.False);
_cuttofields.LosersPaid.setVisible(parent.__c.False);
_cuttofields.LosersPaid.setEnabled(parent.__c.False);
_cuttofields.LosersTotal.setVisible(parent.__c.False);
_cuttofields.LosersTotal.setEnabled(parent.__c.False);
 if (true) break;

case 86:
this.state = 87;
parent._switch_click(parent.__c.False,parent.__c.True,(parent.options.hasCutsSecond() ? !parent.options.isCutsLocked() : false),parent.options.isCutsLocked());
parent.updateCutsFields(parent.__c.False,parent.options.isCutsAltSwitch(),parent.options.isHighSeriesCutLine());
 if (true) break;

case 87:
this.state = 100;
// Special prize selection: a default special prize picks index 1, a chosen one its index plus 1,
// and none picks index 0.
if (parent.options.isSpecialPrize()) {
this.state = 89;
}else {
this.state = 99;
}if (true) break;

case 89:
this.state = 90;
parent._ssp_prizespecial.setText(BA.ObjectToCharSequence(cgenfuncs.formatMoneyShort(ba,parent.options.getSpecialPrize(),parent.__c.True)));
parent._ssp_prizespecial.setVisible(parent.__c.True);
parent._ssp_prizespecial.setEnabled(parent.__c.True);
parent._ssp_prizespecial_dd.setVisible(parent.__c.True);
parent._ssp_prizespecial_dd.setEnabled(parent.__c.True);
if (true) break;

case 90:
this.state = 97;
if (parent.options.hasDefaultSpecialPrize()) {
this.state = 92;
}else if(parent.options.hasSelectedSpecialPrize()) {
this.state = 94;
}else {
this.state = 96;
}if (true) break;

case 92:
this.state = 97;
parent.specialPrizeDropdown.setSelectedIndex((int) (1));
 if (true) break;

case 94:
this.state = 97;
parent.specialPrizeDropdown.setSelectedIndex((int) (parent.options.getSpecialPrizeIndex(parent.__c.True)+1));
 if (true) break;

case 96:
this.state = 97;
parent.specialPrizeDropdown.setSelectedIndex((int) (0));
 if (true) break;

case 97:
this.state = 100;
 if (true) break;

case 99:
this.state = 100;
parent._ssp_prizespecial.setText(BA.ObjectToCharSequence(""));
parent._ssp_prizespecial.setVisible(parent.__c.False);
parent._ssp_prizespecial.setEnabled(parent.__c.False);
parent._ssp_prizespecial_dd.setVisible(parent.__c.False);
parent._ssp_prizespecial_dd.setEnabled(parent.__c.False);
parent.specialPrizeDropdown.setSelectedIndex((int) (0));
 if (true) break;

case 100:
this.state = 113;
// When isPayingPlacesShown is true, every place from the second on is hidden and disabled, leaving
// first place; otherwise all of them are shown.
if (parent.options.isPayingPlacesShown()) {
this.state = 102;
}else {
this.state = 108;
}if (true) break;

case 102:
this.state = 103;
if (true) break;

case 103:
// hide the labels from the second one on
this.state = 106;
step150 = 1;
limit150 = parent.prizeLabels.length-1;
_i = 1;
this.state = 127;
if (true) break;

case 105:
this.state = 128;
parent.prizeLabels[_i].setEnabled(parent.__c.False);
parent.prizeLabels[_i].setVisible(parent.__c.False);
parent.placeLabels[_i].setEnabled(parent.__c.False);
parent.placeLabels[_i].setVisible(parent.__c.False);
 if (true) break;

case 106:
this.state = 113;
 if (true) break;

case 108:
this.state = 109;
if (true) break;

case 109:
// show the labels from the second one on
this.state = 112;
step157 = 1;
limit157 = parent.prizeLabels.length-1;
_i = 1;
this.state = 129;
if (true) break;

case 111:
this.state = 130;
parent.prizeLabels[_i].setEnabled(parent.__c.True);
parent.prizeLabels[_i].setVisible(parent.__c.True);
parent.placeLabels[_i].setEnabled(parent.__c.True);
parent.placeLabels[_i].setVisible(parent.__c.True);
 if (true) break;

case 112:
this.state = 113;
 if (true) break;

case 113:
this.state = 116;
// Tournaments refresh the game count and take their per-game fund from tournament money.
if (parent.options._istype_tournament()) {
this.state = 115;
}if (true) break;

case 115:
this.state = 116;
parent._ssp_numbergames.setText(BA.ObjectToCharSequence(parent.options.getGameCount()));
parent.setPrizeFundAvailable(parent.__c.True);
 if (true) break;

case 116:
this.state = 117;
// The available fund is recomputed from the labels just filled.
parent._ssp_prizefundavailable.setText(BA.ObjectToCharSequence(parent._formatprizefundavailable()));
if (true) break;

case 117:
this.state = 120;
if (parent._ssp_payingplaces.getVisible()) { 
this.state = 119;
}if (true) break;

case 119:
this.state = 120;
parent._ssp_payingplaces.ScrollToNow((int) (0));
 if (true) break;

case 120:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

case 121:
this.state = 35;
if (step42 > 0 && _i <= limit42 || step42 < 0 && _i >= limit42) {
this.state = 24;
}
if (true) break;

case 122:
this.state = 121;
_i = _i + step42;
if (true) break;

case 123:
this.state = 72;
if (step96 > 0 && _i <= limit96 || step96 < 0 && _i >= limit96) {
this.state = 65;
}
if (true) break;

case 124:
this.state = 123;
_i = _i + step96;
if (true) break;

case 125:
this.state = 86;
if (step114 > 0 && _i <= limit114 || step114 < 0 && _i >= limit114) {
this.state = 85;
}
if (true) break;

case 126:
this.state = 125;
_i = _i + step114;
if (true) break;

case 127:
this.state = 106;
if (step150 > 0 && _i <= limit150 || step150 < 0 && _i >= limit150) {
this.state = 105;
}
if (true) break;

case 128:
this.state = 127;
_i = _i + step150;
if (true) break;

case 129:
this.state = 112;
if (step157 > 0 && _i <= limit157 || step157 < 0 && _i >= limit157) {
this.state = 111;
}
if (true) break;

case 130:
this.state = 129;
_i = _i + step157;
if (true) break;

default:
if (true) break;
            }
        }
}
}

/**
 * Back arrow: the page is left only when Exit_Routine, as a user close, agrees.
 */
public void  _ssp_back_click() throws Exception{
ResumableSub_sSP_Back_Click rsub = new ResumableSub_sSP_Back_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_sSP_Back_Click extends BA.ResumableSub {
public ResumableSub_sSP_Back_Click(com.TorviRo.BBS.pprizefund parent) {
this.parent = parent;
}
com.TorviRo.BBS.pprizefund parent;
boolean _exitrc = false;
pfwentries _fwentries = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                parent.__c.WaitFor("complete", ba, this, parent._exit_routine(true, true));
                this.state = 5;
                return;
            case 5:
                this.state = 1;
                _exitrc = (Boolean) result[0];
                break;
            case 1:
                this.state = 4;
                // Only leave the page when the exit routine agreed
                if (_exitrc) {
                    this.state = 3;
                }
                break;
            case 3:
                this.state = 4;
                _fwentries = (pfwentries) b4xpages._getpage(ba, cbbsglobals._define_pagename_fwentries);
                _fwentries.colorsHelper = false;
                _fwentries.dataLoaded = true;
                b4xpages._closepage(ba, parent);
                break;
            case 4:
                this.state = -1;
                break;
        }
    }
}
}

/**
 * Rebuilds the page from its layout at the given size, then waits for Create_Screen before
 * completing with true.
 */
public static class ResumableSub_UI_Create extends BA.ResumableSub {
public ResumableSub_UI_Create(com.TorviRo.BBS.pprizefund parent,int _width,int _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
com.TorviRo.BBS.pprizefund parent;
int _width;
int _height;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);return;
            case 0:
                this.state = 1;
Common.LogImpl("0177995777",Common.SmartStringFormatter("",parent._define_pagename)+"::UI_Create  -  Width:"+Common.SmartStringFormatter("",_width)+" Height:"+Common.SmartStringFormatter("",_height),Colors.Blue);
parent.rootView.setWidth(_width);
parent.rootView.setHeight(_height);
// Every old view is removed, so the layout and the paying-place grid start fresh.
parent.rootView.RemoveAllViews();
parent._ime.Initialize("IMELibrary");
parent.messageBox._initialize(ba,parent.rootView);
parent.pageSetup._initialize(ba);
parent.pageSetup._prepare();
// LoadLayout assigns the designer views to the _ssp_ fields of the same names, so it must come
// before any of them is sized or styled.
parent.rootView.LoadLayout("sPrizeFund",ba);
break;

case 1:
this.state = 4;
if (parent._bbsglobals.isEnabled(ba)) {
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._genfuncs.prepareScrollView(ba,parent._ssp_payingplaces);
break;

case 4:
this.state = -1;
parent.__c.WaitFor("complete", ba, this, parent._create_screen(_width,_height));
this.state = 5;
return;
case 5:
this.state = -1;
_rc = (Boolean) result[0];
Common.ReturnFromResumableSub(this,true);
return;

            }
        }
        
    }
}

 

// fields and subs that the subs above use and nothing declared or wrote
public _tcuttofields[] _cuttofields = null;
/**
 * Set in _create_screen_common: background and default drawable are the normal lilac colour, font
 * and style the highlight colour.
 */
public cnumerickeypad._tkb_colordrawable _fieldbackground = null;
public cnumerickeypad._tkb_colordrawable _fieldfont = null;
public cnumerickeypad._tkb_colordrawable _defaultdrawable = null;
public cnumerickeypad._tkb_colordrawable _fieldstyle = null;
/**
 * _hidecutspanel and cutsHidden are both set by _updatecontrols; _resize_showcutspanel reads the
 * first, _create_screen_common the second.
 */
public boolean _hidecutspanel = false;
public boolean cutsHidden = false;
/**
 * While true, the special prize dropdown ignores clicks.
 */
public boolean _ignoreclicks = false;
/**
 * False hides the view switch in _switch_click.
 */
public boolean _qualifiersenabled = false;
/**
 * Set by _setswitchstate; while true, _ssp_numbergames_click resets the button text to Set Cut
 * Line.
 */
public boolean _showcutlineswitch = false;
public com.TorviRo.BOBsCommon.cdropdown fundsHelper = null;
// the event type record, the type list and the special prize list under their other names
public cfwtrecord options = null, fundTypeInfo = null, _tournament = null, _tournamentdata = null, _currentfwtype = null, _main = null;
public com.TorviRo.BOBsCommon.cdropdown typesDropDown = null, _fundtypelist = null, _fwtypedropdown = null, _fwtypelist = null, _fwtypeselector = null, typeSelector = null, prizeSpecialDropDown = null, specialPrizeDropdown = null;
// the text sizer readies its measuring before the layout is loaded
public com.TorviRo.BOBsCommon.ct8textsize pageSetup = null;
// One row of the qualifiers list: name, age range, players entered, players advancing. The age
// and players labels of a qualifier row carry its entry and are edited with the keypad.
public String  _make_qualifierpanel(int _width,boolean _header,int _color,String _name,String _age,String _entered,String _advancing,Object _tag) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_p.setColor(_color);
int _h = Common.DipToCurrent(_header ? 50 : 40);
// Five equal shares, two of them for the name: a list 500 wide gives a 200 name column and three
// 100 columns, each less 2dip of gap.
int _w = (int) (_width/(double)5);
String[] _texts = new String[] {_name,_age,_entered,_advancing};
String[] _events = new String[] {"","Qualifier_Age_Field","","Qualifier_Players_Field"};
int _x = 0;
for (int _i = 0; _i < 4; _i++) {
anywheresoftware.b4a.objects.LabelWrapper _l = new anywheresoftware.b4a.objects.LabelWrapper();
// Header labels get no event; in data rows only the age and advancing labels are named, so their
// taps reach the Qualifier_Age_Field and Qualifier_Players_Field handlers.
_l.Initialize(ba,_header ? "" : _events[_i]);
_l.setText(BA.ObjectToCharSequence(_texts[_i]));
_l.setTextColor(Colors.Black);
_l.setGravity(_i == 0 ? Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL) : Gravity.CENTER);
if (!_header && _events[_i].length() > 0) {
_l.setTag(_tag);
_l.setBackground(ccolors.getLilacRoundedDrawable(ba).getObject());
_l.setTextColor(Colors.White);
 }
int _lw = _i == 0 ? _w*2 : _w;
_p.AddView((android.view.View)(_l.getObject()),_x,0,_lw-Common.DipToCurrent(2),_h);
_x = _x+_lw;
 }
// The row's tag, the qualifier entry, is also stored as the list item's value.
_ssp_tournaments_qualifiers._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _p.getObject()),_tag);
return "";
}
// Lists the qualifiers of the tournament again, one row each, after their ages or players changed.
public String  _refresh_qualifierconditions(boolean _bindkeypad) throws Exception{
_setuptournaments_qualifierpanel();
List _entries = fwtRecord._get_tournament_qualifierentries();
cfwtrecord _q = new cfwtrecord();
_q._initialize(ba);
for (int _i = 0; _i < _entries.getSize(); _i++) {
cfwtrecord._ttournament_qualifierentry _e = (cfwtrecord._ttournament_qualifierentry) _entries.Get(_i);
// The helper record is loaded for each entry only to get the qualifier's name.
_q._loadrecord(_e.FWTypeID);
// Age text is in 18.25 form when an age range is used, otherwise the record's no-ages text.
String _age = _e.UsingAge ? Common.NumberFormat2(_e.StartAge,2,0,0,false)+"."+Common.NumberFormat2(_e.EndAge,2,0,0,false) : fwtRecord._define_noages;
_make_qualifierpanel(_ssp_tournaments_qualifiers._asview().getWidth(),false,Colors.White,_q._getname(),_age,BA.NumberToString(_e.NumberEntries),BA.NumberToString(_e.PlayersAdvancing),(Object)(_e));
 }
return "";
}
// Loads the selected event type again and shows it.
public String  _refreshprizefund(boolean _showmsg) throws Exception{
if (fwtRecord._loadfwtype(fwtRecord._getfwtypeid())) {
_show_data();
 };
return "";
}
// The user preferences page asks for this after the tester setting changed.
public String  _refreshpage() throws Exception{
if (rootView != null && rootView.getNumberOfViews() > 0) {
_refreshprizefund(false);};
return "";
}
// The special prize choice: 0 pays no special prize, 1 the last place, 2 to 4 that many random
// non-cashing places.
public String  _selectprizespecial(long _index) throws Exception{
// The choice is stored in the record first; index 0 also blanks the amount, and the amount label
// is editable only for a real choice.
_setprizespecialdd((Object)(_index));
if (_index == 0) {
_ssp_prizespecial.setText(BA.ObjectToCharSequence(""));
 };
_ssp_prizespecial.setEnabled(_index != 0);
return "";
}
/**
 * Stores the selection in fwtRecord as the number of special places.
 */
public String  _setprizespecialdd(Object _selection) throws Exception{
fwtRecord.setSpecialPlaces((int) BA.ObjectToNumber(_selection));
return "";
}
// The cut line switch: true offers the cut line view, false keeps the prize fund view alone.
public String  _setswitchstate(boolean _cutlineshown) throws Exception{
_showcutlineswitch = _cutlineshown;
return "";
}
/**
 * Sets the flags other methods read: cuts hidden, clicks ignored and qualifiers enabled.
 */
public String  _updatecontrols(boolean _hidecuts,boolean _ignore,boolean _qualifiers) throws Exception{
_hidecutspanel = _hidecuts;
cutsHidden = _hidecuts;
_ignoreclicks = _ignore;
_qualifiersenabled = _qualifiers;
return "";
}
// A tournament pays its tournament money: the prize fund of a game is that money.
public String  setPrizeFundAvailable(boolean _fromtournamentmoney) throws Exception{
if (_fromtournamentmoney) {
_ssp_prizefundpergame.setText(BA.ObjectToCharSequence(cgenfuncs.formatMoney(ba,(long) (fwtRecord.getTournamentMoney()),false)));};
return "";
}
/**
 * Forwards the three flags to _setTabOrder in the same order.
 */
public String  updateCutsFields(boolean _noaddprize,boolean _skipwcutlines,boolean _withlosers) throws Exception{
return _setTabOrder(_noaddprize,_skipwcutlines,_withlosers);
}
}
