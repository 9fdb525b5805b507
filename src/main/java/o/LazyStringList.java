package o;

import java.util.List;

/**
 * A list of strings that may hold its elements in raw form (byte strings or UTF-8 bytes) until
 * they are read.
 */
public interface LazyStringList extends List {
    Object getRaw(int index);

    /** The raw elements, not converted to String. */
    List<?> getUnderlyingElements();

    LazyStringList getUnmodifiableView();
}
