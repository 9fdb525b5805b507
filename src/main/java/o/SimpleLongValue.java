package o;

/**
 * A LongValue holding the number it was made with.
 */
final class SimpleLongValue extends LongValue {
    private final long value;

    SimpleLongValue(long value) {
        this.value = value;
    }

    @Override
    public final long value() {
        return this.value;
    }
}
