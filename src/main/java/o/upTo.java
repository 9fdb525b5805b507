/*
 * Byte iterator adding nextByte, which returns a primitive byte without boxing.
 */
package o;

import java.util.Iterator;

public interface upTo extends Iterator<Byte> {
    byte nextByte();
}
