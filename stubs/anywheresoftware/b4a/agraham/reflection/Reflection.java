// Stand-in for the Reflection library (anywheresoftware.b4a.agraham.reflection): methods and fields reached by name on Target.
package anywheresoftware.b4a.agraham.reflection;

import android.view.View;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public Object CreateObject(String className) throws Exception {
        return classOf(className).getDeclaredConstructor().newInstance();
    }

    public Object GetStaticField(String className, String field) throws Exception {
        return classOf(className).getField(field).get(null);
    }

    public Object RunMethod(String method) throws Exception {
        return Target.getClass().getMethod(method).invoke(Target);
    }

    /** Calls method with one argument, given as text and converted to the named type ("java.lang.int" is int). */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> cls = classOf(type);
        return Target.getClass().getMethod(method, cls).invoke(Target, convert(arg, cls));
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            classes[i] = classOf(types[i]);
        Method m = classOf(className).getMethod(method, classes);
        return m.invoke(null, args);
    }

    /** Key events of the Target view call sub(viewTag, keyCode, keyEvent); its result says whether the key was used. */
    public void SetOnKeyListener(BA ba, String sub) {
        ((View) Target).setOnKeyListener((v, keyCode, event) -> {
            Object handled = ba.raiseEvent2(v, false, sub, false, v.getTag(), keyCode, event);
            return handled instanceof Boolean && (Boolean) handled;
        });
    }

    private static Class<?> classOf(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            case "java.lang.boolean": return boolean.class;
            default: return Class.forName(name);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(String text, Class<?> cls) {
        if (cls == int.class)
            return Integer.parseInt(text);
        if (cls == long.class)
            return Long.parseLong(text);
        if (cls == float.class)
            return Float.parseFloat(text);
        if (cls == double.class)
            return Double.parseDouble(text);
        if (cls == boolean.class)
            return Boolean.parseBoolean(text);
        if (cls.isEnum())
            return Enum.valueOf((Class<? extends Enum>) cls, text);
        return text;
    }
}
