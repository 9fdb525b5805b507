package app;

public final class StackTraceTrimmer implements StackTraceFilter {
    private final int maxDepth;
    private final StackTraceCleaner cleaner;
    private final StackTraceFilter[] trimmers;

    public StackTraceTrimmer(StackTraceFilter... trimmers) {
        // The limit is fixed at 1024, whatever trimmers are given.
        this.maxDepth = 1024;
        this.trimmers = trimmers;
        this.cleaner = new StackTraceCleaner();
    }

    @Override
    public final StackTraceElement[] filter(final StackTraceElement[] trace) {
        // if the trace is not too long, leave it
        if (trace.length <= maxDepth) {
            return trace;
        }

        // each trimmer gets the original trace until one result is short enough
        StackTraceElement[] traces = trace;
        for (StackTraceFilter trim : trimmers) {
            if (traces.length <= maxDepth) {
                break;
            }
            traces = trim.filter(trace);
        }
        // If no trimmer got the trace to 1024 or less, or none were given, the cleaner works on
        // the last result.
        if (traces.length > maxDepth) {
            traces = cleaner.clean(traces);
        }
        return traces;
    }
}
