package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Base builder that creates a {@link StyledText} for a host and notifies registered observers
 * when a result is built.
 */
public class BaseBuilder<T extends BaseBuilder> {

    private final TextHost host;

    private final List<BuildObserver> observers;

    /**
     * Reference to the {@link StyledText} being built via this builder.
     */
    protected final StyledText textStyle;

    /**
     * Creates a new builder for the given {@link TextHost}.
     *
     * @param host the {@link TextHost} this builder belongs to.
     * @param textState initial text state
     */
    protected BaseBuilder(final TextHost host,
                          final TextState textState) {
        // The host is checked before any field is set.
        Checks.checkNotNull(host);
        this.host = host;
        observers = new ArrayList<>();
        // StyledText receives this builder while the constructor is still running, before any
        // subclass fields are assigned.
        textStyle = new StyledText(this, textState);

        // Initialize the style
        textStyle.initialize();
    }

    /**
     * Observers get the snapshot, not textStyle itself, in registration order. An observer's
     * exception stops the remaining ones and propagates from build().
     */
    public StyledText build() {
        final StyledText result = textStyle.snapshot();

        /* Notify observers */
        notifyObservers(result);

        return result;
    }

    /**
     * Hook that subclasses may override; does nothing here.
     */
    protected void onBuild(final StyledText result) {
    }

    /**
     * Invoke the hook for all client subscribers.
     */
    protected final void notifyObservers(final StyledText result) {
        for (final BuildObserver observer : observers) {
            observer.onBuilt(this, result);
        }
    }

    /**
     * Returns the {@link TextHost} of this builder.
     */
    protected final TextHost getHost() {
        return host;
    }

}
