/*
 * Abstract contract for checking idleness and posting runnables to a background thread or the main
 * thread.
 */
package app;

public abstract class ThreadDispatcher {
    public abstract boolean isIdle();

    public abstract void runOnBackground(Runnable runnable);

    public abstract void runOnMain(Runnable runnable);
}
