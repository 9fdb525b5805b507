package o;

import com.google.android.gms.internal.vision.zzeo;
import com.google.android.gms.internal.vision.zzgf;

/**
 * Holds a message as a parsed source, as serialized bytes in cached, or both; the byte form is
 * filled lazily by getValue.
 */
public class LazyMessage {
    private static final DefaultRegistry EMPTY = DefaultRegistry.getInstance();
    private zzeo fallback;
    private volatile ProtoMessage source;
    private volatile zzeo cached;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyMessage)) {
            return false;
        }
        LazyMessage that = (LazyMessage) other;
        ProtoMessage mySource = this.source;
        ProtoMessage theirSource = that.source;
        // With neither side parsed, the two are compared by their serialized bytes.
        if (mySource == null && theirSource == null) {
            return getValue().equals(that.getValue());
        }
        if (mySource != null && theirSource != null) {
            return mySource.equals(theirSource);
        }
        // With one side parsed, the other is resolved against the same default instance. Resolving
        // stores that instance as its source when it had none, so equals can change the other
        // object's state.
        if (mySource != null) {
            return mySource.equals(that.resolveSource(mySource.getDefaultInstance()));
        }
        return resolveSource(theirSource.getDefaultInstance()).equals(theirSource);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 1, so equal values hash alike whichever form each one holds.
        return 1;
    }

    /**
     * Double-checked under the instance lock, so only the first caller installs the template.
     * Later calls return that same source.
     */
    private final ProtoMessage resolveSource(ProtoMessage template) {
        if (this.source == null) {
            synchronized (this) {
                if (this.source == null) {
                    try {
                        // the catch below needs a statement that may throw
                        if (false) {
                            throw (zzgf) null;
                        }
                        this.source = template;
                        this.cached = zzeo.zzrx;
                    } catch (zzgf invalidProtocol) {
                        this.source = template;
                        this.cached = zzeo.zzrx;
                    }
                }
            }
        }
        return this.source;
    }

    public final ProtoMessage setSource(ProtoMessage template) {
        ProtoMessage previous = this.source;
        // Dropping the cached bytes makes the next getValue serialize the new source.
        this.fallback = null;
        this.cached = null;
        this.source = template;
        return previous;
    }

    /**
     * Prefers the cached byte length over serializing. With nothing set the size is 0.
     */
    public final int size() {
        if (this.cached != null) {
            return this.cached.size();
        }
        if (this.source != null) {
            return this.source.getSerializedSize();
        }
        return 0;
    }

    public final zzeo getValue() {
        if (this.cached != null) {
            return this.cached;
        }
        // Checked again under the lock so concurrent callers serialize at most once.
        synchronized (this) {
            if (this.cached != null) {
                return this.cached;
            }
            if (this.source == null) {
                this.cached = zzeo.zzrx;
            } else {
                this.cached = this.source.toBytes();
            }
            return this.cached;
        }
    }
}
