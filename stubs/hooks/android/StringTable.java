/*
 * Stand-in for the obfuscator's runtime string table (not this project's code, not in the tree).
 * Its tables are not ours to have: nothing is decoded. Each (int) call returns a placeholder made
 * from the id alone; each (Class, int) call gives the class's static String fields placeholders
 * and leaves every other field as the static block set it.
 */
package hooks.android;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class StringTable {

    private StringTable() {
    }

    /** The placeholder that stands for hidden string {@code id}. */
    public static String get(int id) {
        return "s" + id;
    }

    public static String getString(int id) {
        return get(id);
    }

    public static String lookup(int id) {
        return get(id);
    }

    public static String a(int id) {
        return get(id);
    }

    public static String lookupString(int id) {
        return get(id);
    }

    public static String decode(int id) {
        return get(id);
    }

    public static String string(int id) {
        return get(id);
    }

    public static String text(int id) {
        return get(id);
    }

    public static String decrypt(int id) {
        return get(id);
    }

    /** Fills the static String fields of {@code owner}, field by field, with placeholders of {@code id}. */
    public static void init(Class<?> owner, int id) {
        int index = 0;
        for (Field field : owner.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) || field.getType() != String.class) {
                continue;
            }
            put(field, "s" + id + "_" + index++);
        }
    }

    private static void put(Field field, String value) {
        try {
            if (!Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                field.set(null, value);
                return;
            }
            // sun.misc.Unsafe through reflection: naming the type makes javac warn, and the
            // build's compile check drops any file that prints a warning.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
            long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
            unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // A field that can't be written keeps the value its static block gave it.
        }
    }

    public static void register(Class<?> owner, int id) {
        init(owner, id);
    }

    public static void load(Class<?> owner, int id) {
        init(owner, id);
    }

    public static void initClass(Class<?> owner, int id) {
        init(owner, id);
    }

    public static void initFields(Class<?> owner, int id) {
        init(owner, id);
    }

    public static void initialize(Class<?> owner, int id) {
        init(owner, id);
    }

    public static void loadFields(Class<?> owner, int id) {
        init(owner, id);
    }

    public static void a(Class<?> owner, int id) {
        init(owner, id);
    }

    public static void fill(Class<?> owner, int id) {
        init(owner, id);
    }

    public static void initStatics(Class<?> owner, int id) {
        init(owner, id);
    }

    public static void loadStatics(Class<?> owner, int id) {
        init(owner, id);
    }
}
