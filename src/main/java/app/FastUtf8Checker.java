package app;

/**
 * Reads the bytes at raw offsets through UnsafeUtil, without bounds checks; the range must lie
 * inside the array.
 */
final class FastUtf8Checker extends Utf8Checker {
    @Override
    final byte byteAt(byte[] bytes, int index) {
        return UnsafeUtil.getByte(bytes, index);
    }
}
