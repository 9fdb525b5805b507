package app;

/**
 * Base of the conversion reporters: a TrackingTask, so that TrackingRunnable can send a
 * reporter's ping as its owner.
 */
public abstract class invalidUtf8 extends TrackingTask {
}
