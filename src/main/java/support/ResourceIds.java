package support;

/**
 * String resource ids read by the request layer. Their values are hidden in the first commit; 0
 * names no resource.
 */
public final class ResourceIds {
    /** Message shown in place of the server's text for one server error id. */
    public static int STATE_PRIMARY;

    private ResourceIds() {
    }
}
