/*
 * Base for objects whose size is computed lazily: the size starts at -1, getCachedSize computes it
 * on first use through computeAndCacheSize, and subclasses override computeValue and accept.
 */
package o;

import com.google.android.gms.internal.gtm.zzup;

public abstract class CachedSize {
    protected volatile int cachedSize;

    public final int getCachedSize() {
        // Any negative value counts as not yet computed; the field is volatile but unlocked, so
        // concurrent first callers may each compute it.
        if (this.cachedSize < 0) {
            computeAndCacheSize();
        }
        return this.cachedSize;
    }

    protected int computeValue() {
        return 0;
    }

    public final int computeAndCacheSize() {
        int computeValue = computeValue();
        this.cachedSize = computeValue;
        return computeValue;
    }

    public void accept(MessageOutput output) throws zzup {
    }

    @Override
    public String toString() {
        return MessagePrinter.dump(this);
    }

    public CachedSize copyObject() throws CloneNotSupportedException {
        // Object.clone throws CloneNotSupportedException unless the runtime class implements
        // Cloneable.
        return (CachedSize) super.clone();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyObject();
    }

    public CachedSize() {
        this.cachedSize = -1;
    }
}
