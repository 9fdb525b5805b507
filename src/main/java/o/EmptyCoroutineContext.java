package o;

import java.util.function.BiFunction;

/**
 * The context with no elements.
 */
public final class EmptyCoroutineContext implements SimpleInputView {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, BiFunction<R, Element, R> operation) {
        return initial;
    }

    @Override
    public SimpleInputView plus(SimpleInputView context) {
        return context;
    }
}
