// Stand-in for the ScrollView2D library (flm.b4a.scrollview2d.ScrollView2DWrapper): an inner panel that scrolls both ways (a horizontal scroll view inside a vertical one).
package flm.b4a.scrollview2d;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ScrollView2DWrapper extends ViewWrapper<ScrollView> {
    @Override
    protected ScrollView createView(Context context) {
        ScrollView vertical = new ScrollView(context);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        horizontal.addView(new BALayout(context), new FrameLayout.LayoutParams(0, 0));
        vertical.addView(horizontal, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return vertical;
    }

    /** The inner panel is width x height pixels. */
    public void Initialize(BA ba, int width, int height, String eventName) {
        super.Initialize(ba, eventName);
        PanelWrapper p = getPanel();
        p.setWidth(width);
        p.setHeight(height);
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) ((ViewGroup) getObject().getChildAt(0)).getChildAt(0));
        return p;
    }
}
