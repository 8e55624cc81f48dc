package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class puserpreferences extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public String _define_pagename = "";
public ctabs _mentriesscores_tab = null;
public ctabs _mportraitlandscape_tab = null;
public PanelWrapper _suserpreferences_entriesscores_tabs_dropdown = null;
public PanelWrapper _suserpreferences_entriesscores_tabs_dropdown_rbs = null;
public ImageViewWrapper _suserpreferences_entriesscores_tabs = null;
public ImageViewWrapper _suserpreferences_entriesscores_dropdown = null;
public ImageViewWrapper _suserpreferences_entriesscores_pl_scroll = null;
public ImageViewWrapper _suserpreferences_entriesscores_pl_resize = null;
/**
 * Restores the tabs/dropdown and scroll/resize choices for the orientation page at _position,
 * reading the entries or scores settings as picked by the entries/scores tab.
 */
public String  _portraitlandscape_pagechanged(int _position) throws Exception{
Common.LogImpl("0189071361",Common.SmartStringFormatter("",_define_pagename)+"::PortraitLandscape_PageChanged   Position:"+Common.SmartStringFormatter("",_position),0);
// Both dropdown panels are enabled and shown before the stored mode is replayed through the click
// handlers below.
_suserpreferences_entriesscores_tabs_dropdown_rbs.setEnabled(true);
_suserpreferences_entriesscores_tabs_dropdown_rbs.setVisible(true);
_suserpreferences_entriesscores_tabs_dropdown.setEnabled(true);
_suserpreferences_entriesscores_tabs_dropdown.setVisible(true);
_suserpreferences_entriesscores_tabs_dropdown_rbs.setEnabled(true);
_suserpreferences_entriesscores_tabs_dropdown_rbs.setVisible(true);
boolean _usetabs;
boolean _usescroll;
// Read the stored view mode for the selected entries/scores tab and orientation
if (_mentriesscores_tab.getCurrentIndex()==0) { 
if (_position==0) { 
_usetabs = cuserpreferences._getentriestabs(ba,true);
_usescroll = cuserpreferences._getentriesscroll(ba,true);
 }else {
_usetabs = cuserpreferences._getentriestabs(ba,false);
_usescroll = cuserpreferences._getentriesscroll(ba,false);
 };
 }else if (_position==0) { 
_usetabs = cuserpreferences._getscorestabs(ba,true);
_usescroll = cuserpreferences._getscoresscroll(ba,true);
 }else {
_usetabs = cuserpreferences._getscorestabs(ba,false);
_usescroll = cuserpreferences._getscoresscroll(ba,false);
 };
// The scroll/resize choice is applied only in tabs mode; in dropdown mode the stored scroll flag
// is read but never used.
if (_usetabs) { 
_entriesscores_tabs_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_tabs.getObject()),false);
if (_usescroll) { 
_entriesscores_pl_scroll_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_pl_scroll.getObject()));
 }else {
_entriesscores_pl_resize_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_pl_resize.getObject()));
 };
 }else {
_entriesscores_dropdown_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_dropdown.getObject()),false);
 };
return "";
}
/**
 * Writes the current radio choices to user preferences for the selected entries/scores and
 * orientation tabs.
 */
public String  _saveSettings() throws Exception{
ctabs._ttab _ttab1 = null;
ctabs._ttab _ttab2 = null;
boolean _tabs1 = false;
boolean _tabs2 = false;
_ttab1 = _mentriesscores_tab.getSelectedTab();
_ttab2 = _mportraitlandscape_tab.getSelectedTab();
// Saves only when both selected tabs carry a Boolean in UserData; with any other value nothing is
// stored and the method just returns.
if (_ttab1.UserData instanceof Boolean && _ttab2.UserData instanceof Boolean) { 
_tabs1 = BA.ObjectToBoolean(_ttab1.UserData);
_tabs2 = BA.ObjectToBoolean(_ttab2.UserData);
Common.LogImpl("0188940296","  ",0);
Common.LogImpl("0188940297","SaveSettings",0);
Common.LogImpl("0188940298",""+Common.SmartStringFormatter("",_ttab1.Title),0);
Common.LogImpl("0188940299",""+Common.SmartStringFormatter("",_ttab2.Title),0);
// This block only logs the checked radio states and does not affect what is saved.
if (_tabsdropdownradios._isviewchecked((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_tabs.getObject()))) { 
Common.LogImpl("0188940302","Tabs:"+Common.SmartStringFormatter("",_tabsdropdownradios._isviewchecked((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_tabs.getObject()))),0);
Common.LogImpl("0188940303","Scroll:"+Common.SmartStringFormatter("",_scrollresizeradios._isviewchecked((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_pl_scroll.getObject())))+"   Resize:"+Common.SmartStringFormatter("",_scrollresizeradios._isviewchecked((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_pl_resize.getObject()))),0);
 }else {
Common.LogImpl("0188940306","DropDown:"+Common.SmartStringFormatter("",_tabsdropdownradios._isviewchecked((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_dropdown.getObject()))),0);
 };
// The entries/scores tab's flag chooses the portrait or landscape setter, and the orientation
// tab's flag is passed as the first argument.
if (_tabs1) { 
// The stored values come straight from the radio states: whether the tabs view is checked and
// whether scroll is checked.
cuserpreferences._setportraitscrollstate(ba,_tabs2,_tabsdropdownradios._isviewchecked((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_tabs.getObject())),_scrollresizeradios._isviewchecked((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_pl_scroll.getObject())));
 }else {
cuserpreferences._setlandscapescrollstate(ba,_tabs2,_tabsdropdownradios._isviewchecked((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_tabs.getObject())),_scrollresizeradios._isviewchecked((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_pl_scroll.getObject())));
 };
 };
return "";
}
}
