/*
 * Splits a character sequence lazily into the index ranges that lie between matches. Each iterator
 * asks the finder function for the next match from its search index, emits the range from the end
 * of the previous match up to that match, and finishes with the range from the last match to the
 * end of the input. All iteration state lives in a SplitIterator created per iterator() call, so
 * separate iterations over one sequence do not share progress.
 */
package app;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;

import hooks.android.StringTable;
import o.CardChangePinActivity;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Sequence of the ranges between the matches that a finder function reports in the input.
 */
final class SplitRangeSequence implements Sequence<IntRange> {
    /**
     * Text to split; the ranges index into it, and no text is copied out.
     */
    private final CharSequence input;
    private final int startIndex;
    private final int position;
    /**
     * Called with the input and a search index; returns the next match as Pair(start index,
     * length), or null when none remains.
     */
    private final Function2<CharSequence, Integer, Pair<Integer, Integer>> finder;

    public SplitRangeSequence(final CharSequence input, final Function2<? super CharSequence, ? super Integer, Pair<Integer, Integer>> getNextMatch) {
        String message = StringTable.get(16370);
        CardChangePinActivity.checkNotNullParameter(input, message);
        CardChangePinActivity.checkNotNullParameter(getNextMatch, message);
        this.input = input;
        // Splitting starts at index 0, and with position 0 the number of ranges is not capped.
        this.startIndex = 0;
        this.position = 0;
        this.finder = (Function2<CharSequence, Integer, Pair<Integer, Integer>>) getNextMatch;
    }

    /**
     * Static accessors that SplitIterator uses to read the enclosing sequence's private fields.
     */
    public static final int access$getPosition$p(SplitRangeSequence $this) {
        return $this.position;
    }

    public static final Function2 access$getFinder$p(SplitRangeSequence $this) {
        return $this.finder;
    }

    public static final int access$getStartIndex$p(SplitRangeSequence $this) {
        return $this.startIndex;
    }

    public static final CharSequence access$getInput$p(SplitRangeSequence $this) {
        return $this.input;
    }

    @Override
    public final Iterator<IntRange> iterator() {
        final class SplitIterator implements Iterator, KMappedMarker {

            /**
             * Ranges produced so far; it is only incremented when a positive position limit is
             * set.
             */
            private int count;

            private IntRange result;

            final SplitRangeSequence sequence;

            /**
             * -1 means the next range has not been computed yet, 0 means iteration is over, and 1
             * means result holds a range not yet returned.
             */
            private int state;

            /**
             * Start of the next range, just past the previous match.
             */
            private int nextStart;

            /**
             * Index handed to the finder; it is set to -1 once the final range has been produced.
             */
            private int searchIndex;

            SplitIterator(SplitRangeSequence owner) {
                sequence = owner;
                state = -1;
                int start = SplitRangeSequence.access$getStartIndex$p(owner);
                int length = SplitRangeSequence.access$getInput$p(owner).length();
                if (length < 0) {
                    StringBuilder builder = new StringBuilder(StringTable.get(11375)).append(length)
                            .append(StringTable.get(11376)).append(0).append('.');
                    throw new IllegalArgumentException(builder.toString());
                }
                // Clamps the start into 0..length, so ranges never begin outside the input.
                if (start < 0) {
                    start = 0;
                } else if (start > length) {
                    start = length;
                }
                nextStart = start;
                searchIndex = start;
            }

            /**
             * Computes the next range and sets the state; state 0 means no range is left.
             */
            private final void advance() {
                int index = searchIndex;
                int noStep = 0;
                // After the final range searchIndex is -1, so this marks the end of iteration.
                if (index < 0) {
                    state = 0;
                    result = null;
                    return;
                }
                int limit = SplitRangeSequence.access$getPosition$p(sequence);
                String message = StringTable.get(11377);
                // With a positive position, the rest of the input becomes the last range once
                // count reaches it. The same happens when the search index has moved past the end,
                // which follows an empty match at the final index.
                if (limit > 0 && ++count >= SplitRangeSequence.access$getPosition$p(sequence)
                        || searchIndex > SplitRangeSequence.access$getInput$p(sequence).length()) {
                    Object companion = IntRange.Companion;
                    int start = nextStart;
                    CharSequence text = SplitRangeSequence.access$getInput$p(sequence);
                    CardChangePinActivity.checkNotNullParameter(text, message);
                    // The final range runs to the last index, so a nextStart equal to the length
                    // gives an empty range, as for "a," split on commas.
                    int lastIndex = text.length() - 1;
                    result = new IntRange(start, lastIndex);
                    searchIndex = -1;
                } else {
                    // Example: for "a,b" with a comma finder, finder(input, 0) gives (1, 1) and
                    // the range 0..0; the next call, from index 2, gives null and the final range
                    // 2..2.
                    Pair match = (Pair) SplitRangeSequence.access$getFinder$p(sequence)
                            .invoke(SplitRangeSequence.access$getInput$p(sequence), searchIndex);
                    if (match == null) {
                        Object companion = IntRange.Companion;
                        int start = nextStart;
                        CharSequence text = SplitRangeSequence.access$getInput$p(sequence);
                        CardChangePinActivity.checkNotNullParameter(text, message);
                        int lastIndex = text.length() - 1;
                        result = new IntRange(start, lastIndex);
                        searchIndex = -1;
                    } else {
                        int matchIndex = ((Number) match.component1()).intValue();
                        int matchLength = ((Number) match.component2()).intValue();
                        int start = nextStart;
                        IntRange range;
                        // Keeps matchIndex - 1 from overflowing; such an index yields an empty
                        // range instead.
                        if (matchIndex <= Integer.MIN_VALUE) {
                            IntRange.Companion companion = IntRange.Companion;
                            range = IntRange.Companion.getEMPTY();
                        } else {
                            Object companion = IntRange.Companion;
                            range = new IntRange(start, matchIndex - 1);
                        }
                        result = range;
                        // The next range starts just after the match. A zero-length match also
                        // moves the search one index further, so the finder is never asked again
                        // for the same empty match.
                        searchIndex = (nextStart = matchIndex + matchLength) + (matchLength == 0 ? 1 : noStep);
                    }
                }
                state = 1;
            }

            @Override
            public final Object next() {
                // hasNext and next share one precomputed range, so repeated hasNext calls never
                // skip an element.
                if (state == -1) {
                    advance();
                }
                if (state == 0) {
                    throw new NoSuchElementException();
                }
                IntRange current = this.result;
                CardChangePinActivity.checkNotNull(current, StringTable.get(11378));
                // Clearing the result and returning to -1 makes the following call compute a fresh
                // range.
                this.result = null;
                state = -1;
                return current;
            }

            @Override
            public final boolean hasNext() {
                if (state == -1) {
                    advance();
                }
                return state == 1;
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException(StringTable.get(11379));
            }
        }

        return (Iterator) new SplitIterator(this);
    }
}
