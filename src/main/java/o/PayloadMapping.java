package o;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

/**
 * The number a priority is stored as; datatransport's PriorityMapping gives it.
 */
final class PayloadMapping {
    private PayloadMapping() {
    }

    static int toInt(Priority priority) {
        return PriorityMapping.toInt(priority);
    }
}
