package o;

/**
 * The Code 128 row reader: zxing's reader does the work.
 */
public final class Code128Reader extends ZxingReaders.OneDimensional {
    public Code128Reader() {
        super(new com.google.zxing.oned.Code128Reader());
    }
}
