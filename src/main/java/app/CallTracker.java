package app;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import o.CallRegistry;
import o.PagerTitleStrip;
import o.PendingCall;
import o.RemoveOnResult;

/**
 * The calls a connection has sent and that have not finished, each with whether it needs sign-in.
 * A call leaves once it finishes; the maps are weak, so a dropped call leaves too.
 */
final class CallTracker {
    private final CallRegistry pendingCalls = new CallRegistry();
    private final Map<PagerTitleStrip<?>, Boolean> pendingTasks = Collections.synchronizedMap(new WeakHashMap<>());

    final void track(PendingCall<?> call, boolean signInRequired) {
        CallRegistry.registeredCalls(this.pendingCalls).put(call, signInRequired);
        call.setStatusCallback(new RemoveOnResult(this.pendingCalls, call));
    }

    final <T> void track(PagerTitleStrip<T> source, boolean signInRequired) {
        this.pendingTasks.put(source, signInRequired);
        source.getTask().addOnCompleteListener(Runnable::run, task -> this.pendingTasks.remove(source));
    }

    final boolean hasPending() {
        return !CallRegistry.registeredCalls(this.pendingCalls).isEmpty() || !this.pendingTasks.isEmpty();
    }

    /**
     * Fails the calls that need sign-in with the manager's cancel status.
     */
    final void cancelAll() {
        failPending(false, ApiManager.STATUS_CANCELED);
    }

    /**
     * The connection was lost: every call fails with status 20, carrying the client's last
     * disconnect reason.
     */
    final void onSuspended(int cause, String reason) {
        failPending(true, new Status(20, reason));
    }

    private void failPending(boolean all, Status status) {
        Map<PendingCall<?>, Boolean> live = CallRegistry.registeredCalls(this.pendingCalls);
        Map<PendingCall<?>, Boolean> calls;
        synchronized (live) {
            calls = new HashMap<>(live);
        }
        Map<PagerTitleStrip<?>, Boolean> tasks;
        synchronized (this.pendingTasks) {
            tasks = new HashMap<>(this.pendingTasks);
        }
        for (Map.Entry<PendingCall<?>, Boolean> entry : calls.entrySet()) {
            if (all || entry.getValue()) {
                entry.getKey().finishWith(status);
            }
        }
        for (Map.Entry<PagerTitleStrip<?>, Boolean> entry : tasks.entrySet()) {
            if (all || entry.getValue()) {
                entry.getKey().trySetException(new ApiException(status));
            }
        }
    }
}
