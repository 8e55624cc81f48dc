package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4j.object.JavaObject;
import com.TorviRo.BOBsCommon.crelativeposition;

public class cnumerickeypad 
	extends B4AClass.ImplB4AClass 
	implements BA.SubDelegator {

public static class _tkb_fieldinfo{
public boolean IsInitialized;
public boolean ShowWD;
public boolean AllowDecimals;
public boolean AllowPrevNext;
public int DefaultTextColor;
public cnumerickeypad._tkb_colordrawable DefaultBackground;
public int SelectedTextColor;
public cnumerickeypad._tkb_colordrawable SelectedBackground;
public String PrefixRoutine;
public void Initialize() {
IsInitialized = true;
ShowWD = false;
AllowDecimals = false;
AllowPrevNext = false;
DefaultTextColor = 0;
DefaultBackground = new cnumerickeypad._tkb_colordrawable();
SelectedTextColor = 0;
SelectedBackground = new cnumerickeypad._tkb_colordrawable();
PrefixRoutine = "";
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);}
}
public static class _tkb_fieldentry{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.LabelWrapper Field;
public String FieldInfo_PreviousValue;
public cnumerickeypad._tkb_fieldinfo FieldInfo;
public boolean DoNextPrev;
public boolean RelativeOnFly;
public int RelativeX;
public int RelativeY;
public void Initialize() {
IsInitialized = true;
Field = new anywheresoftware.b4a.objects.LabelWrapper();
FieldInfo_PreviousValue = "";
FieldInfo = new cnumerickeypad._tkb_fieldinfo();
DoNextPrev = false;
RelativeOnFly = false;
RelativeX = 0;
RelativeY = 0;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);}
}

// Adds every initialized label as a field entry, optionally clearing the existing entries first.
public String  _addfields(boolean _reset,anywheresoftware.b4a.objects.LabelWrapper[] _lblwrapper,cnumerickeypad._tkb_fieldinfo _fieldinfo) throws Exception{
int _i = 0;
// When the keypad is disabled, nothing changes, not even the initialization of the entry list.
if (!_enabled) { 
return "";}
if (!_fieldentries.IsInitialized()) { 
_fieldentries.Initialize();}
// Without reset, the new labels are added after the existing entries, so earlier fields stay in
// the navigation order.
if (_reset) { 
_clearentries();}
{
final int limit = _lblwrapper.length-1;
for (_i = 0;_i <= limit ;_i++ ) {
// Labels that are not initialized are skipped without error, so the list can end up shorter than
// the array, or empty.
if (_lblwrapper[_i].IsInitialized()) { 
cnumerickeypad._tkb_fieldentry _fldentry = new cnumerickeypad._tkb_fieldentry();
_fldentry.Initialize();
// Every entry added in this call shares the same field info object, so a later change to it
// affects all of these fields.
_fldentry.FieldInfo = _fieldinfo;
_fldentry.Field = _lblwrapper[_i];
_fldentry.DoNextPrev = _nextprevenabled;
_fldentry.RelativeOnFly = _relativefly;
// The position is read once, when the field is added; if the label moves later, the stored offset
// no longer matches it.
_fldentry.RelativeX = crelativeposition._getleft(ba, (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblwrapper[_i].getObject()));
_fldentry.RelativeY = crelativeposition._gettop(ba, (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblwrapper[_i].getObject()));
_fieldentries.Add((Object)(_fldentry));
 }
}
}
// Neither the entry count nor the current position is changed here, unlike the single-field
// variants.
return "";
}
// Replaces all entries with the single given field and moves to it.
public String  _addfield(anywheresoftware.b4a.objects.LabelWrapper _lblwrapper,cnumerickeypad._tkb_fieldinfo _fieldinfo) throws Exception{
cnumerickeypad._tkb_fieldentry _fldentry = null;
if (!_enabled) { 
return "";}
_entrycount = (int) (0);
_clearentries();
_fldentry = new cnumerickeypad._tkb_fieldentry();
_fldentry.Initialize();
_fldentry.FieldInfo = _fieldinfo;
_fldentry.Field = _lblwrapper;
// Navigation is forced off because this field is the only entry.
_fldentry.DoNextPrev = false;
_fldentry.RelativeOnFly = _relativefly;
_fldentry.RelativeX = crelativeposition._getleft(ba, (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblwrapper.getObject()));
_fldentry.RelativeY = crelativeposition._gettop(ba, (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblwrapper.getObject()));
_fieldentries.Add((Object)(_fldentry));
// Moving to the first entry right away lets the keypad target the new field without a separate
// call.
_setposition((int) (0),(int) (0));
return "";
}
// Replaces all entries with the single given field and moves to the given index.
public String  _addindexedfield(anywheresoftware.b4a.objects.LabelWrapper _lblwrapper,cnumerickeypad._tkb_fieldinfo _fieldinfo,int _fieldindex) throws Exception{
cnumerickeypad._tkb_fieldentry _fldentry = null;
if (!_enabled) { 
return "";}
if (!_fieldentries.IsInitialized()) { 
_fieldentries.Initialize();}
_clearentries();
_fldentry = new cnumerickeypad._tkb_fieldentry();
_fldentry.Initialize();
_fldentry.FieldInfo = _fieldinfo;
_fldentry.Field = _lblwrapper;
_fldentry.DoNextPrev = false;
_fldentry.RelativeOnFly = _relativefly;
_fldentry.RelativeX = crelativeposition._getleft(ba, (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblwrapper.getObject()));
_fldentry.RelativeY = crelativeposition._gettop(ba, (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblwrapper.getObject()));
_fieldentries.Add((Object)(_fldentry));
// The caller's index is passed on to the position call in place of the fixed zero that the plain
// single-field add uses.
_setposition((int) (0),_fieldindex);
return "";
}
// Appends a field that takes part in next/previous navigation, keeping existing entries.
public String  _addnextprevfield(anywheresoftware.b4a.objects.LabelWrapper _lblwrapper,cnumerickeypad._tkb_fieldinfo _fieldinfo) throws Exception{
cnumerickeypad._tkb_fieldentry _fldentry = null;
if (!_enabled) { 
return "";}
// The entry count is reset even though the existing entries are kept.
_entrycount = (int) (0);
if (!_fieldentries.IsInitialized()) { 
_fieldentries.Initialize();}
_fldentry = new cnumerickeypad._tkb_fieldentry();
_fldentry.Initialize();
_fldentry.FieldInfo = _fieldinfo;
_fldentry.Field = _lblwrapper;
// Navigation follows the current setting at the time of the call, so a later change in that
// setting does not update entries already added.
_fldentry.DoNextPrev = _nextprevenabled;
_fldentry.RelativeOnFly = _relativefly;
_fldentry.RelativeX = crelativeposition._getleft(ba, (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblwrapper.getObject()));
_fldentry.RelativeY = crelativeposition._gettop(ba, (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lblwrapper.getObject()));
_fieldentries.Add((Object)(_fldentry));
return "";
}
}
