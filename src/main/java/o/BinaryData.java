package o;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import hooks.android.StringTable;

public abstract class BinaryData extends EncodableBase implements
		OctetStreamSource
{

	byte[]	data;

	/**
	 * A null array throws NullPointerException. The array is stored as given, so later changes by
	 * the caller show through.
	 */
	public BinaryData(byte[] data)
	{
		if (data == null)
		{
			throw new NullPointerException(StringTable.get(30901));
		}
		this.data = data;
	}

	@Override
	public final InputStream openStream()
	{
		// Each call returns a new stream over the same array.
		return new ByteArrayInputStream(data);
	}

	public byte[] getData()
	{
		return data;
	}

	@Override
	public int hashCode()
	{
		return ArrayUtils.byteArrayHash(getData());
	}

	@Override
	final boolean equalsPrimitive(final EncodedPrimitive o)
	{
		// Only another BinaryData can be equal, and only by byte content.
		if (!(o instanceof BinaryData))
			return false;
		final BinaryData other = (BinaryData) o;
		return ArrayUtils.arraysEqual(data, other.data);
	}

	@Override
	public final EncodedPrimitive getLoadedPrimitive()
	{
		return toPrimitive();
	}

	@Override
	public String toString()
	{
		final String dataString = new String(ByteEncoder.encode(this.data));
		return StringTable.get(30902) + dataString;
	}

}
