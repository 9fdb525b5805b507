/*
 * Block cipher contract: initialize with a direction and key parameters, process one block into a
 * new array, and report block and output sizes.
 */
package o;

public interface doViewsOverlap
{

	public void init(boolean forEncryption, KeyParameters params);

	public int getOutputSize();

	public byte[] processBlock(byte[] in, int inOff, int inLen) throws bc.org.bouncycastle.crypto.InvalidCipherTextException;

	public int getBlockSize();
}
