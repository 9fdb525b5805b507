package app;

/**
 * A mask pattern over a grid of modules: tells for each row and column whether the module is masked.
 */
abstract class MaskPattern {
    MaskPattern(byte marker) {
    }

    abstract boolean isMasked(int row, int column);
}
