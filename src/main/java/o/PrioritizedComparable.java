/*
 * Comparable type that also reports a Priority for each instance.
 */
package o;

import io.fabric.sdk.android.services.concurrency.Priority;

public interface PrioritizedComparable<T> extends Comparable<T> {
    Priority getPriority();
}
