package common;

/**
 * View types an adapter factory can return for its rows, besides the footer (99) and header (98)
 * types that BaseRecyclerViewAdapter keeps for itself.
 */
public final class ViewTypes {
    /**
     * A row that registers no click handler.
     */
    public static final int UNCLICKABLE = 97;

    private ViewTypes() {
    }
}
