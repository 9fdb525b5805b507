package o;

/**
 * A GeneralString (tag 27) held as its text.
 */
public final class minidumpFromFile extends SingleByteString {
    public minidumpFromFile(byte[] bytes) {
        super(bytes, 27);
    }
}
