package o;

/**
 * A message digest: getCharacterSetECIByName gives its output size in bytes, writeBytes and
 * valueOf(byte) feed it input, and valueOf(byte[]) writes the digest of everything fed so far.
 */
public interface getChildRect {
    int getCharacterSetECIByName();

    void writeBytes(byte[] data, int length);

    void valueOf(byte b);

    void valueOf(byte[] out);
}
