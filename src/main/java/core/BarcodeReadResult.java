package core;

/**
 * What the barcode scanner read: the decoded text of the code.
 */
public final class BarcodeReadResult {
    public String value;
}
