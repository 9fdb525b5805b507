package o;

/**
 * An event's extra: encoded bytes with the key that names their encoding.
 */
public final class Extra {
    public final ExtraKey key;
    public final byte[] bytes;

    public Extra(ExtraKey key, byte[] bytes) {
        if (key == null) {
            throw new NullPointerException("key is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.key = key;
        this.bytes = bytes;
    }
}
