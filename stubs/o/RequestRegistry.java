/*
 * Stand-in for the AppGallery Connect https kit's settings holder (vendor code, not served): the
 * call reporter in use.
 */
package o;

public final class RequestRegistry {
    private static final RequestRegistry instance = new RequestRegistry();
    public ReportManager reportManager;

    public static RequestRegistry getInstance() {
        return instance;
    }
}
