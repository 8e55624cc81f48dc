// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ScrollViewWrapper): a vertical scroll view around an inner panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    protected ScrollView createView(Context context) {
        ScrollView sv = new ScrollView(context);
        sv.addView(new BALayout(context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
        return sv;
    }

    /** A scroll view whose inner panel is innerHeight pixels high. */
    public void Initialize(BA ba, int innerHeight) {
        Initialize2(ba, innerHeight, "");
    }

    public void Initialize2(BA ba, int innerHeight, String eventName) {
        super.Initialize(ba, eventName);
        getPanel().setHeight(innerHeight);
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((android.view.ViewGroup) getObject().getChildAt(0));
        return p;
    }

    public int getScrollPosition() {
        return getObject().getScrollY();
    }

    public void setScrollPosition(int position) {
        getObject().smoothScrollTo(0, position);
    }

    public void ScrollToNow(int position) {
        getObject().scrollTo(0, position);
    }
}
