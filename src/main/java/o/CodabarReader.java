package o;

/**
 * The Codabar row reader: zxing's reader does the work.
 */
public final class CodabarReader extends ZxingReaders.OneDimensional {
    public CodabarReader() {
        super(new com.google.zxing.oned.CodaBarReader());
    }
}
