// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.CompoundButtonWrapper): checkable buttons with the CheckedChange event.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import anywheresoftware.b4a.BA;

/**
 * Wraps a checkable button; CheckedChange(Checked) is hooked only if the module has that sub when
 * initialized, and the ToggleButton text setters reapply the state so the shown text updates.
 */
public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (ba.subExists(eventName + "_checkedchange"))
            getObject().setOnCheckedChangeListener((view, checked) -> ba.raiseEvent(view, eventName + "_checkedchange", checked));
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class ToggleButtonWrapper extends CompoundButtonWrapper<ToggleButton> {
        @Override
        protected ToggleButton createView(Context context) {
            return new ToggleButton(context);
        }

        public void setTextOn(CharSequence text) {
            ToggleButton v = getObject();
            v.setTextOn(text);
            v.setChecked(v.isChecked());
        }

        public void setTextOff(CharSequence text) {
            ToggleButton v = getObject();
            v.setTextOff(text);
            v.setChecked(v.isChecked());
        }
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        protected CheckBox createView(Context context) {
            return new CheckBox(context);
        }
    }
}
