// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.B4XViewWrapper, the XUI library): one wrapper for any view, with XUI, B4XBitmap and B4XFont.
package anywheresoftware.b4a.objects;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** The object is a platform View; text members work on a TextView, view-group members on a ViewGroup. */
public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private View view() {
        return (View) getObject();
    }

    private TextView textView() {
        return (TextView) getObject();
    }

    private ViewGroup viewGroup() {
        return (ViewGroup) getObject();
    }

    // ---- position and size ----
    public int getLeft() {
        return ViewWrapper.left(view());
    }

    public void setLeft(int left) {
        View v = view();
        ViewWrapper.setLayout(v, left, ViewWrapper.top(v), ViewWrapper.params(v).width, ViewWrapper.params(v).height);
    }

    public int getTop() {
        return ViewWrapper.top(view());
    }

    public void setTop(int top) {
        View v = view();
        ViewWrapper.setLayout(v, ViewWrapper.left(v), top, ViewWrapper.params(v).width, ViewWrapper.params(v).height);
    }

    public int getWidth() {
        return ViewWrapper.width(view());
    }

    public void setWidth(int width) {
        View v = view();
        ViewWrapper.setLayout(v, ViewWrapper.left(v), ViewWrapper.top(v), width, ViewWrapper.params(v).height);
    }

    public int getHeight() {
        return ViewWrapper.height(view());
    }

    public void setHeight(int height) {
        View v = view();
        ViewWrapper.setLayout(v, ViewWrapper.left(v), ViewWrapper.top(v), ViewWrapper.params(v).width, height);
    }

    /** No animation here: the view takes its new place at once. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        ViewWrapper.setLayout(view(), left, top, width, height);
    }

    public void SetRotationAnimated(int duration, float degrees) {
        // The rotation is applied at once and duration is ignored in this stub, unlike XUI, which
        // animates the change over duration milliseconds.
        view().setRotation(degrees);
    }

    // ---- state and looks ----
    public boolean getVisible() {
        return view().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        view().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void SetVisibleAnimated(int duration, boolean visible) {
        // Visibility changes at once here and duration is ignored, unlike XUI, which fades the
        // view in or out over that time.
        setVisible(visible);
    }

    public boolean getEnabled() {
        return view().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        view().setEnabled(enabled);
    }

    public void setColor(int color) {
        ViewWrapper.setColor(view(), color);
    }

    /** A rounded rectangle background with a border. */
    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setStroke(borderWidth, borderColor);
        d.setCornerRadius(cornerRadius);
        view().setBackground(d);
    }

    /** An ImageView shows the bitmap; another view gets it as its background. */
    public void SetBitmap(Bitmap bitmap) {
        View v = view();
        if (v instanceof ImageView)
            ((ImageView) v).setImageBitmap(bitmap);
        else
            v.setBackground(new BitmapDrawable(v.getResources(), bitmap));
    }

    public Object getTag() {
        return view().getTag();
    }

    public void setTag(Object tag) {
        view().setTag(tag);
    }

    public boolean RequestFocus() {
        return view().requestFocus();
    }

    // ---- text ----
    public String getText() {
        return textView().getText().toString();
    }

    public void setText(CharSequence text) {
        textView().setText(text);
    }

    public void setTextColor(int color) {
        textView().setTextColor(color);
    }

    public void setTextSize(float size) {
        textView().setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setFont(B4XFont font) {
        TextView t = textView();
        t.setTypeface(font.typeface);
        t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, font.size);
    }

    /** vertical: TOP, CENTER or BOTTOM; horizontal: LEFT, CENTER or RIGHT. */
    public void SetTextAlignment(String vertical, String horizontal) {
        int v = vertical.equals("TOP") ? Gravity.TOP : vertical.equals("BOTTOM") ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        int h = horizontal.equals("LEFT") ? Gravity.LEFT : horizontal.equals("RIGHT") ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        textView().setGravity(v | h);
    }

    // ---- views inside ----
    public void AddView(View child, int left, int top, int width, int height) {
        PanelWrapper.addView(viewGroup(), child, left, top, width, height);
    }

    public B4XViewWrapper GetView(int index) {
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(viewGroup().getChildAt(index));
        return w;
    }

    public int getNumberOfViews() {
        return viewGroup().getChildCount();
    }

    public void RemoveAllViews() {
        viewGroup().removeAllViews();
    }

    public BA.IterableList GetAllViewsRecursive() {
        return PanelWrapper.allViews(viewGroup());
    }

    public void RemoveViewFromParent() {
        ViewWrapper.removeView(view());
    }

    public void RemoveView() {
        RemoveViewFromParent();
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutLoader.load(viewGroup(), layoutFile, ba);
    }

    /** A typeface with a text size. */
    public static class B4XFont {
        public final Typeface typeface;
        public final float size;

        B4XFont(Typeface typeface, float size) {
            this.typeface = typeface;
            this.size = size;
        }
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }

    /** XUI's helpers; static because the code calls them through the class. */
    public static class XUI {
        public static B4XFont CreateFont(Typeface typeface, float size) {
            return new B4XFont(typeface, size);
        }

        /** A panel whose events go to {@code <eventName>_click} and {@code _touch} of ba's module. */
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            B4XViewWrapper w = new B4XViewWrapper();
            w.setObject(p.getObject());
            return w;
        }

        /** The app's internal files folder. */
        public static String getDefaultFolder() {
            return BA.applicationContext.getFilesDir().toString();
        }

        public static String FileUri(String dir, String fileName) {
            return android.net.Uri.fromFile(new java.io.File(dir, fileName)).toString();
        }

        public static B4XBitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
            CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
            b.Initialize(dir, fileName);
            B4XBitmapWrapper w = new B4XBitmapWrapper();
            w.setObject(b.getObject());
            return w;
        }

        /**
         * Shows a message box; a button raises {@code msgbox_result} on ba's module with DialogResponse.POSITIVE
         * (-1), CANCEL (-3) or NEGATIVE (-2). An empty text leaves that button out.
         */
        public Object Msgbox2Async(final BA ba, CharSequence message, CharSequence title, String positive, String cancel,
                String negative, CanvasWrapper.BitmapWrapper icon) {
            final AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title).setCancelable(false);
            DialogInterface.OnClickListener l = (d, which) -> ba.raiseEvent(d, "msgbox_result", which);
            if (positive.length() > 0)
                b.setPositiveButton(positive, l);
            if (cancel.length() > 0)
                b.setNeutralButton(cancel, l);
            if (negative.length() > 0)
                b.setNegativeButton(negative, l);
            if (icon != null && icon.IsInitialized())
                b.setIcon(new BitmapDrawable(ba.context.getResources(), icon.getObject()));
            AlertDialog d = b.create();
            d.show();
            return d;
        }
    }
}
