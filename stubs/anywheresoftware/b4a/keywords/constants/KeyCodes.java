// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.constants.KeyCodes): android.view.KeyEvent's key codes.
package anywheresoftware.b4a.keywords.constants;

import android.view.KeyEvent;

public class KeyCodes {
    public static final int KEYCODE_0 = KeyEvent.KEYCODE_0;
    public static final int KEYCODE_9 = KeyEvent.KEYCODE_9;
    public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
    public static final int KEYCODE_DEL = KeyEvent.KEYCODE_DEL;
    public static final int KEYCODE_ENTER = KeyEvent.KEYCODE_ENTER;
    public static final int KEYCODE_PERIOD = KeyEvent.KEYCODE_PERIOD;
    public static final int KEYCODE_TAB = KeyEvent.KEYCODE_TAB;
}
