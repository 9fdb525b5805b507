package o;

import hooks.android.StringTable;

/**
 * Resource identifiers.
 */
public final class ResourceIds {

    /**
     * The fields are assigned in a static block, so they are not compile-time constants. Each read
     * happens at run time and first runs this block, including the StringTable.init call.
     */
    public static final class Constants {
        public static final int alpha;
        public static final int beta;
        public static final int gamma;
        public static final int delta;
        public static final int epsilon;
        public static final int zeta;

        static {
            alpha = 0;
            beta = 0;
            gamma = 0;
            delta = 0;
            epsilon = 0;
            zeta = 0;
            StringTable.init(Constants.class, 326);
        }
    }

    /**
     * Same pattern as Constants.
     */
    public static final class ThemeAttrs {
        public static final int themeOne;

        public static final int themeTwo;

        public static final int themeThree;

        static {
            themeOne = 0;
            themeTwo = 0;
            themeThree = 0;
            StringTable.init(ThemeAttrs.class, 420);
        }
    }

    public static final class Attributes {
        public static final int nameFlag;
        public static final int value;
        public static final int count;
        public static final int size;
        public static final int index;

        public static final int[] idAttrs;

        public static final int[] tagAttrs;

        static {
            nameFlag = 0;
            value = 0;
            count = 0;
            size = 0;
            index = 0;
            StringTable.init(Attributes.class, 60);
            // The order of entries fixes each attribute's index when the array is passed to
            // obtainStyledAttributes.
            idAttrs = new int[]{
                android.R.attr.name,
                android.R.attr.id,
                android.R.attr.tag
            };
            tagAttrs = new int[]{
                android.R.attr.name,
                android.R.attr.tag
            };
        }
    }
}
