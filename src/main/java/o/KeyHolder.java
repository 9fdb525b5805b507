package o;

/**
 * Holds a key that KeyManager derives with the older 16-byte layout. TAG is the log tag of that
 * derivation step.
 */
final class KeyHolder {
    static final String TAG = null;
    byte[] key;

    byte[] getKey() {
        return key;
    }
}
