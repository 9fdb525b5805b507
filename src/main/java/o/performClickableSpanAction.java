/*
 * Holds two int constants, both set to zero in a static initializer that then calls
 * StringTable.load with the nested class and 294.
 */
package o;

import hooks.android.StringTable;

public final class performClickableSpanAction {
    public static final class Constants {
        public static final int EMPTY;
        public static final int NONE;

        static {
            EMPTY = 0;
            NONE = 0;
            StringTable.load(Constants.class, 294);
        }
    }
}
