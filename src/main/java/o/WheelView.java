/*
 * Keeps a single T value in a field, starting as null, to back the parent's protected getter and
 * setter. Both constructors pass (byte) 0 to the parent.
 */
package o;

public final class WheelView<T> extends ObservableWebView<T> {
    private T value;

    public WheelView() {
        this((byte) 0);
    }

    private WheelView(byte b) {
        super((byte) 0);
    }

    @Override
    protected final T getValue() {
        return this.value;
    }

    @Override
    protected final void setValue(T t) {
        this.value = t;
    }
}
