/*
 * Builds a tab strip on a host panel. Callers set the panel with setPanel, fill _tabs with
 * addPage, then call layoutPages, which puts a row of equal-width titles at the top and stacks
 * every page under it. select is the only code that changes _current: it shows only the chosen
 * page, recolors the titles and, for clicks, raises the PageChanged event. The strip and pages are
 * moved into the panel again on each layout, so layoutPages can be repeated after the pages
 * change.
 */
package com.TorviRo.BBS;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Tab strip: a row of titles above the pages added to its panel; a click on a title shows that page
 * alone and raises EventName_PageChanged(position) on the callback module.
 */
public class ctabs extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public Common __c = null;
/** Key of the user-data map: true when the pages are panels that the tabs show and hide. */
public String _parm_userdata_ispanelpage = "IsPanelPage";
public Object _callback = null;
public String _eventname = "";
public Object _userdata = null;
public ViewGroup _panel = null;
public LinearLayout _strip = null;
/**
 * A tab's position in this list is the index that select, _current and the strip's child views all
 * use.
 */
public final ArrayList<_ttab> _tabs = new ArrayList<>();
public int _current = 0;

public static class _ttab {
public boolean IsInitialized;
public String Title;
public Object UserData;
public View Page;
public void Initialize() {
IsInitialized = true;
Title = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}

private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.ctabs");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public String _initialize(BA _ba, Object _callbackmodule, String _event, boolean _animate) throws Exception {
innerInitialize(_ba);
_callback = _callbackmodule;
_eventname = _event;
// This resets the tab list and index only; the panel and any strip from an earlier layout are left
// as they are.
_tabs.clear();
_current = 0;
return "";
}
public void setUserData(Object map) { _userdata = map; }
public void setPanel(Object panel) {
_panel = (ViewGroup) (panel instanceof ObjectWrapper ? ((ObjectWrapper<?>) panel).getObject() : panel);
}
public void clearPages() {
for (_ttab t : _tabs)
if (t.Page != null && t.Page.getParent() == _panel && _panel != null) _panel.removeView(t.Page);
_tabs.clear();
_current = 0;
}
public void addPage(String title, Object page) {
_ttab t = new _ttab();
t.Initialize();
t.Title = title;
// Each tab takes the user data set at the moment it is added, so setUserData has to come before
// addPage to affect it.
t.UserData = _userdata;
t.Page = (View) (page instanceof ObjectWrapper ? ((ObjectWrapper<?>) page).getObject() : page);
_tabs.add(t);
}
/** Builds the title row and places every page below it, showing the current one. */
public void layoutPages() {
if (_panel == null) return;
// The old strip is removed first so that repeated layouts do not stack title rows.
if (_strip != null) _panel.removeView(_strip);
int h = Common.DipToCurrent(40);
_strip = new LinearLayout(ba.context);
for (int i = 0; i < _tabs.size(); i++) {
final int index = i;
TextView tv = new TextView(ba.context);
tv.setText(_tabs.get(i).Title);
tv.setGravity(android.view.Gravity.CENTER);
tv.setOnClickListener(v -> select(index, true));
// Width 0 with weight 1 splits the row evenly, so four tabs each get a quarter of it.
_strip.addView(tv, new LinearLayout.LayoutParams(0, h, 1));
}
_panel.addView(_strip, at(_panel, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, h));
for (_ttab t : _tabs) {
if (t.Page == null) continue;
// A view can have only one parent, so a page still held elsewhere is detached before it is added
// here.
if (t.Page.getParent() != null) ((ViewGroup) t.Page.getParent()).removeView(t.Page);
// Pages start h pixels down. Before the panel has been measured (width or height 0) they fall back
// to MATCH_PARENT; a measured panel 500 high with h 120 gives pages 380 high.
_panel.addView(t.Page, at(_panel, 0, h, _panel.getWidth() > 0 ? _panel.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT,
_panel.getHeight() > h ? _panel.getHeight() - h : ViewGroup.LayoutParams.MATCH_PARENT));
}
// The kept index is clamped to the last tab, or to 0 when there are no tabs; layout never raises
// the event.
select(Math.min(_current, Math.max(_tabs.size() - 1, 0)), false);
}
public void reloadTabs() { layoutPages(); }
private void select(int index, boolean raise) {
_current = index;
for (int i = 0; i < _tabs.size(); i++) {
View p = _tabs.get(i).Page;
if (p != null) p.setVisibility(i == index ? View.VISIBLE : View.GONE);
if (_strip != null && i < _strip.getChildCount())
_strip.getChildAt(i).setBackgroundColor(i == index ? 0xFF4060C0 : 0xFFC0C0C0);
if (_strip != null && i < _strip.getChildCount()) // white on the selected tab's blue, black on the others' grey
((TextView) _strip.getChildAt(i)).setTextColor(i == index ? Colors.White : Colors.Black);
}
// Only clicks pass raise as true, and the event needs both a callback and a non-empty event name.
if (raise && _callback != null && _eventname.length() > 0)
Common.CallSubNew2(ba, _callback, _eventname + "_PageChanged", index);
}
public void setCurrentPage(int index) { select(index, false); }
public int getSelectedIndex() { return _current; }
public int getCurrentIndex() { return _current; }
public _ttab getSelectedTab() {
// With no tab at _current, such as before any page is added, this returns a fresh empty tab
// instead of throwing.
if (_current < _tabs.size()) return _tabs.get(_current);
_ttab t = new _ttab();
t.Initialize();
return t;
}
public void resetTab() { select(0, false); }

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

/** Position and size inside parent: a B4A panel places by left/top, other groups by margins. */
static android.view.ViewGroup.LayoutParams at(android.view.ViewGroup parent, int l, int t, int w, int h) {
if (parent instanceof anywheresoftware.b4a.BALayout) return new anywheresoftware.b4a.BALayout.LayoutParams(l, t, w, h);
android.widget.FrameLayout.LayoutParams lp = new android.widget.FrameLayout.LayoutParams(w, h);
lp.leftMargin = l;
lp.topMargin = t;
return lp;
}
}
