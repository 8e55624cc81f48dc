package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Message box whose sizes and colours are public fields filled by _class_globals, so callers can
 * change them after that runs and before building a dialog.
 */
public class cmsgbox  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Response codes for the three buttons: -3, -1 and -2, the same values as Android's
 * DialogInterface BUTTON_NEUTRAL, BUTTON_POSITIVE and BUTTON_NEGATIVE.
 */
public int _define_left = 0;
public int _define_center = 0;
public int _define_right = 0;
/**
 * Heights are in pixels, because _class_globals converts them from dip for the current screen
 * density.
 */
public int _define_height_button = 0;
public int _define_height_title = 0;
public int _define_height_width_bitmap = 0;
/**
 * Text sizes are plain numbers with no dip conversion. The _small variants are each 2 points
 * smaller than the normal ones.
 */
public int _define_textsize_title = 0;
public int _define_textsize_content = 0;
public int _define_textsize_button = 0;
public int _define_textsize_title_small = 0;
public int _define_textsize_content_small = 0;
public int _define_textsize_button_small = 0;
public int _define_color_content = 0;
public int _define_color_background_background = 0;
public int _define_color_dialog_background = 0;
public int _define_color_dialog_border = 0;
public int _define_color_dialog_background_alt = 0;
public int _define_color_dialog_border_alt = 0;
/**
 * The title and button colours copy the dialog colours once, in _class_globals. Changing a dialog
 * colour later does not carry over to these fields, so set them as well.
 */
public int _define_color_title_background = 0;
public int _define_color_title_background_alt = 0;
public int _define_color_button_background = 0;
public int _define_color_button_background_alt = 0;
public int _define_color_button_border = 0;
public int _define_color_button_border_alt = 0;
/**
 * Border width in pixels (3dip at setup). _adjust_lines adds it twice to each measured line and
 * twice again to the final width, once for each side of the dialog.
 */
public int _define_color_dialog_border_width = 0;
public int _define_color_dialog_border_radius = 0;
public int _define_color_title_text = 0;
public int _define_color_button_text = 0;
public int _define_color_button_text_alt = 0;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _mfont_roboto_medium = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _mfont_roboto_medium_italic = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _mfont_roboto_medium_italic_mono = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _title_view = null;
public com.TorviRo.BOBsCommon.ct8textsize textSizer = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _minfo_icon = null;
public anywheresoftware.b4a.audio.Beeper _beeper = null;
/**
 * Shrinks a label to fit its text, using maximumWidth as the upper bound. Each line split on "\n"
 * is measured with the label's typeface and size, plus 2dip and twice the border width; the widest
 * one wins. The final width is that widest line plus left and right padding, plus 5dip on small or
 * foldable screens or 10dip otherwise, plus twice the border width. Example at density 2 with a
 * 200px line, 8px padding on each side and a 6px border: measured width 200 + 4 + 12 = 216, final
 * width 216 + 16 + 20 + 12 = 264. The label keeps maximumWidth if the widest line does not fit
 * inside maximumWidth minus the padding. The lines argument is set as the height only for a
 * moment; the measured multiline height plus top and bottom padding replaces it. Foldable screens
 * that are not small then get 40dip more height. The whole-text width check sets a width that the
 * widest-line check overrides whenever that one also passes. Always returns "".
 */
public String  _adjust_lines(anywheresoftware.b4a.objects.LabelWrapper _label,int _maximumwidth,int _lines) throws Exception{
String[] _parts = null;
String _p = "";
int _txt_length = 0;
int _max_text_length = 0;
// A 2dip mutable bitmap is enough because the canvas is used only to measure string widths, never
// to draw.
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.keywords.Regex _r = null;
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
java.util.Arrays.fill(_parts,"");
 //BA.debugLineNum = 162;BA.debugLine="parts = r.Split(\"\\n\", label.Text)";
_parts = _r.Split("\\\n",_label.getText());
 //BA.debugLineNum = 164;BA.debugLine="max_text_length = 0";
_max_text_length = 0;
 //BA.debugLineNum = 166;BA.debugLine="For Each p As String In parts";
{
// The loop keeps the widest line, which starts from 0, so each width is compared as an int in
// pixels.
final anywheresoftware.b4a.BA.IterableList group6 = anywheresoftware.b4a.keywords.Common.Array((Object[])(_parts));
final int groupLen6 = group6.getSize()
;int index6 = 0;
;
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
 * Click handler for a back view. Its Tag must hold a number, which is passed to _closemessage as
 * the response index.
 */
public String  _back_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xv = null;
 //BA.debugLineNum = 292;BA.debugLine="Public Sub back_click";
 //BA.debugLineNum = 293;BA.debugLine="Dim xv As B4XView = Sender";
_xv = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Sender is the view that raised the event. Wrapping it lets Tag be read whatever the view type.
_xv = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLineNum = 295;BA.debugLine="CloseMessage(xv.Tag)";
_closemessage((int)(BA.ObjectToNumber(_xv.getTag())));
 //BA.debugLineNum = 296;BA.debugLine="End Sub";
return "";
}
public String  _background_click() throws Exception{
 //BA.debugLineNum = 267;BA.debugLine="Private Sub background_click";
 //BA.debugLineNum = 271;BA.debugLine="End Sub";
return "";
}
public String  _background_touch(int _action,float _x,float _y) throws Exception{
 //BA.debugLineNum = 257;BA.debugLine="Private Sub background_Touch (Action As Int, X As";
 //BA.debugLineNum = 264;BA.debugLine="End Sub";
return "";
}
/**
 * Click handler shared by all dialog buttons. Each button's Tag has to convert to a number (one of
 * the _define_ response codes), or the conversion throws.
 */
public String  _button_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _xv = null;
 //BA.debugLineNum = 273;BA.debugLine="Public Sub button_click";
 //BA.debugLineNum = 275;BA.debugLine="Dim xv As B4XView = Sender";
_xv = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xv = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLineNum = 284;BA.debugLine="CloseMessage(xv.Tag)";
_closemessage((int)(BA.ObjectToNumber(_xv.getTag())));
 //BA.debugLineNum = 289;BA.debugLine="End Sub";
return "";
}
/**
 * Sets every default. Order matters: the title and button colours read the dialog colours assigned
 * just above them, so moving those lines would copy 0. SmallScreen and foldable start as False, so
 * _adjust_lines uses the wider margins until they are changed.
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
 * Returns True only when _smallscreen() is true, after posting a delayed call to "CloseMessage"
 * with the same index through the message queue. The call therefore runs after the current event
 * finishes rather than inside the click. Otherwise it returns False without doing anything.
 */
public boolean  _closemessage(int _tag_index) throws Exception{
 //BA.debugLineNum = 311;BA.debugLine="public Sub CloseMessage(tag_index As Int) As Boole";
 //BA.debugLineNum = 313;BA.debugLine="if SmallScreen =True  Then";
if (_smallscreen()==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 315;BA.debugLine="CallSubDelayed2(ba,Me,\"CloseMessage\",tag_index)";
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,this,"CloseMessage",(Object)(_tag_index));
 //BA.debugLineNum = 316;BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
 //BA.debugLineNum = 320;BA.debugLine="Return False";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 //BA.debugLineNum = 323;BA.debugLine="End Sub";
return false;
}
}
