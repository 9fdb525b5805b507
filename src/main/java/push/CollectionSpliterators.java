/*
 * Wraps a collection in a JDK spliterator created with the fixed characteristics value 1296.
 */
package push;

import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public final class CollectionSpliterators {
    public static Spliterator spliterator(Collection collection, int i) {
        return Spliterators.spliterator(collection, 1296);
    }
}
