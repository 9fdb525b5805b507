package o;

import com.google.gson.internal.Primitives;

/**
 * Gives the boxed class for a primitive class, and any other class unchanged.
 */
public final class BoxedTypes {
    private BoxedTypes() {
    }

    public static <T> Class<T> wrap(Class<T> type) {
        return Primitives.wrap(type);
    }
}
