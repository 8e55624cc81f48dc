/*
 * Shows and reads a check box drawn on an image view, keeping the state in the view's tag and
 * showing the matching asset image.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/** Check-box class of the preferences page; the page creates it and uses no member of it. */
public class ccheckbox extends B4AClass.ImplB4AClass implements BA.SubDelegator {
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
// An image view is a check box: its tag holds the state, its image shows it.
public boolean isChecked(anywheresoftware.b4a.objects.B4XViewWrapper _item) throws Exception{
// A tag that is not a Boolean, such as one never set, reads as unchecked.
return BA.ObjectToBoolean(_item.getTag() instanceof Boolean ? _item.getTag() : false);
}
public String setChecked(anywheresoftware.b4a.objects.B4XViewWrapper _item,boolean _checked) throws Exception{
_item.setTag(_checked);
// The tag is set first, so the state holds even if the image fails to load.
_item.SetBitmap((android.graphics.Bitmap) anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_checked ? "checkbox_checked_box.png" : "checkbox_unchecked_box.png").getObject());
return "";
}
}
