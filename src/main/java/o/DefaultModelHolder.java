package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared dispatcher for work that keeps the CPU busy: a pool of daemon threads, one per
 * processor and at least two.
 */
public final class DefaultModelHolder extends SwitchRecordMobileOutput {
    public static final DefaultModelHolder INSTANCE = new DefaultModelHolder();

    private final ExecutorService pool = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()), task -> {
                Thread thread = new Thread(task, "DefaultDispatcher-worker");
                thread.setDaemon(true);
                return thread;
            });

    private DefaultModelHolder() {
    }

    @Override
    public void dispatch(SimpleInputView context, Runnable block) {
        pool.execute(block);
    }
}
