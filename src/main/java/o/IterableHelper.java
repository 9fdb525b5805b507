package o;

import java.util.Collection;

/**
 * Size and bulk-add helpers for iterables that may or may not be collections.
 */
public final class IterableHelper {
    private IterableHelper() {
    }

    /**
     * The size when the iterable is a collection, else null (unknown without iterating).
     */
    public static Integer sizeOrNull(Iterable<?> iterable) {
        if (iterable instanceof Collection) {
            return ((Collection<?>) iterable).size();
        }
        return null;
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> elements) {
        if (elements instanceof Collection) {
            return target.addAll((Collection<? extends T>) elements);
        }
        boolean changed = false;
        for (T element : elements) {
            if (target.add(element)) {
                changed = true;
            }
        }
        return changed;
    }
}
