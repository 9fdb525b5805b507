package app;

import java.util.ArrayList;
import java.util.List;

/**
 * A report that ReportService hands to its processor, its spans and then its targets. A copy
 * shares the processor and the targets and starts neither closed nor submitted.
 */
public final class Report {
    private final ReportProcessor processor;
    private final List<ReportTarget> targets;
    private boolean closed;
    private boolean submitted;

    private Report(Report source) {
        this.processor = source.processor;
        this.targets = new ArrayList<>(source.targets);
    }

    public final ReportProcessor getProcessor() {
        return this.processor;
    }

    public final List<ReportTarget> getTargets() {
        return this.targets;
    }

    public final boolean isClosed() {
        return this.closed;
    }

    public final boolean isSubmitted() {
        return this.submitted;
    }

    final void markSubmitted() {
        this.submitted = true;
    }

    public final Report copy() {
        return new Report(this);
    }
}
