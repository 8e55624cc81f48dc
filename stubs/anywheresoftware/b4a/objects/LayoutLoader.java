// Stand-in for the B4A runtime's layout loader (the designer's .bal files): reads this project's JSON layout files from the assets.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Layout file format: asset {@code <name>.bal} holds
 * {@code {"views":[{"name":"sDate_EnterDate","type":"EditText","parent":"","left":10,"top":5,"width":120,"height":40,"text":"..."}, ...]}}.
 * The views come in order, a parent before its children. {@code type} is Label, Button, EditText, Panel, ImageView,
 * ScrollView, CheckBox, ToggleButton, Spinner, WebView, ListView, or the full class name of a custom view (made by
 * {@code _initialize} and {@code _designercreateview} on a base panel). {@code parent} is empty for the panel that is
 * loaded into, else the name of an earlier Panel, ScrollView (its inner panel) or custom view (its base panel).
 * Positions and sizes are in dip; a missing width or height fills the parent. Optional: {@code text}, {@code color}
 * and {@code textColor} (the background and text colours, "#RRGGBB" or "#AARRGGBB"), {@code image} (an asset
 * picture: an ImageView's bitmap, another view's background), {@code tag}
 * (a string, the view's Tag), {@code visible} (false: the view starts hidden) and {@code event}, which names the
 * subs ({@code <event>_click} etc.) and defaults to {@code name}. Each view is put into the module's field
 * {@code _<name in lower case>} when the module has one.
 * A ToggleButton's {@code text} is its TextOn and TextOff (none: no text over the art the code gives it).
 */
final class LayoutLoader {
    private LayoutLoader() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void load(ViewGroup root, String layoutFile, BA ba) throws Exception {
        JSONArray views = new JSONObject(readAsset(ba, layoutFile)).getJSONArray("views");
        float density = ViewWrapper.density(ba.context);
        HashMap<String, ViewGroup> parents = new HashMap<>();
        for (int i = 0; i < views.length(); i++) {
            JSONObject j = views.getJSONObject(i);
            String name = j.getString("name");
            String event = j.optString("event", name).toLowerCase(BA.cul);
            String parentName = j.optString("parent", "");
            ViewGroup parent = parentName.isEmpty() ? root : parents.get(parentName.toLowerCase(BA.cul));
            if (parent == null)
                throw new IllegalArgumentException(layoutFile + ": view " + name + " has no parent " + parentName);
            int left = (int) (j.optInt("left", 0) * density), top = (int) (j.optInt("top", 0) * density);
            int width = j.has("width") ? (int) (j.getInt("width") * density) : size(parent, true) - left;
            int height = j.has("height") ? (int) (j.getInt("height") * density) : size(parent, false) - top;
            String type = j.getString("type");
            Object tag = j.has("tag") ? j.getString("tag") : null;
            ViewWrapper<?> w = builtIn(type);
            Object component = null;
            View view;
            if (w != null) {
                ((ViewWrapper) w).setObject(w.createView(ba.context));
                view = w.getObject();
                w.innerInitialize(ba, event, false);
                view.setTag(tag);
                if (j.has("text") && view instanceof TextView)
                    ((TextView) view).setText(j.getString("text"));
                if (view instanceof android.widget.ToggleButton) {
                    // the designer's TextOn and TextOff: the layout's text in both states (none: the art alone)
                    ((android.widget.ToggleButton) view).setTextOn(j.optString("text", ""));
                    ((android.widget.ToggleButton) view).setTextOff(j.optString("text", ""));
                    ((android.widget.ToggleButton) view).setChecked(false);
                }
                if (j.has("color"))
                    view.setBackgroundColor(Color.parseColor(j.getString("color")));
                if (j.has("textColor") && view instanceof TextView)
                    ((TextView) view).setTextColor(Color.parseColor(j.getString("textColor")));
                if (j.has("image")) {
                    android.graphics.Bitmap b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(), j.getString("image")).getObject();
                    if (view instanceof android.widget.ImageView)
                        ((android.widget.ImageView) view).setImageBitmap(b);
                    else
                        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), b));
                }
                PanelWrapper.addView(parent, view, left, top, width, height);
            } else {
                PanelWrapper base = new PanelWrapper();
                base.setObject(base.createView(ba.context));
                view = base.getObject();
                view.setTag(tag);
                PanelWrapper.addView(parent, view, left, top, width, height);
                component = createCustomView(Class.forName(type), ba, event, view, j.optString("text", ""));
            }
            if (!j.optBoolean("visible", true))
                view.setVisibility(View.GONE);
            if (view instanceof ScrollView)
                parents.put(name.toLowerCase(BA.cul), (ViewGroup) ((ScrollView) view).getChildAt(0));
            else if (view instanceof BALayout)
                parents.put(name.toLowerCase(BA.cul), (ViewGroup) view);
            setField(ba, "_" + name.toLowerCase(BA.cul), view, component);
        }
    }

    private static int size(ViewGroup parent, boolean width) {
        ViewGroup.LayoutParams lp = parent.getLayoutParams();
        int s = lp == null ? 0 : width ? lp.width : lp.height;
        if (s <= 0)
            s = width ? parent.getWidth() : parent.getHeight();
        if (s <= 0) {
            DisplayMetrics dm = parent.getResources().getDisplayMetrics();
            s = width ? dm.widthPixels : dm.heightPixels;
        }
        return s;
    }

    private static ViewWrapper<?> builtIn(String type) {
        switch (type) {
            case "Label": return new LabelWrapper();
            case "Button": return new ButtonWrapper();
            case "EditText": return new EditTextWrapper();
            case "Panel": return new PanelWrapper();
            case "ImageView": return new ImageViewWrapper();
            case "ScrollView": return new ScrollViewWrapper();
            case "CheckBox": return new CompoundButtonWrapper.CheckBoxWrapper();
            case "ToggleButton": return new CompoundButtonWrapper.ToggleButtonWrapper();
            case "Spinner": return new SpinnerWrapper();
            case "WebView": return new WebViewWrapper();
            case "ListView": return new ListViewWrapper();
            default: return null;
        }
    }

    static String readAsset(BA ba, String layoutFile) throws IOException {
        String file = layoutFile.toLowerCase(BA.cul).endsWith(".bal") ? layoutFile : layoutFile + ".bal";
        InputStream in;
        try {
            in = BA.applicationContext.getAssets().open(file);
        } catch (IOException e) {
            in = BA.applicationContext.getAssets().open(file.toLowerCase(BA.cul));
        }
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0;)
                out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }

    /**
     * A custom view: {@code _initialize} gets ba, the module as callback (a wrapper of the base panel where a
     * parameter wants one) and the event name; {@code _designercreateview} gets the base panel, a label holding the
     * text and an empty Map of properties.
     */
    private static Object createCustomView(Class<?> cls, BA ba, String event, View base, String text) throws Exception {
        Object component = cls.getDeclaredConstructor().newInstance();
        Method init = method(cls, "_initialize");
        Class<?>[] types = init.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == BA.class)
                args[i] = ba;
            else if (types[i] == String.class)
                args[i] = event;
            else if (ObjectWrapper.class.isAssignableFrom(types[i]))
                args[i] = wrap(types[i], base);
            else
                args[i] = ba.eventsTarget != null ? ba.eventsTarget : Class.forName(ba.className);
        }
        init.invoke(component, args);
        Method create = method(cls, "_designercreateview");
        types = create.getParameterTypes();
        // B4A's designer passes a label carrying the view's text and font settings and a Map of
        // its custom properties; here the label has only the text and the Map stays empty.
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(ba, "");
        lbl.setText(text);
        Map props = new Map();
        props.Initialize();
        create.invoke(component, ObjectWrapper.class.isAssignableFrom(types[0]) ? wrap(types[0], base) : base, lbl, props);
        return component;
    }

    private static Method method(Class<?> cls, String name) {
        for (Method m : cls.getMethods())
            if (m.getName().equals(name))
                return m;
        throw new IllegalArgumentException(cls.getName() + " has no " + name);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object wrap(Class<?> type, Object o) throws Exception {
        ObjectWrapper w = (ObjectWrapper) type.getDeclaredConstructor().newInstance();
        w.setObject(o);
        return w;
    }

    /** Sets the module's field of that name: the custom view itself, or a wrapper of the field's type. */
    private static void setField(BA ba, String fieldName, View view, Object component) throws Exception {
        Class<?> cls = ba.eventsTarget != null ? ba.eventsTarget.getClass() : Class.forName(ba.className);
        Field f = null;
        for (Class<?> c = cls; c != null && f == null; c = c.getSuperclass()) {
            try {
                f = c.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        if (f == null)
            return;
        f.setAccessible(true);
        Object target = java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : ba.eventsTarget;
        Class<?> type = f.getType();
        if (component != null && type.isInstance(component))
            f.set(target, component);
        else if (ObjectWrapper.class.isAssignableFrom(type))
            f.set(target, wrap(type, view));
        else if (type.isInstance(view))
            f.set(target, view);
    }
}
