// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.ViewWrapper): the common base of the view wrappers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Position and size live in the view's layout params (pixels): BALayout.LayoutParams inside a panel. Events go to
 * the subs {@code <eventName>_click}, {@code _longclick}, {@code _touch} of the module that created the view, with
 * the platform view as the sender.
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    protected BA ba;
    protected String eventName;

    /** Makes the platform view of this wrapper's kind. */
    protected T createView(Context context) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot create a view");
    }

    public void Initialize(BA ba, String eventName) {
        setObject(createView(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    /** Wires the events whose subs exist in ba's module; the names are lower case. */
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        this.eventName = eventName;
        final View v = getObject();
        if (ba.subExists(eventName + "_click"))
            v.setOnClickListener(view -> ba.raiseEvent(view, eventName + "_click"));
        if (ba.subExists(eventName + "_longclick"))
            v.setOnLongClickListener(view -> {
                ba.raiseEvent(view, eventName + "_longclick");
                return true;
            });
        if (ba.subExists(eventName + "_touch"))
            v.setOnTouchListener((view, e) -> {
                Object r = ba.raiseEvent(view, eventName + "_touch", e.getAction(), e.getX(), e.getY());
                return r instanceof Boolean ? (Boolean) r : true;
            });
    }

    // ---- position and size ----
    static ViewGroup.LayoutParams params(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            lp = new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            v.setLayoutParams(lp);
        }
        return lp;
    }

    static int left(View v) {
        ViewGroup.LayoutParams lp = params(v);
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : v.getLeft();
    }

    static int top(View v) {
        ViewGroup.LayoutParams lp = params(v);
        return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : v.getTop();
    }

    /** The size in the layout params; one that fills its parent is the parent's size. */
    static int width(View v) {
        int w = params(v).width;
        if (w >= 0)
            return w;
        if (v.getWidth() > 0)
            return v.getWidth();
        return w == ViewGroup.LayoutParams.MATCH_PARENT && v.getParent() instanceof View ? width((View) v.getParent()) : w;
    }

    static int height(View v) {
        int h = params(v).height;
        if (h >= 0)
            return h;
        if (v.getHeight() > 0)
            return v.getHeight();
        return h == ViewGroup.LayoutParams.MATCH_PARENT && v.getParent() instanceof View ? height((View) v.getParent()) : h;
    }

    static void setLayout(View v, int left, int top, int width, int height) {
        ViewGroup.LayoutParams lp = params(v);
        if (lp instanceof BALayout.LayoutParams) {
            ((BALayout.LayoutParams) lp).left = left;
            ((BALayout.LayoutParams) lp).top = top;
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).leftMargin = left;
            ((ViewGroup.MarginLayoutParams) lp).topMargin = top;
        }
        lp.width = width;
        lp.height = height;
        v.setLayoutParams(lp);
    }

    public int getLeft() {
        return left(getObject());
    }

    public void setLeft(int left) {
        View v = getObject();
        setLayout(v, left, top(v), params(v).width, params(v).height);
    }

    public int getTop() {
        return top(getObject());
    }

    public void setTop(int top) {
        View v = getObject();
        setLayout(v, left(v), top, params(v).width, params(v).height);
    }

    public int getWidth() {
        return width(getObject());
    }

    public void setWidth(int width) {
        View v = getObject();
        setLayout(v, left(v), top(v), width, params(v).height);
    }

    public int getHeight() {
        return height(getObject());
    }

    public void setHeight(int height) {
        View v = getObject();
        setLayout(v, left(v), top(v), params(v).width, height);
    }

    public void SetLayout(int left, int top, int width, int height) {
        setLayout(getObject(), left, top, width, height);
    }

    /** No animation here: the view takes its new place at once. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        SetLayout(left, top, width, height);
    }

    // ---- state and looks ----
    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The duration is ignored here and the view shows or hides at once, where B4A fades it over
     * that many milliseconds.
     */
    public void SetVisibleAnimated(int duration, boolean visible) {
        setVisible(visible);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    /** Keeps the corners and border of a GradientDrawable background; else a plain colour background. */
    static void setColor(View v, int color) {
        Drawable d = v.getBackground();
        if (d instanceof GradientDrawable)
            ((GradientDrawable) d.mutate()).setColor(color);
        else
            v.setBackgroundColor(color);
    }

    public void setColor(int color) {
        setColor(getObject(), color);
    }

    public void setBackground(Drawable background) {
        getObject().setBackground(background);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getParent() {
        return getObject().getParent();
    }

    public void setElevation(float elevation) {
        getObject().setElevation(elevation);
    }

    public int[] getPadding() {
        View v = getObject();
        return new int[] {v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()};
    }

    public void setPadding(int[] padding) {
        getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    // ---- place among the siblings ----
    public void BringToFront() {
        getObject().bringToFront();
    }

    public void SendToBack() {
        View v = getObject();
        ViewParent p = v.getParent();
        if (p instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) p;
            vg.removeView(v);
            vg.addView(v, 0);
        }
    }

    static void removeView(View v) {
        ViewParent p = v.getParent();
        if (p instanceof ViewGroup)
            ((ViewGroup) p).removeView(v);
    }

    public void RemoveView() {
        removeView(getObject());
    }

    public boolean RequestFocus() {
        return getObject().requestFocus();
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    /** The screen density (pixels per dip) of the context. */
    static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
