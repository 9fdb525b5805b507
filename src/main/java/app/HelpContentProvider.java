package app;

/**
 * Supplies a help view; its content type parameter is left open.
 */
public interface HelpContentProvider {
    HelpContent<?> getHelpView();
}
