/*
 * Splits character sequences with a SplitStrategy built from a CharSelector. Each split makes a
 * fresh SplitIterator over this splitter: split wraps it in a lazy SplitIterable, while
 * splitToList reads it to the end at once. Instances never change, so omitEmpty returns a copy
 * with the flag set. Static accessors let other classes in the package read the flag, the state
 * and an iterator.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jspecify.nullness.NullMarked;

@NullMarked
public final class TextSplitter {
  private final SplitStrategy strategy;
  private final boolean omitEmptyStrings;
  private final CharSelector state;

  public final List splitToList(CharSequence sequence) {
    // Throws NullPointerException for a null sequence before any work starts.
    sequence.getClass();
    Iterator iterator = iterator(sequence);
    List result = new ArrayList();
    while (iterator.hasNext()) {
      result.add(iterator.next());
    }
    // The collected pieces are returned in a read-only list.
    return Collections.unmodifiableList(result);
  }

  public final Iterable split(CharSequence sequence) {
    return new SplitIterable(this, sequence);
  }

  public final TextSplitter omitEmpty() {
    return new TextSplitter(strategy, true, state, Integer.MAX_VALUE);
  }

  private final Iterator iterator(CharSequence sequence) {
    return new SplitIterator(strategy, this, sequence);
  }

  static boolean isOmitEmptyStrings(TextSplitter splitter) {
    return splitter.omitEmptyStrings;
  }

  static Iterator iteratorOf(TextSplitter splitter, CharSequence toSplit) {
    return splitter.iterator(toSplit);
  }

  /**
   * The given selector drives the strategy, while the state field is set to the DEFAULT selector.
   */
  public static TextSplitter fromState(final CharSelector state) {
    return new TextSplitter(
            new SplitStrategy(state),
            false,
            CharSelectors.DEFAULT,
            Integer.MAX_VALUE);
  }

  static CharSelector getState(TextSplitter splitter) {
    return splitter.state;
  }

  private TextSplitter(SplitStrategy strategy, boolean omitEmptyStrings, CharSelector state, int limit) {
    this.strategy = strategy;
    this.omitEmptyStrings = omitEmptyStrings;
    this.state = state;
  }
}
