package app;

import o.ApiDefinition;
import o.captureEndValues;

/**
 * The sign-in client that the connecting state builds when a client requires sign-in.
 */
public interface AuthClient extends ApiDefinition.Client {
    /** Connects the sign-in client itself. */
    void connect();

    /** Signs in; the result arrives at the callbacks. */
    void start(captureEndValues callbacks);

    /** Keeps the signed-in account for later connections. */
    void saveAccount(IAccountAccessor accountAccessor, boolean defaultAccount);

    /** Forgets the signed-in account. */
    void clearAccount();
}
