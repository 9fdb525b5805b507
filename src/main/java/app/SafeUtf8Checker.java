package app;

/**
 * Reads the bytes through plain array access.
 */
final class SafeUtf8Checker extends Utf8Checker {
    @Override
    final byte byteAt(byte[] bytes, int index) {
        return bytes[index];
    }
}
