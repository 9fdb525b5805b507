/*
 * Immutable pair of a segment mode and a flag; no-argument form gives null, false.
 */
package app;

final class ModeFlag {
    final SegmentMode value;

    final boolean flag;

    ModeFlag() {
        this(null, false);
    }

    ModeFlag(SegmentMode mode, boolean isECI) {
        flag = isECI;
        value = mode;
    }
}
