/*
 * Groups int holders by resource kind. In each group except Shared, a static block assigns the
 * fields and then calls StringTable.initialize with the class and a number. Because these fields
 * are blank finals assigned in a static block, they are not compile-time constants, so reading any
 * of them loads the class and runs that block first.
 */
package app;

import hooks.android.StringTable;

/**
 * Id holders; each nested class registers itself with {@link StringTable} when it is loaded.
 */
public final class ResourceIds {
    public static final class Style {
        /**
         * Declared without an initializer so the static block below, rather than a constant
         * expression, assigns it.
         */
        public static final int value0;
        public static final int value1;
        public static final int value2;
        public static final int value3;
        public static final int value4;
        public static final int value5;
        public static final int value6;
        public static final int value7;
        public static final int value8;
        public static final int value9;
        public static final int value10;
        public static final int value11;

        static {
            value0 = 0;
            value1 = 0;
            value2 = 0;
            value3 = 0;
            value4 = 0;
            value5 = 0;
            value6 = 0;
            value7 = 0;
            value8 = 0;
            value9 = 0;
            value10 = 0;
            value11 = 0;
            // Runs after all twelve assignments, so every field already holds 0 when
            // StringTable.initialize is called.
            StringTable.initialize(Style.class, 59);
        }
    }

    public static final class Drawable {
        public static final int value0;

        public static final int value1;

        static {
            value0 = 0;
            value1 = 0;
            // Same pattern as Style, with 215 passed as the number.
            StringTable.initialize(Drawable.class, 215);
        }
    }

    public static final class Layout {
        public static final int value0;

        static {
            value0 = 0;
            StringTable.initialize(Layout.class, 127);
        }
    }

    public static final class Id {
        public static final int value0;

        public static final int value1;

        public static final int value2;

        public static final int value3;

        static {
            value0 = 0;
            value1 = 0;
            value2 = 0;
            value3 = 0;
            // Same pattern, with 385 passed as the number.
            StringTable.initialize(Id.class, 385);
        }
    }

    /**
     * A resource that play-services ships with every app; the package that owns it is the one its
     * shared resources are looked up in (ResourceLookup).
     */
    public static final class Shared {
        /**
         * Copied from a play-services R field; this group makes no StringTable call.
         */
        public static final int MARKER = com.google.android.gms.common.R.string.common_google_play_services_unknown_issue;
    }

    public static final class Color {
        public static final int value0;

        static {
            value0 = 0;
            StringTable.initialize(Color.class, 488);
        }
    }

    public static final class Dimen {
        public static final int value0;

        static {
            value0 = 0;
            StringTable.initialize(Dimen.class, 148);
        }
    }

    public static final class Attr {
        public static final int value0;

        public static final int value1;

        public static final int value2;

        public static final int value3;

        public static final int value4;

        static {
            value0 = 0;
            value1 = 0;
            value2 = 0;
            value3 = 0;
            value4 = 0;
            // Runs after the five assignments, with 265 passed as the number.
            StringTable.initialize(Attr.class, 265);
        }
    }
}
