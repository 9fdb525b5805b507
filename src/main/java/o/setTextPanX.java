package o;

/**
 * The QR Code reader: zxing's reader does the work.
 */
public final class setTextPanX extends ZxingReaders.TwoDimensional {
    public setTextPanX() {
        super(new com.google.zxing.qrcode.QRCodeReader());
    }
}
