package app;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the parts between separators, trimming each with the splitter's state selector and
 * skipping empty parts when the splitter omits them.
 */
final class SplitIterator implements Iterator<String> {
    private final SplitStrategy strategy;
    private final CharSequence sequence;
    private final CharSelector trimmer;
    private final boolean omitEmptyStrings;
    private int offset = 0;
    private String next;

    SplitIterator(SplitStrategy strategy, TextSplitter splitter, CharSequence sequence) {
        this.strategy = strategy;
        this.sequence = sequence;
        this.trimmer = TextSplitter.getState(splitter);
        this.omitEmptyStrings = TextSplitter.isOmitEmptyStrings(splitter);
    }

    @Override
    public boolean hasNext() {
        while (next == null && offset != -1) {
            int start = offset;
            int end;
            int separator = strategy.separatorStart(sequence, offset);
            if (separator == -1) {
                end = sequence.length();
                offset = -1;
            } else {
                end = separator;
                offset = strategy.separatorEnd(separator);
            }
            while (start < end && trimmer.matches(sequence.charAt(start))) {
                start++;
            }
            while (end > start && trimmer.matches(sequence.charAt(end - 1))) {
                end--;
            }
            if (!omitEmptyStrings || start != end) {
                next = sequence.subSequence(start, end).toString();
            }
        }
        return next != null;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String part = next;
        next = null;
        return part;
    }
}
