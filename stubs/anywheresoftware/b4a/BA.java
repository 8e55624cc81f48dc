// Stand-in for the B4A runtime (anywheresoftware.b4a.BA): a module's context, its subs found by name, events, waits and logging.
package anywheresoftware.b4a;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    public static final Locale cul = Locale.US;
    public static Application applicationContext;
    public static String packageName;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    private static Handler handler;
    private static Exception lastException;
    /** Each line logged through Log, LogInfo and Common.LogImpl, for a reader of the run. */
    public static final StringBuilder logs = new StringBuilder();
    /** Also told each logged line while set (Phone.LogCat). */
    public static java.util.function.Consumer<String> logListener;

    public final Context context;
    public final Object eventsTarget;
    public final String className;
    public BA processBA;
    public HashMap<String, Method> htSubs;
    public ViewGroup vg;
    public Service service;

    /** A class module's BA: shares the context of the BA it was made from. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent == null ? applicationContext : parent.context;
        this.processBA = parent == null ? null : parent.sharedProcessBA();
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
        if (parent != null)
            this.vg = parent.vg;
    }

    /** The BA of an Activity or a Service (a static module: its subs are static). */
    public BA(Context context, ViewGroup vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.vg = vg;
        this.processBA = processBA;
        this.eventsTarget = null;
        this.className = className;
        BA.packageName = packageName;
        if (context != null && applicationContext == null)
            applicationContext = (Application) context.getApplicationContext();
    }

    public BA sharedProcessBA() {
        return processBA == null ? this : processBA;
    }

    public static Handler handler() {
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    public void loadHtSubs(Class<?> cls) {
        HashMap<String, Method> subs = new HashMap<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                String name = m.getName();
                if (name.startsWith("_") && Modifier.isPublic(m.getModifiers())) {
                    String key = name.substring(1).toLowerCase(cul);
                    if (!subs.containsKey(key))
                        subs.put(key, m);
                }
            }
        }
        htSubs = subs;
        if (subs.containsKey("application_error"))
            Thread.setDefaultUncaughtExceptionHandler(new ApplicationError(this, Thread.getDefaultUncaughtExceptionHandler()));
    }

    /**
     * As the B4A runtime does for the Starter service: an uncaught exception raises its Application_Error with the
     * error and its stack trace; True hands the exception on to the handler there was before.
     */
    static final class ApplicationError implements Thread.UncaughtExceptionHandler {
        private final BA ba;
        private final Thread.UncaughtExceptionHandler before;

        ApplicationError(BA ba, Thread.UncaughtExceptionHandler before) {
            this.ba = ba;
            this.before = before instanceof ApplicationError ? ((ApplicationError) before).before : before;
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            java.io.StringWriter trace = new java.io.StringWriter();
            e.printStackTrace(new java.io.PrintWriter(trace));
            anywheresoftware.b4a.objects.B4AException error = new anywheresoftware.b4a.objects.B4AException();
            error.setObject(e instanceof Exception ? (Exception) e : new Exception(e));
            if (Boolean.TRUE.equals(ba.raiseEvent(null, "application_error", error, trace.toString())))
                if (before != null)
                    before.uncaughtException(t, e);
                else
                    e.printStackTrace();
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Resumes a sub that waits for this event, else calls the sub of that name (lower case) on the module; null
     * when there is none.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        String key = event.toLowerCase(cul);
        if (resumeWaiter(this, sender, key, params))
            return null;
        Method m = htSubs == null ? null : htSubs.get(key);
        try {
            senderHolder.set(sender);
            if (m == null) {
                if (eventsTarget instanceof SubDelegator) {
                    Object o = ((SubDelegator) eventsTarget).callSub(key, sender, params);
                    if (o != SubDelegator.SubNotFound)
                        return o;
                }
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + key + " was not found.");
                return null;
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, fitArgs(m, params));
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Missing arguments are padded with null and extra ones are dropped, so the call always
     * matches the sub's parameter count. The B4A runtime instead invokes with the arguments as
     * given and reports that the sub's signature does not match the expected one.
     */
    private static Object[] fitArgs(Method m, Object[] params) {
        int n = m.getParameterTypes().length;
        if (params == null)
            params = new Object[0];
        if (params.length == n)
            return params;
        Object[] args = new Object[n];
        System.arraycopy(params, 0, args, 0, Math.min(n, params.length));
        return args;
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
        handler().post(() -> raiseEvent2(sender, true, event, throwErrorIfMissingSub, params));
    }

    /** Posts the event to the main thread's queue, so that it runs after the current code returns. */
    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler().post(() -> raiseEvent2(sender, true, event, false, params));
    }

    // ---- waits: Common.WaitFor registers, an event of that name resumes ----
    private static final class Waiter {
        final BA ba;
        final ResumableSub rs;
        final String event;
        final Object senderFilter;

        Waiter(BA ba, ResumableSub rs, String event, Object senderFilter) {
            this.ba = ba;
            this.rs = rs;
            this.event = event;
            this.senderFilter = senderFilter;
        }
    }

    private static final ArrayList<Waiter> waiters = new ArrayList<>();

    public void waitFor(String event, ResumableSub rs, Object senderFilter) {
        Object filter = unwrap(senderFilter);
        waiters.add(new Waiter(this, rs, event.toLowerCase(cul), filter));
    }

    /** A wrapper stands for the object it holds; one that holds nothing stands for itself. */
    private static Object unwrap(Object o) {
        if (o instanceof AbsObjectWrapper) {
            Object inner = ((AbsObjectWrapper<?>) o).getObjectOrNull();
            return inner == null ? o : inner;
        }
        return o instanceof ObjectWrapper ? ((ObjectWrapper<?>) o).getObject() : o;
    }

    /**
     * A wait with a sender matches that sender on any BA; a wait without one matches the event raised on its own
     * module (raising null: no module, only waits with a sender match).
     */
    public static boolean resumeWaiter(BA raising, Object sender, String event, Object[] params) {
        Object unwrapped = unwrap(sender);
        for (Iterator<Waiter> it = waiters.iterator(); it.hasNext();) {
            Waiter w = it.next();
            if (!w.event.equals(event))
                continue;
            boolean match = w.senderFilter != null ? w.senderFilter == unwrapped || unwrapped != null && w.senderFilter.equals(unwrapped)
                    : raising != null && (w.ba == raising || w.ba.eventsTarget != null && w.ba.eventsTarget == raising.eventsTarget
                            || w.ba.eventsTarget == null && raising.eventsTarget == null);
            if (match) {
                it.remove();
                resume(w.ba, w.rs, params == null ? new Object[0] : params);
                return true;
            }
        }
        return false;
    }

    /** Runs the next part of a resumable sub; what it throws is logged and stops the run. */
    public static void resume(BA ba, ResumableSub rs, Object[] result) {
        try {
            senderHolder.set(null);
            rs.resume(ba, result);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ---- module state ----
    /** Events are raised whether or not the activity is paused, so nothing is kept. */
    public void setActivityPaused(boolean paused) {
    }

    public void setLastException(Exception e) {
        lastException = e;
        if (e != null)
            LogInfo("Error: " + e);
    }

    public static Exception getLastException() {
        return lastException;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public Object runHook(String hook, Object target, Object[] args) {
        return null;
    }

    // ---- logging ----
    public static void Log(String message) {
        LogInfo(message);
    }

    public static void LogInfo(String message) {
        synchronized (logs) {
            logs.append(message).append('\n');
        }
        Log.i("B4A", String.valueOf(message));
        if (logListener != null)
            logListener.accept(message);
    }

    // ---- conversions ----
    public static boolean fastSubCompare(String s1, String s2) {
        return s1 == s2 || s1 != null && s1.equalsIgnoreCase(s2);
    }

    public static String NumberToString(double value) {
        if (value == Math.floor(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15)
            return String.valueOf((long) value);
        return String.valueOf(value);
    }

    public static String NumberToString(float value) {
        return NumberToString((double) value);
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static String NumberToString(long value) {
        return String.valueOf(value);
    }

    public static String NumberToString(Number value) {
        return NumberToString(value.doubleValue());
    }

    public static String ObjectToString(Object o) {
        if (o == null)
            return "null";
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Boolean)
            throw new NumberFormatException("Boolean is not a number");
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).longValue();
        String s = String.valueOf(o).trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return (long) Double.parseDouble(s);
        }
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o));
    }

    public static char ObjectToChar(Object o) {
        if (o instanceof Character)
            return (Character) o;
        return String.valueOf(o).charAt(0);
    }

    /** B4A's Select Case: the index of the first value equal to o, or -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (o instanceof Number && v instanceof Number) {
                if (((Number) o).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (o == null ? v == null : o.equals(v))
                return i;
        }
        return -1;
    }

    /** A B4A type's fields as "[Name=value, ...]". */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        for (java.lang.reflect.Field f : o.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            try {
                f.setAccessible(true);
                if (!first)
                    sb.append(", ");
                first = false;
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                // inaccessible fields are left out
            }
        }
        return sb.append(']').toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Enum> T getEnumFromString(Class<T> cls, String name) {
        return (T) Enum.valueOf(cls, name);
    }

    // ---- nested types that the modules use ----
    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        Object Get(int index);

        int getSize();
    }

    /** A sub that waits: its code is a state machine that resume runs from its current state. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public boolean completed;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Author {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Version {
        float value();
    }
}
