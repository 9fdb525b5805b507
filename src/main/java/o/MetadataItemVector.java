/*
 * Sets the running thread's priority to 0, Android's default thread priority, and then runs the
 * wrapped runnable on that thread.
 */
package o;

final class MetadataItemVector implements Runnable {
    private final Runnable runnable;

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(0);
        this.runnable.run();
    }

    public MetadataItemVector(Runnable runnable, int i) {
        this.runnable = runnable;
    }
}
