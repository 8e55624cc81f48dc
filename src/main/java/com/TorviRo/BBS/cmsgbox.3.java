package com.TorviRo.BBS;
import android.graphics.Typeface;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.Beeper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;
import com.TorviRo.BOBsCommon.ct8textsize;

public class cmsgbox extends B4AClass.ImplB4AClass implements BA.SubDelegator
{


public int _define_height_button;
public int _define_textsize_button;
public int _define_textsize_button_small;
public int _define_color_button_background;
public int _define_color_button_background_alt;
public int _define_color_button_border;
public int _define_color_button_border_alt;
public int _define_color_dialog_border_width;
public int _define_color_button_text;
public int _define_color_button_text_alt;
public TypefaceWrapper _mfont_roboto_medium;
public TypefaceWrapper _mfont_roboto_medium_italic;
public TypefaceWrapper _mfont_roboto_medium_italic_mono;
public B4XViewWrapper dialogView;
public B4XViewWrapper contentView;
public ct8textsize textSizer;
public CanvasWrapper.BitmapWrapper _minfo_icon;
public Beeper beeper;

public B4XViewWrapper createButton(boolean isPrimary, B4XViewWrapper parentElement, String text, Object tag, int GBW, int btnPos, boolean overrideColor, int colorText) throws Exception{
LabelWrapper lbl = new LabelWrapper();
lbl.Initialize(ba, "Button");
lbl.setPadding(new int[] {(int) (0),(int) (0), (int) (0), (int) (0)});
B4XViewWrapper res = new B4XViewWrapper();
res = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), lbl.getObject());
res.setText(BA.ObjectToCharSequence(text));
res.setTag(tag);
if (isPrimary) {
res.SetColorAndBorder(_define_color_button_background_alt, Common.DipToCurrent((int) (0)), _define_color_button_border_alt, Common.DipToCurrent((int) (0)));
} else {
res.SetColorAndBorder(_define_color_button_background, Common.DipToCurrent((int) (0)), _define_color_button_border, Common.DipToCurrent((int) (0)));
}
if (overrideColor) {
res.setTextColor(colorText);
} else if (isPrimary) {
res.setTextColor(_define_color_button_text_alt);
} else {
res.setTextColor(_define_color_button_text);
}
if (isSmallScreen || isFoldable) {
res.setFont(B4XViewWrapper.XUI.CreateFont((android.graphics.Typeface)(_mfont_roboto_medium.getObject()),_define_textsize_button_small));
res.setTextSize((float) (_define_textsize_button_small));
} else {
res.setFont(B4XViewWrapper.XUI.CreateFont((android.graphics.Typeface)(_mfont_roboto_medium.getObject()),_define_textsize_button));
res.setTextSize((float) (_define_textsize_button));
}
// button position: -1 left, 0 middle, 1 right
switch (BA.switchObjectToInt(btnPos,-1,0,1)) {
case 0:
lbl.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
lbl.setPadding(new int[] {(int) (Common.DipToCurrent((int) (10))),(int) (0), (int) (0), (int) (0)});
// All three positions sit the button's top at parent height minus (button height + border width +
// 3dip), so it stays clear of the dialog border.
parentElement.AddView((View)(res.getObject()), (int) (0+_define_color_dialog_border_width+Common.DipToCurrent((int) (3))), (int) (parentElement.getHeight()-(_define_height_button+_define_color_dialog_border_width+Common.DipToCurrent((int) (3)))), (int) (GBW-(_define_color_dialog_border_width+Common.DipToCurrent((int) (3)))), _define_height_button);
break;
case 1:
lbl.setGravity(Gravity.CENTER);
lbl.setPadding(new int[] {(int) (0),(int) (0), (int) (0), (int) (0)});
// The centered button keeps the full GBW width, and x is half the spare width. For a 300 px parent
// and GBW 100, x = 100.
parentElement.AddView((View)(res.getObject()), (int) ((parentElement.getWidth()-GBW)/(double)2), (int) (parentElement.getHeight()-(_define_height_button+_define_color_dialog_border_width+Common.DipToCurrent((int) (3)))), (int) (GBW), _define_height_button);
break;
case 2:
lbl.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
lbl.setPadding(new int[] {(int) (0),(int) (0), (int) (Common.DipToCurrent((int) (10))), (int) (0)});
// The right button's right edge is inset by border + 3dip, and its width is reduced by the same
// inset, matching the left button.
parentElement.AddView((View)(res.getObject()), (int) (parentElement.getWidth()-(GBW+(_define_color_dialog_border_width+Common.DipToCurrent((int) (3))))), (int) (parentElement.getHeight()-(_define_height_button+_define_color_dialog_border_width+Common.DipToCurrent((int) (3)))), (int) (GBW-(_define_color_dialog_border_width+Common.DipToCurrent((int) (3)))), _define_height_button);
// Only the right-hand button takes focus.
res.RequestFocus();
break;
}
// An empty caption still gets its view added, but hidden and disabled. This keeps getButton
// lookups by tag working while nothing shows.
if ((text).length()==0) {
res.setVisible(false);
res.setEnabled(false);
} else {
textSizer.fitSingleLineNoLarger(lbl.getObject());
}
return res;
}
/**
 * Returns the first view under contentView, in recursive order, whose numeric tag equals id. If no
 * view matches, the wrapper holds Null. Every view's tag is converted to a number, so tags must be
 * numeric.
 */
public B4XViewWrapper  getButton(int id) throws Exception{
Common.LogImpl("098238465","cMsgBox::GetButton",0);
int i = 0;
B4XViewWrapper res = new B4XViewWrapper();
BA.IterableList group0 = contentView.GetAllViewsRecursive();
int groupLen0 = group0.getSize()
;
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
 * Detects a foldable device and a small screen in dp before loading resources. createButton's font
 * size depends on this, so initialization must happen first.
 */
public String _initialize(BA ba,B4XViewWrapper parent) throws Exception{
innerInitialize(ba);
this.dialogView = parent;


JavaObject jo = new JavaObject();
LayoutValues lv = Common.GetDeviceLayoutValues(this.ba);
// Pixels are divided by scale to give dp. For example, 1080 px at scale 2.75 gives 392 dp.
int dpWidth = (int)(lv.Width/ (double)lv.Scale);
int dpHeight = (int)(lv.Height/ (double)lv.Scale);
boolean portraitOrientation = dpWidth < dpHeight;
jo.InitializeContext(this.ba);

// isFoldable is assigned inside the condition itself, based on whether the device reports a
// hinge-angle sensor.
if (this.isFoldable = BA.ObjectToBoolean(jo.RunMethodJO("getPackageManager", (Object[]) (Common.Null)).RunMethod("hasSystemFeature", new Object[] {"android.hardware.sensor.hinge_angle"}))) {
// On a foldable, a width between 328 and 598 dp matches neither branch, so isSmallScreen keeps its
// previous value.
if (dpWidth <= 328) {
// folded phone
this.isSmallScreen = true;
} else if (dpWidth >= 598) {
// unfolded phone
this.isSmallScreen = false;
}
} else if (portraitOrientation && 
dpWidth < 600 && dpHeight < 1024 || !portraitOrientation && dpHeight < 600 && dpWidth < 1024) {
// small screen
this.isSmallScreen = true;
} else if (portraitOrientation && 
dpWidth <= 600 && dpHeight <= 1024 || !portraitOrientation  && dpHeight <= 600 && dpWidth <= 1024) {
this.isSmallScreen = false;
} else {
this.isSmallScreen = false;
}
textSizer._initialize(this.ba);
_minfo_icon.Initialize(Common.File.getDirAssets(),"icon_info.png");
// The beeper is set up once here so the dialog can reuse it.
beeper.Initialize2((int) (500),(int) (500),(int) (5));
// If any asset font fails to load, all three fonts are replaced with built-in bold faces,
// including ones that already loaded. The three fonts are never mixed between sources.
if (usesFallbackFonts()==false) {try {if (_mfont_roboto_medium.IsInitialized()==false) {
_mfont_roboto_medium = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("roboto_medium.ttf"));}
if (_mfont_roboto_medium_italic.IsInitialized()==false) {
_mfont_roboto_medium_italic = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("roboto_medium_italic.ttf"));}
if (_mfont_roboto_medium_italic_mono.IsInitialized()==false) {
_mfont_roboto_medium_italic_mono = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("roboto_mono_medium_italic.ttf"));}
} 
catch (Exception e22) {
// The exception is recorded on ba rather than rethrown, so initialization continues with the
// fallback fonts.
this.ba.setLastException(e22);
_mfont_roboto_medium = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT,Typeface.BOLD));
_mfont_roboto_medium_italic = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT,Typeface.BOLD_ITALIC));
_mfont_roboto_medium_italic_mono = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE,Typeface.BOLD_ITALIC));
}
;}else {
_mfont_roboto_medium = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT,Typeface.BOLD));
_mfont_roboto_medium_italic = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT,Typeface.BOLD_ITALIC));
_mfont_roboto_medium_italic_mono = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE,Typeface.BOLD_ITALIC));
}
return "";
}

}
