/*
 * Declares a list that also exposes raw elements, an unmodifiable view and a mutable form.
 */
package app;

import java.util.List;

public interface LazyStringList extends List {

    LazyStringList asMutable();

    List<?> getUnmodifiableView();

    Object getRaw(int i);
}
