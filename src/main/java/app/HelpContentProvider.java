package app;

import kotlin.Function;

/**
 * Supplies a help view; its content type parameter is left open.
 */
public interface HelpContentProvider {
    Function<?> getHelpView();
}
