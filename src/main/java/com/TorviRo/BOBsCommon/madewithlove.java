/*
 * Custom view that fills its base panel with a centered label reading "Made with", a red
 * FontAwesome glyph, and "in B4X". _initialize stores the event name and parent.
 * _designercreateview wraps the base view, keeps its old tag, tags it with this instance, builds
 * the styled text and adds the label. _base_resize then keeps that label sized to the base.
 */
package com.TorviRo.BOBsCommon;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class madewithlove extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
 public madewithlove() {
}
public anywheresoftware.b4a.keywords.Common __c = null;
public String _eventname = "";
public Object _parent = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _basepanel = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * The base view's tag from before _designercreateview replaced it with this instance.
 */
public Object _savedtag = null;
public b4a.example.dateutils _dateutils = null;
public com.TorviRo.BOBsCommon.cfileinfo _fileinfo = null;
public com.TorviRo.BOBsCommon.ckey _key = null;
public com.TorviRo.BOBsCommon.cgridx _gridx = null;
public com.TorviRo.BOBsCommon.cdirectory _directory = null;
public com.TorviRo.BOBsCommon.csnapshot _snapshot = null;
public com.TorviRo.BOBsCommon.ccolors _colors = null;
public com.TorviRo.BOBsCommon.cradiobutton _radiobutton = null;
public com.TorviRo.BOBsCommon.crelativeposition _relativeposition = null;
public com.TorviRo.BOBsCommon.cspecialcharacters _specialcharacters = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _viewutils = null;
private void innerInitialize(BA _ba) throws Exception{
if (this.ba == null) {
this.ba = new BA(_ba, this, htSubs, "com.TorviRo.BOBsCommon.madewithlove");
if (htSubs == null) {
this.ba.loadHtSubs(this.getClass());
htSubs = this.ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(this.ba)) {
this.getClass().getMethod("_class_globals", madewithlove.class).invoke(this, new Object[] {null});
return;
}
this.ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _class_globals() throws Exception{
_eventname = "";
_parent = new Object();
_basepanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_savedtag = new Object();
return "";
}
/**
 * Resizes the first child, the label added in _designercreateview, so it must run after that
 * method.
 */
public String  _base_resize(double _width,double _height) throws Exception{
_basepanel.GetView((int) (0)).SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_height));
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _lblv = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_basepanel = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base);
 // keep the original tag before the base view is tagged with this instance
_savedtag = _basepanel.getTag();
_basepanel.setTag(this);
_lblv = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblv = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_lbl.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The two Pops close the color and the typeface, so " in B4X" uses the label's normal font and
// color.
_cs.Initialize().Append(BA.ObjectToCharSequence("Made with ")).Typeface(__c.Typeface.getFONTAWESOME()).Color(__c.Colors.Red).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf004)))).Pop().Pop().Append(BA.ObjectToCharSequence(" in B4X")).PopAll();
_lblv.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lblv.SetTextAlignment("CENTER","CENTER");
// The label takes the base's size at creation; later size changes are applied by _base_resize.
_basepanel.AddView((android.view.View)(_lblv.getObject()),(int) (0),(int) (0),_basepanel.getWidth(),_basepanel.getHeight());
return "";
}
/**
 * Stores the event name and parent; the view itself is built later in _designercreateview.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _parent,String _eventname) throws Exception{
innerInitialize(_ba);
this._eventname = _eventname;
this._parent = _parent;
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
