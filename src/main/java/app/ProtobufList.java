package app;

import java.util.List;
import java.util.RandomAccess;

/**
 * A message's list field: mutable until makeImmutable, after which mutableCopyWithCapacity gives
 * a mutable copy.
 */
interface ProtobufList<E> extends List<E>, RandomAccess {
    boolean isMutable();

    void makeImmutable();

    ProtobufList<E> mutableCopyWithCapacity(int capacity);
}
