/*
 * Manages a group of image views that act as radio buttons. Each registered view gets a record
 * holding its selected and enabled flags, an optional event name and an optional tag view.
 * refreshBitmaps paints every view with the selected, unselected or disabled bitmap according to
 * those flags. _initialize must run first: it triggers class_globals, which creates the list and
 * the three Base64 image strings, then decodes those strings into bitmaps. Buttons are added
 * through _add_rb, and selectRadioButton may post a delayed "<event>_Selected" call to the target
 * given at initialization. Selection and enable changes end with refreshBitmaps so the views match
 * the records.
 */
package com.TorviRo.BBS;

import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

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

public class cradiobuttons extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    /**
     * Sub lookup table shared by all instances; the first instance to initialize fills it from
     * this class and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
	public Common __c = null;

    /**
     * Per-button record stored in radioButtons; every loop in this class casts list entries back
     * to this type.
     */
    public static class _tradiobutton
    {
		public boolean IsInitialized;
				public B4XViewWrapper RBView;
				public String RBEvent;
				public B4XViewWrapper RBViewTag;
				public boolean Selected;
				/**
				 * Initialize leaves Enabled false, but _add_rb sets it true right afterwards, so
				 * added buttons start enabled.
				 */
				public boolean Enabled;

        public void Initialize()
        {
            IsInitialized = true;
						RBView = new B4XViewWrapper();
						RBEvent = "";
						RBViewTag = new B4XViewWrapper();
						Selected = false;
						Enabled = false;
        }

        @Override
		public String toString()
        {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Bitmaps painted by refreshBitmaps; they hold the decoded images once _initialize has run, or
     * whatever setBitmaps was given last.
     */
    public B4XViewWrapper.B4XBitmapWrapper selectedBitmap = null;
    public B4XViewWrapper.B4XBitmapWrapper unselectedBitmap = null;
    public B4XViewWrapper.B4XBitmapWrapper disabledBitmap = null;

    /**
     * Records are kept in insertion order and lookups walk from the start, so with a view
     * registered twice the enabled and selected queries answer from the first match.
     */
    public List radioButtons = null;

    public cfileinfo _cfileinfo = null;
    public ckey _ckey = null;
    public cgridx _cgridx = null;
    public cdirectory _cdirectory = null;
    public csnapshot _csnapshot = null;
    public ccolors _ccolors = null;
    public cradiobutton _cradiobutton = null;
    public crelativeposition _crelativeposition = null;
    public cspecialcharacters _cspecialcharacters = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public cbbsglobals _cbbsglobals = null;
    public cagecheck _cagecheck = null;
    public cbitmaploader _cbitmaploader = null;
    public cdatabase _cdatabase = null;
    public cdecrypt _cdecrypt = null;
    public cdoubles _cdoubles = null;
    public cfile _cfile = null;
    public cgenfuncs _cgenfuncs = null;
    public chowto _chowto = null;
    public cleaguesecretarydb _cleaguesecretarydb = null;
    public cmapstuff _cmapstuff = null;
    public cmessages _cmessages = null;
    public cnamesdb _cnamesdb = null;
    public cplayervsplayer _cplayervsplayer = null;
    public cpropercase _cpropercase = null;
    public cqrcode _cqrcode = null;
    public creplay _creplay = null;
    public ctournaments _ctournaments = null;
    public ctree _ctree = null;
    public cuserpreferences _cuserpreferences = null;
    public starter _starter = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public chttpcodes _chttpcodes = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Builds the BA bridge only on the first call. In shell mode class_globals runs directly by
     * reflection, otherwise it is raised as an event; either way the fields get their starting
     * values before _initialize continues.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.TorviRo.BBS.cradiobuttons");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", cradiobuttons.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Appends one enabled, unselected record per view in _rbs; _rbevents and _rbviewtags are
     * matched by index and may be shorter, leaving later records with an empty event name or an
     * uninitialized tag view. Example: three views with one tag gives the tag only to the first
     * record.
     */
    public String _add_rb(Object _initialselected, B4XViewWrapper[] _rbs, String[] _rbevents, B4XViewWrapper[] _rbviewtags) throws Exception{
_tradiobutton _rb = null;
int limit;
int step;
int i;
limit = (int) (_rbs.length-1);
step = 1;
// step is fixed at 1, so this visits 0 through _rbs.length-1; an empty array adds nothing.
for (i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step))  ) {
_rb = new _tradiobutton();
_rb.Initialize();
_rb.RBView = _rbs[i];
_rb.Selected = __c.False;
_rb.Enabled = __c.True;
if (_rbevents.length>i) {
_rb.RBEvent = _rbevents[i];};
if (_rbviewtags.length>i) {
_rb.RBViewTag = _rbviewtags[i];};
radioButtons.Add((Object)(_rb));
 }
// Paints the new views unselected before the optional initial selection, which repaints again.
refreshBitmaps();
// _initialselected is wrapped as a view and passed to selectRadioButton, so it may be one of the
// button views or one of the tag views.
if (_initialselected!= null) { 
selectRadioButton((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _initialselected)));
 };
return "";
}
/**
 * Passes no event names, so buttons added here never post a _Selected call.
 */
public String  addRadioButtons(Object _initialselected,B4XViewWrapper[] _rbs) throws Exception{
_add_rb(_initialselected,_rbs,new String[]{},new B4XViewWrapper[]{});
return "";
}
public String  addRadioButtonsWithTags(Object _initialselected,B4XViewWrapper[] _rbs,B4XViewWrapper[] _rbviewtags) throws Exception{
_add_rb(_initialselected,_rbs,new String[]{},_rbviewtags);
return "";
}
/**
 * Decodes the Base64 text to bytes and reads a bitmap from an in-memory stream, closing the stream
 * once the bitmap is built.
 */
public CanvasWrapper.BitmapWrapper  decodeBitmap(String _base64) throws Exception{
byte[] _data = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
CanvasWrapper.BitmapWrapper _res = null;
_data = new StringUtils().DecodeBase64(_base64);
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in.InitializeFromBytesArray(_data,(int) (0),_data.length);
_res = new CanvasWrapper.BitmapWrapper();
_res.Initialize2((java.io.InputStream)(_in.getObject()));
_in.Close();
return _res;
}
/**
 * Gives fields their starting values; _initialize depends on the strings set here, and
 * radioButtons is created here but only initialized in _initialize.
 */
public String  _class_globals() throws Exception{
selectedBitmap = new B4XViewWrapper.B4XBitmapWrapper();
unselectedBitmap = new B4XViewWrapper.B4XBitmapWrapper();
disabledBitmap = new B4XViewWrapper.B4XBitmapWrapper();
radioButtons = new List();
// Base64-encoded image data for the three states, decoded once in _initialize.
_rb_selected_string = "iVBORw0KGgoAAAANSUhEUgAAACgAAAAoCAYAAACM/rhtAAACo0lEQVR42tVZvU4CQRA+/o8AHQXJdSRS0PAK2PkeGl6DBCrs8AkgGAo1lhbQaJQnsCUR7TQ0p8EgwVv3Q84s692y90eOSTa5O3Znvszs/KIoLqhWqyUKhcJhNpttqKp6k0gkxnTNotEowcIzvuE3uqeJvTijBE3FYvGACmxT4VP6SpyseDw+pWfPwMN3YKVSScvlcl2qnaVTYPyKRCLLTCbTBU9fwOXz+ZNYLPZuJYwKIfV6Xbiwx+oseIK3a2DValWlJjm3A9VqtRaTyUQnWwh7sNcOLGRAliNw5XI5m06n76yADYfDGXFJOGsFNJVK3UKmtOaswPX7/W/iE4EXDxIypTTJmxWMvGhNpE0e5Fq22CF4cKPR6IMERODNg7R1HLg9661BaY6nwWDwyYKkGHTLEITY5PbOPT0a+kXLmPfqhGDhGd/c3knE3H8ZAgHU3ABPk6H7K2MBQMclQo6UzYVv+O3h2viS4QWZpnwkhI2MgxTkxLRvL4ZuB8wO6OuzWKO806wx/SZ+5ElZ7QGcDDAroDgrq0Xke/oeV1BpsF6EqC9iAm04BWeu3pabA9kslhU2lEOseUXpC3fOjfZYLYruJGRzZm4qqNlkzetFe7JaZM28wpZMJscyABE2vGiP1aIoBHH3cKyg+pUBiNjmFZy5Lk/JXBLgTEGJLgPQD/PKmJmLhyT8AENv4tA7SejDTMgDdSP8qQ7FAtuIh65YWJdb7aDLrW3gbMstLwUr7tNOClbQusx2XfIjtpklP569lPy0/ehINU1oaIJumnjTommqVCra/rWdosY9CE26atzN0QdmJbsefUCm9BAJgxwrkKEYHu3F+I13HNqW6gEMMHVPA0yW4PY+j4A7vo2A/Rqi40xgQ3SekMQ1TXP0N8Rf4ndIP6fiYQW04XXfAAAAAElFTkSuQmCC";
_rb_unselected_string = "iVBORw0KGgoAAAANSUhEUgAAACgAAAAoCAYAAACM/rhtAAACIElEQVR42tVZPW7CMBQ2kEAQYWNAyoZUBpZcgd6l4hpIMDHSE4BUcYQOsLQDt2DIAVjSig4VleuPhsp1TUhCHB5PskTA9vfpvbxfGMsgg8HAbrfb967rjhzHebZteyPWrlwucyx8xnf4TewZYy/OMNPS6XTuBOBUgG/FI0+zLMvairOPuCN3Yt1u12s2m3OhnX1aYuoqlUr7RqMxx525kGu1Wg+VSuVNByZA+HA4jF3YozuLO3F3ZmL9ft8RJnk6RWoymXwGQRDyM4I92HuKLDCAlYpcr9dz6/X6q47YarXa8YyCszqitVrtBZiJNacjt1gsvnhOgrtUksBMpEnVrLjoEq3FaVMlGWHHO4RKbr1ev3NDgrtVkicdB24ve6spzamyXC4/ZJKCQ6gNQYhNpt65tO8kYu6/DIEAetwATytagHnER0L4k3GQgoo27TmniTj9JH7kyWtqT6dF5HvxbDFUGrIXIepfiyCwZS4HbiiHZPMmSV+mBNiKmccMNRsF8+rMfOBWrVY3VAmi6GWofgkT3DGU6FQJHriRJ0jexOSdhHyYIR6oR/RTHYoFuREnVyxE5daUbLl1EwUrJCqzSZT8ov2YJWqa0NAUbVo0Tb7ve7fXdsY17iY0malxP44+MCspevQBzMRDJAxydCRJDI9uYvymOo5oS0MDA8zwogGmLHD7nEfAs9xGwHkN0XHG2BBdFSRxz/NS/Q3xm/hTyjejZT2TE/U4CQAAAABJRU5ErkJggg==";
_rb_disabled_string = "iVBORw0KGgoAAAANSUhEUgAAACgAAAAoCAYAAACM/rhtAAACzUlEQVR42t2YTUsqURjHW7Tog/gRWrZw4Udo0aLFXfQR3CsVkRGXIGh2qYkLwYWgoosMrUVgWFK66m4uim4k8gXFJpnOX+bE02l0pnFm1Ab+IDNnzvk5z3Oel7Oy8tsvn8/nYnIzbfv9fi+E3+o91zyA1pg8DERiqjEpOsIYCe8wrdoNt8kWezYANUl4d8sOsHU28Q1dLBAIKMFgUIlEIq+JROIpm81eFwqFNITfuIdnGIOxAugd5rQKDr7VpWBs4e4tu+r1+sVoNNpVFMWvJTxrNBqhYrF4jXcEUJnNvTML2CqbZI+ChUKhdyzW7/ePJkFN0mAwOCyVSlfhcHgogJ6a8k0RLplMNlqt1tlPwUS12+2TVCpVEyAlM2b9hMvlco/D4fBgVjguzIU5KaRhc6sbokvhrAIT/TOfz5cJJHxyw4hpb6hZrfxyWl8ynU7/J5APRuLceDA2hBU+p6dOp/M3Fou9cUi418QMwYMwBmO32g3HValU8oiXPJhr7mo1fY0HIWaZCSVmhRAUjUZfyIbxaPmexL8egrBTcFyIkcQXJS3AceLHp0aGcBqw2WyeEzPXvpVMxLyv09KXncLaxMwuCujmD5Dk5wEHYW0C6NbMHKhE5gWItQngNvU/L3+AcmlegFib5Gfv8gAuvImXYZMsdpgRAzXK9IUK1GKqc7JQ4CqXy5dTU51YLCCBOwUny/K+brEglltI3k4BVqvVK91ySzXzFv8X6L5QTNoN1+v1juPxeI8UrH/0Sv47/hVRjttd8mcymX+05NdtQdWmSeaQaGzsappY5rgXmiaP0c5uh7adgLS67RTgvqY2g437KYWEua3wSficYFYoaPboQ6KQ6L7Q4JgJQQgl2K10Q3C4mY7lVHPL9EQLMQthCNHfSIZAEMY7wkmX/GOzToHcwA6z8PjtwfCGMHFmM9MBJuKcrSetC30EvBSH6E5fHxyg1gcf3icMAAAAAElFTkSuQmCC";
eventTarget = new Object();
return "";
}
/**
 * Drops the records only; the views keep whatever bitmap they last received.
 */
public String  clearRadioButtons() throws Exception{
radioButtons.Clear();
return "";
}
/**
 * Clears Selected on every record, disabled ones included, posts no events, then repaints.
 */
public String  deselectAll() throws Exception{
_tradiobutton _current = null;
{
final BA.IterableList group2 = radioButtons;
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_current = (_tradiobutton)(group2.Get(index2));
_current.Selected = __c.False;
 }
};
refreshBitmaps();
return "";
}
/**
 * Resize gets the bitmap's own width and height with the aspect-ratio flag on, so the result keeps
 * the decoded dimensions.
 */
public CanvasWrapper.BitmapWrapper  decodeResizedBitmap(String _str) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp = decodeBitmap(_str);
return _bmp.Resize(_bmp.getWidth(),_bmp.getHeight(),__c.True);
}
/**
 * Target for the delayed _Selected calls; set by _initialize, and while it is null selection posts
 * no calls.
 */
public Object eventTarget=null;
/**
 * Compares by RBView only, so a tag view is not recognized here; an unregistered view reports
 * false.
 */
public boolean  isRadioButtonEnabled(B4XViewWrapper _rb) throws Exception{
_tradiobutton _current = null;
{
final BA.IterableList group1 = radioButtons;
final int groupLen1 = group1.getSize()
;int index1 = 0;
;
for (; index1 < groupLen1;index1++){
_current = (_tradiobutton)(group1.Get(index1));
if (_current.RBView.equals(_rb)) { 
return _current.Enabled;
 };
 }
};
return __c.False;
}
/**
 * Same lookup as isRadioButtonEnabled; false covers both unselected and unregistered views.
 */
public boolean  isRadioButtonSelected(B4XViewWrapper _rb) throws Exception{
_tradiobutton _current = null;
{
final BA.IterableList group1 = radioButtons;
final int groupLen1 = group1.getSize()
;int index1 = 0;
;
for (; index1 < groupLen1;index1++){
_current = (_tradiobutton)(group1.Get(index1));
if (_current.RBView.equals(_rb)) { 
return _current.Selected;
 };
 }
};
return __c.False;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Order matters: innerInitialize runs class_globals first, so the image strings exist before
 * decoding and the list object exists before Initialize prepares it below.
 */
public String  _initialize(BA ba,Object _target) throws Exception{
innerInitialize(ba);
eventTarget = _target;
// The decoded bitmap is unwrapped to the platform Bitmap and rewrapped as a B4X bitmap for
// SetBitmap.
selectedBitmap = (B4XViewWrapper.B4XBitmapWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(decodeResizedBitmap(_rb_selected_string).getObject())));
unselectedBitmap = (B4XViewWrapper.B4XBitmapWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(decodeResizedBitmap(_rb_unselected_string).getObject())));
disabledBitmap = (B4XViewWrapper.B4XBitmapWrapper) (AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(decodeResizedBitmap(_rb_disabled_string).getObject())));
radioButtons.Initialize();
return "";
}
public String _rb_selected_string = "";
public String _rb_unselected_string = "";
public String _rb_disabled_string = "";
/**
 * Disabled wins over selection: a disabled record shows disabledBitmap even when its Selected flag
 * is true.
 */
public String  refreshBitmaps() throws Exception{
_tradiobutton _current = null;
{
final BA.IterableList group1 = radioButtons;
final int groupLen1 = group1.getSize()
;int index1 = 0;
;
for (; index1 < groupLen1;index1++){
_current = (_tradiobutton)(group1.Get(index1));
if (_current.Enabled) { 
if (_current.Selected) { 
_current.RBView.SetBitmap((android.graphics.Bitmap)(selectedBitmap.getObject()));
 }else {
_current.RBView.SetBitmap((android.graphics.Bitmap)(unselectedBitmap.getObject()));
 };
 }else {
_current.RBView.SetBitmap((android.graphics.Bitmap)(disabledBitmap.getObject()));
 };
 }
};
return "";
}
/**
 * Returns the live list of records rather than copies, so changes made through it affect this
 * group.
 */
public List  getRadioButtons() throws Exception{
return radioButtons;
}
/**
 * Visits only enabled records, so disabled ones keep their state. Returns true when at least one
 * record was selected, either by its own view or by its tag view.
 */
public boolean  selectRadioButton(B4XViewWrapper _rb) throws Exception{
boolean _found = false;
_tradiobutton _current = null;
_found = __c.False;
{
final BA.IterableList group3 = radioButtons;
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_current = (_tradiobutton)(group3.Get(index3));
if (_current.Enabled==__c.True) { 
if ((_current.RBView.equals(_rb))) { 
_current.Selected = __c.True;
// The event name gets "_Selected" appended and is posted with CallSubDelayed, so the handler runs
// after this method and refreshBitmaps have finished.
if (_current.RBEvent.length()>0) { 
if (eventTarget!= null) { 
__c.CallSubDelayed(ba,eventTarget,_current.RBEvent+"_Selected");
 };
 };
 }else if(_current.RBViewTag.IsInitialized()==__c.False) { 
// buttons without a tag view keep their state when a TextView was passed
if (_rb.getObjectOrNull() instanceof TextView) { 
continue;
 };
// Untagged buttons are deselected when the passed view is not a TextView; continue skips setting
// _found.
_current.Selected = __c.False;
continue;
 }else if((_rb.equals(_current.RBViewTag))) { 
_current.Selected = __c.True;
if (_current.RBEvent.length()>0) { 
if (eventTarget!= null) { 
__c.CallSubDelayed(ba,eventTarget,_current.RBEvent+"_Selected");
 };
 };
 }else {
_current.Selected = __c.False;
continue;
 };
// Reached only from the two selecting branches, since every deselecting branch continues first.
_found = __c.True;
 };
 }
};
refreshBitmaps();
return _found;
}
/**
 * Only replaces the fields; views change at the next refreshBitmaps, such as after a selection or
 * enable change.
 */
public String  setBitmaps(B4XViewWrapper.B4XBitmapWrapper _selected,B4XViewWrapper.B4XBitmapWrapper _unselected,B4XViewWrapper.B4XBitmapWrapper _disabled) throws Exception{
selectedBitmap = _selected;
unselectedBitmap = _unselected;
disabledBitmap = _disabled;
return "";
}
/**
 * Updates every record whose RBView matches, then repaints; disabling keeps Selected, so
 * re-enabling shows the selected bitmap again.
 */
public String  setRadioButtonEnabled(B4XViewWrapper _rb,boolean _enabled_) throws Exception{
_tradiobutton _current = null;
{
final BA.IterableList group1 = radioButtons;
final int groupLen1 = group1.getSize()
;int index1 = 0;
;
for (; index1 < groupLen1;index1++){
_current = (_tradiobutton)(group1.Get(index1));
if (_current.RBView.equals(_rb)) { 
_current.Enabled = _enabled_;
 };
 }
};
refreshBitmaps();
return "";
}
}
