/*
 * Abstract byte encoder. getCharacterSetECIByName runs encodeInto from state 0 over bytes[start,
 * limit) and returns true only when it ends in state 0.
 */
package o;

abstract class getSplineFlingDistance {
    abstract int encodeInto(int state, byte[] bytes, int start, int limit);

    abstract int valueOf(CharSequence sequence, byte[] bytes, int start, int limit);

    final boolean getCharacterSetECIByName(byte[] bytes, int start, int limit) {
        return this.encodeInto(0, bytes, start, limit) == 0;
    }
}
