package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The tag runtime's shared executor factory. Each executor it makes runs its tasks one at a time,
 * in order, on its own thread; the default factory does not change the thread's priority.
 */
final class Rid {
    private static final Rid instance = new Rid();

    private Rid() {
    }

    static Rid getCharacterSetECIByName() {
        return instance;
    }

    final ExecutorService createExecutor(Rstyleable priority) {
        return Executors.unconfigurableExecutorService(Executors.newSingleThreadExecutor());
    }
}
