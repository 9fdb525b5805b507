package app;

import java.util.Iterator;

/**
 * The parts of one sequence as the splitter splits it; each iterator splits anew.
 */
final class SplitIterable implements Iterable<String> {
    private final TextSplitter splitter;
    private final CharSequence sequence;

    SplitIterable(TextSplitter splitter, CharSequence sequence) {
        this.splitter = splitter;
        this.sequence = sequence;
    }

    @Override
    public Iterator<String> iterator() {
        return TextSplitter.iteratorOf(splitter, sequence);
    }
}
