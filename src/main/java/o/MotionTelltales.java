/*
 * Pairs an int level with a byte array; both fields are final.
 */
package o;

final class MotionTelltales {

    final int level;

    final byte[] data;

    MotionTelltales(int level, byte[] data) {
        this.level = level;
        this.data = data;
    }
}
