package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import com.TorviRo.BOBsCommon.ct8textsize;

public class cnumerickeypad extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    
    public ct8textsize textSizer = null;
    public static class _tkb_fieldentry {
        public boolean IsInitialized;
        public LabelWrapper Field;
        public String FieldInfo_PreviousValue;
        public _tkb_fieldinfo FieldInfo;
        public boolean DoNextPrev;
        public boolean RelativeOnFly;
        public int RelativeX;
        public int RelativeY;
        public void Initialize() {
            IsInitialized = true;
            Field = new LabelWrapper();
            FieldInfo_PreviousValue = "";
            FieldInfo = new _tkb_fieldinfo();
            DoNextPrev = false;
    RelativeOnFly = false;
    RelativeX = 0;
    RelativeY = 0;
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
// Re-applies the selected field entry, then hides the pad and clears the selection
public boolean showField()throws Exception{
// Only proceeds while _isanimating is true; otherwise it returns False and leaves the pad and
// selection untouched.
if (anywheresoftware.b4a.keywords.Common.Not(_isanimating)) { 
return anywheresoftware.b4a.keywords.Common.False;};
boolean _bret = anywheresoftware.b4a.keywords.Common.False;
// An index of -1 or past the end of _fieldentries skips the apply step, but the pad is still
// hidden and the result stays False.
if (_selectedindex==-1 || _selectedindex>=_fieldentries.getSize()) { 
 }else {
_tkb_fieldentry _fe = (_tkb_fieldentry)(_fieldentries.Get(_selectedindex));
_applyfieldentry(_fe,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_bret = anywheresoftware.b4a.keywords.Common.True;
 };
// Hiding always resets _selectedindex to -1 and empties _lastfieldvalue, so a later show starts
// with no selection.
_iskeyboardvisible = anywheresoftware.b4a.keywords.Common.False;
_padview.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_padview.setVisible(anywheresoftware.b4a.keywords.Common.False);
_selectedindex = (int) (-1);
_lastfieldvalue = "";
return _bret;
}
// Clears any selection, then hides the pad
public boolean hideField()throws Exception{
// Same guard as showField: nothing is cleared or hidden unless _isanimating is true.
if (anywheresoftware.b4a.keywords.Common.Not(_isanimating)) { 
return anywheresoftware.b4a.keywords.Common.False;};
boolean _bret = anywheresoftware.b4a.keywords.Common.False;
// The result is True only when a selection existed and was cleared.
if (_selectedindex!=-1) { 
_clearselection();
_bret = anywheresoftware.b4a.keywords.Common.True;
 };
_iskeyboardvisible = anywheresoftware.b4a.keywords.Common.False;
_padview.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_padview.setVisible(anywheresoftware.b4a.keywords.Common.False);
_selectedindex = (int) (-1);
_lastfieldvalue = "";
return _bret;
}
public String  _initialize(anywheresoftware.b4a.BA _ba, Object _ncallback, Object _neventname,boolean _bdoubleclickprotection) throws Exception{
innerInitialize(_ba);
// textSizer must be initialized after innerInitialize, because it takes the ba that
// innerInitialize sets up.
textSizer._initialize(ba);
_setupcallback(_ncallback, _neventname, _bdoubleclickprotection);
return "";
}
public boolean  _iskeyboardvisiblenow() throws Exception{
return _iskeyboardvisible;
}
public String  _playclick() throws Exception{
if (_clickenabled) { 
_clicksound.Play();};
return "";
}
public boolean  _isoutside(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r) throws Exception{
int _width = 0;
int _height = 0;
int _horizontal = 0;
int _vertical = 0;
_width = _containerview.getWidth();
_height = _containerview.getHeight();
_horizontal = (int) (_r.getLeft()+_r.getRight());
_vertical = (int) (_r.getTop()+_r.getBottom());
return _vertical>_height || _horizontal>_width;
}
/**
 * Strict comparisons mean rectangles that only share an edge do not intersect, e.g. left 0 right
 * 10 against left 10 right 20 gives False.
 */
public boolean  _intersects(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r2) throws Exception{
return _r1.getLeft()<_r2.getRight() && _r1.getRight()>_r2.getLeft() && _r1.getTop()<_r2.getBottom() && _r1.getBottom()>_r2.getTop();
}
/**
 * The result of showField is ignored here.
 */
public String  _keyboardpad_click() throws Exception{
showField();
return "";
}
}
