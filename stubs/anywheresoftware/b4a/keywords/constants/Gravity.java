// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.constants.Gravity): android.view.Gravity's values.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int LEFT = android.view.Gravity.LEFT;
    public static final int RIGHT = android.view.Gravity.RIGHT;
    public static final int TOP = android.view.Gravity.TOP;
    public static final int BOTTOM = android.view.Gravity.BOTTOM;
    public static final int CENTER = android.view.Gravity.CENTER;
    public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
    public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
    public static final int FILL = android.view.Gravity.FILL;
}
