package o;

import java.lang.reflect.Field;

/**
 * Reads and writes object fields at raw field offsets through sun.misc.Unsafe.
 */
final class FieldAccess {
    private static final sun.misc.Unsafe UNSAFE = loadUnsafe();

    private FieldAccess() {
    }

    private static sun.misc.Unsafe loadUnsafe() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object read(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    static void write(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
