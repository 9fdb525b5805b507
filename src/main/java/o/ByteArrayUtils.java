/*
 * Provides static helpers that compare byte arrays by content and hash them, so arrays equal by
 * content get equal hashes.
 */
package o;

public final class ByteArrayUtils {
    /**
     * Checks if two byte arrays are equal.
     */
    public static boolean arraysEqual(byte[] b1, byte[] b2) {
        // The same reference, including both being null, counts as equal.
        if (b1 == b2) {
            return true;
        }
        if (b1 == null || b2 == null) {
            return false;
        }
        if (b1.length != b2.length) {
            return false;
        }

        for (int i = 0; i != b1.length; i++) {
            if (b1[i] != b2[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns an integer hash value for a byte array.
     */
    public static int byteArrayHash(byte[] array) {
        if (array == null) {
            return 0;
        }
        int hash = array.length + 1;
        for (int i = array.length - 1; i >= 0; --i) {
            // Bytes are mixed in from the last index down; for {1}, hash starts at 2, and 2 * 257
            // ^ 1 gives 515.
            hash = (hash * 257) ^ array[i];
        }
        return hash;
    }
}
