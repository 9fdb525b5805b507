package core;

/**
 * The page a transaction flow started from, to go back to when the flow is completed.
 */
public class PageHistoryEntry {
    public String pageName;

    public PageHistoryEntry() {
    }

    public PageHistoryEntry(String pageName) {
        this.pageName = pageName;
    }
}
