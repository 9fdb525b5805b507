/*
 * Maps the length bytes of input that start at offset to a byte array result.
 */
package o;

public interface getShowsDialog {
    public byte[] valueOf(byte[] input, int offset, int length);
}
