package com.TorviRo.BBS;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * Prize fund screen handlers; each returns an empty string, and editing handlers do nothing until
 * a tournament is selected.
 */
public class pprizefund extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.objects.ButtonWrapper _ssp_switch = null;
public cnumerickeypad _keypad = null;
public String  _ssp_highseriescutline_cutline_longclick() throws Exception{
// A current tournament id of 0 means none is selected, so the click is ignored.
if (_tournament._getcurrenttournamentid()==0L) {
if (true) return "";};
// The clicked view arrives only through Sender, so it is wrapped as a label to let the keypad edit
// that field in place.
_keypad._edit_byfield((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)))));
return "";
}
public String  _ssp_numbergames_click() throws Exception{
if (_tournament._getcurrenttournamentid()==0L) {
if (true) return "";};
// Game count is editable only for eliminator finals; otherwise the click does nothing.
if (_tournament._istournament_eliminatorfinals()) {
if (_showcutlineswitch) {
_ssp_switch.setText(BA.ObjectToCharSequence("Set Cut Line"));};
_keypad._edit_byfield((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)))));
};
return "";
}
public String  _ssp_previousbutton_click() throws Exception{
int _i = 0;
// Clears the last saved type id (the last entry that is not -1)
{
final int step2 = -1;
final int limit2 = (int) (0);
// Walks backwards so the entry cleared is the highest index that is not -1; one step back per
// click.
_i = (int) (cbbsglobals._gfwprizefund_fwtypeidssaved.getSize()-1) ;
for (;_i >= limit2 ;_i = _i + step2 ) {
if (BA.ObjectToLongNumber(cbbsglobals._gfwprizefund_fwtypeidssaved.Get(_i))!=-1L) {
cbbsglobals._gfwprizefund_fwtypeidssaved.Set(_i,(Object)(-1));
if (true) break;
};
 }
};
// Redraws after clearing; runs even when every entry was already -1.
_refresh(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _ssp_prize_click() throws Exception{
if (_tournament._getcurrenttournamentid()==0L) {
if (true) return "";};
_keypad._edit_byfield((anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)))));
return "";
}
public String  _ssp_savebutton_click() throws Exception{
_save(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _ssp_switch_click() throws Exception{
_keypad._clear();
// Deletion is allowed only while the tournament is deletable and not finalized.
_switch_click(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,_tournament._istournamentdeletable() && !_tournament._istournament_finalized(),_tournament._istournament_finalized());
return "";
}
}
