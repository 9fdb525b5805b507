package o;

/**
 * One of the code's data masks: valueOf tells whether the module at row i, column i2 is flipped.
 */
abstract class setTextureHeight {
    setTextureHeight(byte marker) {
    }

    abstract boolean valueOf(int i, int i2);
}
