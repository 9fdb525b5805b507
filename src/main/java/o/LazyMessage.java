/*
 * Holds a value that can be given as a zzic source and read as a zzfh, which is computed on first
 * getValue from source.zzdk() and kept in cached. setSource swaps the source and clears cached, so
 * the next getValue recomputes it. Equality compares sources when both sides have one and cached
 * values when neither does. When only one side has a source, equals first gives the other side
 * that source's zzgd() as its own. hashCode is the constant 1, which keeps it consistent with this
 * equals, since every instance hashes alike.
 */
package o;

import com.google.android.gms.internal.vision.zzfh;
import com.google.android.gms.internal.vision.zzgd;
import com.google.android.gms.internal.vision.zzhc;
import com.google.android.gms.internal.vision.zzic;

public class LazyMessage {
    private static final zzgd EMPTY = zzgd.zzfl();
    private zzfh fallback;
    private volatile zzic source;
    private volatile zzfh cached;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyMessage)) {
            return false;
        }
        LazyMessage that = (LazyMessage) other;
        zzic mySource = this.source;
        zzic theirSource = that.source;
        if (mySource == null && theirSource == null) {
            return getValue().equals(that.getValue());
        }
        if (mySource != null && theirSource != null) {
            return mySource.equals(theirSource);
        }
        if (mySource != null) {
            return mySource.equals(that.resolveSource(mySource.zzgd()));
        }
        return resolveSource(theirSource.zzgd()).equals(theirSource);
    }

    @Override
    public int hashCode() {
        return 1;
    }

    /**
     * Double-checked under this object's lock: only when no source exists yet does it adopt
     * template and set cached to zzfh.zzrx. It then returns the source held, which may be an
     * earlier one.
     */
    private final zzic resolveSource(zzic template) {
        if (this.source == null) {
            synchronized (this) {
                if (this.source == null) {
                    try {
                        // the catch below needs a statement that may throw
                        if (false) {
                            throw (zzhc) null;
                        }
                        this.source = template;
                        this.cached = zzfh.zzrx;
                    } catch (zzhc invalidProtocol) {
                        this.source = template;
                        this.cached = zzfh.zzrx;
                    }
                }
            }
        }
        return this.source;
    }

    /**
     * Returns the source it replaces, or null if there was none.
     */
    public final zzic setSource(zzic template) {
        zzic previous = this.source;
        this.fallback = null;
        this.cached = null;
        this.source = template;
        return previous;
    }

    /**
     * Prefers the cached form's size, then source.zzgf(), and reports 0 when neither is set.
     */
    public final int size() {
        if (this.cached != null) {
            return this.cached.size();
        }
        if (this.source != null) {
            return this.source.zzgf();
        }
        return 0;
    }

    /**
     * The first check reads the volatile cached field without locking; the second, under the lock,
     * keeps two threads from both computing it. With no source, the value becomes zzfh.zzrx.
     */
    public final zzfh getValue() {
        if (this.cached != null) {
            return this.cached;
        }
        synchronized (this) {
            if (this.cached != null) {
                return this.cached;
            }
            if (this.source == null) {
                this.cached = zzfh.zzrx;
            } else {
                this.cached = this.source.zzdk();
            }
            return this.cached;
        }
    }
}
