package app;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Holds work back while paused; drain runs the held work once it may run, that is when not
 * paused or once finished.
 */
public final class DispatchQueue {
    public boolean paused = true;
    public boolean finished;
    private boolean draining;
    final Queue<Runnable> queue = new ArrayDeque<>();

    private boolean canRun() {
        return this.finished || !this.paused;
    }

    /**
     * Unpauses and runs the held work; a finished queue can't be resumed.
     */
    public final void resume() {
        if (!this.paused) {
            return;
        }
        if (this.finished) {
            throw new IllegalStateException();
        }
        this.paused = false;
        drain();
    }

    /**
     * A drain started from inside running work returns at once; the outer drain goes on.
     */
    public final void drain() {
        if (this.draining) {
            return;
        }
        try {
            this.draining = true;
            while (!this.queue.isEmpty() && canRun()) {
                Runnable next = this.queue.poll();
                if (next != null) {
                    next.run();
                }
            }
        } finally {
            this.draining = false;
        }
    }
}
