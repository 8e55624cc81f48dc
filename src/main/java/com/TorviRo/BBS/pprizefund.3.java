package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;

public class pprizefund extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public B4XViewWrapper _container = null;
public B4XViewWrapper.XUI _xui = null;
public boolean _isActive = false;
public boolean isBlinkingOn = false;
public boolean _isReady = false;
public String _define_pagename = "";
public int _define_maxpaying_pages = 0;
public int _define_maxpaying_entriesperpage = 0;
public int _define_maxpaying_columns = 0;
public int _define_maxpayingplaces = 0;
public Timer _blinking_timer = null;
public IME _ime = null;
public PanelWrapper _ssp_main_panel = null;
public ImageViewWrapper _ssp_back = null;
public ImageViewWrapper _ssp_howto = null;
public PanelWrapper _ssp_sub_panel = null;
public LabelWrapper _ssp_prizefund = null;
public PanelWrapper _ssp_typeslist = null;
public PanelWrapper _ssp_entryinfo = null;
public LabelWrapper _ssp_numberplayers_tag = null;
public LabelWrapper _ssp_numberplayers = null;
public LabelWrapper _ssp_numberteams_tag = null;
public LabelWrapper _ssp_numberteams = null;
public LabelWrapper _ssp_entryfee = null;
public LabelWrapper _ssp_entryfee_tag = null;
public LabelWrapper _ssp_numbergames = null;
public LabelWrapper _ssp_numbergames_tag = null;
public LabelWrapper _ssp_totalprizefund_tag = null;
public LabelWrapper _ssp_totalprizefund = null;
public LabelWrapper _ssp_addonmoney_tag = null;
public LabelWrapper _ssp_addonmoney = null;
public LabelWrapper _ssp_adminfees_tag = null;
public LabelWrapper _ssp_adminfees = null;
public LabelWrapper _ssp_tournamentmoney_tag = null;
public LabelWrapper _ssp_tournamentmoney = null;
public LabelWrapper _ssp_prizefundpergame_tag = null;
public LabelWrapper _ssp_prizefundpergame = null;
public LabelWrapper _ssp_prizefundavailable_tag = null;
public LabelWrapper _ssp_prizefundavailable = null;
public ButtonWrapper _ssp_switch = null;
public PanelWrapper _ssp_prizefund_places = null;
public ScrollViewWrapper _ssp_payingplaces = null;
public PanelWrapper _ssp_payingplaces_10 = null;
public LabelWrapper _ssp_prize01_tag = null;
public LabelWrapper _ssp_prize01 = null;
public LabelWrapper _ssp_prize06_tag = null;
public LabelWrapper _ssp_prize06 = null;
public PanelWrapper _ssp_prizespecial_dd = null;
public LabelWrapper _ssp_prizespecial = null;
public PanelWrapper _ssp_highseriescutline_panel = null;
public LabelWrapper _ssp_highseriescutline_cutline_tag = null;
public LabelWrapper _ssp_highseriescutline_cutline = null;
public LabelWrapper _ssp_highseriescutline_players_score_tag = null;
public PanelWrapper _ssp_cuts_panel = null;
public LabelWrapper _ssp_cuts_aftergame_tag = null;
public LabelWrapper _ssp_cuts_aftergame_1 = null;
public LabelWrapper _ssp_cuts_aftergame_2 = null;
public LabelWrapper _ssp_cuts_aftergame_3 = null;
public LabelWrapper _ssp_cuts_aftergame_4 = null;
public LabelWrapper _ssp_cuts_aftergame_5 = null;
public LabelWrapper _ssp_cuts_cutto_tag = null;
public LabelWrapper _ssp_cuts_cutto_1 = null;
public LabelWrapper _ssp_cuts_cutto_2 = null;
public LabelWrapper _ssp_cuts_cutto_3 = null;
public LabelWrapper _ssp_cuts_cutto_4 = null;
public LabelWrapper _ssp_cuts_cutto_5 = null;
public LabelWrapper _ssp_cuts_paylosers_tag = null;
public LabelWrapper _ssp_cuts_paylosers_1 = null;
public LabelWrapper _ssp_cuts_paylosers_2 = null;
/**
 * Resets every field to its starting state, and it must run before any other member is used: until
 * it runs, every widget field is null. It always returns an empty string.
 */
public String  _class_globals() throws Exception{
_container = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
// The page starts out marked active while ready, busy, loaded and blinking all start false, so a
// caller that checks readiness sees false until some later step sets it.
_isActive = anywheresoftware.b4a.keywords.Common.True;
isBlinkingOn = anywheresoftware.b4a.keywords.Common.False;
_isReady = anywheresoftware.b4a.keywords.Common.False;
// This page name is a fixed string; code that looks the page up by name needs the same spelling.
_define_pagename = "pPrizeFund";
_define_maxpaying_pages = (int) (5);
_define_maxpaying_entriesperpage = (int) (5);
_define_maxpaying_columns = (int) (2);
// The paying-place capacity is derived from the three limits above rather than set on its own, so
// changing any one of them changes the capacity. With 5 pages, 5 entries per page and 2 columns it
// is 5*5*2 = 50 places.
_define_maxpayingplaces = (int) (_define_maxpaying_pages*_define_maxpaying_entriesperpage*_define_maxpaying_columns);
_blinking_timer = new anywheresoftware.b4a.objects.Timer();
_isLoaded = anywheresoftware.b4a.keywords.Common.False;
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
// The payout label arrays are created with length zero, so the fill loops that follow do nothing
// here. Any code that indexes these arrays needs them replaced with larger arrays first, or it
// throws an index-out-of-bounds exception.
_payoutlabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
// The loop fills every slot with a fresh wrapper so that no element is left null; with the zero
// length above, it runs no times.
int d0 = _payoutlabels.length;
for (int i0 = 0;i0 < d0;i0++) {
_payoutlabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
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
_payoutranks = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _payoutranks.length;
for (int i0 = 0;i0 < d0;i0++) {
_payoutranks[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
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
// The cut-field array also starts at length zero, so it holds no _tcuttofields records until it is
// replaced with a larger array.
_cutfields = new _tcuttofields[(int) (0)];
{
int d0 = _cutfields.length;
for (int i0 = 0;i0 < d0;i0++) {
_cutfields[i0] = new _tcuttofields();
}
}
;
// appColors and _dropdown are two separate cdropdown instances, so state set on one is not seen by
// the other.
appColors = new com.TorviRo.BOBsCommon.cdropdown();
_dropdown = new com.TorviRo.BOBsCommon.cdropdown();
_record = new cfwtrecord();
textSizer = new com.TorviRo.BOBsCommon.ct8textsize();
_keypad = new cnumerickeypad();
// The keypad starts hidden, and this flag is expected to follow its visibility from then on.
_keypadshown = anywheresoftware.b4a.keywords.Common.False;
_mswitch_colorpayouts = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_mswitch_colorcutline = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_mswitch_colorqualifiers = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Separate drawables are created for the normal and pressed key states, so each can be set without
// changing the other.
_keycolornormal = new cnumerickeypad._tkb_colordrawable();
_keycolorpressed = new cnumerickeypad._tkb_colordrawable();
messageBox = new cmsgbox();
// Both the message-shown flag and the busy flag start false, so a fresh instance never begins in a
// blocked state.
_messageshown = anywheresoftware.b4a.keywords.Common.False;
_isBusy = anywheresoftware.b4a.keywords.Common.False;
return "";
}
}
