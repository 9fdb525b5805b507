/*
 * Two nested holders of int constants, each assigned 0 in a static block that also registers its
 * class with StringTable under a fixed number.
 */
package o;

import hooks.android.StringTable;

public final class ResultCodes {
    public static final class Codes {
        public static final int FIRST;
        public static final int SECOND;
        public static final int THIRD;

        static {
            FIRST = 0;
            SECOND = 0;
            THIRD = 0;
            // Runs once, the first time Codes is initialized.
            StringTable.init(Codes.class, 201);
        }
    }

    public static final class Limits {
        public static final int VALUE;

        static {
            VALUE = 0;
            StringTable.init(Limits.class, 427);
        }
    }
}
