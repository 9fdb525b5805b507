package common;

/**
 * Keys under which the selection pages hand their result back: the shared store
 * (o.sendAccessibilityEvent) for the picked item, its position and its list, and the result
 * intent for the picked index. The keys only need to be distinct, so each is its own name.
 */
public final class ExtraKeys {
    public static final String SELECTED_ITEM = "SELECTED_ITEM";
    public static final String SELECTED_POSITION = "SELECTED_POSITION";
    public static final String SELECTED_INDEX = "SELECTED_INDEX";
    public static final String LIST_MODEL = "LIST_MODEL";
    public static final String LIST_ARGS = "LIST_ARGS";
    public static final String PRIMARY_KEY = "PRIMARY_KEY";
    public static final String SELECTED_BRANCH = "SELECTED_BRANCH";

    private ExtraKeys() {
    }
}
