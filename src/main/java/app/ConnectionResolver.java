package app;

import o.ScopeResolutionListener;

/**
 * Resolves the account and scopes of a client that requires sign-in, and tells the listener.
 */
public interface ConnectionResolver {
    void start(ScopeResolutionListener listener);

    void stop();
}
