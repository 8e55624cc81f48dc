/*
 * Provides a drop-down picker. Callers run _initialize with a host, fill _items with addItem or
 * the _addall forms, then call attachTo, which puts a clickable title TextView in the anchor. open
 * builds a new ScrollView of item rows in the host, placed from the window positions of host and
 * title; itemClicked sets _selectedindex, removes the list and calls EventName_ItemClick. Style
 * records are kept by reference and applied only when the title or list is built, so a style set
 * while the list is open shows on the next open.
 */
package com.TorviRo.BOBsCommon;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Drop-down list: a title label shown inside an anchor panel; a click on it opens the item list in
 * the host panel below the anchor (above it where below would not show whole); a click on an item
 * selects it, closes the list and raises EventName_ItemClick(_tdropdown_iteminfo) on the callback
 * module.
 */
public class cdropdown extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public Common __c = null;
public Object _callback = null;
public String _eventname = "";
public boolean _compact = false;
public final ArrayList<_tdropdown_iteminfo> _items = new ArrayList<>();
/**
 * -1 means nothing is selected. Every index setter goes through setSelectedIndex, so the value is
 * always -1 or a valid index into _items.
 */
public int _selectedindex = -1;
/**
 * This caps the rows shown at once; a longer list scrolls inside the ScrollView.
 */
public int _maxvisible = 6;
public int _spacing = 0;
public boolean _editable = true;
public boolean _enabled = true;
public boolean _numeric = false;
public Object _keypad = null;
public _tdropdown_border _border = null;
public _tdropdown_text _titlestyle = null;
public _tdropdown_text _itemstyle = null;
public _tdropdown_text _altstyle = null;
public ViewGroup _host = null;
public ViewGroup _anchor = null;
public TextView _title = null;
public ScrollView _list = null;
public int _width = 0;
public int _height = 0;

public static class _tdropdown_iteminfo {
public boolean IsInitialized;
public long ID;
public String TextString;
public Object UserData;
public void Initialize() {
IsInitialized = true;
ID = 0L;
TextString = "";
UserData = new Object();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
public static class _tdropdown_border {
public boolean IsInitialized;
public int FillColor;
public int Radius;
public int Width;
public int BorderColor;
public void Initialize() {
IsInitialized = true;
}
}
public static class _tdropdown_text {
public boolean IsInitialized;
public int Padding;
public int Size;
public int TextColor;
public int BackColor;
public Typeface Face;
public int Gravity;
public void Initialize() {
IsInitialized = true;
}
}

private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.TorviRo.BOBsCommon.cdropdown");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public String _initialize(BA _ba, Object _parentview, Object _callbackmodule, String _event, boolean _closeonselect, Object _compactlayout) throws Exception {
innerInitialize(_ba);
_host = (ViewGroup) unwrap(_parentview);
_callback = _callbackmodule;
_eventname = _event;
// Only a Boolean true turns compact on; any other object, null included, leaves it false.
_compact = _compactlayout instanceof Boolean && (Boolean) _compactlayout;
_items.clear();
_selectedindex = -1;
return "";
}
private static Object unwrap(Object o) {
return o instanceof ObjectWrapper ? ((ObjectWrapper<?>) o).getObject() : o;
}

// ---------------------------------------------------------------- styles
public _tdropdown_border _maketdropdown_border(int _fill, int _radius, int _width, int _bordercolor) {
_tdropdown_border b = new _tdropdown_border();
b.Initialize();
b.FillColor = _fill;
b.Radius = _radius;
b.Width = _width;
b.BorderColor = _bordercolor;
return b;
}
public _tdropdown_text _maketdropdown_text(int _padding, int _size, int _textcolor, int _backcolor, TypefaceWrapper _face, int _gravity) {
_tdropdown_text t = new _tdropdown_text();
t.Initialize();
t.Padding = _padding;
t.Size = _size;
t.TextColor = _textcolor;
t.BackColor = _backcolor;
// A null wrapper leaves Face null, so applyText then keeps the view's current typeface.
t.Face = _face == null ? null : _face.getObjectOrNull();
t.Gravity = _gravity;
return t;
}
public void setBorder(_tdropdown_border b) { _border = b; styleTitle(); }
public void setBorderStyle(_tdropdown_border b) { setBorder(b); }
/**
 * One style serves both the title and the items, though an alt style, where set, still wins for
 * the title.
 */
public void setTextStyle(_tdropdown_text t) { _titlestyle = t; _itemstyle = t; styleTitle(); }
public void setTitleStyle(_tdropdown_text t) { _titlestyle = t; styleTitle(); }
public void setButtonTextStyle(_tdropdown_text t) { setTitleStyle(t); }
public void setItemStyle(_tdropdown_text t) { _itemstyle = t; }
public void setItemTextStyle(_tdropdown_text t) { setItemStyle(t); }
public void setAltTextStyle(_tdropdown_text t) { _altstyle = t; }
public void setSpacing(int s) { _spacing = s; }
public void setMaxVisibleItems(int n) { _maxvisible = n; }
public void setVisibleItemCount(int n) { _maxvisible = n; }
public void setNumeric(boolean b) { _numeric = b; }
public void setKeypad(Object keypad) { _keypad = keypad; }
public void setEditable(boolean b) { _editable = b; }
public void enableEditing(boolean b) { _editable = b; }
public void setEnabled(boolean b) { _enabled = b; if (_title != null) _title.setEnabled(b); }
/**
 * Any nonzero state counts as enabled.
 */
public void setState(int state) { setEnabled(state != 0); }
public void setSize(int w, int h) {
_width = w;
_height = h;
// The title exists only after attachTo, so an earlier call just records the size.
if (_title != null && _anchor != null) _title.setLayoutParams(at(_anchor, 0, 0, w, h));
}

private void applyText(TextView v, _tdropdown_text t) {
if (t == null) return;
// Padding is horizontal only; a row's height comes from the row height that open computes.
v.setPadding(t.Padding, 0, t.Padding, 0);
v.setTextSize(t.Size);
v.setTextColor(t.TextColor);
v.setBackgroundColor(t.BackColor);
if (t.Face != null) v.setTypeface(t.Face);
v.setGravity(t.Gravity);
}
private void styleTitle() {
if (_title == null) return;
// an alt style, where set, is the closed box's (gray on the border's white fill), the text style the list's
applyText(_title, _altstyle != null ? _altstyle : _titlestyle);
// the title keeps to one line in its box: its text shrinks to fit, up to the style's size
_title.setMaxLines(1);
// Text auto-sizes uniformly from 6 sp up to the style size in 1 sp steps. The upper bound is kept
// at 7 or more so it stays above the 6 sp lower bound: a style size of 4 gives the range 6 to 7.
if (_titlestyle != null) _title.setAutoSizeTextTypeUniformWithConfiguration(6, Math.max(7, _titlestyle.Size), 1, android.util.TypedValue.COMPLEX_UNIT_SP);
// With no border, the background color set by applyText stays.
if (_border != null) {
GradientDrawable g = new GradientDrawable();
g.setColor(_border.FillColor);
g.setCornerRadius(_border.Radius);
g.setStroke(_border.Width, _border.BorderColor);
_title.setBackground(g);
}
}

// ---------------------------------------------------------------- placing
/** Shows the title label inside anchor; the list opens in host. */
public void attachTo(Object anchor, Object host) {
_anchor = (ViewGroup) unwrap(anchor);
if (host != null) _host = (ViewGroup) unwrap(host);
// Re-attaching removes the previous title from its parent so that only one title shows;
// _reposition closes an open list before doing this.
if (_title != null && _title.getParent() != null) ((ViewGroup) _title.getParent()).removeView(_title);
_title = new TextView(ba.context);
// A click on the title toggles the list, closing it when open and opening it otherwise.
_title.setOnClickListener(v -> { if (isOpen()) _close_dropdown(false); else open(); });
_anchor.addView(_title, at(_anchor, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
styleTitle();
// The new title at once shows the current selection's text, or "" when none is selected.
showSelected();
}
public void attachTo(Object anchor) { attachTo(anchor, null); }
public void addPanelPair(Object anchor, Object host) { attachTo(anchor, host); }
public void AddPanelWithParent(Object anchor, Object host) { attachTo(anchor, host); }
public void addPanelItem(Object anchor) { attachTo(anchor, null); }
/**
 * An explicit list host wins over host for where the list opens.
 */
public void createInPanel(Object anchor, Object host, Object listHost) { attachTo(anchor, listHost != null ? listHost : host); }
public String _reposition(Object anchor, Object host) {
_close_dropdown(false);
attachTo(anchor, host);
return "";
}
public void fitWidthToText(Object label, String text, Object userData) {
if (_title != null) _title.setMinWidth((int) _title.getPaint().measureText(text + "  "));
}
public anywheresoftware.b4a.objects.LabelWrapper getLabel() {
anywheresoftware.b4a.objects.LabelWrapper l = new anywheresoftware.b4a.objects.LabelWrapper();
l.setObject(_title);
return l;
}

// ---------------------------------------------------------------- items
public _tdropdown_iteminfo addItem(int id, String text, Object userData) {
_tdropdown_iteminfo ii = new _tdropdown_iteminfo();
ii.Initialize();
ii.ID = id;
ii.TextString = text;
ii.UserData = userData;
_items.add(ii);
return ii;
}
/**
 * The ID is the item's position when added: the third item added gets ID 2.
 */
public _tdropdown_iteminfo addItem(String text) { return addItem(_items.size(), text, null); }
public _tdropdown_iteminfo _additem(Object id, String text, Object userData) {
return addItem((int) BA.ObjectToNumber(id), text, userData);
}
/**
 * The bitmap and both flags are ignored; value becomes the item's UserData.
 */
public void addImageItem(int id, String text, String value, Object bitmap, boolean b1, boolean b2) { addItem(id, text, value); }
public String _addall_array(String[] texts) {
for (String s : texts) addItem(s);
return "";
}
public String _addall_list(List texts) {
for (int i = 0; i < texts.getSize(); i++) addItem(String.valueOf(texts.Get(i)));
return "";
}
public String _clear() {
_close_dropdown(false);
_items.clear();
_selectedindex = -1;
showSelected();
return "";
}
public void clear() { _clear(); }
public void clearItems() { _clear(); }
public int getCount() { return _items.size(); }

// ---------------------------------------------------------------- selection
public void setSelectedIndex(int index) {
// An index out of range, such as 5 with 3 items, clears the selection instead of failing.
_selectedindex = index >= 0 && index < _items.size() ? index : -1;
showSelected();
}
public void SelectIndex(int index) { setSelectedIndex(index); }
public void selectItem(int index) { setSelectedIndex(index); }
public void setSelection(int index) { setSelectedIndex(index); }
public void selectTab(int index) { setSelectedIndex(index); }
public String _setactiveitemindexvialistindex(int index) { setSelectedIndex(index); return ""; }
public String _setactiveitemindexviaarrayindex(int index) { setSelectedIndex(index); return ""; }
public int indexOfText(String text) {
for (int i = 0; i < _items.size(); i++)
if (_items.get(i).TextString.equals(text)) return i;
return -1;
}
public int IndexOf(String text) { return indexOfText(text); }
/**
 * Selects the item standing for record id: the one whose numeric UserData is id, or else whose ID is
 * (a player list's IDs are its places, its UserData the players' ids).
 */
public String _select_id(long id) {
// UserData matches are tried before IDs. With IDs 0, 1, 2 and UserData 17, 42, 5, _select_id(42)
// selects index 1, while _select_id(2) matches no UserData and falls through to the item whose ID
// is 2.
for (int i = 0; i < _items.size(); i++) {
Object u = _items.get(i).UserData;
if (u instanceof Number && ((Number) u).longValue() == id) { setSelectedIndex(i); return ""; }
}
for (int i = 0; i < _items.size(); i++)
if (_items.get(i).ID == id) { setSelectedIndex(i); return ""; }
// When neither pass matches, the selection is cleared.
setSelectedIndex(-1);
return "";
}
public String _selectrecord(long id) { return _select_id(id); }
public void showPlayer(long id) { _select_id(id); }
/** The selected item's text, "" when none is selected. */
public String _value() {
return _selectedindex < 0 ? "" : _items.get(_selectedindex).TextString;
}
public String _setdisplayinfo_color(boolean use, long color) {
// Only the low 32 bits of color are kept, which hold the ARGB value; a false use changes nothing.
if (_title != null && use) _title.setTextColor((int) color);
return "";
}
private void showSelected() {
if (_title != null) _title.setText(_value());
}

// ---------------------------------------------------------------- list
public boolean isOpen() { return _list != null && _list.getParent() != null; }
private void open() {
// open does nothing when the control is disabled or not editable, has no host, or has no items, so
// the click has no effect.
if (!_enabled || !_editable || _host == null || _items.isEmpty()) return;
// Both positions are taken in window coordinates so their difference is an offset inside the host:
// a title at window y 300 with the host at y 100 sits at 200 in the host.
int[] hp = new int[2], ap = new int[2];
_host.getLocationInWindow(hp);
_title.getLocationInWindow(ap);
LinearLayout col = new LinearLayout(ba.context);
col.setOrientation(LinearLayout.VERTICAL);
// Rows match the title's height but are never shorter than 30 dp.
int rowH = Math.max(_title.getHeight(), Common.DipToCurrent(30));
for (int i = 0; i < _items.size(); i++) {
final int index = i;
TextView tv = new TextView(ba.context);
tv.setText(_items.get(i).TextString);
applyText(tv, _itemstyle != null ? _itemstyle : _titlestyle); // unstyled items look like the title
// each item keeps to its one row: a long name ends in "..." rather than wrapping out of it
tv.setSingleLine(true);
tv.setEllipsize(android.text.TextUtils.TruncateAt.END);
tv.setOnClickListener(v -> itemClicked(index));
col.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowH));
}
_list = new ScrollView(ba.context);
_list.addView(col);
// With rowH 90, _maxvisible 6 and 10 items, listH is 540; top is the title's offset in the host
// plus its height plus the spacing.
int listH = rowH * Math.min(_maxvisible, _items.size()), top = ap[1] - hp[1] + _title.getHeight() + _spacing;
// where below would run past the host's bottom, the list opens above its title, so it shows whole
if (top + listH > _host.getHeight()) top = ap[1] - hp[1] - _spacing - listH;
// The list lines up with the title's left edge and is never narrower than 80 dp.
_host.addView(_list, at(_host, ap[0] - hp[0], top, Math.max(_title.getWidth(), Common.DipToCurrent(80)), listH));
// The list is brought to the front so it draws over the host's other children.
_list.bringToFront();
}
private void itemClicked(int index) {
// The selection is set and the list closed before the event, so the handler sees the new _value
// and can open the list again.
setSelectedIndex(index);
_close_dropdown(false);
if (_callback != null && _eventname.length() > 0)
Common.CallSubNew2(ba, _callback, _eventname + "_ItemClick", _items.get(index));
}
public String _close_dropdown(boolean animate) {
if (_list != null && _list.getParent() != null) ((ViewGroup) _list.getParent()).removeView(_list);
// _list is cleared even when it was not attached, so isOpen then reports false.
_list = null;
return "";
}
public String _close() { return _close_dropdown(false); }
public void Close() { _close_dropdown(false); }
public String _hidelist() { return _close_dropdown(false); }
public String _reset() {
_close_dropdown(false);
setSelectedIndex(-1);
return "";
}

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
// the title's two styles, and a list of event types
public void setPrimaryText(_tdropdown_text t) { setTitleStyle(t); }
public void setSecondaryText(_tdropdown_text t) { setItemStyle(t); }
public void setVisible(boolean b) { if (_title != null) _title.setVisibility(b ? View.VISIBLE : View.GONE); }
public String _inittypes() { return _clear(); }
/**
 * The item's text becomes "title - subtitle" and its UserData the subtitle.
 */
public String _addfundtype(int id, String title, String subtitle, Object bitmap, boolean b1, boolean b2) { addItem(id, title + " - " + subtitle, subtitle); return ""; }
public String _addfundtypenoicon(int id, String title, String subtitle) { addItem(id, title + " - " + subtitle, subtitle); return ""; }
public void refresh() { showSelected(); }
/** Selects the item as a click on it does: the callback's ItemClick follows. */
public String _selectitem(int index) { if (index >= 0 && index < _items.size()) itemClicked(index); return ""; }
public String _selectedname() { return _value(); }
public String selectedText() { return _value(); }
public int _getselection() { return _selectedindex; }
public boolean IsValid() { return _selectedindex >= 0; }
/**
 * This returns -1 when nothing is selected; otherwise it returns the item's ID, which need not
 * equal its index.
 */
public long getSelectedTypeId() { return _selectedindex < 0 ? -1L : _items.get(_selectedindex).ID; }
/** With false the list keeps to the order it is walked in: the user can't open it. */
public String _showsetup(boolean _free) { setEditable(_free); return ""; }
public void itemHeight(boolean _free) { setEditable(_free); }
}
