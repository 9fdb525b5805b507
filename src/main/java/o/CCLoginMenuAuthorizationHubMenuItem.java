package o;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Executor set-up for dispatchers that wrap one.
 */
public final class CCLoginMenuAuthorizationHubMenuItem {
    private CCLoginMenuAuthorizationHubMenuItem() {
    }

    /**
     * A scheduled pool drops cancelled delayed tasks from its queue at once instead of keeping
     * them until their time comes. Other executors are left as they are.
     */
    public static void prepareExecutor(Executor executor) {
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
    }
}
