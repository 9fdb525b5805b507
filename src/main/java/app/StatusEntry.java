package app;

/**
 * Each entry links to a parent StatusEntry, so entries can form a chain.
 */
public interface StatusEntry {
    CardChangePasswordMobileInput getInput();

    StatusEntry getParent();

    String getStatusText();
}
