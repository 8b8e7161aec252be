// Stand-in for JavaStruct (struct.*), which no registry serves: unpacks bytes into an object's @StructField fields in their order (primitives, primitive arrays, nested struct objects and arrays of them, no padding).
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

    public static void unpack(Object o, byte[] data, ByteOrder order) throws StructException {
        try {
            read(o, ByteBuffer.wrap(data).order(order));
        } catch (ReflectiveOperationException | BufferUnderflowException e) {
            throw new StructException("unpack " + o.getClass().getName(), e);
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
