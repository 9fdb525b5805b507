/*
 * Loads two classes by name once, at class initialization, and reports availability only when the
 * first class loads and the second does not.
 */
package app;

import hooks.android.StringTable;

public final class ClassAvailability {
    private static final Class<?> targetClass = loadClass(StringTable.get(29916));
    /**
     * Only whether the second class loads is kept, not the class itself.
     */
    private static final boolean hasAlternate = loadClass(StringTable.get(29917)) != null;

    public static boolean isAvailable() {
        return (targetClass == null || hasAlternate) ? false : true;
    }

    static Class<?> getTargetClass() {
        return targetClass;
    }

    private static <T> Class<T> loadClass(String name) {
        // Any Throwable, including a missing class or a linkage error, becomes null, so a failed
        // lookup never stops class initialization.
        try {
            return (Class<T>) Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
