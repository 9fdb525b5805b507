package o;

/**
 * A block cipher that o.drawChild buffers input for: it works on one block of getBlockSize()
 * bytes at a time.
 */
public interface addPreDrawListener
{

	public void init(boolean forEncryption, KeyParameters params);

	/**
	 * The cipher's name; a mode wrapping an engine gives "engine/mode".
	 */
	public String getAlgorithm();

	public int getBlockSize();

	/**
	 * Works on the block at in[inOff] and writes it to out[outOff]; returns the bytes written.
	 */
	public int processBlock(byte[] in, int inOff, byte[] out, int outOff);

	public void reset();
}
