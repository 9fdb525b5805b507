package o;

/**
 * The Data Matrix reader: zxing's reader does the work.
 */
public final class MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver extends ZxingReaders.TwoDimensional {
    public MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
        super(new com.google.zxing.datamatrix.DataMatrixReader());
    }
}
