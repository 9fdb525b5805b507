package o;

/**
 * One of the analytics runtime's components that the registry creates and initializes at start;
 * nothing in the app reads it after that.
 */
public final class IntentSenderHolder extends ManagedComponent {

    IntentSenderHolder(ComponentRegistry registry) {
        super(registry);
    }

    @Override
    protected final void onInitialize() {
    }
}
