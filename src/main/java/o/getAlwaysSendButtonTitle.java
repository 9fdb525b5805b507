package o;

/**
 * Greyscale luminance of an image, one byte a pixel (0 black, 255 white), read row by row or
 * whole.
 */
public abstract class getAlwaysSendButtonTitle {
    public final int width;
    // the height of the image
    public final int RemoteActionCompatParcelizer;

    protected getAlwaysSendButtonTitle(int width, int height) {
        this.width = width;
        this.RemoteActionCompatParcelizer = height;
    }

    /**
     * Row y of the image. The given array is used when it holds at least width bytes, else a new
     * one is made.
     */
    public abstract byte[] getRow(int y, byte[] row);

    /**
     * The whole image, width * height bytes, row after row.
     */
    public abstract byte[] getBytes();
}
