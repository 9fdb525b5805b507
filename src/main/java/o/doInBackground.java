/*
 * Creates a random 22-character URL-safe Base64 id from a fresh UUID, overwriting the high bits of
 * the first byte with fixed version bits and keeping the original first byte at the end of the
 * buffer.
 */
package o;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

import hooks.android.StringTable;

public final class doInBackground
{

	private static final byte versionBits = Byte.parseByte(StringTable.get(12226), 2);
	private static final byte variantMask = Byte.parseByte(StringTable.get(12227), 2);

	public static String generateId()
	{
		UUID uuid = UUID.randomUUID();
		// The 16 UUID bytes fill the first slots and leave one spare byte at index 16.
		ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
		buffer.putLong(uuid.getMostSignificantBits());
		buffer.putLong(uuid.getLeastSignificantBits());
		byte[] bytes = buffer.array();
		// copy byte 1 to byte 17
		bytes[16] = bytes[0];
		bytes[0] &= variantMask;
		bytes[0] |= versionBits;
		// 17 bytes give 23 unpadded characters, and cutting to 22 keeps 132 bits, which drops the
		// low 4 bits of the copied byte.
		String test = new String(Base64.encode(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), Charset.defaultCharset());
		//
		return test.substring(0, 22);
	}

}
