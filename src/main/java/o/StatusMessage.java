/*
 * Pairs a given error with a new ResolvableApiException created for each instance.
 */
package o;

public class StatusMessage {
    private final UserRecoverableException error;
    private final ResolvableApiException resolvableError;

    public StatusMessage(final UserRecoverableException error) {
        this.error = error;
        this.resolvableError = new ResolvableApiException();
    }
}
