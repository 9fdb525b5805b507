package o;

import java.util.List;
import java.util.RandomAccess;

/**
 * A message's list field: modifiable until makeImmutable, after which mutableCopyWithCapacity
 * gives a modifiable copy.
 */
public interface ProtobufList<E> extends List<E>, RandomAccess {
    boolean isModifiable();

    void makeImmutable();

    ProtobufList<E> mutableCopyWithCapacity(int capacity);
}
