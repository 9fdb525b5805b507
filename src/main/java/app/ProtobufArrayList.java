package app;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Read-only view of a LazyStringList; reads go to the wrapped list.
 */
final class ProtobufArrayList extends AbstractList implements LazyStringList, RandomAccess {
    private final LazyStringList list;

    ProtobufArrayList(LazyStringList list) {
        this.list = list;
    }

    @Override
    public final Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final Object getRaw(int index) {
        return this.list.getRaw(index);
    }

    @Override
    public final List<?> getUnmodifiableView() {
        return this.list.getUnmodifiableView();
    }

    /** Already read-only: the view itself. */
    @Override
    public final LazyStringList asMutable() {
        return this;
    }
}
