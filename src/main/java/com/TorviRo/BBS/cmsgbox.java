/*
 * Shows in-app message boxes on Android with the B4A framework and hands back which button was
 * pressed. _initialize stores the root view, sorts the screen into small or large and loads the
 * fonts, the info icon and the beeper. The message entry points other than _show are aliases or
 * small resumable wrappers that reach _msgboxwithreply_mono. That sub may beep, builds the title
 * and message spans and calls _show, which sizes the message label with _adjust_lines and starts
 * ResumableSub_ShowCustom. ShowCustom lays out a translucent overlay, the dialog panel, the title
 * bar, an optional icon and up to three buttons, waits for a "closemessage" event, removes the
 * overlay and returns the event's value, which the mono sub turns into 0, -1, 1 or -4. State
 * shared across calls sits in fields such as rootview, background, dialogpanel, _small_screen and
 * _foldable, so _initialize must run before any box is shown.
 */
package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.Beeper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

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
import com.TorviRo.BOBsCommon.ct8textsize;

import java.lang.reflect.Method;
import java.util.HashMap;
import android.graphics.Typeface;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4j.object.JavaObject;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;

/**
 * One message-box engine per instance. The BA object built in innerInitialize sends events to it,
 * and because it is a SubDelegator, its callSub is asked first for every event before reflection
 * is used.
 */
public class cmsgbox extends B4AClass.ImplB4AClass implements BA.SubDelegator {

/**
 * Map from sub name to Method, shared by all instances because it is static. The first
 * innerInitialize fills it through loadHtSubs, and later BA objects reuse it, so the reflective
 * scan of the class happens once per class load.
 */
private static HashMap<String, Method> htSubs;
/**
 * Never assigned in the shown code, yet the resumable subs call static Common helpers through it.
 * In Java a static method called through a null reference still runs, because the reference is not
 * dereferenced.
 */
public Common __c = null;
/**
 * Tag carried by the left button built in ShowCustom, set to -3 in _class_globals.
 * ResumableSub_MsgBoxWithReply_Mono maps this value to -1 before returning it.
 */
public int _define_left = 0;
/**
 * Tag carried by the centre button, set to -1 in _class_globals. The mono sub compares against it
 * first and maps a match to 0.
 */
public int _define_center = 0;
/**
 * Tag carried by the right button, set to -2 in _class_globals. The mono sub maps a match to 1.
 */
public int _define_right = 0;
/**
 * Button height in pixels, converted from 35dip at the density in effect when _class_globals runs.
 * ShowCustom adds it once to the dialog height, and createButton places each button this far plus
 * border and 3dip above the panel's bottom edge.
 */
public int _define_height_button = 0;
/**
 * Title bar height in pixels (60dip). It is added to the dialog height, and the content label is
 * placed at this y offset, so the content sits directly under the title bar.
 */
public int _define_height_title = 0;
/**
 * Side of the square icon slot (40dip). The icon bitmap is resized into it, and when an icon is
 * passed the dialog is widened by 10dip plus this value plus 10dip.
 */
public int _define_height_width_bitmap = 0;
/**
 * Title, content and button text sizes for larger screens. createButton switches to the _small set
 * when _small_screen or _foldable is true, while ShowCustom and _show switch only on _smalltext.
 */
public int _define_textsize_title = 0;
public int _define_textsize_content = 0;
public int _define_textsize_button = 0;
/**
 * Smaller text sizes, each 2 below its large counterpart (22, 18, 20), used under the screen
 * conditions described for the large set.
 */
public int _define_textsize_title_small = 0;
public int _define_textsize_content_small = 0;
public int _define_textsize_button_small = 0;
/**
 * Text color of the message label, applied in _show.
 */
public int _define_color_content = 0;
/**
 * ARGB fill of the full-screen overlay. Its alpha byte is below 0xFF, so the page under the box
 * stays partly visible.
 */
public int _define_color_background_background = 0;
/**
 * Plain and alternate dialog fill and border colors. ShowCustom picks the _alt pair when altColor
 * is true.
 */
public int _define_color_dialog_background = 0;
public int _define_color_dialog_border = 0;
public int _define_color_dialog_background_alt = 0;
public int _define_color_dialog_border_alt = 0;
/**
 * These six are copied from the dialog colors once, in _class_globals. Changing a dialog color
 * afterwards does not change the title or button colors; each field must be set on its own.
 */
public int _define_color_title_background = 0;
public int _define_color_title_background_alt = 0;
public int _define_color_button_background = 0;
public int _define_color_button_background_alt = 0;
public int _define_color_button_border = 0;
public int _define_color_button_border_alt = 0;
/**
 * Border width in pixels (3dip), used as a margin throughout. It is added twice to the dialog
 * height, sets the title bar's y, insets the buttons together with 3dip, and is added twice to
 * each measured line width in _adjust_lines.
 */
public int _define_color_dialog_border_width = 0;
/**
 * Corner radius for the dialog panel, passed to SetColorAndBorder together with the border width.
 */
public int _define_color_dialog_border_radius = 0;
/**
 * Title text color, then plain and alternate button text colors. createButton uses the _alt text
 * color for primary buttons unless overrideColor supplies another one.
 */
public int _define_color_title_text = 0;
public int _define_color_button_text = 0;
public int _define_color_button_text_alt = 0;
public boolean enabled = false;
public boolean visible = false;
/**
 * Reused by the mono sub for every title. Initialize replaces its text each time, so spans from an
 * earlier box do not carry over.
 */
public CSBuilder _sb_title = null;
public CSBuilder contentBuilder = null;
public int sharedInt = 0;
public int counter = 0;
/**
 * Medium, medium italic and monospaced medium italic faces. _initialize fills them from asset
 * files, or from built-in bold faces when the files are missing or fail to load.
 */
public TypefaceWrapper _mfont_roboto_medium = null;
public TypefaceWrapper _mfont_roboto_medium_italic = null;
public TypefaceWrapper _mfont_roboto_medium_italic_mono = null;
/**
 * XUI helper instance; panels and fonts are created through the static XUI methods, so this field
 * is not needed for those calls.
 */
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _panel = null;
public B4XViewWrapper buttonPanel = null;
public B4XViewWrapper titlePanel = null;
/**
 * Text fitter from the common package, initialized in _initialize. createButton and ShowCustom ask
 * it to fit each button's caption on one line.
 */
public ct8textsize textSizer = null;
    /**
     * Info icon loaded from the assets in _initialize. MessageBoxAlert_AltColor passes its
     * underlying Bitmap, which sends ShowCustom down its Bitmap branch rather than the asset-name
     * branch.
     */
    public CanvasWrapper.BitmapWrapper _minfo_icon = null;
    /**
     * Tone played by the mono sub before a box opens, when its alert flag is true. It is prepared
     * in _initialize.
     */
    public Beeper _beeper = null;
public cfileinfo fileInfo = null;
public ckey key = null;
public cgridx gridX = null;
public cdirectory directory = null;
public csnapshot snapshot = null;
public ccolors colors = null;
public cradiobutton radioButton = null;
public crelativeposition relativePosition = null;
public cspecialcharacters specialCharacters = null;
public dateutils dateUtils = null;
public main main = null;
public cbbsglobals bbsGlobals = null;
public cagecheck ageCheck = null;
public cbitmaploader bitmapLoader = null;
public cdatabase database = null;
public cdecrypt decrypt = null;
public cdoubles doubles = null;
public cfile file = null;
public cgenfuncs genFuncs = null;
public chowto howTo = null;
public cleaguesecretarydb leagueSecretaryDb = null;
public cmapstuff mapStuff = null;
public cmessages messages = null;
public cnamesdb namesDb = null;
public cplayervsplayer playerVsPlayer = null;
public cpropercase properCase = null;
public cqrcode qrCode = null;
public creplay replay = null;
public ctournaments tournaments = null;
public ctree tree = null;
public cuserpreferences userPreferences = null;
public starter starterModule = null;
public b4xpages b4xPages = null;
public b4xcollections b4xCollections = null;
public chttpcodes httpCodes = null;
public httputils2service httpUtils2Service = null;
public com.TorviRo.BOBsCommon.xuiviewsutils xuiViewsUtils = null;

/**
 * Creates the BA dispatcher only when none exists yet, so repeated _initialize calls keep the same
 * one. It then always runs the class-globals sub, which resets every default field; custom colors
 * or sizes must therefore be set after _initialize, never before.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cmsgbox");
        // Only the first instance pays for loading the sub map; later instances pass the cached
        // static map into their BA constructor.
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
    }
    // In shell mode the globals sub is called through reflection instead of an event
    if (BA.isShellModeRuntimeCheck(ba))
        this.getClass().getMethod("_class_globals", cmsgbox.class).invoke(this, new Object[] {null});
    else
        ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.objects.B4XViewWrapper _title_view = null;
/**
 * Sizes a message label around its text. The label is first set to maximumWidth and the given
 * height, then narrowed to the whole text measured as one run plus padding. Its height becomes the
 * measured multiline height plus vertical padding, with 40dip more on a foldable not marked small.
 * Finally it is narrowed again to the widest newline-separated line plus padding, 5dip on small or
 * foldable screens (10dip otherwise) and two border widths.
 */
public String  _adjust_lines(anywheresoftware.b4a.objects.LabelWrapper _label,int _maximumwidth,int _lines) throws Exception{
String[] _parts = null;
String _p = "";
int _txt_length = 0;
int _max_text_length = 0;
// MeasureStringWidth needs an initialized canvas. The 2x2dip mutable bitmap exists only to back
// that canvas and nothing visible is drawn on it.
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
// Splits on newline characters only, so a long line without breaks is measured as one piece even
// if the label would wrap it.
anywheresoftware.b4a.keywords.Regex _r = null;
// MeasureMultilineTextHeight wraps at the label's current width, so the height set later depends
// on the width chosen just before it.
anywheresoftware.b4a.objects.StringUtils _stray = null;
 //BA.debugLineNum = 147;BA.debugLine="Private Sub AdjustLines(label As Label, maximumWid";
 //BA.debugLineNum = 152;BA.debugLine="Dim max_text_length As Int";
_max_text_length = 0;
 //BA.debugLineNum = 153;BA.debugLine="Dim txt_length As Int";
_txt_length = 0;
 //BA.debugLineNum = 155;BA.debugLine="Dim c1 As Canvas";
_c1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 //BA.debugLineNum = 156;BA.debugLine="Dim bw As Bitmap";
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLineNum = 157;BA.debugLine="bw.InitializeMutable(2dip, 2dip)";
_bw.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 //BA.debugLineNum = 158;BA.debugLine="c1.Initialize2(bw)";
_c1.Initialize2((android.graphics.Bitmap)(_bw.getObject()));
 //BA.debugLineNum = 160;BA.debugLine="Dim r As Regex";
_r = new anywheresoftware.b4a.keywords.Regex();
 //BA.debugLineNum = 161;BA.debugLine="Dim parts() As String";
_parts = new String[(int) (0)];
// The empty array is only a placeholder; the next step replaces it with the split result.
java.util.Arrays.fill(_parts,"");
 //BA.debugLineNum = 162;BA.debugLine="parts = r.Split(\"\\n\", label.Text)";
_parts = _r.Split("\\\n",_label.getText());
 //BA.debugLineNum = 164;BA.debugLine="max_text_length = 0";
_max_text_length = 0;
 //BA.debugLineNum = 166;BA.debugLine="For Each p As String In parts";
{
// Walks the split lines, measuring each with the label's own typeface and text size so the width
// matches what the label will draw. Each width gets 2dip plus two border widths added.
final anywheresoftware.b4a.BA.IterableList group6 = anywheresoftware.b4a.keywords.Common.Array((Object[])(_parts));
final int groupLen6 = group6.getSize()
;int index6 = 0;
;
// Keeps the largest measured width. Example at density 1 (1dip is 1px), border 3 and zero padding:
// lines measuring 300 and 500 give 308 and 508, so max_text_length ends at 508. The final width is
// then 508+10+6=524 on a large screen, or 508+5+6=519 on a small or foldable one.
for (; index6 < groupLen6;index6++){
_p = BA.ObjectToString(group6.Get(index6));
 //BA.debugLineNum = 167;BA.debugLine="Log(\"AdjustLines:\" & p)";
anywheresoftware.b4a.keywords.Common.LogImpl("098762771","AdjustLines:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_p)),0);
 //BA.debugLineNum = 168;BA.debugLine="txt_length = c1.MeasureStringWidth(p, label.Type";
_txt_length = (int) (_c1.MeasureStringWidth(_p,(android.graphics.Typeface)(_label.getTypeface()),_label.getTextSize())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))+_define_color_dialog_border_width*2);
 //BA.debugLineNum = 169;BA.debugLine="If txt_length > max_text_length Then";
if (_txt_length>_max_text_length) { 
 //BA.debugLineNum = 171;BA.debugLine="max_text_length = txt_length";
_max_text_length = _txt_length;
 };
 }
};
 //BA.debugLineNum = 177;BA.debugLine="Dim stray As StringUtils";
_stray = new anywheresoftware.b4a.objects.StringUtils();
 //BA.debugLineNum = 178;BA.debugLine="Log(\"AdjustLines Done  Height Needed:\" & stray.Me";
anywheresoftware.b4a.keywords.Common.LogImpl("098762785","AdjustLines Done  Height Needed:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_stray.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),(java.lang.CharSequence)(BA.ObjectToCharSequence(_label.getText()))))),0);
 //BA.debugLineNum = 179;BA.debugLine="Log(\"AdjustLines Done  Height Needed:\" & stray.Me";
anywheresoftware.b4a.keywords.Common.LogImpl("098762786","AdjustLines Done  Height Needed:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_stray.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),(java.lang.CharSequence)(BA.ObjectToCharSequence(_label.getText()))))),0);
 //BA.debugLineNum = 181;BA.debugLine="txt_length = c1.MeasureStringWidth(label.Text, la";
_txt_length = (int) (_c1.MeasureStringWidth(_label.getText(),(android.graphics.Typeface)(_label.getTypeface()),_label.getTextSize())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 //BA.debugLineNum = 182;BA.debugLine="label.Width = maximumWidth";
_label.setWidth(_maximumwidth);
 //BA.debugLineNum = 183;BA.debugLine="label.Height = lines";
_label.setHeight(_lines);
 //BA.debugLineNum = 185;BA.debugLine="If txt_length < maximumWidth - label.Padding(0) -";
if (_txt_length<_maximumwidth-_label.getPadding()[(int) (0)]-_label.getPadding()[(int) (2)]) { 
 //BA.debugLineNum = 186;BA.debugLine="If SmallScreen Or foldable Then";
if (_small_screen || _foldable) { 
 //BA.debugLineNum = 187;BA.debugLine="label.Width = txt_length + label.Padding(0) + c";
_label.setWidth((int) (_txt_length+_label.getPadding()[(int) (0)]+_label.getPadding()[(int) (2)]+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 }else {
 //BA.debugLineNum = 189;BA.debugLine="label.Width = txt_length + label.Padding(0) + c";
_label.setWidth((int) (_txt_length+_label.getPadding()[(int) (0)]+_label.getPadding()[(int) (2)]+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 };
 };
 //BA.debugLineNum = 197;BA.debugLine="label.Height = stray.MeasureMultilineTextHeight(l";
_label.setHeight((int) (_stray.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),(java.lang.CharSequence)(BA.ObjectToCharSequence(_label.getText())))+_label.getPadding()[(int) (1)]+_label.getPadding()[(int) (3)]));
 //BA.debugLineNum = 198;BA.debugLine="Log(\"SmallScreen:\" & SmallScreen &  \"  Foldable:\"";
anywheresoftware.b4a.keywords.Common.LogImpl("098762817","SmallScreen:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_small_screen))+"  Foldable:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_foldable)),0);
 //BA.debugLineNum = 199;BA.debugLine="If foldable And SmallScreen = False Then";
if (_foldable && _small_screen==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 201;BA.debugLine="label.Height = label.Height + 40dip";
_label.setHeight((int) (_label.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 };
 //BA.debugLineNum = 203;BA.debugLine="Log(\"TextHeight:\" & label.Height)";
anywheresoftware.b4a.keywords.Common.LogImpl("098762823","TextHeight:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_label.getHeight())),0);
 //BA.debugLineNum = 207;BA.debugLine="If max_text_length < maximumWidth - label.Padding(";
if (_max_text_length<_maximumwidth-_label.getPadding()[(int) (0)]-_label.getPadding()[(int) (2)]) { 
 //BA.debugLineNum = 208;BA.debugLine="If SmallScreen Or foldable Then";
if (_small_screen || _foldable) { 
 //BA.debugLineNum = 209;BA.debugLine="label.Width = max_text_length + label.Padding(0)";
_label.setWidth((int) (_max_text_length+_label.getPadding()[(int) (0)]+_label.getPadding()[(int) (2)]+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_define_color_dialog_border_width*2));
 }else {
 //BA.debugLineNum = 211;BA.debugLine="label.Width = max_text_length + label.Padding(0)";
_label.setWidth((int) (_max_text_length+_label.getPadding()[(int) (0)]+_label.getPadding()[(int) (2)]+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_define_color_dialog_border_width*2));
 };
 };
 //BA.debugLineNum = 214;BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLineNum = 215;BA.debugLine="End Sub";
return "";
}
/**
 * Handler for views whose event prefix is "back". It closes with the numeric tag of the sending
 * view, on the same path as _button_click. The tag must convert to a number, or the conversion
 * fails before _closemessage runs.
 */
public String  _back_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xv = null;
 //BA.debugLineNum = 292;BA.debugLine="Public Sub back_click";
 //BA.debugLineNum = 293;BA.debugLine="Dim xv As B4XView = Sender";
_xv = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Sender is read from the BA while the event is still being raised; outside an event it would not
// refer to the clicked view.
_xv = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLineNum = 295;BA.debugLine="CloseMessage(xv.Tag)";
_closemessage((int)(BA.ObjectToNumber(_xv.getTag())));
 //BA.debugLineNum = 296;BA.debugLine="End Sub";
return "";
}
/**
 * Click handler for the overlay panel, whose event name is "background". It does nothing, so a tap
 * outside the dialog does not close the box.
 */
public String  _background_click() throws Exception{
 //BA.debugLineNum = 267;BA.debugLine="Private Sub background_click";
 //BA.debugLineNum = 271;BA.debugLine="End Sub";
return "";
}
/**
 * Touch handler for the same overlay. The action and coordinates are accepted and ignored.
 */
public String  _background_touch(int _action,float _x,float _y) throws Exception{
 //BA.debugLineNum = 257;BA.debugLine="Private Sub background_Touch (Action As Int, X As";
 //BA.debugLineNum = 264;BA.debugLine="End Sub";
return "";
}
/**
 * createButton initializes all three captions with the event name "Button", so any of them lands
 * here. The sender's tag is _define_left, _define_center or _define_right, and it is passed on as
 * the close index.
 */
public String  _button_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xv = null;
 //BA.debugLineNum = 273;BA.debugLine="Public Sub button_click";
 //BA.debugLineNum = 275;BA.debugLine="Dim xv As B4XView = Sender";
_xv = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The label is viewed as a B4XView only to read its tag; no new native view is created.
_xv = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLineNum = 284;BA.debugLine="CloseMessage(xv.Tag)";
_closemessage((int)(BA.ObjectToNumber(_xv.getTag())));
 //BA.debugLineNum = 289;BA.debugLine="End Sub";
return "";
}
/**
 * Resets every default: result codes, pixel sizes converted from dip at the current density, text
 * sizes, colors, both screen flags, fresh empty builders, font wrappers, the bitmap wrapper and
 * the beeper. innerInitialize runs it before _initialize classifies the screen and loads fonts, so
 * those steps always start from these reset values.
 */
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 8;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 11;BA.debugLine="Public DialogResponse_Left As Int = DialogResponse";
_define_left = (int) (-3);
 //BA.debugLineNum = 12;BA.debugLine="Public DialogResponse_Center As Int = DialogRespo";
_define_center = (int) (-1);
 //BA.debugLineNum = 13;BA.debugLine="Public DialogResponse_Right As Int = DialogRespons";
_define_right = (int) (-2);

 //BA.debugLineNum = 16;BA.debugLine="Public Height_Button As Int = 35dip               '";
_define_height_button = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35));
 //BA.debugLineNum = 17;BA.debugLine="Public Height_Title As Int = 60dip                '";
_define_height_title = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 //BA.debugLineNum = 18;BA.debugLine="Public Height_Width_Bitmap As Int = 40dip         '";
_define_height_width_bitmap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));

 //BA.debugLineNum = 21;BA.debugLine="Public TextSize_Title As Int = 24                 '";
_define_textsize_title = (int) (24);
 //BA.debugLineNum = 22;BA.debugLine="Public TextSize_Content As Int = 20               '";
_define_textsize_content = (int) (20);
 //BA.debugLineNum = 23;BA.debugLine="Public TextSize_Button As Int = 22                '";
_define_textsize_button = (int) (22);

 //BA.debugLineNum = 25;BA.debugLine="Public TextSize_Title_Small As Int = 22           '";
_define_textsize_title_small = (int) (22);
 //BA.debugLineNum = 26;BA.debugLine="Public TextSize_Content_Small As Int = 18         '";
_define_textsize_content_small = (int) (18);
 //BA.debugLineNum = 27;BA.debugLine="Public TextSize_Button_Small As Int = 20          '";
_define_textsize_button_small = (int) (20);

 //BA.debugLineNum = 29;BA.debugLine="Public Color_Content As Int = Colors.White          '";
_define_color_content = anywheresoftware.b4a.keywords.Common.Colors.White;
 //BA.debugLineNum = 30;BA.debugLine="Public Color_Background_Background As Int = 0xC0F5";
_define_color_background_background = (int) (0xc0f5f5f5);
 //BA.debugLineNum = 31;BA.debugLine="Public Color_Dialog_Background As Int = Colors.DKG";
_define_color_dialog_background = anywheresoftware.b4a.keywords.Common.Colors.DKGRAY;
 //BA.debugLineNum = 32;BA.debugLine="Public Color_Dialog_Border As Int =  Colors.DKGRAY";
_define_color_dialog_border = anywheresoftware.b4a.keywords.Common.Colors.DKGRAY;
 //BA.debugLineNum = 33;BA.debugLine="Public Color_Dialog_Background_Alt As Int = 0xFF46";
_define_color_dialog_background_alt = (int) (0xff4682b4);
 //BA.debugLineNum = 34;BA.debugLine="Public Color_Dialog_Border_Alt As Int = Colors.DKG";
_define_color_dialog_border_alt = anywheresoftware.b4a.keywords.Common.Colors.DKGRAY;
 //BA.debugLineNum = 35;BA.debugLine="Public Color_Title_Background As Int = Color_Dialo";
_define_color_title_background = _define_color_dialog_background;
 //BA.debugLineNum = 36;BA.debugLine="Public Color_Title_Background_ALT As Int = Color_D";
_define_color_title_background_alt = _define_color_dialog_background_alt;
 //BA.debugLineNum = 37;BA.debugLine="Public Color_Button_Background As Int = Color_Dial";
_define_color_button_background = _define_color_dialog_background;
 //BA.debugLineNum = 38;BA.debugLine="Public Color_Button_Background_ALT As Int = Color_";
_define_color_button_background_alt = _define_color_dialog_background_alt;
 //BA.debugLineNum = 39;BA.debugLine="Public Color_Button_Border As Int = Color_Dialog_B";
_define_color_button_border = _define_color_dialog_background;
 //BA.debugLineNum = 40;BA.debugLine="Public Color_Button_Border_Alt As Int = Color_Dial";
_define_color_button_border_alt = _define_color_dialog_background_alt;
 //BA.debugLineNum = 41;BA.debugLine="Public Color_Dialog_Border_Width As Int = 3dip";
_define_color_dialog_border_width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3));
 //BA.debugLineNum = 42;BA.debugLine="Public Color_Dialog_Border_Radius As Int = 5dip  '";
_define_color_dialog_border_radius = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
 //BA.debugLineNum = 43;BA.debugLine="Public Color_Title_Text As Int = Colors.Yellow    '";
_define_color_title_text = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
 //BA.debugLineNum = 44;BA.debugLine="Public Color_Button_Text As Int = 0xFF35B5E5  'Col";
_define_color_button_text = (int) (0xff35b5e5);
 //BA.debugLineNum = 45;BA.debugLine="Public Color_Button_Text_Alt As Int = Colors.Yello";
_define_color_button_text_alt = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
 //BA.debugLineNum = 47;BA.debugLine="Private SmallScreen As Boolean = False";
_small_screen = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 48;BA.debugLine="Private foldable As Boolean = False";
_foldable = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 51;BA.debugLine="Private sb_text As CSBuilder";
_sb_text = new anywheresoftware.b4a.objects.CSBuilder();
 //BA.debugLineNum = 52;BA.debugLine="Private sb_title As CSBuilder";
_sb_title = new anywheresoftware.b4a.objects.CSBuilder();
 //BA.debugLineNum = 57;BA.debugLine="Private spacingX As Int = 16    ' spacing X betwee";
_spacing_x = (int) (16);
 //BA.debugLineNum = 58;BA.debugLine="Private spacingY As Int = 20    ' spacing Y betwee";
_spacing_y = (int) (20);

 //BA.debugLineNum = 63;BA.debugLine="Public mFont_Roboto_Medium As Typeface";
_mfont_roboto_medium = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
 //BA.debugLineNum = 64;BA.debugLine="Public mFont_Roboto_Medium_Italic As Typeface";
_mfont_roboto_medium_italic = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
 //BA.debugLineNum = 65;BA.debugLine="Public mFont_Roboto_Medium_Italic_MONO As Typeface";
_mfont_roboto_medium_italic_mono = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();

 //BA.debugLineNum = 73;BA.debugLine="Private xui As XUI";
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
 //BA.debugLineNum = 74;BA.debugLine="Private Panel As B4XView";
_panel = new anywheresoftware.b4a.objects.B4XViewWrapper();
 //BA.debugLineNum = 75;BA.debugLine="Public button_view As B4XView";
_button_view = new anywheresoftware.b4a.objects.B4XViewWrapper();
 //BA.debugLineNum = 76;BA.debugLine="Public title_view As B4XView";
_title_view = new anywheresoftware.b4a.objects.B4XViewWrapper();

 //BA.debugLineNum = 79;BA.debugLine="Dim textSizer As ct8textsize";
textSizer = new com.TorviRo.BOBsCommon.ct8textsize();
 //BA.debugLineNum = 81;BA.debugLine="Dim MInfo_Icon As Bitmap";
_minfo_icon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLineNum = 82;BA.debugLine="Private beeper As Beeper";
_beeper = new anywheresoftware.b4a.audio.Beeper();
 //BA.debugLineNum = 83;BA.debugLine="End Sub";
return "";
}
/**
 * Returns True only when _small_screen is true, after posting a delayed call to "CloseMessage"
 * with the same index through the message queue. The call therefore runs after the current event
 * finishes rather than inside the click. Otherwise it posts the same call and returns False.
 */
public boolean  _closemessage(int _tag_index) throws Exception{
 //BA.debugLineNum = 311;BA.debugLine="public Sub CloseMessage(tag_index As Int) As Boole";
 //BA.debugLineNum = 313;BA.debugLine="if SmallScreen =True  Then";
if (_small_screen==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 315;BA.debugLine="CallSubDelayed2(ba,Me,\"CloseMessage\",tag_index)";
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,this,"CloseMessage",(Object)(_tag_index));
 //BA.debugLineNum = 316;BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
// The call is queued whether or not a box is on screen. The return value reports only the screen
// class detected at _initialize, not whether anything was closed.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,this,"CloseMessage",(Object)(_tag_index));
 //BA.debugLineNum = 320;BA.debugLine="Return False";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 //BA.debugLineNum = 323;BA.debugLine="End Sub";
return false;
}

/**
 * Builds one button as a label with the event name "Button", the given text and tag, and the
 * alternate or plain button palette chosen by isPrimary. Its text size follows the screen class.
 * It is then added along the bottom edge of parentElement at the position given by btnPos, with
 * width GBW reduced by the inset on the sides.
 */
public B4XViewWrapper createButton(boolean isPrimary, B4XViewWrapper parentElement, String text, Object tag, int GBW, int btnPos, boolean overrideColor, int colorText) throws Exception{
LabelWrapper lbl = new LabelWrapper();
// The event name ties the label's clicks to _button_click.
lbl.Initialize(ba, "Button");
// Padding is cleared first so that only the per-position padding set in the switch applies.
lbl.setPadding(new int[] {(int) (0),(int) (0), (int) (0), (int) (0)});
B4XViewWrapper res = new B4XViewWrapper();
// res and lbl wrap the same native view, so changes made through either one, such as gravity,
// padding or text, affect the same label.
res = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), lbl.getObject());
res.setText(BA.ObjectToCharSequence(text));
res.setTag(tag);
// Border width and radius are both 0dip, so the border color passed here has no visible effect and
// the button is a flat rectangle.
if (isPrimary) {
res.SetColorAndBorder(_define_color_button_background_alt, Common.DipToCurrent((int) (0)), _define_color_button_border_alt, Common.DipToCurrent((int) (0)));
} else {
res.SetColorAndBorder(_define_color_button_background, Common.DipToCurrent((int) (0)), _define_color_button_border, Common.DipToCurrent((int) (0)));
}
// overrideColor wins over the palette. ShowCustom sets it only for the centre button when
// wantCenterColor is true, and MsgBoxWithReplyRC uses it to make that caption red.
if (overrideColor) {
res.setTextColor(colorText);
} else if (isPrimary) {
res.setTextColor(_define_color_button_text_alt);
} else {
res.setTextColor(_define_color_button_text);
}
// Small fonts are used on small or foldable screens, the same test _adjust_lines uses for its 5dip
// versus 10dip slack.
if (_small_screen || _foldable) {
res.setFont(B4XViewWrapper.XUI.CreateFont((android.graphics.Typeface)(_mfont_roboto_medium.getObject()),_define_textsize_button_small));
res.setTextSize((float) (_define_textsize_button_small));
} else {
res.setFont(B4XViewWrapper.XUI.CreateFont((android.graphics.Typeface)(_mfont_roboto_medium.getObject()),_define_textsize_button));
res.setTextSize((float) (_define_textsize_button));
}
// button position: -1 left, 0 middle, 1 right
switch (BA.switchObjectToInt(btnPos,-1,0,1)) {
// Left button: left-aligned text with 10dip of left padding, placed inside the border plus a 3dip
// inset.
case 0:
lbl.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
lbl.setPadding(new int[] {(int) (Common.DipToCurrent((int) (10))),(int) (0), (int) (0), (int) (0)});
// Example at density 1, border 3, parent 350x235, GBW 100: x=6, y=235-(35+3+3)=194,
// width=100-6=94, height=35.
parentElement.AddView((View)(res.getObject()), (int) (0+_define_color_dialog_border_width+Common.DipToCurrent((int) (3))), (int) (parentElement.getHeight()-(_define_height_button+_define_color_dialog_border_width+Common.DipToCurrent((int) (3)))), (int) (GBW-(_define_color_dialog_border_width+Common.DipToCurrent((int) (3)))), _define_height_button);
break;
// Centre button: centered text with no padding, spanning exactly GBW.
case 1:
lbl.setGravity(Gravity.CENTER);
lbl.setPadding(new int[] {(int) (0),(int) (0), (int) (0), (int) (0)});
// With the same numbers, x=(350-100)/2=125 and width=100; the halving is done in double and
// truncated to int.
parentElement.AddView((View)(res.getObject()), (int) ((parentElement.getWidth()-GBW)/(double)2), (int) (parentElement.getHeight()-(_define_height_button+_define_color_dialog_border_width+Common.DipToCurrent((int) (3)))), (int) (GBW), _define_height_button);
break;
// Right button: right-aligned text with 10dip of right padding, its right edge inset by border
// plus 3dip.
case 2:
lbl.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
lbl.setPadding(new int[] {(int) (0),(int) (0), (int) (Common.DipToCurrent((int) (10))), (int) (0)});
// With the same numbers, x=350-(100+6)=244 and width=94.
parentElement.AddView((View)(res.getObject()), (int) (parentElement.getWidth()-(GBW+(_define_color_dialog_border_width+Common.DipToCurrent((int) (3))))), (int) (parentElement.getHeight()-(_define_height_button+_define_color_dialog_border_width+Common.DipToCurrent((int) (3)))), (int) (GBW-(_define_color_dialog_border_width+Common.DipToCurrent((int) (3)))), _define_height_button);
// Only the right button asks for focus. Because ShowCustom adds it last, it ends up holding focus
// among the three.
res.RequestFocus();
break;
}
// An empty caption hides and disables the button, but it is still added and kept in the list.
// ShowCustom relies on getVisible to count the buttons that are actually shown.
if ((text).length()==0) {
res.setVisible(false);
res.setEnabled(false);
} else {
// Shrinks the caption to fit one line, keeping the font size set above as the upper limit.
textSizer.fitSingleLineNoLarger(lbl.getObject());
}
return res;
}
/**
 * Returns the first view under dialogpanel, in recursive order, whose numeric tag equals id. If no
 * view matches, the wrapper holds Null. Every view's tag is converted to a number, so tags must be
 * numeric.
 */
public B4XViewWrapper  getButton(int id) throws Exception{
// Logs each lookup; the log call does not affect the result.
Common.LogImpl("098238465","cMsgBox::GetButton",0);
int i = 0;
B4XViewWrapper res = new B4XViewWrapper();
// dialogpanel is first created by ShowCustom, so calling this before any box has been shown fails
// on the null field.
BA.IterableList group0 = dialogpanel.GetAllViewsRecursive();
int groupLen0 = group0.getSize()
;
// ShowCustom adds the three buttons before the icon, title bar and content. A button id is
// therefore matched within the first three views, before any untagged view is converted.
for (i = 0;i <= groupLen0-1;i++){
res = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), group0.Get(i));
if ((int)(BA.ObjectToNumber(res.getTag()))==id) {
return res;
}
}
res = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Null);
return res;
}


/**
 * Must run before any show call. It binds the BA and resets defaults through innerInitialize,
 * stores the root view that will host the overlay, and classifies the screen from its dp size and
 * the hinge sensor. It then prepares the text sizer, the info icon, the beeper and the fonts.
 */
public String _initialize(BA ba,B4XViewWrapper parent) throws Exception{
innerInitialize(ba);
this.rootview = parent;


JavaObject jo = new JavaObject();
// Layout values are in pixels; dividing by Scale gives dp. Example: 1080x2340 px at scale 3 gives
// 360x780 dp, which is portrait because 360<780.
LayoutValues lv = Common.GetDeviceLayoutValues(this.ba);
int dpWidth = (int)(lv.Width/ (double)lv.Scale);
int dpHeight = (int)(lv.Height/ (double)lv.Scale);
boolean portraitOrientation = dpWidth < dpHeight;
// The JavaObject is bound to the context so getPackageManager can be called on it through
// reflection in the condition below.
jo.InitializeContext(this.ba);

// _foldable is assigned inside the condition itself, based on whether the device reports a
// hinge-angle sensor.
if (this._foldable = BA.ObjectToBoolean(jo.RunMethodJO("getPackageManager", (Object[]) (Common.Null)).RunMethod("hasSystemFeature", new Object[] {"android.hardware.sensor.hinge_angle"}))) {
// On a foldable, a width between 328 and 598 dp matches neither branch, so _small_screen keeps its
// previous value.
if (dpWidth <= 328) {
// folded phone
this._small_screen = true;
} else if (dpWidth >= 598) {
// unfolded phone
this._small_screen = false;
}
} else if (portraitOrientation && 
dpWidth < 600 && dpHeight < 1024 || !portraitOrientation && dpHeight < 600 && dpWidth < 1024) {
// small screen
this._small_screen = true;
} else if (portraitOrientation && 
dpWidth <= 600 && dpHeight <= 1024 || !portraitOrientation  && dpHeight <= 600 && dpWidth <= 1024) {
// Reached when a portrait screen is exactly 600 dp wide or exactly 1024 dp tall (or the landscape
// mirror), for example 600x960. Such a screen counts as not small, the same as the else branch.
this._small_screen = false;
} else {
// Any larger screen, for example an 800x1280 dp portrait tablet, is also not small.
this._small_screen = false;
}
// The sizer gets this BA so it can measure text for the buttons later.
textSizer._initialize(this.ba);
// The info icon comes from the assets; MessageBoxAlert_AltColor passes its Bitmap as the box icon.
_minfo_icon.Initialize(Common.File.getDirAssets(),"icon_info.png");
// Prepared once and played by the mono sub when alert is true. The first two arguments are the
// duration in milliseconds and the frequency in hertz.
_beeper.Initialize2((int) (500),(int) (500),(int) (5));
// Because _class_globals has just installed fresh wrappers, the IsInitialized checks are false
// here after every innerInitialize. The asset check decides between loading the files and using
// the built-in faces.
if (usesFallbackFonts()==false) {try {if (_mfont_roboto_medium.IsInitialized()==false) {
_mfont_roboto_medium = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("roboto_medium.ttf"));}
if (_mfont_roboto_medium_italic.IsInitialized()==false) {
_mfont_roboto_medium_italic = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("roboto_medium_italic.ttf"));}
if (_mfont_roboto_medium_italic_mono.IsInitialized()==false) {
_mfont_roboto_medium_italic_mono = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("roboto_mono_medium_italic.ttf"));}
} 
catch (Exception e22) {
// On any load failure all three faces are replaced, even those that loaded, so the regular, italic
// and monospaced styles always come from the same source.
this.ba.setLastException(e22);
_mfont_roboto_medium = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT,Typeface.BOLD));
_mfont_roboto_medium_italic = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT,Typeface.BOLD_ITALIC));
_mfont_roboto_medium_italic_mono = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE,Typeface.BOLD_ITALIC));
}
;}else {
// At least one font file is missing, so the built-in bold, bold-italic and monospaced bold-italic
// faces are used.
_mfont_roboto_medium = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT,Typeface.BOLD));
_mfont_roboto_medium_italic = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT,Typeface.BOLD_ITALIC));
_mfont_roboto_medium_italic_mono = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE,Typeface.BOLD_ITALIC));
}
return "";
}

    /**
     * OK-only box. It runs the mono path with alternate colors, only a centre "OK" caption, the
     * info icon and alert set so the beeper sounds. It then waits for the mono sub's "complete"
     * event and passes its result on.
     */
    public static class ResumableSub_MessageBoxAlert_AltColor extends BA.ResumableSub {
        public ResumableSub_MessageBoxAlert_AltColor(com.TorviRo.BBS.cmsgbox parent, String msg, String title) {
            this.parent = parent;
            this.msg = msg;
            this.title = title;
        }

        com.TorviRo.BBS.cmsgbox parent;
        String msg;
        String title;
        /**
         * Holds the mono sub's already mapped code between the two resume calls.
         */
        int msgBoxResult = 0;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            // state 0 starts the box and pauses; state 1 runs when "complete" fires with the
            // result in result[0]. After either step state is -1, so a stray resume only completes
            // with null.
            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;

                        // The mono sub is started inside this call and runs until its own first
                        // pause. This sub then pauses until the returned wrapper raises
                        // "complete".
                        parent.__c.WaitFor("complete", ba, this, parent._msgboxwithreply_mono(true, msg, title, "", "OK", "", parent._minfo_icon.getObject(), false, true, false, (int) (0)));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        // The mono sub always returns an int code, so the Integer cast holds for
                        // this path.
                        msgBoxResult = (Integer) result[0];
                        parent.__c.ReturnFromResumableSub(this, msgBoxResult);
                        return;
                }
            }
        }
    }

    /**
     * Plain-colour box with caller-chosen captions and icon. It passes alert through, with no
     * monospace font and no centre text color, and returns the mono sub's mapped code.
     */
    public static class ResumableSub_MsgBoxWithReply extends BA.ResumableSub {
        public ResumableSub_MsgBoxWithReply(com.TorviRo.BBS.cmsgbox parent, String msg, String title, String leftButton, String centerButton, String rightButton, Object bitmapIcon, boolean alert) {
            this.parent = parent;
            this.msg = msg;
            this.title = title;
            this.leftButton = leftButton;
            this.centerButton = centerButton;
            this.rightButton = rightButton;
            this.bitmapIcon = bitmapIcon;
            this.alert = alert;
        }

        com.TorviRo.BBS.cmsgbox parent;
        String msg;
        String title;
        String leftButton;
        String centerButton;
        String rightButton;
        Object bitmapIcon;
        boolean alert;
        int msgBoxResult = 0;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;

                        // altColor false, monospace false and wantCenterColor false; the
                        // centreColor argument 0 is ignored because wantCenterColor is false.
                        parent.__c.WaitFor("complete", ba, this, parent._msgboxwithreply_mono(false, msg, title, leftButton, centerButton, rightButton, bitmapIcon, false, alert, false, (int) (0)));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        msgBoxResult = (Integer) result[0];
                        parent.__c.ReturnFromResumableSub(this, msgBoxResult);
                        return;
                }
            }
        }
    }

    /**
     * Same as ResumableSub_MsgBoxWithReply but with the alternate dialog, title and button colors.
     */
    public static class ResumableSub_MsgBoxWithReply_AltColor extends BA.ResumableSub {
        public ResumableSub_MsgBoxWithReply_AltColor(com.TorviRo.BBS.cmsgbox parent, String msg, String title, String leftButton, String centerButton, String rightButton, Object bitmapIcon, boolean alert) {
            this.parent = parent;
            this.msg = msg;
            this.title = title;
            this.leftButton = leftButton;
            this.centerButton = centerButton;
            this.rightButton = rightButton;
            this.bitmapIcon = bitmapIcon;
            this.alert = alert;
        }

        com.TorviRo.BBS.cmsgbox parent;
        String msg;
        String title;
        String leftButton;
        String centerButton;
        String rightButton;
        Object bitmapIcon;
        boolean alert;
        int msgBoxResult = 0;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;

                        // Only the first argument differs from the plain variant: altColor is
                        // true.
                        parent.__c.WaitFor("complete", ba, this, parent._msgboxwithreply_mono(true, msg, title, leftButton, centerButton, rightButton, bitmapIcon, false, alert, false, (int) (0)));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        msgBoxResult = (Integer) result[0];
                        parent.__c.ReturnFromResumableSub(this, msgBoxResult);
                        return;
                }
            }
        }
    }

    /**
     * Alternate-colour box whose centre caption uses centerColor. createButton applies that color
     * only to the button created with overrideColor, which ShowCustom limits to the centre one.
     */
    public static class ResumableSub_MsgBoxWithReply_AltColor_CenterColor extends BA.ResumableSub {
        public ResumableSub_MsgBoxWithReply_AltColor_CenterColor(com.TorviRo.BBS.cmsgbox parent, String msg, String title, String leftButton, String centerButton, String rightButton, Object bitmapIcon, boolean alert, int centerColor) {
            this.parent = parent;
            this.msg = msg;
            this.title = title;
            this.leftButton = leftButton;
            this.centerButton = centerButton;
            this.rightButton = rightButton;
            this.bitmapIcon = bitmapIcon;
            this.alert = alert;
            this.centerColor = centerColor;
        }

        com.TorviRo.BBS.cmsgbox parent;
        String msg;
        String title;
        String leftButton;
        String centerButton;
        String rightButton;
        Object bitmapIcon;
        boolean alert;
        int centerColor;
        int msgBoxResult = 0;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;

                        // wantCenterColor is true, so centerColor reaches createButton as the
                        // centre caption's text color.
                        parent.__c.WaitFor("complete", ba, this, parent._msgboxwithreply_mono(true, msg, title, leftButton, centerButton, rightButton, bitmapIcon, false, alert, true, centerColor));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        msgBoxResult = (Integer) result[0];
                        parent.__c.ReturnFromResumableSub(this, msgBoxResult);
                        return;
                }
            }
        }
    }

    /**
     * Central resumable sub. It may beep, builds the title and message as sized CSBuilder spans,
     * shows the box through _show, and turns the tag it gets back into 0, -1, 1 or -4.
     */
    public static class ResumableSub_MsgBoxWithReply_Mono extends BA.ResumableSub {
        public ResumableSub_MsgBoxWithReply_Mono(com.TorviRo.BBS.cmsgbox parent, boolean altColor, String msg, String title, String leftButton, String centerButton, String rightButton, Object bitmapIcon, boolean monospace, boolean alert, boolean wantCenterColor, int centerColor) {
            this.parent = parent;
            this.altColor = altColor;
            this.msg = msg;
            this.title = title;
            this.leftButton = leftButton;
            this.centerButton = centerButton;
            this.rightButton = rightButton;
            this.bitmapIcon = bitmapIcon;
            this.monospace = monospace;
            this.alert = alert;
            this.wantCenterColor = wantCenterColor;
            this.centerColor = centerColor;
        }

        com.TorviRo.BBS.cmsgbox parent;
        boolean altColor;
        String msg;
        String title;
        String leftButton;
        String centerButton;
        String rightButton;
        Object bitmapIcon;
        boolean monospace;
        boolean alert;
        boolean wantCenterColor;
        int centerColor;
        int msgBoxResult = 0;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        // States 0 to 4 run without pausing: 0 leads to 1, 1 goes to 3 when alert
                        // is set or straight to 4, and 3 beeps before 4.
                        state = 1;
                        if (true) break;
                    case 1:
                        state = 4;
                        if (alert) {
                            state = 3;
                        }
                        if (true) break;
                    case 3:
                        state = 4;

                        // Plays the tone prepared in _initialize before the box is laid out.
                        parent._beeper.Beep();
                        if (true) break;
                    case 4:
                        state = 5;

                        // Both builders are reset with Initialize on every call. _show unwraps
                        // them to their spannable text, so the size spans set here travel with the
                        // text into the labels. Execution then pauses until _show's wrapper raises
                        // "complete" and resumes at state 15.
                        parent.__c.WaitFor("complete", ba, this, parent._show(altColor, parent._sb_title.Initialize().Size(parent._define_textsize_title).Append(BA.ObjectToCharSequence(title)).PopAll(), parent._sb_text.Initialize().Size(parent._define_textsize_content).Append(BA.ObjectToCharSequence(msg)).PopAll(), leftButton, centerButton, rightButton, bitmapIcon, monospace, wantCenterColor, centerColor));
                        state = 15;
                        return;
                    case 5:
                        state = 14;
                        // Example: pressing the left button returns its tag -3, which is not
                        // _define_center (-1), so the check falls to _define_left (-3), selects
                        // state 9 and returns -1.
                        if (msgBoxResult == parent._define_center) {
                            state = 7;
                        } else if (msgBoxResult == parent._define_left) {
                            state = 9;
                        } else if (msgBoxResult == parent._define_right) {
                            state = 11;
                        } else {
                            // Any other value ends here, for example close(7), which makes
                            // ShowCustom return 7 and this sub return -4.
                            state = 13;
                        }
                        if (true) break;
                    // Map the pressed button to the returned result code
                    case 7:
                        state = 14;

                        msgBoxResult = 0;
                        if (true) break;
                    case 9:
                        state = 14;

                        msgBoxResult = -1;
                        if (true) break;
                    case 11:
                        state = 14;

                        msgBoxResult = 1;
                        if (true) break;
                    case 13:
                        state = 14;

                        msgBoxResult = -4;
                        if (true) break;
                    case 14:
                        state = -1;
                        // All four branches reach state 14, so exactly one mapped code is
                        // returned.
                        parent.__c.ReturnFromResumableSub(this, msgBoxResult);
                        return;
                    case 15:
                        state = 5;
                        // The value ShowCustom returned, read before state 5 maps it.
                        msgBoxResult = (Integer) result[0];
                        if (true) break;
                }
            }
        }
    }

    /**
     * Plain-colour box with a caller-chosen monospace flag. It returns the mono sub's result as an
     * Object without casting it.
     */
    public static class ResumableSub_MsgBoxWithReplyMono extends BA.ResumableSub {
        public ResumableSub_MsgBoxWithReplyMono(com.TorviRo.BBS.cmsgbox parent, String msg, String title, String leftButton, String centerButton, String rightButton, Object bitmapIcon, boolean monospace, boolean alert) {
            this.parent = parent;
            this.msg = msg;
            this.title = title;
            this.leftButton = leftButton;
            this.centerButton = centerButton;
            this.rightButton = rightButton;
            this.bitmapIcon = bitmapIcon;
            this.monospace = monospace;
            this.alert = alert;
        }

        com.TorviRo.BBS.cmsgbox parent;
        String msg;
        String title;
        String leftButton;
        String centerButton;
        String rightButton;
        Object bitmapIcon;
        boolean monospace;
        boolean alert;
        /**
         * Holds the result as returned; no Integer cast is done on this path.
         */
        Object rc = null;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;

                        // monospace is passed through, so _show sets the message label to the
                        // monospaced italic face when it is true.
                        parent.__c.WaitFor("complete", ba, this, parent._msgboxwithreply_mono(false, msg, title, leftButton, centerButton, rightButton, bitmapIcon, monospace, alert, false, (int) (0)));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        rc = result[0];
                        parent.__c.ReturnFromResumableSub(this, rc);
                        return;
                }
            }
        }
    }

    /**
     * Alternate-colour version of ResumableSub_MsgBoxWithReplyMono, also returning the result
     * uncast.
     */
    public static class ResumableSub_MsgBoxWithReplyMono_AltColor extends BA.ResumableSub {
        public ResumableSub_MsgBoxWithReplyMono_AltColor(com.TorviRo.BBS.cmsgbox parent, String msg, String title, String leftButton, String centerButton, String rightButton, Object bitmapIcon, boolean monospace, boolean alert) {
            this.parent = parent;
            this.msg = msg;
            this.title = title;
            this.leftButton = leftButton;
            this.centerButton = centerButton;
            this.rightButton = rightButton;
            this.bitmapIcon = bitmapIcon;
            this.monospace = monospace;
            this.alert = alert;
        }

        com.TorviRo.BBS.cmsgbox parent;
        String msg;
        String title;
        String leftButton;
        String centerButton;
        String rightButton;
        Object bitmapIcon;
        boolean monospace;
        boolean alert;
        Object rc = null;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;

                        parent.__c.WaitFor("complete", ba, this, parent._msgboxwithreply_mono(true, msg, title, leftButton, centerButton, rightButton, bitmapIcon, monospace, alert, false, (int) (0)));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        rc = result[0];
                        parent.__c.ReturnFromResumableSub(this, rc);
                        return;
                }
            }
        }
    }

    /**
     * Plain-colour box whose centre caption is drawn in red through the wantCenterColor path.
     */
    public static class ResumableSub_MsgBoxWithReplyRC extends BA.ResumableSub {
        public ResumableSub_MsgBoxWithReplyRC(com.TorviRo.BBS.cmsgbox parent, String msg, String title, String leftButton, String centerButton, String rightButton, Object bitmapIcon, boolean alert) {
            this.parent = parent;
            this.msg = msg;
            this.title = title;
            this.leftButton = leftButton;
            this.centerButton = centerButton;
            this.rightButton = rightButton;
            this.bitmapIcon = bitmapIcon;
            this.alert = alert;
        }

        com.TorviRo.BBS.cmsgbox parent;
        String msg;
        String title;
        String leftButton;
        String centerButton;
        String rightButton;
        Object bitmapIcon;
        boolean alert;
        int msgBoxResult = 0;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;

                        // wantCenterColor is true with Colors.Red, so only the centre button's
                        // text turns red.
                        parent.__c.WaitFor("complete", ba, this, parent._msgboxwithreply_mono(false, msg, title, leftButton, centerButton, rightButton, bitmapIcon, false, alert, true, anywheresoftware.b4a.keywords.Common.Colors.Red));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        msgBoxResult = (Integer) result[0];
                        parent.__c.ReturnFromResumableSub(this, msgBoxResult);
                        return;
                }
            }
        }
    }
    /**
     * Set by _initialize. The overlay is added at its full width and height, and the dialog width
     * is clamped to it.
     */
    public B4XViewWrapper rootview = null;
    /**
     * Recreated by each ShowCustom run and replaced by the next one; getButton searches whichever
     * panel is current.
     */
    public B4XViewWrapper dialogpanel = null;

    /**
     * Lays out and runs one box as a state machine. It removes a leftover overlay, adds a
     * full-size overlay with a centred dialog panel, and creates the three buttons, rearranging
     * them when only one or two are visible. It then adds the title bar, optional icon and content
     * label, enables the overlay's views and waits for "closemessage". Afterwards it disables
     * those views, fades the panel out, sleeps 100 ms, detaches the overlay and returns the
     * event's value.
     */
    public static class ResumableSub_ShowCustom extends BA.ResumableSub {
        /**
         * Each groupN, indexN and groupLenN triple holds one For Each loop's list, position and
         * size as fields. A local loop variable would not survive the returns that pause this sub.
         */
        BA.IterableList group1;
        BA.IterableList group153;
        BA.IterableList group158;
        BA.IterableList group40;
        BA.IterableList group47;
        BA.IterableList group87;
        int groupLen1;
        int groupLen153;
        int groupLen158;
        int groupLen40;
        int groupLen47;
        int groupLen87;
        int index1;
        int index153;
        int index158;
        int index40;
        int index47;
        int index87;
        /**
         * Shared cursor for the cleanup, enable and disable loops over views.
         */
        B4XViewWrapper _v = null;
        B4XViewWrapper _titlebar = null;
        PanelWrapper _p = null;
        int _height = 0;
        int _width = 0;
        int _top = 0;
        List _buttons = null;
        int _buttonwidth = 0;
        int _visiblebuttons = 0;
        B4XViewWrapper _button = null;
        /**
         * Set when the left button is visible during the two-button layout. It tells the centre
         * button whether to take the right half or the left half.
         */
        boolean _haveleft = false;
        int _buttontag = 0;
        CanvasWrapper.BitmapWrapper _showbitmap = null;
        String _filename = "";
        BitmapDrawable _showbitmapdrawable = null;
        ImageViewWrapper _showimage = null;
        LabelWrapper _lbl = null;
        B4XViewWrapper _xlbl = null;
        /**
         * The value carried by the "closemessage" event; it is logged and becomes this sub's
         * return value.
         */
        int _result = 0;
        /**
         * The fields from here on are inputs set by _show before the first resume; parent must be
         * set or the first state fails.
         */
        cmsgbox parent;
        boolean _altcolor;
        B4XViewWrapper _content;
        CSBuilder _title;
        Object _leftbutton;
        Object _centerbutton;
        Object _rightbutton;
        Object _bitmapicon;
        boolean _wantcentercolor;
        int _centercolor;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        // remove a background left over from an earlier dialog
                        state = 8;
                        _v = new B4XViewWrapper();
                        // Loop over every view under the root, driven by states 123 and 124; state
                        // 8 is where it exits.
                        group1 = parent.rootview.GetAllViewsRecursive();
                        index1 = 0;
                        groupLen1 = group1.getSize();
                        state = 123;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 7;
                        // The null check comes first because most views have no tag.
                        if (_v.getTag() != null && _v.getTag().equals("b4xdialog_background")) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // After the first match the state jumps to 8, ending the loop, so at most
                        // one leftover overlay is removed per call.
                        _v.RemoveViewFromParent();
                        state = 8;
                        continue;
                    case 7:
                        state = 124;
                        continue;
                    case 8:
                        state = 9;
                        _titlebar = new B4XViewWrapper();
                        // The title bar gets the event prefix "TitleBar". It is created before the
                        // dialog panel is coloured and is added to the panel later, once the icon
                        // position is known.
                        _titlebar = B4XViewWrapper.XUI.CreatePanel(ba, "TitleBar");
                        // The event name "background" routes the overlay's clicks and touches to
                        // _background_click and _background_touch.
                        parent.background = B4XViewWrapper.XUI.CreatePanel(ba, "background");
                        parent.dialogpanel = B4XViewWrapper.XUI.CreatePanel(ba, "");
                        // This tag is what state 4 looks for, so a later call can find and remove
                        // an overlay this call leaves behind.
                        parent.background.setTag("b4xdialog_background");
                        parent.background.setColor(parent._define_color_background_background);
                        _p = new PanelWrapper();
                        _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) parent.background.getObject());
                        // An elevation of 4dip makes the overlay draw above root children that
                        // have lower elevation.
                        _p.setElevation(Common.DipToCurrent(4));
                        // The overlay covers the whole root view, which blocks the page underneath
                        // while the box is up.
                        parent.rootview.AddView((View) parent.background.getObject(), 0, 0, parent.rootview.getWidth(),
                                parent.rootview.getHeight());
                        parent.dialogpanel = B4XViewWrapper.XUI.CreatePanel(ba, "");
                        continue;
                    case 9:
                        state = 14;
                        // altColor chooses between the two colour, border and radius sets for the
                        // panel.
                        if (_altcolor) {
                            state = 11;
                            continue;
                        }
                        state = 13;
                        continue;
                    case 11:
                        state = 14;
                        parent.dialogpanel.SetColorAndBorder(parent._define_color_dialog_background_alt,
                                parent._define_color_dialog_border_width, parent._define_color_dialog_border_alt,
                                parent._define_color_dialog_border_radius);
                        continue;
                    case 13:
                        state = 14;
                        parent.dialogpanel.SetColorAndBorder(parent._define_color_dialog_background,
                                parent._define_color_dialog_border_width, parent._define_color_dialog_border,
                                parent._define_color_dialog_border_radius);
                        continue;
                    case 14:
                        state = 15;
                        // The panel is hidden until state 114 fades it in, so the user does not
                        // see it while it is being laid out.
                        parent.dialogpanel.RequestFocus();
                        parent.dialogpanel.setVisible(false);
                        // Example at density 1 with a content label 200 tall and border 3:
                        // 200+35+60+6=301.
                        _height = _content.getHeight() + parent._define_height_button + parent._define_height_title
                                + parent._define_color_dialog_border_width * 2;
                        // 20dip of horizontal slack around the content label, for example 300
                        // becomes 320.
                        _width = _content.getWidth() + Common.DipToCurrent(20);
                        // Vertical centre. With a 780px overlay and height 301, the top is
                        // 390-150.5=239.5, which Round makes 240.
                        _top = (int) Common.Round(parent.background.getHeight() / 2d - _height / 2d);
                        _buttons = new List();
                        continue;
                    case 15:
                        state = 18;
                        // Only a non-null icon argument widens the dialog; the same check is made
                        // again later for the layout.
                        if (_bitmapicon != null) {
                            state = 17;
                        }
                        continue;
                    case 17:
                        state = 18;
                        // At density 1 this adds 60, so 320 becomes 380.
                        _width = _width + (Common.DipToCurrent(10) + parent._define_height_width_bitmap
                                + Common.DipToCurrent(10));
                        continue;
                    case 18:
                        state = 21;
                        // Clamp: on a 360px root a 380px dialog is cut to 350, leaving 5px on each
                        // side.
                        if (_width > parent.rootview.getWidth()) {
                            state = 20;
                        }
                        continue;
                    case 20:
                        state = 21;
                        _width = parent.rootview.getWidth() - Common.DipToCurrent(10);
                        continue;
                    case 21:
                        state = 22;
                        // The panel is centred horizontally. For the overlay this uses the width
                        // set on the line above, for example round(180-175)=5.
                        parent.background.AddView((View) parent.dialogpanel.getObject(),
                                (int) Common.Round(parent.background.getWidth() / 2d - _width / 2d), _top,
                                (int) Common.Round(_width), (int) Common.Round(_height));
                        // A content label 300 wide gives 100, passed to createButton as GBW for
                        // all three buttons.
                        _buttonwidth = (int) (_content.getWidth() / 3d);
                        _buttons.Initialize();
                        // Buttons are created left, centre, right with positions -1, 0, 1 and the
                        // three tag constants. Only the centre one receives the caller's colour
                        // override.
                        _buttons.Add(parent.createButton(_altcolor, parent.dialogpanel, BA.ObjectToString(_leftbutton),
                                parent._define_left, _buttonwidth, -1, false, 0).getObject());
                        _buttons.Add(parent.createButton(_altcolor, parent.dialogpanel, BA.ObjectToString(_centerbutton),
                                parent._define_center, _buttonwidth, 0, _wantcentercolor, _centercolor).getObject());
                        _buttons.Add(parent.createButton(_altcolor, parent.dialogpanel, BA.ObjectToString(_rightbutton),
                                parent._define_right, _buttonwidth, 1, false, 0).getObject());
                        // The count of visible buttons decides which layout below is applied.
                        _visiblebuttons = 0;
                        continue;
                    case 22:
                        state = 29;
                        _button = new B4XViewWrapper();
                        // Counting loop over the three buttons, driven by states 125 and 126.
                        group40 = _buttons;
                        index40 = 0;
                        groupLen40 = group40.getSize();
                        state = 125;
                        continue;
                    case 24:
                        state = 25;
                        continue;
                    case 25:
                        state = 28;
                        // Visible here means createButton was given a non-empty caption.
                        if (_button.getVisible()) {
                            state = 27;
                        }
                        continue;
                    case 27:
                        state = 28;
                        _visiblebuttons++;
                        continue;
                    case 28:
                        state = 126;
                        continue;
                    case 29:
                        state = 80;
                        // With two visible buttons the dialog is split in halves; with one it gets
                        // the full width. With three or none the createButton positions stay as
                        // they are.
                        if (_visiblebuttons == 2) {
                            state = 31;
                            continue;
                        }
                        if (_visiblebuttons == 1) {
                            state = 65;
                        }
                        continue;
                    case 31:
                        state = 32;
                        // Reset before the loop; the left button comes first in the list, so it is
                        // seen before the centre one.
                        _haveleft = false;
                        continue;
                    case 32:
                        state = 63;
                        _button = new B4XViewWrapper();
                        group47 = _buttons;
                        index47 = 0;
                        groupLen47 = group47.getSize();
                        state = 127;
                        continue;
                    case 34:
                        state = 35;
                        continue;
                    case 35:
                        state = 62;
                        if (_button.getVisible()) {
                            state = 37;
                        }
                        continue;
                    case 37:
                        state = 38;
                        // Each button is identified by its numeric tag, since the loop receives
                        // the buttons only as views.
                        _buttontag = (int) BA.ObjectToNumber(_button.getTag());
                        continue;
                    case 38:
                        state = 43;
                        // The small font is chosen if either flag is set, while the text size
                        // below follows _smalltext alone.
                        if (!parent._smalltext && !parent._largebuttons) {
                            state = 42;
                            continue;
                        }
                        state = 40;
                        continue;
                    case 40:
                        state = 43;
                        _button.setFont(B4XViewWrapper.XUI.CreateFont(parent._mfont_roboto_medium.getObject(),
                                parent._define_textsize_button_small));
                        continue;
                    case 42:
                        state = 43;
                        _button.setFont(B4XViewWrapper.XUI.CreateFont(parent._mfont_roboto_medium.getObject(),
                                parent._define_textsize_button));
                        continue;
                    case 43:
                        state = 48;
                        if (parent._smalltext) {
                            state = 45;
                            continue;
                        }
                        state = 47;
                        continue;
                    case 45:
                        state = 48;
                        _button.setTextSize(parent._define_textsize_button_small);
                        continue;
                    case 47:
                        state = 48;
                        _button.setTextSize(parent._define_textsize_button);
                        continue;
                    case 48:
                        state = 61;
                        // A tag that is neither left nor centre can only be the right one, which
                        // state 60 places.
                        if (_buttontag == parent._define_left) {
                            state = 50;
                            continue;
                        }
                        if (_buttontag == parent._define_center) {
                            state = 52;
                            continue;
                        }
                        state = 60;
                        continue;
                    case 50:
                        state = 61;
                        _haveleft = true;
                        // Example with a 350px panel, border 3 at density 1: left=6 and
                        // width=175-6=169.
                        _button.setLeft(parent._define_color_dialog_border_width + Common.DipToCurrent(3));
                        _button.setWidth((int) (parent.dialogpanel.getWidth() / 2d
                                - (double) (parent._define_color_dialog_border_width + Common.DipToCurrent(3))));
                        _button.SetTextAlignment("CENTER", "LEFT");
                        // 10dip of left padding matches the left-aligned text set just above.
                        parent.textSizer._fitsinglelinewithpadding(_button.getObject(), Common.DipToCurrent(10), 0, 0, 0);
                        continue;
                    case 52:
                        state = 53;
                        continue;
                    case 53:
                        state = 58;
                        // With the left button present, the centre one takes the right half:
                        // left=175+6=181 and width=169 in the same example.
                        if (_haveleft) {
                            state = 55;
                            continue;
                        }
                        state = 57;
                        continue;
                    case 55:
                        state = 58;
                        _button.setLeft((int) (parent.dialogpanel.getWidth() / 2d
                                + (double) (parent._define_color_dialog_border_width + Common.DipToCurrent(3))));
                        _button.setWidth((int) (parent.dialogpanel.getWidth() / 2d
                                - (double) (parent._define_color_dialog_border_width + Common.DipToCurrent(3))));
                        _button.SetTextAlignment("CENTER", "RIGHT");
                        parent.textSizer._fitsinglelinewithpadding(_button.getObject(), 0, 0, Common.DipToCurrent(10), 0);
                        continue;
                    case 57:
                        state = 58;
                        // Without a visible left button, the centre one is paired with the right
                        // button and takes the left half, exactly as the left button would.
                        _button.setLeft(parent._define_color_dialog_border_width + Common.DipToCurrent(3));
                        _button.setWidth((int) (parent.dialogpanel.getWidth() / 2d
                                - (double) (parent._define_color_dialog_border_width + Common.DipToCurrent(3))));
                        _button.SetTextAlignment("CENTER", "LEFT");
                        parent.textSizer._fitsinglelinewithpadding(_button.getObject(), Common.DipToCurrent(10), 0, 0, 0);
                        continue;
                    case 58:
                        state = 61;
                        continue;
                    case 60:
                        state = 61;
                        // Right button in a pair: left=175-6=169 and width=169 in the same
                        // example.
                        _button.setLeft((int) (parent.dialogpanel.getWidth() / 2d
                                - (double) (parent._define_color_dialog_border_width + Common.DipToCurrent(3))));
                        _button.setWidth((int) (parent.dialogpanel.getWidth() / 2d
                                - (double) (parent._define_color_dialog_border_width + Common.DipToCurrent(3))));
                        _button.SetTextAlignment("CENTER", "RIGHT");
                        parent.textSizer._fitsinglelinewithpadding(_button.getObject(), 0, 0, Common.DipToCurrent(10), 0);
                        continue;
                    case 61:
                        state = 62;
                        continue;
                    case 62:
                        state = 128;
                        continue;
                    case 63:
                        state = 80;
                        continue;
                    case 65:
                        state = 66;
                        continue;
                    case 66:
                        state = 79;
                        _button = new B4XViewWrapper();
                        group87 = _buttons;
                        index87 = 0;
                        groupLen87 = group87.getSize();
                        state = 129;
                        continue;
                    case 68:
                        state = 69;
                        continue;
                    case 69:
                        state = 78;
                        if (_button.getVisible()) {
                            state = 71;
                        }
                        continue;
                    case 71:
                        state = 72;
                        // A single visible button spans the panel: left=6 and width=350-6=344 in
                        // the same example.
                        _button.setLeft(parent._define_color_dialog_border_width + Common.DipToCurrent(3));
                        _button.setWidth(parent.dialogpanel.getWidth()
                                - (parent._define_color_dialog_border_width + Common.DipToCurrent(3)));
                        continue;
                    case 72:
                        state = 77;
                        if (parent._smalltext) {
                            state = 74;
                            continue;
                        }
                        state = 76;
                        continue;
                    case 74:
                        state = 77;
                        _button.setFont(B4XViewWrapper.XUI.CreateFont(parent._mfont_roboto_medium.getObject(),
                                parent._define_textsize_button_small));
                        _button.setTextSize(parent._define_textsize_button_small);
                        continue;
                    case 76:
                        state = 77;
                        _button.setFont(B4XViewWrapper.XUI.CreateFont(parent._mfont_roboto_medium.getObject(),
                                parent._define_textsize_button));
                        _button.setTextSize(parent._define_textsize_button);
                        continue;
                    case 77:
                        state = 78;
                        _button.SetTextAlignment("CENTER", "CENTER");
                        // Centred text with no padding; the sizer fits it into the full width.
                        parent.textSizer._fitsinglelinewithpadding(_button.getObject(), 0, 0, 0, 0);
                        continue;
                    case 78:
                        state = 130;
                        continue;
                    case 79:
                        state = 80;
                        continue;
                    case 80:
                        state = 85;
                        // The title bar colour follows the same altColor choice as the panel.
                        if (_altcolor) {
                            state = 82;
                            continue;
                        }
                        state = 84;
                        continue;
                    case 82:
                        state = 85;
                        _titlebar.setColor(parent._define_color_title_background_alt);
                        continue;
                    case 84:
                        state = 85;
                        _titlebar.setColor(parent._define_color_title_background);
                        continue;
                    case 85:
                        state = 86;
                        // Starts empty; it is filled only when the icon is an asset name or a
                        // Bitmap.
                        _showbitmap = new CanvasWrapper.BitmapWrapper();
                        continue;
                    case 86:
                        state = 108;
                        if (_bitmapicon != null) {
                            state = 88;
                            continue;
                        }
                        state = 107;
                        continue;
                    case 88:
                        state = 89;
                        continue;
                    case 89:
                        state = 100;
                        // A String is treated as a file name in the assets; a Bitmap is used
                        // directly.
                        if (_bitmapicon instanceof String) {
                            state = 91;
                            continue;
                        }
                        if (_bitmapicon instanceof Bitmap) {
                            state = 99;
                        }
                        continue;
                    case 91:
                        state = 92;
                        _filename = BA.ObjectToString(_bitmapicon);
                        continue;
                    case 92:
                        state = 97;
                        // A missing asset is logged and the icon is nulled, so state 100 lays out
                        // the title bar as if no icon were given.
                        if (!File.Exists(File.getDirAssets(), _filename)) {
                            state = 94;
                            continue;
                        }
                        state = 96;
                        continue;
                    case 94:
                        state = 97;
                        Common.LogImpl("098107596",
                                "************* Error: Missing Bitmap " + Common.SmartStringFormatter("", _filename), 0);
                        _bitmapicon = Common.Null;
                        continue;
                    case 96:
                        state = 97;
                        // The file is known to exist here, because state 92 checked it just
                        // before.
                        _showbitmap.Initialize(File.getDirAssets(), _filename);
                        continue;
                    case 97:
                        state = 100;
                        continue;
                    case 99:
                        state = 100;
                        // Wraps the caller's Bitmap without loading anything.
                        _showbitmap = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new CanvasWrapper.BitmapWrapper(), (Bitmap) _bitmapicon);
                        continue;
                    case 100:
                        state = 105;
                        // Checked again because state 94 may have cleared the icon after the
                        // earlier check.
                        if (_bitmapicon != null) {
                            state = 102;
                            continue;
                        }
                        state = 104;
                        continue;
                    case 102:
                        state = 105;
                        _showbitmapdrawable = new BitmapDrawable();
                        _showimage = new ImageViewWrapper();
                        // Resize with KeepAspectRatio true fits the icon inside the 40dip square
                        // slot.
                        _showbitmapdrawable.Initialize(_showbitmap.Resize(parent._define_height_width_bitmap,
                                parent._define_height_width_bitmap, true).getObject());
                        _showimage.Initialize(ba, "");
                        _showimage.setBackground(_showbitmapdrawable.getObject());
                        // The icon sits 5dip from the panel's top-left corner.
                        parent.dialogpanel.AddView(_showimage.getObject(), Common.DipToCurrent(5),
                                Common.DipToCurrent(5), parent._define_height_width_bitmap,
                                parent._define_height_width_bitmap);
                        // The title bar starts after the icon: x=5+5+40=50 and
                        // width=panel-(5+40+5+6) at density 1 with border 3, for example
                        // 350-56=294.
                        parent.dialogpanel.AddView((View) _titlebar.getObject(),
                                Common.DipToCurrent(5) + (Common.DipToCurrent(5) + parent._define_height_width_bitmap),
                                parent._define_color_dialog_border_width,
                                parent.dialogpanel.getWidth() - (Common.DipToCurrent(5) + parent._define_height_width_bitmap
                                        + Common.DipToCurrent(5) + parent._define_color_dialog_border_width * 2),
                                parent._define_height_title);
                        continue;
                    case 104:
                        state = 105;
                        // Without an icon the title bar starts at border+10dip: x=13 and
                        // width=350-16=334 in the same example.
                        parent.dialogpanel.AddView((View) _titlebar.getObject(),
                                parent._define_color_dialog_border_width + Common.DipToCurrent(10),
                                parent._define_color_dialog_border_width,
                                parent.dialogpanel.getWidth()
                                        - (Common.DipToCurrent(10) + parent._define_color_dialog_border_width * 2),
                                parent._define_height_title);
                        continue;
                    case 105:
                        state = 108;
                        continue;
                    case 107:
                        state = 108;
                        parent.dialogpanel.AddView((View) _titlebar.getObject(),
                                parent._define_color_dialog_border_width + Common.DipToCurrent(10),
                                parent._define_color_dialog_border_width,
                                parent.dialogpanel.getWidth()
                                        - (Common.DipToCurrent(10) + parent._define_color_dialog_border_width * 2),
                                parent._define_height_title);
                        continue;
                    case 108:
                        state = 109;
                        _lbl = new LabelWrapper();
                        _lbl.Initialize(ba, "");
                        // The title keeps the spans from its CSBuilder because the label's text is
                        // the builder's spannable object.
                        _lbl.setText(BA.ObjectToCharSequence(_title.getObject()));
                        _lbl.setGravity(Bit.Or(Gravity.CENTER_VERTICAL, Gravity.LEFT));
                        _lbl.setTypeface(parent._mfont_roboto_medium_italic.getObject());
                        continue;
                    case 109:
                        state = 114;
                        // The small title size is used only when _smalltext is set.
                        if (parent._smalltext) {
                            state = 111;
                            continue;
                        }
                        state = 113;
                        continue;
                    case 111:
                        state = 114;
                        _lbl.setTextSize(parent._define_textsize_title_small);
                        continue;
                    case 113:
                        state = 114;
                        _lbl.setTextSize(parent._define_textsize_title);
                        continue;
                    case 114:
                        state = 115;
                        // Padding is cleared so the title label fills the bar exactly.
                        _lbl.setTextColor(parent._define_color_title_text);
                        _lbl.setPadding(new int[]{0, 0, 0, 0});
                        _xlbl = new B4XViewWrapper();
                        _xlbl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl.getObject());
                        _xlbl.SetTextAlignment("CENTER", "LEFT");
                        // The title label fills the whole title bar; the bar's colour shows
                        // through the label behind its text.
                        _titlebar.AddView((View) _xlbl.getObject(), 0, 0, _titlebar.getWidth(), _titlebar.getHeight());
                        // _show attached the content label to the root view for measuring. Android
                        // lets a view have only one parent, so it is detached before being added
                        // to the panel.
                        _content.RemoveViewFromParent();
                        // The content label sits 10dip from the left edge, directly under the
                        // title bar, at the size _adjust_lines gave it.
                        parent.dialogpanel.AddView((View) _content.getObject(), Common.DipToCurrent(10),
                                Common.DipToCurrent(0) + parent._define_height_title, _content.getWidth(),
                                _content.getHeight());
                        // A 10 ms fade-in of the panel prepared above.
                        parent.dialogpanel.SetVisibleAnimated(10, true);
                        continue;
                    case 115:
                        state = 118;
                        _v = new B4XViewWrapper();
                        // Enable loop over every view inside the overlay, driven by states 131 and
                        // 132, run before the wait.
                        group153 = parent.background.GetAllViewsRecursive();
                        index153 = 0;
                        groupLen153 = group153.getSize();
                        state = 131;
                        continue;
                    case 117:
                        state = 132;
                        _v.setEnabled(true);
                        continue;
                    case 118:
                        // wait until the dialog is closed
                        state = 119;
                        // Pauses until a "closemessage" event is raised on this BA; close() raises
                        // it with the chosen result.
                        Common.WaitFor("closemessage", ba, this, null);
                        state = 133;
                        return;
                    case 119:
                        state = 122;
                        // Disable loop over the same views, run after the result arrives so that
                        // late taps are ignored while the panel fades.
                        _v = new B4XViewWrapper();
                        group158 = parent.background.GetAllViewsRecursive();
                        index158 = 0;
                        groupLen158 = group158.getSize();
                        state = 134;
                        continue;
                    case 121:
                        state = 135;
                        _v.setEnabled(false);
                        continue;
                    case 122:
                        state = -1;
                        // The 100 ms sleep lets the 10 ms fade finish before state 136 detaches
                        // the overlay.
                        parent.dialogpanel.SetVisibleAnimated(10, false);
                        Common.Sleep(ba, this, 100);
                        state = 136;
                        return;
                    case 123:
                        state = 8;
                        // Loop head for the cleanup scan: when the list is exhausted it goes to
                        // state 8 and the layout starts.
                        if (index1 < groupLen1) {
                            state = 3;
                            _v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    group1.Get(index1));
                        }
                        continue;
                    case 124:
                        state = 123;
                        index1++;
                        continue;
                    case 125:
                        state = 29;
                        if (index40 < groupLen40) {
                            state = 24;
                            _button = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    group40.Get(index40));
                        }
                        continue;
                    case 126:
                        state = 125;
                        index40++;
                        continue;
                    case 127:
                        state = 63;
                        if (index47 < groupLen47) {
                            state = 34;
                            _button = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    group47.Get(index47));
                        }
                        continue;
                    case 128:
                        state = 127;
                        index47++;
                        continue;
                    case 129:
                        state = 79;
                        if (index87 < groupLen87) {
                            state = 68;
                            _button = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    group87.Get(index87));
                        }
                        continue;
                    case 130:
                        state = 129;
                        index87++;
                        continue;
                    case 131:
                        state = 118;
                        if (index153 < groupLen153) {
                            state = 117;
                            _v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    group153.Get(index153));
                        }
                        continue;
                    case 132:
                        state = 131;
                        index153++;
                        continue;
                    case 133:
                        state = 119;
                        // The event's first argument must be an Integer for this cast to hold.
                        _result = (Integer) os[0];
                        // Logs the raw value in green before it is returned.
                        Common.LogImpl("098107690",
                                "cMsgBox::ShowCustom  Result:" + Common.SmartStringFormatter("", _result),
                                ccolors.green);
                        continue;
                    case 134:
                        state = 122;
                        if (index158 < groupLen158) {
                            state = 121;
                            _v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                    group158.Get(index158));
                        }
                        continue;
                    case 135:
                        state = 134;
                        index158++;
                        continue;
                    case 136:
                        state = -1;
                        // Detaching the overlay is what makes _isshowing return false again.
                        parent.background.RemoveViewFromParent();
                        Common.ReturnFromResumableSub(this, _result);
                        return;
                    // Unused state numbers fall through to the next loop turn; every state that is
                    // set has its own case.
                    default:
                        continue;
                }
            }
        }
    }

/**
 * Set by _initialize from the dp size and the hinge sensor. It picks the small button fonts and
 * the 5dip slack in _adjust_lines, and it is what _closemessage returns.
 */
public boolean _small_screen = false;
/**
 * True when the device reports a hinge-angle sensor. With _small_screen false it adds 40dip to the
 * message height.
 */
public boolean _foldable = false;
/**
 * Picks the small content, title and button text sizes in _show and ShowCustom. It keeps its false
 * default in the shown code.
 */
public boolean _smalltext = false;
/**
 * Together with _smalltext, it chooses the small button font in the two-button layout only.
 */
public boolean _largebuttons = false;
/**
 * Reused for every message body by the mono sub and reset with Initialize each time.
 */
public anywheresoftware.b4a.objects.CSBuilder _sb_text = null;
public int _spacing_x = 0;
public int _spacing_y = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper _button_view = null;
/**
 * The current overlay. It stays null until the first ShowCustom run, which _isshowing checks
 * before touching it.
 */
public B4XViewWrapper background = null;

/** True when a font asset is missing, so the built-in faces are used instead. */
public boolean usesFallbackFonts() throws Exception {
// Any one missing file sends all three faces to the built-in fallback in _initialize.
return !Common.File.Exists(Common.File.getDirAssets(), "roboto_medium.ttf")
|| !Common.File.Exists(Common.File.getDirAssets(), "roboto_medium_italic.ttf")
|| !Common.File.Exists(Common.File.getDirAssets(), "roboto_mono_medium_italic.ttf");
}
/** True while a box is on screen (its background overlay is attached). */
public boolean _isshowing() throws Exception {
// The checks run in order so that a box never shown, or a wrapper that was never initialized,
// returns false before getParent is called.
return background != null && background.IsInitialized() && ((View) background.getObject()).getParent() != null;
}
/**
 * Shows a box: the message in a label sized by _adjust_lines, the title, an optional icon (an
 * asset name or a bitmap) and up to three buttons; completes with the code of the button pressed
 * (_define_left, _define_center or _define_right).
 */
public Common.ResumableSubWrapper _show(boolean _altcolor, Object _title, Object _msg, Object _leftbutton, Object _centerbutton, Object _rightbutton, Object _bitmapicon, boolean _monospace, boolean _wantcentercolor, int _centercolor) throws Exception {
// The message label is built fresh for each box and becomes ShowCustom's content view.
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(ba, "");
// A wrapper such as a CSBuilder is unwrapped so its spans survive; any other value is converted to
// plain text.
_lbl.setText(_msg instanceof anywheresoftware.b4a.ObjectWrapper ? (CharSequence) ((anywheresoftware.b4a.ObjectWrapper<?>) _msg).getObject() : BA.ObjectToCharSequence(_msg));
_lbl.setTextColor(_define_color_content);
// The monospaced face applies only to the message body; the title always uses the italic face.
_lbl.setTypeface((_monospace ? _mfont_roboto_medium_italic_mono : _mfont_roboto_medium).getObject());
_lbl.setTextSize(_smalltext ? _define_textsize_content_small : _define_textsize_content);
// The label is attached temporarily so it can be measured; ShowCustom later moves it onto the
// dialog panel.
rootview.AddView((View) _lbl.getObject(), 0, 0, rootview.getWidth(), Common.DipToCurrent(40));
// On a 360px root at density 1 the label may grow to 320 wide and starts 40 tall before
// _adjust_lines resizes it.
_adjust_lines(_lbl, rootview.getWidth() - Common.DipToCurrent(40), Common.DipToCurrent(40));
// ShowCustom is built directly here rather than through a constructor, so every input field is
// assigned below.
ResumableSub_ShowCustom rsub = new ResumableSub_ShowCustom();
rsub.parent = this;
rsub._altcolor = _altcolor;
rsub._content = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl.getObject());
// A CSBuilder title is unwrapped; a plain value is copied into a new spannable so ShowCustom can
// always treat it as a CSBuilder.
rsub._title = (CSBuilder) AbsObjectWrapper.ConvertToWrapper(new CSBuilder(), _title instanceof anywheresoftware.b4a.ObjectWrapper ? ((anywheresoftware.b4a.ObjectWrapper<?>) _title).getObject() : new android.text.SpannableStringBuilder(BA.ObjectToCharSequence(_title)));
rsub._leftbutton = _leftbutton;
rsub._centerbutton = _centerbutton;
rsub._rightbutton = _rightbutton;
rsub._bitmapicon = _bitmapicon;
rsub._wantcentercolor = _wantcentercolor;
rsub._centercolor = _centercolor;
// The first resume runs the whole layout synchronously and stops at the "closemessage" wait.
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Starts the given resumable sub at once, so it runs up to its first pause before the caller gets
 * the wrapper to wait on.
 */
private Common.ResumableSubWrapper wrap(BA.ResumableSub rsub) throws Exception {
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/** A box with one OK button and the info icon; completes with 0. */
public Common.ResumableSubWrapper _messagebox_altcolor(String _msg, String _title) throws Exception {
// Alternate colours, one OK button and the info icon, with a beep.
return wrap(new ResumableSub_MessageBoxAlert_AltColor(this, _msg, _title));
}
/** Completes with 0 for the centre button, -1 for the left one, 1 for the right one. */
public Common.ResumableSubWrapper _msgboxwithreply(String _msg, String _title, String _left, String _center, String _right, Object _icon, boolean _alert) throws Exception {
// Plain colours with caller-chosen captions, icon and alert flag.
return wrap(new ResumableSub_MsgBoxWithReply(this, _msg, _title, _left, _center, _right, _icon, _alert));
}
/**
 * The same as _msgboxwithreply but with the alternate colour set.
 */
public Common.ResumableSubWrapper _msgboxwithreply_altcolor(String _msg, String _title, String _left, String _center, String _right, Object _icon, boolean _alert) throws Exception {
return wrap(new ResumableSub_MsgBoxWithReply_AltColor(this, _msg, _title, _left, _center, _right, _icon, _alert));
}
/**
 * Alternate colours with the centre caption drawn in the given colour.
 */
public Common.ResumableSubWrapper _msgboxwithreply_altcolor_centercolor(String _msg, String _title, String _left, String _center, String _right, Object _icon, boolean _alert, int _centercolor) throws Exception {
return wrap(new ResumableSub_MsgBoxWithReply_AltColor_CenterColor(this, _msg, _title, _left, _center, _right, _icon, _alert, _centercolor));
}
/**
 * Full form of the other variants: every option is a parameter and the result is the mapped code.
 */
public Common.ResumableSubWrapper _msgboxwithreply_mono(boolean _altcolor, String _msg, String _title, String _left, String _center, String _right, Object _icon, boolean _monospace, boolean _alert, boolean _wantcentercolor, int _centercolor) throws Exception {
return wrap(new ResumableSub_MsgBoxWithReply_Mono(this, _altcolor, _msg, _title, _left, _center, _right, _icon, _monospace, _alert, _wantcentercolor, _centercolor));
}
/**
 * The monospace option with plain colours; the result is returned uncast.
 */
public Common.ResumableSubWrapper _msgboxwithreplymono(String _msg, String _title, String _left, String _center, String _right, Object _icon, boolean _monospace, boolean _alert) throws Exception {
return wrap(new ResumableSub_MsgBoxWithReplyMono(this, _msg, _title, _left, _center, _right, _icon, _monospace, _alert));
}
/**
 * The monospace option with alternate colours.
 */
public Common.ResumableSubWrapper _msgboxwithreplymono_altcolor(String _msg, String _title, String _left, String _center, String _right, Object _icon, boolean _monospace, boolean _alert) throws Exception {
return wrap(new ResumableSub_MsgBoxWithReplyMono_AltColor(this, _msg, _title, _left, _center, _right, _icon, _monospace, _alert));
}
/**
 * Plain colours with a red centre caption.
 */
public Common.ResumableSubWrapper _msgboxwithreplyrc(String _msg, String _title, String _left, String _center, String _right, Object _icon, boolean _alert) throws Exception {
return wrap(new ResumableSub_MsgBoxWithReplyRC(this, _msg, _title, _left, _center, _right, _icon, _alert));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before answering SubNotFound, so the BA falls back to the reflective htSubs
// lookup and Sender still reports the view that raised the event.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Short alias: an alternate-colour OK box with the info icon.
 */
public Common.ResumableSubWrapper show(String _msg, String _title) throws Exception {
return _messagebox_altcolor(_msg, _title);
}
/**
 * Alias of the two-argument show.
 */
public Common.ResumableSubWrapper _showmessage(String _msg, String _title) throws Exception {
return _messagebox_altcolor(_msg, _title);
}
public Common.ResumableSubWrapper _showalert(String _msg, String _title) throws Exception {
// Plain colours, one centre OK button, no icon and alert on, so the tone plays before the box
// appears.
return _msgboxwithreply(_msg, _title, "", "OK", "", null, true);
}
/**
 * Alias of the two-argument show.
 */
public Common.ResumableSubWrapper msgBoxAsync(String _msg, String _title) throws Exception {
return _messagebox_altcolor(_msg, _title);
}
/**
 * Alias of _msgboxwithreply with the same parameter order.
 */
public Common.ResumableSubWrapper msgBox2Async(String _msg, String _title, String _left, String _center, String _right, Object _icon, boolean _alert) throws Exception {
return _msgboxwithreply(_msg, _title, _left, _center, _right, _icon, _alert);
}
/**
 * Alias of _msgboxwithreply, kept for callers that ask for confirmation.
 */
public Common.ResumableSubWrapper showConfirm(String _msg, String _title, String _left, String _center, String _right, Object _icon, boolean _alert) throws Exception {
return _msgboxwithreply(_msg, _title, _left, _center, _right, _icon, _alert);
}
/**
 * Alias of _isshowing.
 */
public boolean isShowing() throws Exception {
return _isshowing();
}
/** Closes the box on screen with that result, as a press of its button does. */
public boolean close(int _result) throws Exception {
// With no overlay attached nothing is raised and the call reports false.
if (!_isshowing()) return false;
// The value becomes ShowCustom's result. The mono sub then maps the three tag constants to 0, -1
// or 1 and any other number to -4.
ba.raiseEvent(null, "closemessage", (Object) _result);
return true;
}
/**
 * Alias of close.
 */
public boolean dismiss(int _result) throws Exception {
return close(_result);
}
/** The page was laid out again: the overlay of a box on screen takes the new size. */
public String resizeLayout(int _width, int _height) throws Exception {
// A duration of 0 applies the new size at once; only the overlay is resized, and the dialog panel
// keeps its position inside it.
if (_isshowing()) background.SetLayoutAnimated(0, 0, 0, _width, _height);
return "";
}
/**
 * Alias of resizeLayout.
 */
public String _layout(int _width, int _height) throws Exception {
return resizeLayout(_width, _height);
}
/**
 * Alias of resizeLayout.
 */
public String _resize(int _width, int _height) throws Exception {
return resizeLayout(_width, _height);
}
/**
 * Alias of resizeLayout.
 */
public String layout(int _width,int _height) throws Exception{
return resizeLayout(_width,_height);
}
// the background panel follows the page's new size
public String  resize(int _width,int _height) throws Exception{
// Same effect as resizeLayout: an overlay on screen is resized at once, and nothing happens when
// no box is showing.
if (_isshowing()) background.SetLayoutAnimated(0,0,0,_width,_height);
return "";
}
/**
 * Alias of _closemessage; it returns the screen-class flag, not whether a box was open.
 */
public boolean _close(int _tag_index) throws Exception{
return _closemessage(_tag_index);
}
/**
 * Alias of _msgboxwithreply for question boxes.
 */
public Common.ResumableSubWrapper showQuestion(String _msg,String _title,String _left,String _center,String _right,Object _icon,boolean _alert) throws Exception{
return _msgboxwithreply(_msg,_title,_left,_center,_right,_icon,_alert);
}
/**
 * Seven-argument show: plain colours with caller-chosen captions, icon and alert flag.
 */
public Common.ResumableSubWrapper show(String _msg,String _title,String _left,String _center,String _right,Object _icon,boolean _alert) throws Exception{
return _msgboxwithreply(_msg,_title,_left,_center,_right,_icon,_alert);
}
/**
 * Alias of _msgboxwithreply with the same parameters.
 */
public Common.ResumableSubWrapper showMessage(String _msg, String _title, String _left, String _center, String _right, Object _icon, boolean _alert) throws Exception { return _msgboxwithreply(_msg, _title, _left, _center, _right, _icon, _alert); }
/**
 * Alias of the two-argument show path through _showmessage.
 */
public Common.ResumableSubWrapper _bbs(String _msg,String _title) throws Exception{ return _showmessage(_msg,_title); }
/**
 * Alias of _showmessage; it returns the wrapper without waiting.
 */
public Common.ResumableSubWrapper _showasync(String _msg,String _title) throws Exception{ return _showmessage(_msg,_title); }
/**
 * Alias of _showmessage under the camel-case name.
 */
public Common.ResumableSubWrapper showMessage(String _msg,String _title) throws Exception{ return _showmessage(_msg,_title); }
}
