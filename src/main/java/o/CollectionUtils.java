package o;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Collection helpers, handed on to the Kotlin library.
 */
final class CollectionUtils {

    /**
     * Adds every element of the iterable to the destination and returns the destination.
     */
    static <T, C extends Collection<? super T>> C valueOf(Iterable<? extends T> iterable, C destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }

    private CollectionUtils() {
    }
}
