package o;

/**
 * An IA5String (tag 22) held as its text.
 */
public final class filter extends SingleByteString {
    public filter(byte[] bytes) {
        super(bytes, 22);
    }
}
