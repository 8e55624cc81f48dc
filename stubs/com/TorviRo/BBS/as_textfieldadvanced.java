// Stand-in for the AS_TextFieldAdvanced B4X custom view (compiled into the app's package): a password text field.
package com.TorviRo.BBS;

import android.text.InputType;
import android.widget.EditText;

public class as_textfieldadvanced {
    public EditText mBase;
    private String password = "";

    /** Shows the password as plain text or hides it. */
    public void setPasswordVisible(boolean visible) {
        if (mBase != null)
            mBase.setInputType(InputType.TYPE_CLASS_TEXT
                    | (visible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
    }

    public String getPassword() {
        return mBase != null ? mBase.getText().toString() : password;
    }

    /** The designer makes it: an EditText for the password fills the base panel. */
    public void _initialize(anywheresoftware.b4a.BA ba, Object callback, String eventName) {
        // The callback and event name are ignored, so this stub raises none of the view's events.
        mBase = new EditText(anywheresoftware.b4a.BA.applicationContext);
    }

    public void _designercreateview(Object base, anywheresoftware.b4a.objects.LabelWrapper lbl, anywheresoftware.b4a.objects.collections.Map props) {
        android.view.ViewGroup panel = (android.view.ViewGroup) base;
        panel.addView(mBase, new android.view.ViewGroup.LayoutParams(-1, -1));
        setPasswordVisible(false);
    }
}
