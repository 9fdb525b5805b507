package o;

/**
 * A part of the analytics runtime that needs no initialization: it reaches the registry and writes
 * to the runtime's log.
 */
public class validateRequestPermissionsRequestCode {
    private final ComponentRegistry host;

    protected validateRequestPermissionsRequestCode(ComponentRegistry host) {
        FlexBuffersReference.checkNotNull(host);
        this.host = host;
    }

    protected final ComponentRegistry getHost() {
        return this.host;
    }

    protected final void logInvalidValue(String message, Object value, Throwable cause) {
        this.host.getLogger().reportWarning(message, value, cause);
    }

    protected final void logException(String message, Throwable cause) {
        this.host.getLogger().reportException(message, cause);
    }

    protected final void logError(String message, Throwable cause) {
        this.host.getLogger().reportException(message, cause);
    }
}
