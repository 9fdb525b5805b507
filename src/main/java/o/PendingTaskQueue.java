/*
 * Keeps Runnables in a first-in, first-out ArrayDeque that callers fill directly through queue and
 * empty through drain.
 */
package o;

import java.util.ArrayDeque;
import java.util.Queue;

public final class PendingTaskQueue {
    private boolean running;
    public boolean enabled = true;
    public boolean force;
    final Queue<Runnable> queue = new ArrayDeque<>();

    // Runs queued tasks while forced or not enabled; a nested call returns at once.
    public final void drain() {
        if (!this.running) {
            try {
                this.running = true;

                // Both flags are re-read before each task, so a task that sets enabled without
                // force stops the loop and leaves later tasks queued.
                while(!this.queue.isEmpty() && (this.force || !this.enabled)) {
                    Runnable runnable = this.queue.poll();
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            } finally {
                this.running = false;
            }
        }

    }
}
