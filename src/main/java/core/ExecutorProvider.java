package core;

/**
 * Holds the one executor factory of the process.
 */
final class ExecutorProvider {
    private static final ExecutorServiceFactory INSTANCE = new ExecutorFactory(null);

    private ExecutorProvider() {
    }

    static ExecutorServiceFactory get() {
        return INSTANCE;
    }
}
