package o;

/**
 * The root-check result that SingleProcessDataStoredata1invokeSuspendinlinedmap121 reads from its
 * asset: the asset's text is the result code.
 */
public final class setReasonCode {
    public final int ivPartA;

    private setReasonCode(int ivPartA) {
        this.ivPartA = ivPartA;
    }

    /**
     * Parses the asset text as a decimal code; text that is no number throws, which the caller
     * treats as an unknown status.
     */
    public static setReasonCode valueOf(String text) {
        return new setReasonCode(Integer.parseInt(text.trim()));
    }
}
