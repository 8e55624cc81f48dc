// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.drawable.StateListDrawable): a drawable per view state.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
    public void Initialize() {
        setObject(new android.graphics.drawable.StateListDrawable());
    }

    /** state is an android.R.attr state, negative for its absence; the first matching state wins. */
    public void AddState(int state, Drawable drawable) {
        getObject().addState(new int[] {state}, drawable);
    }
}
