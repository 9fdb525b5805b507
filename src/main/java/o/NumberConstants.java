package o;

/**
 * Numbers that several curves of the curve table share.
 */
final class NumberConstants {

    static final setGuidelineBegin ZERO = setGuidelineBegin.fromLong(0L);

    private NumberConstants() {
    }
}
