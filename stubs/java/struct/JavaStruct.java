// Stand-in for JavaStruct (struct.*), which no registry serves: packs an object's @StructField fields in their order (primitives, primitive arrays, nested struct objects and arrays of them, no padding) into bytes and unpacks bytes back into them.
package struct;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class JavaStruct {
    private JavaStruct() {
    }

    public static byte[] pack(Object o) throws StructException {
        return pack(o, ByteOrder.BIG_ENDIAN);
    }

    public static byte[] pack(Object o, ByteOrder order) throws StructException {
        ByteBuffer b = ByteBuffer.allocate(sizeOf(o)).order(order);
        try {
            write(o, b);
        } catch (IllegalAccessException e) {
            throw new StructException("pack " + o.getClass().getName(), e);
        }
        return b.array();
    }

    public static void unpack(Object o, byte[] data) throws StructException {
        unpack(o, data, ByteOrder.BIG_ENDIAN);
    }

    public static void unpack(Object o, byte[] data, ByteOrder order) throws StructException {
        try {
            read(o, ByteBuffer.wrap(data).order(order));
        } catch (ReflectiveOperationException | BufferUnderflowException e) {
            throw new StructException("unpack " + o.getClass().getName(), e);
        }
    }

    /** Packed size in bytes of the object's struct fields. */
    public static int sizeOf(Object o) throws StructException {
        try {
            int n = 0;
            for (Field f : fields(o.getClass())) n += sizeOfValue(f.getType(), f.get(o));
            return n;
        } catch (IllegalAccessException e) {
            throw new StructException("size " + o.getClass().getName(), e);
        }
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (Field f : c.getDeclaredFields()) {
            if (f.getAnnotation(StructField.class) != null) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        list.sort(Comparator.comparingInt(f -> f.getAnnotation(StructField.class).order()));
        return list;
    }

    private static int sizeOfValue(Class<?> t, Object v) throws StructException {
        if (t == byte.class || t == boolean.class) return 1;
        if (t == short.class || t == char.class) return 2;
        if (t == int.class || t == float.class) return 4;
        if (t == long.class || t == double.class) return 8;
        if (t.isArray()) {
            int n = 0;
            for (int i = 0; v != null && i < Array.getLength(v); i++) {
                n += sizeOfValue(t.getComponentType(), Array.get(v, i));
            }
            return n;
        }
        return v == null ? 0 : sizeOf(v);
    }

    private static void write(Object o, ByteBuffer b) throws IllegalAccessException {
        for (Field f : fields(o.getClass())) writeValue(f.getType(), f.get(o), b);
    }

    private static void writeValue(Class<?> t, Object v, ByteBuffer b) throws IllegalAccessException {
        if (t == byte.class) b.put((Byte) v);
        else if (t == boolean.class) b.put((byte) ((Boolean) v ? 1 : 0));
        else if (t == short.class) b.putShort((Short) v);
        else if (t == char.class) b.putChar((Character) v);
        else if (t == int.class) b.putInt((Integer) v);
        else if (t == float.class) b.putFloat((Float) v);
        else if (t == long.class) b.putLong((Long) v);
        else if (t == double.class) b.putDouble((Double) v);
        else if (t.isArray()) {
            for (int i = 0; v != null && i < Array.getLength(v); i++) writeValue(t.getComponentType(), Array.get(v, i), b);
        } else if (v != null) write(v, b);
    }

    private static void read(Object o, ByteBuffer b) throws ReflectiveOperationException {
        for (Field f : fields(o.getClass())) {
            Class<?> t = f.getType();
            if (t.isArray() || !t.isPrimitive()) {
                Object v = f.get(o);
                if (v == null && !t.isArray()) {
                    v = newInstance(t);
                    f.set(o, v);
                }
                readInto(t, v, b);
            } else {
                f.set(o, readPrimitive(t, b));
            }
        }
    }

    private static Object newInstance(Class<?> t) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<?> c = t.getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
    }

    private static void readInto(Class<?> t, Object v, ByteBuffer b) throws ReflectiveOperationException {
        if (v == null) return;
        if (!t.isArray()) {
            read(v, b);
            return;
        }
        Class<?> c = t.getComponentType();
        for (int i = 0; i < Array.getLength(v); i++) {
            if (c.isPrimitive()) {
                Array.set(v, i, readPrimitive(c, b));
            } else {
                Object e = Array.get(v, i);
                if (e == null && !c.isArray()) {
                    e = newInstance(c);
                    Array.set(v, i, e);
                }
                readInto(c, e, b);
            }
        }
    }

    private static Object readPrimitive(Class<?> t, ByteBuffer b) {
        if (t == byte.class) return b.get();
        if (t == boolean.class) return b.get() != 0;
        if (t == short.class) return b.getShort();
        if (t == char.class) return b.getChar();
        if (t == int.class) return b.getInt();
        if (t == float.class) return b.getFloat();
        if (t == long.class) return b.getLong();
        return b.getDouble();
    }
}
