/*
 * Its valueOf test passes only when i2 is a multiple of 3; i is ignored.
 */
package o;

final class Barrier extends setTextureHeight {
    @Override
    final boolean valueOf(int i, int i2) {
        return i2 % 3 == 0;
    }

    private Barrier() {
        super((byte) 0);
    }

    Barrier(byte b) {
        this();
    }
}
