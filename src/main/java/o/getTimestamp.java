package o;

/**
 * An ENUMERATED (tag 10) kept as its two's-complement octets.
 */
public final class getTimestamp extends OctetsValue {
    public getTimestamp(byte[] bytes) {
        super(bytes, 10);
    }
}
