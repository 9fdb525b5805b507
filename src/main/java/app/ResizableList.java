package app;

import java.util.List;

/**
 * A list that can be made immutable; copyWithCapacity then gives a modifiable copy.
 */
interface ResizableList<E> extends List<E> {
    boolean isModifiable();

    void makeImmutable();

    ResizableList<E> copyWithCapacity(int capacity);
}
