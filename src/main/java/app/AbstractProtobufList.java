package app;

import java.util.AbstractList;

/**
 * Base of a message's list fields: mutable until makeImmutable, after which ensureIsMutable
 * rejects every change.
 */
abstract class AbstractProtobufList<E> extends AbstractList<E> implements ProtobufList<E> {
    private boolean mutable = true;

    @Override
    public boolean isMutable() {
        return this.mutable;
    }

    @Override
    public final void makeImmutable() {
        this.mutable = false;
    }

    protected final void ensureIsMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
