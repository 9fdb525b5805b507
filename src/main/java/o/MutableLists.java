package o;

import java.util.List;

/**
 * Lists that can be frozen: mutable until freeze() is called, read-only after.
 */
final class MutableLists {
    private MutableLists() {
    }

    interface Freezable<E> extends List<E> {
        boolean isMutable();

        void freeze();
    }
}
