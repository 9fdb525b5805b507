package o;

import java.util.Iterator;

/**
 * Iterator over bytes that also hands each byte out unboxed.
 */
interface ByteElementIterator extends Iterator {
    byte nextByte();
}
