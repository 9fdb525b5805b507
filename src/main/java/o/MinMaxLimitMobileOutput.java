package o;

/**
 * A waiter parked in a slot while the buffer grows past it.
 */
final class MinMaxLimitMobileOutput {
    final ActivityFeedMobileOutput waiter;

    MinMaxLimitMobileOutput(ActivityFeedMobileOutput waiter) {
        this.waiter = waiter;
    }
}
