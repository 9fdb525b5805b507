package o;

import java.util.Iterator;

/**
 * An iterable over nothing; every iterator it gives is the shared empty one.
 */
final class getOldPosition implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return doesTransientStatePreventRecycling.emptyIterator;
    }
}
