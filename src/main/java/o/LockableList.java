package o;

import java.util.List;

/**
 * A list that can be locked against changes; GuardedList is one.
 */
interface LockableList<E> extends List<E> {
    boolean isMutable();

    void makeImmutable();
}
