package o;

/**
 * A UTCTime (tag 23) held as its text, e.g. 0912310000Z.
 */
public final class setResponseContent extends SingleByteString {
    public setResponseContent(byte[] bytes) {
        super(bytes, 23);
    }
}
