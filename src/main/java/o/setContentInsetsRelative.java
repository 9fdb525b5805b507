package o;

/**
 * Puts a block into the pausing dispatcher's queue from the shared dispatcher's thread, then drains.
 */
final class setContentInsetsRelative implements Runnable {
    private final setNavigationIcon queue;
    private final Runnable block;

    setContentInsetsRelative(setNavigationIcon queue, Runnable block) {
        this.queue = queue;
        this.block = block;
    }

    @Override
    public final void run() {
        this.queue.pending.add(this.block);
        this.queue.drain();
    }
}
