/*
 * Base class holding an optional rx Scheduler; the no-argument constructor leaves it null.
 */
package o;

import rx.Scheduler;

class getMethodInvocationMethodKeyAllowlist {
    protected final Scheduler scheduler;

    getMethodInvocationMethodKeyAllowlist() {
        this.scheduler = null;
    }

    getMethodInvocationMethodKeyAllowlist(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
