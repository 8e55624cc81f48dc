// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.PanelWrapper): a panel (BALayout) holding views at absolute places.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(Context context) {
        return new BALayout(context);
    }

    static void addView(ViewGroup parent, View child, int left, int top, int width, int height) {
        parent.addView(child, new BALayout.LayoutParams(left, top, width, height));
    }

    public void AddView(View view, int left, int top, int width, int height) {
        addView(getObject(), view, left, top, width, height);
    }

    /** The view passed as a plain object (pprizefund's generated rows). */
    public void AddView(Object view, int left, int top, int width, int height) {
        AddView((View) view, left, top, width, height);
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(getObject().getChildAt(index));
        return w;
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    /** The views of this panel and of its inner panels, depth first. */
    static BA.IterableList allViews(ViewGroup vg) {
        final java.util.ArrayList<View> views = new java.util.ArrayList<>();
        collect(vg, views);
        return new BA.IterableList() {
            @Override
            public Object Get(int index) {
                return views.get(index);
            }

            @Override
            public int getSize() {
                return views.size();
            }
        };
    }

    private static void collect(ViewGroup vg, java.util.ArrayList<View> views) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View v = vg.getChildAt(i);
            views.add(v);
            if (v instanceof ViewGroup)
                collect((ViewGroup) v, views);
        }
    }

    public BA.IterableList GetAllViewsRecursive() {
        return allViews(getObject());
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutLoader.load(getObject(), layoutFile, ba);
    }
}
