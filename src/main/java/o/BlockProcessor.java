package o;

/**
 * One step of a block cipher: turns in[inOff, inOff + inLen) into its output block.
 */
public interface BlockProcessor {
    byte[] processBlock(byte[] in, int inOff, int inLen);
}
