/*
 * Holds push settings: an enabled flag, a row selection and a click behaviour. Factory.create
 * fills them from a fresh Builder, so the result is enabled, has a null selection and uses
 * ACTIVITY_PREVENT_RESTART.
 */
package app;

import io.customer.messagingpush.config.PushClickBehavior;

public final class PushConfig implements DialogType {
    public static final Factory FACTORY = new Factory((byte) 0);
    public final boolean enabled;
    public final RowSelection selection;
    public final PushClickBehavior behavior;

    private PushConfig(
        boolean enabled,
        RowSelection selection,
        PushClickBehavior behavior
    ) {
        this.enabled = enabled;
        this.selection = selection;
        this.behavior = behavior;
    }

    /**
     * The byte argument is ignored; it only gives this public constructor a signature distinct
     * from the private one.
     */
    public PushConfig(
        boolean enabled,
        RowSelection selection,
        PushClickBehavior behavior,
        byte unused
    ) {
        this(enabled, selection, behavior);
    }

    public static final class Builder {
        boolean enabled = true;
        RowSelection selection;
        PushClickBehavior pushBehavior = PushClickBehavior.ACTIVITY_PREVENT_RESTART;
    }

    public static final class Factory {
        private Factory() {}

        public static PushConfig create() {
            Builder builder = new Builder();
            return new PushConfig(
                builder.enabled,
                builder.selection,
                builder.pushBehavior
            );
        }

        /**
         * As in PushConfig, the byte argument is ignored.
         */
        public Factory(byte unused) {
            this();
        }
    }
}
