package o;

import java.util.concurrent.Executor;

// Runs each task on the calling thread.
final class ImmediateExecutor implements Executor {
    ImmediateExecutor() {
    }

    @Override
    public final void execute(Runnable runnable) {
        // Exceptions thrown by the task reach the caller of execute.
        runnable.run();
    }
}
