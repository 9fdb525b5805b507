package o;

import java.util.ArrayDeque;

/**
 * The queue behind the pausing dispatcher setLayoutInflater: blocks wait in pending and run, in
 * order, while the queue is ready and not blocked.
 */
public final class setNavigationIcon {
    public boolean blocked;
    public boolean ready;
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private boolean draining;

    public final void drain() {
        if (this.draining) {
            return;
        }
        try {
            this.draining = true;
            while (!this.pending.isEmpty() && this.ready && !this.blocked) {
                Runnable block = this.pending.poll();
                if (block != null) {
                    block.run();
                }
            }
        } finally {
            this.draining = false;
        }
    }
}
