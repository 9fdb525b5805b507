package o;

/**
 * A GeneralizedTime (tag 24) held as its text, e.g. 20091231000000Z.
 */
public final class getFromNtfctn extends SingleByteString {
    public getFromNtfctn(byte[] bytes) {
        super(bytes, 24);
    }
}
