package o;

import androidx.collection.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * A set kept in small arrays, for the few elements it holds; androidx's ArraySet does the work.
 */
public final class CompactSet<E> extends AbstractSet<E> {
    private final ArraySet<E> items;

    public CompactSet() {
        items = new ArraySet<>();
    }

    public CompactSet(int capacity) {
        items = new ArraySet<>(capacity);
    }

    @Override
    public boolean add(E e) {
        return items.add(e);
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
