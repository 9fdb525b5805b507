package app;

import java.util.concurrent.Executor;

import o.DefaultExecutors;

/**
 * The platform defaults that builders fall back on; values is the one shared instance.
 */
final class writeInt64NoTag {
    static final writeInt64NoTag values = new writeInt64NoTag();

    private writeInt64NoTag() {
    }

    /**
     * Callbacks are delivered on the main thread.
     */
    final Executor defaultExecutor() {
        return DefaultExecutors.getMainExecutor();
    }
}
