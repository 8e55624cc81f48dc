/*
 * Measures how far a view sits from the root panel by walking up its parent chain and adding each
 * view's own left or top offset. _getleft, _gettop and the four aliases at the end all go through
 * _offset. The walk stops at the first ancestor that is not a View, is _ba.vg, or has the android
 * content id, and that ancestor's own offset is not counted.
 */
package com.TorviRo.BOBsCommon;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

/**
 * A view's position relative to the module's root panel: the sum of its own and its parents'
 * offsets up to that panel (or the activity's content view).
 */
public class crelativeposition {
public static int  _getleft(BA _ba,JavaObject _view) throws Exception{
return _offset(_ba,_view,true);
}
public static int  _gettop(BA _ba,JavaObject _view) throws Exception{
return _offset(_ba,_view,false);
}
private static int  _offset(BA _ba,JavaObject _view,boolean _left) throws Exception{
ConcreteViewWrapper _v = new ConcreteViewWrapper();
Object _o = _view.getObject();
int _sum = 0;
// For example, a view at left 10 inside a panel at left 30 that sits directly in _ba.vg gives 10 +
// 30 = 40. A view that is itself _ba.vg gives 0.
while (_o instanceof View && _o != _ba.vg && ((View) _o).getId() != android.R.id.content) {
// One wrapper is reused for the whole walk and only re-pointed at each ancestor.
_v.setObject((View) _o);
_sum += _left ? _v.getLeft() : _v.getTop();
_o = ((View) _o).getParent();
}
return _sum;
}
public static String  _process_globals() throws Exception{
return "";
}
public static int getLeft(BA _ba,JavaObject _view) throws Exception { return _getleft(_ba, _view); }
public static int getTop(BA _ba,JavaObject _view) throws Exception { return _gettop(_ba, _view); }
public static int _getrelativeleft(BA _ba,JavaObject _view) throws Exception { return _getleft(_ba, _view); }
public static int _getrelativetop(BA _ba,JavaObject _view) throws Exception { return _gettop(_ba, _view); }
}
