// Stand-in for the B4XOrderedMap B4X library class (compiled into the app's package): a map that keeps insertion order.
package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.LinkedHashMap;

public class b4xorderedmap extends B4AClass.ImplB4AClass {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public String _initialize(BA _ba) {
        ba = new BA(_ba, this, null, "com.TorviRo.BBS.b4xorderedmap");
        map.clear();
        return "";
    }

    public Object _put(Object key, Object value) {
        map.put(key, value);
        return value;
    }

    public Object _get(Object key) {
        return map.get(key);
    }

    public boolean _containskey(Object key) {
        return map.containsKey(key);
    }

    /**
     * Each call builds a new list, so changing it leaves the map as it was; B4XOrderedMap returns
     * its own key list instead.
     */
    public List _getkeys() {
        List keys = new List();
        keys.Initialize();
        for (Object k : map.keySet())
            keys.Add(k);
        return keys;
    }

    public String _clear() {
        map.clear();
        return "";
    }

    public int _getsize() {
        return map.size();
    }
}
