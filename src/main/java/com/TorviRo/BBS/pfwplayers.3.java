package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.ct8textsize;

public class pfwplayers extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public boolean _qqc_toggleineffect = false;
public int _define_qc_nothing = 0;
public int _define_qc_dob = 0;
public int _define_qc_inactive = 0;
public int _define_qc_startinglane = 0;
public int _define_qc_sex = 0;
public int _define_qc_average = 0;
public int _quickchangemode = 0;
public cfwrecord _sortrecord = null;
public boolean _selectionslocked = false;
public ScrollViewWrapper _sfwsplayers_playerlist = null;
public cdate _datehelper = null;
public ct8textsize _textsizer = null;
public String  _quickchangeselection_itemclick(cdropdown._tdropdown_iteminfo _item) throws Exception{
cplayerrecord _prec = null;
com.TorviRo.BBS.pfwplayers._splayerwindowinfo _playertag = null;
int _s = 0;
int _lim = 0;
// While selections are locked, clicks are ignored and the current mode and row display stay as
// they are.
if (_selectionslocked==Common.True) { 
if (true) return "";};
_quickchangemode = _item.ID;
_prec = cbbsglobals._bowler;
_playertag = new com.TorviRo.BBS.pfwplayers._splayerwindowinfo();
// Any mode other than the "nothing" mode turns the per-row data editors on; the "nothing" mode
// hides both editors.
_qqc_toggleineffect = (_quickchangemode!=_define_qc_nothing);
{
final int step4 = 1;
// This covers every child view of the list panel, and each one's tag must be an
// _splayerwindowinfo. An empty panel gives a limit of -1, so the loop body never runs.
final int limit4 = (int) (_sfwsplayers_playerlist.getPanel().getNumberOfViews()-1);
_s = (int) (0) ;
for (;_s <= limit4 ;_s = _s + step4 ) {
new ConcreteViewWrapper();
_playertag = (com.TorviRo.BBS.pfwplayers._splayerwindowinfo)(_sfwsplayers_playerlist.getPanel().GetView(_s).getTag());
// One shared global record is reloaded for each row, so it holds only the last row's player after
// the loop.
_prec.loadRecord(_playertag.PlayerRecordID);
// Date-of-birth mode uses the date panel instead of the text frame, so the two are shown
// exclusively.
if (_quickchangemode==_define_qc_dob) { 
_playertag.wDataFrame.setEnabled(Common.False);
_playertag.wDataFrame.setVisible(Common.False);
_playertag.wDateInfo.Date_Panel.setEnabled(_qqc_toggleineffect);
_playertag.wDateInfo.Date_Panel.setVisible(_qqc_toggleineffect);
_playertag.wDateInfo.Date_Text.setText(BA.ObjectToCharSequence(_datehelper._formatdate(_prec.getDob())));
_playertag.wDateInfo.Date_Age.setText(BA.ObjectToCharSequence(cagecheck.AgeFromDateString(ba,_datehelper._formatdate(_prec.getDob()),Common.False)));
_datehelper._binddateinfo(_playertag.wDateInfo);
 }else {
_playertag.wDataFrame.setEnabled(_qqc_toggleineffect);
_playertag.wDataFrame.setVisible(_qqc_toggleineffect);
_playertag.wDateInfo.Date_Panel.setEnabled(Common.False);
_playertag.wDateInfo.Date_Panel.setVisible(Common.False);
if (_qqc_toggleineffect==Common.True) { 
if (_quickchangemode==_define_qc_sex) { 
if (_prec._issex_male()) { 
_playertag.wData.setText(BA.ObjectToCharSequence("Male"));
 }else if(_prec._issex_female()) { 
_playertag.wData.setText(BA.ObjectToCharSequence("Female"));
 }else {
_playertag.wData.setText(BA.ObjectToCharSequence(" ? "));
 };
 }else 
{if (_quickchangemode==_define_qc_startinglane) { 
_playertag.wData.setText(BA.ObjectToCharSequence(cgenfuncs._formatnumber(ba,_prec.getStartingLane())));
 }else 
{if (_quickchangemode==_define_qc_inactive) { 
_playertag.wData.setText(BA.ObjectToCharSequence(cgenfuncs._formatflag(ba,_prec.getInactive())));
 }else 
{if (_quickchangemode==_define_qc_average) { 
// A zero average is treated as unset when averaging is on. It gets a random value and is saved at
// once, so the next display shows the stored number.
if (cbbsglobals._averagingenabled(ba)==Common.True && _prec.getAverage()==0) { 
_prec.setAverage((int)(Double.parseDouble(cgenfuncs._formatnumber(ba,Common.Rnd(140,235)))));
_prec.Save();
_playertag.wData.setText(BA.ObjectToCharSequence(cgenfuncs._formatnumber(ba,_prec.getAverage())));
 }else {
_lim = _prec.getAverage();
// Descending sort shows the average mirrored around 300
if (_sortrecord.isDescending()) { 
// For example, an average of 180 is shown as 120.
_lim = (int) (-_lim+(int)(300));};
_playertag.wData.setText(BA.ObjectToCharSequence(cgenfuncs._formatnumber(ba,_lim)));
 };
 }}}};
// The text size is reset to 18 before fitting, so a row shrunk earlier can grow back to the
// standard size.
_playertag.wData.setTextSize((float)(18));
_textsizer._fitsinglelinenolarger(_playertag.wData.getObject());
 };
 }
};
};
return "";
}
public String  _quickchangesortbyselection_itemclick(cdropdown._tdropdown_iteminfo _item) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("030867458","SortBy:"+BA.ObjectToString(_item.TextString),0);
if (_selectionslocked==Common.True) { 
if (true) return "";};
_sort_and_show();
return "";
}
public String  _sdataframe_down_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _data = null;
cplayerrecord _prec = null;
com.TorviRo.BBS.pfwplayers._splayerwindowinfo _playertag = null;
String _original = "";
int _x = 0;
String _n = "";
_data = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The sender is the clicked frame, and its tag carries the row's player ID and widgets.
_data = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(Common.Sender(ba)));
_prec = cbbsglobals._bowler;
_playertag = (com.TorviRo.BBS.pfwplayers._splayerwindowinfo)(_data.getTag());
_prec.loadRecord(_playertag.PlayerRecordID);
_original = _playertag.wData.getText();
if (_quickchangemode==_define_qc_sex) { 
// Any text other than "male", including " ? ", becomes Male.
if (_original.equalsIgnoreCase("male")) { 
_playertag.wData.setText(BA.ObjectToCharSequence("Female"));
_prec.setMale(Common.False);
 }else {
_playertag.wData.setText(BA.ObjectToCharSequence("Male"));
_prec.setMale(Common.True);
 };
 }else 
{if (_quickchangemode==_define_qc_inactive) { 
_x = cgenfuncs._parsecount(ba,_original);
_n = Common.NumberFormat2((double) (_x),(int) (1),(int) (0),(int) (0),Common.False);
if (_x==0) { 
_x = (int) (1);}
else {
_x = (int) (0);};
// Replace the first character of each sort key with the formatted value
_playertag.SortBy_LanePos = _n+_playertag.SortBy_LanePos.substring((int) (1));
_playertag.SortBy_TeamPos = _n+_playertag.SortBy_TeamPos.substring((int) (1));
_playertag.SortBy_Name = _n+_playertag.SortBy_Name.substring((int) (1));
_playertag.SortBy_NameLast = _n+_playertag.SortBy_NameLast.substring((int) (1));
_playertag.wData.setText(BA.ObjectToCharSequence(cgenfuncs._formatflag(ba,_x)));
_prec.setInactive(_x);
 }else {
// A down click lowers the shown value by one, for example "12" becomes 11.
_x = (int) cgenfuncs._parseamount(ba,_original)-1;
_n = cgenfuncs._formatnumber(ba,_x);
if (_quickchangemode==_define_qc_startinglane) { 
// Below the limit the lane wraps to the wrap value. _n is rebuilt so the shown text matches the
// stored lane.
if (_x<_sortrecord.getLimit()) { 
_x = _sortrecord.getWrapValue();
_n = BA.NumberToString(_x);
 };
_prec.setStartingLane(_x);
 }else 
{if (_quickchangemode==_define_qc_average) { 
// The average is clamped at zero before mirroring, so in descending order the lowest stored
// average is 300.
if (_x<0) { 
_x = (int) (0);};
// Descending sort stores the average mirrored around 300
if (_sortrecord.isDescending()) { 
_x = (int) (-_x+(int)(300));};
_prec.setAverage(_x);
 }};
_playertag.wData.setText(BA.ObjectToCharSequence(_n));
 }};
// The record is saved in every mode, and then the row's info line is refreshed from it.
_prec.Save();
_playertag.wInfo.setText(BA.ObjectToCharSequence(_infotext(_prec)));
return "";
}
}
