package app;

import java.util.List;

/**
 * A list that can be frozen; once frozen it rejects changes and copyWithCapacity gives a
 * mutable copy.
 */
interface FreezableList<E> extends List<E> {
    boolean isMutable();

    void freeze();

    FreezableList<E> copyWithCapacity(int capacity);
}
