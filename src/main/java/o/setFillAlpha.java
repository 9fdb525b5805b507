/*
 * Immutable pair of a value of type T and a boolean flag, both fixed at construction.
 */
package o;

final class setFillAlpha<T> {
    private final T value;
    private final boolean flag;

    setFillAlpha(T value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    public final T getValue() {
        return this.value;
    }

    public final boolean getFlag() {
        return this.flag;
    }
}
