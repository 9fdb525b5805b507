package o;

/**
 * The UTF-8 processor picked where UnsafeUtil reaches the arrays. It checks and encodes exactly as
 * Utf8Encoder does, so it hands both on to one.
 */
final class initChildrenHelper extends getSplineFlingDistance {
    private final Utf8Encoder processor = new Utf8Encoder();

    // Returns 0 for complete valid input, -1 for malformed input, otherwise the state of a trailing incomplete sequence.
    @Override
    final int encodeInto(int state, byte[] bytes, int index, int limit) {
        return this.processor.encodeInto(state, bytes, index, limit);
    }

    // Returns the index one past the last byte written.
    @Override
    final int valueOf(CharSequence sequence, byte[] bytes, int offset, int length) {
        return this.processor.valueOf(sequence, bytes, offset, length);
    }
}
