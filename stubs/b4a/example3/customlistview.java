// Stand-in for the xCustomListView B4X library (b4a.example3.customlistview): a scrolling list of item panels.
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;

public class customlistview extends B4AClass.ImplB4AClass {
    public int _animationduration = 0;
    public int _pressedcolor = 0;
    public Object _callback;
    public String _eventname = "";
    ViewGroup base;
    ScrollView scroll;
    LinearLayout column;
    final ArrayList<_clvitem> items = new ArrayList<>();

    public static class _clvitem {
        public boolean IsInitialized;
        public B4XViewWrapper Panel;
        public Object Value;
        public int Size;

        public void Initialize() {
            IsInitialized = true;
            Panel = new B4XViewWrapper();
        }
    }

    public String _initialize(BA _ba, Object callback, String eventName) {
        ba = new BA(_ba, this, null, "b4a.example3.customlistview");
        _callback = callback;
        _eventname = eventName;
        return "";
    }

    /** The layout loader hands over the base panel that the list fills. */
    public String _designercreateview(Object basePanel, Object label, Object props) {
        base = (ViewGroup) (basePanel instanceof ObjectWrapper ? ((ObjectWrapper<?>) basePanel).getObject() : basePanel);
        scroll = new ScrollView(base.getContext());
        column = new LinearLayout(base.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(column);
        base.addView(scroll, base instanceof anywheresoftware.b4a.BALayout
                ? new anywheresoftware.b4a.BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return "";
    }

    public B4XViewWrapper _asview() {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
    }

    /** Adds the panel as the next item; its height is the item's size. */
    public String _add(B4XViewWrapper panel, Object value) {
        // Unlike xCustomListView, no click handler is set on the holder, so tapping an item raises
        // no ItemClick event and _pressedcolor is never shown.
        _clvitem item = new _clvitem();
        item.Initialize();
        View v = (View) panel.getObject();
        if (v.getParent() != null)
            ((ViewGroup) v.getParent()).removeView(v);
        FrameLayout holder = new FrameLayout(column.getContext());
        holder.addView(v);
        item.Panel = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), holder);
        item.Value = value;
        item.Size = panel.getHeight();
        items.add(item);
        column.addView(holder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item.Size));
        return "";
    }

    public String _clear() {
        items.clear();
        if (column != null)
            column.removeAllViews();
        return "";
    }

    public int _getsize() {
        return items.size();
    }

    public _clvitem _getrawlistitem(int index) {
        return items.get(index);
    }

    public String _resizeitem(int index, int height) {
        _clvitem item = items.get(index);
        item.Size = height;
        ((View) item.Panel.getObject()).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return "";
    }

    /** As in B4A's CustomListView: the list inside the base takes the new size; the base keeps its place. */
    public String _base_resize(double width, double height) {
        if (scroll != null) {
            ViewGroup.LayoutParams lp = scroll.getLayoutParams();
            lp.width = (int) width;
            lp.height = (int) height;
            scroll.setLayoutParams(lp);
        }
        return "";
    }
}
