package o;

/**
 * A resource that is closed when done with; subclasses say what close and finalize do.
 */
public abstract class BaseResource {
    public abstract void close();

    @Override
    protected void finalize() throws Throwable {
    }
}
