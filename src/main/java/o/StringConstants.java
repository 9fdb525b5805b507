/*
 * Loading the class runs StringTable.load with this class and 242. The static fields are declared
 * here but never assigned in this code.
 */
package o;

import hooks.android.StringTable;

public final class StringConstants {
    public static String code;
    public static int description;
    public static String label;
    public static String name;
    public static String summary;
    public static String title;
    public static String value;
    public int index = 101;

    static {
        StringTable.load(StringConstants.class, 242);
    }
}
