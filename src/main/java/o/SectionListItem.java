package o;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

/**
 * What is known of one running task for debugging: the frame it was created at, its number, its
 * state, and the thread and frame it was last seen at.
 */
public final class SectionListItem {
    /** The bottom frame of the creation stack; null when creation stacks are not kept. */
    public final TimeIntervalGraphMobileOutput origin;
    public final long id;
    public volatile String _state;
    public volatile Thread lastObservedThread;
    public volatile Reference<SubmitButtonView> _lastObservedFrame;

    public SectionListItem(TimeIntervalGraphMobileOutput origin, long id) {
        this.origin = origin;
        this.id = id;
    }

    /**
     * The source lines of the frame last seen and of each frame that called it, innermost first;
     * frames without a line are skipped.
     */
    public List<StackTraceElement> getStackTrace() {
        Reference<SubmitButtonView> reference = _lastObservedFrame;
        SubmitButtonView frame = reference != null ? reference.get() : null;
        List<StackTraceElement> trace = new ArrayList<>();
        while (frame != null) {
            StackTraceElement element = frame.getStackTraceElement();
            if (element != null) {
                trace.add(element);
            }
            frame = frame.getCallerFrame();
        }
        return trace;
    }
}
