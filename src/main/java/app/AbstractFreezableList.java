package app;

import java.util.AbstractList;

/**
 * Base of the primitive list fields: once frozen, ensureMutable rejects every change.
 */
abstract class AbstractFreezableList<E> extends AbstractList<E> implements FreezableList<E> {
    private boolean mutable = true;

    @Override
    public boolean isMutable() {
        return this.mutable;
    }

    @Override
    public final void freeze() {
        this.mutable = false;
    }

    protected final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
