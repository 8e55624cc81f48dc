/*
 * Builds and runs a "please wait" overlay on top of a host view: a translucent full-size panel
 * holding a draggable frame with a title label and three text lines. _initialize builds the view
 * tree once but leaves it detached. ShowHidePleaseWait attaches the main panel to the host when
 * showing, sizes and centers the frame, and detaches the panel when hiding. The text routines
 * write into the line labels, make each one a scrolling marquee, and show the overlay if it is
 * hidden, awaiting ShowHidePleaseWait with Wait For. The resumable routines return a wrapper that
 * callers can wait on, and many public methods only forward to them under other names.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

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

public class cpleasewait extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Map of sub names to methods, filled once by the first instance's innerInitialize and then
     * reused by every later instance.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Action codes compared against the frame's Touch event; the values 0, 1 and 2 match Android's
     * down, up and move motion actions.
     */
    public int _action_up = 0;
    public int _action_move = 0;
    public int _action_down = 0;
    /**
     * Set only by _initialize; while it is false the show routines change nothing yet still
     * complete with True.
     */
    public boolean _initialized = false;
    public B4XViewWrapper _parentview = null;
    public PanelWrapper _mpw_main = null;
    public PanelWrapper _mpw_frame = null;
    public PanelWrapper _mpw_subframe = null;
    public LabelWrapper _mpw_title = null;
    public LabelWrapper _mpw_line1 = null;
    public LabelWrapper _mpw_line2 = null;
    public LabelWrapper _mpw_line3 = null;
    /**
     * Touch-down point in frame coordinates, kept as the drag anchor for the move events that
     * follow.
     */
    public float _touchx = 0f;
    public float _touchy = 0f;
    /**
     * Preferred frame width in pixels; _initialize may shrink it to suit a narrow host, and
     * ShowHidePleaseWait caps it to the main panel's width.
     */
    public int _framewidth = 0;
    /**
     * Frame height in pixels (200 dip), which ShowHidePleaseWait also caps to the main panel's
     * height.
     */
    public int _sharedint = 0;
    public cfileinfo fileInfo = null;
    public ckey key = null;
    public cgridx grid = null;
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
public starter starter = null;
public b4xpages b4xPages = null;
public b4xcollections b4xCollections = null;
public chttpcodes httpCodes = null;
public httputils2service httpUtils2Service = null;
public com.TorviRo.BOBsCommon.xuiviewsutils xuiViewsUtils = null;

/**
 * Creates this instance's BA context on the first call only, then resets the fields through
 * class_globals. In shell mode it calls the method directly by reflection; otherwise it raises the
 * event.
 */
private void innerInitialize(BA ba) throws Exception {
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "com.TorviRo.BBS.cpleasewait");
// The static map is loaded only while it is still null, so the reflection scan runs once per
// process.
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", cpleasewait.class).invoke(this, new Object[]{null});
return;
}
this.ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * Detaches the main panel from whatever parent holds it and disables it, so the overlay stops
 * catching input.
 */
public String  _removemainpanel() throws Exception{
_mpw_main.RemoveView();
_mpw_main.setEnabled(__c.False);
return "";
}
public String  _bringpaneltofront() throws Exception{
// The && short-circuit keeps _ismainvisible from reading the panel before _initialize has run.
if (_initialized && _ismainvisible()) { 
_mpw_main.BringToFront();
 };
return "";
}
/**
 * Resets every field to its default and creates empty view wrappers; the views are set up later in
 * _initialize.
 */
public String  _class_globals() throws Exception{
// Touch action codes delivered to the frame's Touch event
_action_up = 1;
_action_move = 2;
_action_down = 0;
_initialized = false;
_parentview = new B4XViewWrapper();
_mpw_main = new PanelWrapper();
_mpw_frame = new PanelWrapper();
_mpw_subframe = new PanelWrapper();
_mpw_title = new LabelWrapper();
_mpw_line1 = new LabelWrapper();
_mpw_line2 = new LabelWrapper();
_mpw_line3 = new LabelWrapper();
_touchx = 0f;
_touchy = 0f;
// Default frame width and height
_framewidth = __c.DipToCurrent((int) (450));
_sharedint = __c.DipToCurrent((int) (200));
return "";
}
public anywheresoftware.b4a.objects.LabelWrapper  _getline1() throws Exception{
return _mpw_line1;
}
public anywheresoftware.b4a.objects.LabelWrapper  _getline2() throws Exception{
return _mpw_line2;
}
public anywheresoftware.b4a.objects.LabelWrapper  _getline3() throws Exception{
return _mpw_line3;
}
/**
 * Starts the hide routine at once and hands back its wrapper, so a caller can Wait For its
 * completion.
 */
public Common.ResumableSubWrapper  _hidepleasewait() throws Exception{
ResumableSub_HidePleaseWait rsub = new ResumableSub_HidePleaseWait(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine: state 0 asks ShowHidePleaseWait to hide and suspends, state 1 resumes with that
 * routine's result, and state -1 ends the routine.
 */
public static class ResumableSub_HidePleaseWait extends BA.ResumableSub {
public ResumableSub_HidePleaseWait(com.TorviRo.BBS.cpleasewait parent) {
this.parent = parent;
}
com.TorviRo.BBS.cpleasewait parent;
boolean _pleasewaitrc = false;
@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
// WaitFor registers this routine to resume on the inner routine's "complete"; setting state 1
// afterwards is what makes the resumed call continue at case 1.
Common.WaitFor("complete", ba, this, parent._showhidepleasewait(parent.__c.False));
this.state = 1;
return;

case 1:
this.state = -1;
// Stores the inner routine's Boolean; the value returned below is True whatever the inner routine
// returned.
_pleasewaitrc = (Boolean) result[0];
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;
            }
        }
    }
}
/**
 * Must run before any show routine, because it creates the views and sets _initialized. The frame
 * is sized and placed here, then re-sized and centered on each show.
 */
public String  _initialize(BA _ba,B4XViewWrapper _hostview) throws Exception{
innerInitialize(_ba);
_initialized = __c.True;
_parentview = _hostview;
_mpw_main.Initialize(ba,"mPW_Main");
_mpw_main.setEnabled(__c.False);
_mpw_main.setVisible(__c.False);
_mpw_frame.Initialize(ba,"mPW_Frame");
_mpw_subframe.Initialize(ba,"mPW_SubFrame");
_mpw_title.Initialize(ba,"");
_mpw_line1.Initialize(ba,"");
_mpw_line2.Initialize(ba,"");
_mpw_line3.Initialize(ba,"");
// Leaves the main panel without a parent; it is attached to the host only when
// ShowHidePleaseWait(True) runs.
_removemainpanel();
// Shrink the frame to fit narrow host views
if ((_parentview.getWidth()-__c.DipToCurrent((int) (10)))<_framewidth) { 
_framewidth = (int) ((_parentview.getWidth()-__c.DipToCurrent((int) (10))));
 };
// The frame sits 5 dip from the left and is centered vertically: a host 800 px tall with a 200 px
// frame gives a top of (800-200)/2=300.
_mpw_main.AddView((android.view.View)(_mpw_frame.getObject()),__c.DipToCurrent((int) (5)),(int) ((_parentview.getHeight()-_sharedint)/(double)2),_framewidth,_sharedint);
// The sub-frame starts 20 dip down and is 180 dip tall, so the 40 dip title placed at the top
// overlaps its upper border by 20 dip.
_mpw_frame.AddView((android.view.View)(_mpw_subframe.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (20)),_framewidth,__c.DipToCurrent((int) (180)));
// The three lines are 40 dip tall at offsets 40, 80 and 120 inside the sub-frame, inset 20 dip on
// each side, hence the width of framewidth minus 40 dip.
_mpw_subframe.AddView((android.view.View)(_mpw_line1.getObject()),__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (40)),(int) ((_framewidth-__c.DipToCurrent((int) (40)))),__c.DipToCurrent((int) (40)));
_mpw_subframe.AddView((android.view.View)(_mpw_line2.getObject()),__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (80)),(int) ((_framewidth-__c.DipToCurrent((int) (40)))),__c.DipToCurrent((int) (40)));
_mpw_subframe.AddView((android.view.View)(_mpw_line3.getObject()),__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (120)),(int) ((_framewidth-__c.DipToCurrent((int) (40)))),__c.DipToCurrent((int) (40)));
// Centers the 200 dip title horizontally: a 390 px frame gives a left of (390-200)/2=95.
_mpw_frame.AddView((android.view.View)(_mpw_title.getObject()),(int) ((_framewidth-__c.DipToCurrent((int) (200)))/(double)2),(int) (0),__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (40)));
// Half-transparent white veil (alpha 128 of 255) that dims the host behind the frame.
_mpw_main.setColor(__c.Colors.ARGB((int) (128),(int) (255),(int) (255),(int) (255)));
_mpw_frame.setColor(__c.Colors.Transparent);
_mpw_subframe.setColor(__c.Colors.White);
// Replaces the plain color with a rounded white box: 5 dip corner radius and a 3 dip dark red
// border, which is also reused for the title.
_mpw_subframe.setBackground((android.graphics.drawable.Drawable)(_createcolordrawable(__c.Colors.White,__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (3)),__c.Colors.RGB((int) (139),(int) (0),(int) (0))).getObject()));
_mpw_title.setColor(__c.Colors.White);
_mpw_title.setBackground((android.graphics.drawable.Drawable)(_createcolordrawable(__c.Colors.White,__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (3)),__c.Colors.RGB((int) (139),(int) (0),(int) (0))).getObject()));
_mpw_title.setText(BA.ObjectToCharSequence("   "+"Please Wait..."+"   "));
_mpw_title.setTextColor(__c.Colors.RGB((int) (220),(int) (20),(int) (60)));
_mpw_title.setGravity(__c.Gravity.CENTER);
_mpw_title.setTypeface(__c.Typeface.CreateNew(__c.Typeface.SANS_SERIF,__c.Typeface.STYLE_BOLD_ITALIC));
_mpw_title.setTextSize((float) (18));
_mpw_title.setEnabled(__c.True);
_mpw_line1.setColor(__c.Colors.White);
_mpw_line1.setTextColor(__c.Colors.Black);
_mpw_line1.setTextSize((float) (20));
_mpw_line1.setGravity(__c.Gravity.CENTER_VERTICAL | __c.Gravity.LEFT);
_mpw_line1.setTypeface(__c.Typeface.DEFAULT_BOLD);
_mpw_line2.setColor(__c.Colors.White);
_mpw_line2.setTextColor(__c.Colors.Blue);
_mpw_line2.setTextSize((float) (20));
_mpw_line2.setGravity(__c.Gravity.CENTER_VERTICAL | __c.Gravity.LEFT);
_mpw_line3.setColor(__c.Colors.White);
_mpw_line3.setTextColor(__c.Colors.Black);
_mpw_line3.setTextSize((float) (20));
_mpw_line3.setGravity(__c.Gravity.CENTER_VERTICAL | __c.Gravity.LEFT);
// Raises the frame inside the main panel and lowers the main panel. It is enabled again here but
// stays invisible until a show.
_mpw_frame.BringToFront();
_mpw_main.SendToBack();
_mpw_main.setEnabled(__c.True);
return "";
}
/**
 * Reports the visible flag only; a panel can be detached from the host while this still reads
 * true.
 */
public boolean  _ismainvisible() throws Exception{
return _mpw_main.getVisible();
}
/**
 * Wraps a drawable that has a fill color, a corner radius, and a border width and color, all in
 * pixels.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _createcolordrawable(int _clr,int _radius,int _borderwidth,int _bordercolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(_clr,_radius,_borderwidth,_bordercolor);
return _cd;
}
/**
 * Sets the label to one line that scrolls horizontally. setSelected(true) is what starts the
 * marquee, and a repeat limit of -1 makes it scroll without end. The parameter receives the
 * label's inner view object.
 */
public String  _makemarquee(Object _panel) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
// Turns the label into a single, endlessly scrolling line
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _panel;
_r.RunMethod2("setLines","1","java.lang.int");
_r.RunMethod2("setHorizontallyScrolling",BA.ObjectToString(__c.True),"java.lang.boolean");
_r.RunMethod2("setEllipsize","MARQUEE","android.text.TextUtils$TruncateAt");
_r.RunMethod2("setSelected",BA.ObjectToString(__c.True),"java.lang.boolean");
_r.RunMethod2("setMarqueeRepeatLimit","-1","java.lang.int");
return "";
}
/**
 * Handles the frame's touch input: a down event records the anchor, a move event drags the frame,
 * and an up event or any other code does nothing.
 */
public String  _mpw_frame_touch(int _action,float _x,float _y) throws Exception{
if (_action==_action_up) { 
return "";
 }else if(_action==_action_down) { 
_touchx = _x;
_touchy = _y;
return "";
}else if(_action!=_action_move) { 
return "";
 };
// Ignores moves while the frame or main panel is uninitialized, or while the main panel is
// detached from the host.
if (_mpw_frame== null || _mpw_frame.IsInitialized()==__c.False) { 
return "";
 }else if(_mpw_main == null || _mpw_main.IsInitialized()==__c.False) { 
return "";
 }else if(_mpw_main.getParent()== null) { 
return "";
 };
// Keeps the previous position so that an out-of-bounds move can be undone one axis at a time.
int _oldleft = _mpw_frame.getLeft();
int _oldtop = _mpw_frame.getTop();
// Moves the frame by the finger's offset from the anchor: a left of 100, an anchor of 50 and x=60
// give a new left of 110. The anchor stays fixed because x is measured in the frame's own
// coordinates.
_mpw_frame.setLeft((int) (_mpw_frame.getLeft()+_x-_touchx));
_mpw_frame.setTop((int) (_mpw_frame.getTop()+_y-_touchy));
// Undo a move that would push the frame outside the main panel
if (_mpw_frame.getLeft()<0 || _mpw_frame.getLeft()>_mpw_main.getWidth()-_mpw_frame.getWidth()) { 
_mpw_frame.setLeft(_oldleft);
 };
if (_mpw_frame.getTop()<0 || _mpw_frame.getTop()>_mpw_main.getHeight()-_mpw_frame.getHeight()) { 
_mpw_frame.setTop(_oldtop);
 };
return "";
}
public String  _mpw_main_click() throws Exception{
return "";
}
/**
 * Long-pressing the title hides the overlay. The routine hands back no wrapper, and its end state
 * returns without signalling completion.
 */
public void  _mpw_title_longclick() throws Exception{
new ResumableSub_mPW_Title_LongClick(this).resume(ba, null);
}
public static class ResumableSub_mPW_Title_LongClick extends BA.ResumableSub {
public ResumableSub_mPW_Title_LongClick(com.TorviRo.BBS.cpleasewait parent) {
this.parent = parent;
}
com.TorviRo.BBS.cpleasewait parent;
boolean _pleasewaitrc = false;
@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
Common.WaitFor("complete", ba, this, parent._showhidepleasewait(parent.__c.False));
this.state = 1;
return;

case 1:
this.state = -1;
_pleasewaitrc = (Boolean) result[0];
break;
            }
        }
    }
}
/**
 * Lowers the overlay within the host only while it is initialized and visible, for the same reason
 * as _bringpaneltofront.
 */
public String  _sendmainpaneltoback() throws Exception{
if (_initialized && _ismainvisible()) { 
_mpw_main.SendToBack();
 };
return "";
}
/**
 * Central show/hide routine that every other visibility change goes through; it completes with
 * True, or with False if the main panel is null.
 */
public Common.ResumableSubWrapper  _showhidepleasewait(boolean _show) throws Exception{
ResumableSub_ShowHidePleaseWait rsub = new ResumableSub_ShowHidePleaseWait(this,_show);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State flow: on show, state 3 attaches the main panel. State 7 sets visibility, states 10 to 21
 * size and center the frame on show, and state 23 lowers the panel on hide. State 26 detaches it
 * on hide, and state 27 completes with True.
 */
public static class ResumableSub_ShowHidePleaseWait extends BA.ResumableSub {
public ResumableSub_ShowHidePleaseWait(com.TorviRo.BBS.cpleasewait parent,boolean _show) {
this.parent = parent;
this._show = _show;
}
com.TorviRo.BBS.cpleasewait parent;
boolean _show;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
if (_show) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Attaches the main panel at 0,0 at the host's full current size. The message routines call this
// only when the panel is not visible.
parent._parentview.AddView((android.view.View)(parent._mpw_main.getObject()),parent.__c.DipToCurrent((int) (0)),parent.__c.DipToCurrent((int) (0)),parent._parentview.getWidth(),parent._parentview.getHeight());
break;

case 4:
this.state = 7;
// Completes with False and skips the remaining steps when the main panel reference is null.
if (parent._mpw_main== null) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
return;

case 7:
this.state = 8;
// Enabled and visible both follow _show, so a hidden overlay also stops taking touches.
parent._mpw_main.setEnabled(_show);
parent._mpw_main.setVisible(_show);
break;

case 8:
this.state = 24;
if (_show) { 
this.state = 10;
}else {
this.state = 23;
}
break;

case 10:
this.state = 11;
break;

case 11:
this.state = 16;
// Caps the frame to the main panel: with a main panel 360 wide and a frame width of 390, the frame
// becomes 360 wide.
if (parent._mpw_main.getWidth()<parent._framewidth) { 
this.state = 13;
}else {
this.state = 15;
}
break;

case 13:
this.state = 16;
parent._mpw_frame.setWidth(parent._mpw_main.getWidth());
break;

case 15:
this.state = 16;
parent._mpw_frame.setWidth(parent._framewidth);
break;

case 16:
this.state = 21;
if (parent._mpw_main.getHeight()<parent._sharedint) { 
this.state = 18;
}else {
this.state = 20;
}
break;

case 18:
this.state = 21;
parent._mpw_frame.setHeight(parent._mpw_main.getHeight());
break;

case 20:
this.state = 21;
parent._mpw_frame.setHeight(parent._sharedint);
break;

case 21:
this.state = 24;
// Center the frame in the main panel
parent._mpw_frame.setTop((int) ((parent._mpw_main.getHeight()-parent._mpw_frame.getHeight())/(double)2));
parent._mpw_frame.setLeft((int) ((parent._mpw_main.getWidth()-parent._mpw_frame.getWidth())/(double)2));
// The order matters: the main panel goes above the host's other children first, then the frame
// goes above its siblings inside it.
parent._mpw_main.BringToFront();
parent._mpw_frame.BringToFront();
break;

case 23:
this.state = 24;
parent._mpw_main.SendToBack();
break;

case 24:
this.state = 27;
// Hiding detaches the panel as well, so the next show attaches it again at the host's current
// size.
if (_show==parent.__c.False) { 
this.state = 26;
}
break;

case 26:
this.state = 27;
parent._mpw_main.RemoveView();
break;

case 27:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;
            }
        }
    }
}
// Target of the Wait For ... Complete calls
public void  _complete(boolean _pleasewaitrc) throws Exception{
}
/**
 * Sets one line, numbered 1 to 3, to the given text, then shows the overlay if it is hidden. It
 * completes with False for any other line number.
 */
public Common.ResumableSubWrapper  _showmessage(int _whichline,String _text) throws Exception{
ResumableSub_ShowMessage rsub = new ResumableSub_ShowMessage(this,_whichline,_text);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ShowMessage extends BA.ResumableSub {
public ResumableSub_ShowMessage(com.TorviRo.BBS.cpleasewait parent,int _whichline,String _text) {
this.parent = parent;
this._whichline = _whichline;
this._text = _text;
}
com.TorviRo.BBS.cpleasewait parent;
int _whichline;
String _text;
boolean _pleasewaitrc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 17;
if (parent._initialized) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 13;
// switchObjectToInt maps 1, 2 and 3 to cases 0, 1 and 2: a line number of 2 reaches state 8 and
// the second label. A 0 or a 4 falls to the default case and ends with False, without showing the
// overlay.
switch (BA.switchObjectToInt(_whichline,(int) (1),(int) (2),(int) (3))) {
case 0: {
this.state = 6;
break;
}
case 1: {
this.state = 8;
break;
}
case 2: {
this.state = 10;
break;
}
default: {
this.state = 12;
break;
}
}
break;

case 6:
this.state = 13;
parent._mpw_line1.setText(BA.ObjectToCharSequence(_text));
parent._makemarquee(parent._mpw_line1.getObject());
break;

case 8:
this.state = 13;
parent._mpw_line2.setText(BA.ObjectToCharSequence(_text));
parent._makemarquee(parent._mpw_line2.getObject());
break;

case 10:
this.state = 13;
parent._mpw_line3.setText(BA.ObjectToCharSequence(_text));
parent._makemarquee(parent._mpw_line3.getObject());
break;

case 12:
this.state = 13;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
return;

case 13:
this.state = 16;
// Shows the overlay only when it is hidden, and suspends until that finishes, so the caller's wait
// covers the show as well.
if (parent._ismainvisible()==parent.__c.False) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
parent.__c.WaitFor("complete", ba, this, parent._showhidepleasewait(parent.__c.True));
this.state = 18;
return;

case 16:
this.state = 17;
break;

case 17:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;

// Resumed after the show; it continues through states 16 and 17 to complete with True.
case 18:
this.state = 16;
_pleasewaitrc = (Boolean) result[0];
break;
            }
        }
    }
}
/**
 * Applies text pairs by index, where _whichline[i] selects the label for _text[i]. The loop is
 * driven by _whichline's length, so _text must be at least as long or the index throws.
 */
public Common.ResumableSubWrapper  _showmessages(int[] _whichline,String[] _text) throws Exception{
ResumableSub_ShowMessages rsub = new ResumableSub_ShowMessages(this,_whichline,_text);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ShowMessages extends BA.ResumableSub {
public ResumableSub_ShowMessages(com.TorviRo.BBS.cpleasewait parent,int[] _whichline,String[] _text) {
this.parent = parent;
this._whichline = _whichline;
this._text = _text;
}
com.TorviRo.BBS.cpleasewait parent;
int[] _whichline;
String[] _text;
int _whichlines = 0;
boolean _pleasewaitrc = false;
int step3;
int limit3;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 19;
if (parent._initialized) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_whichlines = 0;
break;

case 4:
this.state = 15;
step3 = 1;
// For an empty array the limit is -1, so the loop body is skipped and only the show check runs.
limit3 = _whichline.length-1;
_whichlines = (int) (0) ;
this.state = 20;
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 14;
// This switch has no default case, so an entry outside 1 to 3 leaves state 14 and is skipped
// without failing the whole call.
switch (BA.switchObjectToInt(_whichline[_whichlines],(int) (1),(int) (2),(int) (3))) {
case 0: {
this.state = 9;
break;
}
case 1: {
this.state = 11;
break;
}
case 2: {
this.state = 13;
break;
}
}
break;

case 9:
this.state = 14;
parent._mpw_line1.setText(BA.ObjectToCharSequence(_text[_whichlines]));
parent._makemarquee(parent._mpw_line1.getObject());
break;

case 11:
this.state = 14;
parent._mpw_line2.setText(BA.ObjectToCharSequence(_text[_whichlines]));
parent._makemarquee(parent._mpw_line2.getObject());
break;

case 13:
this.state = 14;
parent._mpw_line3.setText(BA.ObjectToCharSequence(_text[_whichlines]));
parent._makemarquee(parent._mpw_line3.getObject());
break;

case 14:
this.state = 21;
break;

case 15:
this.state = 18;
if (parent._ismainvisible()==parent.__c.False) { 
this.state = 17;
}
break;

case 17:
this.state = 18;
parent.__c.WaitFor("complete", ba, this, parent._showhidepleasewait(parent.__c.True));
this.state = 22;
return;

case 18:
this.state = 19;
break;

case 19:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;

case 20:
// Loop condition over the line indexes
this.state = 15;
if (step3 > 0 && _whichlines <= limit3 || step3 < 0 && _whichlines >= limit3) this.state = 6;
break;

case 21:
this.state = 20;
// Advances to the next pair and goes back to the loop test at state 20.
_whichlines = _whichlines + step3 ;
break;

case 22:
this.state = 18;
_pleasewaitrc = (Boolean) result[0];
break;
        }
    }
}
}
/**
 * Replaces all three lines at once, makes each one a marquee, and shows the overlay if it is
 * hidden. It completes with True once that is done.
 */
public Common.ResumableSubWrapper  _showpleasewait(String _line1,String _line2,String _line3) throws Exception{
ResumableSub_ShowPleaseWait rsub = new ResumableSub_ShowPleaseWait(this,_line1,_line2,_line3);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ShowPleaseWait extends BA.ResumableSub {
public ResumableSub_ShowPleaseWait(com.TorviRo.BBS.cpleasewait parent,String _line1,String _line2,String _line3) {
this.parent = parent;
this._line1 = _line1;
this._line2 = _line2;
this._line3 = _line3;
}
com.TorviRo.BBS.cpleasewait parent;
String _line1;
String _line2;
String _line3;
boolean _pleasewaitrc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 8;
if (parent._initialized) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._mpw_line1.setText(BA.ObjectToCharSequence(_line1));
parent._mpw_line2.setText(BA.ObjectToCharSequence(_line2));
parent._mpw_line3.setText(BA.ObjectToCharSequence(_line3));
parent._makemarquee(parent._mpw_line1.getObject());
parent._makemarquee(parent._mpw_line2.getObject());
parent._makemarquee(parent._mpw_line3.getObject());
break;

case 4:
this.state = 7;
if (parent._ismainvisible()==parent.__c.False) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
parent.__c.WaitFor("complete", ba, this, parent._showhidepleasewait(parent.__c.True));
this.state = 9;
return;

case 7:
this.state = 8;
break;

case 8:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;

case 9:
this.state = 7;
_pleasewaitrc = (Boolean) result[0];
break;
            }
        }
    }
}
/**
 * Shows the overlay without changing any text; it hands back no wrapper, so callers cannot wait on
 * it.
 */
public void  _showscreen() throws Exception{
new ResumableSub_ShowScreen(this).resume(ba, null);
}
public static class ResumableSub_ShowScreen extends BA.ResumableSub {
public ResumableSub_ShowScreen(com.TorviRo.BBS.cpleasewait parent) {
this.parent = parent;
}
com.TorviRo.BBS.cpleasewait parent;
boolean _pleasewaitrc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
if (parent._ismainvisible()==parent.__c.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent.__c.WaitFor("complete", ba, this, parent._showhidepleasewait(parent.__c.True));
this.state = 5;
return;

case 4:
this.state = -1;
break;

case 5:
this.state = 4;
_pleasewaitrc = (Boolean) result[0];
break;
            }
        }
    }
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports every sub name as not found.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * The three-string forms forward to _showpleasewait, as do _show, _start, waitMessage, _showwait,
 * _showprogress and the three-string showMessage.
 */
public Common.ResumableSubWrapper show(String _line1,String _line2,String _line3) throws Exception{
return _showpleasewait(_line1,_line2,_line3);
}
/** The wait screen is done with: hides it and completes. */
public Common.ResumableSubWrapper getCompletion() throws Exception{
return _hidepleasewait();
}
/**
 * The (int, String) forms forward to _showmessage and change a single line.
 */
public Common.ResumableSubWrapper _show(int _whichline,String _text) throws Exception{
return _showmessage(_whichline,_text);
}
public Common.ResumableSubWrapper _message(int _whichline,String _text) throws Exception{
return _showmessage(_whichline,_text);
}
public Common.ResumableSubWrapper _showtext(int _whichline,String _text) throws Exception{
return _showmessage(_whichline,_text);
}
public Common.ResumableSubWrapper _updatestatus(int _whichline,String _text) throws Exception{
return _showmessage(_whichline,_text);
}
public Common.ResumableSubWrapper getMessage(int _whichline,String _text) throws Exception{
return _showmessage(_whichline,_text);
}
public Common.ResumableSubWrapper showMessage(int _whichline,String _text) throws Exception{
return _showmessage(_whichline,_text);
}
// the name pbilling calls it by
public Common.ResumableSubWrapper showProgress(int[] _lines,String[] _texts) throws Exception{ return _showmessages(_lines,_texts); }
public Common.ResumableSubWrapper setStep(int _whichline,String _text) throws Exception{
return _showmessage(_whichline,_text);
}
/**
 * Runs the hide routine immediately, as getTask, progressToken, getWaitTarget, getWaitHandle,
 * waitHandle, _getwaittoken and _close also do despite their names.
 */
public Common.ResumableSubWrapper hide() throws Exception{
return _hidepleasewait();
}
public Common.ResumableSubWrapper _show(String _line1,String _line2,String _line3) throws Exception{
return _showpleasewait(_line1,_line2,_line3);
}
public Common.ResumableSubWrapper _start(String _line1,String _line2,String _line3) throws Exception{
return _showpleasewait(_line1,_line2,_line3);
}
public Common.ResumableSubWrapper waitMessage(String _line1,String _line2,String _line3) throws Exception{
return _showpleasewait(_line1,_line2,_line3);
}
public Common.ResumableSubWrapper updateStatus(int _whichline,String _text) throws Exception{
return _showmessage(_whichline,_text);
}
public Common.ResumableSubWrapper progressTask(int _whichline,String _text) throws Exception{
return _showmessage(_whichline,_text);
}
/**
 * Whatever its name suggests, calling this hides the overlay straight away and returns the hide
 * routine's wrapper.
 */
public Common.ResumableSubWrapper getTask() throws Exception{
return _hidepleasewait();
}
public Common.ResumableSubWrapper _getwaittoken() throws Exception { return _hidepleasewait(); }
public Common.ResumableSubWrapper _showwait(String _line1,String _line2,String _line3) throws Exception { return _showpleasewait(_line1, _line2, _line3); }
public Common.ResumableSubWrapper progressToken() throws Exception{ return _hidepleasewait(); }
public Common.ResumableSubWrapper getWaitTarget() throws Exception{ return _hidepleasewait(); }
public Common.ResumableSubWrapper getWaitHandle() throws Exception{ return _hidepleasewait(); }
public Common.ResumableSubWrapper waitHandle() throws Exception{ return _hidepleasewait(); }
public Common.ResumableSubWrapper _close() throws Exception{ return _hidepleasewait(); }
public Common.ResumableSubWrapper _setline(int _whichline,String _text) throws Exception{ return _showmessage(_whichline,_text); }
public Common.ResumableSubWrapper _updatetext(int _whichline,String _text) throws Exception{ return _showmessage(_whichline,_text); }
public Common.ResumableSubWrapper buildMessage(int _whichline,String _text) throws Exception{ return _showmessage(_whichline,_text); }
public Common.ResumableSubWrapper setStatus(int _whichline,String _text) throws Exception{ return _showmessage(_whichline,_text); }
/**
 * The array forms forward to _showmessages, so the per-index pairing and the skipping of
 * out-of-range line numbers apply here too.
 */
public Common.ResumableSubWrapper _setlines(int[] _whichline,String[] _text) throws Exception{ return _showmessages(_whichline,_text); }
public Common.ResumableSubWrapper _updatetexts(int[] _whichline,String[] _text) throws Exception{ return _showmessages(_whichline,_text); }
public Common.ResumableSubWrapper showLines(int[] _whichline,String[] _text) throws Exception{ return _showmessages(_whichline,_text); }
public Common.ResumableSubWrapper showMessages(int[] _whichline,String[] _text) throws Exception{ return _showmessages(_whichline,_text); }
public Common.ResumableSubWrapper showSteps(int[] _whichline,String[] _text) throws Exception{ return _showmessages(_whichline,_text); }
public Common.ResumableSubWrapper showWait(int[] _whichline,String[] _text) throws Exception{ return _showmessages(_whichline,_text); }
/**
 * Same name as the array overload of showProgress, but this one updates only one line through
 * _showmessage.
 */
public Common.ResumableSubWrapper showProgress(int _whichline,String _text) throws Exception{ return _showmessage(_whichline,_text); }
public Common.ResumableSubWrapper waitMessage(int _whichline,String _text) throws Exception{ return _showmessage(_whichline,_text); }
public Common.ResumableSubWrapper _showprogress(String _line1,String _line2,String _line3) throws Exception{ return _showpleasewait(_line1,_line2,_line3); }
/**
 * Unlike showMessage(int, String), which sets a single line, this overload replaces all three
 * lines.
 */
public Common.ResumableSubWrapper showMessage(String _line1,String _line2,String _line3) throws Exception{ return _showpleasewait(_line1,_line2,_line3); }
public Common.ResumableSubWrapper _showprogress_(String _line1,String _line2,String _line3) throws Exception{ return _showpleasewait(_line1,_line2,_line3); }
}
