package o;

/**
 * A PrintableString (tag 19) held as its text.
 */
public final class parse extends SingleByteString {
    public parse(byte[] bytes) {
        super(bytes, 19);
    }
}
