/*
 * When the operation completes, whatever the status, removes its call from the registry's
 * registered calls, so the entry lasts only as long as the operation.
 */
package o;

public final class RemoveOnResult implements PendingOperation.StatusCallback {
    final CallRegistry owner;
    final PendingCall<?> key;

    public RemoveOnResult(CallRegistry registry, PendingCall<?> call) {
        this.owner = registry;
        this.key = call;
    }

    @Override
    public final void onComplete(com.google.android.gms.common.api.Status status) {
        CallRegistry.registeredCalls(this.owner).remove(this.key);
    }
}
