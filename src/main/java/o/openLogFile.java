package o;

/**
 * A T61String (tag 20) held as its text.
 */
public final class openLogFile extends SingleByteString {
    public openLogFile(byte[] bytes) {
        super(bytes, 20);
    }
}
