package app;

import java.lang.reflect.Field;

/**
 * Reads and writes object fields at raw field offsets through sun.misc.Unsafe.
 */
public final class UnsafeUtil {
    private static final sun.misc.Unsafe UNSAFE = loadUnsafe();
    private static final int BYTE_ARRAY_BASE_OFFSET = UNSAFE.arrayBaseOffset(byte[].class);

    private UnsafeUtil() {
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

    /** Whether byte arrays can be read at raw offsets. */
    public static boolean supportsArrayAccess() {
        return UNSAFE != null;
    }

    /** Whether direct buffers can be read at raw addresses. */
    public static boolean supportsBufferAccess() {
        return UNSAFE != null;
    }

    /** The byte at index of array, read at its raw offset. */
    public static byte getByte(byte[] array, int index) {
        return UNSAFE.getByte(array, (long) BYTE_ARRAY_BASE_OFFSET + index);
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
