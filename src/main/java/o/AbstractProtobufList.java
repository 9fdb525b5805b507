package o;

import java.util.AbstractList;

/**
 * Base of the list fields: once makeImmutable has run, checkModifiable rejects every change.
 */
abstract class AbstractProtobufList<E> extends AbstractList<E> implements ProtobufList<E> {
    private boolean modifiable = true;

    AbstractProtobufList() {
    }

    @Override
    public boolean isModifiable() {
        return this.modifiable;
    }

    @Override
    public final void makeImmutable() {
        this.modifiable = false;
    }

    protected final void checkModifiable() {
        if (!this.modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
