// Stand-in for the B4A RandomAccessFile library's B4XSerializator: objects (numbers, strings, lists, maps, arrays, B4A types) to bytes and back.
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.ObjectWrapper;

/**
 * The bytes use this stub's own layout: one tag byte per value, no compression, and Java class
 * names for arrays and types. B4A's B4XSerializator writes a compressed cross-platform format, so
 * neither one can read the other's output.
 */
public class B4XSerializator {
    private static final int NULL = 0, STRING = 1, INT = 2, LONG = 3, DOUBLE = 4, FLOAT = 5, BOOLEAN = 6, SHORT = 7,
            BYTE = 8, CHAR = 9, LIST = 10, MAP = 11, ARRAY = 12, TYPE = 13;

    public byte[] ConvertObjectToBytes(Object o) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        write(out, o);
        out.flush();
        return bytes.toByteArray();
    }

    public Object ConvertBytesToObject(byte[] data) throws IOException {
        return read(new DataInputStream(new ByteArrayInputStream(data)));
    }

    @SuppressWarnings("rawtypes")
    private static void write(DataOutputStream out, Object o) throws IOException {
        if (o instanceof ObjectWrapper)
            o = ((ObjectWrapper) o).getObject();
        if (o == null) {
            out.writeByte(NULL);
        } else if (o instanceof String) {
            out.writeByte(STRING);
            writeString(out, (String) o);
        } else if (o instanceof Integer) {
            out.writeByte(INT);
            out.writeInt((Integer) o);
        } else if (o instanceof Long) {
            out.writeByte(LONG);
            out.writeLong((Long) o);
        } else if (o instanceof Double) {
            out.writeByte(DOUBLE);
            out.writeDouble((Double) o);
        } else if (o instanceof Float) {
            out.writeByte(FLOAT);
            out.writeFloat((Float) o);
        } else if (o instanceof Boolean) {
            out.writeByte(BOOLEAN);
            out.writeBoolean((Boolean) o);
        } else if (o instanceof Short) {
            out.writeByte(SHORT);
            out.writeShort((Short) o);
        } else if (o instanceof Byte) {
            out.writeByte(BYTE);
            out.writeByte((Byte) o);
        } else if (o instanceof Character) {
            out.writeByte(CHAR);
            out.writeChar((Character) o);
        } else if (o instanceof java.util.List) {
            java.util.List list = (java.util.List) o;
            out.writeByte(LIST);
            out.writeInt(list.size());
            for (Object item : list)
                write(out, item);
        } else if (o instanceof java.util.Map) {
            java.util.Map<?, ?> map = (java.util.Map<?, ?>) o;
            out.writeByte(MAP);
            out.writeInt(map.size());
            for (java.util.Map.Entry<?, ?> e : map.entrySet()) {
                write(out, e.getKey());
                write(out, e.getValue());
            }
        } else if (o.getClass().isArray()) {
            out.writeByte(ARRAY);
            writeString(out, o.getClass().getComponentType().getName());
            int n = Array.getLength(o);
            out.writeInt(n);
            for (int i = 0; i < n; i++)
                write(out, Array.get(o, i));
        } else {
            out.writeByte(TYPE);
            writeString(out, o.getClass().getName());
            java.util.List<Field> fields = fields(o.getClass());
            out.writeInt(fields.size());
            for (Field f : fields) {
                writeString(out, f.getName());
                try {
                    write(out, f.get(o));
                } catch (IllegalAccessException e) {
                    throw new IOException(e);
                }
            }
        }
    }

    private static void writeString(DataOutputStream out, String s) throws IOException {
        byte[] b = s.getBytes("UTF-8");
        out.writeInt(b.length);
        out.write(b);
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return new String(b, "UTF-8");
    }

    /** A B4A type's data: its public fields that are neither static nor final. */
    private static java.util.List<Field> fields(Class<?> cls) {
        java.util.List<Field> list = new ArrayList<>();
        for (Field f : cls.getFields())
            if ((f.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) == 0)
                list.add(f);
        return list;
    }

    private static Class<?> classOf(String name) throws ClassNotFoundException {
        switch (name) {
            case "int": return int.class;
            case "long": return long.class;
            case "double": return double.class;
            case "float": return float.class;
            case "boolean": return boolean.class;
            case "short": return short.class;
            case "byte": return byte.class;
            case "char": return char.class;
            default: return Class.forName(name, true, B4XSerializator.class.getClassLoader());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object read(DataInputStream in) throws IOException {
        int tag = in.readByte();
        switch (tag) {
            case NULL: return null;
            case STRING: return readString(in);
            case INT: return in.readInt();
            case LONG: return in.readLong();
            case DOUBLE: return in.readDouble();
            case FLOAT: return in.readFloat();
            case BOOLEAN: return in.readBoolean();
            case SHORT: return in.readShort();
            case BYTE: return in.readByte();
            case CHAR: return in.readChar();
            case LIST: {
                int n = in.readInt();
                ArrayList<Object> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++)
                    list.add(read(in));
                return list;
            }
            case MAP: {
                int n = in.readInt();
                LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
                for (int i = 0; i < n; i++)
                    map.put(read(in), read(in));
                return map;
            }
            case ARRAY: {
                try {
                    Class<?> component = classOf(readString(in));
                    int n = in.readInt();
                    Object array = Array.newInstance(component, n);
                    for (int i = 0; i < n; i++)
                        Array.set(array, i, fit(component, read(in)));
                    return array;
                } catch (ReflectiveOperationException e) {
                    throw new IOException(e);
                }
            }
            case TYPE: {
                try {
                    Class<?> cls = classOf(readString(in));
                    // Reading a type needs a no-argument constructor on the named class. The class
                    // is looked up by its Java name, so bytes written from one class name only
                    // load into that same class.
                    Object o = cls.getDeclaredConstructor().newInstance();
                    int n = in.readInt();
                    for (int i = 0; i < n; i++) {
                        String name = readString(in);
                        Object value = read(in);
                        Field f;
                        try {
                            f = cls.getField(name);
                        } catch (NoSuchFieldException e) {
                            continue; // a field that the type no longer has
                        }
                        f.set(o, fit(f.getType(), value));
                    }
                    return o;
                } catch (ReflectiveOperationException e) {
                    throw new IOException(e);
                }
            }
            default:
                throw new IOException("Unknown serialized type: " + tag);
        }
    }

    /** Puts a read value into a wrapper where the field or array holds wrappers. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object fit(Class<?> type, Object value) throws ReflectiveOperationException {
        if (value != null && ObjectWrapper.class.isAssignableFrom(type)) {
            ObjectWrapper w = (ObjectWrapper) type.getDeclaredConstructor().newInstance();
            w.setObject(value);
            return w;
        }
        return value;
    }
}
