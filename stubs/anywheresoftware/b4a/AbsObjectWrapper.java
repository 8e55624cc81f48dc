// Stand-in for the B4A runtime (anywheresoftware.b4a): base of every wrapper type; holds the wrapped object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> implements ObjectWrapper<T> {
    private T object;

    @Override
    public T getObject() {
        if (object == null)
            throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return object;
    }

    public T getObjectOrNull() {
        return object;
    }

    @Override
    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    /** Puts o (or the object o wraps) into the given wrapper and returns it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <W extends ObjectWrapper> W ConvertToWrapper(W wrapper, Object o) {
        if (o instanceof ObjectWrapper)
            o = ((ObjectWrapper) o).getObject();
        wrapper.setObject(o);
        return wrapper;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ObjectWrapper)
            other = ((ObjectWrapper<?>) other).getObject();
        return object == null ? other == null : object.equals(other);
    }

    @Override
    public int hashCode() {
        return object == null ? 0 : object.hashCode();
    }

    @Override
    public String toString() {
        return object == null ? "(" + getClass().getSimpleName() + ") Not initialized" : String.valueOf(object);
    }
}
