package app;

/**
 * Each call returns a pending task that completes with a Token.
 */
public interface TokenSource {
    PendingTask<Token> getPrimaryTask();

    PendingTask<Token> getSecondaryTask();
}
