/*
 * Shows a modal file or directory picker as an overlay on a host view, and returns the user's
 * choice in a result record. `_initialize` must run first to store the host view. `_showandwait`
 * then starts a resumable sub that calls `_showpicker` to build and lay out the views, reset
 * `_result` and fill the list. It then yields with `Sleep(0)` until the OK or Cancel handler sets
 * `_result.Completed`, hides the overlay and returns `_result`. Navigation clicks change the
 * shared `_currentpath` and call `_refresh`, which clears `_files` and `_directories`, rescans
 * with `_scanfiles` and rebuilds the rows with `_buildlistview`.
 */
package com.TorviRo.BBS;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.Beeper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cfileinfo;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.ckey;
import com.TorviRo.BOBsCommon.cradiobutton;
import com.TorviRo.BOBsCommon.crelativeposition;
import com.TorviRo.BOBsCommon.csnapshot;
import com.TorviRo.BOBsCommon.cspecialcharacters;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One picker instance holds all view and list state in its fields, so only one picker dialog
 * should be active per instance at a time.
 */
public class cfilepicker extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance; it is filled by reflection on the first `innerInitialize` and
     * reused afterwards.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * A BA is created only on the first call, but `class_globals` runs on every call, so calling
     * `_initialize` again resets every field to its default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cfilepicker");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode the globals routine is invoked by reflection; otherwise it is raised as an
        // event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.TorviRo.BBS.cfilepicker.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
/**
 * Result record handed back to the caller; `Completed` ends the wait loops, and `IsValid` is true
 * only after OK accepts a pick.
 */
public static class _ctfilepickerresult{
public boolean IsInitialized;
public boolean Completed;
public boolean IsValid;
public String FullFileName;
public String FilePath;
public String FileName;
/**
 * Puts the record in its not-completed, invalid state with every path string empty.
 */
public void Initialize() {
IsInitialized = true;
Completed = false;
IsValid = false;
FullFileName = "";
FilePath = "";
FileName = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Records the sender, then answers `SubNotFound` for every name, so no sub is dispatched through
 * this method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Polled by both resumable subs; OK and Cancel write it, and `_showpicker` and
 * `_initializeobjects` reset it.
 */
public _ctfilepickerresult _result = null;
public B4XViewWrapper _parentview = null;
public Beeper _beeper = null;
/**
 * The directory being listed, kept without a trailing slash; child paths are built as
 * `_currentpath + "/" + name`.
 */
public String _currentpath = "";
/**
 * Comma-separated wildcard patterns such as `"*.txt, *.db"`; when empty, the file section is not
 * shown.
 */
public String _filter = "";
/**
 * `_sfp_ok_click` treats this text in the picked label as "nothing picked yet".
 */
public String _placeholder = "";
/**
 * Time of the last list click in milliseconds since the epoch; `_fp_filename_click` compares it
 * against 500 ms to detect a double click.
 */
public long _lastclicktime = 0L;
/**
 * The list row currently drawn with the selected border; its background is reset before another
 * row is highlighted.
 */
public LabelWrapper _selectedlabel = null;
public List _files = null;
public List _directories = null;
/**
 * Maps each lower-cased directory name to its top offset in the scroll panel; the type-to-position
 * box reads it.
 */
public Map _directorypositions = null;
public PanelWrapper _sfp_overlay = null;
public PanelWrapper _sfp_main = null;
public LabelWrapper _sfp_pickmsg = null;
public LabelWrapper _sfp_picked = null;
public EditTextWrapper _sfp_indexinto = null;
public ScrollViewWrapper _sfp_filelist = null;
public ButtonWrapper _sfp_cancel = null;
public ButtonWrapper _sfp_ok = null;
/**
 * True from `_showpicker` until `_hideview`; `_waitforresult` returns at once when it is false.
 */
public boolean _isshowing = false;
public boolean _sfp_showlogmsgs = false;
/**
 * When true, a directory is picked instead of a file: file clicks are ignored and OK returns
 * `_currentpath`.
 */
public boolean _directorymode = false;
/**
 * When true, `_showpicker` adds the text box that scrolls the list to a typed directory prefix.
 */
public boolean _showindexinto = false;
public IME _ime = null;
/**
 * Style settings used by `_styleviews`, `_buildlistview` and `_showpicker`; sizes passed through
 * `DipToCurrent` are pixels, while text sizes are plain numbers.
 */
public int _sfp_overlay_color = 0;
public int _sfp_main_color = 0;
public int _sfp_main_radius = 0;
public int _sfp_main_bordercolor = 0;
public int _sfp_main_borderwidth = 0;
/**
 * The dialog's width, left, height and top are fractions of the host view's size, not pixels.
 */
public float _sfp_main_width = 0f;
public float _sfp_main_left = 0f;
public float _sfp_main_height = 0f;
public float _sfp_main_top = 0f;
/**
 * Margin in pixels between the dialog's edges and its child views, and between stacked header
 * views.
 */
public int _sfp_offset = 0;
public int _sfp_cancel_color = 0;
public int _sfp_cancel_textcolor = 0;
public int _sfp_cancel_bordercolor = 0;
public int _sfp_cancel_borderselectedcolor = 0;
public int _sfp_cancel_radius = 0;
public int _sfp_cancel_borderwidth = 0;
public TypefaceWrapper _sfp_cancel_typeface = null;
public int _sfp_cancel_gravity = 0;
public int[] _sfp_cancel_padding = null;
public int _sfp_cancel_textsize = 0;
public int _sfp_cancel_height = 0;
public int _sfp_cancel_width = 0;
public int _sfp_ok_color = 0;
public int _sfp_ok_textcolor = 0;
public int _sfp_ok_bordercolor = 0;
public int _sfp_ok_borderselectedcolor = 0;
public int _sfp_ok_radius = 0;
public int _sfp_ok_borderwidth = 0;
public TypefaceWrapper _sfp_ok_typeface = null;
public int _sfp_ok_gravity = 0;
public int[] _sfp_ok_padding = null;
public int _sfp_ok_textsize = 0;
public int _sfp_ok_height = 0;
public int _sfp_ok_width = 0;
public int _sfp_filelist_color = 0;
public int _sfp_filelist_common_entryheight = 0;
public int _sfp_filelist_common_textsize = 0;
public int _sfp_filelist_label_selected_color = 0;
public int _sfp_filelist_label_selected_radius = 0;
public int _sfp_filelist_label_selected_borderwidth = 0;
public int _sfp_filelist_label_selected_bordercolor = 0;
public int _sfp_filelist_label_unselected_color = 0;
public int _sfp_filelist_label_unselected_radius = 0;
public int _sfp_filelist_label_unselected_borderwidth = 0;
public int _sfp_filelist_label_unselected_bordercolor = 0;
public int _sfp_filelist_label_textcolor = 0;
public int _sfp_filelist_label_textsize = 0;
public int[] _sfp_filelist_label_padding = null;
public int _sfp_filelist_label_gravity = 0;
public boolean _sfp_filelist_seperator_show = false;
public int _sfp_filelist_seperator_color = 0;
public int _sfp_filelist_seperator_height = 0;
public int _sfp_pickmsg_color = 0;
public int _sfp_pickmsg_textcolor = 0;
public TypefaceWrapper _sfp_pickmsg_typeface = null;
public int _sfp_pickmsg_gravity = 0;
public int[] _sfp_pickmsg_padding = null;
public int _sfp_pickmsg_textsize = 0;
public int _sfp_pickmsg_height = 0;
public int _sfp_picked_color = 0;
public int _sfp_picked_textcolor = 0;
public TypefaceWrapper _sfp_picked_typeface = null;
public int _sfp_picked_gravity = 0;
public int[] _sfp_picked_padding = null;
public int _sfp_picked_textsize = 0;
public int _sfp_picked_height = 0;
public int _sfp_indexinto_color = 0;
public int _sfp_indexinto_textcolor = 0;
public TypefaceWrapper _sfp_indexinto_typeface = null;
public int _sfp_indexinto_textsize = 0;
public int _sfp_indexinto_height = 0;
public cfileinfo _fileinfo = null;
public ckey _key = null;
public cgridx _grid = null;
public cdirectory _directory = null;
public csnapshot _snapshot = null;
public ccolors _colorpalette = null;
public cradiobutton _radiobutton = null;
public crelativeposition _relativeposition = null;
public cspecialcharacters _specialcharacters = null;
public dateutils _dateutils = null;
public main _main = null;
public cbbsglobals _bbsglobals = null;
public cagecheck _agecheck = null;
public cbitmaploader _bitmaploader = null;
public cdatabase _database = null;
public cdecrypt _decryptor = null;
public cdoubles _doubles = null;
public cfile _file = null;
public cgenfuncs _genfuncs = null;
public chowto _howto = null;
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
 * Assigns default values to every field; the view wrappers are created here but only initialized
 * later by `_initializeobjects`.
 */
public String  _class_globals() throws Exception{
_result = new _ctfilepickerresult();
_parentview = new B4XViewWrapper();
_beeper = new Beeper();
_currentpath = "";
_filter = "";
_placeholder = "< pick a file >";
_lastclicktime = 0L;
_selectedlabel = new LabelWrapper();
_files = new List();
_directories = new List();
_directorypositions = new Map();
_sfp_overlay = new PanelWrapper();
_sfp_main = new PanelWrapper();
_sfp_pickmsg = new LabelWrapper();
_sfp_picked = new LabelWrapper();
_sfp_indexinto = new EditTextWrapper();
_sfp_filelist = new ScrollViewWrapper();
_sfp_cancel = new ButtonWrapper();
_sfp_ok = new ButtonWrapper();
_isshowing = false;
_sfp_showlogmsgs = false;
_directorymode = false;
_showindexinto = false;
_ime = new IME();
_sfp_overlay_color = Colors.Transparent;
_sfp_main_color = Colors.Gray;
_sfp_main_radius = Common.DipToCurrent(5);
_sfp_main_bordercolor = Colors.Gray;
_sfp_main_borderwidth = Common.DipToCurrent(0);
_sfp_main_width = 0.9f;
// Centres the dialog horizontally: `(1 - 0.9) / 2 = 0.05` of the host width on each side;
// `_sfp_main_top` does the same vertically.
_sfp_main_left = (float) ((1.0 - _sfp_main_width) / 2.0);
_sfp_main_height = 0.9f;
_sfp_main_top = (float) ((1.0 - _sfp_main_height) / 2.0);
_sfp_offset = Common.DipToCurrent(7);
_sfp_cancel_color = Colors.RGB(128, 0, 0);
_sfp_cancel_textcolor = Colors.White;
_sfp_cancel_bordercolor = Colors.Black;
_sfp_cancel_borderselectedcolor = Colors.White;
_sfp_cancel_radius = Common.DipToCurrent(15);
_sfp_cancel_borderwidth = Common.DipToCurrent(2);
_sfp_cancel_typeface = new TypefaceWrapper();
_sfp_cancel_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD);
_sfp_cancel_gravity = Gravity.CENTER;
_sfp_cancel_padding = new int[]{0, 0, 0, 0};
_sfp_cancel_textsize = 20;
_sfp_cancel_height = Common.DipToCurrent(45);
_sfp_cancel_width = Common.DipToCurrent(125);
_sfp_ok_color = Colors.RGB(0, 128, 0);
_sfp_ok_textcolor = Colors.White;
_sfp_ok_bordercolor = Colors.Black;
_sfp_ok_borderselectedcolor = Colors.White;
_sfp_ok_radius = Common.DipToCurrent(15);
_sfp_ok_borderwidth = Common.DipToCurrent(2);
_sfp_ok_typeface = new TypefaceWrapper();
_sfp_ok_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD);
_sfp_ok_gravity = Gravity.CENTER;
_sfp_ok_padding = new int[]{0, 0, 0, 0};
_sfp_ok_textsize = 20;
_sfp_ok_height = Common.DipToCurrent(45);
_sfp_ok_width = Common.DipToCurrent(125);
_sfp_filelist_color = Colors.LightGray;
_sfp_filelist_common_entryheight = Common.DipToCurrent(35);
_sfp_filelist_common_textsize = 20;
_sfp_filelist_label_selected_color = Colors.LightGray;
_sfp_filelist_label_selected_radius = 0;
_sfp_filelist_label_selected_borderwidth = Common.DipToCurrent(3);
_sfp_filelist_label_selected_bordercolor = Colors.Black;
_sfp_filelist_label_unselected_color = Colors.LightGray;
_sfp_filelist_label_unselected_radius = 0;
_sfp_filelist_label_unselected_borderwidth = Common.DipToCurrent(0);
_sfp_filelist_label_unselected_bordercolor = Colors.LightGray;
_sfp_filelist_label_textcolor = Colors.Black;
_sfp_filelist_label_textsize = 20;
// Left padding is the selected border width plus 5 dip, so row text stays clear of the 3 dip
// border drawn when a row is selected.
_sfp_filelist_label_padding = new int[]{_sfp_filelist_label_selected_borderwidth + Common.DipToCurrent(5), 0, 0, 0};
// Bitwise OR combines horizontal and vertical gravity into one value.
_sfp_filelist_label_gravity = Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL);
_sfp_filelist_seperator_show = true;
_sfp_filelist_seperator_color = Colors.Black;
_sfp_filelist_seperator_height = Common.DipToCurrent(1);
_sfp_pickmsg_color = Colors.LightGray;
_sfp_pickmsg_textcolor = Colors.Black;
_sfp_pickmsg_typeface = new TypefaceWrapper();
_sfp_pickmsg_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD);
_sfp_pickmsg_gravity = Gravity.CENTER;
_sfp_pickmsg_padding = new int[]{Common.DipToCurrent(5), 0, 0, 0};
_sfp_pickmsg_textsize = 20;
_sfp_pickmsg_height = Common.DipToCurrent(40);
_sfp_picked_color = Colors.White;
_sfp_picked_textcolor = Colors.Black;
_sfp_picked_typeface = new TypefaceWrapper();
_sfp_picked_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD);
_sfp_picked_gravity = Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL);
_sfp_picked_padding = new int[]{Common.DipToCurrent(5), 0, 0, 0};
_sfp_picked_textsize = 20;
_sfp_picked_height = Common.DipToCurrent(35);
_sfp_indexinto_color = Colors.LightGray;
_sfp_indexinto_textcolor = Colors.Blue;
_sfp_indexinto_typeface = new TypefaceWrapper();
_sfp_indexinto_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD);
_sfp_indexinto_textsize = 20;
_sfp_indexinto_height = Common.DipToCurrent(40);
return "";
}
/**
 * Applies text, colour, size, typeface, gravity and padding to a `TextView` or `Button`; any other
 * view type is left unchanged.
 */
public String  _styletext(Object _view,String _txt,int _size,int _bgcolor,int _fontcolor,TypefaceWrapper _typeface,int _gravity,int[] _padding) throws Exception{
LabelWrapper _lbl = null;
ButtonWrapper _btn = null;
if (_view instanceof TextView) { 
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_view));
_lbl.setText(BA.ObjectToCharSequence(_txt));
_lbl.setTextColor(_fontcolor);
_lbl.setTextSize((float) (_size));
_lbl.setTypeface(_typeface.getObject());
_lbl.setGravity(_gravity);
_lbl.setColor(_bgcolor);
_lbl.setPadding(_padding);
 }else if(_view instanceof Button) { 
_btn = new ButtonWrapper();
_btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_view));
_btn.setText(BA.ObjectToCharSequence(_txt));
_btn.setTextColor(_fontcolor);
_btn.setTextSize((float) (_size));
_btn.setTypeface(_typeface.getObject());
_btn.setGravity(_gravity);
_btn.setColor(_bgcolor);
_btn.setPadding(_padding);
 }
return "";
}
/**
 * Styles the text with a transparent background first, then installs a pressed/normal state list.
 * The background is set last so that the colour set by `_styletext` does not replace it.
 */
public String  _stylebutton(Object _view,String _txt,int _size,ColorDrawable _statenormal,ColorDrawable _stateselected,int _fontcolor,TypefaceWrapper _typeface,int _gravity,int[] _padding) throws Exception{
LabelWrapper _lbl = null;
ButtonWrapper _btn = null;
StateListDrawable _sld = null;
_styletext(_view,_txt,_size,Colors.Transparent,_fontcolor,_typeface,_gravity,_padding);
_sld = new StateListDrawable();
_sld.Initialize();
// The pressed state falls back to the normal drawable when no selected drawable is given
if (_stateselected!= null) { 
_sld.AddState(android.R.attr.state_pressed,_stateselected.getObject());
 }else {
_sld.AddState(android.R.attr.state_pressed,_statenormal.getObject());
 }
// The pressed state is added before the enabled state because the state list uses the first state
// that matches, and a pressed button is also enabled.
_sld.AddState(android.R.attr.state_enabled,_statenormal.getObject());
if (_view instanceof TextView) { 
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_view));
_lbl.setBackground(_sld.getObject());
 }else if(_view instanceof Button) { 
_btn = new ButtonWrapper();
_btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_view));
_btn.setBackground(_sld.getObject());
 }
return "";
}
/**
 * Clears `_isshowing` and detaches the overlay, dialog, headers, buttons and every list row, so
 * the next `_showpicker` can add them again.
 */
public String  _hideview() throws Exception{
_isshowing = false;
_sfp_overlay.RemoveView();
_sfp_overlay.RemoveAllViews();
_sfp_main.RemoveView();
_sfp_pickmsg.RemoveView();
_sfp_picked.RemoveView();
_sfp_filelist.RemoveView();
_sfp_filelist.getPanel().RemoveAllViews();
_sfp_cancel.RemoveView();
_sfp_ok.RemoveView();
return "";
}
/**
 * Lets code cancel the picker: the result becomes completed and invalid. If `_hideview` is false,
 * the waiting resumable sub hides the views when it next checks `_result`.
 */
public String  _cancel(boolean _hideview) throws Exception{
_sfp_cancel_click();
if (_hideview) { 
_hideview();
 }
return "";
}
/**
 * Handles a tap on a directory row; the row text is the directory name, for example `"/sdcard"`
 * and `"Music"` give `"/sdcard/Music"`.
 */
public String  _fp_directory_click() throws Exception{
LabelWrapper _lbl = null;
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(ba)));
if (_sfp_showlogmsgs) { 
Common.LogImpl("051380228","FP_Directory:"+_lbl.getText(),0);}
_currentpath = _currentpath+"/"+_lbl.getText();
// In directory mode the tapped row is highlighted, the picked label shows the new path, and the
// click time is recorded.
if (_directorymode) { 
if (_selectedlabel.IsInitialized()) { 
_selectedlabel.setBackground(_createcolordrawable_alias(_sfp_filelist_label_unselected_color,_sfp_filelist_label_unselected_radius,_sfp_filelist_label_unselected_borderwidth,_sfp_filelist_label_unselected_bordercolor).getObject());
 }
_selectedlabel = _lbl;
_lbl.setBackground(_createcolordrawable_alias(_sfp_filelist_label_selected_color,_sfp_filelist_label_selected_radius,_sfp_filelist_label_selected_borderwidth,_sfp_filelist_label_selected_bordercolor).getObject());
_sfp_picked.setText(BA.ObjectToCharSequence(_currentpath));
_lastclicktime = DateTime.getNow();
 }
// Rescans the new path without recursion, with the current filter and sorting on.
_refresh(_currentpath,false,_filter,true,true);
return "";
}
/**
 * Moves up one level by cutting the path at its last slash: `"/storage/emulated"` becomes
 * `"/storage"`.
 */
public String  _fp_dotdot_click() throws Exception{
int _pos = 0;
String _tmp = "";
_pos = _currentpath.lastIndexOf("/");
// A path with no slash at all cannot be shortened, so the tap is ignored.
if (_pos==-1) { 
return "";}
_tmp = _currentpath.substring(0,_pos);
// Never go above the top-most directory
if (!_tmp.contains("/")) { 
return "";}
_currentpath = _tmp;
// In directory mode the old highlight is cleared and the picked label shows the shortened path,
// which OK would return.
if (_directorymode) { 
if (_selectedlabel.IsInitialized()) { 
_selectedlabel.setBackground(_createcolordrawable_alias(_sfp_filelist_label_unselected_color,_sfp_filelist_label_unselected_radius,_sfp_filelist_label_unselected_borderwidth,_sfp_filelist_label_unselected_bordercolor).getObject());
 }
_sfp_picked.setText(BA.ObjectToCharSequence(_currentpath));
_lastclicktime = DateTime.getNow();
 }
_refresh(_currentpath,false,_filter,true,true);
return "";
}
/**
 * Handles a tap on a file row; it is ignored in directory mode.
 */
public String  _fp_filename_click() throws Exception{
LabelWrapper _lbl = null;
long _dc = 0L;
if (_directorymode) { 
return "";}
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(ba)));
// Time since the last list click; `_showpicker` sets the stored time to 0, so the first tap always
// gives a large value.
_dc = DateTime.getNow()-_lastclicktime;
Common.LogImpl("051314695","DoubleClick Time:"+BA.NumberToString(_dc),0);
// A second click within 500 ms confirms the pick
if (_dc<500L) { 
_sfp_ok_click();
return "";
 }
if (_sfp_showlogmsgs) { 
Common.LogImpl("051314703","FP_FileName:"+_lbl.getText(),0);}
// Restores the unselected background on the previous row before the tapped row gets the selected
// border.
if (_selectedlabel.IsInitialized()) { 
_selectedlabel.setBackground(_createcolordrawable_alias(_sfp_filelist_label_unselected_color,_sfp_filelist_label_unselected_radius,_sfp_filelist_label_unselected_borderwidth,_sfp_filelist_label_unselected_bordercolor).getObject());
 }
_selectedlabel = _lbl;
_lbl.setBackground(_createcolordrawable_alias(_sfp_filelist_label_selected_color,_sfp_filelist_label_selected_radius,_sfp_filelist_label_selected_borderwidth,_sfp_filelist_label_selected_bordercolor).getObject());
_sfp_picked.setText(BA.ObjectToCharSequence(_lbl.getText()));
_lastclicktime = DateTime.getNow();
// A marquee lets a long file name scroll inside the single-line picked label.
_setlabelellipsize(_sfp_picked,"MARQUEE");
return "";
}
/**
 * Appends matches under `_path` to the shared `_files` and `_directories` lists as full paths.
 * Nothing is cleared here, so callers must clear the lists first, as `_refresh` does. If `_path`
 * is not a directory, nothing is added.
 */
public String  _scanfiles(String _path,boolean _recursive,String _patterns,boolean _sort,boolean _ignorecase,boolean _showfiles,boolean _showdirectories) throws Exception{
String[] _patternlist = null;
List _fileslist = null;
String _entry = "";
String _tmp = "";
// Splits the pattern list on commas and trims each entry, so `"*.txt, *.db"` gives `"*.txt"` and
// `"*.db"`.
_patternlist = Regex.Split(",",_patterns);
for (int _possiblespace = 0; _possiblespace <= _patternlist.length-1; _possiblespace++) {
_patternlist[_possiblespace] = _patternlist[_possiblespace].trim();
 }
if (File.IsDirectory("",_path)) { 
_fileslist = new List();
_fileslist = File.ListFiles(_path);
// If the listing comes back uninitialized, it is turned into an empty list so the loop below runs
// zero times.
if (!_fileslist.IsInitialized()) { 
_fileslist.Initialize();}
for (int _indexforloop = 0; _indexforloop <= _fileslist.getSize()-1; _indexforloop++) {
_entry = BA.ObjectToString(_fileslist.Get(_indexforloop));
// Any entry whose name contains `".thumbnails"` is skipped, whether it is a file or a directory.
if (!_entry.contains(".thumbnails")) { 
if (File.IsDirectory(_path,BA.ObjectToString(_fileslist.Get(_indexforloop)))) { 
if (_showdirectories) { 
_directories.Add(_path+"/"+BA.ObjectToString(_fileslist.Get(_indexforloop)));
 }
// With recursion on, subdirectories are scanned with the same options, and their entries go into
// the same flat lists.
if (_recursive) { 
_scanfiles(_path+"/"+BA.ObjectToString(_fileslist.Get(_indexforloop)),_recursive,_patterns,_sort,_ignorecase,_showfiles,_showdirectories);}
 }else if (_showfiles) { 
for (int _extofpattern = 0; _extofpattern <= _patternlist.length-1; _extofpattern++) {
// Turn the wildcard pattern into an anchored regular expression
_tmp = "^"+_patternlist[_extofpattern].trim().replace(".","\\.").replace("*",".+").replace("?",".")+"$";
if (Regex.IsMatch(_tmp,_entry)) { 
_files.Add(_path+"/"+BA.ObjectToString(_fileslist.Get(_indexforloop)));
 }
 }
 }
 }
 }
 }
return "";
}
/**
 * Must be called before any other method; it resets all fields, stores the host view that the
 * overlay is added to, and prepares the keyboard helper.
 */
public String  _initialize(BA _ba,B4XViewWrapper _alternateparent) throws Exception{
innerInitialize(_ba);
_parentview = _alternateparent;
_ime.Initialize("");
return "";
}
/**
 * Called at the start of every `_showpicker`. It resets `_result` and the lists, and gives each
 * view its event prefix, so events such as `sFP_OK_Click` reach the handlers of the same name
 * here.
 */
public String  _initializeobjects() throws Exception{
_result.Initialize();
_directorypositions.Initialize();
_beeper.Initialize2(500,500,5);
_files.Initialize();
_directories.Initialize();
_sfp_overlay.Initialize(ba,"sFP_Overlay");
_sfp_main.Initialize(ba,"sFP_Main");
_sfp_pickmsg.Initialize(ba,"");
_sfp_picked.Initialize(ba,"");
// The scroll view starts with a 40 dip inner panel; `_buildlistview` later sets the panel's real
// height.
_sfp_filelist.Initialize(ba,Common.DipToCurrent(40));
_sfp_indexinto.Initialize(ba,"sFP_IndexInto");
_sfp_cancel.Initialize(ba,"sFP_Cancel");
_sfp_ok.Initialize(ba,"sFP_OK");
_lastclicktime = 0L;
return "";
}
/**
 * Clears the type box, the position map and both lists, and hides the keyboard. It then rescans
 * `_rootpath`, with `_showall` passed as the recursive flag, and rebuilds the rows.
 */
public String  _refresh(String _rootpath,boolean _showall,String _filetype,boolean _sortfiles,boolean _ignorecase) throws Exception{
_sfp_indexinto.setText(BA.ObjectToCharSequence(""));
_directorypositions.Clear();
_files.Clear();
_directories.Clear();
_ime.HideKeyboard(ba);
_scanfiles(_rootpath,_showall,_filetype,_sortfiles,_ignorecase,true,true);
if (_sortfiles) { 
// Directories and files are sorted separately because `_buildlistview` shows them in separate
// sections.
_directories.SortCaseInsensitive(_ignorecase);}
if (_sortfiles) { 
_files.SortCaseInsensitive(_ignorecase);}
_buildlistview();
return "";
}
/**
 * Stacks the rows from the top of the scroll panel: an optional `..` row, a Files header and file
 * rows, then a Directories header and directory rows. Each row is one entry height, with
 * separators only between rows of the same section. For example, with a parent row, two files, 35
 * px rows and 1 px separators, the Files header sits at 35, the files at 70 and 106, and the
 * Directories header at 141.
 */
public String  _buildlistview() throws Exception{
int _entryheight = 0;
boolean _hasparent = false;
int _top = 0;
LabelWrapper _lbl = null;
String _entry = "";
int _pos = 0;
LabelWrapper _l = null;
PanelWrapper _p = null;
JavaObject _oj = null;
_entryheight = _sfp_filelist_common_entryheight;
// Any slash in the path adds the `..` row, even at the level where `_fp_dotdot_click` refuses to
// go higher.
_hasparent = _currentpath.contains("/");
// Replaces the selection with a new detached label, so the next tap's "unhighlight" touches no row
// in the rebuilt list.
_selectedlabel.Initialize(ba,"");
if (!_directorymode) { 
// Only file mode resets the picked label to the placeholder; directory mode keeps the path shown
// there.
_sfp_picked.setText(BA.ObjectToCharSequence(_placeholder));}
_sfp_filelist.getPanel().RemoveAllViews();
_top = 0;
if (_hasparent) { 
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"FP_DotDot");
_lbl.setColor(Colors.LightGray);
_lbl.setTextColor(Colors.Black);
_lbl.setText(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(Common.Chr(61815)))+" .."));
_lbl.setTypeface(TypefaceWrapper.getFONTAWESOME());
_lbl.setPadding(new int[]{Common.DipToCurrent(5),0,0,0});
_lbl.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
// Tags mark each row kind: `..` for the parent row, `.FL.` and `.DL.` for the section headers,
// `.FN.` for files and `.DIR.` for directories.
_lbl.setTag(".."); 
_lbl.setTextSize((float) (_sfp_filelist_common_textsize));
_sfp_filelist.getPanel().AddView(_lbl.getObject(),0,_top,_sfp_filelist.getWidth(),_entryheight);
_top = _top+_entryheight;
 }
// Files are listed only when a filter was given and at least one file matched; with an empty
// filter, no file rows appear.
if (_filter.length()>0 && _files.getSize()>0) { 
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setColor(Colors.DarkGray);
_lbl.setTextColor(Colors.White);
_lbl.setTypeface(TypefaceWrapper.getFONTAWESOME());
_lbl.setText(BA.ObjectToCharSequence("  "+BA.ObjectToString(Character.valueOf(Common.Chr(61813)))+" Files "+BA.ObjectToString(Character.valueOf(Common.Chr(61813)))));
_lbl.setPadding(new int[]{Common.DipToCurrent(5),0,0,0});
_lbl.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
_lbl.setTag(".FL.");
_lbl.setTextSize((float) (_sfp_filelist_common_textsize));
_sfp_filelist.getPanel().AddView(_lbl.getObject(),0,_top,_sfp_filelist.getWidth(),_entryheight);
_top = _top+_entryheight;
for (int _i = 0; _i <= _files.getSize()-1; _i++) {
_entry = BA.ObjectToString(_files.Get(_i));
_pos = _entry.lastIndexOf("/");
_l = new LabelWrapper();
if (_pos!=-1) { 
_entry = _entry.substring(_pos+1);}
_l.Initialize(ba,"FP_FileName");
_l.setBackground(_createcolordrawable_alias(_sfp_filelist_label_unselected_color,_sfp_filelist_label_unselected_radius,_sfp_filelist_label_unselected_borderwidth,_sfp_filelist_label_unselected_bordercolor).getObject());
_l.setText(BA.ObjectToCharSequence(_entry));
_l.setTag(".FN.");
_l.setTextColor(_sfp_filelist_label_textcolor);
_l.setPadding(_sfp_filelist_label_padding);
_l.setGravity(_sfp_filelist_label_gravity);
_l.setTextSize((float) (_sfp_filelist_label_textsize));
_setlabelellipsize(_l,"END");
_sfp_filelist.getPanel().AddView(_l.getObject(),0,_top,_sfp_filelist.getWidth(),_entryheight);
_top = _top+_entryheight;
// No separator follows the last file, because `_i + 1` equals the list size there.
if (_sfp_filelist_seperator_show && _i+1!=_files.getSize()) { 
_p = new PanelWrapper();
_p.Initialize(ba,"");
_p.setColor(_sfp_filelist_seperator_color);
_sfp_filelist.getPanel().AddView(_p.getObject(),0,_top,_sfp_filelist.getWidth(),_sfp_filelist_seperator_height);
_top = _top+_sfp_filelist_seperator_height;
 }
 }
 }
if (_directories.getSize()>0) { 
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setColor(Colors.DarkGray);
_lbl.setTextColor(Colors.White);
_lbl.setTypeface(TypefaceWrapper.getFONTAWESOME());
_lbl.setText(BA.ObjectToCharSequence("  "+BA.ObjectToString(Character.valueOf(Common.Chr(61813)))+" Directories "+BA.ObjectToString(Character.valueOf(Common.Chr(61813)))));
_lbl.setPadding(new int[]{Common.DipToCurrent(5),0,0,0});
_lbl.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
_lbl.setTag(".DL.");
_lbl.setTextSize((float) (_sfp_filelist_common_textsize));
_sfp_filelist.getPanel().AddView(_lbl.getObject(),0,_top,_sfp_filelist.getWidth(),_entryheight);
_top = _top+_entryheight;
for (int _i = 0; _i <= _directories.getSize()-1; _i++) {
_entry = BA.ObjectToString(_directories.Get(_i));
// Checks again for `".thumbnails"`, because this check runs on the full path, which also includes
// parent directory names.
if (!_entry.contains(".thumbnails")) { 
_pos = _entry.lastIndexOf("/");
if (_pos!=-1) { 
_entry = _entry.substring(_pos+1);}
if (_sfp_showlogmsgs) { 
Common.LogImpl("050987150","Directory["+_entry+"]",0);}
_l = new LabelWrapper();
_l.Initialize(ba,"FP_Directory");
_l.setColor(Colors.LightGray);
_l.setTextColor(Colors.Black);
_l.setText(BA.ObjectToCharSequence(_entry));
_l.setPadding(new int[]{Common.DipToCurrent(5),0,0,0});
_l.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
_l.setTag(".DIR.");
_l.setTextSize((float) (_sfp_filelist_common_textsize));
_sfp_filelist.getPanel().AddView(_l.getObject(),0,_top,_sfp_filelist.getWidth(),_entryheight);
// Remember the scroll position of each directory for the type-to-position box
_directorypositions.Put(_entry.toLowerCase(),_top);
_top = _top+_entryheight;
if (_sfp_filelist_seperator_show && _i+1!=_directories.getSize()) { 
_p = new PanelWrapper();
_p.Initialize(ba,"");
_p.setColor(_sfp_filelist_seperator_color);
_sfp_filelist.getPanel().AddView(_p.getObject(),0,_top,_sfp_filelist.getWidth(),_sfp_filelist_seperator_height);
_top = _top+_sfp_filelist_seperator_height;
 }
 }
 }
 }
// Sets the inner panel height to the end of the last row, so the scroll range covers every row.
_sfp_filelist.getPanel().setHeight(_top);
_oj = new JavaObject();
_oj = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sfp_filelist.getPanel().getObject());
// Asks Android to measure and lay out the inner panel again after its height and children changed.
_oj.RunMethod("requestLayout",(Object[])(Common.Null));
_sfp_filelist.Invalidate();
// Each rebuild starts scrolled to the top.
_sfp_filelist.ScrollToNow(0);
return "";
}
/**
 * Builds a rounded-rectangle drawable with the given fill, corner radius, border width and border
 * colour; the alias below only forwards to it.
 */
public ColorDrawable  _createcolordrawable(int _nbackgroundcolor,int _nradius,int _nborder,int _nbordercolor) throws Exception{
ColorDrawable _cd = null;
_cd = new ColorDrawable();
_cd.Initialize2(_nbackgroundcolor,_nradius,_nborder,_nbordercolor);
return _cd;
}
public ColorDrawable  _createcolordrawable_alias(int _nbackgroundcolor,int _nradius,int _nborder,int _nbordercolor) throws Exception{
return _createcolordrawable(_nbackgroundcolor,_nradius,_nborder,_nbordercolor);
}
/**
 * Makes the label single-line and sets its ellipsize mode by constant name, such as `"END"` or
 * `"MARQUEE"`. It also marks the label as selected, because a marquee only scrolls while its view
 * is selected.
 */
public String  _setlabelellipsize(LabelWrapper _lbl,String _where) throws Exception{
JavaObject _jo = null;
Boolean _on = true;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lbl.getObject());
_jo.RunMethod("setSingleLine",new Object[]{_on});
_jo.RunMethod("setEllipsize",new Object[]{_where});
_jo.RunMethod("setSelected",new Object[]{_on});
return "";
}
/**
 * Applies the style fields to the overlay, dialog, list and headers; both buttons get the same
 * fill, with the pressed state using the white border colour.
 */
public String  _styleviews() throws Exception{
_sfp_overlay.setColor(_sfp_overlay_color);
_sfp_main.setBackground(_createcolordrawable(_sfp_main_color,_sfp_main_radius,_sfp_main_borderwidth,_sfp_main_bordercolor).getObject());
_sfp_filelist.setColor(_sfp_filelist_color);
_styletext(_sfp_pickmsg.getObject(),"Pick file",_sfp_pickmsg_textsize,_sfp_pickmsg_color,_sfp_pickmsg_textcolor,_sfp_pickmsg_typeface,_sfp_pickmsg_gravity,_sfp_pickmsg_padding);
_styletext(_sfp_picked.getObject(),"",_sfp_picked_textsize,_sfp_picked_color,_sfp_picked_textcolor,_sfp_picked_typeface,_sfp_picked_gravity,_sfp_picked_padding);
// The button text colour is the selected-border colour, so the text is white on the coloured fill
// with the defaults.
_stylebutton(_sfp_cancel.getObject(),"Cancel",_sfp_cancel_textsize,_createcolordrawable(_sfp_cancel_color,_sfp_cancel_radius,_sfp_cancel_borderwidth,_sfp_cancel_bordercolor),_createcolordrawable(_sfp_cancel_color,_sfp_cancel_radius,_sfp_cancel_borderwidth,_sfp_cancel_borderselectedcolor),_sfp_cancel_borderselectedcolor,_sfp_cancel_typeface,_sfp_cancel_gravity,_sfp_cancel_padding);
_stylebutton(_sfp_ok.getObject(),"OK",_sfp_ok_textsize,_createcolordrawable(_sfp_ok_color,_sfp_ok_radius,_sfp_ok_borderwidth,_sfp_ok_bordercolor),_createcolordrawable(_sfp_ok_color,_sfp_ok_radius,_sfp_ok_borderwidth,_sfp_ok_borderselectedcolor),_sfp_ok_borderselectedcolor,_sfp_ok_typeface,_sfp_ok_gravity,_sfp_ok_padding);
return "";
}
/**
 * Sets a completed, invalid result with empty strings; setting `Completed` lets the waiting loop
 * hide the dialog and return.
 */
public String  _sfp_cancel_click() throws Exception{
_result.IsValid = false;
_result.FullFileName = "";
_result.FilePath = "";
_result.FileName = "";
_result.Completed = true;
return "";
}
/**
 * Scrolls the list to the first directory whose lower-cased name starts with the typed text,
 * checked in list order. For example, typing `"Mu"` becomes `"mu"`, which matches `"music"` and
 * scrolls to its stored offset. Empty text, no match, or a hidden type box leaves the list where
 * it is.
 */
public String  _sfp_indexinto_textchanged(String _old,String _new) throws Exception{
String _key1 = "";
if (_showindexinto && _new.length()>0) { 
_key1 = _new.toLowerCase();
for (int _i = 0; _i <= _directorypositions.getSize()-1; _i++) {
if (BA.ObjectToString(_directorypositions.GetKeyAt(_i)).startsWith(_key1)) { 
_sfp_filelist.ScrollToNow((int)(BA.ObjectToNumber(_directorypositions.GetValueAt(_i))));
return "";
 }
 }
return "";
 }
return "";
}
/**
 * Refuses an empty pick or the placeholder with a beep and a toast. `Completed` stays false, so
 * the picker remains open.
 */
public String  _sfp_ok_click() throws Exception{
if (_sfp_picked.getText().length()==0 || _sfp_picked.getText().equals(_placeholder)) { 
_beeper.Beep();
Common.ToastMessageShow(BA.ObjectToCharSequence("Pick an entry or select Cancel"),false);
return "";
 }
_result.IsValid = true;
// Directory mode returns the current path as both the full name and the path, with an empty file
// name.
if (_directorymode) { 
_result.FullFileName = _currentpath;
_result.FilePath = _currentpath;
_result.FileName = "";
 }else {
// File mode joins the path and the picked name: `"/sdcard/Docs"` and `"a.txt"` give
// `"/sdcard/Docs/a.txt"`.
_result.FullFileName = _currentpath+"/"+_sfp_picked.getText();
_result.FilePath = _currentpath;
_result.FileName = _sfp_picked.getText();
 }
_result.Completed = true;
return "";
}
/**
 * Returning true consumes every touch on the overlay, so views under the picker do not receive it.
 */
public boolean  _sfp_overlay_touch(int _action,float _x,float _y) throws Exception{
if (_sfp_showlogmsgs) { 
Common.LogImpl("051445762","sFP_Overlay_Touch",0);}
return true;
}
/**
 * Starts the resumable sub at once and returns its wrapper, so the caller can wait for the
 * completion that carries `_result`.
 */
public Common.ResumableSubWrapper  _showandwait(String _path,String _filelist,String _lastpicked,String _pickmsg,String _cancelbutton,String _okbutton) throws Exception{
ResumableSub_ShowAndWait rsub = new ResumableSub_ShowAndWait(this,_path,_filelist,_lastpicked,_pickmsg,_cancelbutton,_okbutton);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ShowAndWait extends BA.ResumableSub {
public ResumableSub_ShowAndWait(com.TorviRo.BBS.cfilepicker parent,String _path,String _filelist,String _lastpicked,String _pickmsg,String _cancelbutton,String _okbutton) {
this.parent = parent;
this._path = _path;
this._filelist = _filelist;
this._lastpicked = _lastpicked;
this._pickmsg = _pickmsg;
this._cancelbutton = _cancelbutton;
this._okbutton = _okbutton;
}
com.TorviRo.BBS.cfilepicker parent;
String _path;
String _filelist;
String _lastpicked;
String _pickmsg;
String _cancelbutton;
String _okbutton;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // States: 0 shows the picker; 1 tests `_result.Completed`; 3 sleeps for 0 ms to let the
    // message loop handle taps; 5 goes back to 1; 4 hides the views and returns the result.
    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent._showpicker(_path,_filelist,_lastpicked,_pickmsg,_cancelbutton,_okbutton);
break;

case 1:
// Keep yielding until the user confirms or cancels
this.state = 4;
if (!parent._result.Completed) {
this.state = 3;
}
break;

case 3:
this.state = 1;
// `state` is set to 5 after registering the sleep, so the later resume enters state 5, which leads
// back to the check in state 1.
Common.Sleep(ba,this,0);
this.state = 5;
return;

case 4:
this.state = -1;
parent._hideview();
Common.ReturnFromResumableSub(this,parent._result);
return;

case 5:
this.state = 1;
break;

default:
break;
            }
        }
    }
}
/**
 * Waits on a picker that is already showing without building it again; if nothing is showing, it
 * hides the views and returns `_result` as it stands.
 */
public Common.ResumableSubWrapper  _waitforresult() throws Exception{
ResumableSub_WaitForResult rsub = new ResumableSub_WaitForResult(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_WaitForResult extends BA.ResumableSub {
public ResumableSub_WaitForResult(com.TorviRo.BBS.cfilepicker parent) {
this.parent = parent;
}
com.TorviRo.BBS.cfilepicker parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // States: 1 branches on `_isshowing`; 4 tests `Completed`; 6 sleeps for 0 ms and resumes
    // through 9 back to 4; 8 hides the views and returns the result.
    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 8;
if (parent._isshowing) {
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
if (!parent._result.Completed) {
this.state = 6;
}
break;

case 6:
this.state = 4;
Common.Sleep(ba,this,0);
this.state = 9;
return;

case 7:
this.state = 8;
break;

case 8:
this.state = -1;
parent._hideview();
Common.ReturnFromResumableSub(this,parent._result);
return;

case 9:
this.state = 4;
break;

default:
break;
            }
        }
    }
}
/**
 * Builds the dialog from scratch: it initializes and styles the views, then adds the overlay to
 * fill the host. The dialog goes at its fractional bounds, for example 50, 100, 900 x 1800 in a
 * 1000 x 2000 host. The headers go at the top, the buttons at the bottom, and the list fills the
 * space between them. Finally it resets the result and lists the starting path.
 */
public String  _showpicker(String _path,String _filelist,String _lastpicked,String _pickmsg,String _cancelbutton,String _okbutton) throws Exception{
int _olvh = 0;
int _olvb = 0;
int _ph = 0;
double _span = 0;
_initializeobjects();
_styleviews();
_parentview.AddView(_sfp_overlay.getObject(),0,0,_parentview.getWidth(),_parentview.getHeight());
_sfp_overlay.AddView(_sfp_main.getObject(),(int)(_parentview.getWidth()*_sfp_main_left),(int)(_parentview.getHeight()*_sfp_main_top),(int)(_parentview.getWidth()*_sfp_main_width),(int)(_parentview.getHeight()*_sfp_main_height));
_sfp_main.AddView(_sfp_pickmsg.getObject(),_sfp_offset,_sfp_offset,_sfp_main.getWidth()-_sfp_offset*2,_sfp_pickmsg_height);
_sfp_main.AddView(_sfp_picked.getObject(),_sfp_offset,_sfp_offset+_sfp_pickmsg_height,_sfp_main.getWidth()-_sfp_offset*2,_sfp_picked_height);
if (_showindexinto) { 
// The type box sits directly under the picked label, using the picked label's actual height once
// it has been added.
_sfp_main.AddView(_sfp_indexinto.getObject(),_sfp_offset,_sfp_offset+_sfp_pickmsg_height+_sfp_picked.getHeight(),_sfp_main.getWidth()-_sfp_offset*2,_sfp_indexinto_height);
 }
// Place the Cancel and OK buttons either side of the horizontal centre
_olvh = (int) (_sfp_main.getWidth()/2.0);
// Space left after two buttons and both margins, split into three gaps. For example, a 900 px
// dialog with 7 px margins and 125 px buttons gives `(900 - 14 - 250) / 3 = 212`.
_olvb = (int) ((_sfp_main.getWidth()-_sfp_offset*2-Common.Max(_sfp_cancel_width,_sfp_ok_width)*2.0)/3.0);
// With a gap of at least one button width, each button sits one button width from the centre:
// cancel at `450 - 250 = 200`, OK at `575`. A 500 px dialog gives a gap of 78, so the distance
// becomes `2 * 78 / 2 = 78`.
if (_olvb<Common.Max(_sfp_cancel_width,_sfp_ok_width)) { 
_span = _olvb*2;
if (_span<Common.Max(_sfp_cancel_width,_sfp_ok_width)) { 
_span = _olvb*3;
 }
_ph = (int) (_span/2.0);
 }else {
_ph = (int) Common.Max(_sfp_cancel_width,_sfp_ok_width);
 }
_sfp_main.AddView(_sfp_cancel.getObject(),(int)(_olvh-(_ph+Common.Max(_sfp_cancel_width,_sfp_ok_width))),_sfp_main.getHeight()-(_sfp_offset+_sfp_cancel_height),_sfp_cancel_width,_sfp_cancel_height);
_sfp_main.AddView(_sfp_ok.getObject(),_olvh+_ph,_sfp_main.getHeight()-(_sfp_offset+_sfp_ok_height),_sfp_ok_width,_sfp_ok_height);
if (_showindexinto) { 
_directorypositions.Clear();
// The list runs from below the three headers to 5 dip above the Cancel button's top; the position
// map is emptied before the first listing.
_sfp_main.AddView(_sfp_filelist.getObject(),_sfp_offset,_sfp_pickmsg_height+_sfp_picked_height+_sfp_indexinto_height+_sfp_offset,_sfp_main.getWidth()-_sfp_offset*2,_sfp_cancel.getTop()-(_sfp_pickmsg_height+_sfp_picked_height+_sfp_indexinto_height+_sfp_offset+Common.DipToCurrent(5)));
_sfp_indexinto.setColor(_sfp_indexinto_color);
_sfp_indexinto.setTextColor(_sfp_indexinto_textcolor);
_sfp_indexinto.setTypeface(_sfp_indexinto_typeface.getObject());
_sfp_indexinto.setTextSize((float) (_sfp_indexinto_textsize));
_sfp_indexinto.setSingleLine(true);
_sfp_indexinto.setPadding(new int[]{Common.DipToCurrent(5),0,0,0});
_sfp_indexinto.RequestFocus();
_sfp_indexinto.setHint("< Type here to position list >");
_sfp_indexinto.setHintColor(Colors.Red);
_sfp_indexinto.setGravity(Gravity.CENTER);
 }else {
_sfp_main.AddView(_sfp_filelist.getObject(),_sfp_offset,_sfp_pickmsg_height+_sfp_picked_height+_sfp_offset,_sfp_main.getWidth()-_sfp_offset*2,_sfp_cancel.getTop()-(_sfp_pickmsg_height+_sfp_picked_height+_sfp_offset+Common.DipToCurrent(5)));
 }
if (_pickmsg.length()>0) { 
_sfp_pickmsg.setText(BA.ObjectToCharSequence(_pickmsg));}
if (_cancelbutton.length()>0) { 
_sfp_cancel.setText(BA.ObjectToCharSequence(_cancelbutton));}
if (_okbutton.length()>0) { 
_sfp_ok.setText(BA.ObjectToCharSequence(_okbutton));}
// Drop a trailing slash from the path
if (_path.length()>0 && _path.charAt(_path.length()-1)==BA.ObjectToChar("/")) { 
_path = _path.substring(0,_path.length()-1);}
_currentpath = _path;
_filter = _filelist;
_sfp_picked.setText(BA.ObjectToCharSequence(_placeholder));
if (_lastpicked.length()>0) { 
_sfp_picked.setText(BA.ObjectToCharSequence(_lastpicked));}
_isshowing = true;
// The result is reset here as well as in `_initializeobjects`, so a stale `Completed` cannot end
// the new wait at once.
_result.IsValid = false;
_result.Completed = false;
_result.FullFileName = "";
_result.FilePath = "";
_result.FileName = "";
// Lists the starting path without recursion, sorted, with the given filter.
_refresh(_currentpath,false,_filter,true,true);
_lastclicktime = 0L;
// After the listing, the picked label is overwritten: the starting path in directory mode, or the
// literal placeholder text in file mode, which replaces any `_lastpicked` text set above.
if (_directorymode) { 
_sfp_picked.setText(BA.ObjectToCharSequence(_path));
 }else {
_sfp_picked.setText(BA.ObjectToCharSequence("< pick a file >"));
 }
return "";
}
}
