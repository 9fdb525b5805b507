package o;

/**
 * One of the analytics runtime's components that the registry creates and initializes at start;
 * nothing in the app reads it after that.
 */
public final class FragmentHolder extends ManagedComponent {

    FragmentHolder(ComponentRegistry registry) {
        super(registry);
    }

    @Override
    protected final void onInitialize() {
    }
}
