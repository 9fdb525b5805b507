package o;

/**
 * The MaxiCode reader: zxing's reader does the work.
 */
public final class setTextOutlineColor extends ZxingReaders.TwoDimensional {
    public setTextOutlineColor() {
        super(new com.google.zxing.maxicode.MaxiCodeReader());
    }
}
