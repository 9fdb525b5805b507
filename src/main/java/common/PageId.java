package common;

import o.run;

/**
 * Pages that a flow opens by key.
 */
public final class PageId {
    /**
     * The card PIN change: its request runs and the complete page reports the change.
     */
    public static final String CARD_CHANGE_PASSWORD = run.IconCompatParcelizer;

    private PageId() {
    }
}
