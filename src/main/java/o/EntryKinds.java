package o;

/**
 * Ids of bank services, each the id its service sends.
 */
public final class EntryKinds {
    public static final String MediaBrowserCompatCustomActionResultReceiver = "MediaBrowserCompatCustomActionResultReceiver";

    private EntryKinds() {
    }
}
