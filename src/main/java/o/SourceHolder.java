package o;

/**
 * One of the analytics runtime's components that the registry creates and initializes at start;
 * nothing in the app reads it after that.
 */
public final class SourceHolder extends ManagedComponent {

    SourceHolder(ComponentRegistry registry) {
        super(registry);
    }

    @Override
    protected final void onInitialize() {
    }
}
