package o;

/**
 * The Code 93 row reader: zxing's reader does the work.
 */
public final class Code93Reader extends ZxingReaders.OneDimensional {
    public Code93Reader() {
        super(new com.google.zxing.oned.Code93Reader());
    }
}
