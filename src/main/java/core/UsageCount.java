package core;

/**
 * How many acquisitions are outstanding under one tag of a wake lock.
 */
final class UsageCount {
    int count;

    UsageCount(String tag) {
    }
}
