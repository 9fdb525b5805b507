package o;

/**
 * The Aztec reader: zxing's reader does the work.
 */
public final class EFTReceiverNameSurnameInputView extends ZxingReaders.TwoDimensional {
    public EFTReceiverNameSurnameInputView() {
        super(new com.google.zxing.aztec.AztecReader());
    }
}
