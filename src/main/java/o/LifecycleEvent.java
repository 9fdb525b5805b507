package o;

/**
 * Base of the byte iterators: next() boxes nextByte(), and removal is not supported.
 */
public abstract class LifecycleEvent implements upTo {

    @Override
    public final Byte next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
