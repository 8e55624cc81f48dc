package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import com.TorviRo.BOBsCommon.cdropdown;

public class cplayerinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public int _action_up = 0;
public int _action_move = 0;
public int _action_down = 0;
public B4XViewWrapper _pageview = null;
public PanelWrapper _spi_mainpanel = null;
public CompoundButtonWrapper.ToggleButtonWrapper _spi_gender = null;
public Object _fieldinfoprimary = null;
public boolean _fieldinfosecondary = false;
public long _timestamp = 0L;
public cnumerickeypad _numerickeypad = null;
public cdropdown _tagdropdown = null;
public cdropdown _namedropdown = null;
public cdropdown _genderdropdown = null;
public boolean _goingback = false;
public boolean _nextclicked = false;
public boolean _previousclicked = false;
public boolean _gobackclicked = false;
public float _touchstartx = 0.0F;
public float _touchstarty = 0.0F;
public boolean _dragready = false;
public StateListDrawable _mgenderstate_either_male = null;
public StateListDrawable _mgenderstate_male_female = null;
public boolean _genderlocked = false;

public String  _spi_gender_checkedchange(boolean _checked) throws Exception{
cplayerrecord _db = null;
// While locked, a toggle is ignored, so the tag, background and record keep their old values.
if (_genderlocked) { 
if (true) return "";};
// Cycle the tag: either -> male -> female -> either
if ((_spi_gender.getTag()).equals((Object)(cnamesdb._define_db_whichsex_sex_either))) { 
_spi_gender.setTag((Object)(cnamesdb._define_db_whichsex_sex_male));
_spi_gender.setChecked(anywheresoftware.b4a.keywords.Common.False);
_spi_gender.setBackground((android.graphics.drawable.Drawable)(_mgenderstate_male_female.getObject()));
_genderdropdown._setdisplayinfo_color(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.Blue);
 }else 
{if ((_spi_gender.getTag()).equals((Object)(cnamesdb._define_db_whichsex_sex_male))) { 
_spi_gender.setTag((Object)(cnamesdb._define_db_whichsex_sex_female));
_spi_gender.setChecked(anywheresoftware.b4a.keywords.Common.True);
_spi_gender.setBackground((android.graphics.drawable.Drawable)(_mgenderstate_male_female.getObject()));
_genderdropdown._setdisplayinfo_color(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (255)));
 }else {
_spi_gender.setTag((Object)(cnamesdb._define_db_whichsex_sex_either));
_spi_gender.setChecked(anywheresoftware.b4a.keywords.Common.False);
_spi_gender.setBackground((android.graphics.drawable.Drawable)(_mgenderstate_either_male.getObject()));
_genderdropdown._setdisplayinfo_color(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.Black);
 };};
anywheresoftware.b4a.keywords.Common.LogImpl("028901399","Sex is:"+BA.ObjectToString(_spi_gender.getTag()),0);
_db = new cplayerrecord();
_db._initialize(ba);
// Nothing is saved when no player record exists for _timestamp; the on-screen gender still
// changes.
if (_db._load(_timestamp)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 }else {
// The checked state is used as "female", so male is stored as its negation; the "either" state is
// unchecked too and is saved as male.
_db._setmale(anywheresoftware.b4a.keywords.Common.Not(_spi_gender.getChecked()));
_db._save();
 };
return "";
}
public boolean  _spi_goback_backkeypressed() throws Exception{
if (_numerickeypad._isvisible()) { 
_numerickeypad._hide();
 };
// The back key is consumed only when _fieldinfosecondary is set; otherwise returning false lets
// the default back handling run after the keypad is hidden.
if (_fieldinfosecondary) { 
_handlebackkey();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public String  _spi_goback_click() throws Exception{
_goingback = anywheresoftware.b4a.keywords.Common.True;
if (_numerickeypad._isvisible()) {
// With the keypad showing, the flag is set and only the keypad is hidden, leaving the navigation
// to whoever reads _gobackclicked after it closes.
_gobackclicked = anywheresoftware.b4a.keywords.Common.True;
_numerickeypad._hide();
 }else {
_goback();
 };
return "";
}
public String  _spi_help_click() throws Exception{
// The help request goes to the owner object only if it defines cPlayerInfo_Help, and is posted as
// a delayed call rather than run inline.
if ((_fieldinfoprimary!= null && anywheresoftware.b4a.keywords.Common.SubExists(ba,_fieldinfoprimary,"cPlayerInfo_Help"))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_fieldinfoprimary,"cPlayerInfo_Help");
 };
return "";
}
public String  _spi_mainpanel_touch(int _action,float _x,float _y) throws Exception{
int _oldleft = 0;
int _oldtop = 0;
if (_action==_action_up) { 
_dragready = anywheresoftware.b4a.keywords.Common.True;
}else if(_action==_action_down) { 
_touchstartx = _x;
_touchstarty = _y;
_dragready = anywheresoftware.b4a.keywords.Common.True;
}else if(_action==_action_move) { 
// Only every other move event drags the panel
if (_dragready==anywheresoftware.b4a.keywords.Common.False) { 
_dragready = anywheresoftware.b4a.keywords.Common.True;
 }else {
_dragready = anywheresoftware.b4a.keywords.Common.False;
_tagdropdown._hidelist();
_namedropdown._hidelist();
_oldleft = _spi_mainpanel.getLeft();
_oldtop = _spi_mainpanel.getTop();
// _touchstartx is never updated during a drag, so each step moves the panel by the whole offset
// from the touch-down point, with coordinates relative to the panel.
_spi_mainpanel.setLeft((int) (_spi_mainpanel.getLeft()+_x-_touchstartx));
_spi_mainpanel.setTop((int) (_spi_mainpanel.getTop()+_y-_touchstarty));
// Undo the move if the panel would leave the page too far
if ((_spi_mainpanel.getLeft()+_spi_mainpanel.getWidth()*0.75)<0 || (_spi_mainpanel.getLeft()+_spi_mainpanel.getWidth()*0.25)>_pageview.getWidth()) { 
_spi_mainpanel.setLeft(_oldleft);
 };
if ((_spi_mainpanel.getTop()+_spi_mainpanel.getHeight()*0.75)<0 || (_spi_mainpanel.getTop()+_spi_mainpanel.getHeight()*0.25)>_pageview.getHeight()) { 
_spi_mainpanel.setTop(_oldtop);
 };
 };
 }else {
// Any other touch action cancels a pending drag step.
_dragready = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public String  _spi_next_click() throws Exception{
if (_numerickeypad._isvisible()) {
_nextclicked = anywheresoftware.b4a.keywords.Common.True;
_numerickeypad._hide();
 }else {
_gonext();
 };
return "";
}
public String  _spi_previous_click() throws Exception{
if (_numerickeypad._isvisible()) {
_previousclicked = anywheresoftware.b4a.keywords.Common.True;
_numerickeypad._hide();
 }else {
_goprevious();
 };
return "";
}
}
