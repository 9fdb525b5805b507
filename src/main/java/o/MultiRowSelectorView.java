/*
 * Abstract collection whose size() returns count(), so subclasses provide count() along with
 * AbstractCollection's iterator().
 */
package o;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class MultiRowSelectorView<E> extends AbstractCollection<E>
        implements Collection<E>, Marker {

    @Override
    public final int size() {
        return count();
    }

    public abstract int count();
}
