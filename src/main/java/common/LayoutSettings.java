package common;

/**
 * The layout type, 0 to 4, that the application applied when it started; -1 until then.
 */
public final class LayoutSettings {
    public static int layoutType = -1;

    private LayoutSettings() {
    }

    public static void applyLayoutType(int type) {
        layoutType = type;
    }
}
