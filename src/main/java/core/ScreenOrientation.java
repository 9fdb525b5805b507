package core;

/**
 * What DeviceInfoCollector.getOrientation returns: the display turned by 90 or 270 degrees is
 * LANDSCAPE, any other rotation PORTRAIT.
 */
public final class ScreenOrientation {
    public static final int PORTRAIT = 1;
    public static final int LANDSCAPE = 2;

    private ScreenOrientation() {
    }
}
