package o;

/**
 * A query owned by the thread that made it, with the parameter values it runs with.
 */
public abstract class getWindowIndex<T> {
    final Thread ownerThread = Thread.currentThread();
    final String[] valueOf;

    protected getWindowIndex(String[] valueOf) {
        this.valueOf = valueOf;
    }
}
