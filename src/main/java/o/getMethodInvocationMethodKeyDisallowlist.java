/*
 * Adds a UserRecoverableException to the scheduler holder. The one-argument constructor uses the
 * base no-argument constructor, which leaves scheduler null.
 */
package o;

import rx.Scheduler;

public class getMethodInvocationMethodKeyDisallowlist extends getMethodInvocationMethodKeyAllowlist {
    /**
     * Only stored; nothing in this class reads it.
     */
    private final UserRecoverableException userException;

    public getMethodInvocationMethodKeyDisallowlist(UserRecoverableException userRecoverableException) {
        this.userException = userRecoverableException;
    }

    public getMethodInvocationMethodKeyDisallowlist(UserRecoverableException userRecoverableException, Scheduler scheduler) {
        super(scheduler);
        this.userException = userRecoverableException;
    }
}
