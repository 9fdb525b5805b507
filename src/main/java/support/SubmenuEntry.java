package support;

/**
 * The submenu a transaction was started from: the complete page's submenu button goes back to
 * its route.
 */
public class SubmenuEntry {
    public String navigationUrl;
}
