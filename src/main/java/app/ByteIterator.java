/*
 * Byte iterator whose nextByte returns the next element unboxed, as a primitive byte.
 */
package app;

import java.util.Iterator;

public interface ByteIterator extends Iterator<Byte> {
    byte nextByte();
}
