package app;

/**
 * Cuts a trace longer than 1024 frames down to 1024 by dropping frames from the middle: the
 * first 512 and the last 512 stay.
 */
final class StackTraceCleaner {
    private final int maxDepth = 1024;

    final StackTraceElement[] clean(StackTraceElement[] trace) {
        if (trace.length <= maxDepth) {
            return trace;
        }
        int head = maxDepth / 2;
        int tail = maxDepth - head;
        StackTraceElement[] kept = new StackTraceElement[maxDepth];
        System.arraycopy(trace, 0, kept, 0, head);
        System.arraycopy(trace, trace.length - tail, kept, head, tail);
        return kept;
    }
}
