package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;

import com.TorviRo.BOBsCommon.ccolors;

public class pprizefund  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public String _define_pagename = "";
public LabelWrapper _ssp_numbergames = null;
public LabelWrapper _ssp_addonmoney = null;
public LabelWrapper _ssp_adminfees = null;
public LabelWrapper _ssp_tournamentmoney = null;
public LabelWrapper _ssp_prizespecial = null;
public LabelWrapper _ssp_highseriescutline_cutline = null;
public LabelWrapper _ssp_cuts_cutto_1 = null;
public LabelWrapper _ssp_cuts_cutto_2 = null;
public LabelWrapper _ssp_cuts_cutto_3 = null;
public LabelWrapper _ssp_cuts_cutto_4 = null;
public LabelWrapper _ssp_cuts_cutto_5 = null;
public cnumerickeypad _keypad = null;
public static class _tcuttofields{
public LabelWrapper AfterGame;
public LabelWrapper CutTo;
public boolean IsInitialized;
public LabelWrapper LosersPaid;
public LabelWrapper LosersTotal;
public void Initialize() {
IsInitialized = true;
AfterGame = new LabelWrapper();
CutTo = new LabelWrapper();
LosersPaid = new LabelWrapper();
LosersTotal = new LabelWrapper();
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);}
}
/**
 * Builds the keypad tab order for the prize-fund page. The prize-field chain always starts with
 * add-on money, then admin fees, then every label slot in order; the remaining chains are applied
 * only when their flags or the tournament mode call for them.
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
if (_skipwcutlines) { 
// Three extra entries hold add-on money, admin fees and the special prize, so 5 slots give 8
// entries.
int _count = _labelslots.length+3;
LabelWrapper[] _llist = new LabelWrapper[_count];
for (int i0 = 0;i0 < _count;i0++) {
_llist[i0] = new LabelWrapper();
}
_llist[0] = _ssp_addonmoney;
_llist[1] = _ssp_adminfees;
int _last = _labelslots.length-1;
int _tot;
// _tot is declared outside the loop because its final value, one past the last slot index, is
// where the special prize goes. With no slots it stays 0, so the special prize lands at index 2.
for (_tot = 0 ; _tot <= _last ; _tot++) {
_llist[2+_tot] = _labelslots[_tot];
}
// the special prize label follows the last slot
_llist[2+_tot] = _ssp_prizespecial;
_keypad.applyTabOrder(true,_llist,_tab_prize);
 }else {
// Two extra entries, for add-on money and admin fees; no special prize in this branch.
int _count = _labelslots.length+2;
LabelWrapper[] _llist = new LabelWrapper[_count];
for (int i0 = 0;i0 < _count;i0++) {
_llist[i0] = new LabelWrapper();
}
// For prize-fund-only tournaments the tournament money label is blanked; it is not part of the tab
// chain.
if (_tournament._isprizefundonly()) { 
_ssp_tournamentmoney.setText(BA.ObjectToCharSequence(""));
 }
_llist[0] = _ssp_addonmoney;
_llist[1] = _ssp_adminfees;
int _last = _labelslots.length-1;
for (int _tot = 0 ; _tot <= _last ; _tot++) {
_llist[2+_tot] = _labelslots[_tot];
}
_keypad.applyTabOrder(true,_llist,_tab_prize);
 }
// The five cut-to labels get their own chain only outside eliminator finals, where each cut row is
// set one field at a time below instead.
if (_noaddprize && !_tournament._istournament_eliminatorfinals()) { 
_keypad.applyTabOrder(false,new LabelWrapper[]{_ssp_cuts_cutto_1,_ssp_cuts_cutto_2,_ssp_cuts_cutto_3,_ssp_cuts_cutto_4,_ssp_cuts_cutto_5},_tab_cdiff);
 }
if (_tournament._istournament_eliminatorfinals()) { 
_keypad.setTabField(_ssp_numbergames,_tab_game);
// Only the CutTo and LosersPaid labels of each row take input; AfterGame and LosersTotal get no
// keypad field.
for (_tcuttofields _lfields : _cuttofields) {
_keypad.setTabField(_lfields.CutTo,_tab_cutprize);
_keypad.setTabField(_lfields.LosersPaid,_tab_closeprize);
 }
 }
if (_withlosers) { 
_keypad.applyTabOrder(false,new LabelWrapper[]{_ssp_highseriescutline_cutline},_tab_hscut_prize);
 }
return "";
}
}
