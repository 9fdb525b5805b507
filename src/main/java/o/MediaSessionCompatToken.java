/*
 * Holds a version number and a byte array; the array is kept by reference.
 */
package o;

final class MediaSessionCompatToken {
    final byte[] data;
    final int version;

    MediaSessionCompatToken(int version, byte[] data) {
        this.version = version;
        this.data = data;
    }
}
