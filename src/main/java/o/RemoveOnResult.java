package o;

/**
 * Removes the call from its registry once any result arrives, whatever the status.
 */
final class RemoveOnResult implements ResultHolder.StatusCallback {
    final CallRegistry owner;
    final RegisteredCall key;

    RemoveOnResult(CallRegistry registry, RegisteredCall call) {
        this.owner = registry;
        this.key = call;
    }

    @Override
    public final void onResult(com.google.android.gms.common.api.Status status) {
        CallRegistry.registeredCalls(this.owner).remove(this.key);
    }
}
