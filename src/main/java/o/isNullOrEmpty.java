package o;

import app.BitGrid;
import app.BitRow;

import com.fenvedex.barcode.NotFoundException;

/**
 * Turns the luminance of an image into black and white, one row or the whole image at a time.
 */
public abstract class isNullOrEmpty {
    // the luminance source being binarized
    public final getAlwaysSendButtonTitle values;

    protected isNullOrEmpty(getAlwaysSendButtonTitle source) {
        this.values = source;
    }

    /**
     * Row y in black (set) and white; the given row is reused when it is large enough.
     */
    public abstract BitRow values(int y, BitRow row) throws NotFoundException;

    /**
     * The whole image in black (set) and white.
     */
    public abstract BitGrid values() throws NotFoundException;
}
