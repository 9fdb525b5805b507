package o;

/**
 * Resource ids of the service address parts that ServiceUrls.init() reads. Their values are hidden
 * in the first commit; 0 names no resource, so init() stops with Resources.NotFoundException.
 */
public final class Constants {
    /** The path part of the service addresses. */
    public static int NONE;
    /** The base part of the service addresses. */
    public static int EMPTY;

    private Constants() {
    }
}
