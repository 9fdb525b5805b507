/*
 * Wraps a BackingIterable and hands out a new UnmodifiableIterator over it on each iterator call.
 */
package o;

import java.util.Iterator;

final class UnmodifiableIterable extends DelegatingIterable {
    private final BackingIterable iterable;

    UnmodifiableIterable(BackingIterable iterable) {
        super(iterable);
        this.iterable = iterable;
    }

    @Override
    public final Iterator iterator() {
        return new UnmodifiableIterator(this.iterable);
    }
}
