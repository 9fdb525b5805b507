/*
 * Read-only indexed view over a sequence of bytes with a known length.
 */
package o;

interface ByteSource {
	byte byteAt(int i);

	int size();
}
