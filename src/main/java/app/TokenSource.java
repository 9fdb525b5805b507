/*
 * Exposes two pending token tasks, a primary and a secondary one.
 */
package app;

import o.PendingTask;

public interface TokenSource {
    PendingTask<Token> getPrimaryTask();

    PendingTask<Token> getSecondaryTask();
}
