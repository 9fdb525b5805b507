package o;

/**
 * A holder of one value of type T; subclasses decide where the value is kept.
 */
public abstract class ObservableWebView<T> {
    ObservableWebView(byte unused) {
    }

    protected abstract T getValue();

    protected abstract void setValue(T t);
}
