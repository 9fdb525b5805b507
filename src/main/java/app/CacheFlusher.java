/*
 * Clears a LongSparseArray that one object holds in a field, reaching it by reflection. On the
 * first call it loads a class by name and then one of its declared fields, cached in static
 * fields. A flag per step marks the lookup as done even if it failed, so each lookup runs at most
 * once. When the class or field is missing, every call returns without doing anything.
 */
package app;

import android.util.Log;
import android.util.LongSparseArray;

import java.lang.reflect.Field;

import hooks.android.StringTable;

public final class CacheFlusher {
    public static boolean enabled;
    public static Field secondaryField;
    public static Field mapField;
    private static boolean initialized;
    private static boolean writeFieldResolved;
    public static boolean ready;
    private static Class<?> sparseArrayClass;
    private static Field clearField;

    /**
     * Looks up a class and one of its fields by reflection, once, and clears the
     * LongSparseArray that this field holds on the given object.
     */
    public static void clearSparseArray(Object sparseArrayInstance) {
        String tag = StringTable.get(30252);
        if (!initialized) {
            try {
                sparseArrayClass = Class.forName(StringTable.get(30253));
            } catch (ClassNotFoundException e) {
                Log.e(tag, StringTable.get(30254), e);
            }
            // Set even after a ClassNotFoundException, so a missing class is not looked up again
            // and later calls stop at the null check.
            initialized = true;
        }
        if (sparseArrayClass == null) {
            return;
        }
        if (!writeFieldResolved) {
            try {
                clearField = sparseArrayClass.getDeclaredField(StringTable.get(30255));
                clearField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e(tag, StringTable.get(30256), e);
            }
            // Same rule as above: a missing field is logged once and not retried.
            writeFieldResolved = true;
        }
        Field field = clearField;
        if (field == null) {
            return;
        }
        LongSparseArray<?> sparseArray = null;
        try {
            // Only IllegalAccessException is caught here; a null field value skips the clear.
            sparseArray = (LongSparseArray<?>) field.get(sparseArrayInstance);
        } catch (IllegalAccessException e) {
            Log.e(tag, StringTable.get(30257), e);
        }
        if (sparseArray != null) {
            sparseArray.clear();
        }
    }
}
