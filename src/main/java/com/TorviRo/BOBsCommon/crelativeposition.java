package com.TorviRo.BOBsCommon;

import android.view.View;
import android.view.ViewParent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

/** Code module: a view's left and top measured from the root of its view tree. */
public class crelativeposition {
public static int _getleft(BA _ba, JavaObject _view) throws Exception {
View v = (View) _view.getObject();
int x = v.getLeft();
for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) x += ((View) p).getLeft();
return x;
}
public static int _gettop(BA _ba, JavaObject _view) throws Exception {
View v = (View) _view.getObject();
int y = v.getTop();
for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) y += ((View) p).getTop();
return y;
}
}
