// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.collections.List): B4A's List over a java.util.List.
package anywheresoftware.b4a.objects.collections;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
    public void Initialize() {
        setObject(new ArrayList<>());
    }

    /** Wraps the given list (no copy). */
    public void Initialize2(java.util.List<Object> list) {
        setObject(list);
    }

    public void Initialize2(List list) {
        setObject(list.getObject());
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public void AddAll(List list) {
        getObject().addAll(list.getObject());
    }

    public void InsertAt(int index, Object item) {
        getObject().add(index, item);
    }

    @Override
    public Object Get(int index) {
        return getObject().get(index);
    }

    public void Set(int index, Object item) {
        getObject().set(index, item);
    }

    public void RemoveAt(int index) {
        getObject().remove(index);
    }

    public int IndexOf(Object item) {
        return getObject().indexOf(item);
    }

    public void Clear() {
        getObject().clear();
    }

    @Override
    public int getSize() {
        return getObject().size();
    }

    /** Sorts numbers by value, anything else by its text. */
    public void Sort(boolean ascending) {
        sortBy(o -> o, false, ascending);
    }

    public void SortCaseInsensitive(boolean ascending) {
        sortBy(o -> o, true, ascending);
    }

    /** Sorts items of a B4A type by the value of one of its fields. */
    public void SortType(String fieldName, boolean ascending) {
        sortBy(fieldReader(fieldName), false, ascending);
    }

    public void SortTypeCaseInsensitive(String fieldName, boolean ascending) {
        sortBy(fieldReader(fieldName), true, ascending);
    }

    private interface KeyOf {
        Object get(Object item);
    }

    private KeyOf fieldReader(String fieldName) {
        return item -> {
            try {
                for (Class<?> c = item.getClass(); c != null; c = c.getSuperclass())
                    for (Field f : c.getDeclaredFields())
                        if (f.getName().equalsIgnoreCase(fieldName)) {
                            f.setAccessible(true);
                            return f.get(item);
                        }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            throw new RuntimeException("Field " + fieldName + " not found in " + item.getClass().getName());
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void sortBy(KeyOf key, boolean ignoreCase, boolean ascending) {
        Comparator<Object> cmp = (a, b) -> {
            Object x = key.get(a), y = key.get(b);
            if (x instanceof Number && y instanceof Number)
                return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
            if (x instanceof String || y instanceof String || ignoreCase) {
                String s = String.valueOf(x), t = String.valueOf(y);
                return ignoreCase ? s.compareToIgnoreCase(t) : s.compareTo(t);
            }
            return ((Comparable) x).compareTo(y);
        };
        getObject().sort(ascending ? cmp : cmp.reversed());
    }
}
