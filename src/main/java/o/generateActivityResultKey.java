package o;

import java.util.List;

/**
 * A list that can be made immutable; getCharacterSetECIByName tells whether it still accepts
 * changes.
 */
public interface generateActivityResultKey<E> extends List<E> {
    void makeImmutable();

    boolean getCharacterSetECIByName();
}
