/*
 * Shows a pop-up menu inside a main view. add creates each item's label view at once; attach makes
 * a click on the anchor toggle the menu. show builds a new framed LinearLayout each time, moves
 * each visible item's label into it up to _itemcount, highlights the item matching _selectedvalue,
 * and places the menu under the anchor, kept inside the main view's width. itemClicked always
 * hides the menu first, then either opens the item's sub-menu under the same anchor or raises
 * ItemClick.
 */
package com.TorviRo.BOBsCommon;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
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
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Pop-up menu attached to a view: a click on the view opens the list of items in the main view; a
 * click on an item closes the menu and raises EventName_ItemClick(_tpopupmenuitem) on the callback
 * module. A sub-menu item opens its own menu.
 */
public class cpopupmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public Common __c = null;
public ViewGroup _mainview = null;
public Object _callback = null;
public String _eventname = "";
public boolean _issubmenu = false;
public View _anchor = null;
public LinearLayout _menu = null;
public final ArrayList<_tpopupmenuitem> _items = new ArrayList<>();
public int _framecolor = 0xFF808080;
public int _backcolor = Colors.White;
public int _iconsize = 0;
// the menu's least width: the pages give a share of their width (half of it upright, a third lying)
public int _menupadding = 0;
public int _itempadding = 0;
public int _gravity = 0;
/**
 * -1 means no limit; otherwise show stops after this many visible items.
 */
public int _itemcount = -1;
/**
 * This is compared with the items' UserData as strings, so a long 5 matches the string "5".
 */
public Object _selectedvalue = null;
public boolean _closeonoutsidetouch = true;
public boolean sponsorsVisible = false;

/** What ItemClick receives: the chosen item. */
public static class _tpopupmenuitem {
public boolean IsInitialized;
public int ID;
public String Text;
public Object UserData;
public boolean Visible;
public cpopupmenu SubMenu;
/** The item's label in the menu. */
public LabelWrapper Label;
public void Initialize() {
IsInitialized = true;
Text = "";
Visible = true;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
public static class _tpopupentryitem {
public boolean IsInitialized;
public int ID;
public String Text;
public boolean UserDataValid;
public Object UserData;
public boolean UseTextColor;
public int TextColor;
public void Initialize() {
IsInitialized = true;
Text = "";
}
}
public static class _tpopupbitmapsize {
public boolean IsInitialized;
public int Width;
public int Height;
public void Initialize() {
IsInitialized = true;
}
}
/** A prepared menu row, as csponsorsrecord builds them. */
public static class _tpopupmenuitementry {
public boolean IsInitialized;
public _tpopupentryitem EntryItem;
public boolean IsSeperator;
public boolean HasBitmap;
public PanelWrapper ItemPanel;
public LabelWrapper ItemLabel;
public ImageViewWrapper ItemImageView;
public _tpopupbitmapsize BitmapSize;
public void Initialize() {
IsInitialized = true;
EntryItem = new _tpopupentryitem();
ItemPanel = new PanelWrapper();
ItemLabel = new LabelWrapper();
ItemImageView = new ImageViewWrapper();
BitmapSize = new _tpopupbitmapsize();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}

private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.TorviRo.BOBsCommon.cpopupmenu");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public String _initialize(BA _ba, Object _mainviewin, Object _callbackmodule, String _event, boolean _submenu) throws Exception {
innerInitialize(_ba);
_mainview = (ViewGroup) unwrap(_mainviewin);
_callback = _callbackmodule;
_eventname = _event;
_issubmenu = _submenu;
_items.clear();
_iconsize = Common.DipToCurrent(36);
return "";
}
private static Object unwrap(Object o) {
return o instanceof ObjectWrapper ? ((ObjectWrapper<?>) o).getObject() : o;
}

public void create() { _items.clear(); }
public void prepareItems() { _items.clear(); }
public void commitItems() { }
public void setFrameColor(int c) { _framecolor = c; }
public void setBackgroundColor(int c) { _backcolor = c; }
public void setIconSize(int s) { _iconsize = s; }
public int getIconSize() { return _iconsize; }
public void setMenuPadding(int p) { _menupadding = p; }
public void setItemPadding(int p) { _itempadding = p; }
public void setGravity(int g) { _gravity = g; }
public void setItemCount(int n) { _itemcount = n; }
public void setSelectedValue(Object v) { _selectedvalue = v; }
public void setCloseOnOutsideTouch(boolean b) { _closeonoutsidetouch = b; }
/**
 * An open menu is rebuilt from the current items; a closed one stays closed.
 */
public void refreshSponsors() { if (isShowing()) { hideMenu(false); show(); } }

/** Opens the menu on a click of the view. */
public void attach(Object view) {
_anchor = (View) unwrap(view);
// A sub-menu's anchor gets no listener; only its parent's item opens it.
if (!_issubmenu) _anchor.setOnClickListener(v -> { if (isShowing()) hideMenu(false); else show(); });
}
public void attachView(Object view) { attach(view); }
public boolean isAttached() { return _anchor != null; }

private _tpopupmenuitem add(int id, String text, Object userData) {
_tpopupmenuitem it = new _tpopupmenuitem();
it.Initialize();
it.ID = id;
it.Text = text;
it.UserData = userData;
// the label the menu shows, as wide as the main view and a row high, so that the caller can fit its text
it.Label = new LabelWrapper();
it.Label.Initialize(ba, "");
TextView tv = it.Label.getObject();
tv.setText(text);
tv.setTextColor(Colors.Black);
// Padding is given in dip and converted, with the same amount on all four sides.
int pad = Common.DipToCurrent(_itempadding);
tv.setPadding(pad, pad, pad, pad);
// The width is the main view's once it has been measured, otherwise the screen width; the height
// is 36 dp plus the top and bottom padding.
tv.setLayoutParams(new ViewGroup.LayoutParams(_mainview != null && _mainview.getWidth() > 0 ? _mainview.getWidth() : ba.context.getResources().getDisplayMetrics().widthPixels, Common.DipToCurrent(36) + 2 * pad));
_items.add(it);
return it;
}
/** Adds the item; returns the label it adds. */
public LabelWrapper addTextItem(int id, String text, String userData) {
return add(id, text, userData).Label;
}
public LabelWrapper addIconItem(int id, String text, String userData, Object bitmap, boolean b1, boolean b2) { return addTextItem(id, text, userData); }
public void addItemWithData(double id, String text, long userData) { add((int) id, text, userData); }
/**
 * The added item opens sub when clicked instead of raising ItemClick.
 */
public void addSubMenu(int id, String text, cpopupmenu sub, cpopupmenu parent, Object bitmap) { add(id, text, null).SubMenu = sub; }
public void setItemVisible(int id, boolean visible) {
// Every item with this ID changes, since IDs may repeat.
for (_tpopupmenuitem it : _items) if (it.ID == id) it.Visible = visible;
}
public int countItems(boolean visibleOnly) {
int n = 0;
for (_tpopupmenuitem it : _items) if (!visibleOnly || it.Visible) n++;
return n;
}

public boolean isShowing() { return _menu != null && _menu.getParent() != null; }
public boolean _ismenuopen() { return isShowing(); }
public void show() {
if (_mainview == null) return;
_menu = new LinearLayout(ba.context);
_menu.setOrientation(LinearLayout.VERTICAL);
GradientDrawable bg = new GradientDrawable();
bg.setColor(_backcolor);
bg.setStroke(Common.DipToCurrent(2), _framecolor);
_menu.setBackground(bg);
_menu.setPadding(Common.DipToCurrent(5), Common.DipToCurrent(2), Common.DipToCurrent(5), Common.DipToCurrent(2)); // the text clear of the frame
int shown = 0;
for (final _tpopupmenuitem it : _items) {
// Hidden items are skipped without being counted, so a limit of 3 shows the first three visible
// items.
if (!it.Visible || (_itemcount >= 0 && shown >= _itemcount)) continue;
shown++;
TextView tv = it.Label.getObject();
// Labels are reused across shows, so each is detached from the previous menu before being added to
// this one.
if (tv.getParent() != null) ((ViewGroup) tv.getParent()).removeView(tv);
// The matching item gets the highlight; every other label's background is cleared to transparent
// (0).
tv.setBackgroundColor(_selectedvalue != null && String.valueOf(_selectedvalue).equals(String.valueOf(it.UserData)) ? 0xFFC0C0FF : 0);
tv.setOnClickListener(v -> itemClicked(it));
_menu.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
}
int left = 0, top = 0;
if (_anchor != null) {
int[] hp = new int[2], ap = new int[2];
_mainview.getLocationInWindow(hp);
_anchor.getLocationInWindow(ap);
left = ap[0] - hp[0];
// top is the anchor's bottom edge measured inside the main view.
top = ap[1] - hp[1] + _anchor.getHeight();
}
// at the anchor, but inside the main view
_menu.setMinimumWidth(_menupadding);
// Measuring with unspecified specs gives the natural width, which the clamp below needs before
// layout has run.
_menu.measure(0, 0);
// With a main view 600 wide, a menu 250 wide and the anchor at 500, left becomes min(500, 350) =
// 350; a menu wider than the view gets left 0.
left = Math.max(0, Math.min(left, _mainview.getWidth() - _menu.getMeasuredWidth()));
_mainview.addView(_menu, at(_mainview, left, top, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
_menu.bringToFront();
}
private void itemClicked(_tpopupmenuitem it) {
// The menu is hidden first, so a sub-menu or the event handler sees it closed.
hideMenu(false);
if (it.SubMenu != null) {
// The sub-menu opens at this menu's anchor because it has no anchor of its own.
it.SubMenu._anchor = _anchor;
it.SubMenu.show();
return;
}
if (_callback != null && _eventname.length() > 0)
Common.CallSubNew2(ba, _callback, _eventname + "_ItemClick", it);
}
public void hideMenu(boolean animate) {
if (isShowing()) ((ViewGroup) _menu.getParent()).removeView(_menu);
// _menu is cleared even when it was not attached, so isShowing then reports false.
_menu = null;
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
}
