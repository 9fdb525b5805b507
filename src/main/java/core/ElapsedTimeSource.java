package core;

/**
 * Source of a monotonic time in milliseconds, for measuring how long something is held.
 */
interface ElapsedTimeSource {
    long now();
}
