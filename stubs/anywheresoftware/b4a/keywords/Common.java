// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.Common): the language's keywords.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static final String TAB = "\t";
    public static final String QUOTE = "\"";
    public static float Density = Resources.getSystem().getDisplayMetrics().density;

    public static final File File = null;
    public static final DateTime DateTime = null;
    public static final Bit Bit = null;
    public static final Regex Regex = null;
    public static final Colors Colors = null;
    public static final Gravity Gravity = null;
    public static final KeyCodes KeyCodes = null;
    public static final DialogResponse DialogResponse = null;
    public static final TypefaceWrapper Typeface = null;

    private static final Random random = new Random();

    // ---- logging ----
    public static void Log(String message) {
        BA.Log(message);
    }

    public static void LogImpl(String line, String message, int color) {
        BA.LogInfo(message);
    }

    public static B4AException LastException(BA ba) {
        return (B4AException) AbsObjectWrapper.ConvertToWrapper(new B4AException(), BA.getLastException());
    }

    // ---- values ----
    public static boolean Not(boolean value) {
        return !value;
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean IsNull(String text) {
        return text == null;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static double Abs(double value) {
        return Math.abs(value);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    public static long Round(double value) {
        return Math.round(value);
    }

    /** A random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static String GetType(Object o) {
        return o == null ? "null" : o.getClass().getName();
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) throws java.io.UnsupportedEncodingException {
        return new String(data, start, length, charset);
    }

    public static String SmartStringFormatter(String format, Object value) {
        return BA.ObjectToString(value);
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
        nf.setMinimumIntegerDigits(minimumIntegers);
        nf.setMaximumFractionDigits(maximumFractions);
        nf.setMinimumFractionDigits(minimumFractions);
        nf.setGroupingUsed(groupingUsed);
        return nf.format(number);
    }

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    // ---- collections ----
    public static BA.IterableList Array(Object[] values) {
        return ArrayToList(values);
    }

    public static List ArrayToList(Object[] values) {
        List list = new List();
        list.setObject(new ArrayList<>(Arrays.asList(values)));
        return list;
    }

    public static List ArrayToList(int[] values) {
        List list = new List();
        list.Initialize();
        for (int v : values)
            list.Add(v);
        return list;
    }

    public static List ArrayToList(long[] values) {
        List list = new List();
        list.Initialize();
        for (long v : values)
            list.Add(v);
        return list;
    }

    public static List ArrayToList(double[] values) {
        List list = new List();
        list.Initialize();
        for (double v : values)
            list.Add(v);
        return list;
    }

    public static List ArrayToList(float[] values) {
        List list = new List();
        list.Initialize();
        for (float v : values)
            list.Add(v);
        return list;
    }

    /** A Map of the given key, value, key, value, ... */
    public static Map createMap(Object[] keysAndValues) {
        Map map = new Map();
        map.Initialize();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2)
            map.Put(keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    // ---- bitmaps ----
    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.Initialize(dir, fileName);
        return bw;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws Exception {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.InitializeResize(dir, fileName, width, height, keepAspectRatio);
        return bw;
    }

    // ---- events and subs ----
    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static boolean SubExists(BA ba, Object target, String sub) {
        if (target == null)
            return false;
        if (target instanceof B4AClass && ((B4AClass) target).getBA() != null)
            return ((B4AClass) target).getBA().subExists(sub);
        return findSub(target, sub) != null;
    }

    public static void CallSubDelayed(BA ba, Object target, String sub) {
        BA.handler().post(() -> callSub(ba, target, sub));
    }

    public static void CallSubDelayed2(BA ba, Object target, String sub, Object arg) {
        BA.handler().post(() -> callSub(ba, target, sub, arg));
    }

    public static void CallSubDelayed3(BA ba, Object target, String sub, Object arg1, Object arg2) {
        BA.handler().post(() -> callSub(ba, target, sub, arg1, arg2));
    }

    public static Object CallSubNew2(BA ba, Object target, String sub, Object arg) {
        return callSub(ba, target, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object target, String sub, Object arg1, Object arg2) {
        return callSub(ba, target, sub, arg1, arg2);
    }

    /**
     * Calls the sub of a class instance through its BA (a sub that waits for that name resumes), or the static
     * sub `_name` of a module class (its first parameter takes the BA when it has one).
     */
    private static Object callSub(BA ba, Object target, String sub, Object... args) {
        if (target == null)
            return null;
        if (target instanceof B4AClass && ((B4AClass) target).getBA() != null)
            return ((B4AClass) target).getBA().raiseEvent2(null, true, sub, false, args);
        if (BA.resumeWaiter(ba, null, sub.toLowerCase(BA.cul), args))
            return null;
        Method m = findSub(target, sub);
        if (m == null)
            return null;
        Class<?>[] types = m.getParameterTypes();
        Object[] full = new Object[types.length];
        int skip = types.length > 0 && types[0] == BA.class ? 1 : 0;
        if (skip == 1)
            full[0] = ba;
        System.arraycopy(args, 0, full, skip, Math.min(args.length, types.length - skip));
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, full);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static Method findSub(Object target, String sub) {
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        String name = "_" + sub;
        for (Method m : cls.getMethods())
            if (m.getName().equalsIgnoreCase(name))
                return m;
        return null;
    }

    // ---- resumable subs ----
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        ba.waitFor(event, rs, senderFilter);
    }

    public static void Sleep(BA ba, BA.ResumableSub rs, int milliseconds) {
        BA.handler().postDelayed(() -> BA.resume(ba, rs, new Object[0]), milliseconds);
    }

    /** Ends the sub; a caller's WaitFor "complete" on it (registered now or before this posted event) gets the value. */
    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        rs.completed = true;
        BA.handler().post(() -> BA.resumeWaiter(null, rs, "complete", new Object[] {value}));
    }

    /** What a resumable sub returns to its caller: the sender that its "complete" event comes from. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    // ---- the user ----
    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Context context = ba.context;
        Intent intent;
        if (activity instanceof Intent)
            intent = (Intent) activity;
        else if (activity instanceof Class)
            intent = new Intent(context, (Class<?>) activity);
        else
            intent = new Intent(context, Class.forName(String.valueOf(activity)));
        if (!(context instanceof android.app.Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Shows a message with an OK button; the button raises msgbox_result on ba. */
    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        AlertDialog dialog = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title)
                .setPositiveButton("OK", (d, which) -> ba.raiseEvent(d, "msgbox_result", DialogResponse.POSITIVE))
                .setOnCancelListener(d -> ba.raiseEvent(d, "msgbox_result", DialogResponse.CANCEL)).create();
        dialog.show();
        return dialog;
    }

    /** Shows the items; a choice raises inputlist_result on ba with its index, a cancel with DialogResponse.CANCEL. */
    public static Object InputListAsync(List items, CharSequence title, int checkedItem, BA ba, boolean cancelable) {
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++)
            texts[i] = BA.ObjectToCharSequence(items.Get(i));
        DialogInterface.OnClickListener chosen = (d, which) -> {
            d.dismiss();
            ba.raiseEvent(d, "inputlist_result", which);
        };
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setCancelable(cancelable)
                .setOnCancelListener(d -> ba.raiseEvent(d, "inputlist_result", DialogResponse.CANCEL));
        if (checkedItem >= 0)
            b.setSingleChoiceItems(texts, checkedItem, chosen);
        else
            b.setItems(texts, chosen);
        AlertDialog dialog = b.create();
        dialog.show();
        return dialog;
    }
}
