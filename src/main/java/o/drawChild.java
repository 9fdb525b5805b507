package o;

import bc.org.bouncycastle.crypto.DataLengthException;

import hooks.android.StringTable;

/**
 * Buffers arbitrary amounts of data into blocks for the underlying cipher.
 */
public final class drawChild
{
	protected addPreDrawListener cipher;
	protected byte[] buffer;
	protected int bufOff;
	protected boolean finished;
	private boolean ctsMode;
	private boolean aeadMode;

	protected drawChild()
	{
	}

	/**
	 * Create a buffered block cipher without padding.
	 *
	 * @param cipher the underlying block cipher this buffering object wraps.
	 */
	public drawChild(addPreDrawListener cipher)
	{
		this.cipher = cipher;

		// The buffer holds one block. bufOff counts the bytes held, from 0 up to the block size.
		buffer = new byte[cipher.getBlockSize()];
		bufOff = 0;

		String name = cipher.getAlgorithm();
		// idx is 0 when there is no '/', and then both mode flags stay false. For "X/Y", idx is 2.
		int idx = name.indexOf('/') + 1;

		ctsMode = (idx > 0 && name.startsWith(StringTable.get(24819), idx));
		// aeadMode includes ctsMode. It lets doFinal accept a partial last block.
		aeadMode = ctsMode || ((idx > 0) && (name.startsWith(StringTable.get(24820), idx) || name.startsWith(StringTable.get(24821), idx)
				|| name.startsWith(StringTable.get(24822), idx) || name.startsWith(StringTable.get(24823), idx) || name.startsWith(StringTable.get(24824), idx)));
	}

	/**
	 * initialise the cipher for decryption.
	 *
	 * @param param the key and other data required by the cipher.
	 */
	public final void init(KeyParameters param)
	{
		finished = false;

		// Clears buffered bytes and cipher state before init. init always passes false, so it
		// always decrypts.
		reset();

		cipher.init(false, param);
	}

	/**
	 * Process an array of bytes, producing output blocks where necessary.
	 *
	 * @param in the input bytes.
	 * @param len the number of bytes to process.
	 * @param out the array the output is written to.
	 * @return the number of bytes written to out.
	 * @exception DataLengthException if there isn't enough space in out.
	 */
	public final int update(byte[] in, int len, byte[] out)
	{
		if (len < 0)
		{
			throw new IllegalArgumentException(StringTable.get(24826));
		}

		int resultLen = 0;
		int blockSize = cipher.getBlockSize();
		int length = len + bufOff;
		// Without ctsMode, total is the length rounded down to whole blocks. With block 16, bufOff
		// 5 and len 30: length is 35 and total is 32.
		int total = length - (ctsMode ? (length % buffer.length) - (cipher.getBlockSize() + 2) : length % buffer.length);

		// Check if there is enough space for multiple block outputs
		if (total > 0)
		{
			// out is written from offset 0, so only its full length is checked.
			if (total > out.length)
			{
				throw new DataLengthException(StringTable.get(24825));
			}
		}

		int gapLen = buffer.length - bufOff;
		int inOff = 0;

		// Fill the gap and process the buffer, then process whole blocks straight from in while
		// more than one block remains. Block 16, bufOff 5, len 30: 11 bytes fill the buffer, one
		// block comes from in, 3 bytes are left buffered, 32 bytes are output.
		if (len > gapLen)
		{
			System.arraycopy(in, 0, buffer, bufOff, gapLen);

			resultLen += cipher.processBlock(buffer, 0, out, 0);

			bufOff = 0;
			len -= gapLen;

			inOff = gapLen;

			while (len > buffer.length)
			{
				resultLen += cipher.processBlock(in, inOff, out, resultLen);

				len -= blockSize;
				inOff += blockSize;
			}
		}

		System.arraycopy(in, inOff, buffer, bufOff, len);

		bufOff += len;

		// A full buffer is processed at once, so bufOff stays below the block size between calls.
		if (bufOff == buffer.length)
		{
			resultLen += cipher.processBlock(buffer, 0, out, resultLen);

			bufOff = 0;
		}

		return resultLen;
	}

	/**
	 * Process the last block in the buffer.
	 *
	 * @param out the array the block currently being held is copied into.
	 * @param outOff the offset at which the copying starts.
	 * @return the number of bytes copied into out.
	 * @exception DataLengthException if there is insufficient space in out for the output.
	 */
	public final int doFinal(byte[] out, int outOff)
	{
		try
		{
			// Space is checked first. Because of finally, the state is reset even when this
			// throws.
			if (outOff + bufOff > out.length)
			{
				throw new DataLengthException(StringTable.get(24828));
			}

			int resultLen = 0;

			if (bufOff != 0)
			{
				// A partial block left over is only allowed in the aead or cts modes.
				if (!aeadMode)
				{
					throw new DataLengthException(StringTable.get(24827));
				}

				// Processed in place. Only bufOff bytes are copied out, not a whole block.
				cipher.processBlock(buffer, 0, buffer, 0);

				resultLen = bufOff;
				bufOff = 0;
				System.arraycopy(buffer, 0, out, outOff, resultLen);
			}

			return resultLen;
		}
		finally
		{
			reset();
		}
	}

	private void reset()
	{
		// Zeroed so bytes from an earlier message do not stay in the buffer.
		for (int i = 0; i < buffer.length; i++)
		{
			buffer[i] = 0;
		}

		bufOff = 0;

		//
		// reset the underlying cipher.
		//
		cipher.reset();
	}
}
