/*
 * Groups constant holders whose int fields are all set to zero in static initializers. Each
 * initializer also calls StringTable.a with its own class and a number. The Styleables holder also
 * carries two fixed attribute arrays.
 */
package o;

import hooks.android.StringTable;

public final class FontRequestEmojiCompatConfigExponentialBackoffRetryPolicy {

    /**
     * The fields are assigned in a static block rather than given constant initializers, so they
     * are not compile-time constants and callers read them from the class at run time.
     */
    public static final class Dimens {
        public static final int dimenStart;
        public static final int dimenEnd;
        public static final int dimenSize;

        static {
            dimenStart = 0;
            dimenEnd = 0;
            dimenSize = 0;
            // The table call runs after the fields are assigned, each time this class is
            // initialized.
            StringTable.a(Dimens.class, 281);
        }
    }

    /**
     * Same pattern as Dimens: five int fields set to zero, followed by a table call with this
     * class.
     */
    public static final class Ids {
        public static final int root;
        public static final int content;
        public static final int title;
        public static final int icon;
        public static final int text;

        static {
            root = 0;
            content = 0;
            title = 0;
            icon = 0;
            text = 0;
            StringTable.a(Ids.class, 8);
        }
    }

    /**
     * Seventeen int fields, all set to zero in the static block before the table call with this
     * class.
     */
    public static final class StyleableIds {
        public static final int background;
        public static final int backgroundTint;
        public static final int textColor;
        public static final int textSize;
        public static final int textStyle;
        public static final int fontFamily;
        public static final int padding;
        public static final int margin;
        public static final int gravity;
        public static final int elevation;
        public static final int cornerRadius;
        public static final int strokeWidth;
        public static final int strokeColor;
        public static final int tint;
        public static final int alpha;
        public static final int minWidth;
        public static final int minHeight;

        static {
            background = 0;
            backgroundTint = 0;
            textColor = 0;
            textSize = 0;
            textStyle = 0;
            fontFamily = 0;
            padding = 0;
            margin = 0;
            gravity = 0;
            elevation = 0;
            cornerRadius = 0;
            strokeWidth = 0;
            strokeColor = 0;
            tint = 0;
            alpha = 0;
            minWidth = 0;
            minHeight = 0;
            StringTable.a(StyleableIds.class, 106);
        }
    }

    /**
     * Two zero index fields and two three-element attribute arrays, which are built after the
     * table call.
     */
    public static final class Styleables {
        public static final int primaryIndex;
        public static final int secondaryIndex;
        public static final int [] primaryAttrs;
        public static final int [] secondaryAttrs;

        static {
            primaryIndex = 0;
            secondaryIndex = 0;
            StringTable.a(Styleables.class, 501);
            // Both indexes are zero, so they refer to the first element of each array.
            primaryAttrs = new int[]{2130968747, 2130968959, 2130968960};
            secondaryAttrs = new int[]{2130968684, 2130968778, 2130969242};
        }
    }
}
