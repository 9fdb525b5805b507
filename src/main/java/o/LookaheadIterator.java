/*
 * Base for iterators whose subclass supplies elements one at a time from computeNext and marks the
 * end by calling endOfData. hasNext computes and buffers one element ahead, and next hands that
 * element out and marks the buffer empty. Removal is not supported.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

import org.jspecify.nullness.NullMarked;

@NullMarked
abstract class LookaheadIterator implements Iterator {
  @CheckForNull
  private Object nextValue;

  // 1: next value ready, 2: not computed yet, 3: no more data, 4: computing
  private int state = 2;

  @Override
  public final boolean hasNext() {
    switch (state) {
      case 3:
        return false;
      case 1:
        return true;
      case 4:
        throw new IllegalStateException();
      default:
        // compute the next value below
    }
    // Setting state 4 first makes any reentrant hasNext call from computeNext fail. If computeNext
    // throws, the iterator is left in a state where it keeps failing.
    state = 4;
    nextValue = computeNext();
    // Only endOfData sets state 3, so a null returned by computeNext without it counts as a valid
    // element.
    if (state != 3) {
      state = 1;
      return true;
    }
    return false;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    state = 2;
    Object result = nextValue;
    // Clearing the buffer means the iterator no longer holds a reference to the returned element.
    nextValue = null;
    return result;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns null so a subclass can write return endOfData() inside computeNext.
   */
  @CheckForNull
  protected final Object endOfData() {
    state = 3;
    return null;
  }

  protected LookaheadIterator() {
  }

  @CheckForNull
  protected abstract Object computeNext();
}
