/*
 * An Iterable whose every iterator() call returns EmptyIterables.EMPTY_ITERATOR.
 */
package o;

import java.util.Iterator;

final class EmptyIterable implements Iterable<Object> {
  @Override
  public Iterator<Object> iterator() {
    return EmptyIterables.EMPTY_ITERATOR;
  }
}
