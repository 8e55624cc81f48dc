/*
 * Parses a text file of menu definitions into named lists of menu items, then builds a popup menu
 * from one list and hangs it on an image view. _loadmenus fills the static menuLists map. Each
 * line that contains "Pgm:" or "Page:" starts a new named list, and each other line after it
 * becomes an item split on "~". buildMenu looks a list up by name, initializes the caller's
 * cpopupmenu, adds text items, icon items and submenus, and attaches the menu to the image view.
 * If the list is empty, it hides that view instead. menuLists is created by _process_globals, and
 * _initialize must run after it because it calls Initialize on that map.
 */
package com.TorviRo.BBS;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cfileinfo;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.ckey;
import com.TorviRo.BOBsCommon.cpopupmenu;
import com.TorviRo.BOBsCommon.cradiobutton;
import com.TorviRo.BOBsCommon.crelativeposition;
import com.TorviRo.BOBsCommon.csnapshot;
import com.TorviRo.BOBsCommon.cspecialcharacters;
import com.TorviRo.BOBsCommon.ct8textsize;
import com.TorviRo.BOBsCommon.xuiviewsutils;

public class chowto {
	private static chowto mostCurrent = new chowto();
	public static boolean initialized = false;
	/**
	 * One parsed menu row. SubMenu marks a row that opens a submenu, and SubMenuChild marks a row
	 * that belongs to the most recent submenu. An empty PDFToShow causes the row to be hidden when
	 * it is added as an icon-bearing item.
	 */
	public static class _thowtomenuitem{
		public boolean IsInitialized;
		public int ID;
		public String Text;
		public String IconName;
		public String PDFToShow;
		public boolean SubMenu;
		public boolean SubMenuChild;
		public void Initialize() {
			IsInitialized = true;
			ID = 0;
			Text = "";
			IconName = "";
			PDFToShow = "";
			SubMenu = false;
			SubMenuChild = false;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	// menu name -> list of _thowtomenuitem
	public static Map menuLists = null;

public Common __c = null;
public cfileinfo _fileinfo = null;
public ckey _key = null;
public cgridx _gridx = null;
public cdirectory _directory = null;
public csnapshot _snapshot = null;
public ccolors _colors = null;
public cradiobutton _radiobutton = null;
public crelativeposition _relativeposition = null;
public cspecialcharacters _specialcharacters = null;
public dateutils _dateutils = null;
public main _main = null;
public cbbsglobals _bbsglobals = null;
public cagecheck _agecheck = null;
public cbitmaploader _bitmaploader = null;
public cdatabase _database = null;
public cdecrypt _decrypt = null;
public cdoubles _doubles = null;
public cfile _file = null;
public cgenfuncs _genfuncs = null;
public cleaguesecretarydb _leaguesecretarydb = null;
public cmapstuff _mapstuff = null;
public cmessages _messages = null;
public cnamesdb _namesdb = null;
public cplayervsplayer _playervsplayer = null;
public cpropercase _propercase = null;
public cqrcode _qrcode = null;
public creplay _replay = null;
public ctournaments _tournaments = null;
public ctree _tree = null;
public cuserpreferences _userpreferences = null;
public starter _starter = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public chttpcodes _httpcodes = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Calling this always throws; callers use the static methods instead.
 */
public static Object   getObject() {
		 throw new RuntimeException("Code module does not support this method.");
}
/**
 * Returns false and hides and disables _label when the named menu has no items. Otherwise it
 * returns true with _m built and attached to _label, so the caller must pass an uninitialized
 * cpopupmenu to be filled.
 */
public static boolean  buildMenu(BA _ba,String _menuname,B4XViewWrapper _mainview,Object _funclistener,String _subname,boolean _wide,int _textsize,ImageViewWrapper _label,cpopupmenu _m) throws Exception{
List _mi = null;
ct8textsize _tot8textsize = null;
cpopupmenu _mysubmenuparent = null;
cpopupmenu _mysubmenu = null;
int _iconsize = 0;
int _minspacing = 0;
int _i = 0;
_thowtomenuitem _item = null;
Object _mybmp = null;
LabelWrapper _xlv = null;
if (!initialized) { 
_initialize(_ba);};
_mi = _getmenuitems(_ba,_menuname);
if (_mi.getSize()==0) { 
_label.setEnabled(false);
_label.setVisible(false);
return false;
 };
_tot8textsize = new ct8textsize();
_mysubmenuparent = new cpopupmenu();
_tot8textsize._initialize(_ba);
// The icon size is 42 dip on the large layout and 50 dip otherwise.
if (mostCurrent._bbsglobals._islargelayout(_ba)) { 
_iconsize = Common.DipToCurrent((int) (42));
 }else {
_iconsize = Common.DipToCurrent((int) (50));
 };
_minspacing = 0;
// Padding scales with _textsize and is truncated to int. For example, _textsize 20 gives 13 when
// wide on the large layout, 10 when wide on other layouts, and 6 when not wide.
if (_wide) { 
if (mostCurrent._bbsglobals._islargelayout(_ba)) { 
_minspacing = (int) ((_textsize)*0.65);
 }else {
_minspacing = (int) ((_textsize)*0.5);
 };
 }else {
_minspacing = (int) ((_textsize)*0.33);
 };
_label.setEnabled(true);
_label.setVisible(true);
// The main menu is initialized with false as its last argument, while submenus pass true.
_m._initialize(_ba,_mainview,_funclistener,_subname,false);
_m.setFrameColor(Colors.RGB((int) (178),(int) (0),(int) (255)));
_m.setBackgroundColor((int) (-3851));
_m.create();
// setIconSize is applied only on the large layout.
if (mostCurrent._bbsglobals._islargelayout(_ba)) { 
_m.setIconSize(_iconsize);
 };
if (_wide) { 
if (mostCurrent._bbsglobals._islargelayout(_ba)) { 
_m.setMenuPadding(_minspacing);
 }else {
_m.setMenuPadding(_minspacing);
 };
 }else {
_m.setMenuPadding(_minspacing);
 };
{
final int step43 = 1;
final int limit43 = (int) (_mi.getSize()-1);
// Items are processed in file order. _mysubmenuparent always refers to the last submenu created,
// so child rows attach to the nearest preceding submenu row.
for (_i = (int) (0) ; (step43 > 0 && _i <= limit43) || (step43 < 0 && _i >= limit43); _i = ((int)(0 + _i + step43)) ) {
_item = (_thowtomenuitem) _mi.Get(_i);
// A submenu row creates its own cpopupmenu attached to the same label. That submenu is then added
// to _m under the row's ID, text and icon.
if (_item.SubMenu) { 
// a new submenu, following child items are added to it
_mysubmenu = new cpopupmenu();
_mysubmenu._initialize(_ba,_mainview,_funclistener,_subname,true);
_mysubmenu.attach((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _label.getObject()));
_mysubmenu.setFrameColor(Colors.RGB((int) (178),(int) (0),(int) (255)));
_mysubmenu.setBackgroundColor((int) (-3851));
_mysubmenu.create();
if (mostCurrent._bbsglobals._islargelayout(_ba)) { 
_mysubmenu.setIconSize(_iconsize);
 };
if (_wide) { 
if (mostCurrent._bbsglobals._islargelayout(_ba)) { 
_mysubmenu.setMenuPadding(_minspacing);
 }else {
_mysubmenu.setMenuPadding(_minspacing);
 };
 }else {
_mysubmenu.setMenuPadding(_minspacing);
 };
// Icons are loaded at the main menu's icon size, for submenu entries as well.
_mybmp = mostCurrent._bitmaploader._loadiconbitmap(_ba,_item.IconName,_m.getIconSize(),_m.getIconSize()).getObject();
_m.addSubMenu(_item.ID,_item.Text,_mysubmenu,_m,_mybmp);
_mysubmenuparent = _mysubmenu;
 }else 
if (_item.IconName.length()==0) { 
_m.addTextItem(_item.ID,_item.Text,_item.PDFToShow);
 }else 
if (_item.SubMenuChild && _mysubmenuparent.IsInitialized()) { 
_mybmp = mostCurrent._bitmaploader._loadiconbitmap(_ba,_item.IconName,_m.getIconSize(),_m.getIconSize()).getObject();
// If the icon fails to load, the row is added as a text item instead.
if (_mybmp== null) { 
_xlv = _mysubmenuparent.addTextItem(_item.ID,_item.Text,_item.PDFToShow);
 }else {
_xlv = _mysubmenuparent.addIconItem(_item.ID,_item.Text,_item.PDFToShow,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_mybmp)),false,false);
 };
// Shrinks the label's text to fit on one line without enlarging it.
_tot8textsize._fitsinglelinenolarger(_xlv.getObject());
// items without a document are hidden
if (_item.PDFToShow.length()==0) { 
if (!_item.SubMenu) { 
_mysubmenuparent.setItemVisible(_item.ID,false);
 };
 };
// The submenu's item count is reset from its own countItems(true) after each child is added.
_mysubmenu.setItemCount((int) (_mysubmenu.countItems(true)+1));
 }else {
_mybmp = mostCurrent._bitmaploader._loadiconbitmap(_ba,_item.IconName,_m.getIconSize(),_m.getIconSize()).getObject();
if (_mybmp== null) { 
_xlv = _m.addTextItem(_item.ID,_item.Text,_item.PDFToShow);
 }else {
_xlv = _m.addIconItem(_item.ID,_item.Text,_item.PDFToShow,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_mybmp)),false,false);
 };
_tot8textsize._fitsinglelinenolarger(_xlv.getObject());
if (_item.PDFToShow.length()==0) { 
if (!_item.SubMenu) { 
_m.setItemVisible(_item.ID,false);
 };
 };
 };
 }
};
// The count is set only after all items are added, and attaching to _label comes last.
_m.setItemCount((int) (_m.countItems(true)+1));
_m.attach((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _label.getObject()));
return true;
}
/**
 * Sets the flag first, then initializes the existing map; menuLists must not be null here.
 */
public static String  _initialize(BA _ba) throws Exception{
initialized = true;
menuLists.Initialize();
return "";
}
/**
 * Returns the stored list for _menuname, or a new empty List when the name is unknown.
 */
public static List  _getmenuitems(BA _ba,String _menuname) throws Exception{
List _tmplist = null;
_tmplist = new List();
_tmplist.Initialize();
if (menuLists.ContainsKey((Object)(_menuname))) { 
_tmplist = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(menuLists.Get((Object)(_menuname))));
 };
return _tmplist;
}
/**
 * Resets the module: clears the flag and replaces menuLists with a new Map, dropping any loaded
 * menus.
 */
public static String  _process_globals() throws Exception{
initialized = false;
menuLists = new Map();
return "";
}
/**
 * Clears all menus, then reads _filename from the fileprovider directory; a missing file leaves
 * menuLists empty. For example, rows "Page: Main", "1~Help~help~help.pdf", "2~More~more~#submenu"
 * and "*3~Sub~sub~sub.pdf" yield list "Main" in which item 2 is a submenu and item 3 is its child.
 */
public static String  _loadmenus(BA _ba,String _filename) throws Exception{
// markers that start a new menu, the menu name follows them
String[] _options = {"Pgm:", "Page:"};
String _key = "";
String _line = "";
boolean _reading = false;
// While true, a row whose id contains "*" is marked as a child of the preceding submenu row. It
// starts true and is set again by each "#submenu" row.
boolean _initialread = true;
List _mi = null;
anywheresoftware.b4a.BA.IterableList group16;
int index16;
int groupLen16;
fileprovider _mf = null;
String _op = "";
int _oplen = 0;
int _instr = 0;
int _i = 0;
_thowtomenuitem _mni = null;
String[] _line1 = null;
if (!initialized) { 
_initialize(_ba);};
_mf = new fileprovider();
menuLists.Clear();
_mf._initialize(_ba.processBA == null ? _ba : _ba.processBA);
if (File.Exists(_mf.directory,_filename)) { 
_mi = new List();
group16 = File.ReadList(_mf.directory,_filename);
index16 = 0;
groupLen16 = group16.getSize();
for (; index16 < groupLen16;index16++){
_line = BA.ObjectToString(group16.Get(index16));
// ";OM" lines are only used when OM is enabled, other lines starting with ";" are comments
if (_line.startsWith(";OM")) { 
if (!mostCurrent._bbsglobals._isomenabled(_ba)) { 
continue;
 };
 }else if(_line.startsWith(";")) { 
continue;
 };
// Removes ";OM" anywhere in the line, not just at the start, then trims it.
_line = _line.replace(";OM","").trim();
if (_line.length()!=0) { 
_oplen = (int) (0);
{
final int step29 = 1;
final int limit29 = (int) (2-1);
// Tries "Pgm:" then "Page:", and the first match wins. If neither matches, _instr is -1 and _oplen
// is 0.
for (_i = (int) (0) ; (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29)) ) {
_op = _options[_i];
_instr = _line.indexOf(_op);
if (_instr!=-1) { 
_oplen = _op.length();
break;
 };
 }
};
if (_reading) { 
// item row: id~text~icon[~document or #submenu]
if (_instr==-1 && _oplen==0) { 
_line1 = Regex.Split("~",_line);
// Rows with fewer than three "~" fields are skipped.
if (_line1.length<3) { 
continue;
 };
{
final int step54 = 1;
final int limit54 = (int) (_line1.length-1);
for (_i = (int) (0) ; (step54 > 0 && _i <= limit54) || (step54 < 0 && _i >= limit54); _i = ((int)(0 + _i + step54)) ) {
_line1[_i] = _line1[_i].trim();
 }
};
_mni = new _thowtomenuitem();
_mni.Initialize();
// a leading "*" on the id marks a child of the preceding submenu
if (_initialread && _line1[(int) (0)].contains("*")) { 
_line1[(int) (0)] = _line1[(int) (0)].replace("*","");
 }else {
_initialread = false;
 };
// The id is parsed as a double and truncated, so "3.0" gives 3; a non-numeric id gives 0.
if (Common.IsNumber(_line1[(int) (0)])) { 
_mni.ID = (int) (Double.parseDouble(_line1[(int) (0)]));
 }else {
_mni.ID = (int) (0);
 };
_mni.Text = _line1[(int) (1)];
_mni.IconName = _line1[(int) (2)];
if (_line1.length>3) { 
// "#submenu" anywhere in the fourth field makes the row a submenu opener, and the row is stored
// without a document.
if (_line1[(int) (3)].contains("#submenu")) { 
_mni.PDFToShow = "";
_mni.SubMenu = true;
_mi.Add((Object)(_mni));
_initialread = true;
continue;
 }else {
_mni.PDFToShow = _line1[(int) (3)];
 };
 }else {
_mni.PDFToShow = "";
 };
_mni.SubMenuChild = _initialread;
_mi.Add((Object)(_mni));
 }
else {
// Put replaces any earlier list with the same name, so with duplicate names the last one wins.
menuLists.Put((Object)(_key),(Object)(_mi.getObject()));
_reading = false;
 };
 };
if (_instr!=-1 && _oplen!=0) { 
// The menu name is the trimmed text after the marker; text before it is ignored, so "x Page: Main"
// gives "Main".
_key = _line.substring((int) (_instr+_oplen)).trim();
_mi = new List();
_mi.Initialize();
_reading = true;
 };
 };
 }
// Stores the last list when the file ends while still reading.
if (_reading) { 
menuLists.Put((Object)(_key),(Object)(_mi.getObject()));};
 };
return "";
}
/**
 * Same as buildMenu, with identical arguments and result.
 */
public static boolean showHowTo(BA _ba,String _menuname,B4XViewWrapper _mainview,Object _funclistener,String _subname,boolean _wide,int _textsize,ImageViewWrapper _label,cpopupmenu _m) throws Exception{
return buildMenu(_ba,_menuname,_mainview,_funclistener,_subname,_wide,_textsize,_label,_m);
}
/**
 * Same as buildMenu, with identical arguments and result.
 */
public static boolean _setuphowto(BA _ba,String _menuname,B4XViewWrapper _mainview,Object _funclistener,String _subname,boolean _wide,int _textsize,ImageViewWrapper _label,cpopupmenu _m) throws Exception{
return buildMenu(_ba,_menuname,_mainview,_funclistener,_subname,_wide,_textsize,_label,_m);
}
/**
 * Same as buildMenu, with identical arguments and result.
 */
public static boolean setupHowTo(BA _ba,String _menuname,B4XViewWrapper _mainview,Object _funclistener,String _subname,boolean _wide,int _textsize,ImageViewWrapper _label,cpopupmenu _m) throws Exception { return buildMenu(_ba, _menuname, _mainview, _funclistener, _subname, _wide, _textsize, _label, _m); }
}
