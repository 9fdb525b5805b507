package app;

/**
 * Runs a connection's on-connected work on the manager's handler thread.
 */
final class OnConnectedTask implements Runnable {
    private final ApiConnection<?> connection;

    OnConnectedTask(ApiConnection<?> connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        this.connection.resumeRequests();
    }
}
