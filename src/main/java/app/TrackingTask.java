/*
 * Abstract base with no members; TrackingRunnable keeps an instance as its owner.
 */
package app;

public abstract class TrackingTask {
}
