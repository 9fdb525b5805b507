package o;

/**
 * What a symbol's codewords decode to: the text and the raw bytes.
 */
public final class DecoderResult {
    // the decoded text
    public final String name;
    // the raw bytes
    public final byte[] data;

    DecoderResult(byte[] data, String name) {
        this.data = data;
        this.name = name;
    }
}
