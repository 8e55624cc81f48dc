// Stand-in for the JavaObject library (anywheresoftware.b4j.object.JavaObject): Java methods and fields reached by name.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.context);
        return this;
    }

    /** Wraps a class: its static methods and fields are reached. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classFor(className));
        return this;
    }

    // A nested class may be named with dots (a.b.Outer.Inner): the last dots are tried as '$'.
    static Class<?> classFor(String name) throws ClassNotFoundException {
        for (String n = name; ; ) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0) throw new ClassNotFoundException(name);
                n = n.substring(0, dot) + "$" + n.substring(dot + 1);
            }
        }
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Constructor<?> c : classFor(className).getConstructors())
            if (fits(c, a)) {
                setObject(c.newInstance(a));
                return this;
            }
        throw new RuntimeException("Constructor not found: " + className);
    }

    public Object RunMethod(String method, Object[] args) throws Exception {
        Object target = getObject();
        Object[] a = args == null ? new Object[0] : args;
        Method m = target instanceof Class ? find((Class<?>) target, method, a, true) : null;
        if (m == null)
            m = find(target.getClass(), method, a, false);
        if (m == null)
            throw new RuntimeException("Method not found: " + method);
        m.trySetAccessible();
        a = enums(m, a);
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, a);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof Exception ? (Exception) t : new RuntimeException(t);
        }
    }

    public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(method, args));
        return jo;
    }

    public Object GetField(String field) throws Exception {
        Object target = getObject();
        Field f = field(target instanceof Class ? (Class<?>) target : target.getClass(), field);
        f.trySetAccessible();
        return f.get(Modifier.isStatic(f.getModifiers()) ? null : target);
    }

    public JavaObject GetFieldJO(String field) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(GetField(field));
        return jo;
    }

    private static Field field(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields())
                if (f.getName().equals(name))
                    return f;
        throw new NoSuchFieldException(name);
    }

    private static Method find(Class<?> cls, String name, Object[] args, boolean staticOnly) {
        for (Method m : cls.getMethods())
            if (m.getName().equals(name) && (!staticOnly || Modifier.isStatic(m.getModifiers())) && fits(m, args))
                return m;
        for (Class<?> c = cls; c != null; c = c.getSuperclass())
            for (Method m : c.getDeclaredMethods())
                if (m.getName().equals(name) && (!staticOnly || Modifier.isStatic(m.getModifiers())) && fits(m, args))
                    return m;
        return null;
    }

    private static boolean fits(Executable e, Object[] args) {
        Class<?>[] types = e.getParameterTypes();
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++)
            if (args[i] == null ? types[i].isPrimitive() : !box(types[i]).isInstance(args[i]) && !(types[i].isEnum() && args[i] instanceof String))
                return false;
        return true;
    }

    // an enum parameter takes the name of its constant (e.g. "END" for TextUtils.TruncateAt.END)
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object[] enums(Executable e, Object[] args) {
        Object[] a = args.clone();
        for (int i = 0; i < a.length; i++)
            if (e.getParameterTypes()[i].isEnum() && a[i] instanceof String)
                a[i] = Enum.valueOf((Class<Enum>) e.getParameterTypes()[i], (String) a[i]);
        return a;
    }

    private static Class<?> box(Class<?> t) {
        if (!t.isPrimitive())
            return t;
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == boolean.class) return Boolean.class;
        if (t == double.class) return Double.class;
        if (t == float.class) return Float.class;
        if (t == short.class) return Short.class;
        if (t == byte.class) return Byte.class;
        return Character.class;
    }
}
