package core;

/**
 * Notified when a wake lock is released.
 */
interface WakeLockCallback {
}
