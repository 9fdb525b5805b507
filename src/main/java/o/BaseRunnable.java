package o;

/**
 * A Runnable whose work is in onRun.
 */
abstract class BaseRunnable implements Runnable {

    @Override
    public final void run() {
        onRun();
    }

    public abstract void onRun();
}
