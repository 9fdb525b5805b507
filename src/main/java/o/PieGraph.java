/*
 * Caches a computed value behind a SoftReference, so the garbage collector may clear it and the
 * next call computes it again.
 */
package o;

import java.lang.ref.SoftReference;

import hooks.android.StringTable;

final class PieGraph<T> {
    public volatile SoftReference<T> reference = new SoftReference<>(null);

    public final T getOrCompute(FaqDetailActivity<? extends T> factory) {
        T value;
        // The lock ensures that concurrent callers compute at most one value at a time; a factory
        // that returns null is called again on every request.
        synchronized (this) {
            CardChangePinActivity.requireParam(factory, StringTable.getString(10813));
            value = this.reference.get();
            if (value == null) {
                value = factory.invoke();
                this.reference = new SoftReference<>(value);
            }
        }
        return value;
    }
}
