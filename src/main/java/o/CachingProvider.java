/*
 * Wraps another provider of the same interface and keeps its first result, so later get calls
 * return the stored value without calling the wrapped provider again.
 */
package o;

import hooks.android.w;

public final class CachingProvider<T> implements FooterViewWithTabButtons<T> {
    /**
     * Sentinel for a value not yet computed; because it is a private object, a null from the
     * supplier is still cached and returned.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile FooterViewWithTabButtons<T> supplier;
    private volatile Object value = UNINITIALIZED;

    public CachingProvider(FooterViewWithTabButtons<T> provider) {
        this.supplier = provider;
    }

    // Double-checked locking: the supplier is called at most once and then released.
    @Override // o.FooterViewWithTabButtons
    public final T get() {
        T result = (T) this.value;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = (T) this.value;
                if (result == uninitialized) {
                    result = this.supplier.get();
                    // If the supplier called get again on this thread and stored a value, it must
                    // be this same result; any other value raises IllegalStateException.
                    Object current = this.value;
                    if (!(current == uninitialized || current == result)) {
                        throw new IllegalStateException(new StringBuilder(w.a(17514)).append(current).append(w.a(17515)).append(result).append(w.a(17516)).toString());
                    }
                    this.value = result;
                    this.supplier = null;
                }
            }
        }
        return result;
    }
}
