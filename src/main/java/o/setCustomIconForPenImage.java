package o;

/**
 * Base of a context element: holds the key it is found under.
 */
public abstract class setCustomIconForPenImage implements SimpleInputView.Element {
    private final SimpleInputView.Key<?> key;

    public setCustomIconForPenImage(SimpleInputView.Key<?> key) {
        this.key = key;
    }

    @Override
    public SimpleInputView.Key<?> getKey() {
        return key;
    }
}
