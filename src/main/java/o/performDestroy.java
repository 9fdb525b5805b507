package o;

import java.io.IOException;

/**
 * Base of the generated messages. cachedSize is -1 until a size has been computed.
 */
public abstract class performDestroy {
    protected volatile int cachedSize = -1;

    /** Encoded size of the fields; a message without fields encodes to nothing. */
    protected int computeSerializedSize() {
        return 0;
    }

    public final int computeAndCacheSize() {
        int size = computeSerializedSize();
        this.cachedSize = size;
        return size;
    }

    /** The size stored by the last computeAndCacheSize, computing it first if there is none. */
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeAndCacheSize();
        }
        return this.cachedSize;
    }

    /** Writes the fields; a message without fields writes nothing. */
    public void writeTo(ProtoWriter writer) throws IOException {
    }

    /**
     * A shallow copy; subclasses copy their own arrays and extension fields.
     */
    public performDestroy getCharacterSetECIByName() throws CloneNotSupportedException {
        return (performDestroy) super.clone();
    }
}
