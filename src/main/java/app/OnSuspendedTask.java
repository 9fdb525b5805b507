package app;

/**
 * Runs a connection's suspension on the manager's handler thread.
 */
final class OnSuspendedTask implements Runnable {
    private final ApiConnection<?> connection;
    private final int cause;

    OnSuspendedTask(ApiConnection<?> connection, int cause) {
        this.connection = connection;
        this.cause = cause;
    }

    @Override
    public final void run() {
        ApiConnection.suspend(this.connection, this.cause);
    }
}
