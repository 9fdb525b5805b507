package o;

/**
 * Closes the hit sender's service connection once it has been idle long enough.
 */
final class IdleDisconnectTask extends RetainInstanceUsageViolation {
    private final FragmentManagerState owner;

    IdleDisconnectTask(FragmentManagerState owner, ComponentRegistry registry) {
        super(registry);
        this.owner = owner;
    }

    @Override
    public final void valueOf() {
        this.owner.onIdle();
    }
}
