/*
 * Holds a byte array that must not be null and exposes it as a stream and as raw bytes. Equality
 * in values() and hashCode both use the array contents. toString appends the hex encoding of the
 * bytes to a prefix from StringTable.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.encoders.Hex;

import hooks.android.StringTable;

public abstract class BinaryData extends setFromNtfctn implements
		BaseSoapResponse
{

	/**
	 * The array passed to the constructor is stored and returned by getData without copying, so
	 * changes made by callers show through.
	 */
	byte[]	data;

	public BinaryData(byte[] data)
	{
		if (data == null)
		{
			throw new NullPointerException(StringTable.get(30901));
		}
		this.data = data;
	}

	@Override
	public final InputStream valueOf()
	{
		return new ByteArrayInputStream(data);
	}

	public byte[] getData()
	{
		return data;
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(getData());
	}

	@Override
	public final boolean values(final processBinaryImages o)
	{
		// Anything that is not a BinaryData is unequal, even if it holds the same bytes.
		if (!(o instanceof BinaryData))
			return false;
		final BinaryData other = (BinaryData) o;
		return Arrays.areEqual(data, other.data);
	}

	@Override
	public final processBinaryImages createUpload()
	{
		return toPrimitive();
	}

	@Override
	public String toString()
	{
		final String dataString = new String(Hex.encode(this.data));
		return StringTable.get(30902) + dataString;
	}

}
