// Stand-in for the B4A runtime (anywheresoftware.b4a): a wrapper around a platform object.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
    T getObject();

    void setObject(T object);
}
